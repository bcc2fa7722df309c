/*
 * Wires an SXJXFragment to its inflated layout. The constructor looks up eighteen views in source
 * by id, one for each bound field, casts each one to its declared type and stores it in the
 * fragment. unbind sets every one of those fields back to null, so the fragment no longer holds
 * the views, and then refuses to run again.
 */
package com.prironia.xingzuo.ruanjian.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prironia.xingzuo.ruanjian.R;

public class SXJXFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. It becomes null after unbind, which is how a second unbind is detected.
   */
  private SXJXFragment target;

  @UiThread
  public SXJXFragment_ViewBinding(SXJXFragment target, View source) {
    this.target = target;

    target.asTitle = Utils.findRequiredViewAsType(source, R.id.as_title, "field 'asTitle'", TextView.class);
    // The tab bar and the picture view are the only bound views that are not TextViews. Their
    // layout types must match these classes, or the cast fails.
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
    // Copying the field into a local first keeps the fragment reachable after this.target is
    // cleared.
    SXJXFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later call stops at the check above.
    this.target = null;

    // Each field bound in the constructor is nulled here. A field added to one of the two lists
    // must also be added to the other.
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
