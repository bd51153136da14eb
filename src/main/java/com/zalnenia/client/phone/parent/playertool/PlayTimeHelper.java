/*
 * Measures video play time and audio listen time with two separate tick clocks. The caller polls
 * playTicktock or playListenTicktock, and each poll adds the wall time since the last tick, capped
 * at 700 ms. Each poll returns true when 30 seconds of new time have built up since the last
 * report. A last-tick time of 0 means that clock is stopped: the first poll only starts it, and
 * pause adds the final stretch and stops it.
 */
package com.zalnenia.client.phone.parent.playertool;

import android.util.Log;

public class PlayTimeHelper {


    /**
     * Caps each counted gap. Polls 2000 ms apart add only 700 ms each, so time is counted fully
     * only when the caller ticks faster than this.
     */
    private static final long MAX_INTERVAL = 700;


    //距离上次上报的时间
    private long lastListenPostDuration = 0;
    /**
     * A value of 0 means the listen clock is stopped.
     */
    private long lastListenTickTockTime;
    private long lastTickTockTime;

    //距离上次上报的时间
    private long lastVideoPostDuration = 0;

    private long listenTime; //听音频的时间

    /**
     * 总播放时长
     */
    private long playTime;

    /**
     * Grows together with playTime, but moveToStartPosition does not clear it. The 30-second
     * report threshold is measured on this value.
     */
    private long currentVideoPlayTime; //当前视频播放的时长

    public long getCurrentVideoPlayTime() {
        return currentVideoPlayTime;
    }

    public long getFinalListenTime() {
        Log.i("PlayTimeHelper", "getFinalListenTime :"+listenTime);
        return listenTime;
    }

    /**
     * 获取最终的播放时间
     */
    public long getFinalPlayTime() {

        return playTime;
    }

    /**
     * 视频起始位置移动到0
     */
    public void moveToStartPosition() {
        Log.i("PlayTimeHelper", "视频起始位置移动到0from:" + playTime);
        this.playTime = 0;
    }


    /**
     * 暂停听录音的计时器
     */
    public void pauseListenTickTock(){
        // Adds the elapsed time since the last tick, capped, and then stops the clock so that a
        // paused gap is never counted.
        if (lastListenTickTockTime!= 0) {
            long intervalTime = System.currentTimeMillis() - lastListenTickTockTime;
            intervalTime = intervalTime > MAX_INTERVAL ? MAX_INTERVAL : intervalTime;
            listenTime += intervalTime;
        }
        Log.i("PlayTimeHelper", "pauseListenTickTock:"+listenTime);
        lastListenTickTockTime = 0;
    }

    /**
     * 暂停计时器
     */
    public void pauseTickTock() {

        if (lastTickTockTime != 0) {
            long intervalTime = System.currentTimeMillis() - lastTickTockTime;
            intervalTime = intervalTime > MAX_INTERVAL ? MAX_INTERVAL : intervalTime;
            playTime += intervalTime;
            currentVideoPlayTime += intervalTime;
        }
        Log.i("PlayTimeHelper", "pauseTickTock:"+playTime);
        Log.i("PlayTimeHelper", "currentVideoPlayTime:" + currentVideoPlayTime);
        lastTickTockTime = 0;

    }


    /**
     * 是否超过三十秒 大于三十秒是需要上报
     */
    public boolean playListenTicktock() {
        // The first call after a stop or reset only starts the clock and returns false, so time is
        // counted from the next call onward.
        if (lastListenTickTockTime == 0) {
            startListenTickTock();
            return false;
        }
        long intervalTime = System.currentTimeMillis() - lastListenTickTockTime;
        intervalTime = intervalTime > MAX_INTERVAL ? MAX_INTERVAL : intervalTime;

        listenTime += intervalTime;
        lastListenTickTockTime = System.currentTimeMillis();
        // Example: with listenTime at 30200 and the last report at 0, the difference is at least
        // 30000, so the method returns true and records 30200. The next true comes once listenTime
        // reaches 60200.
        long differTime = listenTime - lastListenPostDuration;

        Log.i("PlayTimeHelper", "currentListenTime:"+listenTime+ "差异时间 ："+differTime);
        //大于三十秒是需要上报
        if (differTime >= 30000) {
            Log.i("PlayTimeHelper", "时长大于 -- 30000准备上报");
            lastListenPostDuration = listenTime;
            return true;
        }else {
            return false;
        }
    }


    /**
     * 是否超过三十秒 大于三十秒是需要上报
     */
    public boolean playTicktock() {
        if (lastTickTockTime == 0) {
            startTickTock();
            return false;
        }
        long intervalTime = System.currentTimeMillis() - lastTickTockTime;
        intervalTime = intervalTime > MAX_INTERVAL ? MAX_INTERVAL : intervalTime;

        playTime += intervalTime;
        currentVideoPlayTime += intervalTime;

        lastTickTockTime = System.currentTimeMillis();
        // The threshold is measured against this video's time, not the total playTime.
        long differTime = currentVideoPlayTime - lastVideoPostDuration;

        Log.i("PlayTimeHelper", "currentplayTime:"+playTime);
        Log.i("PlayTimeHelper", "currentVideoPlayTime:"+currentVideoPlayTime+ "差异时间 ："+differTime);
        //大于三十秒是需要上报
        if (differTime >= 30000) {
            Log.i("PlayTimeHelper", "时长大于 -- 30000准备上报");
            lastVideoPostDuration = currentVideoPlayTime;
            return true;
        }else {
            return false;
        }
    }


    /**
     * 重置为0
     */
    public void reset() {
        // Clears both clocks and both report marks, so the next poll on either clock only restarts
        // it.
        playTime = 0;
        listenTime = 0;
        lastListenTickTockTime = 0;
        lastTickTockTime = 0;
        currentVideoPlayTime = 0;
        lastListenPostDuration = 0;
        lastVideoPostDuration = 0;
    }


    public void resetVideoPostDuration(){
        // Moves the report mark to now, so the next true from playTicktock comes only after
        // another 30 seconds of video.
        lastVideoPostDuration = currentVideoPlayTime;
    }


    /**
     * 重置Ticktock
     */
    public void startListenTickTock() {
        // Overwrites the running start time, so calling this while the clock runs drops the time
        // since the last tick.
        lastListenTickTockTime = System.currentTimeMillis();
    }

    /**
     * 重置Ticktock
     */
    public void startTickTock() {
        lastTickTockTime = System.currentTimeMillis();
    }





}
