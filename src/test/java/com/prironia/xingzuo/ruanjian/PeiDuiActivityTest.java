package com.prironia.xingzuo.ruanjian;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.app.itssky.mylibrary.utils.ConvertUtils;
import com.prironia.xingzuo.ruanjian.activity.PeiDuiActivity;
import com.prironia.xingzuo.ruanjian.activity.Web3Activity;

import org.json.JSONArray;
import org.json.JSONObject;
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

    private static final String[] SIGNS = {"白羊座", "处女座", "金牛座", "巨蟹座", "摩羯座", "射手座", "狮子座",
            "双鱼座", "双子座", "水瓶座", "天秤座", "天蝎座"};

    private static Activity open(String type) {
        return start(PeiDuiActivity.class, new Intent().putExtra("type", type));
    }

    @Test
    public void anEmptyFieldAsksToChoose() {
        Activity signs = open("星座");
        tap(signs.findViewById(R.id.bt_save));
        assertEquals("请选择", ShadowToast.getTextOfLatestToast());
        pick(signs, R.id.et_lan, 0);
        tap(signs.findViewById(R.id.bt_save));
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(View.GONE, signs.findViewById(R.id.ll_res).getVisibility());

        Activity animals = open("生肖");
        pick(animals, R.id.et_nv, 1);
        tap(animals.findViewById(R.id.bt_save));
        assertEquals(3, ShadowToast.shownToastCount());
        assertEquals("请选择", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(animals).getNextStartedActivity());
    }

    /** A pair with no entry would keep the previous pair's texts: every pair that can be picked has its own. */
    @Test
    public void everyPairThatCanBePickedShowsItsOwnEntry() throws Exception {
        Activity pair = open("星座");
        View root = pair.getWindow().getDecorView();
        for (int a = 0; a < SIGNS.length; a++) {
            pick(pair, R.id.et_lan, a);
            JSONArray entries = new JSONObject(ConvertUtils.toString(
                    pair.getAssets().open("peidui" + SIGNS[a] + ".json"))).getJSONArray("content");
            for (int b = 0; b < SIGNS.length; b++) {
                pick(pair, R.id.et_nv, b);
                tap(pair.findViewById(R.id.bt_save));
                JSONObject entry = null;
                for (int i = 0; i < entries.length(); i++) {
                    if (entries.getJSONObject(i).getString("title").equals(SIGNS[b])) {
                        entry = entries.getJSONObject(i);
                    }
                }
                String pairName = SIGNS[a] + SIGNS[b];
                assertEquals(pairName, "配对评分:" + entry.getString("point"), text(root, R.id.tv_pt));
                assertEquals(pairName, "解析:" + entry.getString("result"), text(root, R.id.tv_res));
                assertEquals(pairName, "建议:" + entry.getString("proposal"), text(root, R.id.tv_des));
            }
        }
    }

    @Test
    public void theAnimalPageIsNamedByThePicksInOrder() throws Exception {
        Activity animals = open("生肖");
        assertEquals("生肖配对", title(animals));
        pick(animals, R.id.et_lan, 0);
        pick(animals, R.id.et_nv, 1);
        tap(animals.findViewById(R.id.bt_save));
        assertEquals("file:///android_asset/sxpd/鼠牛.html", next(animals).getStringExtra("url"));

        pick(animals, R.id.et_lan, 1);
        pick(animals, R.id.et_nv, 0);
        tap(animals.findViewById(R.id.bt_save));
        Intent intent = next(animals);
        assertEquals("file:///android_asset/sxpd/牛鼠.html", intent.getStringExtra("url"));
        Activity page = follow(intent);
        assertEquals(Web3Activity.class, page.getClass());
        assertEquals(intent.getStringExtra("url"), shadowOf((WebView) page.findViewById(R.id.web)).getLastLoadedUrl());
        page.getAssets().open("sxpd/牛鼠.html").close();
    }
}
