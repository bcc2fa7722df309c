/*
 * Connects the four view fields of the details screen to views in its layout and releases them
 * again. The one-argument constructor searches the window's decor view, and the two-argument one
 * searches any root it is given. Each lookup requires a view with the listed id and type, and the
 * quoted field name is what an error about it would cite. unbind clears the stored target before
 * nulling the fields, so a second call finds null and throws IllegalStateException.
 */
package com.prironia.xingzuo.ruanjian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prironia.xingzuo.ruanjian.R;

public class XzDetailsActivity_ViewBinding implements Unbinder {
    private XzDetailsActivity target;

    @UiThread
    public XzDetailsActivity_ViewBinding(XzDetailsActivity target) {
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
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivSrc = null;
        target.tvName = null;
        target.rvBq = null;
        target.rvGuanJianZi = null;
    }
}
