package com.app.itssky.mylibrary.views;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;

/**
 * List dividers in the given orientation (0 horizontal, 1 vertical).
 */
public class MyItemDecoration extends DividerItemDecoration {

    public MyItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
