/*
 * Binds a sign's tag entries into item_xz3 rows, with each title as the label and each text as the
 * value.
 */
package com.prironia.xingzuo.ruanjian.adapter;

import com.prironia.xingzuo.ruanjian.R;
import com.prironia.xingzuo.ruanjian.bean.XzDetailBean;

import java.util.List;

/**
 * The tags of a sign's profile in XzDetailsActivity: "title:" and text.
 */
public class XzBqAdapter extends LabelValueAdapter<XzDetailBean.BaiyangBean.BiaoQianBean> {

    public XzBqAdapter(List<XzDetailBean.BaiyangBean.BiaoQianBean> list) {
        super(list, R.layout.item_xz3);
    }

    @Override
    String label(XzDetailBean.BaiyangBean.BiaoQianBean item) {
        // A colon is appended, so a title "T" shows as "T:"; the keyword adapter appends none.
        return item.getTitle() + ":";
    }

    @Override
    String value(XzDetailBean.BaiyangBean.BiaoQianBean item) {
        return item.getText();
    }
}
