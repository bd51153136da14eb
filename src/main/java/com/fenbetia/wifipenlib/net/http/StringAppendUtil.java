/*
 * Appends two strings to a builder the caller owns, which keeps them, and returns the builder's
 * whole content, not just the two parts.
 */
package com.fenbetia.wifipenlib.net.http;

public final class StringAppendUtil {

    public static String append(StringBuilder result, String first, String second) {
        result.append(first);
        result.append(second);
        return result.toString();
    }
}
