/*
 * Shows a fixed grid of twelve image tiles and a daily-reading section built from local JSON
 * assets. initXz fills the reading grid and summary text from "today_by.json" when the view is set
 * up. The change icon and text start ChangeActivity for a result. onActivityResult then uses the
 * returned index to pick a display name from nameList and an asset file from jNameList, and
 * reloads ulList and the summary. Tapping a tile opens XzDetailsActivity with that tile's
 * position.
 */
package com.zenrevik.xingzuo.ruanjian.fragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.itssky.mylibrary.base.BaseFragment;
import com.app.itssky.mylibrary.utils.LocalJsonResolutionUtils;
import com.google.gson.Gson;
import com.zenrevik.xingzuo.ruanjian.R;
import com.zenrevik.xingzuo.ruanjian.activity.ChangeActivity;
import com.zenrevik.xingzuo.ruanjian.activity.XzDetailsActivity;
import com.prironia.xingzuo.ruanjian.adapter.DaAdapter;
import com.prironia.xingzuo.ruanjian.adapter.XzYsAdapter;
import com.prironia.xingzuo.ruanjian.bean.DaBean;
import com.prironia.xingzuo.ruanjian.bean.JsBean;
import com.prironia.xingzuo.ruanjian.utils.OnRvItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class XzFragment extends BaseFragment {

    @BindView(R.id.rv_da)
    RecyclerView rvDa;
    @BindView(R.id.rv_ys)
    RecyclerView rvYs;

    private XzYsAdapter xzYsAdapter;
    private String TAG = "xz";
    /**
     * Backing list of xzYsAdapter; it is refreshed in place so the adapter keeps showing it.
     */
    private List<JsBean.DataBean.UlBean> ulList;
    private String ysUrl = "http://aliyun.zhanxingfang.com/zxf/appclient/fortune.php?category=0&xingzuo=aries";
    /**
     * nameList and jNameList are parallel: index i in one belongs with index i in the other. For
     * example, index 2 pairs "白羊座" with "today_by.json". Reordering one list without the other
     * shows a name with a different entry's data.
     */
    private List<String> nameList;
    private List<String> jNameList;
    @BindView(R.id.tv_n)
    TextView tvName;
    @BindView(R.id.tv_all_ys)
    TextView tvAllYs;

    @Override
    public int getLayout() {
        return R.layout.fragment_xz;
    }

    @Override
    protected void initView(View mRootView) {
        initXz();
        initDa();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // Both lists are built here, and onActivityResult indexes into them, so initData must have
        // run before a result is handled.
        nameList = new ArrayList<>();
        nameList.add("水瓶座");
        nameList.add("双鱼座");
        nameList.add("白羊座");
        nameList.add("金牛座");
        nameList.add("双子座");
        nameList.add("巨蟹座");
        nameList.add("狮子座");
        nameList.add("处女座");
        nameList.add("天秤座");
        nameList.add("天蝎座");
        nameList.add("射手座");
        nameList.add("摩羯座");

        jNameList = new ArrayList<>();
        jNameList.add("today_shuiping.json");
        jNameList.add("today_shuangyu.json");
        jNameList.add("today_by.json");
        jNameList.add("today_jinniu.json");
        jNameList.add("today_shuangzi.json");
        jNameList.add("today_junxie.json");
        jNameList.add("today_shizi.json");
        jNameList.add("today_chunv.json");
        jNameList.add("today_tiancheng.json");
        jNameList.add("today_tianxie.json");
        jNameList.add("today_sheshou.json");
        jNameList.add("today_mojie.json");

    }

    private void initDa() {
        // Four columns, so the twelve tiles form three rows.
        rvDa.setLayoutManager(new GridLayoutManager(getContext(), 4));

        List<DaBean> daBeanList = new ArrayList<>();
        // Each tile takes two image resources and an empty string; the order of these adds sets
        // the position reported on click.
        daBeanList.add(new DaBean(R.mipmap.yushi_drop_1, "", R.mipmap.xingzuo_1));
        daBeanList.add(new DaBean(R.mipmap.yushi_drop_2, "", R.mipmap.xingzuo_2));
        daBeanList.add(new DaBean(R.mipmap.yushi_drop_3, "", R.mipmap.xingzuo_3));
        daBeanList.add(new DaBean(R.mipmap.yushi_drop_4, "", R.mipmap.xingzuo_4));
        daBeanList.add(new DaBean(R.mipmap.yushi_drop_5, "", R.mipmap.xingzuo_5));
        daBeanList.add(new DaBean(R.mipmap.yushi_drop_6, "", R.mipmap.xingzuo_6));
        daBeanList.add(new DaBean(R.mipmap.yushi_drop_7, "", R.mipmap.xingzuo_7));
        daBeanList.add(new DaBean(R.mipmap.yushi_drop_8, "", R.mipmap.xingzuo_8));
        daBeanList.add(new DaBean(R.mipmap.yushi_drop_9, "", R.mipmap.xingzuo_9));
        daBeanList.add(new DaBean(R.mipmap.yushi_drop_10, "", R.mipmap.xingzuo_10));
        daBeanList.add(new DaBean(R.mipmap.yushi_drop_11, "", R.mipmap.xingzuo_11));
        daBeanList.add(new DaBean(R.mipmap.yushi_drop_12, "", R.mipmap.xingzuo_12));
        DaAdapter daAdapter = new DaAdapter(daBeanList);
        rvDa.setAdapter(daAdapter);
        // Not focusable, so the grid does not take focus within the layout.
        rvDa.setFocusable(false);
        rvDa.setNestedScrollingEnabled(false);

        daAdapter.setOnRvItemClickListener(new OnRvItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The tile position, 0 to 11, is passed on as is.
                Intent intent = XzDetailsActivity.toHere(getContext(), position);
                startActivity(intent);
            }
        });
    }

    private void initXz() {
        rvYs.setLayoutManager(new GridLayoutManager(getContext(), 2));
        ulList = new ArrayList<>();
        xzYsAdapter = new XzYsAdapter(ulList);
        rvYs.setAdapter(xzYsAdapter);

        // The first load uses "today_by.json", the file at index 2 of jNameList, before any choice
        // is made.
        String json = LocalJsonResolutionUtils.getJson(getContext(), "today_by.json");
        Gson gson = new Gson();

        JsBean bean = gson.fromJson(json, JsBean.class);
        List<JsBean.DataBean.UlBean> ul = bean.getData().getUl();

        ulList.clear();
        ulList.addAll(ul);
        xzYsAdapter.notifyDataSetChanged();

        // The summary is the value of the first cont entry, so the asset must contain at least
        // one; an empty cont list throws here.
        tvAllYs.setText(bean.getData().getCont().get(0).getValue());

        rvYs.setNestedScrollingEnabled(false);
        rvYs.setFocusable(false);

    }


    /**
     * The icon and the text both start the same change flow.
     */
    @OnClick({R.id.iv_huanxingzuo, R.id.tv_huanxingzuo})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_huanxingzuo:
            case R.id.tv_huanxingzuo:
                huanxingzuo();
                break;
        }
    }

    private void huanxingzuo() {
        Intent intent = ChangeActivity.toHere(getContext(), 0);
        // Request code 1 is sent, but onActivityResult checks only for non-null data and result
        // code 3, not the request code.
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && resultCode == 3) {
            // A missing "i" extra falls back to 0, the first pair. For example, i = 5 selects
            // "巨蟹座" with "today_junxie.json", and the heading becomes "巨蟹座今日运势". An index outside
            // 0..11 throws IndexOutOfBoundsException.
            int i = data.getIntExtra("i", 0);

            String s = jNameList.get(i);
            String name = nameList.get(i);
            tvName.setText(name + "今日运势");

            String json = LocalJsonResolutionUtils.getJson(getContext(), s);
            Gson gson = new Gson();

            JsBean bean = gson.fromJson(json, JsBean.class);
            List<JsBean.DataBean.UlBean> ul = bean.getData().getUl();

            // Same in-place refresh as in initXz, so the adapter keeps its list.
            ulList.clear();
            ulList.addAll(ul);
            xzYsAdapter.notifyDataSetChanged();

            tvAllYs.setText(bean.getData().getCont().get(0).getValue());

        }
    }

}
