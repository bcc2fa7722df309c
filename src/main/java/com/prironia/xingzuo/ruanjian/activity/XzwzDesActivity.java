/*
 * An article screen filled entirely from the starting intent. The title and body text are set in
 * initView, and the picture is loaded in initData; both run during onCreate.
 */
package com.prironia.xingzuo.ruanjian.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.app.itssky.mylibrary.base.BaseActivity;
import com.app.itssky.mylibrary.utils.ToolbarHelper;
import com.bumptech.glide.Glide;
import com.prironia.xingzuo.ruanjian.R;

/**
 * One article of XzwzFragment: the "pic", "title" and "des" extras.
 */
public class XzwzDesActivity extends BaseActivity {

    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_des)
    TextView tvDes;

    @Override
    protected int setLayout() {
        return R.layout.activity_xzwz_des;
    }

    @Override
    protected void initView() {
        // A missing extra gives null, which the TextView shows as empty text.
        tvTitle.setText(getIntent().getStringExtra("title"));
        tvDes.setText(getIntent().getStringExtra("des"));
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // The picture loads asynchronously, so the text can appear before the image does.
        Glide.with(this).load(getIntent().getStringExtra("pic")).into(ivPic);
    }

    @Override
    protected void initToolbar(ToolbarHelper toolbarHelper) {
        toolbarHelper.setTitle("星座文章");
    }
}
