/*
 * Relative endpoint paths and base URLs for the player's auth, token-refresh and log requests. The
 * paths have no leading slash because callers append them to a base URL ending in '/'.
 */
package com.zalnenia.playerkit.http;

import com.zalnenia.playerkit.bean.UrlEntity;

import java.util.ArrayList;
import java.util.List;

public class URLConstant {
    /**
     * These five auth paths are non-final statics, so they can be reassigned at runtime.
     */
    public static String AUDIO_PLAY_AUTH = "coreapp/playAdV5" ;//音频鉴权接口
    public static String VIDEO_PLAY_AUTH = "coreapp/playAuthV6" ;//视频播放鉴权接口
    public static String OTHER_PLAY_AUTH = "coreapp/play/other/mp4" ;//其他鉴权
    public static String CACHE_VIDEO_PLAY_AUTH = "coreapp/playCacheV6" ;//缓存视频下载鉴权接口
    public static String CACHE_AUDIO_PLAY_AUTH = "coreapp/playAdCacheV5" ;//缓存音频下载鉴权接口


    public static final int URL_TYPE_VIDEO = 0 ;
    public static final int URL_TYPE_AUDIO = 1 ;


    public static final String REFRESH_TOKEN = "ucapp/refreshToken"; //刷新token 接口

    /**
     * Resolved once at class load: zalnenia.fast_server if set, else zalnenia.server, else the
     * local default.
     */
    public static final String BASE_URL = System.getProperty("zalnenia.fast_server", System.getProperty("zalnenia.server", "http://127.0.0.1:8080/")) ;

    /**
     * Uses the same fallback chain, starting from zalnenia.log_server instead.
     */
    public static final String LOG_BASE_URL = System.getProperty("zalnenia.log_server", System.getProperty("zalnenia.server", "http://127.0.0.1:8080/")) ;

    public static final String PLAY_START_LOG = "log/startPlayLog" ;
    public static final String PLAY_START_LOG_LIST = "log/batchStartPlayLog" ;

    public static final String PLAY_STUTTER_LOG = "log/buffLogV2" ;
    public static final String PLAY_STUTTER_LOG_LIST = "log/batchBuffLogV2" ;

    public static final String PLAY_START_API_LOG = "log/apilog" ;
    public static final String PLAY_START_API_LOG_LIST = "log/batchapilog" ;

    /**
     * The static block fills this list with a single entry, built from zalnenia.server or the
     * local default.
     */
    public static List<UrlEntity> backupAddress;
    static {
        backupAddress = new ArrayList<>();
        // 备用地址：本机设置的服务器（zalnenia.server）
        backupAddress.add(new UrlEntity(System.getProperty("zalnenia.server", "http://127.0.0.1:8080/"), "-DNSIP"));//dns的ip解析
    }


}
