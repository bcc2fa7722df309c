/*
 * Base for fragments built on a layout resource. onCreateView inflates the subclass's layout
 * without attaching it to the container, binds it with ButterKnife, then runs initView,
 * initListener and initData before returning the view; onDestroyView releases that binding. One
 * ProgressDialog per fragment is created lazily and reused by the waiting methods.
 */
package com.app.itssky.mylibrary.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Inflates the layout, binds the views, then runs initView, initListener and initData in that
 * order.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Set in onCreateView and released in onDestroyView, so onDestroyView expects onCreateView to
     * have run first.
     */
    private Unbinder unbinder;
    private ProgressDialog waitingDialog;

    public abstract int getLayout();

    protected abstract void initView(View mRootView);

    protected abstract void initListener();

    protected abstract void initData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayout(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        initListener();
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound fields, so subclasses must not touch bound views after this
        // point.
        unbinder.unbind();
    }

    public void baseShowWaiting() {
        baseShowWaiting("加载中...");
    }

    public void baseShowWaiting(String message) {
        if (waitingDialog == null) {
            waitingDialog = new ProgressDialog(getActivity());
        }
        // The message is set on every call, so a reused dialog shows the newest text rather than
        // the one it was created with.
        waitingDialog.setMessage(message);
        waitingDialog.show();
    }

    public void baseDismissWaiting() {
        if (waitingDialog != null) {
            waitingDialog.dismiss();
        }
    }
}
