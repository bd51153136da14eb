/*
 * Abstract contract for building an InitParamEntity: one chaining setter per entity field, each
 * returning a ParamBuilder, plus build() to obtain the result. InitParamParamBuilder is the
 * implementation shown.
 */
package com.zalnenia.playerkit.http.param;

import com.zalnenia.playerkit.bean.UrlEntity;

import java.util.List;

import okhttp3.Dns;

public abstract  class ParamBuilder {

    /**
     * Returns the concrete InitParamEntity type; each implementation decides whether every call
     * yields a new object or the same one.
     */
    public abstract InitParamEntity build();


    /**
     * Maps to the entity's base URL field, whose own accessors are named getUrlEntity and
     * setUrlEntity.
     */
    public abstract ParamBuilder setBaseUrlEntity(UrlEntity baseUrlEntity);

    public abstract ParamBuilder setStandbyUrlList(List<UrlEntity> standbyUrlList);

    public abstract ParamBuilder setDeviceId(String deviceId);

    public abstract ParamBuilder setAudioPlayAuth(String audioPlayAuth);

    public abstract ParamBuilder setCacheAudioPlayAuth(String cacheAudioPlayAuth);

    public abstract ParamBuilder setVideoPlayAuth(String videoPlayAuth);

    public abstract ParamBuilder setCacheVideoPlayAuth(String cacheVideoPlayAuth);

    public abstract ParamBuilder setJgPushId(String jgPushId);

    public abstract ParamBuilder setIMEI(String IMEI);

    public abstract ParamBuilder setUdid(String udid);

    public abstract ParamBuilder setChildId(String childId);

    public abstract ParamBuilder setUdName(String udName);

    public abstract ParamBuilder setChdAgeDays(String chdAgeDays);

    public abstract ParamBuilder setChannel(String channel);

    public abstract ParamBuilder setAppMode(String appMode);

    public abstract ParamBuilder setDns(Dns dns);

    public abstract ParamBuilder setVersionName(String versionName);

    public abstract ParamBuilder setVersionCode(String versionCode);

    public abstract ParamBuilder setSsid(String ssid);

    public abstract ParamBuilder setLogBaseUrl(String logBaseUrl);

    public abstract ParamBuilder setXfrom(String xFrom);
}
