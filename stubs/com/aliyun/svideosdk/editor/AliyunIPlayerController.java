// Stand-in for the Aliyun short-video SDK (com.aliyun.svideosdk.editor.AliyunIPlayerController),
// not served by the registry. Playback position and duration of the project, in milliseconds.
package com.aliyun.svideosdk.editor;

import java.util.concurrent.TimeUnit;

public interface AliyunIPlayerController {
    long getCurrentPlayPosition();

    long getCurrentStreamPosition();

    long getDuration();

    long getStreamDuration();

    int seek(long time, TimeUnit unit);
}
