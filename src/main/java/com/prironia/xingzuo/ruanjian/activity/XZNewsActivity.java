/*
 * Shows a vertical list of articles parsed from a local JSON asset and opens a detail screen for
 * the tapped one. initView gives the RecyclerView its layout manager. initData loads titleName +
 * ".json" into an XZNewsBean and binds its list through a CommonAdapter. initToolbar shows the
 * same titleName, which is inherited from BaseActivity and so picks both the asset and the title.
 */
package com.prironia.xingzuo.ruanjian.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.app.itssky.mylibrary.base.BaseActivity;
import com.app.itssky.mylibrary.utils.LocalJsonResolutionUtils;
import com.app.itssky.mylibrary.utils.ToolbarHelper;
import com.bumptech.glide.Glide;
import com.prironia.xingzuo.ruanjian.R;
import com.prironia.xingzuo.ruanjian.bean.XZNewsBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class XZNewsActivity extends BaseActivity {
    @BindView(R.id.rv_list)
    RecyclerView rvList;


    @Override
    protected int setLayout() {
        return R.layout.activity_base_list;
    }

    @Override
    protected void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // The asset name is titleName with ".json" appended, so the title must match an asset file
        // name exactly.
        String json = LocalJsonResolutionUtils.getJson(this, titleName + ".json");

        XZNewsBean xzNewsBean = LocalJsonResolutionUtils.JsonToObject(json, XZNewsBean.class);

        // The list is final so the anonymous click listener can use it. Adapter positions index
        // this same list, so a tap maps to the row that was drawn.
        final List<XZNewsBean.ListBean> list = xzNewsBean.getList();

        CommonAdapter<XZNewsBean.ListBean> adapter=new CommonAdapter<XZNewsBean.ListBean>(this,R.layout.item_news3,list) {
            @Override
            protected void convert(ViewHolder holder, XZNewsBean.ListBean listBean, int position) {
                holder.setText(R.id.tv_title,listBean.getTitle());
                // The subtitle is the view count followed by "人已读". Glide loads the cover into the
                // row's image asynchronously, bound to this activity.
                holder.setText(R.id.tv_subTitle,listBean.getViews()+"人已读");
                ImageView view= holder.getView(R.id.iv_logo);
                Glide.with(XZNewsActivity.this).load(listBean.getCover()).into(view);
            }
        };
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent=new Intent(XZNewsActivity.this,XzNewsDesActivity.class);
                // Only the item's id is passed to the detail screen.
                intent.putExtra("id",list.get(position).getId());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
    }

    @Override
    protected void initToolbar(ToolbarHelper toolbarHelper) {
        toolbarHelper.setTitle(titleName);
    }

}
