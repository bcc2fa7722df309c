/*
 * Checks that HomeActivity leaves only when a second back press comes within two seconds of the
 * latest warning, and that a late press warns again instead.
 */
package com.prironia.xingzuo.ruanjian;

import android.content.Intent;
import android.os.Looper;

import com.prironia.xingzuo.ruanjian.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static com.prironia.xingzuo.ruanjian.AppTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's classes run on the main looper's clock here, so the test can let 2 s pass. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.prironia.xingzuo.ruanjian.activity")
public class HomeActivityTest {

    @Test
    public void aSecondBackLeavesOnlyWithinTwoSeconds() {
        HomeActivity home = start(HomeActivity.class, new Intent());
        home.onBackPressed();
        // 2001 ms is just past the window, so the next press counts as a first press again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2001));
        home.onBackPressed();
        assertFalse("a press after 2 s only warns again", home.isFinishing());
        // There is one toast per warning, shown for the first press and for the late press.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("再按一次离开", ShadowToast.getTextOfLatestToast());

        // Exactly 2000 ms after the second warning still counts as within the window, which is
        // measured from the latest warning and not from the first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        home.onBackPressed();
        assertTrue("the warning restarted the window", home.isFinishing());
    }
}
