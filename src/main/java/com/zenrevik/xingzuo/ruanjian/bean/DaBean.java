/*
 * Bundles two ints (imgSrc, imgSrc2) and a String (jsonName) in public fields that the sole
 * constructor assigns as given.
 */
package com.zenrevik.xingzuo.ruanjian.bean;

public class DaBean {
    public int imgSrc;
    public String jsonName;
    public int imgSrc2;

    public DaBean(int imgSrc, String jsonName, int imgSrc2) {
        this.imgSrc = imgSrc;
        this.jsonName = jsonName;
        this.imgSrc2 = imgSrc2;
    }
}
