/*
 * Callback contract that reports a clicked view and its position in a list.
 */
package com.zenrevik.xingzuo.ruanjian.utils;

import android.view.View;

public interface OnRvItemClickListener {

    void onItemClick(View view,int position);
}
