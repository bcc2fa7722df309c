/*
 * End-to-end Robolectric tests that launch HomeActivity and follow each tab button to the
 * activities it opens, checking titles, images and bound rows. Started activities do not run on
 * their own: next reads the intent the app asked for, and follow builds that activity with it.
 * Screens that fetch content use the server started for the whole class, and waitFor lets their
 * callbacks reach the main looper before anything is asserted.
 */
package com.prironia.xingzuo.ruanjian;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.prironia.xingzuo.ruanjian.activity.ChangeActivity;
import com.prironia.xingzuo.ruanjian.activity.HomeActivity;
import com.prironia.xingzuo.ruanjian.activity.ImageActivity;
import com.prironia.xingzuo.ruanjian.activity.Web2Activity;
import com.prironia.xingzuo.ruanjian.activity.XZNewsActivity;
import com.prironia.xingzuo.ruanjian.activity.XzDetailsActivity;
import com.prironia.xingzuo.ruanjian.activity.XzNewsDesActivity;
import com.prironia.xingzuo.ruanjian.activity.YunShiActivity;
import com.prironia.xingzuo.ruanjian.fragment.BBsFragment;
import com.prironia.xingzuo.ruanjian.fragment.HomeFragment;
import com.prironia.xingzuo.ruanjian.fragment.ToolsFragment;
import com.prironia.xingzuo.ruanjian.fragment.XzFragment;
import com.prironia.xingzuo.ruanjian.fragment.XzQGFragment;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static com.prironia.xingzuo.ruanjian.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Started from the launcher HomeActivity and its five tabs. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    /**
     * Started once for the class before any test, so the content.server property is already set
     * when each activity is created; it is cleared after the last test.
     */
    @ClassRule
    public static final ExternalResource CONTENT_SERVER = contentServer();

    private HomeActivity home;

    /**
     * A fresh HomeActivity is started for each test, so no tab selection or started intent carries
     * over.
     */
    @Before
    public void launch() {
        home = start(HomeActivity.class, new Intent());
    }

    /**
     * Taps the tab's button, then finds the pager's fragment of that class and returns its view.
     */
    private View tab(int button, Class<? extends Fragment> type) {
        tap(home.findViewById(button));
        return page(home, type).getView();
    }

    @Test
    public void signGridOpensThatSignsFortune() throws Exception {
        // HomeFragment is read without tapping a tab, because it is present right after launch.
        View page = page(home, HomeFragment.class).getView();
        assertEquals("file:///android_asset/今日运势.html",
                shadowOf((WebView) page.findViewById(R.id.web)).getLastLoadedUrl());
        RecyclerView grid = page.findViewById(R.id.rv_list);
        assertEquals(12, grid.getAdapter().getItemCount());
        // Tapping cell 2 starts YunShiActivity for the sign whose title, big image and values are
        // checked below.
        click(grid, 2);

        Activity fortune = follow(next(home));
        assertEquals(YunShiActivity.class, fortune.getClass());
        assertEquals("金牛座运势", title(fortune));
        assertEquals(R.drawable.horoscope_taurus_big, imageRes(fortune.getWindow().getDecorView(), R.id.iv_pic));
        // These labels carry the colon that XzYsAdapter adds, while rv2 below shows its labels
        // without one.
        assertEquals(Arrays.asList("综合指数:", "幸运颜色:", "幸运数字:", "速配星座:"),
                texts(fortune.findViewById(R.id.rv1), R.id.tv_label));
        assertEquals("处女座", text(row(fortune.findViewById(R.id.rv1), 3), R.id.tv_value));
        assertEquals(Arrays.asList("综合运势", "爱情运势", "财运运势"), texts(fortune.findViewById(R.id.rv2), R.id.tv_label));
        assertEquals("金牛座做事节奏放慢一些，反而能看清方向。", text(row(fortune.findViewById(R.id.rv2), 0), R.id.tv_value));
        assertEquals(Arrays.asList("4月20日-5月20日", "土象星座", "金星", "祖母绿"),
                texts(fortune.findViewById(R.id.rv_1), R.id.tv_value));
    }

    @Test
    public void cardListsArticlesAndOpensOneFromTheServer() throws Exception {
        // ll_2 is a card on the home page. Its intent carries the list title in titleName, and the
        // list then shows that title in its toolbar.
        tap(page(home, HomeFragment.class).getView().findViewById(R.id.ll_2));
        Intent intent = next(home);
        assertEquals("星座发展", intent.getStringExtra("titleName"));

        Activity list = follow(intent);
        assertEquals(XZNewsActivity.class, list.getClass());
        assertEquals("星座发展", title(list));
        RecyclerView rows = list.findViewById(R.id.rv_list);
        assertEquals("十二星座的职场优势", text(row(rows, 1), R.id.tv_title));
        // A row's subtitle is its views count followed by the read suffix, here 1785.
        assertEquals("1785人已读", text(row(rows, 1), R.id.tv_subTitle));
        click(rows, 1);

        Activity article = follow(next(list));
        assertEquals(XzNewsDesActivity.class, article.getClass());
        // The id extra carries the article id of row 1, which is 202; the article itself then
        // comes from the content server.
        assertEquals(202, article.getIntent().getIntExtra("id", 0));
        // The title is filled only after the server's reply reaches the main looper, so the test
        // polls until it is non-empty.
        waitFor(() -> text(article.getWindow().getDecorView(), R.id.tv_title).length() > 0);
        assertEquals("十二星座的职场优势", text(article.getWindow().getDecorView(), R.id.tv_title));
        String body = text(article.getWindow().getDecorView(), R.id.tv_des);
        assertTrue(body, body.contains("处女座擅长把控细节，天秤座擅长协调关系，双子座擅长沟通表达。"));
        // The body arrives as HTML, and tv_des must show it as rendered text, so no <p> tag
        // remains.
        assertFalse(body, body.contains("<p>"));
    }

    @Test
    public void changeSignShowsThatSignsFortune() throws Exception {
        // Tab rb_2 opens XzFragment, which starts on the default sign's fortune.
        View page = tab(R.id.rb_2, XzFragment.class);
        assertEquals("白羊座今日运势", text(page, R.id.tv_n));
        assertEquals("白羊座今天直觉敏锐，可以相信自己的第一判断。多倾听对方的想法，能化解小误会。", text(page, R.id.tv_all_ys));
        assertEquals("红色", text(row(page.findViewById(R.id.rv_ys), 2), R.id.tv_value));

        // tv_huanxingzuo starts the picker for a result rather than with a plain start, so its
        // intent is read with getNextStartedActivityForResult.
        tap(page.findViewById(R.id.tv_huanxingzuo));
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        Activity picker = follow(started.intent);
        assertEquals(ChangeActivity.class, picker.getClass());
        assertEquals("切换星座", title(picker));
        ListView signs = picker.findViewById(R.id.lv);
        assertEquals(12, signs.getCount());
        // Picking row 3 finishes the picker with result code 3 and extra i = 3, the chosen index.
        signs.performItemClick(null, 3, 3);
        assertTrue(picker.isFinishing());
        assertEquals(3, shadowOf(picker).getResultCode());
        assertEquals(3, shadowOf(picker).getResultIntent().getIntExtra("i", -1));

        // The result is handed back by hand, matched to the request by the started intent and
        // given result code 3.
        shadowOf(home).receiveResult(started.intent, 3, shadowOf(picker).getResultIntent());
        idle();
        // The page rebinds its title, its summary and the fortune grid for the sign at index 3.
        assertEquals("金牛座今日运势", text(page, R.id.tv_n));
        assertEquals("金牛座今天好奇心旺盛，适合学习新技能。别把工作情绪带回家，温柔一点会更好。", text(page, R.id.tv_all_ys));
        assertEquals("绿色", text(row(page.findViewById(R.id.rv_ys), 2), R.id.tv_value));
    }

    @Test
    public void profileGridOpensTheSignsProfileFromTheServer() throws Exception {
        // rv_da is the DaAdapter grid of sign images on the same tab.
        RecyclerView grid = tab(R.id.rb_2, XzFragment.class).findViewById(R.id.rv_da);
        assertEquals(12, grid.getAdapter().getItemCount());
        // Cell 2 of this grid opens a different sign than cell 2 of the home grid.
        click(grid, 2);

        Activity profile = follow(next(home));
        assertEquals(XzDetailsActivity.class, profile.getClass());
        View root = profile.getWindow().getDecorView();
        assertEquals("白羊座", text(root, R.id.tv_name));
        assertEquals(R.mipmap.xingzuo_3, imageRes(root, R.id.iv_src));
        RecyclerView tags = root.findViewById(R.id.rv_biaoqian);
        // The tags come from the content server, so the test waits for the adapter to fill before
        // reading any rows.
        waitFor(() -> tags.getAdapter().getItemCount() > 0);
        // These colons come from XzBqAdapter; the keywords below use XzGuanJianZiAdapter, which
        // adds none.
        assertEquals(Arrays.asList("日期:", "属性:", "守护星:"), texts(tags, R.id.tv_label));
        assertEquals("火象星座", text(row(tags, 1), R.id.tv_value));
        RecyclerView keywords = root.findViewById(R.id.rv_guanjianzi);
        assertEquals(Arrays.asList("白羊座积极主动、坦率真诚", "白羊座急躁、缺乏耐心"), texts(keywords, R.id.tv_value));
    }

    @Test
    public void emotionListOpensTheArticle() throws Exception {
        // Tab rb_3 holds XzQGFragment, a three-row article list.
        View page = tab(R.id.rb_3, XzQGFragment.class);
        assertEquals("星座情感", text(page, R.id.as_title));
        RecyclerView rows = page.findViewById(R.id.rv_list);
        assertEquals(Arrays.asList("十二星座的表白方式", "哪些星座最容易吃醋", "星座情侣的相处之道"), texts(rows, R.id.tv_title));
        assertEquals("2981人已读", text(row(rows, 0), R.id.tv_subTitle));
        click(rows, 0);

        // Only the intent is checked here; the detail screen itself is covered by the article
        // test.
        Intent intent = next(home);
        assertEquals(XzNewsDesActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(501, intent.getIntExtra("id", 0));
    }

    @Test
    public void forumShowsPostsSwitchesTabsAndOpensAnImage() throws Exception {
        View page = tab(R.id.rb_4, BBsFragment.class);
        RecyclerView posts = page.findViewById(R.id.rv_list);
        // Row 0 is the first post of the default tab.
        View first = row(posts, 0);
        assertEquals("星语小鹿", text(first, R.id.tv_name));
        assertEquals("5级", text(first, R.id.tv_level));
        // trim drops the whitespace around the post text, but the line breaks inside it must stay.
        assertEquals("最近水逆，大家都怎么度过的？\n\n分享我的小方法：\n多喝水，早点睡，少冲动消费。",
                text(first, R.id.tv_des).trim());
        assertEquals("128", text(first, R.id.tv_dz));
        assertEquals("36", text(first, R.id.tv_see));
        // The row's own rv_list is its image grid. Tapping image 1 starts the image viewer with
        // that image's URL.
        click((RecyclerView) first.findViewById(R.id.rv_list), 1);

        Intent intent = next(home);
        assertEquals("file:///android_asset/img/cover.png", intent.getStringExtra("url"));
        Activity image = follow(intent);
        assertEquals(ImageActivity.class, image.getClass());
        assertEquals("查看图片", title(image));

        ((TabLayout) page.findViewById(R.id.tabs)).getTabAt(1).select();
        // Selecting the second tab rebinds the same posts list to that tab's posts, which are read
        // in order.
        idle();
        assertEquals(Arrays.asList("射手不迷路", "小蟹爱喝茶", "白羊冲冲冲"), texts(posts, R.id.tv_name));
    }

    @Test
    public void eachToolOpensItsPage() throws Exception {
        View page = tab(R.id.rb_5, ToolsFragment.class);
        // entries and urls are parallel arrays: tool i must open Web2Activity with urls[i].
        int[] entries = {R.id.ll_sxcs, R.id.ll_sxsm, R.id.ll_jscx, R.id.ll_smls,
                R.id.ll_jhzr, R.id.ll_cgsm, R.id.ll_zwjx, R.id.ll_qq};
        String[] urls = {"http://sm.ddznzj.com/sm/selfhtml/shxfortune.html?uid=YOUR_UID",
                "http://aliyun.zhanxingfang.com/zxf/m/shouxiangsuanming/cs_sxgq.html",
                "http://aliyun.zhanxingfang.com/zxf/web_free/jscx.php",
                "http://sm.ddznzj.com/sm/selfhtml/vitanum.html?uid=YOUR_UID",
                "http://aliyun.zhanxingfang.com/zxf/web_free/jhzr.php",
                "http://sm.ddznzj.com/sm/selfhtml/fortune.html?uid=YOUR_UID",
                "http://sm.ddznzj.com/sm/selfhtml/fingerprint.html?uid=YOUR_UID",
                "http://sm.ddznzj.com/sm/selfhtml/qqtest.html?uid=YOUR_UID"};
        // The intent is kept after the loop, so only the last tool's page is actually started.
        Intent intent = null;
        for (int i = 0; i < entries.length; i++) {
            tap(page.findViewById(entries[i]));
            intent = next(home);
            assertEquals(Web2Activity.class.getName(), intent.getComponent().getClassName());
            assertEquals(urls[i], intent.getStringExtra("url"));
        }
        // The started Web2Activity loads its url extra straight into its WebView.
        Activity web = follow(intent);
        assertEquals(urls[7], shadowOf((WebView) web.findViewById(R.id.web)).getLastLoadedUrl());
    }

    @Test
    public void backTwiceLeaves() {
        // The first press only warns with a toast and keeps the activity open.
        home.onBackPressed();
        assertEquals("再按一次离开", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        // A second press with no time passed falls within the window and finishes the activity.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
