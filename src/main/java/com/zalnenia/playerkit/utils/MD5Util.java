package com.zalnenia.playerkit.utils;

import java.security.MessageDigest;

/**
 * MD5 工具类
 */
public class MD5Util {

    /**
     * 字符串 MD5, 大写十六进制
     */
    public static String encodeByMD5(String str) {
        if (str == null) {
            return null;
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            StringBuilder builder = new StringBuilder();
            for (byte b : digest.digest(str.getBytes("UTF-8"))) {
                builder.append(String.format("%02X", b & 0xff));
            }
            return builder.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
