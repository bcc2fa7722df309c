/*
 * Builds the home screen: a four-column grid of the twelve zodiac signs, four category shortcuts,
 * and a WebView showing a bundled HTML page. Tapping a sign opens its fortune screen with the
 * sign's name and index, and each shortcut opens the article list for a fixed category title.
 * initListener fills the sign list and loads the page. initData later attaches the grid adapter
 * and the WebView client, so links tapped in the page are consumed without loading anything.
 */
package com.zenrevik.xingzuo.ruanjian.fragment;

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
import com.zenrevik.xingzuo.ruanjian.R;
import com.zenrevik.xingzuo.ruanjian.activity.XZNewsActivity;
import com.zenrevik.xingzuo.ruanjian.activity.YunShiActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

public class HomeFragment extends BaseFragment {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.web)
    WebView mWebview;
    private ArrayList<String> myList = new ArrayList<>();
    /**
     * Must stay index-aligned with xzimg, because convert pairs the name at a position with the
     * image at that same position.
     */
    private String[] xzlist = new String[]{"白羊座", "处女座", "金牛座", "巨蟹座", "摩羯座", "射手座", "狮子座", "双鱼座", "双子座", "水瓶座", "天秤座", "天蝎座",};
    private Integer[] xzimg = new Integer[]{R.drawable.horoscope_aries_small, R.drawable.horoscope_virgo_small, R.drawable.horoscope_taurus_small, R.drawable.horoscope_cancer_small, R.drawable.horoscope_capricorn_small, R.drawable.horoscope_sagittarius_small,
            R.drawable.horoscope_leo_small, R.drawable.horoscope_pisces_small, R.drawable.horoscope_gemini_small, R.drawable.horoscope_aquarius_small, R.drawable.horoscope_libra_small, R.drawable.horoscope_scorpio_small};
    /**
     * Points at a page packaged in the app's assets, so loading it needs no network.
     */
    private String url = "file:///android_asset/今日运势.html";
    WebSettings mWebSettings;

    @Override
    public int getLayout() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView(View mRootView) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        rvList.setLayoutManager(gridLayoutManager);
        rvList.setNestedScrollingEnabled(false);
        rvList.addItemDecoration(new MyItemDecoration(getActivity(),LinearLayoutManager.VERTICAL));
    }

    @Override
    protected void initListener() {
        // Fills myList before initData builds the adapter on it. If this ran a second time, each
        // sign would be appended again.
        for (int i = 0; i < xzlist.length; i++) {
            myList.add(xzlist[i]);
        }
        mWebSettings = mWebview.getSettings();
        // The bundled page needs JavaScript and DOM storage. The viewport settings fit the page to
        // the WebView's width, and zoom works by pinch only, with no on-screen buttons.
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setSupportZoom(true);
        mWebSettings.setBuiltInZoomControls(true);
        mWebSettings.setDisplayZoomControls(false);
        mWebview.loadUrl(url);

        // Downloads started in the page go to another app through an ACTION_VIEW intent on the
        // download URL, not to the WebView.
        mWebview.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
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
            protected void convert(ViewHolder holder, String s, int position) {
                holder.setText(R.id.tv_name, s);
                // Uses the adapter position to index xzimg, so a position past 11 would throw.
                // That cannot happen while myList holds the twelve names.
                holder.setImageResource(R.id.iv_logo, xzimg[position]);
            }
        };
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(getActivity(), YunShiActivity.class);
                // Passes both the sign name and its index. For example, tapping the fifth cell
                // sends "摩羯座" and pos 4.
                intent.putExtra("titleName", myList.get(position));
                intent.putExtra("pos", position);
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // This client is set after loadUrl has already run in initListener, so it governs loads
        // from that point on.
        mWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

            }


            @Override
            public void onPageFinished(WebView view, String url) {

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true marks every link navigation as handled. Nothing else loads it, so
                // the page stays put and no browser opens.
                return true;
            }
        });
    }

    @OnClick({R.id.ll_1, R.id.ll_2, R.id.ll_3, R.id.ll_4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each shortcut maps to a fixed category title, which XZNewsActivity receives as
            // "titleName".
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

    private void GoNewsList(String titlename) {
        Intent intent = new Intent(getActivity(), XZNewsActivity.class);
        intent.putExtra("titleName", titlename);
        startActivity(intent);
    }

    /**
     * 隐藏掉标题相关内容
     */
    private void hideTittleBar() {
        // Defines a page function that hides the first element of each of four CSS classes. Each
        // lookup takes index [0], so a page without one of those classes stops the script at that
        // line.
        String mJavascript = "javascript:function hideOther() {" +
                "document.getElementsByClassName('logo')[0].style.display='none';" +
                "document.getElementsByClassName('sy_nav')[0].style.display='none';" +
                "document.getElementsByClassName('tabs')[0].style.display='none';" +
                "document.getElementsByClassName('rjd')[0].style.display='none'" +
                "}";
        if (mWebview != null) {
            // The first load only defines hideOther, and the second call runs it, so the two must
            // run in this order.
            mWebview.loadUrl(mJavascript);
            mWebview.loadUrl("javascript:hideOther();");
        }
    }
}
