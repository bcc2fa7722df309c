/*
 * Connects XzDetailsActivity's image, name text and two RecyclerView fields to views found by id,
 * each checked against its expected type, and sets them back to null on unbind. A missing id or a
 * view of another type makes the lookup throw with a message naming the field.
 */
package com.zenrevik.xingzuo.ruanjian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevik.xingzuo.ruanjian.R;

public class XzDetailsActivity_ViewBinding implements Unbinder {
  private XzDetailsActivity target;

  @UiThread
  public XzDetailsActivity_ViewBinding(XzDetailsActivity target) {
    // Uses the window's decor view as the root, so the layout must be in place before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XzDetailsActivity_ViewBinding(XzDetailsActivity target, View source) {
    this.target = target;

    target.ivSrc = Utils.findRequiredViewAsType(source, R.id.iv_src, "field 'ivSrc'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rvBq = Utils.findRequiredViewAsType(source, R.id.rv_biaoqian, "field 'rvBq'", RecyclerView.class);
    target.rvGuanJianZi = Utils.findRequiredViewAsType(source, R.id.rv_guanjianzi, "field 'rvGuanJianZi'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XzDetailsActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSrc = null;
    target.tvName = null;
    target.rvBq = null;
    target.rvGuanJianZi = null;
  }
}
