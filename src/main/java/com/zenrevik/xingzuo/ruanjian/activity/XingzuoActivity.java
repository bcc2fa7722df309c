/*
 * Shows one zodiac sign's profile in four lists, read from a bundled JSON asset chosen by the
 * title passed in the launching intent. initView sets up the four RecyclerViews and builds their
 * adapters over four lists this activity owns, then loads the data. getNewData parses the asset
 * with Gson, refills each list in place and notifies its adapter, so the adapters must exist
 * before any load. Tapping an entry in the second, third or fourth list opens Web3Activity with
 * that entry's url and title.
 */
package com.zenrevik.xingzuo.ruanjian.activity;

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
import com.prironia.xingzuo.ruanjian.activity.Web3Activity;
import com.zenrevik.xingzuo.ruanjian.R;
import com.prironia.xingzuo.ruanjian.bean.XingzuoBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.IOException;
import java.io.InputStream;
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
     * Default sign name. initView replaces it with the intent's titleName extra, which then serves
     * as both the asset file prefix and the toolbar title.
     */
    private String code = "水瓶座";
    /**
     * The adapters hold these same four lists by reference, so the lists are only cleared and
     * refilled, never reassigned.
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
     * Binds each list to its RecyclerView. It must run after the views are bound and before
     * getNewData, which calls notifyDataSetChanged on these adapters.
     */
    private void initAdapter() {

        adapter1 = new CommonAdapter<XingzuoBean.BaiyangBean.BiaoQianBean>(this, R.layout.item_xz3, mList1) {
            @Override
            protected void convert(ViewHolder holder, XingzuoBean.BaiyangBean.BiaoQianBean listBean, int position) {
                // Only this list adds a trailing colon to the label; its two-column grid shows
                // title and text side by side.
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
        adapter2.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(XingzuoActivity.this, Web3Activity.class);
                // position indexes mList2 directly, which holds because the adapter renders
                // exactly that list in order.
                intent.putExtra("url", mList2.get(position).getUrl());
                intent.putExtra("titleName", mList2.get(position).getTitle());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // These rows show only the title; the url is used only on click.
        adapter3 = new CommonAdapter<XingzuoBean.BaiyangBean.YueHuiBean>(this, R.layout.item_xz4, mList3) {
            @Override
            protected void convert(ViewHolder holder, XingzuoBean.BaiyangBean.YueHuiBean listBean, int position) {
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
        // Without a titleName extra this is null, and the asset looked up becomes "null2.json".
        code = getIntent().getStringExtra("titleName");
        // The first list uses two columns; the other three are single-column vertical lists.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rv1.setLayoutManager(gridLayoutManager);
        // Nested scrolling is turned off on all four lists.
        rv1.setNestedScrollingEnabled(false);
        // Each RecyclerView gets its own LayoutManager instance, since one instance cannot serve
        // two views.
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
        initAdapter();
        // Data is loaded here and again from initData. Each call clears the lists first, so a
        // repeated load replaces rows rather than duplicating them.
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
        toolbarHelper.setTitle(code);

    }


    /**
     * Reads "<newsName>2.json" from assets and fills all four lists from its Baiyang section; for
     * example, code "水瓶座" opens "水瓶座2.json". The waiting indicator is dismissed after success and
     * after an IOException. Other exceptions, such as a JsonSyntaxException from malformed JSON,
     * are not caught here.
     */
    private void getNewData(String newsName) {
        baseShowWaiting();
        try {

            InputStream open = getAssets().open(newsName + "2.json");
            String json = ConvertUtils.toString(open);
            Gson gson = new Gson();
            XingzuoBean xingzuoBean = gson.fromJson(json, XingzuoBean.class);
            // Gson returns null for empty input, and in that case the lists keep their previous
            // contents.
            if (xingzuoBean != null) {
                List<XingzuoBean.BaiyangBean.BiaoQianBean> biaoQian = xingzuoBean.getBaiyang().getBiaoQian();
                mList1.clear();
                mList1.addAll(biaoQian);
                adapter1.notifyDataSetChanged();

                List<XingzuoBean.BaiyangBean.GuanJianZiBean> guanJianZi = xingzuoBean.getBaiyang().getGuanJianZi();
                mList2.clear();
                mList2.addAll(guanJianZi);
                adapter2.notifyDataSetChanged();

                List<XingzuoBean.BaiyangBean.YueHuiBean> yueHui = xingzuoBean.getBaiyang().getYueHui();
                mList3.clear();
                mList3.addAll(yueHui);
                adapter3.notifyDataSetChanged();

                // The fourth list joins three sections in order: AiQing entries, then GeXing, then
                // KaiYun. addAll appends to the freshly parsed AiQing list itself, which is then
                // copied into mList4. This compiles because getGeXing and getKaiYun return lists
                // of AiQingBean or a subtype.
                List<XingzuoBean.BaiyangBean.JieXiBean.AiQingBean> jieXi = xingzuoBean.getBaiyang().getJieXi().getAiQing();
                jieXi.addAll(xingzuoBean.getBaiyang().getJieXi().getGeXing());
                jieXi.addAll(xingzuoBean.getBaiyang().getJieXi().getKaiYun());
                mList4.clear();
                mList4.addAll(jieXi);
                adapter4.notifyDataSetChanged();
            }
            baseDismissWaiting();
        } catch (IOException e) {
            e.printStackTrace();
            baseDismissWaiting();
        }
    }

}
