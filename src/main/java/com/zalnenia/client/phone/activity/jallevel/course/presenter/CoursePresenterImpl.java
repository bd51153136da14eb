/*
 * Connects a JalleVelListener view to JalleVelCourseModelImpl: the load methods ask the model to
 * fetch, the model reports back through the CourseView methods, and each of those passes its
 * result to the matching view method. It also owns the screen's audio. The click and great players
 * are built in the constructor, the unlock and lock players only after their init methods, and a
 * background-music MediaPlayer is set up by initBgm and restarted on every completion. release
 * cancels the model's subscriptions and frees the media player and every sound player that exists.
 */
package com.zalnenia.client.phone.activity.jallevel.course.presenter;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.jallevel.course.model.JalleVelCourseModelImpl;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.AudioPlaylistState;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.SoundPlayer;
import com.zalnenia.library.bean.JalleVelReceiveEntity;
import com.zalnenia.library.bean.jallevel.CourseProgramsEntity;
import com.zalnenia.library.bean.jallevel.home.JalleVelClassPlanEntity;
import com.zalnenia.library.bean.jallevel.home.JalleVelHomeEntity;
import com.zalnenia.library.bean.user.GlobalUserInfo;
import com.zalnenia.library.utils.FeedBackUtil;

import app.listener.jallevel.JalleVelListener;

public class CoursePresenterImpl implements CourseView {

    private final SoundPlayer clickSound;
    private final SoundPlayer greatSound;
    /**
     * These three players stay null until their init method runs. The play and stop methods skip
     * null players, so playing one before its init does nothing.
     */
    private SoundPlayer unlockSound;
    private SoundPlayer stageLockSound;
    private SoundPlayer stepLockSound;
    private final JalleVelCourseModelImpl model;
    private JalleVelListener view;
    private String bgmPath;
    /**
     * Stays null until initBgm gets a non-empty path. While it is null, startBgm, pauseBgm and
     * resumeBgm all return early.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Set only by initBgm and read only by startBgm, which uses it to skip playback once the
     * activity is finishing or destroyed.
     */
    private BaseActivity activity;

    public CoursePresenterImpl(JalleVelListener jalleVelListener) {
        this.view = jalleVelListener;
        model = new JalleVelCourseModelImpl();
        clickSound = new SoundPlayer(ZalneNiaApplication.getAppContext(), R.raw.jallevel_click, false); // click
        greatSound = new SoundPlayer(ZalneNiaApplication.getAppContext(), R.raw.jallevel_great, false);// great
    }

    public void loadCourses(String token) {
        model.syncUserInfo2(token, this);
    }

    @Override
    public void showReceive(JalleVelReceiveEntity response) {
        view.onReceiveLoaded(response);
    }

    @Override
    public void showHome(JalleVelHomeEntity response) {
        view.onHomeLoaded(response);
    }

    @Override
    public void showClassPlan(JalleVelClassPlanEntity response) {
        view.onClassPlanLoaded(response);
    }

    public void loadHome() {
        model.loadJalleVelReceive(this);
    }

    @Override
    public void release() {
        model.clearDisposables();

        // Nulling the field after release makes later pauseBgm or resumeBgm calls, and any pending
        // startBgm, return early instead of touching a released player.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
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

    @Override
    public void showUserInfo(GlobalUserInfo response) {
        view.onUserInfoLoaded(response);
    }

    @Override
    public void showPrograms(CourseProgramsEntity response) {
        view.onCoursesLoaded(response);
    }

    public void loadSetting() {
        model.loadClassPlan(this);
    }

    public void loadClassStep(int termId) {
        model.loadCourseStepProgram(termId, this);
    }

    public void loadData() {
        // In this class, only error() hides the loading indicator.
        view.showLoading();
        model.loadHomeCourse(this);
    }

    @Override
    public void error() {
        view.hideLoading();
    }

    /**
     * 播放点击音效
     */
    public void playClickSound() {
        if (clickSound != null) {
            clickSound.play();
        }
    }

    /**
     * 背景音乐
     */
    public void initBgm(BaseActivity mActivity) {
        // An empty path ends setup here, leaving mediaPlayer and activity unset, so no background
        // music is ever started.
        bgmPath = mActivity.getRawVideoPath(R.raw.jallevel_bgm, "zalnenia/jallevel/bgm", "jallevel_bgm.mp3");
        if (TextUtils.isEmpty(bgmPath)) {
            return;
        }

        activity = mActivity;
        logMessage("initMediaPlayer");
        // 背景音乐
        mediaPlayer = new MediaPlayer();
        // reset clears the stream type, so startBgm sets it again after every reset.
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                logMessage("bgm onPrepared");
                // Reached after prepareAsync in startBgm, so playback begins only once preparation
                // has finished.
                mediaPlayer.start();
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                logMessage("bgm onError -- what: " + what + ", extra: " + extra);
                // Returning false makes MediaPlayer also call the completion listener after an
                // error. That listener runs startBgm, so an error leads to a full reload attempt.
                return false;
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                logMessage("bgm onCompletion, \u91cd\u64ad");
                // Looping is done by a full reset and prepare on each completion rather than by
                // setLooping. Each restart re-checks the network, the playlist state and the
                // activity.
                startBgm();
            }
        });
        startBgm();

    }

    private void startBgm() {
        if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
            return;
        }

        // Once AudioPlaylistState reports completed, background music is not started. pauseBgm and
        // resumeBgm check the same flag.
        if (AudioPlaylistState.getInstance().isCompleted()) {
            return;
        }

        // 当前Activity没有销毁的时候才去播背景音乐
        if (activity.isFinishing()
                || activity.isDestroyed()
                || mediaPlayer == null) {
            return;
        }
        logMessage("playBgMusic \u64ad\u653e\u80cc\u666f\u97f3\u4e50");

        // Stopping and then resetting returns the player to the idle state, which setDataSource
        // requires. If setDataSource throws, the error is only printed, and the prepareAsync call
        // below then fails with an IllegalStateException that is caught.
        try {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.reset();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(bgmPath);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            mediaPlayer.prepareAsync();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * 重新pause
     */
    public void pauseBgm() {
        if (mediaPlayer == null) {
            return;
        }

        if (AudioPlaylistState.getInstance().isCompleted()) {
            return;
        }

        logMessage("pauseBgm \u6682\u505c\u80cc\u666f\u97f3\u4e50");
        try {
            // Pausing happens only while playing, since pause in other states throws
            // IllegalStateException; the catch handles states that isPlaying does not reveal.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * 重新resume
     */
    public void resumeBgm() {
        if (mediaPlayer == null) {
            return;
        }
        if (AudioPlaylistState.getInstance().isCompleted()) {
            return;
        }

        logMessage("resumeBgm resume\u80cc\u666f\u97f3\u4e50");
        try {
            // This starts the player whenever it is not playing. After a pause it resumes from the
            // paused position; while still preparing, start throws an IllegalStateException that
            // is caught below.
            if (!mediaPlayer.isPlaying()) {
                logMessage("resumeBgm !isPlaying");
                mediaPlayer.start();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化解锁音效
     */
    public void initUnlockSound() {
        unlockSound = new SoundPlayer(ZalneNiaApplication.getAppContext(), R.raw.jallevel_unlock, false);
    }

    /**
     * 播放great音效
     */
    public void playGreatSound() {
        if (greatSound != null) {
            greatSound.play();
        }
    }

    public void playUnlockSound() {
        if (unlockSound != null) {
            unlockSound.play();
        }
    }

    /**
     * 停止所有音效
     */
    public void stopAllSound() {
        // The players are stopped but not released, so they can be played again afterwards.
        if (clickSound != null) {
            clickSound.stop();
        }
        if (greatSound != null) {
            greatSound.stop();
        }
        if (unlockSound != null) {
            unlockSound.stop();
        }
        if (stageLockSound != null) {
            stageLockSound.stop();
        }
        if (stepLockSound != null) {
            stepLockSound.stop();
        }
    }

    public void initStageLockSound() {
        stageLockSound = new SoundPlayer(ZalneNiaApplication.getAppContext(), R.raw.jallevel_stage_lock, false);
    }

    public void initStepLockSound() {
        stepLockSound = new SoundPlayer(ZalneNiaApplication.getAppContext(), R.raw.jallevel_step_lock, false);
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

    /**
     * 本地日志
     *
     * @param message 日志
     */
    public void logMessage(String message) {
        // The prefix marks these entries as coming from this presenter in the shared FeedBackUtil
        // log.
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save("CoursePresenterImpl: " + message);
    }
}
