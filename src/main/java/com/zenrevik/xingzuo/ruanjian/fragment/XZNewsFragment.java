/*
 * Shows a vertical list of encyclopedia articles loaded from a bundled JSON asset, and opens the
 * tapped article's page in Web2Activity. mlist is the one list shared by the adapter, which draws
 * rows from it, and by the click handler, which maps a row position back to its article. The view
 * setup prepares the RecyclerView, initListener creates and attaches the adapter, and initData
 * then parses the asset into mlist and refreshes the adapter.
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
    private CommonAdapter<XZBKBean.DataBean.NewsBean> xzbkadapter;
    /**
     * The adapter keeps this exact list object, so updates must change its contents in place;
     * assigning a new list here would leave the adapter drawing the old one.
     */
    private List<XZBKBean.DataBean.NewsBean> mlist = new ArrayList<>();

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
        // Nested scrolling is turned off, so the list does not claim nested scroll gestures for
        // itself.
        rvXzbk.setNestedScrollingEnabled(false);
        rvXzbk.addItemDecoration(new MyItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
    }

    @Override
    protected void initListener() {
        // The adapter is created here because getNewData calls notifyDataSetChanged on it, so it
        // must exist before initData runs.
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
                ImageView imageView = holder.getView(R.id.iv_logo);
                Glide.with(getActivity()).load(mbean.getTagImgUrl()).into(imageView);
                holder.setText(R.id.tv_title, mbean.getNewsTitle());
                holder.setText(R.id.tv_subTitle, mbean.getNewsShowDetail());
            }

        };
        rvXzbk.setAdapter(xzbkadapter);

        xzbkadapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(getActivity(), Web2Activity.class);
                intent.putExtra("url", mlist.get(position).getNewsUrl());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
    }

    /**
     * If the parsed bean is null, or its news list is null or empty, mlist keeps its previous
     * contents and the adapter is not refreshed. The waiting indicator is dismissed both after a
     * successful read and when opening the asset throws IOException.
     */
    private void getNewData() {
        baseShowWaiting();
        try {
            String json = ConvertUtils.toString(getActivity().getAssets().open("百科.json"));
            Gson gson = new Gson();
            XZBKBean xzbkBean = gson.fromJson(json, XZBKBean.class);
            if (xzbkBean != null) {
                List<XZBKBean.DataBean.NewsBean> list = xzbkBean.getData().getNews();
                if (list != null && list.size() > 0) {
                    // Clear and addAll replace the contents while keeping the list object the
                    // adapter holds; notifyDataSetChanged then redraws all rows.
                    mlist.clear();
                    mlist.addAll(list);
                    xzbkadapter.notifyDataSetChanged();
                }
            }
            baseDismissWaiting();
        } catch (IOException e) {
            e.printStackTrace();
            baseDismissWaiting();
        }
    }
}
