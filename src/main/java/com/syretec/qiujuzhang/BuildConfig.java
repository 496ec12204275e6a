package com.syretec.qiujuzhang;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.syretec.qiujuzhang";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "gw_qjz";
  public static final int VERSION_CODE = 202611250;
  public static final String VERSION_NAME = "3.3.0";
  public static final String APP_NAME = "球局掌";
  public static final int BUILD_NUMBER = 202611250;
  public static final String FILE_PROVIDER_AUTHORITY = "com.syretec.qiujuzhang.fileprovider";
  public static final boolean ENABLE_LOGGING = false;
  public static final String SECRET_KEY = "YOUR_SECRET_KEY";
  public static final String NAMESPACE = "com.syretec.qiujuzhang";
  public static final String SALT = "YOUR_SALT";
}
