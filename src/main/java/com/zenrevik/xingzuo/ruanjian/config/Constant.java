/*
 * Base URL prefixes; callers append an id or a file name to each one to build a request address.
 */
package com.zenrevik.xingzuo.ruanjian.config;

public class Constant {
    public static String NEWS_DES = "http://api.saimaw.com/post/";
    public static String MRYC = "http://www.xingzuodashi.cn/api?a=cs&id=";
    public static String GYLQ ="http://aliyun.zhanxingfang.com/zxf/m/chouqianzhanbu/1/";
}
