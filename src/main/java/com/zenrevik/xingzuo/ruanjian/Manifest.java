/*
 * Holds the app's custom JPUSH_MESSAGE permission name as a string constant.
 */
package com.zenrevik.xingzuo.ruanjian;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE="com.zenrevik.xingzuo.ruanjian.permission.JPUSH_MESSAGE";
  }
}
