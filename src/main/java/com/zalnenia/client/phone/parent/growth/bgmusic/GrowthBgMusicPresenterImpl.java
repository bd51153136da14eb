/*
 * Plays a looping background track, chosen by stage number, from the app's assets and ties
 * playback to a lifecycle. init creates the MediaPlayer and registers an observer: ON_PAUSE
 * pauses, ON_RESUME resumes or replays the last stage, and ON_DESTROY releases the player.
 * playBackgroundMusic records the stage and then returns early when the audio playlist state has a
 * current song or is not completed, the page is paused, the activity is missing or finishing, or
 * canPlay is off; otherwise it prepares asynchronously and starts once prepared. init must run
 * before playBackgroundMusic, because without an activity every request is ignored.
 */
package com.zalnenia.client.phone.parent.growth.bgmusic;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.AudioPlaylistState;
import com.zalnenia.library.utils.FeedBackUtil;

public class GrowthBgMusicPresenterImpl {

    private MediaPlayer mediaPlayer;
    /**
     * Set only by the ON_PAUSE event and cleared on ON_RESUME; while true, play requests are
     * refused and a finished prepare does not start playback.
     */
    private boolean isPaused = false;
    /**
     * True once the data source is set and preparation has begun, not once sound is playing; the
     * error callback and any exception reset it.
     */
    private boolean isPlayInitSuccess = false;
    private boolean canPlay = true;
    /**
     * Last requested stage, stored even when a request is skipped so ON_RESUME can retry it.
     */
    private int level;

    private BaseActivity activity;
    private LifecycleOwner lifecycleOwner;
    private LifecycleObserver lifecycleObserver;

    public void init(BaseActivity activity, LifecycleOwner lifecycleOwner) {
        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
        saveLog("---initBgmPlayer---");
        mediaPlayer = new MediaPlayer();
        lifecycleObserver = new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                switch (event) {
                    case ON_STOP:
                        saveLog("---Lifecycle().addObserver---ON_STOP---");
                        break;
                    case ON_DESTROY://停止播放并释放
                        saveLog("---Lifecycle().addObserver---ON_DESTROY---");
                        release();
                        break;
                    case ON_PAUSE://暂停
                        saveLog("---Lifecycle().addObserver---ON_PAUSE---");
                        // The flag is raised before pausing so that a prepare finishing later does
                        // not start playback.
                        isPaused = true;
                        pause();
                        break;
                    case ON_RESUME://恢复
                        saveLog("---Lifecycle().addObserver---ON_RESUME---mIsPause: " + isPaused);
                        saveLog("---Lifecycle().addObserver---ON_RESUME---mIsPlayInitSuccess: " + isPlayInitSuccess);
                        saveLog("---Lifecycle().addObserver---ON_RESUME---mLevel: " + level);
                        if (isPaused){
                            isPaused = false;
                            // 如果上一次播放初始化是失败的，那么就重新播放
                            if (isPlayInitSuccess){
                                resume();
                            } else {
                                // Resuming a player whose setup failed would play nothing, so the
                                // track is rebuilt from the saved level.
                                playBackgroundMusic(level);
                            }
                        } else{// 如果没有暂停，那么就拿最后一个ID去播放背景音乐
                            // This branch also covers the first resume after init; while level is
                            // still 0, playBackgroundMusic returns at the stage check.
                            playBackgroundMusic(level);
                        }
                        break;
                    case ON_START:
                        break;
                    case ON_CREATE:
                        break;
                    case ON_ANY:
                        break;
                }
            }
        };
        lifecycleOwner.getLifecycle().addObserver(lifecycleObserver);
    }

    public GrowthBgMusicPresenterImpl() {
    }

    /**
     * 初始化
     */
    private void initMediaPlayer() {
        if (null == mediaPlayer) {
            mediaPlayer = new MediaPlayer();
        }
    }

    /**
     * 播放背景音乐
     */
    public void playBackgroundMusic(int stageId) {
        saveLog("---playBackgroundMusic----mIsPause: " + isPaused);
        saveLog("---playBackgroundMusic--stageId: " + stageId);
        saveLog("---playBackgroundMusic--isMusicFloatPlaying: " + isMusicFloatPlaying());
        saveLog("---playBackgroundMusic--mIsCanPlay: " + canPlay);
        saveLog("---playBackgroundMusic--mLevel: " + level);
        // Saved before the guards so a skipped request can still be replayed on resume.
        level = stageId;

        if (AudioPlaylistState.getInstance().getCurrentSong() != null) {
            return;
        }

        if (isPaused) {//当暂停的时候，该页面不允许播放背景音乐
            return;
        }

        // A stage of zero or below means there is nothing to play.
        if (stageId <= 0) {
            return;
        }

        if (null == activity) {
            return;
        }

        if (isMusicFloatPlaying()) {//当音乐悬浮窗还在播放，该页面不允许播放背景音乐
            return;
        }
        if (!activity.isFinishing() && !activity.isDestroyed()) {

            if (!canPlay) {
                //当前页面不能播放背景音乐时，该页面不允许播放背景音乐
                return;
            }

            // release() nulls the player, so a play after a destroy needs a new instance.
            initMediaPlayer();

            try {
                AssetFileDescriptor afd = activity.getAssets().openFd(getMusicFileName(stageId));

                // reset returns the player to idle, which setDataSource requires whatever state
                // the player was in.
                mediaPlayer.reset();
                // Offset and length pick this asset's slice of the packaged file.
                mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();

                mediaPlayer.setLooping(true);

                //后台线程播放，不会阻塞
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        if (!isPaused) {
                            mp.start();
                        }
                    }
                });

                mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        saveLog("bgm onError -- what: " + what + ", extra: " + extra);
                        isPlayInitSuccess = false;
                        // Returning false reports the error as unhandled, so MediaPlayer goes on
                        // to its completion callback, and none is set here.
                        return false;
                    }
                });

                isPlayInitSuccess = true;

            } catch (Exception e) {//捕获FileNotFoundException, IOException等异常
                // Any failure, including a missing asset, marks setup as failed so the next resume
                // replays from level instead of calling start.
                isPlayInitSuccess = false;
                e.printStackTrace();
                Toast.makeText(ZalneNiaApplication.getAppContext(), "背景音乐资源文件有误", Toast.LENGTH_SHORT).show();

                saveLog("---Exception---bgm--file---error----");
            }
        }
    }

    private boolean isMusicFloatPlaying() {
        return AudioPlaylistState.getInstance().isCompleted();//是否还有未完成的音乐播放
    }

    /**
     * Stage 2, 3 or 4 gets its own file, for example 3 gives growing_tree_bg_s3.mp3; stage 1 and
     * every other value fall back to the s1 file.
     */
    private String getMusicFileName(int stageId) {
        switch (stageId) {
            case 2:
                return "growing_tree_bg_s2.mp3";
            case 3:
                return "growing_tree_bg_s3.mp3";
            case 4:
                return "growing_tree_bg_s4.mp3";
        }
        return "growing_tree_bg_s1.mp3";
    }

    private String getActivityName() {
        if (null != activity) {
            return activity.getLocalClassName();
        }
        return "";
    }

    public void saveLog(String msg) {
        // Each entry carries a fixed prefix so this class's lines can be found in the feedback
        // log.
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save("" + "---GrowthBgMusicPresenter: " + msg);
    }

    /**
     * 释放
     */
    public void release() {
        if (null != mediaPlayer) {
            // After stop and release the field is nulled, and the next play request builds a new
            // player through initMediaPlayer.
            stop();
            mediaPlayer.release();//释放该实例
            mediaPlayer = null;
        }
    }

    /**
     * 暂停
     */
    public void pause() {

        // The player is paused only while it is playing, so calling this again does nothing.
        if (null != mediaPlayer && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    /**
     * 恢复(不从头播放)
     */
    public void resume() {
        if (mediaPlayer == null) {
            return;
        }

        if (isMusicFloatPlaying()) {//当音乐悬浮窗还在播放
            return;
        }

        if (AudioPlaylistState.getInstance().getCurrentSong() != null) {
            return;
        }

        saveLog("resumeBgm resume背景音乐");

        try {
            // start runs only when the player is not already playing; an IllegalStateException
            // from a player that is not ready is caught and printed.
            if (!mediaPlayer.isPlaying()) {
                saveLog("resumeBgm !isPlaying");
                mediaPlayer.start();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void stop() {

        if (null != mediaPlayer) {
            mediaPlayer.stop();
        }
    }

    /**
     * 是否能播放背景音乐
     */
    public void setCanPlay(boolean canPlay) {
        // Only playBackgroundMusic checks this flag; resume does not.
        this.canPlay = canPlay;
    }
}
