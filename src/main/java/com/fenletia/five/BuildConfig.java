package com.fenletia.five;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.txjbmtxj.lyj";
    public static final String APP_NAME = "保密录音机";
    public static final String BUILD_TYPE = "release";
    public static final String COMPANY = "Example Technology Co., Ltd.";
    public static final boolean DEBUG = false;
    public static final Boolean ENVIRONMENT = true;
    public static final String FLAVOR = "ApkBuild";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.1";
}
