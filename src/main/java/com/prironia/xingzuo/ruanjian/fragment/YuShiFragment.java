/*
 * Shows the twelve signs as a three-column grid of names and icons and opens YunShiActivity for
 * the tapped sign. initListener copies the names from xzlist into myList, and initData then builds
 * the adapter over myList, pairing each cell with the icon at the same index in xzimg. The two
 * arrays must therefore stay the same length and order.
 */
package com.prironia.xingzuo.ruanjian.fragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.app.itssky.mylibrary.base.BaseFragment;
import com.app.itssky.mylibrary.views.MyItemDecoration;
import com.prironia.xingzuo.ruanjian.R;
import com.prironia.xingzuo.ruanjian.activity.YunShiActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

public class YuShiFragment extends BaseFragment{

    @BindView(R.id.rv_list)
    RecyclerView rvHome;
    @BindView(R.id.as_title)
    TextView tvTitle;

    private String code ="星座运势";
    private ArrayList<String> myList = new ArrayList<>();
    /**
     * Display order of the grid; xzimg is matched to it index by index, so reordering one array
     * requires reordering the other.
     */
    private String[] xzlist = {"白羊座","处女座","金牛座","巨蟹座","摩羯座","射手座","狮子座","双鱼座","双子座","水瓶座","天秤座","天蝎座"};
    private Integer[] xzimg = {R.drawable.byz_icon,R.drawable.cnz_icon,R.drawable.jnz_icon,R.drawable.jxz_icon,R.drawable.mxz_icon,R.drawable.ssz_icon,R.drawable.szz_icon,R.drawable.syz_icon,R.drawable.szz_icon,R.drawable.spz_icon,R.drawable.tpz_icon,R.drawable.txz_icon};
    @Override
    public int getLayout() {
        return R.layout.fragment_news;
    }

    @Override
    protected void initView(View mRootView) {
        tvTitle.setText("星座运势");
        // Three columns, so the twelve signs fill four rows.
        GridLayoutManager layout = new GridLayoutManager(getActivity(),3);
        rvHome.setLayoutManager(layout);
        rvHome.addItemDecoration(new MyItemDecoration(getActivity(),LinearLayoutManager.VERTICAL));
    }

    @Override
    protected void initListener() {
        // Each call appends all twelve names again; the binding below reads xzimg[position], so
        // myList must not grow beyond xzimg's twelve entries.
        for(int i = 0; i < xzlist.length;i++){
            myList.add(xzlist[i]);
        }
    }

    @Override
    protected void initData() {
        getNewData();
    }

    private void getNewData(){
        // The adapter is local and created on each call; only the RecyclerView keeps a reference
        // to it.
        CommonAdapter<String> adapter = new CommonAdapter<String>(getActivity(), R.layout.item_ys, myList) {
            @Override
            protected void convert(ViewHolder holder, String s, int position) {
                holder.setText(R.id.tv_name,s);
                holder.setImageResource(R.id.iv_logo,xzimg[position]);
            }
        };
        rvHome.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(getActivity(),YunShiActivity.class);
                // The sign name goes under "titleName" and the position under "pos": xzlist has
                // the order of YunShiActivity's pictures, so pos picks this sign's picture.
                intent.putExtra("titleName",myList.get(position));
                intent.putExtra("pos",position);
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }
}
