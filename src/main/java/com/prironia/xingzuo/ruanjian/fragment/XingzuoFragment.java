/*
 * Shows one sign's reading from a bundled JSON asset in four lists and lets a row of tabs switch
 * signs. The tab listener writes the chosen name into code and calls getNewData. getNewData parses
 * the asset named by that sign plus "2.json" with Gson, refills the four backing lists in place
 * and then notifies each adapter. Because the adapters hold references to mList1–mList4, those
 * lists are cleared and refilled rather than replaced. Taps on the second, third and fourth lists
 * open Web3Activity with the row's url and title; the first list only displays.
 */
package com.prironia.xingzuo.ruanjian.fragment;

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
import com.prironia.xingzuo.ruanjian.R;
import com.prironia.xingzuo.ruanjian.activity.Web3Activity;
import com.prironia.xingzuo.ruanjian.bean.XingzuoBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.IOException;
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
     * Tab labels and asset-name prefixes share this one array: tab i shows subcatCode[i] and loads
     * subcatCode[i] + "2.json". Reordering it changes both the tab order and the file each tab
     * opens.
     */
    private String[] subcatCode = {"水瓶座", "天秤座", "天蝎座", "处女座", "巨蟹座", "摩羯座", "射手座", "狮子座", "双鱼座", "双子座", "白羊座", "金牛座"};
    /**
     * Sign currently shown. It starts as the first entry, so the first load matches the first tab,
     * and each tab selection overwrites it.
     */
    private String code = "水瓶座";
    private CommonAdapter<XingzuoBean.BaiyangBean.BiaoQianBean> adapter1;
    private CommonAdapter<XingzuoBean.BaiyangBean.GuanJianZiBean> adapter2;
    private CommonAdapter<XingzuoBean.BaiyangBean.YueHuiBean> adapter3;
    private CommonAdapter<XingzuoBean.BaiyangBean.JieXiBean.AiQingBean> adapter4;
    /**
     * Backing lists are handed to the adapters once and then changed in place by getNewData.
     * Reassigning them would leave the adapters showing the old objects.
     */
    private ArrayList<XingzuoBean.BaiyangBean.BiaoQianBean> mList1 = new ArrayList<>();
    private ArrayList<XingzuoBean.BaiyangBean.GuanJianZiBean> mList2 = new ArrayList<>();
    private ArrayList<XingzuoBean.BaiyangBean.YueHuiBean> mList3 = new ArrayList<>();
    private ArrayList<XingzuoBean.BaiyangBean.JieXiBean.AiQingBean> mList4 = new ArrayList<>();

    /**
     * Creates the four adapters over mList1–mList4 and attaches them. It must run after the
     * RecyclerViews are bound and before getNewData, which calls notifyDataSetChanged on
     * adapter1–adapter4.
     */
    private void initAdapter() {

        adapter1 = new CommonAdapter<XingzuoBean.BaiyangBean.BiaoQianBean>(getActivity(), R.layout.item_xz3, mList1) {
            @Override
            protected void convert(ViewHolder holder, XingzuoBean.BaiyangBean.BiaoQianBean listBean, int position) {
                // The first list pairs a title with its text and puts a colon after the label;
                // title X with text Y renders as "X:" and "Y".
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
        // The row position indexes mList2 directly, which holds because this adapter renders
        // exactly that list.
        adapter2.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(getActivity(), Web3Activity.class);
                // Extras are keyed "url" and "titleName"; all three clickable lists use these same
                // two keys.
                intent.putExtra("url", mList2.get(position).getUrl());
                intent.putExtra("titleName", mList2.get(position).getTitle());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        adapter3 = new CommonAdapter<XingzuoBean.BaiyangBean.YueHuiBean>(getActivity(), R.layout.item_xz4, mList3) {
            @Override
            protected void convert(ViewHolder holder, XingzuoBean.BaiyangBean.YueHuiBean listBean, int position) {
                // This list and the fourth show only the title; the url is used only when a row is
                // tapped.
                holder.setText(R.id.tv_label, listBean.getTitle());
            }
        };
        rv3.setAdapter(adapter3);
        adapter3.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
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

        // The fourth list shows three groups joined into one list by getNewData.
        adapter4 = new CommonAdapter<XingzuoBean.BaiyangBean.JieXiBean.AiQingBean>(getActivity(), R.layout.item_xz4, mList4) {
            @Override
            protected void convert(ViewHolder holder, XingzuoBean.BaiyangBean.JieXiBean.AiQingBean listBean, int position) {
                holder.setText(R.id.tv_label, listBean.getTitle());
            }
        };
        rv4.setAdapter(adapter4);
        adapter4.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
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


    @Override
    public int getLayout() {
        return R.layout.fragment_xingzuo;
    }

    @Override
    protected void initView(View mRootView) {
        // The first list is a two-column grid; the other three are vertical lists with dividers.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        rv1.setLayoutManager(gridLayoutManager);
        rv1.setNestedScrollingEnabled(false);

        // A LayoutManager cannot be shared between RecyclerViews, so each vertical list gets its
        // own instance.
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

        // Adapters are created only after the layout managers are set, and before the first load
        // below.
        initAdapter();

        // First load for the default sign. initData issues the same load, so the same asset is
        // read again with the same result.
        getNewData(code);
    }

    @Override
    protected void initListener() {
        //设置tablayout
        List<String> titles = new ArrayList<>();
        // Tabs are added in array order, so a tab's position is its index into subcatCode.
        for (int i = 0; i < subcatCode.length; i++) {
            titles.add(subcatCode[i]);
        }
        for (int j = 0; j < titles.size(); j++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(titles.get(j)));
        }
        // The listener is attached after the tabs are added. On selection it maps the tab position
        // back to a sign name and reloads.
        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                code = subcatCode[position];
                getNewData(code);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            // Reselecting the current tab does nothing, so the data is not loaded again.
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
     * The parameter is a sign name from subcatCode; for example "天蝎座" opens the asset "天蝎座2.json".
     * The waiting indicator is shown first and is dismissed on both the success path and the
     * IOException path.
     */
    private void getNewData(String newsName) {
        baseShowWaiting();
        try {
            String json = ConvertUtils.toString(getActivity().getAssets().open(newsName + "2.json"));
            Gson gson = new Gson();
            XingzuoBean xingzuoBean = gson.fromJson(json, XingzuoBean.class);
            // A null parse result skips the update and leaves the previous sign's rows on screen.
            if (xingzuoBean != null) {
                // Every sign's file is read through getBaiyang(), so each asset is expected to
                // hold its data under that same key.
                List<XingzuoBean.BaiyangBean.BiaoQianBean> list1 = xingzuoBean.getBaiyang().getBiaoQian();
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

                // list4 is the freshly parsed AiQing list, so appending to it affects only this
                // parse. The merged order is AiQing, then GeXing, then KaiYun.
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

}
