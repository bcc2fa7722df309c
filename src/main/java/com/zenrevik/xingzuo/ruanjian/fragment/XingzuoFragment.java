/*
 * Shows four lists of text for one entry chosen from a tab strip, reading each entry from a JSON
 * asset file. Tabs are built from subcatCode. Selecting a tab stores its name in code and calls
 * getNewData, which opens the asset named after that entry and parses it with Gson into
 * XingzuoBean. getNewData then refills mList1 to mList4 in place and notifies each adapter. The
 * adapters hold those same list objects, so the lists are cleared and refilled rather than
 * replaced. Clicks on the second, third and fourth lists open Web3Activity with the row's url and
 * title.
 */
package com.zenrevik.xingzuo.ruanjian.fragment;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.app.itssky.mylibrary.base.BaseFragment;
import com.app.itssky.mylibrary.utils.ConvertUtils;
import com.app.itssky.mylibrary.views.MyItemDecoration;
import com.google.gson.Gson;
import com.zenrevik.xingzuo.ruanjian.R;
import com.prironia.xingzuo.ruanjian.activity.Web3Activity;
import com.prironia.xingzuo.ruanjian.bean.XingzuoBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class XingzuoFragment extends BaseFragment {

    @BindView(R.id.rv_1)
    RecyclerView rv1;
    @BindView(R.id.rv_2)
    RecyclerView rv2;
    @BindView(R.id.rv_3)
    RecyclerView rv3;
    @BindView(R.id.rv_4)
    RecyclerView rv4;
    @BindView(R.id.tabs)
    TabLayout mTabLayout;

    /**
     * adapter1 to adapter4 each wrap the matching mList field; they are created once in
     * initAdapter and only notified afterwards.
     */
    private CommonAdapter<XingzuoBean.BaiyangBean.BiaoQianBean> adapter1;
    private CommonAdapter<XingzuoBean.BaiyangBean.GuanJianZiBean> adapter2;
    private CommonAdapter<XingzuoBean.BaiyangBean.YueHuiBean> adapter3;
    private CommonAdapter<XingzuoBean.BaiyangBean.JieXiBean.AiQingBean> adapter4;
    /**
     * Tab order follows this array: tab i shows subcatCode[i], and the same string is the prefix
     * of the asset file loaded for it.
     */
    private String[] subcatCode = new String[]{"水瓶座", "天秤座", "天蝎座", "处女座", "巨蟹座", "摩羯座", "射手座", "狮子座", "双鱼座", "双子座", "白羊座", "金牛座"};
    /**
     * Name of the entry currently shown; it starts as subcatCode[0], so the first load matches the
     * first tab.
     */
    private String code = "水瓶座";

    /**
     * These lists are the live data behind the adapters; keep the same instances, because
     * assigning a new list to a field would leave its adapter showing the old one.
     */
    private ArrayList<XingzuoBean.BaiyangBean.BiaoQianBean> mList1 = new ArrayList<>();
    private ArrayList<XingzuoBean.BaiyangBean.GuanJianZiBean> mList2 = new ArrayList<>();
    private ArrayList<XingzuoBean.BaiyangBean.YueHuiBean> mList3 = new ArrayList<>();
    private ArrayList<XingzuoBean.BaiyangBean.JieXiBean.AiQingBean> mList4 = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.fragment_xingzuo;
    }

    @Override
    protected void initView(View mRootView) {
        // Two columns for the first list, each cell showing a label and value pair.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        rv1.setLayoutManager(gridLayoutManager);
        // Nested scrolling is turned off on all four lists, so they do not take part in nested
        // scrolling with a scrolling parent.
        rv1.setNestedScrollingEnabled(false);


        // Each RecyclerView needs its own LayoutManager, since one manager cannot be attached to
        // two views; hence three separate instances.
        LinearLayoutManager layout = new LinearLayoutManager(getActivity());
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        LinearLayoutManager layout1 = new LinearLayoutManager(getActivity());
        layout1.setOrientation(LinearLayoutManager.VERTICAL);
        LinearLayoutManager layout2 = new LinearLayoutManager(getActivity());
        layout2.setOrientation(LinearLayoutManager.VERTICAL);
        rv2.setLayoutManager(layout);
        rv2.addItemDecoration(new MyItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        rv2.setNestedScrollingEnabled(false);
        rv3.setLayoutManager(layout1);
        rv3.addItemDecoration(new MyItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        rv3.setNestedScrollingEnabled(false);
        rv4.setLayoutManager(layout2);
        rv4.addItemDecoration(new MyItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        rv4.setNestedScrollingEnabled(false);
        // The adapters must exist before getNewData runs, because it calls notifyDataSetChanged on
        // each of them.
        initAdapter();

        // Fills the lists as soon as the views are set up; initData also calls getNewData with the
        // same name.
        getNewData(code);
    }

    @Override
    protected void initListener() {
        // One tab per name, in array order, so a tab's position indexes straight back into
        // subcatCode.
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < subcatCode.length; i++) {
            titles.add(subcatCode[i]);
        }
        for (int i = 0; i < titles.size(); i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(titles.get(i)));
        }
        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // The position maps directly to a name: position 3 gives subcatCode[3] "处女座", and
                // getNewData then opens "处女座2.json".
                code = subcatCode[position];
                getNewData(code);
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
    protected void initData() {
        getNewData(code);
    }

    /**
     * Opens the asset newsName + "2.json" and parses it into XingzuoBean, then refreshes all four
     * lists. The waiting indicator is dismissed on both the success path and the IOException path.
     * An IOException, such as a missing asset, leaves the lists showing the previous entry's data.
     */
    private void getNewData(String newsName) {
        baseShowWaiting();
        try {
            InputStream inputStream = getActivity().getAssets().open(newsName + "2.json");
// 获取json数据
            String s = ConvertUtils.toString(inputStream);
            Gson gson = new Gson();
            XingzuoBean xingzuoBean = gson.fromJson(s, XingzuoBean.class);
            // Gson returns null for empty input; in that case nothing is refreshed and the
            // previous content stays on screen.
            if (null != xingzuoBean) {
                List<XingzuoBean.BaiyangBean.BiaoQianBean> list1 = xingzuoBean.getBaiyang().getBiaoQian();
                // Each section follows the same steps: clear the backing list, copy the parsed
                // items in, then notify that list's adapter.
                mList1.clear();
                mList1.addAll(list1);
                adapter1.notifyDataSetChanged();
                List<XingzuoBean.BaiyangBean.GuanJianZiBean> list2 = xingzuoBean.getBaiyang().getGuanJianZi();
                mList2.clear();
                mList2.addAll(list2);
                adapter2.notifyDataSetChanged();
                List<XingzuoBean.BaiyangBean.YueHuiBean> list3 = xingzuoBean.getBaiyang().getYueHui();
                mList3.clear();
                mList3.addAll(list3);
                adapter3.notifyDataSetChanged();
                // The fourth list joins three JieXi sections in order: AiQing rows, then GeXing,
                // then KaiYun. For example, 3 + 4 + 2 items give 9 rows. The two addAll calls
                // append onto the list object returned by getAiQing.
                List<XingzuoBean.BaiyangBean.JieXiBean.AiQingBean> list4 = xingzuoBean.getBaiyang().getJieXi().getAiQing();
                list4.addAll(xingzuoBean.getBaiyang().getJieXi().getGeXing());
                list4.addAll(xingzuoBean.getBaiyang().getJieXi().getKaiYun());
                mList4.clear();
                mList4.addAll(list4);
                adapter4.notifyDataSetChanged();
            }
            baseDismissWaiting();
        } catch (IOException e) {
            e.printStackTrace();
            baseDismissWaiting();
        }
    }

    /**
     * 初始化控件adpater
     */
    private void initAdapter() {
        // tv_label gets the title with a trailing colon; tv_value gets the text.
        adapter1 = new CommonAdapter<XingzuoBean.BaiyangBean.BiaoQianBean>(getActivity(), R.layout.item_xz3, mList1) {
            @Override
            protected void convert(ViewHolder holder, XingzuoBean.BaiyangBean.BiaoQianBean listBean, int position) {
                holder.setText(R.id.tv_label, listBean.getTitle() + ":");
                holder.setText(R.id.tv_value, listBean.getText());
            }
        };
        rv1.setAdapter(adapter1);

        adapter2 = new CommonAdapter<XingzuoBean.BaiyangBean.GuanJianZiBean>(getActivity(), R.layout.item_xz4, mList2) {
            @Override
            protected void convert(ViewHolder holder, XingzuoBean.BaiyangBean.GuanJianZiBean listBean, int position) {
                holder.setText(R.id.tv_label, listBean.getTitle());
                holder.setText(R.id.tv_value, listBean.getText());
            }
        };
        rv2.setAdapter(adapter2);
        // The click reads mList2 by adapter position, which lines up because the adapter displays
        // that same list. "url" and "titleName" are the extra keys passed to Web3Activity.
        adapter2.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() { //item的点击事件
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(getActivity(), Web3Activity.class);
                intent.putExtra("url", mList2.get(position).getUrl());
                intent.putExtra("titleName", mList2.get(position).getTitle());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // The third and fourth lists show only the title; each row's url is used only when it is
        // clicked.
        adapter3 = new CommonAdapter<XingzuoBean.BaiyangBean.YueHuiBean>(getActivity(), R.layout.item_xz4, mList3) {
            @Override
            protected void convert(ViewHolder holder, XingzuoBean.BaiyangBean.YueHuiBean listBean, int position) {
                holder.setText(R.id.tv_label, listBean.getTitle());
            }
        };
        rv3.setAdapter(adapter3);
        adapter3.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() { //item的点击事件
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(getActivity(), Web3Activity.class);
                intent.putExtra("url", mList3.get(position).getUrl());
                intent.putExtra("titleName", mList3.get(position).getTitle());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        adapter4 = new CommonAdapter<XingzuoBean.BaiyangBean.JieXiBean.AiQingBean>(getActivity(), R.layout.item_xz4, mList4) {
            @Override
            protected void convert(ViewHolder holder, XingzuoBean.BaiyangBean.JieXiBean.AiQingBean listBean, int position) {
                holder.setText(R.id.tv_label, listBean.getTitle());
            }
        };
        rv4.setAdapter(adapter4);
        adapter4.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() { //item的点击事件
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(getActivity(), Web3Activity.class);
                intent.putExtra("url", mList4.get(position).getUrl());
                intent.putExtra("titleName", mList4.get(position).getTitle());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }
}
