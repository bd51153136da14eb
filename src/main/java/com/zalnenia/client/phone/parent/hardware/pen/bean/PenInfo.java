/*
 * Holds one pen's device, firmware, storage, battery and network state as plain mutable fields
 * with getters and setters and no checks, so each field stays null, 0 or false until it is set. In
 * the code shown, PenAboutFragment reads it to fill its rows and to decide whether a firmware
 * upgrade may start.
 */
package com.zalnenia.client.phone.parent.hardware.pen.bean;

public class PenInfo {
    private String deviceName;          // 笔名称
    private String modelName;          // 笔型号名称
    private String firmwareName;       // 笔固件名称
    private String serialNumber;       // 笔序列号
    private String hardwareVersion;    // 笔硬件版本
    /**
     * Shown as-is on the about screen and also reduced to a Bluetooth name by removing the colons
     * and keeping the last six characters.
     */
    private String mac;                // mac地址
    private String currentVersion;     // 当前版本
    private String latestVersion;      // 最新版本
    private String firmwareSize;       // 固件大小
    /**
     * PenAboutFragment passes this value and freeStorage through convertToGB, which divides by
     * 1048576 and rounds to a whole number, so the unit stored here decides the figure the user
     * sees.
     */
    private int totalStorage;          // 总存储空间
    private int freeStorage;           // 可用存储空间
    /**
     * PenAboutFragment blocks an upgrade when this is at or below BasePenFragment.maxBattery (30);
     * for example, 30 is blocked and 31 is allowed.
     */
    private int battery;               // 电量百分比（如 85 表示 85%）
    /**
     * When true, the about screen shows latestVersion with an arrow and a red dot; when false, it
     * shows currentVersion.
     */
    private boolean upgradable;            // 是否可升级
    private boolean connected;         // 是否已连接
    private String penId;               //笔编号
    private int maxStorage;                    //最大存储位置
    private String wifiName;            //所连wifi名称
    private String clientIp;            //笔的ip
    private String otaUrl;              //固件下载地址
    /**
     * Only ever set and read as a raw int; getOnlineState returns it without mapping it to a
     * boolean.
     */
    private int online;                 //1 在线，0 离线

    // 空构造方法
    public PenInfo() {}

    // Getters and Setters
    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getFirmwareName() {
        return firmwareName;
    }

    public void setFirmwareName(String firmwareName) {
        this.firmwareName = firmwareName;
    }

    public String getHardwareVersion() {
        return hardwareVersion;
    }

    public void setHardwareVersion(String hardwareVersion) {
        this.hardwareVersion = hardwareVersion;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public int getFreeStorage() {
        return freeStorage;
    }

    public void setFreeStorage(int freeStorage) {
        this.freeStorage = freeStorage;
    }

    public int getMaxStorage() {
        return maxStorage;
    }

    public void setMaxStorage(int maxStorage) {
        this.maxStorage = maxStorage;
    }

    public String getLatestVersion() {
        return latestVersion;
    }

    public void setLatestVersion(String latestVersion) {
        this.latestVersion = latestVersion;
    }

    public String getFirmwareSize() {
        return firmwareSize;
    }

    public void setFirmwareSize(String firmwareSize) {
        this.firmwareSize = firmwareSize;
    }

    public int getTotalStorage() {
        return totalStorage;
    }

    public void setTotalStorage(int totalStorage) {
        this.totalStorage = totalStorage;
    }

    public String getPenId() {
        return penId;
    }

    public void setPenId(String penId) {
        this.penId = penId;
    }

    public String getCurrentVersion() {
        return currentVersion;
    }

    public String getModelName() {
        return modelName;
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isUpgradable() {
        return upgradable;
    }


    public void setUpgradable(boolean upgradable) {
        this.upgradable = upgradable;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }


    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public int getBattery() {
        return battery;
    }

    public void setBattery(int battery) {
        this.battery = battery;
    }

    public String getWifiName() {
        return wifiName;
    }

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }

    public void setClientIp(String clientIp) {
        this.clientIp = clientIp;
    }

    public void setOtaUrl(String otaUrl) {
        this.otaUrl = otaUrl;
    }

    public int getOnlineState() {
        return online;
    }

    public void setOnline(int online) {
        this.online = online;
    }
}
