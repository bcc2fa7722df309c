/*
 * Lists articles read from the asset "星座情感.json" and opens a detail screen for the tapped one.
 * initView sets the heading and a vertical layout. initData parses the asset into XZNewsBean and
 * hands its list directly to an adapter, which shows each item's title, read count and cover
 * image. A tap passes that item's id to XzNewsDesActivity.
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
import com.app.itssky.mylibrary.utils.LocalJsonResolutionUtils;
import com.bumptech.glide.Glide;
import com.zenrevik.xingzuo.ruanjian.R;
import com.zenrevik.xingzuo.ruanjian.activity.XzNewsDesActivity;
import com.prironia.xingzuo.ruanjian.bean.XZNewsBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class XzQGFragment extends BaseFragment {

    @BindView(R.id.as_title)
    TextView asTitle;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    @Override
    public int getLayout() {
        return R.layout.fragment_news;
    }

    @Override
    protected void initView(View mRootView) {
        // The heading is fixed text; this fragment has no other source for it.
        asTitle.setText("星座情感");

        LinearLayoutManager layout = new LinearLayoutManager(getActivity());
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layout);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
        String json = LocalJsonResolutionUtils.getJson(getActivity(), "星座情感.json");
        final XZNewsBean xzNewsBean = LocalJsonResolutionUtils.JsonToObject(json, XZNewsBean.class);

        // The parsed list is both the adapter's data and the list the click listener reads, so a
        // position always refers to the item on screen.
        final List<XZNewsBean.ListBean> list = xzNewsBean.getList();
        final CommonAdapter<XZNewsBean.ListBean> adapter = new CommonAdapter<XZNewsBean.ListBean>(getActivity(), R.layout.item_news4, list) {
            @Override
            protected void convert(ViewHolder holder, XZNewsBean.ListBean listBean,
                                   int position) {
                holder.setText(R.id.tv_title, listBean.getTitle());
                // The view count is followed by "人已读"; for example, 120 gives "120人已读".
                holder.setText(R.id.tv_subTitle, listBean.getViews() + "人已读");
                ImageView view = holder.getView(R.id.iv_logo);
                // Glide loads the cover asynchronously into iv_logo, and the load is tied to the
                // activity's lifecycle.
                Glide.with(getActivity()).load(listBean.getCover()).into(view);
            }
        };
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(getActivity(), XzNewsDesActivity.class);
                // Only the item id is passed; XzNewsDesActivity gets no other article data from
                // here.
                intent.putExtra("id", list.get(position).getId());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }
}
