/*
 * Binds YunShiActivity's four @BindView fields. The constructor finds each view by id under a root
 * view, casts it to the field's type and assigns it; unbind later sets the same four fields to
 * null. ButterKnife's findRequiredViewAsType throws an exception naming the field when an id is
 * not found.
 */
package com.zenrevik.xingzuo.ruanjian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevik.xingzuo.ruanjian.R;

public class YunShiActivity_ViewBinding implements Unbinder {
  private YunShiActivity target;

  @UiThread
  public YunShiActivity_ViewBinding(YunShiActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YunShiActivity_ViewBinding(YunShiActivity target, View source) {
    this.target = target;

    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.rv_1 = Utils.findRequiredViewAsType(source, R.id.rv_1, "field 'rv_1'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YunShiActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv1 = null;
    target.rv2 = null;
    target.ivPic = null;
    target.rv_1 = null;
  }
}
