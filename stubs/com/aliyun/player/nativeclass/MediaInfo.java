// Stand-in for the Aliyun player SDK (com.aliyun.player.nativeclass.MediaInfo), not served by
// the registry. The stand-in's media has no tracks.
package com.aliyun.player.nativeclass;

import java.util.ArrayList;
import java.util.List;

public class MediaInfo {
    private final List<TrackInfo> trackInfos = new ArrayList<>();

    public List<TrackInfo> getTrackInfos() {
        return trackInfos;
    }
}
