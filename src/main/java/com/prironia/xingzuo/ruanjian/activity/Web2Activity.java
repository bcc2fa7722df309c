/*
 * A web page screen. initView configures the WebView, initToolbar sets the title, and initData
 * loads the URL; BaseActivity runs initView before initData, so the settings are in place for the
 * first load.
 */
package com.prironia.xingzuo.ruanjian.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.app.itssky.mylibrary.base.BaseActivity;
import com.app.itssky.mylibrary.utils.ToolbarHelper;
import com.prironia.xingzuo.ruanjian.R;

/**
 * Shows the page of the "url" extra in a WebView; links open inside it.
 */
public class Web2Activity extends BaseActivity {

    @BindView(R.id.web)
    WebView mWebview;

    @Override
    protected int setLayout() {
        return R.layout.activity_web;
    }

    @Override
    protected void initView() {
        // JavaScript and DOM storage are turned on before any page loads.
        mWebview.getSettings().setJavaScriptEnabled(true);
        mWebview.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        mWebview.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        mWebview.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void initToolbar(ToolbarHelper toolbarHelper) {
        // Web3Activity overrides only this method, reusing the layout and loading unchanged.
        toolbarHelper.setTitle("详情");
    }
}
