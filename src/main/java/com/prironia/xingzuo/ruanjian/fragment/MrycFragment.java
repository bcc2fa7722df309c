/*
 * Lists posts read from the bundled asset named after code ("每日一测.json"), parsed with Gson into
 * MrycBean. initView sets up the vertical list and builds the adapter over mList. initData then
 * loads the file, replaces mList's contents and refreshes the adapter while a waiting dialog is
 * shown. Each row shows a post's title, date, read and praise values and thumbnail. Tapping a row
 * opens MrycDesActivity with the post's id and thumbnail URL.
 */
package com.prironia.xingzuo.ruanjian.fragment;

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
import com.prironia.xingzuo.ruanjian.R;
import com.prironia.xingzuo.ruanjian.activity.MrycDesActivity;
import com.prironia.xingzuo.ruanjian.bean.MrycBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class MrycFragment extends BaseFragment {

    @BindView(R.id.as_title)
    TextView asTitle;
    @BindView(R.id.rv_list)
    RecyclerView rvHome;
    private CommonAdapter<MrycBean.PostsBean> adapter;
    /**
     * Serves as the asset file's base name; getNewData appends ".json".
     */
    private String code = "每日一测";

    /**
     * The adapter holds this same list, so getNewData refills it in place.
     */
    private ArrayList<MrycBean.PostsBean> mList = new ArrayList<>();

    private void initAdapter() {
        adapter = new CommonAdapter<MrycBean.PostsBean>(getActivity(), R.layout.item_mryc, mList) {

            @Override
            protected void convert(final ViewHolder holder, MrycBean.PostsBean listBean, int position) {
                holder.setText(R.id.tv_title, listBean.getTitle());
                holder.setText(R.id.tv_time, listBean.getDate());
                holder.setText(R.id.tv_read, listBean.getRead());
                holder.setText(R.id.tv_heat, listBean.getPraise());
                // Decodes the image to a Bitmap and sets it through the holder once it is ready.
                // The target is the row's ImageView, so binding a recycled row cancels the load it
                // started for its earlier post.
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
                // Reads from mList at the tapped position, which matches the row shown because
                // mList only changes together with notifyDataSetChanged.
                intent.putExtra("id",mList.get(position).getId());
                intent.putExtra("picurl",mList.get(position).getThe_post_thumbnail());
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
        // This fragment reuses the fragment_news layout, which supplies as_title and rv_list.
        return R.layout.fragment_news;
    }

    @Override
    protected void initView(View mRootView) {
        asTitle.setText("每日一测");
        LinearLayoutManager layout = new LinearLayoutManager(getActivity());
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        rvHome.setLayoutManager(layout);
        rvHome.addItemDecoration(new MyItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        // getNewData calls notifyDataSetChanged on this adapter, so the adapter has to exist
        // before initData loads the file.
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
        // Both the normal end of the try and the IOException branch dismiss this dialog again.
        baseShowWaiting();
        String json = null;
        try {
            // A missing asset throws IOException here, leaving mList and the rows on screen
            // unchanged.
            InputStream open = getActivity().getAssets().open(newsName+".json");
            json = ConvertUtils.toString(open);
            Gson gson = new Gson();
            MrycBean mrycBean = gson.fromJson(json, MrycBean.class);
            // Gson returns null for empty input, and in that case nothing is shown or changed.
            if (mrycBean != null) {
                List<MrycBean.PostsBean> list = mrycBean.getPosts();
                // An empty or absent posts list keeps the rows already loaded instead of clearing
                // them.
                if (list != null && list.size() > 0) {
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

}
