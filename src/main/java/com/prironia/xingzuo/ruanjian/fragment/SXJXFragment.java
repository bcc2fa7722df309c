/*
 * Shows one entry at a time from a bundled JSON asset, chosen from a scrollable row of twelve
 * tabs. initView builds the tabs from sxNameList and routes each tab selection to showSXdata.
 * initData parses the asset with Gson into data and then shows entry 0. showSXdata copies one
 * DataBean's fields into the bound TextViews and sets the matching picture from sxlogo. The tab
 * index is used directly as an index into data and sxlogo, so all three must list their items in
 * the same order.
 */
package com.prironia.xingzuo.ruanjian.fragment;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.app.itssky.mylibrary.base.BaseFragment;
import com.app.itssky.mylibrary.utils.ConvertUtils;
import com.google.gson.Gson;
import com.prironia.xingzuo.ruanjian.R;
import com.prironia.xingzuo.ruanjian.bean.SXJXBean;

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
     * Parsed entries; null until initTabData succeeds. Tab i shows entry i, so the asset must hold
     * at least as many entries as there are tabs.
     */
    private List<SXJXBean.DataBean> data;
    /**
     * Tab labels, in the same order as sxlogo and the asset's entries.
     */
    private String[] sxNameList = new String[]{"子鼠","丑牛","寅虎","卯兔","辰龙","巳蛇","午马","未羊","申猴","酉鸡","戌狗","亥猪"};
    /**
     * Picture resource for each tab position: index i belongs with sxNameList[i] and data entry i.
     */
    private Integer[] sxlogo = new Integer[]{R.drawable.img_shu,R.drawable.img_niu,R.drawable.img_hu,R.drawable.img_tu,R.drawable.img_long,R.drawable.img_she,R.drawable.img_ma,R.drawable.img_yang,R.drawable.img_hou,R.drawable.img_ji,R.drawable.img_gou,R.drawable.img_zhu};
    @Override
    public int getLayout() {
        return R.layout.fragment_sxjx;
    }

    @Override
    protected void initView(View mRootView) {
        //初始化tab
        final List<String> mTitles = new ArrayList<>();
        for (String title:sxNameList){
            mTitles.add(title);
        }

        for (int i = 0; i < mTitles.size(); i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(mTitles.get(i)));
        }
        // Scrollable mode lets the tabs run past the screen edge instead of being squeezed to fit.
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // The listener is attached only after the tabs are added, so adding them triggers no
        // showSXdata call; initTabData shows the first entry itself. Unselecting or reselecting a
        // tab does nothing.
        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions run from 0 to 11 in the order the tabs were added. For example, the
                // third tab gives 2, which shows data.get(2) and sxlogo[2].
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
        try {
            // Reads the whole asset as text on the calling thread. An IOException is only printed,
            // which leaves data unset.
            String result = ConvertUtils.toString(getActivity().getAssets().open("生肖解析.json"));
            Gson gson = new Gson();
            SXJXBean sxjxBean = gson.fromJson(result, SXJXBean.class);
            // From this point on, showSXdata and the tab listener can read entries.
            this.data = sxjxBean.getData();
            baseDismissWaiting();
            showSXdata(0);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Expects data to be loaded and i to be a valid index into both data and sxlogo. The first few
     * fields are joined with a fixed label prefix, while the longer text fields are shown
     * unchanged.
     */
    private void showSXdata(int i) {
        SXJXBean.DataBean dataBean = data.get(i);
        luckcolor.setText("幸运色:"+dataBean.getLuckcolor());
        lucknumber.setText("幸运数字:"+dataBean.getLucknumber());
        luckyflower.setText("能带来好运的花:"+dataBean.getLuckyflower());
        wx.setText("五行:"+dataBean.getWx());
        totallifeyunshi.setText(dataBean.getTotallifeyunshi());
        ivSx.setImageResource(sxlogo[i]);
        badcolor.setText("不适合的颜色:"+dataBean.getBadcolor());
        badnumber.setText("不适合的数字:"+dataBean.getBadnumber());
        bmf.setText("本命佛:"+dataBean.getBmf());
        advantage.setText(dataBean.getAdvantage());
        jobs.setText(dataBean.getJobs());
        wealth.setText(dataBean.getWealth());
        love.setText(dataBean.getLove());
        health.setText(dataBean.getHealth());
        shortcomings.setText(dataBean.getShortcomings());
        wordformationcause.setText(dataBean.getWordformationcause());
    }
}
