/*
 * A screen that shows a single image. Its only work is the title, set in initToolbar, and the
 * image load, done in initData.
 */
package com.prironia.xingzuo.ruanjian.activity;

import android.widget.ImageView;

import butterknife.BindView;

import com.app.itssky.mylibrary.base.BaseActivity;
import com.app.itssky.mylibrary.utils.ToolbarHelper;
import com.bumptech.glide.Glide;
import com.prironia.xingzuo.ruanjian.R;

/**
 * Shows the one image of the "url" extra.
 */
public class ImageActivity extends BaseActivity {

    /**
     * Bound by ButterKnife in BaseActivity.onCreate before the init hooks run, so it is set by the
     * time initData uses it.
     */
    @BindView(R.id.iv_pic)
    ImageView ivPic;

    @Override
    protected int setLayout() {
        return R.layout.activity_image;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // Glide loads the image off the main thread and ties the request to this activity's
        // lifecycle.
        Glide.with(this).load(getIntent().getStringExtra("url")).into(ivPic);
    }

    @Override
    protected void initToolbar(ToolbarHelper toolbarHelper) {
        toolbarHelper.setTitle("查看图片");
    }
}
