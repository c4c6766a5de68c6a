package com.radiusnetworks.flybuy.sdk;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);

  @Deprecated
  public static final String APPLICATION_ID = "com.radiusnetworks.flybuy.sdk";

  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "latest";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.1.11";

  public static final String LIBRARY_PACKAGE_NAME = "com.radiusnetworks.flybuy.sdk";

  // Fields from default config.
  public static final boolean LOGGING_ENABLED = false;
}
