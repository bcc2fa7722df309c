/*
 * Drives each screen of the app under Robolectric and checks what it shows and the intent a tap
 * sends onward. A screen is reached either by starting an activity with the extras its callers
 * pass or by hosting a fragment. Screens whose data is fetched read from a content server held for
 * the whole class. Most tests then follow the started intent into the next screen, so a renamed
 * extra or a changed target class breaks the chain at that step.
 */
package com.prironia.xingzuo.ruanjian;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.prironia.xingzuo.ruanjian.activity.MrycDes2Activity;
import com.prironia.xingzuo.ruanjian.activity.MrycDesActivity;
import com.prironia.xingzuo.ruanjian.activity.PeiDuiActivity;
import com.prironia.xingzuo.ruanjian.activity.Web2Activity;
import com.prironia.xingzuo.ruanjian.activity.Web3Activity;
import com.prironia.xingzuo.ruanjian.activity.XingzuoActivity;
import com.prironia.xingzuo.ruanjian.activity.XzwzDesActivity;
import com.prironia.xingzuo.ruanjian.activity.YunShiActivity;
import com.prironia.xingzuo.ruanjian.fragment.CqzbFragment;
import com.prironia.xingzuo.ruanjian.fragment.MrycFragment;
import com.prironia.xingzuo.ruanjian.fragment.SXJXFragment;
import com.prironia.xingzuo.ruanjian.fragment.XZNewsFragment;
import com.prironia.xingzuo.ruanjian.fragment.XingzuoFragment;
import com.prironia.xingzuo.ruanjian.fragment.XzwzFragment;
import com.prironia.xingzuo.ruanjian.fragment.YuShiFragment;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.prironia.xingzuo.ruanjian.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The declared activities started by intent, the fragments hosted in an activity. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Shared by every test in the class and released after the last one, as an ExternalResource
     * class rule is.
     */
    @ClassRule
    public static final ExternalResource CONTENT_SERVER = contentServer();

    @Test
    public void signPairShowsItsRating() {
        // Sign mode is selected by the type extra; the animal mode is covered by the pairing test
        // class.
        Activity pair = start(PeiDuiActivity.class, new Intent().putExtra("type", "星座"));
        assertEquals("星座配对", title(pair));
        // Tapping a picker field opens a list dialog of 12 signs with 白羊座 first. It is dismissed
        // before pick makes the real choices.
        tap(pair.findViewById(R.id.et_lan));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(12, dialog.getListView().getCount());
        assertEquals("白羊座", dialog.getListView().getAdapter().getItem(0));
        dialog.dismiss();
        // Indexes 0 and 6 give 白羊座 and 狮子座, the pair whose rating of 94 and texts are asserted
        // below.
        pick(pair, R.id.et_lan, 0);
        pick(pair, R.id.et_nv, 6);
        assertEquals("白羊座", text(pair.getWindow().getDecorView(), R.id.et_lan));
        assertEquals("狮子座", text(pair.getWindow().getDecorView(), R.id.et_nv));
        tap(pair.findViewById(R.id.bt_save));

        View root = pair.getWindow().getDecorView();
        // The result block becomes visible only after both picks and a save, and each text keeps
        // its label prefix.
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_res).getVisibility());
        assertEquals("配对评分:94", text(root, R.id.tv_pt));
        assertEquals("解析:白羊座与狮子座同为火象星座，脾气相投，一拍即合。", text(root, R.id.tv_res));
        assertEquals("建议:学会欣赏对方的不同。", text(root, R.id.tv_des));
    }

    @Test
    public void signProfileListsOpenTheirPages() throws Exception {
        // The titleName extra picks the sign. rv_1 holds labelled facts, rv_2 keywords, rv_3
        // dating topics and rv_4 articles.
        Activity sign = start(XingzuoActivity.class, new Intent().putExtra("titleName", "白羊座"));
        assertEquals("白羊座", title(sign));
        assertEquals(Arrays.asList("日期:", "属性:", "守护星:", "幸运石:"), texts(sign.findViewById(R.id.rv_1), R.id.tv_label));
        assertEquals(Arrays.asList("热情、勇敢、冲动", "积极主动、坦率真诚", "急躁、缺乏耐心"),
                texts(sign.findViewById(R.id.rv_2), R.id.tv_value));
        assertEquals(Arrays.asList("白羊约会指南", "白羊喜欢的约会地点"), texts(sign.findViewById(R.id.rv_3), R.id.tv_label));
        assertEquals(Arrays.asList("白羊座的爱情观", "白羊座的理想伴侣", "白羊座的性格特点", "白羊座开运方法"),
                texts(sign.findViewById(R.id.rv_4), R.id.tv_label));
        // Each row opens the sign's asset page at its own anchor: row 1 of rv_2 gives #gjz2, and
        // row 3 of rv_4 gives #ky.
        click(sign.findViewById(R.id.rv_2), 1);
        assertEquals("file:///android_asset/xz/baiyang.html#gjz2", next(sign).getStringExtra("url"));
        click(sign.findViewById(R.id.rv_4), 3);
        assertEquals("file:///android_asset/xz/baiyang.html#ky", next(sign).getStringExtra("url"));
        // This click is the one followed, to check that the anchor reaches the web view and that
        // the row label becomes the page title.
        click(sign.findViewById(R.id.rv_3), 1);

        Activity page = follow(next(sign));
        assertEquals(Web3Activity.class, page.getClass());
        assertEquals("白羊喜欢的约会地点", title(page));
        assertEquals("file:///android_asset/xz/baiyang.html#yh2",
                shadowOf((WebView) page.findViewById(R.id.web)).getLastLoadedUrl());
    }

    @Test
    public void drawShowsShakingThenOpensALot() throws Exception {
        CqzbFragment draw = host(CqzbFragment.class);
        // The tap shows the "正在摇签" progress dialog and defers the draw instead of opening a page
        // at once.
        tap(draw.getView().findViewById(R.id.iv_start));
        Dialog waiting = ShadowDialog.getLatestDialog();
        assertTrue(waiting.isShowing());
        assertEquals("正在摇签", shadowOf((ProgressDialog) waiting).getMessage());

        // Two seconds of main-looper time run the deferred step: the dialog closes and a
        // Web3Activity is started with a numbered lot URL.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(waiting.isShowing());
        Intent intent = next(draw.getActivity());
        assertEquals(Web3Activity.class.getName(), intent.getComponent().getClassName());
        // Only the lot number varies between runs, so the URL is matched by a pattern and the
        // number is bounded to 1..100 rather than fixed.
        Matcher lot = Pattern.compile("http://aliyun\\.zhanxingfang\\.com/zxf/m/chouqianzhanbu/1/(\\d+)\\.txt")
                .matcher(intent.getStringExtra("url"));
        assertTrue(intent.getStringExtra("url"), lot.matches());
        int n = Integer.parseInt(lot.group(1));
        assertTrue("lot " + n, n >= 1 && n <= 100);

        // Leaving the screen during the delay opens nothing and does not crash.
        Activity screen = draw.getActivity();
        tap(draw.getView().findViewById(R.id.iv_start));
        // commitNow removes the fragment at once, so it is already gone when the deferred step
        // comes due.
        draw.getFragmentManager().beginTransaction().remove(draw).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void dailyTestFetchesTheTestAndShowsItsQuestion() throws Exception {
        // The rows come from the content server. Row 0 carries id 1024 and the thumb picture, and
        // both are passed on in the intent.
        MrycFragment tests = host(MrycFragment.class);
        RecyclerView rows = tests.getView().findViewById(R.id.rv_list);
        assertEquals("每日一测", text(tests.getView(), R.id.as_title));
        assertEquals(Arrays.asList("测你的桃花运何时到来", "你在朋友眼中是什么样的人", "测你的金钱观"), texts(rows, R.id.tv_title));
        assertEquals("2024-05-12", text(row(rows, 0), R.id.tv_time));
        click(rows, 0);

        Intent intent = next(tests.getActivity());
        assertEquals("1024", intent.getStringExtra("id"));
        assertEquals("file:///android_asset/img/thumb.png", intent.getStringExtra("picurl"));
        Activity test = follow(intent);
        assertEquals(MrycDesActivity.class, test.getClass());
        View root = test.getWindow().getDecorView();
        // The detail text arrives after the screen has started, so the test polls until the title
        // is filled before reading it.
        waitFor(() -> text(root, R.id.tv_title).length() > 0);
        assertEquals("测你的桃花运何时到来", text(root, R.id.tv_title));
        assertEquals("桃花运什么时候来？一道小题测出你的恋爱时机。", text(root, R.id.tv_des));
        tap(root.findViewById(R.id.bt_start));

        // Start passes the question and answer on as extras. The question screen shows the
        // question with its tags stripped and keeps the raw answer in the aw extra.
        Activity question = follow(next(test));
        assertEquals(MrycDes2Activity.class, question.getClass());
        assertTrue(question.getIntent().getStringExtra("aw").contains("桃花就在身边"));
        String shown = text(question.getWindow().getDecorView(), R.id.tv_des);
        assertTrue(shown, shown.startsWith("如果去海边度假，你最想做什么？"));
        assertFalse(shown, shown.contains("<p>"));
    }

    @Test
    public void eachAnimalTabShowsItsFields() throws Exception {
        View page = host(SXJXFragment.class).getView();
        TabLayout tabs = page.findViewById(R.id.tabs);
        // Tab 0 is shown on load, so its colour and image are checked before any tab is selected.
        assertEquals(12, tabs.getTabCount());
        assertEquals("幸运色:蓝色、金色", text(page, R.id.luckcolor));
        assertEquals(R.drawable.img_shu, imageRes(page, R.id.iv_sx));
        tabs.getTabAt(1).select();
        // Each select is followed by idle before the fields are read, since they refresh after the
        // tab change.
        idle();
        assertEquals("丑牛", String.valueOf(tabs.getTabAt(1).getText()));
        assertEquals("幸运色:白色、黄色", text(page, R.id.luckcolor));
        assertEquals("五行:土", text(page, R.id.wx));
        assertEquals("幸运数字:1、9", text(page, R.id.lucknumber));
        assertEquals("勤劳踏实，有耐心", text(page, R.id.advantage));
        assertEquals("固执，不善变通", text(page, R.id.shortcomings));
        assertEquals(R.drawable.img_niu, imageRes(page, R.id.iv_sx));
    }

    @Test
    public void encyclopediaRowOpensItsPage() throws Exception {
        XZNewsFragment news = host(XZNewsFragment.class);
        RecyclerView rows = news.getView().findViewById(R.id.rv_list);
        assertEquals("星座百科", text(news.getView(), R.id.as_title));
        assertEquals("什么是水逆", text(row(rows, 1), R.id.tv_title));
        assertEquals("水星逆行是从地球看去水星倒退的视觉现象。", text(row(rows, 1), R.id.tv_subTitle));
        // Row index 1 opens Web2Activity at bk/2.html.
        click(rows, 1);

        Intent intent = next(news.getActivity());
        assertEquals(Web2Activity.class.getName(), intent.getComponent().getClassName());
        assertEquals("file:///android_asset/bk/2.html", intent.getStringExtra("url"));
    }

    @Test
    public void signTabsLoadThatSignsLists() throws Exception {
        XingzuoFragment signs = host(XingzuoFragment.class);
        View page = signs.getView();
        TabLayout tabs = page.findViewById(R.id.tabs);
        assertEquals(12, tabs.getTabCount());
        // Tabs are not in calendar order: tab 0 holds the 1月20日 dates and tab 1 the 天秤 dates,
        // while 白羊座 and 金牛座 sit at tabs 10 and 11.
        assertEquals("1月20日-2月18日", text(row(page.findViewById(R.id.rv_1), 0), R.id.tv_value));
        tabs.getTabAt(1).select();
        idle();
        assertEquals("9月23日-10月23日", text(row(page.findViewById(R.id.rv_1), 0), R.id.tv_value));
        assertEquals("优雅、公正、犹豫", text(row(page.findViewById(R.id.rv_2), 0), R.id.tv_value));
        assertEquals(Arrays.asList("天秤约会指南", "天秤喜欢的约会地点"), texts(page.findViewById(R.id.rv_3), R.id.tv_label));
        assertEquals(4, ((RecyclerView) page.findViewById(R.id.rv_4)).getAdapter().getItemCount());
        // The row's intent carries both the anchored asset URL and the row label as titleName.
        click(page.findViewById(R.id.rv_3), 0);
        Intent intent = next(signs.getActivity());
        assertEquals("file:///android_asset/xz/tiancheng.html#yh1", intent.getStringExtra("url"));
        assertEquals("天秤约会指南", intent.getStringExtra("titleName"));
        // Tabs 10 and 11 are the last two of 12, and their names and dates check the end of the
        // list.
        tabs.getTabAt(10).select();
        idle();
        assertEquals("白羊座", String.valueOf(tabs.getTabAt(10).getText()));
        assertEquals("3月21日-4月19日", text(row(page.findViewById(R.id.rv_1), 0), R.id.tv_value));
        tabs.getTabAt(11).select();
        idle();
        assertEquals("金牛座", String.valueOf(tabs.getTabAt(11).getText()));
        assertEquals("4月20日-5月20日", text(row(page.findViewById(R.id.rv_1), 0), R.id.tv_value));
    }

    @Test
    public void articleRowOpensTheArticle() throws Exception {
        XzwzFragment articles = host(XzwzFragment.class);
        RecyclerView rows = articles.getView().findViewById(R.id.rv_list);
        assertEquals("星空周刊", text(row(rows, 1), R.id.tv_source));
        // Row 1 passes its cover picture as the pic extra. The article screen then shows that
        // row's title and summary under a fixed title.
        click(rows, 1);

        Intent intent = next(articles.getActivity());
        assertEquals("file:///android_asset/img/cover.png", intent.getStringExtra("pic"));
        Activity article = follow(intent);
        assertEquals(XzwzDesActivity.class, article.getClass());
        assertEquals("星座文章", title(article));
        assertEquals("十二星座的解压方式", text(article.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("有人靠运动，有人靠美食，看看你的星座怎么解压。", text(article.getWindow().getDecorView(), R.id.tv_des));
    }

    @Test
    public void fortuneGridOpensThatSignsFortune() throws Exception {
        YuShiFragment grid = host(YuShiFragment.class);
        RecyclerView signs = grid.getView().findViewById(R.id.rv_list);
        assertEquals(12, signs.getAdapter().getItemCount());
        assertEquals("水瓶座", text(row(signs, 9), R.id.tv_name));
        click(signs, 9);

        Intent intent = next(grid.getActivity());
        // The grid index passes through unchanged as pos: index 9 is 水瓶座, and the fortune screen
        // uses it for both its title and its large image.
        assertEquals(9, intent.getIntExtra("pos", -1));
        Activity fortune = follow(intent);
        assertEquals(YunShiActivity.class, fortune.getClass());
        assertEquals("水瓶座运势", title(fortune));
        assertEquals(R.drawable.horoscope_aquarius_big, imageRes(fortune.getWindow().getDecorView(), R.id.iv_pic));
    }
}
