/*
 * Describes one scanned Wi-Fi network together with the UI state of a connection attempt to it,
 * and is built in a single call with all six values. WifiListAdapter reads ssid, secured and rssi
 * to draw a row and turns loading and success into the spinner and check mark; updateItem swaps in
 * a changed instance to refresh one row.
 */
package com.zalnenia.client.phone.parent.hardware.pen.bean;

public class WifiInfo2 {
    String ssid; // Wi-Fi名称
    String mac; // Wi-Fi的BSSID
    /**
     * WifiListAdapter maps this to one of three signal icons, with -60 and -80 as the cut-off
     * points.
     */
    int rssi; // Wi-Fi信号强度
    boolean secured; // 当前Wi-Fi是否加密
    boolean loading; // 是否加载中
    /**
     * Not reset when loading changes, so the caller must clear it when a new attempt starts if the
     * check mark should hide.
     */
    boolean success; // 是否加载成功
    public WifiInfo2(String ssid, String mac, int rssi, boolean secured, boolean loading, boolean success) {
        this.ssid = ssid;
        this.mac = mac;
        this.rssi = rssi;
        this.secured = secured;
        this.loading = loading;
        this.success = success;
    }


    public String getMac() {
        return mac;
    }

    public int getRssi() {
        return rssi;
    }

    public String getSsid() {
        return ssid;
    }


    public boolean isLoading() {
        return loading;
    }

    public boolean isSecured() {
        return secured;
    }

    public boolean isSuccess() {
        return success;
    }


    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public void setSecured(boolean secured) {
        this.secured = secured;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    // toString() 方法
    @Override
    public String toString() {
        // The prefix in the text differs from the class name; WifiListAdapter writes this string
        // to the log for each row it binds.
        return "WifiInfoMessage{" +
                "ssid='" + ssid + '\'' +
                ", mac='" + mac + '\'' +
                ", rssi=" + rssi +
                ", isSecured=" + secured +
                ", isLoading=" + loading +
                ", isSuccess=" + success +
                '}';
    }
}
