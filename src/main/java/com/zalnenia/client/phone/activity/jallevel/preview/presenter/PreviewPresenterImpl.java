/*
 * Sits between the preview view and PreviewModelImpl. Load methods show a loading indicator and
 * start a request, and each result callback hides the indicator and passes the entity, which may
 * be null, to the view. It also owns the screen's audio: two SoundPlayers created in the
 * constructor, three more created only when their init method is called, and a repeating
 * background MediaPlayer set up by initBgm. Background music is skipped when there is no network
 * or when AudioPlaylistState reports completion. pauseBgm and resumeBgm do nothing before initBgm
 * creates the player. destroy clears pending requests and releases each player that exists.
 */
package com.zalnenia.client.phone.activity.jallevel.preview.presenter;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.jallevel.preview.model.PreviewModelImpl;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.AudioPlaylistState;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.SoundPlayer;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.bean.jallevel.CourseDetailEntity;
import com.zalnenia.library.bean.jallevel.CourseStageEntity;
import com.zalnenia.library.bean.jallevel.JalleVelSettingEntity;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.utils.FeedBackUtil;

import app.jallevel.JalleVelView;

public class PreviewPresenterImpl implements PreviewPresenter {
    private final PreviewModelImpl model;
    private JalleVelView view;
    private final SoundPlayer clickSound;
    private final SoundPlayer greatSound;
    /**
     * These three stay null until their init method runs. The play methods check for null, so
     * playing one before its init is silent.
     */
    private SoundPlayer stageLockSound;
    private SoundPlayer stepLockSound;
    private SoundPlayer unlockSound;

    /**
     * Created by initBgm only when a bgm path is found, and set back to null in destroy.
     */
    private MediaPlayer bgmPlayer;
    private String bgmPath;
    private BaseActivity activity;

    public PreviewPresenterImpl(JalleVelView view) {
        this.view = view;
        this.model = new PreviewModelImpl();
        this.clickSound = new SoundPlayer(ZalneNiaApplication.getContext(), R.raw.jallevel_click, false);
        this.greatSound = new SoundPlayer(ZalneNiaApplication.getContext(), R.raw.jallevel_great, false);
    }

    public void loadUserCourseDetail() {
        view.showLoading();
        // The stored token is passed in the uid position of loadCourseDetail.
        model.loadCourseDetail(TokenPrefs.getInstance(ZalneNiaApplication.getContext()).getToken(), this);
    }

    public void loadJalleVelSetting(String uid, String courseId) {
        view.showLoading();
        model.loadJalleVelSetting(uid, courseId, this);
    }

    @Override
    public void onJalleVelSettingLoaded(JalleVelSettingEntity entity) {
        view.hideLoading();
        view.showJalleVelSetting(entity);
    }

    @Override
    public void onCourseStageLoaded(CourseStageEntity entity) {
        view.hideLoading();
        view.showCourseStage(entity);
    }

    @Override
    public void onUnlockResult(HttpResult<String> entity) {
        logMessage("用户解锁---333---");
        view.hideLoading();
        view.showResult(entity);
    }

    @Override
    public void onCourseDetailLoaded(CourseDetailEntity entity) {
        view.hideLoading();
        view.showCourseDetail(entity);
    }


    public void initBgm(BaseActivity activity) {
        // getRawVideoPath yields a file path for the raw bgm resource. An empty or null path
        // returns here with bgmPlayer and activity unset, so pause, resume and destroy later skip
        // the music.
        bgmPath = activity.getRawVideoPath(R.raw.jallevel_bgm, "zalnenia/jallevel/bgm", "jallevel_bgm.mp3");
        if (TextUtils.isEmpty(bgmPath)) return;

        // Must be set before playBgMusic runs, because that method reads the activity's finishing
        // and destroyed state.
        this.activity = activity;

        logMessage("initMediaPlayer");
        bgmPlayer = new MediaPlayer();
        bgmPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        bgmPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                logMessage("bgm onPrepared");
                // The prepareAsync started in playBgMusic ends here, so playback begins only after
                // preparation finishes.
                bgmPlayer.start();
            }
        });

        bgmPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                logMessage("bgm onError -- what: " + what + ", extra: " + extra);
                // Returning false makes MediaPlayer also call the completion listener, so an error
                // leads into a fresh playBgMusic attempt.
                return false;
            }
        });

        bgmPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                logMessage("bgm onCompletion, 重播");
                // Each repeat goes back through playBgMusic, so network, playlist completion and
                // activity state are checked again before it plays.
                playBgMusic();
            }
        });
        playBgMusic();
    }

    public void initStageLockSound() {
        stageLockSound = new SoundPlayer(ZalneNiaApplication.getContext(), R.raw.jallevel_stage_lock, false);
    }

    public void initStepLockSound() {
        stepLockSound = new SoundPlayer(ZalneNiaApplication.getContext(), R.raw.jallevel_step_lock, false);
    }

    public void initUnlockSound() {
        unlockSound = new SoundPlayer(ZalneNiaApplication.getContext(), R.raw.jallevel_unlock, false);
    }

    public void pauseBgm() {
        if (bgmPlayer == null) return;
        // Once AudioPlaylistState reports completion, pause and resume both leave the player as it
        // is.
        if (AudioPlaylistState.getInstance().isCompleted()) return; //完结

        logMessage("pauseBgm 暂停背景音乐");
        // isPlaying and pause throw IllegalStateException when the player is in an invalid state.
        // The exception is caught and only printed.
        try {
            if (bgmPlayer.isPlaying()) {
                bgmPlayer.pause();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void playClickSound() {
        if (clickSound != null) {
            clickSound.play();
        }
    }

    public void playGreatSound() {
        if (greatSound != null) {
            greatSound.play();
        }
    }

    public void playStageLockSound() {
        if (stageLockSound != null) {
            stageLockSound.play();
        }
    }

    public void playStepLockSound() {
        if (stepLockSound != null) {
            stepLockSound.play();
        }
    }

    public void playUnlockSound() {
        if (unlockSound != null) {
            unlockSound.play();
        }
    }

    public void resumeBgm() {
        if (bgmPlayer == null) return;
        if (AudioPlaylistState.getInstance().isCompleted()) return; //完结

        logMessage("resumeBgm resume背景音乐");
        try {
            if (!bgmPlayer.isPlaying()) {
                logMessage("resumeBgm !isPlaying");
                bgmPlayer.start();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void destroy() {
        // Disposes the model's pending request subscriptions before the audio is torn down.
        model.clearDisposables();
        if (bgmPlayer != null) {
            bgmPlayer.release();
            // Set to null so later pauseBgm or resumeBgm calls return early instead of touching a
            // released player.
            bgmPlayer = null;
        }
        if (clickSound != null) {
            clickSound.release();
        }
        if (greatSound != null) {
            greatSound.release();
        }
        if (unlockSound != null) {
            unlockSound.release();
        }
        if (stageLockSound != null) {
            stageLockSound.release();
        }
        if (stepLockSound != null) {
            stepLockSound.release();
        }
    }

    /**
     * Each message is tagged with the class name before FeedBackUtil saves it.
     */
    public void logMessage(String message) {
        FeedBackUtil util = FeedBackUtil.getInstance(ZalneNiaApplication.getContext());
        util.save("PreviewPresenterImpl: " + message);
    }

    /**
     * Rebuilds playback from scratch: stop if playing, reset, set the stream type and data source
     * again, then prepare asynchronously. onPrepared then starts the music.
     */
    private void playBgMusic() {
        if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getContext())) return; //无网络

        if (AudioPlaylistState.getInstance().isCompleted()) return; //完结

        // Skips the restart once the activity is finishing or destroyed, so a late completion
        // callback does not start music after the screen has closed.
        if (!activity.isFinishing() && !activity.isDestroyed() && bgmPlayer != null) {
            logMessage("playBgMusic 播放背景音乐");
            try {
                if (bgmPlayer.isPlaying()) {
                    bgmPlayer.stop();
                }
                bgmPlayer.reset();
                bgmPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                bgmPlayer.setDataSource(bgmPath);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // prepareAsync sits in its own try, so it is still attempted when stop, reset or
            // setDataSource throws.
            try {
                bgmPlayer.prepareAsync();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }
}
