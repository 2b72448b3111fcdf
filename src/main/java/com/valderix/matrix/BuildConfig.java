package com.valderix.matrix;

public final class BuildConfig {
  public static final String APPLICATION_ID = "com.example.matrix";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final int VERSION_CODE = 50;
  public static final String VERSION_NAME = "5.0";
}
