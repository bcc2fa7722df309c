/*
 * Shows the profile of one star sign. The launching intent picks a sign by index from a fixed
 * table of twelve. The header shows that sign's image and name, and two lists are filled from a
 * JSON text file fetched over HTTP. The table entry chosen in initView supplies both the header
 * and the number and English name that build the request URL, so initView must have run before
 * getData. The two lists start empty and are cleared and refilled in place by the response
 * callback, and the adapters keep the same list objects throughout.
 */
package com.prironia.xingzuo.ruanjian.activity;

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
import com.prironia.xingzuo.ruanjian.R;
import com.prironia.xingzuo.ruanjian.adapter.XzBqAdapter;
import com.prironia.xingzuo.ruanjian.adapter.XzGuanJianZiAdapter;
import com.prironia.xingzuo.ruanjian.bean.XzDetailBean;
import com.prironia.xingzuo.ruanjian.bean.XzDetailsBean;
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

    /**
     * Table entry for the sign being shown; it is set once in initView and read by getData to
     * build the URL.
     */
    private XzDetailsBean xzDetailsBean;

    private XzBqAdapter bqAdapter;
    private XzGuanJianZiAdapter gjzAdapter;
    /**
     * Backing lists handed to the two adapters in initView and never reassigned afterwards, so
     * changes made in the callback reach the adapters once notifyDataSetChanged is called.
     */
    private List<XzDetailBean.BaiyangBean.BiaoQianBean> bqList;
    private List<XzDetailBean.BaiyangBean.GuanJianZiBean> gjzList;

    /**
     * Joins the sign's number and English name into the file path; for aries, number 1, the path
     * ends in "/1/aries.txt".
     */
    private String getUrl(int position, String name) {
        return "http://files.example/data/m/xingzuo/" + position + "/" + name + ".txt";
    }

    /**
     * The extra is an index into the table built in initView, not the sign's number, so 0 selects
     * aquarius and 2 selects aries.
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
        xzDetailsBeans.add(new XzDetailsBean("水瓶座", R.mipmap.xingzuo_1, "aquarius", 11));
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
        // A missing extra defaults to 0, which is aquarius; any value outside 0 to 11 makes get
        // throw IndexOutOfBoundsException. For example, poi 2 gives aries with number 1 and name
        // "aries".
        int poi = getIntent().getIntExtra("poi", 0);
        xzDetailsBean = xzDetailsBeans.get(poi);
        ivSrc.setImageResource(xzDetailsBean.imgSrc);
        tvName.setText(xzDetailsBean.name);

        bqList = new ArrayList<>();
        bqAdapter = new XzBqAdapter(bqList);
        // Tags are laid out in a two-column grid, while the keyword list below uses a single
        // vertical column.
        rvBq.setLayoutManager(new GridLayoutManager(this, 2));
        rvBq.setAdapter(bqAdapter);
        // Turning off focus and nested scrolling keeps the list from taking focus or scroll
        // gestures of its own, leaving scrolling to the container it sits in.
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
        OkHttpUtils.get()
                .url(getUrl(xzDetailsBean.p, xzDetailsBean.enName))
                .build()
                .execute(new StringCallback() {
                    // Failures are ignored: no message is shown and both lists keep their
                    // contents, which are empty on first load.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The parsed bean, its baiyang section and both of its lists are used
                        // without null checks, so the response must contain all of them; the
                        // baiyang section is read whichever sign was requested.
                        XzDetailBean bean = GsonUtils.jsonToJavaBean(response, XzDetailBean.class);
                        List<XzDetailBean.BaiyangBean.BiaoQianBean> biaoQian = bean.getBaiyang().getBiaoQian();
                        // Clearing before adding means a repeated response replaces the entries
                        // instead of appending duplicates.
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
