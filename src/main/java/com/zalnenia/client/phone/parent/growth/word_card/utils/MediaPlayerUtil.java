/*
 * Plays one audio URI a set number of times with MediaPlayer and reports each stage through a
 * PlaybackCallback. The constructor builds the player and sets its data source. play() then
 * prepares it asynchronously, onPrepared starts it, and onCompletion replays it from the start
 * until the play count is used up. The final completion, an error, stop() and finish() all end in
 * releasePlayer(), which drops the player and resets the prepared flag and the loop counter. The
 * next play() then rebuilds the player from the stored URI.
 */
package com.zalnenia.client.phone.parent.growth.word_card.utils;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;

import java.io.IOException;

public class MediaPlayerUtil {

    private MediaPlayer mediaPlayer;
    private String dataSourceUrl;
    private Context context;
    private boolean prepared = false;
    /**
     * Counts the plays already started in the current round. startPlayback and onCompletion raise
     * it, and releasePlayer resets it to 0.
     */
    private int currentLoop = 0;
    /**
     * Sets the total plays per round. With 3, the start sets currentLoop to 1, two completions
     * replay it (2, then 3), and the third completion reports onComplete. A value of zero or less
     * means onPrepared starts nothing.
     */
    private int loopCount = 1;// 播放次数
    private PlaybackCallback callback;

    /**
     * 构造函数，保存 Context 和数据源地址
     */
    public MediaPlayerUtil(Context context, String dataSourceUrl, PlaybackCallback callback) {
        // Only the application context is stored, so the helper keeps no reference to an Activity
        // context that was passed in.
        this.context = context.getApplicationContext();
        this.dataSourceUrl = dataSourceUrl;
        this.callback = callback;

        //初始化回调
        if (callback != null) {
            // init() runs before the player is built, so it comes before any onError raised by a
            // failed data source.
            callback.init();
        }

        // 初始化 MediaPlayer
        initPlayer();
    }

    /**
     * 初始化 MediaPlayer 并设置监听器
     */
    private void initPlayer() {
        // Any earlier player is released first, so each instance has only one native player. This
        // also resets prepared and currentLoop.
        releasePlayer();
        mediaPlayer = new MediaPlayer();
        try {
            // 尝试设置数据源
            mediaPlayer.setDataSource(context, Uri.parse(dataSourceUrl));
        } catch (IOException e) {
            // 如果发生异常，捕获并处理异常
            Log.e("MediaPlayerUtil", "设置数据源失败: " + e.getMessage());

            // 通知回调错误
            if (callback != null) {
                callback.onError();
            }

            return; // 退出方法，避免继续执行后面的代码
        }

        // 设置 MediaPlayer 的准备监听器
        mediaPlayer.setOnPreparedListener(this::onPrepared);

        // 设置播放完成监听器
        mediaPlayer.setOnCompletionListener(this::onCompletion);

        // 设置错误处理监听器
        mediaPlayer.setOnErrorListener(this::onError);
    }

    /**
     * 播放准备完成时调用的回调函数
     *
     * @param mp MediaPlayer 实例
     */
    private void onPrepared(MediaPlayer mp) {
        // Marks the player as prepared, so later play() calls start it directly instead of
        // preparing it again.
        prepared = true;
        startPlayback();
    }

    /**
     * 播放完成时调用的回调函数
     *
     * @param mp MediaPlayer 实例
     */
    private void onCompletion(MediaPlayer mp) {
        // Replays do not call onStart again. Only the first start in a round reports it.
        if (currentLoop < loopCount) {
            currentLoop++;
            mediaPlayer.seekTo(0);
            mediaPlayer.start();
        } else {
            // 播放结束，调用 onComplete 方法通知回调
            if (callback != null) {
                callback.onComplete();
            }
            // 播放完成后释放资源
            releasePlayer();
        }
    }

    /**
     * 错误处理回调函数
     *
     * @param mp    MediaPlayer 实例
     * @param what  错误类型
     * @param extra 错误代码
     * @return true 表示已处理该错误
     */
    private boolean onError(MediaPlayer mp, int what, int extra) {
        // 捕获播放错误并记录日志
        Log.e("MediaPlayerUtil", "播放出错: what=" + what + ", extra=" + extra);
        if (callback != null) {
            callback.onError();
        }
        // Returning true tells MediaPlayer the error is handled, so it does not go on to call the
        // completion listener.
        releasePlayer();
        return true;
    }

    /**
     * 启动播放
     */
    private void startPlayback() {
        // Skips the start when there is no player, the player is already playing, or the round's
        // plays are used up.
        if (mediaPlayer == null || mediaPlayer.isPlaying() || currentLoop >= loopCount) {
            return;
        }
        // 启动播放
        mediaPlayer.start();
        currentLoop++;
        // 通知回调播放开始
        if (callback != null) {
            callback.onStart();
        }
    }

    /**
     * 释放 MediaPlayer 资源
     */
    private void releasePlayer() {
        if (mediaPlayer != null) {
            // 重置音频源，释放资源，重置状态
            try {
                mediaPlayer.reset(); // 重置音频源
                mediaPlayer.release(); // 释放资源
            } catch (Exception e) {
                Log.e("MediaPlayerUtil", "releaseMediaPlayer 异常: " + e.getMessage());
            }
            mediaPlayer = null; // 重置为null，释放资源
        }

        // These are reset even when no player existed, so a fresh initPlayer always begins
        // unprepared at loop 0.
        prepared = false;
        currentLoop = 0;
    }

    /**
     * 重启播放
     */
    private void restart() {
        //释放资源
        releasePlayer();
        //重新初始化
        initPlayer();
    }

    /**
     * 停止播放
     */
    public void stop() {
        if (mediaPlayer != null) {
            // onStop is reported only when audio was actually playing. A player that is idle or
            // not yet prepared is released without a callback.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop(); // 停止播放
                // 通知回调播放结束
                if (callback != null) {
                    callback.onStop();
                }
            }
        }
        //释放资源
        releasePlayer();
    }

    /**
     * 是否正在播放
     */
    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    /**
     * 播放控制
     */
    public void play() {
        //初始化
        if (mediaPlayer == null) {
            // After the final completion or an error, the player was released and set to null, so
            // a later play() rebuilds it here.
            initPlayer();
        }

        //已准备
        if (prepared) {
            // 启动播放
            startPlayback();
        } else {
            // 在播放过程中调用 prepareAsync() 会导致 IllegalStateException。
            try {
                // 尝试播放，异步加载
                mediaPlayer.prepareAsync();
            } catch (IllegalStateException e) {
                // 异常则重启播放
                Log.e("MediaPlayerUtil", "prepareAsync 异常: " + e.getMessage());
                //重启
                restart();
                // If prepareAsync fails again after the rebuild, the exception is only logged and
                // no callback fires.
                try {
                    // 重启后重新异步加载
                    mediaPlayer.prepareAsync();
                } catch (IllegalStateException ex) {
                    Log.e("MediaPlayerUtil", "prepareAsync 异常: " + ex.getMessage());
                }
            }
        }
    }

    /**
     * 设置播放次数
     */
    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }

    /**
     * 结束播放
     */
    public void finish() {
        if (mediaPlayer != null) {
            // Works like stop(), but reports onComplete instead of onStop, and only when audio was
            // playing.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                // 通知回调播放完成
                if (callback != null) {
                    callback.onComplete();
                }
            }
        }
        //释放资源
        releasePlayer();
    }

    /**
     * init is called from the constructor, and onStart at the first start of each round.
     * onComplete comes from the last completion or from finish(), onStop from stop(), and onError
     * from a data source or playback failure.
     */
    public interface PlaybackCallback {
        void init();

        void onStart();

        void onStop();

        void onComplete();

        void onError();
    }
}
