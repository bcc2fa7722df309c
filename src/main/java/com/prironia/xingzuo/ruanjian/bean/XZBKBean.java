/*
 * Data holder for encyclopedia entries, read only through getters. The outer object wraps
 * DataBean, which wraps the news list, so callers reach the entries through getData().getNews().
 */
package com.prironia.xingzuo.ruanjian.bean;

import java.util.List;

/**
 * Encyclopedia entries read from a bundled JSON asset; data.news holds the entries.
 */
public class XZBKBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<NewsBean> news;

        public List<NewsBean> getNews() {
            return news;
        }

        /**
         * Each field is a plain string returned unchanged by its getter; nothing here checks for
         * null or empty values.
         */
        public static class NewsBean {

            private String tagImgUrl;
            private String newsTitle;
            private String newsShowDetail;
            private String newsUrl;

            public String getTagImgUrl() {
                return tagImgUrl;
            }

            public String getNewsTitle() {
                return newsTitle;
            }

            public String getNewsShowDetail() {
                return newsShowDetail;
            }

            public String getNewsUrl() {
                return newsUrl;
            }
        }
    }
}
