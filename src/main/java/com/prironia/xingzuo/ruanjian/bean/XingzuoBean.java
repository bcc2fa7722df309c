package com.prironia.xingzuo.ruanjian.bean;

import java.util.List;

/**
 * One sign's profile lists. The section key is baiyang in every sign's file.
 */
public class XingzuoBean {

    private BaiyangBean baiyang;

    public BaiyangBean getBaiyang() {
        return baiyang;
    }

    public static class BaiyangBean {

        private List<BiaoQianBean> biaoQian;
        private List<GuanJianZiBean> guanJianZi;
        private List<YueHuiBean> yueHui;
        private JieXiBean jieXi;

        public List<BiaoQianBean> getBiaoQian() {
            return biaoQian;
        }

        public List<GuanJianZiBean> getGuanJianZi() {
            return guanJianZi;
        }

        public List<YueHuiBean> getYueHui() {
            return yueHui;
        }

        public JieXiBean getJieXi() {
            return jieXi;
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

        /**
         * A tag that links to a page: title and text plus url.
         */
        public static class GuanJianZiBean extends BiaoQianBean {

            private String url;

            public String getUrl() {
                return url;
            }
        }

        public static class YueHuiBean {

            private String title;
            private String url;

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }
        }

        /**
         * The three sections share one entry type, so they can be shown as one list.
         */
        public static class JieXiBean {

            private List<AiQingBean> aiQing;
            private List<AiQingBean> geXing;
            private List<AiQingBean> kaiYun;

            public List<AiQingBean> getAiQing() {
                return aiQing;
            }

            public List<AiQingBean> getGeXing() {
                return geXing;
            }

            public List<AiQingBean> getKaiYun() {
                return kaiYun;
            }

            /**
             * A linked entry, the same shape as YueHuiBean: title and url.
             */
            public static class AiQingBean extends YueHuiBean {
            }
        }
    }
}
