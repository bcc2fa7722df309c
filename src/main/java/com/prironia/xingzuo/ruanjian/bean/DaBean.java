/*
 * Holds two int values and one String as public fields, all set by the single constructor.
 */
package com.prironia.xingzuo.ruanjian.bean;

public class DaBean {

    public int imgSrc;
    public String jsonName;
    public int imgSrc2;

    public DaBean(int imgSrc, String jsonName,int imgSrc2) {
        this.imgSrc = imgSrc;
        this.jsonName = jsonName;
        this.imgSrc2=imgSrc2;
    }
}
