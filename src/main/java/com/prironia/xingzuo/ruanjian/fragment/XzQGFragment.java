/*
 * Lists articles read from the bundled asset "星座情感.json". Each row shows a title, a read count and
 * a cover image loaded with Glide, and tapping a row opens XzNewsDesActivity with that article's
 * id. The layout manager is set in initView; the adapter is built and attached in initData.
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
import com.app.itssky.mylibrary.utils.LocalJsonResolutionUtils;
import com.bumptech.glide.Glide;
import com.prironia.xingzuo.ruanjian.R;
import com.prironia.xingzuo.ruanjian.activity.XzNewsDesActivity;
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
        // The title is fixed text set in code, not read from the asset.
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
        XZNewsBean xzNewsBean = LocalJsonResolutionUtils.JsonToObject(json, XZNewsBean.class);
        // This list is both the adapter's data and what the click handler indexes, so a tapped
        // position maps to the article shown in that row.
        List<XZNewsBean.ListBean> list = xzNewsBean.getList();

        CommonAdapter<XZNewsBean.ListBean> adapter = new CommonAdapter<XZNewsBean.ListBean>(getActivity(), R.layout.item_news4, list) {
            @Override
            protected void convert(ViewHolder holder, XZNewsBean.ListBean listBean, int position) {
                holder.setText(R.id.tv_title, listBean.getTitle());
                // The subtitle appends "人已读" to the view count; a count of 120 becomes "120人已读".
                holder.setText(R.id.tv_subTitle, listBean.getViews() + "人已读");

                ImageView view = holder.getView(R.id.iv_logo);
                // Glide is tied to the activity and loads the cover into the row's image view on
                // every bind, including for recycled rows.
                Glide.with(getActivity()).load(listBean.getCover()).into(view);
            }
        };
        rvList.setAdapter(adapter);

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(getActivity(), XzNewsDesActivity.class);
                // Only the article id is passed, under the key "id".
                intent.putExtra("id",list.get(position).getId());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }
}
