/*
 * Checks under Robolectric that the daily-test question screen first shows the question from the
 * "pm" extra with its HTML tags gone. Tapping the start button then swaps in the "aw" answer text
 * and hides the button.
 */
package com.prironia.xingzuo.ruanjian;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.prironia.xingzuo.ruanjian.activity.MrycDes2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.prironia.xingzuo.ruanjian.AppTestSupport.*;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MrycDes2ActivityTest {

    @Test
    public void startSwapsInTheAnswersOnceAndHidesItself() {
        Activity test = start(MrycDes2Activity.class, new Intent()
                .putExtra("pm", "<p>你最想做什么？</p>").putExtra("aw", "<p><b>选A：</b>桃花就在身边。</p>"));
        View root = test.getWindow().getDecorView();
        assertEquals("每日一测", title(test));
        assertEquals("你最想做什么？", text(root, R.id.tv_des).trim());
        View start = root.findViewById(R.id.bt_start);
        assertEquals(View.VISIBLE, start.getVisibility());
        // A single tap is the only trigger, and the asserts after it check both the text swap and
        // the GONE state.
        tap(start);
        assertEquals("选A：桃花就在身边。", text(root, R.id.tv_des).trim());
        assertEquals(View.GONE, start.getVisibility());
    }
}
