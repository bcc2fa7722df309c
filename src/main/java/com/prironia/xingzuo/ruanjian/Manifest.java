/*
 * Declares the app's custom push-message permission name as a compile-time string constant.
 */
package com.prironia.xingzuo.ruanjian;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.prironia.xingzuo.ruanjian.permission.JPUSH_MESSAGE";
  }
}
