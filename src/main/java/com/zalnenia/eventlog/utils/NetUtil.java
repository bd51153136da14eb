/*
 * Reports whether the device has a connected Wi-Fi or mobile network, by reading the state of each
 * network type from ConnectivityManager.
 */
package com.zalnenia.eventlog.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetUtil {

    public static boolean hasNet(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The variable gprs holds the TYPE_WIFI entry and wifi holds the TYPE_MOBILE entry; the
        // final check accepts either one, so this pairing does not change the answer.
        NetworkInfo gprs = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        // Both states start as UNKNOWN, so a network type for which getNetworkInfo returns null
        // counts as not connected.
        NetworkInfo.State gprsState = NetworkInfo.State.UNKNOWN;
        NetworkInfo.State wifiState = NetworkInfo.State.UNKNOWN;
        if (gprs != null)
            gprsState = gprs.getState();
        if (wifi != null)
            wifiState = wifi.getState();
        // Only CONNECTED counts: CONNECTING or any other state on both types gives false.
        if (NetworkInfo.State.CONNECTED == gprsState || NetworkInfo.State.CONNECTED == wifiState) {
            return true;
        }
        return false;
    }
}
