/*
 * Builds the home screen from two parts: a WebView showing a local HTML asset, and a four-column
 * grid of twelve zodiac signs. initListener copies the sign names into myList, configures the
 * WebView and loads the page. initData then puts myList into the grid adapter and installs the
 * WebViewClient. Tapping a sign opens YunShiActivity with its name and index, and each of four
 * category views opens XZNewsActivity with a fixed title. Downloads started by the page are handed
 * to another app through an ACTION_VIEW intent.
 */
package com.prironia.xingzuo.ruanjian.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.itssky.mylibrary.base.BaseFragment;
import com.app.itssky.mylibrary.views.MyItemDecoration;
import com.prironia.xingzuo.ruanjian.R;
import com.prironia.xingzuo.ruanjian.activity.XZNewsActivity;
import com.prironia.xingzuo.ruanjian.activity.YunShiActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

public class HomeFragment extends BaseFragment {


    @BindView(R.id.web)
    WebView mWebview;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    /**
     * Filled from xzlist in initListener and then given to the adapter in initData, which keeps
     * this same list.
     */
    private ArrayList<String> myList = new ArrayList<>();

    //星座
    private String[] xzlist = {"白羊座", "处女座", "金牛座", "巨蟹座",
            "摩羯座", "射手座", "狮子座", "双鱼座", "双子座", "水瓶座", "天秤座", "天蝎座"};
    //星座图片
    private Integer[] xzimg = {R.drawable.horoscope_aries_small, R.drawable.horoscope_virgo_small
            , R.drawable.horoscope_taurus_small, R.drawable.horoscope_cancer_small,
            R.drawable.horoscope_capricorn_small, R.drawable.horoscope_sagittarius_small,
            R.drawable.horoscope_leo_small, R.drawable.horoscope_pisces_small,
            R.drawable.horoscope_gemini_small, R.drawable.horoscope_aquarius_small,
            R.drawable.horoscope_libra_small, R.drawable.horoscope_scorpio_small};

    WebSettings mWebSettings;
    private String url = "file:///android_asset/今日运势.html";

    @Override
    public int getLayout() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView(View mRootView) {

        // Four columns lay the twelve signs out as three full rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        rvList.setLayoutManager(gridLayoutManager);
        // Turns off nested scrolling for the grid, so it does not pass its scroll events to a
        // nested-scrolling parent.
        rvList.setNestedScrollingEnabled(false);
        rvList.addItemDecoration(new MyItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
    }


    @Override
    protected void initListener() {
        for (int i = 0; i < xzlist.length; i++) {
            myList.add(xzlist[i]);
        }

        // The settings below are applied before loadUrl so that the first load already uses them.
        mWebSettings = mWebview.getSettings();
        //支持js代码
        mWebSettings.setJavaScriptEnabled(true);
        // 支持打开新窗口
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setDomStorageEnabled(true);
        //设置自适应屏幕，两者合用
        mWebSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        mWebSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        // 缩放操作
        mWebSettings.setSupportZoom(true); //支持缩放，默认为true。是下面那个的前提。
        mWebSettings.setBuiltInZoomControls(true); //设置内置的缩放控件。若为false，则该WebView不可缩放
        mWebSettings.setDisplayZoomControls(false); //隐藏原生的缩放控件
        // Runs before any WebViewClient is set; that client is installed only later, in initData.
        mWebview.loadUrl(url);
        //点击下载
        mWebview.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {
                // The WebView does not download anything itself; the URL is passed to whichever
                // app handles ACTION_VIEW for it.
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });

    }


    @Override
    protected void initData() {
        CommonAdapter<String> adapter = new CommonAdapter<String>(getActivity(), R.layout.item_ys, myList) {
            @Override
            protected void convert(ViewHolder holder, String s, final int position) {
                holder.setText(R.id.tv_name, s);
                // xzimg[position] lines up with the name because myList copies xzlist in order, so
                // both arrays must keep the same order and length.
                holder.setImageResource(R.id.iv_logo, xzimg[position]);
            }
        };
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(getActivity(), YunShiActivity.class);
                // Both the sign name and its index are passed; for example, tapping the first cell
                // sends "白羊座" and 0.
                intent.putExtra("titleName", myList.get(position));
                intent.putExtra("pos", position);
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });


        mWebview.setWebViewClient(
                new WebViewClient() {
                    @Override
                    public void onPageStarted(WebView view, String url,
                                              Bitmap favicon) {
                    }


                    @Override
                    public void onPageFinished(WebView view, String url) {
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {

                        // Returning true stops the WebView from following links in the page, so
                        // the page it is showing stays on screen.
                        return true;
                    }
                });

    }


    @OnClick({R.id.ll_1, R.id.ll_2, R.id.ll_3, R.id.ll_4})
    public void onViewClicked(View view) {
        // Each of the four views maps to one fixed category title; any other id does nothing.
        switch (view.getId()) {
            case R.id.ll_1:
                GoNewsList("星座性格");
                break;
            case R.id.ll_2:
                GoNewsList("星座发展");
                break;
            case R.id.ll_3:
                GoNewsList("星座知识");
                break;
            case R.id.ll_4:
                GoNewsList("星座血型");
                break;
        }
    }

    private void GoNewsList(String title) {
        Intent intent = new Intent(getActivity(), XZNewsActivity.class);
        // The title is the only extra sent, so the category is chosen by that text alone.
        intent.putExtra("titleName", title);
        startActivity(intent);
    }

    private void hideTittleBar() {

        // The first loadUrl defines hideOther, which hides the first element of each of four CSS
        // classes; the second loadUrl then calls it.
        String mJavascript = "javascript:" + "function hideOther() {" +
                "document.getElementsByClassName('logo')[0].style.display='none';" +
                "document.getElementsByClassName('sy_nav')[0].style.display='none';" +
                "document.getElementsByClassName('tabs')[0].style.display='none';" +
                "document.getElementsByClassName('rjd')[0].style.display='none'"
                + "}";
        if (mWebview != null) {
            mWebview.loadUrl(mJavascript);
            mWebview.loadUrl("javascript:hideOther();");
        }
    }


}
