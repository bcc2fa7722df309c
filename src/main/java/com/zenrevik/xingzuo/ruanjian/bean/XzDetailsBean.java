/*
 * Bundles two Strings (name, enName) and two ints (imgSrc, p) in public fields that the sole
 * constructor assigns without checks.
 */
package com.zenrevik.xingzuo.ruanjian.bean;

public class XzDetailsBean {
    public String name;
    public int imgSrc;
    public String enName;
    public int p;

    public XzDetailsBean(String name, int imgSrc, String enName, int p) {
        this.name = name;
        this.imgSrc = imgSrc;
        this.enName = enName;
        this.p = p;
    }
}
