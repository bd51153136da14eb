/*
 * Holds the settings used to start the player: a base UrlEntity, a list of standby UrlEntity
 * values, an okhttp3 Dns, and String values such as auth, device, version and channel values.
 * Every field starts null and is filled only through the setters, which InitParamParamBuilder
 * calls one-to-one. The constructor is package-private, so outside code gets an instance through
 * that builder. Getters return the stored reference as is, with no defaults or checks.
 */
package com.zalnenia.playerkit.http.param;

import android.util.Log;

import com.zalnenia.playerkit.bean.UrlEntity;

import java.util.List;

import okhttp3.Dns;

/**
 * 播放器初始化参数
 */
public class InitParamEntity {

    /**
     * Read by getUrlEntity and written by setUrlEntity, whose names differ from the field; the
     * builder reaches it through setBaseUrlEntity.
     */
    private UrlEntity baseUrlEntity;
    /**
     * Holds the caller's list reference itself, so later changes to that list show up here.
     */
    private List<UrlEntity> standbyUrlList;
    private String deviceId;
    private String versionName;
    private String audioPlayAuth;
    private String cacheAudioPlayAuth;
    private String videoPlayAuth;
    private String cacheVideoPlayAuth;
    private String jgPushId;
    private String IMEI;
    private String udid;
    private String childId;
    private String udName;
    /**
     * Kept as a String, so a reader that needs a number must parse it.
     */
    private String  chdAgeDays;
    /**
     * Capitalised field name; its setter assigns without this because the parameter, logBaseUrl,
     * differs in case.
     */
    private String LogBaseUrl;
    private String versionCode;
    private String appMode;
    private String channel;
    private String ssid;
    private String xFrom;
    /**
     * OkHttp's hostname lookup interface, stored as given; null when never set.
     */
    private Dns dns;

    public String getAppMode() {
        return appMode;
    }

    public String getAudioPlayAuth() {
        return audioPlayAuth;
    }

    public String getCacheAudioPlayAuth() {
        return cacheAudioPlayAuth;
    }

    public String getCacheVideoPlayAuth() {
        return cacheVideoPlayAuth;
    }

    public String getChannel() {
        return channel;
    }

    public String getChdAgeDays() {
        return chdAgeDays;
    }

    public String getChildId() {
        return childId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public Dns getDns() {
        return dns;
    }

    public String getIMEI() {
        return IMEI;
    }

    public String getJgPushId() {
        return jgPushId;
    }

    public String getLogBaseUrl() {
        return LogBaseUrl;
    }

    public String getSsid() {
        return ssid;
    }

    public List<UrlEntity> getStandbyUrlList() {
        return standbyUrlList;
    }

    public String getUdName() {
        return udName;
    }

    public String getUdid() {
        return udid;
    }

    public UrlEntity getUrlEntity() {
        return baseUrlEntity;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getVideoPlayAuth() {
        return videoPlayAuth;
    }

    /**
     * Lower-case x in these accessor names; the builder's setXfrom forwards to setxFrom.
     */
    public String getxFrom() {
        return xFrom;
    }

    public void setAppMode(String appMode) {
        this.appMode = appMode;
    }

    public void setAudioPlayAuth(String audioPlayAuth) {
        this.audioPlayAuth = audioPlayAuth;
    }

    public void setCacheAudioPlayAuth(String cacheAudioPlayAuth) {
        this.cacheAudioPlayAuth = cacheAudioPlayAuth;
    }

    public void setCacheVideoPlayAuth(String cacheVideoPlayAuth) {
        this.cacheVideoPlayAuth = cacheVideoPlayAuth;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setChdAgeDays(String chdAgeDays) {
        this.chdAgeDays = chdAgeDays;
    }

    public void setChildId(String childId) {
        this.childId = childId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDns(Dns dns) {
        this.dns = dns;
    }

    public void setIMEI(String IMEI) {
        this.IMEI = IMEI;
    }

    public void setJgPushId(String jgPushId) {
        this.jgPushId = jgPushId;
    }

    public void setLogBaseUrl(String logBaseUrl) {
        LogBaseUrl = logBaseUrl;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    /**
     * Assigns the reference without copying; passing null clears the list.
     */
    public void setStandbyUrlList(List<UrlEntity> standbyUrlList) {
        this.standbyUrlList = standbyUrlList;
    }

    public void setUdName(String udName) {
        this.udName = udName;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }

    public void setUrlEntity(UrlEntity baseUrlEntity) {
        // The log call runs getUrl() on the argument first, so a null UrlEntity throws
        // NullPointerException here and the field keeps its previous value.
        Log.d("ZYNTAG","setUrlEntity"+baseUrlEntity.getUrl());
        this.baseUrlEntity = baseUrlEntity;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setVideoPlayAuth(String videoPlayAuth) {
        this.videoPlayAuth = videoPlayAuth;
    }

    public void setxFrom(String xFrom) {
        this.xFrom = xFrom;
    }

    /**
     * Package-private, so code outside com.zalnenia.playerkit.http.param obtains instances only
     * through InitParamParamBuilder.build().
     */
    InitParamEntity(){}

}
