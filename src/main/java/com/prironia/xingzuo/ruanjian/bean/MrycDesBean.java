package com.prironia.xingzuo.ruanjian.bean;

/**
 * One daily test: its title, a plain-text intro, and the question and answer parts as HTML.
 */
public class MrycDesBean {

    private String title;
    private String titledata;
    private String datapm;
    private String dataaw;

    public String getTitle() {
        return title;
    }

    public String getTitledata() {
        return titledata;
    }

    public String getDatapm() {
        return datapm;
    }

    public String getDataaw() {
        return dataaw;
    }
}
