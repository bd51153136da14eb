/*
 * Static accessors over the default MMKV instance, which is created on first use by whichever
 * method runs first, so the app must initialize MMKV before any call. Missing keys return MMKV's
 * defaults: false, 0 and 0L, null from getPinCode and getUserid, and an empty string from
 * getString.
 */
package com.fenbetia.wifipenlib.net.http;

import com.tencent.mmkv.MMKV;

public class PreferenceUtil {

    /**
     * Shared by every accessor; all keys live in one store.
     */
    private static MMKV kv;


    public static boolean getBoolean(String key) {
        if (kv == null) {
            kv = MMKV.defaultMMKV();
        }
        return kv.decodeBool(key);
    }

    public static int getInt(String key) {
        if (kv == null) {
            kv = MMKV.defaultMMKV();
        }
        return kv.decodeInt(key);
    }

    /**
     * Reads the same store as getBoolean, so the same key gives the same value.
     */
    public static boolean getLoginBoolean(String key) {
        if (kv == null) {
            kv = MMKV.defaultMMKV();
        }
        return kv.decodeBool(key);
    }

    public static long getLong(String key) {
        if (kv == null) {
            kv = MMKV.defaultMMKV();
        }
        return kv.decodeLong(key);
    }

    /**
     * Same store as getString; only the missing-key result differs, null here instead of "".
     */
    public static String getPinCode(String key) {
        if (kv == null) {
            kv = MMKV.defaultMMKV();
        }
        return kv.decodeString(key);
    }

    /**
     * Exposes the instance for operations these wrappers lack, such as removing keys.
     */
    public static MMKV getSharedPreferences() {
        if (kv == null) {
            kv = MMKV.defaultMMKV();
        }
        return kv;
    }

    public static String getString(String key) {
        if (kv == null) {
            kv = MMKV.defaultMMKV();
        }
        // The "" default lets callers such as HttpSocket test for a missing userId or pincode with
        // TextUtils.isEmpty.
        return kv.decodeString(key, "");
    }

    public static String getUserid(String key) {
        if (kv == null) {
            kv = MMKV.defaultMMKV();
        }
        return kv.decodeString(key);
    }

    public static void setBoolean(String key, boolean value) {
        if (kv == null) {
            kv = MMKV.defaultMMKV();
        }
        // The encode overload is chosen by the value's type, so a key should be read back with the
        // getter of the same type.
        kv.encode(key, value);
    }

    public static void setInt(String key, int value) {
        if (kv == null) {
            kv = MMKV.defaultMMKV();
        }
        kv.encode(key, value);
    }

    public static void setLoginBoolean(String key, boolean value) {
        if (kv == null) {
            kv = MMKV.defaultMMKV();
        }
        kv.encode(key, value);
    }

    public static void setLong(String key, long value) {
        if (kv == null) {
            kv = MMKV.defaultMMKV();
        }
        kv.encode(key, value);
    }

    public static void setPinCode(String key, String value) {
        if (kv == null) {
            kv = MMKV.defaultMMKV();
        }
        kv.encode(key, value);
    }

    public static void setString(String key, String value) {
        if (kv == null) {
            kv = MMKV.defaultMMKV();
        }
        kv.encode(key, value);
    }

    public static void setUserid(String key, String value) {
        if (kv == null) {
            kv = MMKV.defaultMMKV();
        }
        kv.encode(key, value);
    }


}
