/*
 * Second quiz step: shows the question HTML passed in extra "pm". When the button is pressed, it
 * replaces that text with the answer HTML from extra "aw" and hides the button, so the answer can
 * be revealed only once per screen instance.
 */
package com.prironia.xingzuo.ruanjian.activity;

import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.itssky.mylibrary.base.BaseActivity;
import com.app.itssky.mylibrary.utils.ToolbarHelper;
import com.prironia.xingzuo.ruanjian.R;

public class MrycDes2Activity extends BaseActivity {

    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.bt_start)
    Button btStart;
    private String introHtml;
    private String answerHtml;

    @Override
    protected int setLayout() {
        return R.layout.activity_mryc2_des;
    }

    @Override
    protected void initView() {
        // Extra keys "pm" and "aw" must match the ones MrycDesActivity puts when it starts this
        // screen.
        introHtml = getIntent().getStringExtra("pm");
        answerHtml = getIntent().getStringExtra("aw");


    }

    @Override
    protected void initListener() {


    }

    @Override
    protected void initData() {
        tvDes.setText(Html.fromHtml(introHtml));
    }

    @Override
    protected void initToolbar(ToolbarHelper toolbarHelper) {
        toolbarHelper.setTitle("每日一测");
    }

    @OnClick(R.id.bt_start)
    public void onViewClicked() {
        tvDes.setText(Html.fromHtml(answerHtml));
        btStart.setVisibility(View.GONE);
    }
}
