// Stand-in for the Aliyun player SDK (com.aliyun.player.nativeclass.MediaInfo), not served by
// the registry. The stand-in's media has no tracks.
package com.aliyun.player.nativeclass;

import java.util.ArrayList;
import java.util.List;

public class MediaInfo {
    private final List<TrackInfo> trackInfos = new ArrayList<>();
    private String videoId;
    private String title;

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
