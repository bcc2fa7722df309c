/*
 * Shows a vertical list of constellation articles parsed from a bundled JSON asset and opens
 * XzwzDesActivity for a tapped article. initView creates the adapter over mList, and initData
 * later parses the asset and refills mList in place, so the adapter must exist before the data
 * arrives. A tap copies that row's image, title and ext5 text into the Intent.
 */
package com.prironia.xingzuo.ruanjian.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.app.itssky.mylibrary.base.BaseFragment;
import com.app.itssky.mylibrary.utils.ConvertUtils;
import com.app.itssky.mylibrary.views.MyItemDecoration;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.prironia.xingzuo.ruanjian.R;
import com.prironia.xingzuo.ruanjian.activity.XzwzDesActivity;
import com.prironia.xingzuo.ruanjian.bean.XzwzBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class XzwzFragment extends BaseFragment{
    @BindView(R.id.rv_list)
    RecyclerView rvHome;
    @BindView(R.id.as_title)
    TextView tvTitle;

    /**
     * getNewData appends ".json" to this, so the asset it opens is 星座文章.json.
     */
    private String code ="星座文章";
    /**
     * The adapter renders this same instance, so it is only cleared and refilled, never
     * reassigned.
     */
    private ArrayList<XzwzBean.DataBean.ListBean> mList = new ArrayList<>();
    private CommonAdapter<XzwzBean.DataBean.ListBean> adapter;

    @Override
    public int getLayout() {
        return R.layout.fragment_news;
    }

    @Override
    protected void initView(View mRootView) {
        tvTitle.setText("星座百科");
        LinearLayoutManager layout = new LinearLayoutManager(getActivity());
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        rvHome.setLayoutManager(layout);
        rvHome.addItemDecoration(new MyItemDecoration(getActivity(),LinearLayoutManager.VERTICAL));

        // getNewData calls notifyDataSetChanged on the adapter made here, so this must run before
        // initData.
        initAdapter();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        getNewData(code);
    }

    //读取 assets 中的本地 json 数据
    private void getNewData(String newsName){
        // The indicator is dismissed on the success path and in the IOException handler, so a
        // missing asset does not leave it showing.
        baseShowWaiting();
        try {
            String result = ConvertUtils.toString(getActivity().getAssets().open(newsName+".json"));
            Gson gson = new Gson();
            XzwzBean xzwzBean = gson.fromJson(result, XzwzBean.class);
            if(xzwzBean != null){
                List<XzwzBean.DataBean.ListBean> list = xzwzBean.getData().getList();
                // A null parse result or an empty list leaves the current rows as they are;
                // otherwise a file with 10 items replaces them with exactly those 10.
                if(list != null && list.size() >0){
                    mList.clear();
                    mList.addAll(list);
                    adapter.notifyDataSetChanged();
                }
            }
            baseDismissWaiting();
        } catch (IOException e) {
            e.printStackTrace();
            baseDismissWaiting();
        }
    }

    //初始化适配器
    private void initAdapter() {
        adapter = new CommonAdapter<XzwzBean.DataBean.ListBean>(getActivity(), R.layout.item_xzwz, mList) {
            @Override
            protected void convert(ViewHolder holder, XzwzBean.DataBean.ListBean xzwzDTO, int position) {
                holder.setText(R.id.tv_title,xzwzDTO.getTitle());
                holder.setText(R.id.tv_subTitle,xzwzDTO.getExt5());
                holder.setText(R.id.tv_source,xzwzDTO.getMedia_name());
                ImageView logo = holder.getView(R.id.iv_logo);
                Glide.with(getActivity()).load(xzwzDTO.getImg()).into(logo);
            }
        };
        rvHome.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(getActivity(), XzwzDesActivity.class);
                // position indexes mList, the list the adapter draws from, and the subtitle text
                // ext5 is passed as "des".
                intent.putExtra("pic",mList.get(position).getImg());
                intent.putExtra("title",mList.get(position).getTitle());
                intent.putExtra("des",mList.get(position).getExt5());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
    }
}
