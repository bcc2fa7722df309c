package com.prironia.xingzuo.ruanjian.bean;

import java.util.List;

/**
 * Sign articles read from a bundled JSON asset; data.list holds the entries.
 */
public class XzwzBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One article: ext5 is its one-sentence summary, img its picture URL.
         */
        public static class ListBean {

            private String title;
            private String ext5;
            private String media_name;
            private String img;

            public String getTitle() {
                return title;
            }

            public String getExt5() {
                return ext5;
            }

            public String getMedia_name() {
                return media_name;
            }

            public String getImg() {
                return img;
            }
        }
    }
}
