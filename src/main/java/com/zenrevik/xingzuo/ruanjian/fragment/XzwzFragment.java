/*
 * Lists articles read from a bundled asset file rather than the network. initView sets up a
 * vertical RecyclerView and builds the adapter over mList. initData then reads "<code>.json" from
 * assets, parses it with Gson into XzwzBean, and copies its list into mList before refreshing the
 * adapter. Each row shows title, ext5, media name and an image loaded by Glide. Tapping a row
 * opens XzwzDesActivity with that item's image, title and ext5 text. mList is the single list
 * shared by the adapter and the click handler.
 */
package com.zenrevik.xingzuo.ruanjian.fragment;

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
import com.zenrevik.xingzuo.ruanjian.R;
import com.prironia.xingzuo.ruanjian.activity.XzwzDesActivity;
import com.prironia.xingzuo.ruanjian.bean.XzwzBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class XzwzFragment extends BaseFragment {
    @BindView(R.id.rv_list)
    RecyclerView rvHome;
    @BindView(R.id.as_title)
    TextView tvTitle;

    /**
     * Base name of the asset file read by getNewData; ".json" is appended to it.
     */
    private String code = "星座文章";
    /**
     * The adapter keeps this exact list object, so updates must change it in place with clear and
     * addAll; assigning a new list would leave the adapter showing the old one.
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
        rvHome.addItemDecoration(new MyItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        // getNewData calls adapter.notifyDataSetChanged, so initAdapter has to run before any data
        // is loaded.
        initAdapter();
    }

    private void initAdapter() {
        adapter = new CommonAdapter<XzwzBean.DataBean.ListBean>(getActivity(), R.layout.item_xzwz, mList) {
            @Override
            protected void convert(ViewHolder holder, XzwzBean.DataBean.ListBean listBean, int position) {
                holder.setText(R.id.tv_title, listBean.getTitle());
                // ext5 is shown as the subtitle and is also sent as the "des" extra when the row
                // is clicked.
                holder.setText(R.id.tv_subTitle, listBean.getExt5());
                holder.setText(R.id.tv_source, listBean.getMedia_name());
                ImageView imageView = holder.getView(R.id.iv_logo);
                Glide.with(getActivity()).load(listBean.getImg()).into(imageView);
            }
        };
        rvHome.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(getActivity(), XzwzDesActivity.class);
                // position indexes mList, which is the same list the adapter renders, so row and
                // data always correspond.
                intent.putExtra("pic", mList.get(position).getImg());
                intent.putExtra("title", mList.get(position).getTitle());
                intent.putExtra("des", mList.get(position).getExt5());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });


    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
        getNewData(code);
    }

    /**
     * 得到新闻数据
     */
    private void getNewData(String newsName) {
        baseShowWaiting();
        try {
            // The asset name is built from the argument: "星座文章" opens "星座文章.json". A missing file
            // throws IOException, which the catch below handles.
            String json = ConvertUtils.toString(getActivity().getAssets().open(newsName + ".json"));
            Gson gson = new Gson();
            XzwzBean xzwzBean = gson.fromJson(json, XzwzBean.class);
            if (xzwzBean != null) {
                List<XzwzBean.DataBean.ListBean> list = xzwzBean.getData().getList();
                // A null or empty list leaves the current items on screen untouched instead of
                // clearing them.
                if (list != null && list.size() > 0) {
                    mList.clear();
                    mList.addAll(list);
                    adapter.notifyDataSetChanged();
                }
            }
            baseDismissWaiting();
        } catch (IOException e) {
            e.printStackTrace();
            // The waiting dialog is also closed on read failure, so it does not stay open when the
            // asset cannot be read.
            baseDismissWaiting();
        }

    }

}
