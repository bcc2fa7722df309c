// Stand-in for the unserved library com.zhy.http.okhttp, written from the app's callers:
// OkHttpUtils.get().url(..).build().execute(..), a GET on OkHttp 3.
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.GetBuilder;

public class OkHttpUtils {
    public static GetBuilder get() {
        return new GetBuilder();
    }
}
