package build.config;

/**
 * 【配置类】 编译参数
 */

public final class AppBuildConfig {
    /**
     * 包名。
     */
    public static final String LIBRARY_PACKAGE_NAME = "cn.qqtheme.framework.wheelpicker";
    /**
     * 编译类型。
     */
    public static final String BUILD_TYPE = "release";
    /**
     * 是否调试。
     */
    public static final boolean DEBUG = false;
}
