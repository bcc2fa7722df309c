/*
 * Fills a detail screen from two JSON files bundled as assets, both named after the value in
 * titleName, and picks a header image from xzimg by the "pos" intent extra. initView sets up three
 * RecyclerViews. initListener loads the first asset into dataBean and attaches adapters over its
 * ul and cont lists and over mList1. initData loads the second asset into mList1 and refreshes
 * that list's adapter. initListener must run before initData, because getNewData2 calls
 * notifyDataSetChanged on the adapter that initListener creates.
 */
package com.zenrevik.xingzuo.ruanjian.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.BindView;

import com.app.itssky.mylibrary.base.BaseActivity;
import com.app.itssky.mylibrary.utils.ConvertUtils;
import com.app.itssky.mylibrary.utils.ToolbarHelper;
import com.app.itssky.mylibrary.views.MyItemDecoration;
import com.google.gson.Gson;
import com.zenrevik.xingzuo.ruanjian.R;
import com.prironia.xingzuo.ruanjian.bean.XingzuoBean;
import com.prironia.xingzuo.ruanjian.bean.YunShiBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class YunShiActivity extends BaseActivity {
    /**
     * Replaced in initView by the "titleName" intent extra, which is null when the intent lacks
     * that extra.
     */
    private String code = "水瓶座";
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.rv_1)
    RecyclerView rv_1;
    private YunShiBean.DataBean dataBean;
    /**
     * adapter01 holds this exact list, so getNewData2 refills it in place; assigning a new list
     * here would never reach the adapter.
     */
    private ArrayList<XingzuoBean.BaiyangBean.BiaoQianBean> mList1 = new ArrayList<>();
    /**
     * Indexed by the "pos" intent extra, so pos must lie in 0..11: pos 9 picks
     * horoscope_aquarius_big, and pos 12 or more makes initView throw
     * ArrayIndexOutOfBoundsException.
     */
    private Integer[] xzimg = {R.drawable.horoscope_aries_big, R.drawable.horoscope_virgo_big, R.drawable.horoscope_taurus_big,
            R.drawable.horoscope_cancer_big, R.drawable.horoscope_capricorn_big, R.drawable.horoscope_sagittarius_big,
            R.drawable.horoscope_leo_big, R.drawable.horoscope_pisces_big, R.drawable.horoscope_gemini_big,
            R.drawable.horoscope_aquarius_big, R.drawable.horoscope_libra_big, R.drawable.horoscope_scorpio_big};

    @Override
    protected int setLayout() {
        return R.layout.activity_yun_shi;
    }

    @Override
    protected void initView() {
        code = getIntent().getStringExtra("titleName");
        // Defaults to 0, the first entry of xzimg, when the extra is absent.
        int pos = getIntent().getIntExtra("pos", 0);
        ivPic.setImageResource(xzimg[pos]);

        // With two columns, ul entries are laid out in pairs, row by row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rv1.setLayoutManager(gridLayoutManager);
        // Turning off nested scrolling keeps this list from dispatching nested scroll events to an
        // enclosing scrolling parent; rv2 and rv_1 get the same setting.
        rv1.setNestedScrollingEnabled(false);
        LinearLayoutManager layout = new LinearLayoutManager(this);
        //设置RecyclerView 布局
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        rv2.setLayoutManager(layout);
        rv2.addItemDecoration(new MyItemDecoration(this, LinearLayoutManager.VERTICAL));
        rv2.setNestedScrollingEnabled(false);

        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, 2);
        rv_1.setLayoutManager(gridLayoutManager1);
        rv_1.setNestedScrollingEnabled(false);
    }

    @Override
    protected void initListener() {
        // Runs synchronously, so dataBean is filled before dataBean.getUl() reads it below; if the
        // asset is missing or parses to null, this call leaves dataBean as it was.
        getNewData(titleName);
        adapter01 = new CommonAdapter<XingzuoBean.BaiyangBean.BiaoQianBean>(this, R.layout.item_xz3, mList1) {
            @Override
            protected void convert(ViewHolder holder, XingzuoBean.BaiyangBean.BiaoQianBean listBean, int position) {
                holder.setText(R.id.tv_label, listBean.getTitle() + ":");
                holder.setText(R.id.tv_value, listBean.getText());
            }
        };
        rv_1.setAdapter(adapter01);

        List<YunShiBean.DataBean.UlBean> ul = dataBean.getUl();
        List<YunShiBean.DataBean.ContBean> cont = dataBean.getCont();
        // The adapter wraps the parsed ul list directly, so rows appear in the list's order with a
        // colon after each label.
        CommonAdapter<YunShiBean.DataBean.UlBean> adapter1 = new CommonAdapter<YunShiBean.DataBean.UlBean>(this, R.layout.item_xz1, ul) {
            @Override
            protected void convert(ViewHolder holder, YunShiBean.DataBean.UlBean ulBean, int position) {
                holder.setText(R.id.tv_label, ulBean.getLabel() + ":");
                holder.setText(R.id.tv_value, ulBean.getValue());
            }
        };
        rv1.setAdapter(adapter1);

        CommonAdapter<YunShiBean.DataBean.ContBean> adapter2 = new CommonAdapter<YunShiBean.DataBean.ContBean>(this, R.layout.item_xz2, cont) {
            @Override
            protected void convert(ViewHolder holder, YunShiBean.DataBean.ContBean ulBean, int position) {
                // Unlike rows in rv1 and rv_1, cont labels are shown without an appended colon.
                holder.setText(R.id.tv_label, ulBean.getLabel());
                holder.setText(R.id.tv_value, ulBean.getValue());
            }
        };
        rv2.setAdapter(adapter2);
    }

    @Override
    protected void initData() {
        // Needs adapter01 to exist already, because getNewData2 notifies it.
        getNewData2(titleName);
    }

    @Override
    protected void initToolbar(ToolbarHelper toolbarHelper) {
        toolbarHelper.setTitle(titleName + "运势");
    }


    /**
     * Opens the asset named newsName plus "1.json" (for "水瓶座" that is "水瓶座1.json"), parses it with
     * Gson into YunShiBean and keeps only its data part. The waiting indicator is dismissed on
     * both the success path and the IOException path. On IOException the stack trace is printed
     * and dataBean keeps its earlier value.
     */
    private void getNewData(String newsName) {
        baseShowWaiting();
        try {
            String json = ConvertUtils.toString(getAssets().open(newsName + "1.json"));
            Gson gson = new Gson();
            YunShiBean newsBean = gson.fromJson(json, YunShiBean.class);
            if (null != newsBean) {
                dataBean = newsBean.getData();
            }
            baseDismissWaiting();
        } catch (IOException e) {
            e.printStackTrace();
            baseDismissWaiting();
        }

    }

    private CommonAdapter<XingzuoBean.BaiyangBean.BiaoQianBean> adapter01;

    /**
     * Follows the same steps as getNewData, but reads the "2.json" asset as XingzuoBean and moves
     * the BiaoQian list found under getBaiyang() into mList1.
     */
    private void getNewData2(String newsName) {
        baseShowWaiting();
        try {
            String json = ConvertUtils.toString(getAssets().open(newsName + "2.json"));
            Gson gson = new Gson();
            XingzuoBean xingzuoBean = gson.fromJson(json, XingzuoBean.class);
            if (null != xingzuoBean) {
                List<XingzuoBean.BaiyangBean.BiaoQianBean> list1 = xingzuoBean.getBaiyang().getBiaoQian();
                // Clearing before addAll means a repeat call replaces the entries rather than
                // appending duplicates; notifyDataSetChanged then redraws rv_1.
                mList1.clear();
                mList1.addAll(list1);
                adapter01.notifyDataSetChanged();
            }
            baseDismissWaiting();
        } catch (IOException e) {
            e.printStackTrace();
            baseDismissWaiting();
        }

    }


}
