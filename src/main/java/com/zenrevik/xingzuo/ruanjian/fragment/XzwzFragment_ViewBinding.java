/*
 * Butter Knife view binding for XzwzFragment. The constructor looks up the RecyclerView and title
 * TextView in the inflated view by id and stores them in the fragment's fields. unbind clears
 * those fields and drops the target reference, so a second unbind fails.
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

public class XzwzFragment_ViewBinding implements Unbinder {
  private XzwzFragment target;

  @UiThread
  public XzwzFragment_ViewBinding(XzwzFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, if the id is absent from the
    // layout.
    target.rvHome = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvHome'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.as_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XzwzFragment target = this.target;
    // target is nulled right after this check, so a repeated unbind reaches the throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHome = null;
    target.tvTitle = null;
  }
}
