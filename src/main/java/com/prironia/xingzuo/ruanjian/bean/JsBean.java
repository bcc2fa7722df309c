package com.prironia.xingzuo.ruanjian.bean;

import java.util.List;

/**
 * Today's fortune of one sign: a grid of label/value pairs (ul) and text entries (cont).
 */
public class JsBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<UlBean> ul;
        private List<ContBean> cont;

        public List<UlBean> getUl() {
            return ul;
        }

        public List<ContBean> getCont() {
            return cont;
        }

        public static class UlBean {

            private String label;
            private String value;

            public String getLabel() {
                return label;
            }

            public String getValue() {
                return value;
            }
        }

        public static class ContBean {

            private String label;
            private String value;

            public String getLabel() {
                return label;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
