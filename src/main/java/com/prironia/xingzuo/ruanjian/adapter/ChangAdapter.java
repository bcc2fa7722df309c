/*
 * A ListView adapter over a list of strings. Each row inflates item_change once, reuses recycled
 * rows, and writes the string at its position into tv_name.
 */
package com.prironia.xingzuo.ruanjian.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prironia.xingzuo.ruanjian.R;

import java.util.List;

/**
 * Rows of sign names for ChangeActivity's list.
 */
public class ChangAdapter extends BaseAdapter {

    /**
     * Held by reference, not copied, so changes the caller makes to this list show here after
     * notifyDataSetChanged.
     */
    private List<String> list;

    public ChangAdapter(List<String> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so a row's id changes if items are inserted before it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is, and only its text is reset, so twenty names need only as
        // many inflated rows as fit on screen.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_change, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(list.get(position));
        return convertView;
    }
}
