package com.prironia.xingzuo.ruanjian.bean;

/**
 * One sign's profile as served for XzDetailsActivity: the tags (baiyang.biaoQian) and keywords
 * (baiyang.guanJianZi) of XingzuoBean. The section key is baiyang for every sign.
 */
public class XzDetailBean extends XingzuoBean {
}
