/*
 * Binds a sign's keyword entries into item_xz4 rows, with each GuanJianZiBean title as the label
 * and its text as the value.
 */
package com.prironia.xingzuo.ruanjian.adapter;

import com.prironia.xingzuo.ruanjian.R;
import com.prironia.xingzuo.ruanjian.bean.XzDetailBean;

import java.util.List;

/**
 * The keywords of a sign's profile in XzDetailsActivity: title over text.
 */
public class XzGuanJianZiAdapter extends LabelValueAdapter<XzDetailBean.BaiyangBean.GuanJianZiBean> {

    public XzGuanJianZiAdapter(List<XzDetailBean.BaiyangBean.GuanJianZiBean> list) {
        super(list, R.layout.item_xz4);
    }

    @Override
    String label(XzDetailBean.BaiyangBean.GuanJianZiBean item) {
        // Returned as is, without the colon that the tag and fortune adapters add; the entry's url
        // is not shown.
        return item.getTitle();
    }

    @Override
    String value(XzDetailBean.BaiyangBean.GuanJianZiBean item) {
        return item.getText();
    }
}
