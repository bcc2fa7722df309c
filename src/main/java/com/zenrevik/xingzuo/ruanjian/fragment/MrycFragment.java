/*
 * Lists quiz posts read from a bundled JSON asset, with a title, date, read count, praise count
 * and thumbnail in each row. initView sets up the list and its adapter, and initData then loads
 * the asset named by code through Gson into the shared list. Tapping a row opens the detail screen
 * with that post's id and thumbnail URL. The adapter must exist before getNewData runs, which is
 * why initAdapter is called from initView.
 */
package com.zenrevik.xingzuo.ruanjian.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.app.itssky.mylibrary.base.BaseFragment;
import com.app.itssky.mylibrary.utils.ConvertUtils;
import com.app.itssky.mylibrary.views.MyItemDecoration;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.google.gson.Gson;
import com.zenrevik.xingzuo.ruanjian.R;
import com.zenrevik.xingzuo.ruanjian.activity.MrycDesActivity;
import com.prironia.xingzuo.ruanjian.bean.MrycBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MrycFragment extends BaseFragment {
    @BindView(R.id.rv_list)
    RecyclerView rvHome;
    @BindView(R.id.as_title)
    TextView asTitle;
    /**
     * Built over mList, so getNewData refreshes rows by changing that list in place.
     */
    private CommonAdapter<MrycBean.PostsBean> adapter;
    /**
     * Base name of the asset to read: getNewData opens code + ".json".
     */
    private String code = "每日一测";
    private ArrayList<MrycBean.PostsBean> mList = new ArrayList<>();

    private void initAdapter() {
        adapter = new CommonAdapter<MrycBean.PostsBean>(getActivity(), R.layout.item_mryc, mList) {
            @Override
            protected void convert(final ViewHolder holder, MrycBean.PostsBean listBean, int position) {
                holder.setText(R.id.tv_title, listBean.getTitle());
                holder.setText(R.id.tv_time, listBean.getDate());
                holder.setText(R.id.tv_read, listBean.getRead());
                holder.setText(R.id.tv_heat, listBean.getPraise());
                // The bitmap is applied through the holder once it arrives. The target is the row's
                // ImageView, so a recycled row drops its earlier load and shows no image until then.
                Glide.with(getActivity()).load(listBean.getThe_post_thumbnail()).asBitmap().into(new BitmapImageViewTarget(holder.getView(R.id.iv_pic)) {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        holder.setImageBitmap(R.id.iv_pic, resource);
                    }
                });

            }
        };
        rvHome.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(getActivity(), MrycDesActivity.class);
                // Reads the post from mList at the clicked position, so the extras match the row
                // that is shown.
                intent.putExtra("id", mList.get(position).getId());
                intent.putExtra("picurl", mList.get(position).getThe_post_thumbnail());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_news;
    }

    @Override
    protected void initView(View mRootView) {
        // The layout is shared with another screen, so the heading is set here in code.
        asTitle.setText("每日一测");
        LinearLayoutManager layout = new LinearLayoutManager(getActivity());
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        rvHome.setLayoutManager(layout);
        rvHome.addItemDecoration(new MyItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        initAdapter();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        getNewData(code);
    }

    private void getNewData(String newsName) {
        baseShowWaiting();
        String json = null;
        try {
            // Reads the whole asset as text. A missing file throws IOException, which the catch
            // below handles.
            json = ConvertUtils.toString(getActivity().getAssets().open(newsName + ".json"));
            Gson gson = new Gson();
            MrycBean mrycBean = gson.fromJson(json, MrycBean.class);
            // A null bean, or null or empty posts, leaves the current rows untouched rather than
            // clearing them.
            if (mrycBean != null) {
                List<MrycBean.PostsBean> list = mrycBean.getPosts();
                if (list != null && list.size() > 0) {
                    mList.clear();
                    mList.addAll(list);
                    adapter.notifyDataSetChanged();
                }
            }
            // The waiting dialog is dismissed on the success path here and on the IOException path
            // below.
            baseDismissWaiting();
        } catch (IOException e) {
            e.printStackTrace();
            baseDismissWaiting();
        }
    }
}
