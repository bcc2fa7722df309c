/*
 * Shows fortune details for one star sign from JSON files bundled in assets, with no network
 * access. initView picks the header image by the "pos" extra and sets up three lists. initListener
 * reads the first asset file into dataBean, builds all three adapters and fills the top two lists
 * from dataBean. initData then reads the second file into mList1 and refreshes its adapter. The
 * order matters: the top two lists need dataBean already set, and the refresh needs adapter01
 * already created.
 */
package com.prironia.xingzuo.ruanjian.activity;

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
import com.prironia.xingzuo.ruanjian.R;
import com.prironia.xingzuo.ruanjian.bean.XingzuoBean;
import com.prironia.xingzuo.ruanjian.bean.YunShiBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class YunShiActivity extends BaseActivity {
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.rv_1)
    RecyclerView rv_1;
    /**
     * Overwritten in initView by the "titleName" extra, which replaces this default with null when
     * the extra is absent.
     */
    private String code = "水瓶座";
    private YunShiBean.DataBean dataBean;
    /**
     * Adapter for the bottom grid; it is bound to mList1, which getNewData2 clears and refills in
     * place.
     */
    private CommonAdapter<XingzuoBean.BaiyangBean.BiaoQianBean> adapter01;
    private ArrayList<XingzuoBean.BaiyangBean.BiaoQianBean> mList1 = new ArrayList<>();
    /**
     * Header images indexed by the "pos" extra, in the order aries, virgo, taurus, cancer and so
     * on rather than calendar order, so pos 1 shows virgo; a pos outside 0 to 11 throws
     * ArrayIndexOutOfBoundsException.
     */
    private Integer[] xzimg = {R.drawable.horoscope_aries_big, R.drawable.horoscope_virgo_big, R.drawable.horoscope_taurus_big, R.drawable.horoscope_cancer_big,
            R.drawable.horoscope_capricorn_big, R.drawable.horoscope_sagittarius_big, R.drawable.horoscope_leo_big, R.drawable.horoscope_pisces_big,
            R.drawable.horoscope_gemini_big, R.drawable.horoscope_aquarius_big, R.drawable.horoscope_libra_big, R.drawable.horoscope_scorpio_big};

    @Override
    protected int setLayout() {
        return R.layout.activity_yun_shi;
    }

    @Override
    protected void initView() {
        code = getIntent().getStringExtra("titleName");
        // A missing extra defaults to 0, which is the aries image.
        int pos = getIntent().getIntExtra("pos", 0);
        ivPic.setImageResource(xzimg[pos]);
        // 头部第一个
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rv1.setLayoutManager(gridLayoutManager);
        rv1.setNestedScrollingEnabled(false);

        //第二个
        LinearLayoutManager layout = new LinearLayoutManager(this);
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        rv2.setLayoutManager(layout);
        rv2.addItemDecoration(new MyItemDecoration(this, LinearLayoutManager.VERTICAL));
        rv2.setNestedScrollingEnabled(false);
        //底部数据
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, 2);
        rv_1.setLayoutManager(gridLayoutManager1);
        rv_1.setNestedScrollingEnabled(false);
    }

    @Override
    protected void initListener() {

        // Must run before dataBean is read below, because this call is the only place dataBean is
        // set.
        getNewData(titleName);
        adapter01 = new CommonAdapter<XingzuoBean.BaiyangBean.BiaoQianBean>(this, R.layout.item_xz3, mList1) {
            @Override
            protected void convert(ViewHolder holder, XingzuoBean.BaiyangBean.BiaoQianBean listBean, int position) {

                holder.setText(R.id.tv_label, listBean.getTitle() + ":");
                holder.setText(R.id.tv_value, listBean.getText());

            }
        };
        rv_1.setAdapter(adapter01);

        // If the asset was missing or parsed to null, dataBean is still null here and this call
        // throws NullPointerException.
        List<YunShiBean.DataBean.UlBean> ul = dataBean.getUl();
        List<YunShiBean.DataBean.ContBean> cont = dataBean.getCont();
        // The top two adapters take dataBean's lists directly and no field keeps a reference to
        // them or to these adapters, so nothing later refreshes these two lists.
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
                holder.setText(R.id.tv_label, ulBean.getLabel());
                holder.setText(R.id.tv_value, ulBean.getValue());
            }
        };

        rv2.setAdapter(adapter2);



    }

    @Override
    protected void initData() {

        // Relies on initListener having already created adapter01, which getNewData2 refreshes.
        getNewData2(titleName);

    }

    @Override
    protected void initToolbar(ToolbarHelper toolbarHelper) {
        toolbarHelper.setTitle(titleName + "运势");
    }

    //读取assets中的运势数据
    private void getNewData(String newsName) {
        // The asset read is synchronous, so the waiting indicator is shown and dismissed within
        // this one call; the success path and the IOException path both dismiss it.
        baseShowWaiting();
        try {
            // For newsName "水瓶座" this opens "水瓶座1.json"; the second reader uses the suffix
            // "2.json" on the same name.
            String json = ConvertUtils.toString(getAssets().open(newsName + "1.json"));
            Gson gson = new Gson();
            YunShiBean newsBean = gson.fromJson(json, YunShiBean.class);
            // A null parse leaves dataBean unchanged, which on first load means it stays null.
            if (newsBean != null) {
                dataBean = newsBean.getData();

            }
            baseDismissWaiting();
        } catch (IOException e) {
            e.printStackTrace();
            baseDismissWaiting();
        }
    }

    //读取assets中的星座标签数据
    private void getNewData2(String newsName) {
        baseShowWaiting();
        try {
            String json = ConvertUtils.toString(getAssets().open(newsName + "2.json"));
            Gson gson = new Gson();
            XingzuoBean xingzuoBean = gson.fromJson(json, XingzuoBean.class);
            if (xingzuoBean != null) {

                // Only the baiyang section's tag list is shown, and that section must be present
                // or this line throws NullPointerException; clearing first makes a repeated call
                // replace the entries instead of appending.
                List<XingzuoBean.BaiyangBean.BiaoQianBean> list1 = xingzuoBean.getBaiyang().getBiaoQian();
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
