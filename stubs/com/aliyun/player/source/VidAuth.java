// Stand-in for the Aliyun player SDK (com.aliyun.player.source.VidAuth), not served by the
// registry.
package com.aliyun.player.source;

public class VidAuth {
    private String vid;
    private String playAuth;
    private String region;
    private String quality;
    private boolean forceQuality;

    public void setVid(String vid) {
        this.vid = vid;
    }

    public void setPlayAuth(String playAuth) {
        this.playAuth = playAuth;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setQuality(String quality, boolean forceQuality) {
        this.quality = quality;
        this.forceQuality = forceQuality;
    }

    public String getVid() {
        return vid;
    }

    public String getPlayAuth() {
        return playAuth;
    }
}
