/*
 * Wraps Android Base64 with DEFAULT flags, whose encoded output carries line breaks. Every method
 * returns null instead of throwing, so null input or malformed encoded text yields null.
 */
package com.zalnenia.library.utils;

import android.util.Base64;

public class Base64Utils {
    // Base64编码
    public static String encode(String rawData) {
        try {
            // String input is turned into bytes with the platform default charset, as decodeStr
            // does when rebuilding text.
            return new String(Base64.encode(rawData.getBytes(), Base64.DEFAULT));
        } catch (Exception e) {
            return null;
        }
    }

    public static String encode(byte[] rawData) {
        try {
            return new String(Base64.encode(rawData, Base64.DEFAULT));
        } catch (Exception e) {
            return null;
        }
    }

    // Base64解码
    public static byte[] decode(String encodedData) {
        try {
            return Base64.decode(encodedData.getBytes(), Base64.DEFAULT);
        } catch (Exception e) {
            return null;
        }
    }

    public static String decodeStr(String encodedData) {
        try {
            return new String(Base64.decode(encodedData.getBytes(), Base64.DEFAULT));
        } catch (Exception e) {
            return null;
        }
    }
}
