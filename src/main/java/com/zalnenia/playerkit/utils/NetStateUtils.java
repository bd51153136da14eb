/*
 * Reports the device's connection state as short string codes and flags, reading Android's
 * ConnectivityManager and the JVM's list of network interfaces. getNetType checks the Ethernet
 * network first and falls back to getNetworkType, which classifies the active network by transport
 * and mobile subtype. hasInternet and isVpnUsed are separate checks, and every method is static
 * with no shared state.
 */
package com.zalnenia.playerkit.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Enumeration;

public class NetStateUtils {
    public static String getNetType(Context context) {
        boolean lineConnected = isLineConnected(context);
        // A connected Ethernet network gives "3" even when another network is the active one;
        // otherwise the active network decides the code.
        return lineConnected ? "3" : getNetworkType(context);
    }
    public static String getNetworkType(Context context) {
        // Stays empty only when a mobile subtype reaches the default branch and its name matches
        // none of the three listed names.
        String networkType = "";
        ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService("connectivity");
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if(activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            // Type 1 is ConnectivityManager.TYPE_WIFI and type 0 is TYPE_MOBILE; any other
            // connected type, such as Ethernet, falls to the final else and yields "2", the same
            // code as no connection.
            if(activeNetworkInfo.getType() == 1) {
                networkType = "0";
            } else if(activeNetworkInfo.getType() == 0) {
                String subtypeName = activeNetworkInfo.getSubtypeName();
                Log.e("cocos2d-x", "Network getSubtypeName : " + subtypeName);
                int subtype = activeNetworkInfo.getSubtype();
                // Subtypes are TelephonyManager network-type values; the first two groups both
                // yield "5", so only 13, 18 and 19 produce "4".
                switch(subtype) {
                    case 1:
                    case 2:
                    case 4:
                    case 7:
                    case 11:
                        networkType = "5";
                        break;
                    case 3:
                    case 5:
                    case 6:
                    case 8:
                    case 9:
                    case 10:
                    case 12:
                    case 14:
                    case 15:
                    case 16:
                    case 17:
                        networkType = "5";
                        break;
                    case 13:
                    case 18:
                    case 19:
                        networkType = "4";
                        break;
                    default:
                        // Subtypes not listed above are matched by their reported name, ignoring
                        // case; any other name leaves the code empty.
                        if(subtypeName.equalsIgnoreCase("TD-SCDMA") || subtypeName.equalsIgnoreCase("WCDMA") || subtypeName.equalsIgnoreCase("CDMA2000")) {
                            networkType = "5";
                        }
                }

                Log.e("cocos2d-x", "Network getSubtype : " + Integer.valueOf(subtype).toString());
            } else {
                networkType = "2";
            }
        } else {
            networkType = "2";
        }
        Log.e("cocos2d-x", "Network Type : " + networkType);
        return networkType;
    }
    public static boolean hasInternet(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService("connectivity");
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Roaming counts as no internet, so a connected but roaming network returns false.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected() && !activeNetworkInfo.isRoaming();
    }
    public static boolean isLineConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService("connectivity");
        // Type 9 is ConnectivityManager.TYPE_ETHERNET; where it is unsupported getNetworkInfo
        // returns null, the state stays UNKNOWN and the result is false.
        NetworkInfo networkInfo = connectivityManager.getNetworkInfo(9);
        NetworkInfo.State state = NetworkInfo.State.UNKNOWN;
        if(networkInfo != null) {
            state = networkInfo.getState();
        }
        return NetworkInfo.State.CONNECTED == state;
    }
    // 0=no,1=yes,2=exc
    public static int isVpnUsed() {
        int result =0;
        try {
            Enumeration<NetworkInterface> niList = NetworkInterface.getNetworkInterfaces();
            if (niList != null) {
                // The loop does not stop at a match, so one tun0 or ppp0 among many interfaces
                // still leaves the result at 1.
                for (NetworkInterface networkInterface : Collections.list(niList)) {
                    if(networkInterface instanceof NetworkInterface) {
                        NetworkInterface ni = (NetworkInterface) networkInterface;
                        // Interfaces that are down or carry no addresses are skipped, so a tun0
                        // that is down does not count.
                        if (!ni.isUp() || ni.getInterfaceAddresses().size() == 0) {
                            continue;
                        }
                        Log.d("-----", "isVpnUsed() NetworkInterface Name: " + ni.getName());
                        if ("tun0".equals(ni.getName()) || "ppp0".equals(ni.getName())) {
                            result = 1;// connection is vpn
                        }
                    }
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            result =2;
        }
        return result;
    }
}
