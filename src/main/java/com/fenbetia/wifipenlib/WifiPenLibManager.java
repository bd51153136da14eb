/*
 * Holds process-wide state for the pen library in one eagerly created singleton: the context,
 * socket state, app id and version, and a call-throttle timestamp. init must run before the rest
 * is used. It loads the native key into CryptoUtil, initializes MMKV, and then stores the server
 * base URL, its host and the device URL as preferences.
 */
package com.fenbetia.wifipenlib;

import android.annotation.SuppressLint;
import android.content.Context;

import com.fenbetia.common.JNIKey;
import com.fenbetia.wifipenlib.net.http.PreferenceUtil;
import com.tencent.mmkv.MMKV;

import app.media.CryptoUtil;

public class WifiPenLibManager {

    /**
     * Set by init from setK. It is false when native init fails, and CryptoUtil's key and iv are
     * then left unset by this class.
     */
    public static boolean isKey = false;

    @SuppressLint("StaticFieldLeak")
    private static WifiPenLibManager INSTANCE = new WifiPenLibManager();

    public static WifiPenLibManager getInstance() {
        return INSTANCE;
    }

    /**
     * Time in ms of the last checkService call, zero before the first call.
     */
    public long serviceTime;

    public int zcdevice_status = 0;
    public boolean DRefresh = true;
    public String APPID = "";
    public String APPVERSION = "";

    // 距上次调用超过100毫秒时返回true
    public synchronized boolean checkService() {
        boolean check;
        // The timestamp is stored on every call, so a burst of closely spaced calls keeps
        // returning false. Calls at 1000, 1050 and 1200 ms return false, then true.
        long currentTime = System.currentTimeMillis();
        if (currentTime - serviceTime > 100) {
            check = true;
        } else {
            check = false;
        }
        serviceTime = currentTime;
        return check;
    }


    public Context mContext = null;
    public Context getContext() {
        return mContext;
    }

    public int mSocketState = 0;
    public int getSocketState() {
        return mSocketState;
    }

    private WifiPenLibManager() {
    }

    public void init(Context act) {
        synchronized (WifiPenLibManager.class) {
            mContext = act;
            isKey = INSTANCE.setK();

            APPID = "YOUR_APP_ID";
            APPVERSION = INSTANCE.getVersionname(act.getApplicationContext());

            // MMKV is initialized before the three PreferenceUtil writes below.
            MMKV.initialize(act.getApplicationContext());

            PreferenceUtil.setString("BASEURL", System.getProperty("zalnenia.server", "http://127.0.0.1:8080/"));
            // Only the host part of the URL is kept, so the default gives 127.0.0.1. A malformed
            // property makes URI.create throw IllegalArgumentException.
            PreferenceUtil.setString("VIDEO_IP_ADDRESS", java.net.URI.create(System.getProperty("zalnenia.server", "http://127.0.0.1:8080/")).getHost());
            PreferenceUtil.setString("DEVICESTARURL", System.getProperty("zalnenia.server", "http://127.0.0.1:8080/"));
        }
    }

    private boolean setK() {
        if (!JNIKey.init()) {
            return false;
        }
        String s = JNIKey.getKey();
        // The first 16 characters become the key and the rest the iv. A returned string shorter
        // than 16 characters throws StringIndexOutOfBoundsException.
        CryptoUtil.getInstance().key = s.substring(0, 16);
        CryptoUtil.getInstance().iv = s.substring(16, s.length());
        return true;
    }

    private String getVersionname(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure to read the package info falls back to version "1".
            return "1";
        }
    }
}
