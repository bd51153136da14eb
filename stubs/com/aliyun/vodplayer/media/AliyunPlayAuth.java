// Stand-in for the old Aliyun VOD player SDK (com.aliyun.vodplayer.media.AliyunPlayAuth), not served by
// the registry. Plays a video by id with a play credential.
package com.aliyun.vodplayer.media;

public class AliyunPlayAuth {
    private String vid;
    private String playAuth;
    private String quality;

    public String getQuality() {
        return quality;
    }

    public static class AliyunPlayAuthBuilder {
        private final AliyunPlayAuth auth = new AliyunPlayAuth();

        public void setVid(String vid) {
            auth.vid = vid;
        }

        public void setPlayAuth(String playAuth) {
            auth.playAuth = playAuth;
        }

        public void setQuality(String quality) {
            auth.quality = quality;
        }

        public AliyunPlayAuth build() {
            return auth;
        }
    }
}
