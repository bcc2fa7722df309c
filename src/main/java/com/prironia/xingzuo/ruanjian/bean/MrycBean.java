package com.prironia.xingzuo.ruanjian.bean;

import java.util.List;

/**
 * Daily test list read from a bundled JSON asset; posts holds the entries.
 */
public class MrycBean {

    private List<PostsBean> posts;

    public List<PostsBean> getPosts() {
        return posts;
    }

    /**
     * One test. The id is a string of digits; read and praise are display strings.
     */
    public static class PostsBean {

        private String id;
        private String title;
        private String date;
        private String read;
        private String praise;
        private String the_post_thumbnail;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDate() {
            return date;
        }

        public String getRead() {
            return read;
        }

        public String getPraise() {
            return praise;
        }

        public String getThe_post_thumbnail() {
            return the_post_thumbnail;
        }
    }
}
