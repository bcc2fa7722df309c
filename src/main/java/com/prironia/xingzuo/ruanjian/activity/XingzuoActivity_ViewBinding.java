/*
 * Connects XingzuoActivity's four RecyclerView fields to the views with ids rv_1 to rv_4, and
 * clears them again on unbind. The one-argument constructor searches the activity's decor view;
 * the two-argument one searches the given view. unbind may run only once, because it sets target
 * to null and a second call throws IllegalStateException.
 */
package com.prironia.xingzuo.ruanjian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prironia.xingzuo.ruanjian.R;

public class XingzuoActivity_ViewBinding implements Unbinder {
  private XingzuoActivity target;

  @UiThread
  public XingzuoActivity_ViewBinding(XingzuoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XingzuoActivity_ViewBinding(XingzuoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or is not a RecyclerView, and names the
    // field in the message.
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv_1, "field 'rv1'", RecyclerView.class);
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv_2, "field 'rv2'", RecyclerView.class);
    target.rv3 = Utils.findRequiredViewAsType(source, R.id.rv_3, "field 'rv3'", RecyclerView.class);
    target.rv4 = Utils.findRequiredViewAsType(source, R.id.rv_4, "field 'rv4'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XingzuoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes any later unbind call fail the check above.
    this.target = null;

    target.rv1 = null;
    target.rv2 = null;
    target.rv3 = null;
    target.rv4 = null;
  }
}
