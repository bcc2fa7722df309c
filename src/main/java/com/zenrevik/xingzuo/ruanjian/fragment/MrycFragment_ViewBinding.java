/*
 * Connects MrycFragment's view fields to views in its inflated layout. The constructor looks up
 * each view by id and stores it in the fragment. unbind sets those fields back to null and forgets
 * the fragment, so a second unbind fails.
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

public class MrycFragment_ViewBinding implements Unbinder {
  private MrycFragment target;

  @UiThread
  public MrycFragment_ViewBinding(MrycFragment target, View source) {
    this.target = target;

    // Fails with an error naming the field if the layout has no view with this id or the view has
    // a different type.
    target.asTitle = Utils.findRequiredViewAsType(source, R.id.as_title, "field 'asTitle'", TextView.class);
    target.rvHome = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvHome'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MrycFragment target = this.target;
    // Clearing target first means a repeated unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.asTitle = null;
    target.rvHome = null;
  }
}
