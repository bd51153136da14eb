/*
 * Compile-time constants marking this build as release with debugging off.
 */
package config2;

public final class AppConfig {

    public static final boolean DEBUG =  false;

    public static final String BUILD_TYPE = "release";

    public static final String PACKAGE_NAME = "com.openaphid.flip";
}
