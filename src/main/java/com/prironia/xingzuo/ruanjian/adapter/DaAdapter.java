/*
 * RecyclerView adapter that shows, for each DaBean in the given list, two drawable resources
 * stacked in one cell and forwards taps to an optional OnRvItemClickListener. Holders are built
 * and wired for clicks once in onCreateViewHolder, then refilled by onBindViewHolder each time
 * they scroll back in.
 */
package com.prironia.xingzuo.ruanjian.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.prironia.xingzuo.ruanjian.R;
import com.prironia.xingzuo.ruanjian.bean.DaBean;
import com.prironia.xingzuo.ruanjian.utils.OnRvItemClickListener;

import java.util.List;

/**
 * Grid of the twelve sign profiles: each cell shows imgSrc behind imgSrc2 and reports its
 * position when tapped.
 */
public class DaAdapter extends RecyclerView.Adapter<DaAdapter.ViewHolder> {

    private List<DaBean> list;
    private OnRvItemClickListener onRvItemClickListener;

    public DaAdapter(List<DaBean> list) {
        this.list = list;
    }

    public void setOnRvItemClickListener(OnRvItemClickListener onRvItemClickListener) {
        this.onRvItemClickListener = onRvItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the cell the parent's layout
        // params and leaves attaching it to RecyclerView.
        final ViewHolder holder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_da, parent, false));
        // The listener is set once per holder, not on every bind. The position is read at tap
        // time, so a recycled holder reports the item it shows now.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRvItemClickListener != null) {
                    onRvItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Both fields are drawable resource ids: imgSrc fills iv_pic and imgSrc2 fills iv_logo.
        holder.ivPic.setImageResource(list.get(position).imgSrc);
        holder.ivLogo.setImageResource(list.get(position).imgSrc2);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPic;
        ImageView ivLogo;

        ViewHolder(View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.iv_pic);
            ivLogo = itemView.findViewById(R.id.iv_logo);
        }
    }
}
