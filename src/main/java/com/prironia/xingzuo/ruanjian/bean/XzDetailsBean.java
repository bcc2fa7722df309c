/*
 * Carries two Strings and two ints as public fields, all filled in by the single constructor.
 */
package com.prironia.xingzuo.ruanjian.bean;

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
