/*
 * Shows community posts in a vertical list, and two tabs switch between two feeds read from local
 * JSON files. Selecting a tab passes the tab's index to getdata. getdata uses the tab title to
 * name a bundled JSON file, parses it into posts and replaces the contents of the shared list that
 * the adapter renders. Each row can hold a nested three-column grid of post images, and tapping an
 * image opens it in its own screen. getdata calls the adapter, so initAdapter must run before any
 * tab selection or the initData load.
 */
package com.zenrevik.xingzuo.ruanjian.fragment;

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
import com.zenrevik.xingzuo.ruanjian.R;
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
     * Tab titles, which also serve as asset file names: index 0 reads "热门帖子.json" and index 1
     * reads "最新帖子.json".
     */
    private String[] bbsList = new String[]{"热门帖子", "最新帖子"};
    /**
     * The adapter is built on this same list object, so getdata changes its contents in place and
     * never assigns a new list.
     */
    private List<BBsBean.DataBean> mList = new ArrayList<>();
    private CommonAdapter<BBsBean.DataBean> adapter;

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
        // Copies the titles into a list and then adds one tab per title, so tab positions match
        // bbsList indexes one-to-one.
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < bbsList.length; i++) {
            String title = bbsList[i];
            titles.add(title);
        }
        for (int i = 0; i < titles.size(); i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(titles.get(i)));
        }
        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position indexes bbsList directly, so this works only while the tabs and
                // the array keep the same order and length.
                int position = tab.getPosition();
                getdata(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Runs after the tab listener is set, and must run before the first getdata call reaches
        // adapter.notifyDataSetChanged.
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
                // Only the exact string "1" selects the first drawable, and any other value
                // selects the second. A null sex value throws here.
                if (dataBean.getSex().equals("1")) {
                    holder.setImageResource(R.id.iv_sex, R.drawable.zhuye_nan);
                } else {
                    holder.setImageResource(R.id.iv_sex, R.drawable.zhuye_nv);
                }
                // Appending "" turns the parsed HTML into plain text, so tags are removed and
                // their styling is lost in the TextView.
                holder.setText(R.id.tv_des, Html.fromHtml(dataBean.getContext()) + "");
                holder.setText(R.id.tv_dz, dataBean.getSupport_count());
                holder.setText(R.id.tv_see, dataBean.getReply_count());
                RecyclerView recyclerView = holder.getView(R.id.rv_list);
                // Declared final because the click listener below reads it later to find the
                // tapped image's URL by position.
                final List<String> image_urls = dataBean.getImage_urls();
                // Posts without images hide the nested grid. A recycled row would otherwise keep
                // showing the previous post's pictures.
                if (image_urls != null && image_urls.size() > 0) {
                    holder.setVisible(R.id.rv_list, true);
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
                    recyclerView.setLayoutManager(gridLayoutManager);
                    // Turning off nested scrolling leaves scrolling to the outer list, so touches
                    // on the grid still move the whole feed.
                    recyclerView.setNestedScrollingEnabled(false);
                    // A new inner adapter is built on every bind, so the grid always shows exactly
                    // this post's image_urls.
                    CommonAdapter<String> adapter = new CommonAdapter<String>(getActivity(), R.layout.item_pic, image_urls) {
                        @Override
                        protected void convert(ViewHolder holder, String s, int position) {
                            ImageView view = holder.getView(R.id.iv_pic);
                            Glide.with(getActivity()).load(s).into(view);
                        }
                    };
                    recyclerView.setAdapter(adapter);
                    adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                            Intent intent = new Intent(getActivity(), ImageActivity.class);
                            // The position in the inner grid maps straight to image_urls. For
                            // example, the third thumbnail passes image_urls.get(2) under "url".
                            intent.putExtra("url", image_urls.get(position));
                            startActivity(intent);
                        }

                        @Override
                        public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                            return false;
                        }
                    });
                } else {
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
        // Reads an asset named after the tab title. For example, pos 0 gives "热门帖子.json".
        String json = LocalJsonResolutionUtils.getJson(getActivity(), bbsList[pos]+".json");
        BBsBean bBsBean = LocalJsonResolutionUtils.<BBsBean>JsonToObject(json, BBsBean.class);
        List<BBsBean.DataBean> data = bBsBean.getData();
        // Clears the list before adding, so switching tabs replaces the rows. Without it the two
        // feeds would pile up in one list.
        mList.clear();
        mList.addAll(data);
        adapter.notifyDataSetChanged();
    }

}
