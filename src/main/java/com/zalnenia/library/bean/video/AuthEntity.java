package com.zalnenia.library.bean.video;

/**
 * 播放鉴权信息
 */
public class AuthEntity {

    private String videoId;
    private String playAuth;
    private String subtitleUrl;
    private boolean preview;
    private DramaAttrBean dramaAttr;

    public String getVideoId() {
        return videoId;
    }

    public String getPlayAuth() {
        return playAuth;
    }

    public String getSubtitleUrl() {
        return subtitleUrl;
    }

    public boolean isPreview() {
        return preview;
    }

    public DramaAttrBean getDramaAttr() {
        return dramaAttr;
    }

    /**
     * 剧集属性
     */
    public static class DramaAttrBean {

        private String ipId;

        public String getIpId() {
            return ipId;
        }
    }
}
