/*
 * Connects XZNewsFragment's title text view and RecyclerView to views in an inflated layout, and
 * nulls both fields again on unbind. A missing or mistyped view makes the lookup throw
 * IllegalStateException. A second unbind throws as well, because target is cleared on the first
 * one.
 */
package com.zenrevik.xingzuo.ruanjian.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevik.xingzuo.ruanjian.R;

public class XZNewsFragment_ViewBinding implements Unbinder {
  private XZNewsFragment target;

  @UiThread
  public XZNewsFragment_ViewBinding(XZNewsFragment target, View source) {
    this.target = target;

    target.asTitle = Utils.findRequiredViewAsType(source, R.id.as_title, "field 'asTitle'", TextView.class);
    target.rvXzbk = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvXzbk'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XZNewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.asTitle = null;
    target.rvXzbk = null;
  }
}
