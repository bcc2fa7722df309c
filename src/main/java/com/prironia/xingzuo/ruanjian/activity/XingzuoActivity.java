/*
 * Fills four stacked lists for one entry from a local JSON asset and opens a web page when a row
 * in three of them is tapped. initView reads the "titleName" intent extra into code, gives each
 * RecyclerView its layout, builds the adapters with initAdapter and then loads data with
 * getNewData. The adapters wrap the mList fields directly. getNewData therefore refreshes the
 * screen by clearing and refilling those same lists and notifying each adapter. Rows in rv2, rv3
 * and rv4 open Web3Activity with that row's url and title; rv1 rows only display a label and a
 * value.
 */
package com.prironia.xingzuo.ruanjian.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.app.itssky.mylibrary.base.BaseActivity;
import com.app.itssky.mylibrary.utils.ConvertUtils;
import com.app.itssky.mylibrary.utils.ToolbarHelper;
import com.app.itssky.mylibrary.views.MyItemDecoration;
import com.google.gson.Gson;
import com.prironia.xingzuo.ruanjian.R;
import com.prironia.xingzuo.ruanjian.bean.XingzuoBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class XingzuoActivity extends BaseActivity {


    @BindView(R.id.rv_1)
    RecyclerView rv1;
    @BindView(R.id.rv_2)
    RecyclerView rv2;
    @BindView(R.id.rv_3)
    RecyclerView rv3;
    @BindView(R.id.rv_4)
    RecyclerView rv4;

    /**
     * This is only a default. initView overwrites it from the intent before the first load, and
     * the value names both the asset file and the toolbar title.
     */
    private String code = "水瓶座";

    /**
     * These lists are owned by the activity and shared with the adapters. They are only cleared
     * and refilled, never reassigned, so each adapter keeps drawing from the list it was given.
     */
    private ArrayList<XingzuoBean.BaiyangBean.BiaoQianBean> mList1 = new ArrayList<>();
    private ArrayList<XingzuoBean.BaiyangBean.GuanJianZiBean> mList2 = new ArrayList<>();
    private ArrayList<XingzuoBean.BaiyangBean.YueHuiBean> mList3 = new ArrayList<>();
    private ArrayList<XingzuoBean.BaiyangBean.JieXiBean.AiQingBean> mList4 = new ArrayList<>();

    private CommonAdapter<XingzuoBean.BaiyangBean.BiaoQianBean> adapter1;
    private CommonAdapter<XingzuoBean.BaiyangBean.GuanJianZiBean> adapter2;
    private CommonAdapter<XingzuoBean.BaiyangBean.YueHuiBean> adapter3;
    private CommonAdapter<XingzuoBean.BaiyangBean.JieXiBean.AiQingBean> adapter4;

    /**
     * Must run before getNewData, since that method calls notifyDataSetChanged on all four
     * adapters and they would otherwise be null.
     */
    private void initAdapter() {
        adapter1 = new CommonAdapter<XingzuoBean.BaiyangBean.BiaoQianBean>(this, R.layout.item_xz3, mList1) {
            @Override
            protected void convert(ViewHolder holder, XingzuoBean.BaiyangBean.BiaoQianBean listBean, int position) {
                // Grid cells show the title with a colon after it, then the text.
                holder.setText(R.id.tv_label, listBean.getTitle() + ":");
                holder.setText(R.id.tv_value, listBean.getText());
            }
        };
        rv1.setAdapter(adapter1);

        adapter2 = new CommonAdapter<XingzuoBean.BaiyangBean.GuanJianZiBean>(this, R.layout.item_xz4, mList2) {
            @Override
            protected void convert(ViewHolder holder, XingzuoBean.BaiyangBean.GuanJianZiBean listBean, int position) {
                holder.setText(R.id.tv_label, listBean.getTitle());
                holder.setText(R.id.tv_value, listBean.getText());
            }
        };
        rv2.setAdapter(adapter2);
        // position indexes mList2, the same list adapter2 draws from, so the opened url belongs to
        // the tapped row.
        adapter2.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(XingzuoActivity.this, Web3Activity.class);
                intent.putExtra("url", mList2.get(position).getUrl());
                intent.putExtra("titleName", mList2.get(position).getTitle());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });


        adapter3 = new CommonAdapter<XingzuoBean.BaiyangBean.YueHuiBean>(this, R.layout.item_xz4, mList3) {
            @Override
            protected void convert(ViewHolder holder, XingzuoBean.BaiyangBean.YueHuiBean listBean, int position) {
                // These rows show only the title; the url is used only when the row is tapped.
                holder.setText(R.id.tv_label, listBean.getTitle());
            }
        };
        rv3.setAdapter(adapter3);
        adapter3.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(XingzuoActivity.this, Web3Activity.class);
                intent.putExtra("url", mList3.get(position).getUrl());
                intent.putExtra("titleName", mList3.get(position).getTitle());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // mList4 merges three JSON sections, so this one adapter and its tap handler cover rows
        // from all of them.
        adapter4 = new CommonAdapter<XingzuoBean.BaiyangBean.JieXiBean.AiQingBean>(this, R.layout.item_xz4, mList4) {
            @Override
            protected void convert(ViewHolder holder, XingzuoBean.BaiyangBean.JieXiBean.AiQingBean listBean, int position) {
                holder.setText(R.id.tv_label, listBean.getTitle());
            }
        };
        rv4.setAdapter(adapter4);
        adapter4.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(XingzuoActivity.this, Web3Activity.class);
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
    protected int setLayout() {
        return R.layout.activity_xingzuo;
    }

    @Override
    protected void initView() {
        code = getIntent().getStringExtra("titleName");

        // rv1 uses a two-column grid; the other three lists are single-column vertical lists.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rv1.setLayoutManager(gridLayoutManager);
        // With nested scrolling off, these lists do not pass their scroll gestures on to a
        // nested-scrolling parent.
        rv1.setNestedScrollingEnabled(false);

        // Each RecyclerView gets its own LayoutManager, because RecyclerView rejects a manager
        // that is already attached to another one.
        LinearLayoutManager layout = new LinearLayoutManager(this);
        layout.setOrientation(LinearLayoutManager.VERTICAL);

        LinearLayoutManager layout1 = new LinearLayoutManager(this);
        layout1.setOrientation(LinearLayoutManager.VERTICAL);

        LinearLayoutManager layout2 = new LinearLayoutManager(this);
        layout2.setOrientation(LinearLayoutManager.VERTICAL);

        rv2.setLayoutManager(layout);
        rv2.addItemDecoration(new MyItemDecoration(this, LinearLayoutManager.VERTICAL));
        rv2.setNestedScrollingEnabled(false);

        rv3.setLayoutManager(layout1);
        rv3.addItemDecoration(new MyItemDecoration(this, LinearLayoutManager.VERTICAL));
        rv3.setNestedScrollingEnabled(false);

        rv4.setLayoutManager(layout2);
        rv4.addItemDecoration(new MyItemDecoration(this, LinearLayoutManager.VERTICAL));
        rv4.setNestedScrollingEnabled(false);

        // The adapters are created only after every layout manager is set, and before the first
        // load.
        initAdapter();

        // initData calls getNewData again with the same code. Each load clears the lists first, so
        // the second call replaces the rows rather than doubling them.
        getNewData(code);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        getNewData(code);

    }

    @Override
    protected void initToolbar(ToolbarHelper toolbarHelper) {
        // Shows whatever code holds at call time: the intent's titleName once initView has run,
        // otherwise the default.
        toolbarHelper.setTitle(code);
    }

    private void getNewData(String newsName) {
        baseShowWaiting();
        try {
            // The asset name is the entry name plus "2.json", e.g. "水瓶座" reads "水瓶座2.json". A
            // missing file throws IOException, which is handled below.
            String json = ConvertUtils.toString(getAssets().open(newsName + "2.json"));
            Gson gson = new Gson();
            XingzuoBean xingzuoBean = gson.fromJson(json, XingzuoBean.class);
            // Gson returns null for empty input, and in that case the lists keep their previous
            // rows.
            if (xingzuoBean != null) {
                List<XingzuoBean.BaiyangBean.BiaoQianBean> list1 = xingzuoBean.getBaiyang().getBiaoQian();
                // Clearing and then refilling the same list object, followed by a notify, makes
                // the adapter redraw from the new contents.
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

                // list4 is the parsed bean's own list, so the two addAll calls extend it in place.
                // The result holds the getAiQing entries first, then getGeXing, then getKaiYun.
                // addAll accepts the last two because they hold AiQingBean elements or subtypes.
                List<XingzuoBean.BaiyangBean.JieXiBean.AiQingBean> list4 = xingzuoBean.getBaiyang().getJieXi().getAiQing();
                list4.addAll(xingzuoBean.getBaiyang().getJieXi().getGeXing());
                list4.addAll(xingzuoBean.getBaiyang().getJieXi().getKaiYun());

                mList4.clear();
                mList4.addAll(list4);
                adapter4.notifyDataSetChanged();
            }
            // The waiting indicator is dismissed on both the success path and the IOException
            // path.
            baseDismissWaiting();
        } catch (IOException e) {
            e.printStackTrace();
            baseDismissWaiting();
        }
    }
}
