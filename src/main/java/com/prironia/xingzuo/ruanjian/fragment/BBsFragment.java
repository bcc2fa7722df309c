/*
 * Shows a two-tab list of forum posts read from local JSON assets, one file per tab title.
 * Selecting a tab calls getdata with the tab's index, which parses that tab's file, replaces the
 * contents of mList and tells the adapter to redraw. Each row binds the poster's avatar, name,
 * level and sex icon, the text from getContext and two counts. Under these sits a nested
 * three-column grid of the post's images, and tapping an image opens ImageActivity with its URL.
 * getdata needs the adapter that initAdapter builds at the end of initListener.
 */
package com.prironia.xingzuo.ruanjian.fragment;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.app.itssky.mylibrary.base.BaseFragment;
import com.app.itssky.mylibrary.utils.LocalJsonResolutionUtils;
import com.app.itssky.mylibrary.views.MyItemDecoration;
import com.bumptech.glide.Glide;
import com.prironia.xingzuo.ruanjian.R;
import com.prironia.xingzuo.ruanjian.activity.ImageActivity;
import com.prironia.xingzuo.ruanjian.bean.BBsBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BBsFragment extends BaseFragment {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tabs)
    TabLayout mTabLayout;

    /**
     * Serves as both tab titles and asset file names: index i is tab position i and also the file
     * bbsList[i] + ".json".
     */
    private String[] bbsList = {"热门帖子", "最新帖子"};

    private CommonAdapter<BBsBean.DataBean> adapter;
    /**
     * The adapter holds this very list, so getdata clears and refills it in place instead of
     * replacing it.
     */
    private List<BBsBean.DataBean> mList = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.fragment_bbs;
    }

    @Override
    protected void initView(View mRootView) {
        LinearLayoutManager layout = new LinearLayoutManager(getActivity());
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layout);
        rvList.addItemDecoration(new MyItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
    }

    @Override
    protected void initListener() {
        List<String> titles = new ArrayList<>();
        for (String title : bbsList) {
            titles.add(title);
        }

        for (int i = 0; i < titles.size(); i++) {
            // Tabs are added before the selection listener is set, so the first load comes from
            // initData rather than from a tab selection.
            mTabLayout.addTab(mTabLayout.newTab().setText(titles.get(i)));
        }
        //设置tab的点击事件
        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                getdata(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Tapping the tab already shown does nothing, so the file is not reloaded.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        initAdapter();
    }

    private void initAdapter() {
        adapter = new CommonAdapter<BBsBean.DataBean>(getActivity(), R.layout.item_bbs, mList) {


            @Override
            protected void convert(ViewHolder holder, BBsBean.DataBean dataBean, int position) {
                ImageView imageView = holder.getView(R.id.iv_pic);
                Glide.with(getActivity()).load(dataBean.getAvatar()).into(imageView);
                holder.setText(R.id.tv_name, dataBean.getNick_name());
                holder.setText(R.id.tv_level, dataBean.getLevel() + "级");
                // Only the string "1" picks the zhuye_nan drawable; every other value shows
                // zhuye_nv.
                if (dataBean.getSex().equals("1")) {
                    holder.setImageResource(R.id.iv_sex, R.drawable.zhuye_nan);
                } else {
                    holder.setImageResource(R.id.iv_sex, R.drawable.zhuye_nv);
                }
                // Html.fromHtml turns the markup into styled text and String.valueOf flattens it,
                // so tags are removed and styling is dropped.
                holder.setText(R.id.tv_des, String.valueOf(Html.fromHtml(dataBean.getContext())));
                holder.setText(R.id.tv_dz, dataBean.getSupport_count());
                holder.setText(R.id.tv_see, dataBean.getReply_count());
                RecyclerView recyclerView = holder.getView(R.id.rv_list);
                // Final so the click listener below can read it; positions there index this post's
                // own image list.
                final List<String> image_urls = dataBean.getImage_urls();
                //如果图片的数组大于0，就显示
                if (image_urls != null && image_urls.size() > 0) {
                    holder.setVisible(R.id.rv_list, true);
                    // A new layout manager and image adapter are made on every bind, so a recycled
                    // row always shows the images of the post now bound to it.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
                    recyclerView.setLayoutManager(gridLayoutManager);
                    //禁止嵌套滑动
                    recyclerView.setNestedScrollingEnabled(false);

                    CommonAdapter<String> stringCommonAdapter = new CommonAdapter<String>(getActivity(), R.layout.item_pic, image_urls) {


                        @Override
                        protected void convert(ViewHolder holder, String s, int position) {
                            ImageView view = holder.getView(R.id.iv_pic);
                            Glide.with(getActivity()).load(s).into(view);
                        }
                    };
                    recyclerView.setAdapter(stringCommonAdapter);


                    stringCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                            Intent intent = new Intent(getActivity(), ImageActivity.class);
                            intent.putExtra("url", image_urls.get(position));
                            startActivity(intent);

                        }

                        @Override
                        public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                            // Returning false leaves long presses unhandled.
                            return false;
                        }
                    });


                } else {
                    // Hiding the grid matters for recycled rows, which would otherwise still show
                    // the previous post's images.
                    holder.setVisible(R.id.rv_list, false);
                }
            }
        };
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        getdata(0);
    }

    private void getdata(int pos) {
        // For example, pos 1 reads the asset "最新帖子.json"; pos must be 0 or 1, matching the length
        // of bbsList.
        String json = LocalJsonResolutionUtils.getJson(getActivity(), bbsList[pos] + ".json");
        BBsBean bBsBean = LocalJsonResolutionUtils.JsonToObject(json, BBsBean.class);
        List<BBsBean.DataBean> data = bBsBean.getData();
        mList.clear();
        mList.addAll(data);
        // The whole list is redrawn, since every old row was removed.
        adapter.notifyDataSetChanged();
    }


}
