/*
 * Lists articles from a local JSON asset named after titleName, which also titles the toolbar. The
 * JSON is parsed into XZNewsBean, and each entry becomes a row with its title, read count and
 * cover image. Tapping a row opens XzNewsDesActivity with that entry's id.
 */
package com.zenrevik.xingzuo.ruanjian.activity;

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
import com.zenrevik.xingzuo.ruanjian.R;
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
        // RecyclerView shows no rows without a layout manager, so one is attached here for the
        // adapter set in initData.
        rvList.setLayoutManager(layoutManager);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

        // titleName is not declared in this class, so it comes from BaseActivity; for a value X,
        // the asset read is X.json.
        String json = LocalJsonResolutionUtils.getJson(this, titleName + ".json");
        XZNewsBean xzNewsBean = LocalJsonResolutionUtils.JsonToObject(json, XZNewsBean.class);
        final List<XZNewsBean.ListBean> list = xzNewsBean.getList();
        CommonAdapter<XZNewsBean.ListBean> adapter = new CommonAdapter<XZNewsBean.ListBean>(this, R.layout.item_news3, list) {
            @Override
            protected void convert(ViewHolder holder, XZNewsBean.ListBean listBean, int position) {

                holder.setText(R.id.tv_title, listBean.getTitle());
                // Example: a views value of 120 is shown as 120人已读.
                holder.setText(R.id.tv_subTitle, listBean.getViews() + "人已读");

                ImageView view = holder.getView(R.id.iv_logo);

                Glide.with(XZNewsActivity.this)
                        .load(listBean.getCover())
                        .into(view);
            }
        };
        rvList.setAdapter(adapter);

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(XZNewsActivity.this, XzNewsDesActivity.class);
                // position indexes the same list the adapter renders, so the id belongs to the
                // tapped row.
                intent.putExtra("id", list.get(position).getId());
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
