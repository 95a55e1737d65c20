package com.evvodor.djsLs;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.evvodor.djsLs";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 21;
  public static final String VERSION_NAME = "6.108.21";
  public static final boolean ENABLE_CX_LOG = false;
}
