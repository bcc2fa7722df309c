/*
 * Shows one article. The id passed in the intent, 0 if absent, is appended to an HTTP request
 * while a waiting indicator covers the screen. The response fills the title and an HTML body whose
 * images are loaded through MImageGetter. initView must store the id before initData sends the
 * request.
 */
package com.prironia.xingzuo.ruanjian.activity;

import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.app.itssky.mylibrary.base.BaseActivity;
import com.app.itssky.mylibrary.utils.GsonUtils;
import com.app.itssky.mylibrary.utils.MImageGetter;
import com.app.itssky.mylibrary.utils.ToolbarHelper;
import com.prironia.xingzuo.ruanjian.R;
import com.prironia.xingzuo.ruanjian.bean.XzNewsDesBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class XzNewsDesActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_des)
    TextView tvDes;
    /**
     * Article id read from the "id" extra; inside the callbacks below, the parameter of the same
     * name hides this field and holds the request id instead.
     */
    private int id;

    @Override
    protected int setLayout() {
        return R.layout.activity_xz_news_des;
    }

    @Override
    protected void initView() {
        id = getIntent().getIntExtra("id", 0);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
        baseShowWaiting();
        OkHttpUtils.get()
                .url("https://api.linghit.com/article/content?mmc_channel=app_az_YOUR_APP_ID&mmc_appid=YOUR_APP_ID&mmc_lang=zh_cn&mmc_platform=Android&mmc_devicesn=YOUR_DEVICE_SN&mmc_code_tag=1.0.0&mmc_operate_tag=1.0.0&mmc_package=YOUR_PACKAGE_NAME&article_id=" + id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The indicator is dismissed on both paths, so a failed request leaves the
                        // screen without content rather than with a spinner.
                        baseDismissWaiting();

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        baseDismissWaiting();
                        XzNewsDesBean xzNewsDesBean = GsonUtils.jsonToJavaBean(response, XzNewsDesBean.class);
                        tvTitle.setText(xzNewsDesBean.getTitle());
                        // A RuntimeException while converting or setting the HTML is swallowed;
                        // the title set above stays, and the body keeps whatever text it had.
                        try {
                            tvDes.setText(Html.fromHtml(xzNewsDesBean.getData(), new MImageGetter(tvDes, getApplicationContext()), null));
                        } catch (RuntimeException e) {

                        }
                    }


                });
    }

    @Override
    protected void initToolbar(ToolbarHelper toolbarHelper) {
        toolbarHelper.setTitle("详情");
    }
}
