package com.app.itssky.mylibrary.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.app.itssky.mylibrary.R;
import com.app.itssky.mylibrary.utils.ToolbarHelper;

/**
 * Sets the layout, binds the views, reads the "titleName" extra, then runs initView, initToolbar,
 * initListener and initData in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * The "titleName" extra of the starting intent, or null when it has none.
     */
    protected String titleName;
    private ProgressDialog waitingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(setLayout());
        ButterKnife.bind(this);
        titleName = getIntent().getStringExtra("titleName");
        initView();
        initToolbar(new ToolbarHelper(findViewById(R.id.toolbar)));
        initListener();
        initData();
    }

    protected abstract int setLayout();

    protected abstract void initView();

    protected abstract void initListener();

    protected abstract void initData();

    protected abstract void initToolbar(ToolbarHelper toolbarHelper);

    public void baseShowWaiting() {
        if (waitingDialog == null) {
            waitingDialog = new ProgressDialog(this);
            waitingDialog.setMessage("加载中...");
        }
        waitingDialog.show();
    }

    public void baseDismissWaiting() {
        if (waitingDialog != null) {
            waitingDialog.dismiss();
        }
    }

    public void showError() {
        Toast.makeText(this, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
    }
}
