package com.gardarel.celltracker;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.example.myandroid";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = 230608;
  public static final String VERSION_NAME = "23.06.08";
}
