/*
 * Loads the native Key library when the class is first used and exposes its key functions.
 */
package com.fenbetia.common;

public class JNIKey {
    static {
        System.loadLibrary("Key");
    }
    public static native boolean init();
    public static native String getKey();
    public static native String getKeyMsg();
}
