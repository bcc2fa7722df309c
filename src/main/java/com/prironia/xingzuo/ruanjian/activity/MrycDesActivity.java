/*
 * Quiz intro screen built from two extras. Glide loads "picurl" as a bitmap and sets it as the
 * background of flBack. "id" is appended to Constant.MRYC to form the GET request. A successful
 * response is parsed with Gson into mrycDesBean, and its title and titledata fill the two text
 * views. The start button reads mrycDesBean to pass the question and answer HTML to
 * MrycDes2Activity. So mrycDesBean is the state shared between the network callback and the click
 * handler, and it stays null until a response parses.
 */
package com.prironia.xingzuo.ruanjian.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.itssky.mylibrary.base.BaseActivity;
import com.app.itssky.mylibrary.utils.ToolbarHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.prironia.xingzuo.ruanjian.R;
import com.prironia.xingzuo.ruanjian.bean.MrycDesBean;
import com.prironia.xingzuo.ruanjian.config.Constant;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class MrycDesActivity extends BaseActivity {

    @BindView(R.id.fl_back)
    FrameLayout flBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.bt_start)
    Button btStart;
    private String id;
    private String picurl;
    private MrycDesBean mrycDesBean;

    @Override
    protected int setLayout() {
        return R.layout.activity_mryc_des;
    }

    @Override
    protected void initView() {
        id = getIntent().getStringExtra("id");
        picurl = getIntent().getStringExtra("picurl");

    }

    @Override
    protected void initListener() {
        // Glide decodes the image as a Bitmap because the result goes into a view background
        // rather than an ImageView. The bitmap is wrapped in a BitmapDrawable, since setBackground
        // takes a Drawable.
        Glide.with(this).load(picurl).asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        Drawable drawable = new BitmapDrawable(resource);

                        flBack.setBackground(drawable);
                    }
                });

    }

    @Override
    protected void initData() {
        baseShowWaiting();
        // The request URL is the constant followed by the id extra; for id "12" the request goes
        // to Constant.MRYC + "12".
        OkHttpUtils.get().url(Constant.MRYC + id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        baseDismissWaiting();
                        showError();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The waiting dialog is dismissed before parsing, so it closes whether the
                        // JSON parses or not.
                        baseDismissWaiting();
                        try {
                            Gson gson = new Gson();
                            // If parsing throws, mrycDesBean keeps its previous value, which is
                            // null on first load, so the start button stays inert.
                            mrycDesBean = gson.fromJson(response, MrycDesBean.class);
                            tvTitle.setText(mrycDesBean.getTitle());
                            tvDes.setText(mrycDesBean.getTitledata());
                        } catch (JsonSyntaxException e) {
                            baseDismissWaiting();
                            e.printStackTrace();
                            showError();
                        }
                    }
                });

    }

    @Override
    protected void initToolbar(ToolbarHelper toolbarHelper) {
        toolbarHelper.setTitle("每日一测");


    }


    @OnClick(R.id.bt_start)
    public void onViewClicked() {
        // Data not loaded (request failed or still pending)
        if (mrycDesBean == null) {
            return;
        }
        // Extra keys "pm" and "aw" must match the keys MrycDes2Activity reads in its initView.
        Intent intent = new Intent(this, MrycDes2Activity.class);
        intent.putExtra("pm",mrycDesBean.getDatapm());
        intent.putExtra("aw",mrycDesBean.getDataaw());
        startActivity(intent);
    }


}
