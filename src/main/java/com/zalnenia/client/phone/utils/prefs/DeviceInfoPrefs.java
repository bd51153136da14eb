/*
 * Saves a device identifier string in a shared preferences file through a singleton. Its static
 * prefs and editor are refreshed on each getInstance call, which must come before any read or
 * write.
 */
package com.zalnenia.client.phone.utils.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 设备相关信息
 */
public class DeviceInfoPrefs {

    private static DeviceInfoPrefs instance;
    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;
    public static final String spName = "DEVICE_INFO";

    public static final String keyDeviceId = "DEVICE_ID";

    private DeviceInfoPrefs() {
    }

    public static DeviceInfoPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceInfoPrefs();
        }
        prefs = context.getSharedPreferences(spName, Context.MODE_MULTI_PROCESS);
        editor = prefs.edit();
        return instance;
    }

    public String getDeviceId() {
        // Returns an empty string, not null, when no ID has been saved.
        return prefs.getString(keyDeviceId, "");
    }

    public void setDeviceId(String deviceId) {
        editor.putString(keyDeviceId, deviceId);
        editor.commit();
    }

    public String getUdid() {
        // An alias that reads the same stored key as getDeviceId.
        return getDeviceId();
    }
}
