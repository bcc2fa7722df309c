package com.app.itssky.mylibrary.base;

import android.app.Application;
import android.content.Context;

/**
 * The application registered in the manifest. It keeps the application context for helpers that
 * are called without one, such as XToast.
 */
public class BaseApplication extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
