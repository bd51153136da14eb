// Stand-in for the pen library's JNIKey, whose native library ("Key") cannot load under Robolectric.
// No native key here: init reports failure, so WifiPenLibManager leaves isKey false and sets no
// socket key, as the library does when the native init fails.
package com.fenbetia.common;

public class JNIKey {
    public static boolean init() {
        return false;
    }

    public static String getKey() {
        return "";
    }
}
