package com.app.itssky.mylibrary.views;

import android.widget.Toast;

import com.app.itssky.mylibrary.base.BaseApplication;

/**
 * Toasts that need no Context; they use the application's.
 */
public class XToast {

    public static void error(String message) {
        Toast.makeText(BaseApplication.getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
