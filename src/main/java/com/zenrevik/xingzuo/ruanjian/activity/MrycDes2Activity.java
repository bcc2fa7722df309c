/*
 * Shows a daily test's question, passed as HTML in the "pm" extra, and reveals the answer from the
 * "aw" extra when the start button is tapped.
 */
package com.zenrevik.xingzuo.ruanjian.activity;

import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.itssky.mylibrary.base.BaseActivity;
import com.app.itssky.mylibrary.utils.ToolbarHelper;
import com.zenrevik.xingzuo.ruanjian.R;

public class MrycDes2Activity extends BaseActivity {

    private String introHtml;
    private String answerHtml;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.bt_start)
    Button btStart;

    @Override
    protected int setLayout() {
        return R.layout.activity_mryc2_des;
    }

    @Override
    protected void initView() {
        // Both extras are read here so that initData and the click handler can render them later.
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
        // Hiding the button makes the reveal a one-time step.
        btStart.setVisibility(View.GONE);
    }
}
