package com.prironia.xingzuo.ruanjian.bean;

import java.util.List;

/**
 * Article list read from a bundled JSON asset; list holds the entries.
 */
public class XZNewsBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One article. The id is the int sent as article_id; views is the read count.
     */
    public static class ListBean {

        private int id;
        private String title;
        private int views;
        private String cover;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getViews() {
            return views;
        }

        public String getCover() {
            return cover;
        }
    }
}
