/*
 * Shows the profile of one of twelve signs, chosen by an index in the launching intent. The image
 * and name come from a fixed local table, and the tag and keyword lists come from JSON text
 * fetched over HTTP. initView picks the table entry and sets up two empty adapters over lists this
 * activity owns. initData then requests the sign's file, and the response callback refills both
 * lists and notifies the adapters. toHere builds the launching intent.
 */
package com.zenrevik.xingzuo.ruanjian.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.app.itssky.mylibrary.base.BaseActivity;
import com.app.itssky.mylibrary.utils.GsonUtils;
import com.app.itssky.mylibrary.utils.ToolbarHelper;
import com.zenrevik.xingzuo.ruanjian.R;
import com.prironia.xingzuo.ruanjian.adapter.XzBqAdapter;
import com.prironia.xingzuo.ruanjian.adapter.XzGuanJianZiAdapter;
import com.prironia.xingzuo.ruanjian.bean.XzDetailBean;
import com.zenrevik.xingzuo.ruanjian.bean.XzDetailsBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class XzDetailsActivity extends BaseActivity {

    @BindView(R.id.iv_src)
    ImageView ivSrc;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rv_biaoqian)
    RecyclerView rvBq;
    @BindView(R.id.rv_guanjianzi)
    RecyclerView rvGuanJianZi;
    private XzBqAdapter bqAdapter;
    private List<XzDetailBean.BaiyangBean.BiaoQianBean> bqList;
    private List<XzDetailBean.BaiyangBean.GuanJianZiBean> gjzList;
    private XzGuanJianZiAdapter gjzAdapter;

    /**
     * Builds the file address from the sign's number and English name: p 11 and "aquarius" give
     * the base path followed by "11/aquarius.txt".
     */
    private String getUrl(int p, String name) {
        return "http://aliyun.zhanxingfang.com/zxf/m/xingzuo/" + p + "/" + name + ".txt";
    }

    /**
     * The entry selected in initView. getData reads its p and enName, so initView must run first.
     */
    private XzDetailsBean xzDetailsBean;

    /**
     * poi is a zero-based index into the table built in initView, not the sign number p. For
     * example, 0 selects 水瓶座 (p 11) and 2 selects 白羊座 (p 1).
     */
    public static Intent toHere(Context context, int poi) {
        Intent intent = new Intent(context, XzDetailsActivity.class);
        intent.putExtra("poi", poi);
        return intent;
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_xz_details;
    }

    @Override
    protected void initView() {
        List<XzDetailsBean> xzDetailsBeans = new ArrayList<>();
        //水瓶座、双鱼座、白羊座、金牛座、双子座、巨蟹座、狮子座、处女座、天秤座、天蝎座、射手座、摩羯座
        xzDetailsBeans.add(new XzDetailsBean("水瓶座", R.mipmap.xingzuo_1, "aquarius", 11));
        // Table order fixes the index. The list starts at 水瓶座 while p numbers 白羊座 as 1, so index i
        // maps to p = (i + 10) % 12 + 1. For example, i 11 gives 21 % 12 + 1 = 10, which is 摩羯座.
        xzDetailsBeans.add(new XzDetailsBean("双鱼座", R.mipmap.xingzuo_2, "pisces", 12));
        xzDetailsBeans.add(new XzDetailsBean("白羊座", R.mipmap.xingzuo_3, "aries", 1));
        xzDetailsBeans.add(new XzDetailsBean("金牛座", R.mipmap.xingzuo_4, "taurus", 2));
        xzDetailsBeans.add(new XzDetailsBean("双子座", R.mipmap.xingzuo_5, "gemini", 3));
        xzDetailsBeans.add(new XzDetailsBean("巨蟹座", R.mipmap.xingzuo_6, "cancer", 4));
        xzDetailsBeans.add(new XzDetailsBean("狮子座", R.mipmap.xingzuo_7, "leo", 5));
        xzDetailsBeans.add(new XzDetailsBean("处女座", R.mipmap.xingzuo_8, "virgo", 6));
        xzDetailsBeans.add(new XzDetailsBean("天秤座", R.mipmap.xingzuo_9, "libra", 7));
        xzDetailsBeans.add(new XzDetailsBean("天蝎座", R.mipmap.xingzuo_10, "scorpio", 8));
        xzDetailsBeans.add(new XzDetailsBean("射手座", R.mipmap.xingzuo_11, "sagittarius", 9));
        xzDetailsBeans.add(new XzDetailsBean("摩羯座", R.mipmap.xingzuo_12, "capricorn", 10));
        // A missing extra defaults to index 0. A value outside 0..11 throws
        // IndexOutOfBoundsException from get.
        int poi = getIntent().getIntExtra("poi", 0);
        this.xzDetailsBean = xzDetailsBeans.get(poi);
        ivSrc.setImageResource(this.xzDetailsBean.imgSrc);
        tvName.setText(this.xzDetailsBean.name);
        bqList = new ArrayList<>();
        bqAdapter = new XzBqAdapter(bqList);
        rvBq.setLayoutManager(new GridLayoutManager(this, 2));
        rvBq.setAdapter(bqAdapter);
        rvBq.setFocusable(false);
        rvBq.setNestedScrollingEnabled(false);
        gjzList = new ArrayList<>();
        gjzAdapter = new XzGuanJianZiAdapter(gjzList);
        rvGuanJianZi.setLayoutManager(new LinearLayoutManager(this));
        rvGuanJianZi.setAdapter(gjzAdapter);
        rvGuanJianZi.setFocusable(false);
        rvGuanJianZi.setNestedScrollingEnabled(false);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        getData();
    }

    @Override
    protected void initToolbar(ToolbarHelper toolbarHelper) {
        toolbarHelper.setTitle("星座档案");
    }

    private void getData() {
        OkHttpUtils.get().url(getUrl(xzDetailsBean.p, xzDetailsBean.enName)).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                // Parses the response text as XzDetailBean JSON. Both lists are cleared and
                // refilled in place because the adapters hold these same list objects.
                XzDetailBean bean = GsonUtils.jsonToJavaBean(response, XzDetailBean.class);
                List<XzDetailBean.BaiyangBean.BiaoQianBean> biaoQian = bean.getBaiyang().getBiaoQian();
                bqList.clear();
                bqList.addAll(biaoQian);
                bqAdapter.notifyDataSetChanged();


                List<XzDetailBean.BaiyangBean.GuanJianZiBean> guanJianZi = bean.getBaiyang().getGuanJianZi();
                gjzList.clear();
                gjzList.addAll(guanJianZi);
                gjzAdapter.notifyDataSetChanged();

            }
        });
    }
}
