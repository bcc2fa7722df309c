/*
 * Shows one zodiac sign at a time: a scrollable tab row holds the twelve names from sxNameList,
 * and the selected tab fills the image and text views with that sign's entry. The entries are read
 * once from a bundled JSON asset into data. Tab position is the shared key: the same index selects
 * the name, the picture in sxlogo and the element of data, so all three must be in the same order.
 * The first sign is drawn directly after loading; later signs are drawn by the tab listener.
 */
package com.zenrevik.xingzuo.ruanjian.fragment;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.app.itssky.mylibrary.base.BaseFragment;
import com.app.itssky.mylibrary.utils.ConvertUtils;
import com.google.gson.Gson;
import com.zenrevik.xingzuo.ruanjian.R;
import com.zenrevik.xingzuo.ruanjian.bean.SXJXBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SXJXFragment extends BaseFragment {
    @BindView(R.id.as_title)
    TextView asTitle;
    @BindView(R.id.tabs)
    TabLayout mTabLayout;
    @BindView(R.id.iv_sx)
    ImageView ivSx;
    @BindView(R.id.luckcolor)
    TextView luckcolor;
    @BindView(R.id.lucknumber)
    TextView lucknumber;
    @BindView(R.id.luckyflower)
    TextView luckyflower;
    @BindView(R.id.wx)
    TextView wx;
    @BindView(R.id.totallifeyunshi)
    TextView totallifeyunshi;
    @BindView(R.id.badcolor)
    TextView badcolor;
    @BindView(R.id.badnumber)
    TextView badnumber;
    @BindView(R.id.bmf)
    TextView bmf;
    @BindView(R.id.advantage)
    TextView advantage;
    @BindView(R.id.health)
    TextView health;
    @BindView(R.id.jobs)
    TextView jobs;
    @BindView(R.id.love)
    TextView love;
    @BindView(R.id.shortcomings)
    TextView shortcomings;
    @BindView(R.id.wealth)
    TextView wealth;
    @BindView(R.id.wordformationcause)
    TextView wordformationcause;
    /**
     * Tab labels, in the order their tabs are created; index i here must describe the same sign as
     * sxlogo[i] and data.get(i).
     */
    private String[] sxNameList = new String[]{"子鼠", "丑牛", "寅虎", "卯兔", "辰龙", "巳蛇", "午马", "未羊", "申猴", "酉鸡", "戌狗", "亥猪"};
    /**
     * Drawable ids in sign order; showSXdata uses its index to pick the picture.
     */
    private Integer[] sxlogo = new Integer[]{R.drawable.img_shu, R.drawable.img_niu, R.drawable.img_hu, R.drawable.img_tu, R.drawable.img_long, R.drawable.img_she, R.drawable.img_ma, R.drawable.img_yang, R.drawable.img_hou, R.drawable.img_ji, R.drawable.img_gou, R.drawable.img_zhu};

    /**
     * Parsed asset entries, one per sign, indexed by tab position; it stays null until initTabData
     * has parsed the file.
     */
    private List<SXJXBean.DataBean> data;

    @Override
    public int getLayout() {
        return R.layout.fragment_sxjx;
    }

    @Override
    protected void initView(View mRootView) {
        List<String> titles = new ArrayList<>();
        for (String title : sxNameList) {
            titles.add(title);
        }
        // Adds one tab per name in array order, so a tab's position equals its index in
        // sxNameList.
        for (int i = 0; i < titles.size(); i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(titles.get(i)));
        }
        // Scrollable mode lets the twelve tabs scroll sideways instead of being squeezed to fit
        // the screen width.
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        // Only selection matters here; unselect and reselect do nothing, so tapping the current
        // tab again does not redraw.
        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // For example, tapping the fourth tab gives position 3, which shows data.get(3)
                // with sxlogo[3].
                int position = tab.getPosition();
                showSXdata(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        initTabData();
    }

    private void initTabData() {
        baseShowWaiting();
        //本地数据
        try {
            // The whole asset is read into one string and Gson maps it onto SXJXBean, whose data
            // list becomes the per-sign entries.
            String json = ConvertUtils.toString(getActivity().getAssets().open("生肖解析.json"));
            Gson gson = new Gson();
            SXJXBean sxjxBean = gson.fromJson(json, SXJXBean.class);
            data = sxjxBean.getData();
            baseDismissWaiting();
            // Draws the first sign directly, since the tabs were added before the listener was set
            // and no selection event has filled the views.
            showSXdata(0);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Requires data to be loaded and to hold an entry at i, or data.get throws
     * IndexOutOfBoundsException. The first six views and the badcolor, badnumber and bmf views get
     * a fixed label prefix before the value; the other views get the bean text alone.
     */
    private void showSXdata(int i) {
        SXJXBean.DataBean dataBean = data.get(i);
        luckcolor.setText("幸运色:" + dataBean.getLuckcolor());
        lucknumber.setText("幸运数字:" + dataBean.getLucknumber());
        luckyflower.setText("能带来好运的花:" + dataBean.getLuckyflower());
        wx.setText("五行:" + dataBean.getWx());
        totallifeyunshi.setText(dataBean.getTotallifeyunshi());
        ivSx.setImageResource(sxlogo[i]);

        badcolor.setText("不适合的颜色:" + dataBean.getBadcolor());
        badnumber.setText("不适合的数字:"+dataBean.getBadnumber());
        bmf.setText("本命佛:" + dataBean.getBmf());
        advantage.setText(dataBean.getAdvantage());
        jobs.setText(dataBean.getJobs());
        wealth.setText(dataBean.getWealth());
        love.setText(dataBean.getLove());
        health.setText(dataBean.getHealth());
        shortcomings.setText(dataBean.getShortcomings());
        wordformationcause.setText(dataBean.getWordformationcause());
    }
}
