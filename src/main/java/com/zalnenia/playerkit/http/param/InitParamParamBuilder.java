/*
 * Fills a single InitParamEntity through chained setters. The constructor creates the entity, each
 * setter forwards its argument to the matching entity setter and returns this, and build() hands
 * back that same entity. The entity is created once per builder, so calling build() twice returns
 * the same object. Setters called after build() still change the object the caller already holds.
 */
package com.zalnenia.playerkit.http.param;

import com.zalnenia.playerkit.bean.UrlEntity;

import java.util.List;

import okhttp3.Dns;

public final class InitParamParamBuilder extends ParamBuilder {
     /**
      * The one entity this builder mutates; created in the constructor and never replaced.
      */
     private InitParamEntity initParamEntity;
    
    /**
     * Each new builder starts from a fresh entity with every field null.
     */
    public InitParamParamBuilder(){
        this.initParamEntity = new InitParamEntity();
    }
    
    @Override
    public InitParamEntity build() {
        // No validation or copying, so unset fields stay null in the returned entity.
        return initParamEntity;
    }

    @Override
    public ParamBuilder setAppMode(String appMode) {
        initParamEntity.setAppMode(appMode);
        // Returns this typed as ParamBuilder, so a chain can continue through the abstract type.
        return this;
    }

    @Override
    public ParamBuilder setAudioPlayAuth(String audioPlayAuth) {
        initParamEntity.setAudioPlayAuth(audioPlayAuth);
        return this;
    }

    @Override
    public ParamBuilder setBaseUrlEntity(UrlEntity baseUrlEntity) {
        // Routes to setUrlEntity, which logs the URL first and so throws NullPointerException on a
        // null argument.
        initParamEntity.setUrlEntity(baseUrlEntity);
        return this;
    }

    @Override
    public ParamBuilder setCacheAudioPlayAuth(String cacheAudioPlayAuth) {
        initParamEntity.setCacheAudioPlayAuth(cacheAudioPlayAuth);
        return this;
    }

    @Override
    public ParamBuilder setCacheVideoPlayAuth(String cacheVideoPlayAuth) {
        initParamEntity.setCacheVideoPlayAuth(cacheVideoPlayAuth);
        return this;
    }

    @Override
    public ParamBuilder setChannel(String channel) {
        initParamEntity.setChannel(channel);
        return this;
    }
    @Override
    public ParamBuilder setChdAgeDays(String chdAgeDays) {
        initParamEntity.setChdAgeDays(chdAgeDays);
        return this;
    }

    @Override
    public ParamBuilder setChildId(String childId) {
        initParamEntity.setChildId(childId);
        return this;
    }

    @Override
    public ParamBuilder setDeviceId(String deviceId) {
        initParamEntity.setDeviceId(deviceId);
        return this;
    }

    @Override
    public ParamBuilder setDns(Dns dns) {
        initParamEntity.setDns(dns);
        return this;
    }

    @Override
    public ParamBuilder setIMEI(String IMEI) {
        initParamEntity.setIMEI(IMEI);
        return this;
    }

    @Override
    public ParamBuilder setJgPushId(String jgPushId) {
        initParamEntity.setJgPushId(jgPushId);
        return this;
    }

    @Override
    public ParamBuilder setLogBaseUrl(String logBaseUrl) {
        initParamEntity.setLogBaseUrl(logBaseUrl);
        return this;
    }

    @Override
    public ParamBuilder setSsid(String ssid) {
        initParamEntity.setSsid(ssid);
        return this;
    }

    @Override
    public ParamBuilder setStandbyUrlList(List<UrlEntity> standbyUrlList) {
        // The list is passed through by reference, not copied.
        initParamEntity.setStandbyUrlList(standbyUrlList);
        return this;
    }

    @Override
    public ParamBuilder setUdName(String udName) {
        initParamEntity.setUdName(udName);
        return this;
    }

    @Override
    public ParamBuilder setUdid(String udid) {
        initParamEntity.setUdid(udid);
        return this;
    }


    @Override
    public ParamBuilder setVersionCode(String versionCode) {
        initParamEntity.setVersionCode(versionCode);
        return this;
    }

    @Override
    public ParamBuilder setVersionName(String versionName) {
        initParamEntity.setVersionName(versionName);
        return this;
    }

    @Override
    public ParamBuilder setVideoPlayAuth(String videoPlayAuth) {
        initParamEntity.setVideoPlayAuth(videoPlayAuth);
        return this;
    }

    @Override
    public ParamBuilder setXfrom(String xfrom) {
        // Forwards to setxFrom; the two names differ only in letter case.
        initParamEntity.setxFrom(xfrom);
        return this;
    }
}
