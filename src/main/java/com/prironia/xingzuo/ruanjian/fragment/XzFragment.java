/*
 * Shows today's fortune for one sign and a four-column grid of twelve sign entries. initXz fills
 * ulList and tvAllYs from the asset "today_by.json". Tapping the change icon or text opens
 * ChangeActivity for a result. onActivityResult then uses the returned index to take a name from
 * nameList and an asset from jNameList and reloads the same views. Tapping a grid entry opens
 * XzDetailsActivity with that entry's position.
 */
package com.prironia.xingzuo.ruanjian.fragment;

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
import com.prironia.xingzuo.ruanjian.R;
import com.prironia.xingzuo.ruanjian.activity.ChangeActivity;
import com.prironia.xingzuo.ruanjian.activity.XzDetailsActivity;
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
    @BindView(R.id.tv_n)
    TextView tvName;
    @BindView(R.id.tv_all_ys)
    TextView tvAllYs;
    private String TAG = "xz";
    //aries fortune
    private String ysUrl = "http://aliyun.zhanxingfang.com/zxf/appclient/fortune.php?category=0&xingzuo=aries";
    private XzYsAdapter xzYsAdapter;
    /**
     * Backing list owned by xzYsAdapter. It is cleared and refilled in place, never reassigned, so
     * the adapter sees each reload.
     */
    private List<JsBean.DataBean.UlBean> ulList;
    /**
     * nameList and jNameList are parallel: index i gives both the displayed name and the asset
     * file for the same sign.
     */
    private List<String> nameList;
    private List<String> jNameList;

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
        // Both lists are filled here and read only in onActivityResult, so they must exist before
        // a result arrives.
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
        // today_by.json at index 2 is also the file initXz loads at start.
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
        // Four columns for twelve entries gives three rows.
        rvDa.setLayoutManager(new GridLayoutManager(getContext(), 4));
        List<DaBean> daBeanList = new ArrayList<>();
        // Entry order matters: a click passes the row position (0–11) to XzDetailsActivity, so
        // position 0 is the first entry listed here.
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
        rvDa.setFocusable(false);
        rvDa.setNestedScrollingEnabled(false);//防止嵌套滑动
        daAdapter.setOnRvItemClickListener(new OnRvItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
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
        // Startup data comes from a fixed asset name rather than from nameList or jNameList.
        String json = LocalJsonResolutionUtils.getJson(getContext(), "today_by.json");
        Gson gson = new Gson();
        JsBean bean = gson.fromJson(json, JsBean.class);
        List<JsBean.DataBean.UlBean> ul = bean.getData().getUl();
        ulList.clear();
        ulList.addAll(ul);
        xzYsAdapter.notifyDataSetChanged();
        // The summary text is the value of the first cont entry; an empty cont list would throw
        // here.
        tvAllYs.setText(bean.getData().getCont().get(0).getValue());

        rvYs.setNestedScrollingEnabled(false);//防止嵌套滑动
        rvYs.setFocusable(false);
    }

    /**
     * The icon and the text share one handler, so either one opens the sign picker.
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
        // onActivityResult filters on resultCode 3 and non-null data, not on this request code.
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 3 with data is handled. The extra "i" defaults to 0 and must be 0–11 to
        // index both lists; for example, i = 2 shows "白羊座今日运势" and loads "today_by.json".
        if (data != null && resultCode == 3) {
            int i = data.getIntExtra("i", 0);
            String s = jNameList.get(i);
            String name = nameList.get(i);
            tvName.setText(name + "今日运势");

            String json = LocalJsonResolutionUtils.getJson(getContext(), s);
            Gson gson = new Gson();
            JsBean bean = gson.fromJson(json, JsBean.class);
            List<JsBean.DataBean.UlBean> ul = bean.getData().getUl();
            // Same refill as initXz: clear and addAll on the shared list, then notify the adapter.
            ulList.clear();
            ulList.addAll(ul);
            xzYsAdapter.notifyDataSetChanged();
            tvAllYs.setText(bean.getData().getCont().get(0).getValue());
        }
    }

}
