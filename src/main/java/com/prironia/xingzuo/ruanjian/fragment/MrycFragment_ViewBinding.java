/*
 * Connects an MrycFragment to its layout: the constructor finds the title TextView and the rv_list
 * RecyclerView inside source and stores them in asTitle and rvHome, and unbind nulls both and
 * forgets the fragment.
 */
package com.prironia.xingzuo.ruanjian.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prironia.xingzuo.ruanjian.R;

public class MrycFragment_ViewBinding implements Unbinder {
  private MrycFragment target;

  @UiThread
  public MrycFragment_ViewBinding(MrycFragment target, View source) {
    this.target = target;

    target.asTitle = Utils.findRequiredViewAsType(source, R.id.as_title, "field 'asTitle'", TextView.class);
    target.rvHome = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvHome'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MrycFragment target = this.target;
    // A null target means unbind has already run, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.asTitle = null;
    target.rvHome = null;
  }
}
