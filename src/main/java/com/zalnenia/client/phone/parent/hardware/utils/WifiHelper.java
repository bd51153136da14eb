/*
 * Reads Wi-Fi state from WifiManager and ConnectivityManager and turns it into WifiInfo2 records
 * for the current network or for scan results. SSIDs lose surrounding quotes, BSSIDs lose their
 * colons, and RSSI becomes a level from 1 to 3 before a record is built. Security is judged from
 * the scan capabilities string.
 */
package com.zalnenia.client.phone.parent.hardware.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.fenbetia.wifipenlib.ble.bean.MangoWifiInfo;
import com.zalnenia.client.phone.parent.hardware.pen.bean.WifiInfo2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class WifiHelper {
    private final WifiManager wifiManager;
    private Context context;
    private WifiInfo2 currentConfig;

    public WifiHelper(Context context) {
        this.context = context;
        this.wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    }

    @SuppressLint("MissingPermission")
    private String getCapabilitiesByBssid(String bssid) {
        if (wifiManager == null || wifiManager.getScanResults() == null) {
            return null;
        }
        for (ScanResult result : wifiManager.getScanResults()) {
            if (bssid != null && bssid.equals(result.BSSID)) {
                return result.capabilities;
            }
        }
        return null;
    }

    private String intToIp(int ipInt) {
        // Takes the lowest byte first: 0x0101A8C0 becomes 192.168.1.1.
        return ((ipInt & 0xFF) + "." +
                ((ipInt >> 8) & 0xFF) + "." +
                ((ipInt >> 16) & 0xFF) + "." +
                ((ipInt >> 24) & 0xFF));
    }

    public String stripQuotes(String ssid) {
        // Only a matching pair of quotes is removed: "Home" becomes Home, while Home" is returned
        // as is.
        if (ssid != null && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            return ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    public WifiInfo getConnectionInfo() {
        return wifiManager.getConnectionInfo();
    }

    @SuppressLint("MissingPermission")
    public WifiInfo getActiveConnectionInfo() {
        // 获取当前连接的WiFi信息
        if (wifiManager != null) {
            return wifiManager.getConnectionInfo();
        }
        return null;
    }

    public WifiInfo2 buildCurrentWifi() {
        WifiInfo conn = getActiveConnectionInfo();
        // Returns null when there is no connection info or its SSID is empty, and also below when
        // the active network is not Wi-Fi.
        if (conn == null || TextUtils.isEmpty(conn.getSSID())) return null;

        String ssid = stripQuotes(conn.getSSID());
        int level = rssiToLevel(conn.getRssi());
        boolean isConnected = isWifiTransportActive(context);
        if (isConnected) {
            String cap = getCapabilitiesByBssid(conn.getBSSID());
            // A null capabilities string, meaning no scan result matched, is treated as secured.
            WifiInfo2 wifiInfo2 = new WifiInfo2(ssid, formatBssid(conn.getBSSID()), level, cap == null || isSecured(cap), false, false);
            return wifiInfo2;
        }

        return null;
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    public List<WifiInfo2> scanWifiList() {
        List<WifiInfo2> wifiInfo2List;
        List<ScanResult> scanResults = getScanResults();
        Set<String> seen = new HashSet<>();
        Set<WifiInfo2> wifiInfo2Set = new HashSet<>();

        // Only the first scan result seen for each SSID is kept, in scan order rather than by
        // signal, and results with empty SSIDs are skipped; the final list follows HashSet
        // iteration, not scan order.
        for (ScanResult scanResult : scanResults) {
            String ssid = stripQuotes(scanResult.SSID);
            if (TextUtils.isEmpty(ssid) || seen.contains(ssid)) continue;
            seen.add(ssid);
            WifiInfo2 wifiInfo2 = new WifiInfo2(ssid, formatBssid(scanResult.BSSID), rssiToLevel(scanResult.level), isSecured(scanResult.capabilities), false, false);
            wifiInfo2Set.add(wifiInfo2);
        }
        wifiInfo2List = new ArrayList<>(wifiInfo2Set);

        return wifiInfo2List;
    }

    // 以 WiFi 名称为依据去重，保留信号最强的那个
    public ArrayList<MangoWifiInfo> dedupeByName(ArrayList<MangoWifiInfo> wifiList) {
        Map<String, MangoWifiInfo> dedupeMap = new HashMap<>();
        for (MangoWifiInfo wifi : wifiList) {
            String name = wifi.getName();
            // Empty names are dropped; for equal names the higher RSSI wins and a tie keeps the
            // earlier entry, so -70 replaces -82 but not another -70. Output order follows HashMap
            // iteration.
            if (name.isEmpty()) continue;
            if (!dedupeMap.containsKey(name) ||
                    wifi.getRssi() > dedupeMap.get(name).getRssi()) {
                dedupeMap.put(name, wifi);
            }
        }
        return new ArrayList<>(dedupeMap.values());
    }

    @SuppressLint("MissingPermission")
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public List<ScanResult> getScanResults() {
        // startScan only requests a new scan; getScanResults returns the results the system
        // already holds, so a fresh scan may not be reflected yet.
        wifiManager.startScan();
        return wifiManager.getScanResults();
    }

    public boolean isWifiTransportActive(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            Network activeNetwork = cm.getActiveNetwork();
            if (activeNetwork != null) {
                NetworkCapabilities caps = cm.getNetworkCapabilities(activeNetwork);
                if (caps != null) {
                    return caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
                }
            }
        }
        return false;
    }

    public boolean isConnectedToWifi() {
        // Checks only for a non-empty SSID in the connection info, unlike isWifiTransportActive,
        // which asks whether the active network uses Wi-Fi transport.
        WifiInfo conn = getConnectionInfo();
        return conn != null && !TextUtils.isEmpty(conn.getSSID());
    }

    public boolean isWifiEnabled() {
        return wifiManager.isWifiEnabled();
    }

    public boolean isSecured(String cap) {
        // Substring match on the capabilities text: [WPA2-PSK-CCMP][ESS] counts as secured, [ESS]
        // alone as open.
        return cap.contains("WPA") || cap.contains("WEP") || cap.contains("EAP");
    }

    // 去掉 BSSID 中的冒号
    public String formatBssid(String bssid) {
        if (bssid != null) {
            return bssid.replace(":", "");
        }
        return null;
    }

    public int rssiToLevel(int rssi) {
        // -55 gives 3, -70 gives 2 and -85 gives 1; -60 and -80 fall into the higher band.
        if (rssi >= -60) return 3;
        if (rssi >= -80) return 2;
        return 1;
    }
}
