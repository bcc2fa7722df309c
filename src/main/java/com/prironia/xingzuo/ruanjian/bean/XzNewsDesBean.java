package com.prironia.xingzuo.ruanjian.bean;

/**
 * One article fetched by id: its title and its HTML body.
 */
public class XzNewsDesBean {

    private String title;
    private String data;

    public String getTitle() {
        return title;
    }

    public String getData() {
        return data;
    }
}
