package com.welvozo.squishedpea;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.welvozo.squishedpea";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 4926;
  public static final String VERSION_NAME = "7.30.1";
  public static final int DOUBLE_CLICK_TIME_DELTA = 500;
}
