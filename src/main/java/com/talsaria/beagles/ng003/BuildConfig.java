package com.talsaria.beagles.ng003;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.talsaria.beagles.ng003";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 400351;
  public static final String VERSION_NAME = "10.7.6.1";
}
