package com.app.itssky.mylibrary.utils;

import android.support.v7.widget.Toolbar;

/**
 * Gives a screen access to the Toolbar of its layout.
 */
public class ToolbarHelper {

    private final Toolbar toolbar;

    public ToolbarHelper(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public void setTitle(String title) {
        toolbar.setTitle(title);
    }
}
