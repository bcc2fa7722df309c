/*
 * Shows a vertical list of articles read from a bundled JSON asset and opens the tapped one in
 * Web2Activity. initView sets the title and the list layout. initListener creates the adapter over
 * mlist and attaches it to the list. initData parses the asset with Gson, copies its news entries
 * into mlist and tells the adapter to redraw. Each row shows an image loaded with Glide, a title
 * and a short detail, and a tap passes that row's URL as the "url" extra.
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
import com.prironia.xingzuo.ruanjian.activity.Web2Activity;
import com.prironia.xingzuo.ruanjian.bean.XZBKBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class XZNewsFragment extends BaseFragment {
    @BindView(R.id.as_title)
    TextView asTitle;
    @BindView(R.id.rv_list)
    RecyclerView rvXzbk;


    /**
     * Backing rows for xzbkadapter. getNewData fills this list in place, and the click handler
     * reads it by position, so row i on screen is entry i here.
     */
    private List<XZBKBean.DataBean.NewsBean> mlist = new ArrayList<>();
    private CommonAdapter<XZBKBean.DataBean.NewsBean> xzbkadapter;

    @Override
    public int getLayout() {
        return R.layout.fragment_news;
    }

    @Override
    protected void initView(View mRootView) {
        asTitle.setText("星座百科");
        LinearLayoutManager layout = new LinearLayoutManager(getActivity());
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        rvXzbk.setLayoutManager(layout);
        // Nested scrolling is turned off for this list.
        rvXzbk.setNestedScrollingEnabled(false);
        rvXzbk.addItemDecoration(new MyItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
    }

    @Override
    protected void initListener() {
        // getNewData calls notifyDataSetChanged on xzbkadapter, so the adapter must be created
        // here before initData runs.
        initXZBKadapter();

    }

    @Override
    protected void initData() {
        getNewData();

    }


    private void initXZBKadapter() {
        xzbkadapter = new CommonAdapter<XZBKBean.DataBean.NewsBean>(getActivity(), R.layout.item_news, mlist) {

            @Override
            protected void convert(ViewHolder holder, XZBKBean.DataBean.NewsBean mbean, int position) {
                // Passing the activity to Glide ties the image request to that activity's
                // lifecycle. A recycled row loads its new URL into the same ImageView.
                ImageView imageView = holder.getView(R.id.iv_logo);
                Glide.with(getActivity()).load(mbean.getTagImgUrl()).into(imageView);
                holder.setText(R.id.tv_title, mbean.getNewsTitle());
                holder.setText(R.id.tv_subTitle, mbean.getNewsShowDetail());

            }
        };
        rvXzbk.setAdapter(xzbkadapter);
        // The click position is the tapped row's adapter position, which indexes mlist directly
        // because the adapter was built on that list.
        xzbkadapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(getActivity(), Web2Activity.class);
                intent.putExtra("url", mlist.get(position).getNewsUrl());
                startActivity(intent);

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves the long press unhandled.
                return false;
            }
        });
    }

    /**
     * Loads entries from a bundled asset file.
     */
    private void getNewData() {
        baseShowWaiting();
        try {
            String result = ConvertUtils.toString(getActivity().getAssets().open("百科.json"));
            Gson gson = new Gson();
            XZBKBean xzbkbean = gson.fromJson(result, XZBKBean.class);
            // If parsing yields null, or the news list is null or empty, mlist and the screen stay
            // as they were.
            if (xzbkbean != null) {
                List<XZBKBean.DataBean.NewsBean> list = xzbkbean.getData().getNews();
                if (list != null && list.size() > 0) {
                    // Clearing before adding replaces the old rows instead of appending to them,
                    // so a repeated load does not show duplicates.
                    mlist.clear();
                    mlist.addAll(list);
                    xzbkadapter.notifyDataSetChanged();
                }
            }
            // The waiting indicator is closed on both the normal path and the IOException path.
            baseDismissWaiting();
        } catch (IOException e) {
            e.printStackTrace();
            baseDismissWaiting();
        }
    }
}
