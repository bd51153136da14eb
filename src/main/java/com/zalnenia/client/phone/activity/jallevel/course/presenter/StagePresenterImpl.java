/*
 * Sits between the course screens and CourseModelImpl: most load and unlock calls first show the
 * view's loading indicator, then hand the request to the model with this presenter as the
 * callback, and the show methods hide the indicator and pass the results on to the view. It also
 * owns a looping background track in a MediaPlayer that init creates and that the screen pauses
 * and resumes. It holds short SoundPlayer effects too: two are built in the constructor, and three
 * exist only once their init methods run. Every background-music path is skipped while the shared
 * AudioPlaylistState reports completed, and release frees the model's subscriptions and all
 * players.
 */
package com.zalnenia.client.phone.activity.jallevel.course.presenter;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.jallevel.course.model.CourseModelImpl;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.AudioPlaylistState;
import com.zalnenia.client.phone.utils.SoundPlayer;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.bean.jallevel.ClassStepEntity;
import com.zalnenia.library.bean.jallevel.CourseDetailEntity;
import com.zalnenia.library.bean.jallevel.CourseStageEntity;
import com.zalnenia.library.bean.jallevel.JalleVelSettingEntity;
import com.zalnenia.library.bean.jallevel.StageUnlockRepEntity;
import com.zalnenia.library.bean.jallevel.StepUnlockReqEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.bean.user.GlobalUserInfo;
import com.zalnenia.library.utils.FeedBackUtil;

import app.listener.jallevel.JalleVelCourseListener;

public class StagePresenterImpl implements CourseModelCallback {

    /**
     * Screen that receives loading state and every result; set once in the constructor.
     */
    private JalleVelCourseListener view;

    /**
     * Performs the requests; load and unlock calls pass this presenter so the model can answer
     * through the show callbacks, and release clears its disposables.
     */
    private final CourseModelImpl model;

    private MediaPlayer bgmPlayer;  // 背景音乐播放器
    /**
     * Path resolved by init from the raw bgm resource; playBgm passes it to setDataSource each
     * time the track restarts.
     */
    private String bgmPath;

    /**
     * 点击音效
     */
    private final SoundPlayer clickSound;
    /**
     * 闯关成功音效
     */
    private final SoundPlayer greatSound;

    /**
     * 关卡未解锁音效
     */
    private SoundPlayer stageLockSound;

    /**
     * 步骤未解锁音效
     */
    private SoundPlayer stepLockSound;

    /**
     * 解锁音效
     */
    private SoundPlayer unlockSound;

    /**
     * Set by init only when bgmPath is non-empty. playBgm dereferences it without a null check,
     * which holds because playBgm runs only from init after this assignment and from the
     * completion listener of the player that init creates.
     */
    private BaseActivity activity;

    /**
     * Only the click and success effects are built here; the lock and unlock effects stay null
     * until initStageLockSound, initStepLockSound or initUnlockSound runs, and their play methods
     * skip them until then.
     */
    public StagePresenterImpl(JalleVelCourseListener view) {
        this.view = view;
        model = new CourseModelImpl();
        clickSound = new SoundPlayer(ZalneNiaApplication.getContext(), R.raw.jallevel_click, false);
        greatSound = new SoundPlayer(ZalneNiaApplication.getContext(), R.raw.jallevel_great, false);
    }

    /**
     * 播放背景音乐
     */
    private void playBgm() {

        // Reloads and restarts the background track from the beginning. It is skipped when the
        // shared playlist state is completed, when the activity is finishing or destroyed, or
        // when init never created the player.
        if(AudioPlaylistState.getInstance().isCompleted()){
            return;
        }

        if (activity.isFinishing() || activity.isDestroyed() || bgmPlayer == null){
            return;
        }
        logEvent("playBgMusic 播放背景音乐");

        // Playback itself begins later, when the OnPreparedListener set in init calls start after
        // prepareAsync finishes.
        try {
            // stop is only called while playing; reset then returns the player to the idle state,
            // which MediaPlayer requires before setDataSource can be called again.
            if (bgmPlayer.isPlaying()){
                bgmPlayer.stop();
            }

            bgmPlayer.reset();  // 重置为初始状态
            bgmPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // A failed setDataSource is only logged and prepareAsync still runs below; on a player
            // left without a source it throws IllegalStateException, which is caught separately.
            bgmPlayer.setDataSource(bgmPath);
        }catch (Exception e){
            e.printStackTrace();
        }

        // 准备播放
        try {
            // Prepare音乐开始播放，异步方法
            bgmPlayer.prepareAsync();
        }catch (IllegalStateException e){
            e.printStackTrace();
        }
    }

    /**
     * 恢复背景音乐
     */
    public void resumeBgm() {
        // Null before init creates the player, when bgmPath was empty, and after release.
        if (null == bgmPlayer) {
            return;
        }

        if(AudioPlaylistState.getInstance().isCompleted()){
            return;
        }

        logEvent("resumeBgm resume背景音乐");
        try{
            // start runs only when nothing is playing, so a running track is not disturbed; any
            // IllegalStateException from start in an unsuitable state is only logged.
            if (!bgmPlayer.isPlaying()) {
                logEvent("resumeBgm !isPlaying");
                bgmPlayer.start();
            }
        }catch (IllegalStateException e){
            e.printStackTrace();
        }
    }

    public void saveAnonSetting(SettingEntity entity) {
        model.saveAnonSetting(entity);
    }

    /**
     * Each message is prefixed with the class name before FeedBackUtil stores it, so entries from
     * this presenter can be told apart.
     */
    public void logEvent(String logMsg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getContext()).save("StagePresenterImpl: " + logMsg);
    }

    /**
     * Pass-through to the model; unlike saveAnonSetting it carries the caller's authorization
     * value.
     */
    public void saveSetting(String uuidAuthorization, SettingEntity entity) {
        model.saveSetting(uuidAuthorization, entity);
    }

    /**
     * Unlike most loaders here, no loading indicator is shown before the request.
     */
    public void loadCourseDetail(String courseId) {
        model.loadStepList(courseId, this);
    }

    /**
     * The loading indicator is shown before the token, stage id and request body go to the model.
     */
    public void unlockStage(String token, String stageId, StageUnlockRepEntity repEntity) {
        view.showLoading();
        model.unlockStage(token, stageId, repEntity, this);
    }

    @Override
    public void release() {
        model.clearDisposables();
        if (null != bgmPlayer) {
            bgmPlayer.release();
            // Nulling the field makes resumeBgm and pauseBgm return early instead of touching a
            // freed player.
            bgmPlayer = null;
        }
        if (null != clickSound) {
            clickSound.release();
        }
        if (null != greatSound) {
            greatSound.release();
        }
        // The three lock and unlock effects are null unless their init methods ran, hence the
        // checks.
        if (null != unlockSound) {
            unlockSound.release();
        }
        if (null != stageLockSound) {
            stageLockSound.release();
        }
        if (null != stepLockSound) {
            stepLockSound.release();
        }

    }

    @Override
    public void showUserInfo(GlobalUserInfo info) {
        // Unlike the other callbacks, this one leaves the loading indicator as it is.
        view.onUserInfoLoaded(info);
    }

    @Override
    public void showCourseStage(CourseStageEntity courseStageEntity) {
        view.hideLoading();
        view.onStageLoaded(courseStageEntity);
    }

    @Override
    public void showUnlockResult(HttpResult<String> httpResult) {
        view.hideLoading();
        view.onStringResult(httpResult);
    }

    @Override
    public void showCourseDetail(CourseDetailEntity model) {
        view.hideLoading();
        view.onCourseDetailLoaded(model);
    }

    public void loadStage(int courseId) {
        view.showLoading();
        model.loadCourseStage(courseId, this);
    }

    public void loadStageList(int pageNum) {
        view.showLoading();
        // The user id is read from TokenPrefs rather than supplied by the caller.
        String uuid = TokenPrefs.getInstance(ZalneNiaApplication.getContext()).getUid();
        model.loadStageByIndex(uuid, pageNum, this);
    }

    public void loadLabelCourses(int labelId) {
        view.showLoading();
        String uuid = TokenPrefs.getInstance(ZalneNiaApplication.getContext()).getUid();
        // Zero means no label filter: 0 becomes an empty string, while 12 becomes "12".
        String label = labelId == 0 ? "" : String.valueOf(labelId);
        model.loadStageInfo(uuid, label, this);
    }

    public void loadCourses(String label, String gradeId) {
        view.showLoading();
        model.loadUnitInfo(label, gradeId, this);
    }

    @Override
    public void showJalleVelSetting(HttpListResult<CourseStageEntity> httpListResult, JalleVelSettingEntity jalleVelSetting) {
        view.hideLoading();
        view.onStagesPageLoaded(httpListResult, jalleVelSetting);
    }

    /**
     * Issues the same model request as loadCourses.
     */
    public void refreshCourses(String labelId, String gradeId) {
        view.showLoading();
        model.loadUnitInfo(labelId, gradeId, this);
    }

    public void init(BaseActivity activity) {

        bgmPath = activity.getRawVideoPath(R.raw.jallevel_bgm, "zalnenia/jallevel/bgm", "jallevel_bgm.mp3");
        // An empty path leaves activity and bgmPlayer unset, so pauseBgm and resumeBgm later
        // return early and playBgm is never reached.
        if(TextUtils.isEmpty(bgmPath)){//bgmPath为空，不记录，不初始化
            return;
        }
        this.activity = activity;

        logEvent("initMediaPlayer");

        bgmPlayer = new MediaPlayer();
        // The stream type is set here and again in playBgm after each reset.
        bgmPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        bgmPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                logEvent("bgm onPrepared");
                // Started here because prepareAsync in playBgm returns before the track is ready.
                bgmPlayer.start();
            }
        });

        bgmPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                logEvent("bgm onError -- what: " + what + ", extra: " + extra);
                // Returning false tells MediaPlayer the error was not handled, so it goes on to
                // call the completion listener, which calls playBgm and reloads the track.
                return false;
            }
        });

        // Reloading on completion loops the track. The loop ends once a playBgm guard fails, such
        // as a completed playlist.
        bgmPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                logEvent("bgm onCompletion, 重播");
                playBgm();
            }
        });

        //播放背景音乐
        playBgm();

    }

    public void initStageLockSound() {

        // Until this runs, playStageLockSound does nothing.
        stageLockSound = new SoundPlayer(ZalneNiaApplication.getContext(), R.raw.jallevel_stage_lock, false);
    }

    public void initStepLockSound() {
        // Until this runs, playStepLockSound does nothing.
        stepLockSound = new SoundPlayer(ZalneNiaApplication.getContext(), R.raw.jallevel_step_lock, false);

    }

    public void initUnlockSound() {
        // Until this runs, playUnlockSound does nothing.
        unlockSound = new SoundPlayer(ZalneNiaApplication.getContext(), R.raw.jallevel_unlock, false);

    }

    /**
     * 暂停背景音乐
     */
    public void pauseBgm() {


        if (null == bgmPlayer) {
            return;
        }

        // Skipped once the playlist is completed, like playBgm and resumeBgm.
        if(AudioPlaylistState.getInstance().isCompleted()){
            return;
        }

        logEvent("pauseBgm 暂停背景音乐");
        try{
            // pause is only called while playing, so a stopped or preparing player is left alone.
            if (bgmPlayer.isPlaying()) {
                bgmPlayer.pause();
            }
        }catch (IllegalStateException e){
            e.printStackTrace();
        }

    }

    public void playClickSound() {
        if (clickSound != null) clickSound.play();
    }

    @Override
    public void showClassStep(ClassStepEntity classStepEntity) {
        view.hideLoading();
        view.onClassStepLoaded(classStepEntity);
    }

    public void playGreatSound() {
        if (greatSound != null) greatSound.play();
    }

    public void playStageLockSound() {
        if (stageLockSound != null) stageLockSound.play();

    }

    public void playStepLockSound() {
        if (stepLockSound != null) stepLockSound.play();

    }

    public void playUnlockSound() {
        if (unlockSound != null) unlockSound.play();

    }

    public void unlockStep(String stageId, StepUnlockReqEntity repEntity) {
        // No loading indicator is shown and no token is passed, unlike unlockStage.
        model.unlockStep(stageId, repEntity, this);
    }
}
