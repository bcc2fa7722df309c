package com.prironia.xingzuo.ruanjian.bean;

import java.util.List;

/**
 * One sign's profile as served for XzDetailsActivity. The section key is baiyang for every sign.
 */
public class XzDetailBean {

    private BaiyangBean baiyang;

    public BaiyangBean getBaiyang() {
        return baiyang;
    }

    public static class BaiyangBean {

        private List<BiaoQianBean> biaoQian;
        private List<GuanJianZiBean> guanJianZi;

        public List<BiaoQianBean> getBiaoQian() {
            return biaoQian;
        }

        public List<GuanJianZiBean> getGuanJianZi() {
            return guanJianZi;
        }

        public static class BiaoQianBean {

            private String title;
            private String text;

            public String getTitle() {
                return title;
            }

            public String getText() {
                return text;
            }
        }

        public static class GuanJianZiBean {

            private String title;
            private String text;

            public String getTitle() {
                return title;
            }

            public String getText() {
                return text;
            }
        }
    }
}
