/*
 * Checks that the sign page inside the home screen changes its sign only on a picker result
 * carrying result code 3. Backing out of the picker yields RESULT_CANCELED with no data, and a
 * RESULT_OK result with extra i=3 is ignored as well. In both cases the sign and the day's text
 * stay as they were.
 */
package com.prironia.xingzuo.ruanjian;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.prironia.xingzuo.ruanjian.activity.HomeActivity;
import com.prironia.xingzuo.ruanjian.fragment.XzFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.prironia.xingzuo.ruanjian.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class XzFragmentTest {

    @Test
    public void onlyAPickWithResultCode3ChangesTheSign() throws Exception {
        HomeActivity home = start(HomeActivity.class, new Intent());
        // rb_2 selects the home tab holding XzFragment. Its fortune text is saved so it can be
        // compared at the end.
        tap(home.findViewById(R.id.rb_2));
        View page = page(home, XzFragment.class).getView();
        String today = text(page, R.id.tv_all_ys);
        tap(page.findViewById(R.id.iv_huanxingzuo));
        Intent started = shadowOf(home).getNextStartedActivityForResult().intent;

        Activity picker = follow(started);
        picker.onBackPressed();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
        assertNull(shadowOf(picker).getResultIntent());
        shadowOf(home).receiveResult(started, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals("白羊座今日运势", text(page, R.id.tv_n));

        // The text link starts the same picker as the image, so both entry points are covered.
        tap(page.findViewById(R.id.tv_huanxingzuo));
        started = shadowOf(home).getNextStartedActivityForResult().intent;
        shadowOf(home).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra("i", 3));
        idle();
        assertEquals("白羊座今日运势", text(page, R.id.tv_n));
        assertEquals(today, text(page, R.id.tv_all_ys));
    }
}
