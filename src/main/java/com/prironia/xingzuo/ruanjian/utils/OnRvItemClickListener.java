/*
 * Callback for a tap on a list row, reporting the tapped view and its position.
 */
package com.prironia.xingzuo.ruanjian.utils;

import android.view.View;

public interface OnRvItemClickListener {
    //点击事件
    void onItemClick(View view, int position);
}
