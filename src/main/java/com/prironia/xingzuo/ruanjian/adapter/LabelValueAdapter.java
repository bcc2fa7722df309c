/*
 * Generic RecyclerView adapter for two-text rows. Each subclass supplies a row layout and, through
 * label and value, the two strings for each item; this base inflates, binds and counts the rows.
 */
package com.prironia.xingzuo.ruanjian.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prironia.xingzuo.ruanjian.R;

import java.util.List;

/**
 * Rows of a label and a value (tv_label, tv_value) read from the list it was given, which callers
 * refill in place.
 */
abstract class LabelValueAdapter<T> extends RecyclerView.Adapter<LabelValueAdapter.ViewHolder> {

    private final List<T> list;
    private final int layoutId;

    LabelValueAdapter(List<T> list, int layoutId) {
        this.list = list;
        this.layoutId = layoutId;
    }

    /**
     * Called on every bind; the subclass decides the formatting, such as a trailing colon.
     */
    abstract String label(T item);

    abstract String value(T item);

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // layoutId comes from the subclass and must contain tv_label and tv_value, since the
        // holder looks both up and binding calls setText on them.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvLabel.setText(label(list.get(position)));
        holder.tvValue.setText(value(list.get(position)));
    }

    @Override
    public int getItemCount() {
        // Read live from the caller's list, which is held by reference rather than copied.
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvLabel;
        TextView tvValue;

        ViewHolder(View itemView) {
            super(itemView);
            tvLabel = itemView.findViewById(R.id.tv_label);
            tvValue = itemView.findViewById(R.id.tv_value);
        }
    }
}
