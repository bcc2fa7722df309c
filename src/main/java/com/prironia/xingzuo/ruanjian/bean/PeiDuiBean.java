package com.prironia.xingzuo.ruanjian.bean;

import java.util.List;

/**
 * Pairing results for one first sign; content holds one entry per second sign.
 */
public class PeiDuiBean {

    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    /**
     * One pair: title is the second sign's name, point the score as a string.
     */
    public static class ContentBean {

        private String title;
        private String point;
        private String result;
        private String proposal;

        public String getTitle() {
            return title;
        }

        public String getPoint() {
            return point;
        }

        public String getResult() {
            return result;
        }

        public String getProposal() {
            return proposal;
        }
    }
}
