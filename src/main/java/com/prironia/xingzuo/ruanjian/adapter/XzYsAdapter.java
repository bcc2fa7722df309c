/*
 * Binds the ul label/value pairs of today's fortune into item_xz1 rows.
 */
package com.prironia.xingzuo.ruanjian.adapter;

import com.prironia.xingzuo.ruanjian.R;
import com.prironia.xingzuo.ruanjian.bean.JsBean;

import java.util.List;

/**
 * Today's fortune grid of XzFragment: "label:" and value.
 */
public class XzYsAdapter extends LabelValueAdapter<JsBean.DataBean.UlBean> {

    public XzYsAdapter(List<JsBean.DataBean.UlBean> list) {
        super(list, R.layout.item_xz1);
    }

    @Override
    String label(JsBean.DataBean.UlBean item) {
        // A colon is appended to each label, so "T" shows as "T:"; the value is shown unchanged.
        return item.getLabel() + ":";
    }

    @Override
    String value(JsBean.DataBean.UlBean item) {
        return item.getValue();
    }
}
