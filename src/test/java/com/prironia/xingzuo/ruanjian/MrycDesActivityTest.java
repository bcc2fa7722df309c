/*
 * Checks the daily-test detail screen when it is given an id the content server does not hold. It
 * should show the load-failure toast, leave the title empty, and start no activity when the start
 * button is tapped.
 */
package com.prironia.xingzuo.ruanjian;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.prironia.xingzuo.ruanjian.activity.MrycDesActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.prironia.xingzuo.ruanjian.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MrycDesActivityTest {

    /**
     * The ExternalResource from contentServer() is held as a class rule, so one instance serves
     * every test in the class rather than one per test.
     */
    @ClassRule
    public static final ExternalResource CONTENT_SERVER = contentServer();

    @Test
    public void anUnknownTestShowsTheErrorAndStartDoesNothing() throws Exception {
        Activity test = start(MrycDesActivity.class,
                new Intent().putExtra("id", "999999").putExtra("picurl", "file:///android_asset/img/thumb.png"));
        // The failure shows up asynchronously, so the test polls until a toast exists before it
        // reads the text.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("加载失败，请稍后重试", ShadowToast.getTextOfLatestToast());
        View root = test.getWindow().getDecorView();
        assertEquals("", text(root, R.id.tv_title));
        tap(root.findViewById(R.id.bt_start));
        assertNull(shadowOf(test).getNextStartedActivity());
    }
}
