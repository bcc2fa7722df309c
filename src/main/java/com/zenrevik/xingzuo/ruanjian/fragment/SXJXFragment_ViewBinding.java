/*
 * Connects SXJXFragment's eighteen view fields to the views in an inflated layout and later
 * releases them. The constructor looks up each view by id inside source and checks its type before
 * storing it in the fragment. unbind reverses this by nulling every field, so the fragment keeps
 * no references to a view tree it no longer shows. Bindings live from construction until the first
 * unbind; a second unbind is rejected rather than repeated.
 */
package com.zenrevik.xingzuo.ruanjian.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevik.xingzuo.ruanjian.R;

public class SXJXFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; held until unbind and set to null there, which marks the
   * bindings as cleared.
   */
  private SXJXFragment target;

  @UiThread
  public SXJXFragment_ViewBinding(SXJXFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if no view with that id exists in source or if it
    // has the wrong class. The quoted field description is used in that error message.
    target.asTitle = Utils.findRequiredViewAsType(source, R.id.as_title, "field 'asTitle'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'", TabLayout.class);
    target.ivSx = Utils.findRequiredViewAsType(source, R.id.iv_sx, "field 'ivSx'", ImageView.class);
    target.luckcolor = Utils.findRequiredViewAsType(source, R.id.luckcolor, "field 'luckcolor'", TextView.class);
    target.lucknumber = Utils.findRequiredViewAsType(source, R.id.lucknumber, "field 'lucknumber'", TextView.class);
    target.luckyflower = Utils.findRequiredViewAsType(source, R.id.luckyflower, "field 'luckyflower'", TextView.class);
    target.wx = Utils.findRequiredViewAsType(source, R.id.wx, "field 'wx'", TextView.class);
    target.totallifeyunshi = Utils.findRequiredViewAsType(source, R.id.totallifeyunshi, "field 'totallifeyunshi'", TextView.class);
    target.badcolor = Utils.findRequiredViewAsType(source, R.id.badcolor, "field 'badcolor'", TextView.class);
    target.badnumber = Utils.findRequiredViewAsType(source, R.id.badnumber, "field 'badnumber'", TextView.class);
    target.bmf = Utils.findRequiredViewAsType(source, R.id.bmf, "field 'bmf'", TextView.class);
    target.advantage = Utils.findRequiredViewAsType(source, R.id.advantage, "field 'advantage'", TextView.class);
    target.health = Utils.findRequiredViewAsType(source, R.id.health, "field 'health'", TextView.class);
    target.jobs = Utils.findRequiredViewAsType(source, R.id.jobs, "field 'jobs'", TextView.class);
    target.love = Utils.findRequiredViewAsType(source, R.id.love, "field 'love'", TextView.class);
    target.shortcomings = Utils.findRequiredViewAsType(source, R.id.shortcomings, "field 'shortcomings'", TextView.class);
    target.wealth = Utils.findRequiredViewAsType(source, R.id.wealth, "field 'wealth'", TextView.class);
    target.wordformationcause = Utils.findRequiredViewAsType(source, R.id.wordformationcause, "field 'wordformationcause'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SXJXFragment target = this.target;
    // Throws instead of nulling fields twice, so a double unbind is reported to the caller.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call hits the check above.
    this.target = null;

    // Dropping every view reference lets the old view tree be garbage collected while the fragment
    // instance lives on.
    target.asTitle = null;
    target.mTabLayout = null;
    target.ivSx = null;
    target.luckcolor = null;
    target.lucknumber = null;
    target.luckyflower = null;
    target.wx = null;
    target.totallifeyunshi = null;
    target.badcolor = null;
    target.badnumber = null;
    target.bmf = null;
    target.advantage = null;
    target.health = null;
    target.jobs = null;
    target.love = null;
    target.shortcomings = null;
    target.wealth = null;
    target.wordformationcause = null;
  }
}
