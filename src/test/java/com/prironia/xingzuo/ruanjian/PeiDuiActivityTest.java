/*
 * Checks both modes of the pairing screen, which the "type" extra selects. The save button refuses
 * with a toast until both pickers hold a choice. In the animal mode a full pair opens a web page
 * whose asset name joins the two picks in picker order.
 */
package com.prironia.xingzuo.ruanjian;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.prironia.xingzuo.ruanjian.activity.PeiDuiActivity;
import com.prironia.xingzuo.ruanjian.activity.Web3Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.prironia.xingzuo.ruanjian.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PeiDuiActivityTest {

    /**
     * Starts the pairing screen in the mode named by type, with no other extras.
     */
    private static Activity open(String type) {
        return start(PeiDuiActivity.class, new Intent().putExtra("type", type));
    }

    @Test
    public void anEmptyFieldAsksToChoose() {
        Activity signs = open("星座");
        tap(signs.findViewById(R.id.bt_save));
        assertEquals("请选择", ShadowToast.getTextOfLatestToast());
        // Filling only the first picker must still be refused: the toast count rises to 2 and the
        // result block stays hidden.
        pick(signs, R.id.et_lan, 0);
        tap(signs.findViewById(R.id.bt_save));
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(View.GONE, signs.findViewById(R.id.ll_res).getVisibility());

        // Filling only the second picker is refused the same way, giving a third toast and no
        // started page.
        Activity animals = open("生肖");
        pick(animals, R.id.et_nv, 1);
        tap(animals.findViewById(R.id.bt_save));
        assertEquals(3, ShadowToast.shownToastCount());
        assertEquals("请选择", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(animals).getNextStartedActivity());
    }

    @Test
    public void theAnimalPageIsNamedByThePicksInOrder() throws Exception {
        Activity animals = open("生肖");
        assertEquals("生肖配对", title(animals));
        pick(animals, R.id.et_lan, 0);
        pick(animals, R.id.et_nv, 1);
        tap(animals.findViewById(R.id.bt_save));
        // Picks 0 then 1 give 鼠牛, and reversing them below gives 牛鼠, so the name follows picker
        // order rather than a sorted pair.
        assertEquals("file:///android_asset/sxpd/鼠牛.html", next(animals).getStringExtra("url"));

        pick(animals, R.id.et_lan, 1);
        pick(animals, R.id.et_nv, 0);
        tap(animals.findViewById(R.id.bt_save));
        Intent intent = next(animals);
        assertEquals("file:///android_asset/sxpd/牛鼠.html", intent.getStringExtra("url"));
        Activity page = follow(intent);
        assertEquals(Web3Activity.class, page.getClass());
        assertEquals(intent.getStringExtra("url"), shadowOf((WebView) page.findViewById(R.id.web)).getLastLoadedUrl());
        // Opening the asset shows that the named page really ships with the app, because open
        // throws if it does not.
        page.getAssets().open("sxpd/牛鼠.html").close();
    }
}
