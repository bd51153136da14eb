package com.zalnenia.client.phone.services.dlna;

import android.os.SystemClock;

import com.zalnenia.library.bean.video.EpisodeEntity;

/**
 * 投屏播放记录：累计本次投屏的实际播放时长（毫秒）与最近一次进度
 */
public class DLNARecordHelper {

    /**
     * 本次投屏累计播放时长（毫秒）
     */
    public long playDuration;

    /**
     * 当前一段播放的开始时间，0 表示未在播放
     */
    private long startTime;

    /**
     * 接收端最近一次上报的进度
     */
    private long position;

    /**
     * 开始记录一集：清空上一集的时长与进度
     */
    public void beginRecord(EpisodeEntity episode, int lang, int videoType, String playId, String seq) {
        playDuration = 0;
        startTime = 0;
        position = 0;
    }

    public void startPlay() {
        if (startTime == 0) {
            startTime = SystemClock.elapsedRealtime();
        }
    }

    public void pausePlay() {
        addDuration();
    }

    public void stopRecord() {
        addDuration();
    }

    public void onProgress(long position) {
        this.position = position;
    }

    private void addDuration() {
        if (startTime > 0) {
            playDuration += SystemClock.elapsedRealtime() - startTime;
            startTime = 0;
        }
    }
}
