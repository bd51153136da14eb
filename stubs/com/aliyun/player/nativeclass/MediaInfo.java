// Stand-in for the Aliyun player SDK (com.aliyun.player.nativeclass.MediaInfo), not served by
// the registry. The player stand-in's media has no tracks; the downloader stand-in's has one.
package com.aliyun.player.nativeclass;

import java.util.ArrayList;
import java.util.List;

public class MediaInfo {
    private final List<TrackInfo> trackInfos = new ArrayList<>();
    private String videoId;
    private String title;

    public MediaInfo() {
    }

    public MediaInfo(String videoId, String title) {
        this.videoId = videoId;
        this.title = title;
    }

    public List<TrackInfo> getTrackInfos() {
        return trackInfos;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getTitle() {
        return title;
    }
}
