package com.prironia.xingzuo.ruanjian.bean;

/**
 * Today's fortune of one sign (today_*.json): the same shape as YunShiBean, a grid of label/value
 * pairs (data.ul) and text entries (data.cont).
 */
public class JsBean extends YunShiBean {
}
