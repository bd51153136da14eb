/*
 * Two groups of string keys for the HTTP layer: Domain labels, each equal to its own field name,
 * and HttpUrl paths resolved against a Retrofit base URL.
 */
package com.zalnenia.library.constant;

public class HttpConstant {

    /**
     * These are plain labels, not host names or URLs. Nothing in this class maps them to an
     * address.
     */
    public static class Domain {
        public static final String FAST_DOMAIN = "FAST";//快速域名
        public static final String HOME_DATA = "HOME_DATA";//获取首页数据
        public static final String DRAMA_LIST = "DRAMA_LIST";
        public static final String IP_LIST = "IP_LIST";//获取默认IP列表
        public static final String SYS_CONF = "SYS_CONF";//获取系统配置
        public static final String EPISODE_LIST = "EPISODE_LIST";//获取某集剧集
        public static final String VIDEO_DOWNLOAD_AUTH = "VIDEO_DOWNLOAD_AUTH";//进入小编播放页面鉴权
        public static final String AUDIO_DOWNLOAD_AUTH = "AUDIO_DOWNLOAD_AUTH";//播放音频前db下载请求
        public static final String DLNA_PATH = "DLNA_PATH";//同屏播放链接获取
        public static final String POST_PLAY_RECORD = "POST_PLAY_RECORD";//上报播放时长
        public static final String NOTIFY_ACTIVE = "NOTIFY_ACTIVE";
    }
    /**
     * In Retrofit, a path with a leading slash resolves against the host root and drops any path
     * in the base URL. A path without one is appended to the base URL's own path, so the two
     * styles here can reach different URLs.
     */
    public static class HttpUrl {
        public static final String GET_HOME_DATA = "coreapp/v2/appHpCdn";//获取碟子推荐数据
        public static final String GET_HOME_DATA_V3 = "/coreapp/v3/appHp";//获取碟子推荐数据V3
        public static final String GET_HOME_RCMD_DATA = "/coreapp/v2/appHpRcmd";//获取碟子推荐数据
        public static final String GET_DRAMA_LIST = "coreapp/dramaList";//获取碟子最新剧集数据
        public static final String GET_IP_LIST = "/coreapp/ipList";//获取默认IP列表
        public static final String GET_EPISODE_LIST = "coreapp/video";//获取视频剧集信息
        /**
         * The play paths come as online, down, local and screen variants, under a video V9 segment
         * and an audio V8 segment.
         */
        public static final String VIDEO_DOWNLOAD_AUTH = "coreapp/play/video/V9/down";//进入小编播放页面鉴权
        public static final String AUDIO_PLAY_AUTH = "coreapp/play/audio/V8/online";//播放音频前db授权
        public static final String AUDIO_DOWNLOAD_AUTH = "coreapp/play/audio/V8/down";//播放音频前db下载请求
        public static final String CACHE_VIDEO_PLAY_AUTH = "coreapp/play/video/V9/local";//播放视频前db本地请求
        public static final String CACHE_AUDIO_PLAY_AUTH = "coreapp/play/audio/V8/local";//播放音频前db本地请求
        public static final String GET_DLNA_PATH = "coreapp/play/video/V9/screen";//同屏播放链接获取
        public static final String VIDEO_PLAY_AUTH = "coreapp/play/video/V9/online";//播放视频前db授权
    }
}
