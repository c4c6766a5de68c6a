package com.soltefen.mobile.session;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.soltefen.mobile";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 66;
  public static final String VERSION_NAME = "6.660";
}
