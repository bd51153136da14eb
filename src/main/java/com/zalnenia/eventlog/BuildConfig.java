package com.zalnenia.eventlog;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "com.zalnenia.eventlog";
  public static final String BUILD_TYPE = "debug";
}
