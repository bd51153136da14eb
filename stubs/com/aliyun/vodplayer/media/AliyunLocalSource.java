// Stand-in for the old Aliyun VOD player SDK (com.aliyun.vodplayer.media.AliyunLocalSource), not served by
// the registry. Plays a URL or a local file.
package com.aliyun.vodplayer.media;

public class AliyunLocalSource {
    private final String source;

    private AliyunLocalSource(String source) {
        this.source = source;
    }

    public static class AliyunLocalSourceBuilder {
        private String source;

        public void setSource(String source) {
            this.source = source;
        }

        public AliyunLocalSource build() {
            return new AliyunLocalSource(source);
        }
    }
}
