package com.prironia.xingzuo.ruanjian.bean;

import java.util.List;

/**
 * Forum post list read from a bundled JSON asset; data holds the posts.
 */
public class BBsBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One post. The counts and level are strings; image_urls may be empty or absent.
     */
    public static class DataBean {

        private String avatar;
        private String nick_name;
        private String level;
        private String sex;
        private String context;
        private String support_count;
        private String reply_count;
        private List<String> image_urls;

        public String getAvatar() {
            return avatar;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getLevel() {
            return level;
        }

        public String getSex() {
            return sex;
        }

        public String getContext() {
            return context;
        }

        public String getSupport_count() {
            return support_count;
        }

        public String getReply_count() {
            return reply_count;
        }

        public List<String> getImage_urls() {
            return image_urls;
        }
    }
}
