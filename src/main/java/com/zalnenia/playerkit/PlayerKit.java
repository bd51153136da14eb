/*
 * Holds process-wide setup values in one static field and exposes them through static accessors.
 * init fills a missing base URL, standby list and log base URL with defaults. It then stores the
 * entity, copies four auth values into URLConstant, and asks the three log utilities to send their
 * locally stored logs. Until init runs, the getters return fallbacks ("", "app_unknown" or null)
 * and the setters do nothing.
 */
package com.zalnenia.playerkit;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.zalnenia.playerkit.bean.UrlEntity;
import com.zalnenia.playerkit.http.URLConstant;
import com.zalnenia.playerkit.http.log.PlayLogUtils;
import com.zalnenia.playerkit.http.log.StartPlayApiLogUtils;
import com.zalnenia.playerkit.http.log.StartPlayLogUtils;
import com.zalnenia.playerkit.http.param.InitParamEntity;

import java.util.List;

public final class PlayerKit {
    private static InitParamEntity initParamEntity;

    private PlayerKit() {}

    /**
     * The entity must not be null and is modified in place. The default base URL comes from the
     * zalnenia.server system property, or a fixed local default when that property is not set.
     */
    public static void init(InitParamEntity entity, Context context) {

        if (entity.getUrlEntity() == null) {
            Log.d("ZYNTAG", "set url -->" + System.getProperty("zalnenia.server", "http://127.0.0.1:8080/"));
            entity.setUrlEntity(new UrlEntity(System.getProperty("zalnenia.server", "http://127.0.0.1:8080/"), "-DNSIP"));
        }

        // A null list and an empty list are both replaced by the backup addresses.
        if (entity.getStandbyUrlList() == null || entity.getStandbyUrlList().isEmpty()) {
            entity.setStandbyUrlList(URLConstant.backupAddress);
        }

        if (TextUtils.isEmpty(entity.getLogBaseUrl())) {
            entity.setLogBaseUrl(URLConstant.LOG_BASE_URL);
        }

        initParamEntity = entity;
        // The auth values are copied once, so later changes to the stored entity's auth fields do
        // not reach URLConstant.
        URLConstant.VIDEO_PLAY_AUTH = entity.getVideoPlayAuth();
        URLConstant.CACHE_VIDEO_PLAY_AUTH = entity.getCacheVideoPlayAuth();
        URLConstant.AUDIO_PLAY_AUTH = entity.getAudioPlayAuth();
        URLConstant.CACHE_AUDIO_PLAY_AUTH = entity.getCacheAudioPlayAuth();

        // These sends run only after the entity is stored, so the getters already return the
        // configured values at this point.
        PlayLogUtils.getInstance(context).sendLocalLog();
        StartPlayLogUtils.getInstance(context).sendLocalLog();
        StartPlayApiLogUtils.getInstance(context).sendLocalLog();
    }

    public static InitParamEntity getInitParamEntity() {
        return initParamEntity;
    }

    public static String getIMEI() {
        if(initParamEntity != null)
            return initParamEntity.getIMEI();
        return "";
    }

    public static String getDeviceId() {
        if(initParamEntity != null)
            return initParamEntity.getDeviceId();
        return "";
    }

    public static String getChannel() {
        if(initParamEntity != null)
            return initParamEntity.getChannel();
        return "";
    }

    /**
     * This getter and the three that follow return "app_unknown" instead of "" before init.
     */
    public static String getxFrom() {
        if(initParamEntity != null)
            return initParamEntity.getxFrom();
        return "app_unknown";
    }

    public static String getVersionName() {
        if(initParamEntity != null)
            return initParamEntity.getVersionName();
        return "app_unknown";
    }

    public static String getLogBaseUrl() {
        if(initParamEntity != null)
            return initParamEntity.getLogBaseUrl();
        return "";
    }

    public static String getUdName() {
        if(initParamEntity != null)
            return initParamEntity.getUdName();
        return "app_unknown";
    }

    public static String getUdid() {
        if(initParamEntity != null)
            return initParamEntity.getUdid();
        return "app_unknown";
    }

    public static UrlEntity getBaseUrlEntity() {
        if(initParamEntity != null)
            return initParamEntity.getUrlEntity();
        return null;
    }

    /**
     * Null before init. Afterwards the list is non-empty unless setStandbyUrlList later stores
     * null or an empty list.
     */
    public static List<UrlEntity> getStandbyUrlList() {
        if(initParamEntity != null)
            return initParamEntity.getStandbyUrlList();
        return null;
    }

    public static void setStandbyUrlList(List<UrlEntity> list) {
        if(initParamEntity != null)
            initParamEntity.setStandbyUrlList(list);
    }

    /**
     * Replaces the entity that getBaseUrlEntity returns; URLConstant's auth values are unaffected.
     */
    public static void setNewBaseUrl(UrlEntity entity) {
        if(initParamEntity != null)
            initParamEntity.setUrlEntity(entity);
    }
}
