/*
 * Presents course stages, steps, words, maps and recordings. Most request methods show the loading
 * indicator and ask OkidoModelImpl to fetch, passing this presenter as the StageCallback, and most
 * callbacks hide the indicator and hand the result to the OkidoView. It also owns looping
 * background music and short sound effects. The music methods do nothing until initBgmPlayer has
 * created the player, and the three lock and unlock sounds exist only after their init methods
 * run. release cancels requests and frees the players that exist.
 */
package com.zalnenia.client.phone.activity.okido.presenter;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.okido.model.OkidoModelImpl;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.AudioPlaylistState;
import com.zalnenia.client.phone.utils.SoundPlayer;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import app.mvp.OkidoView;
import com.zalnenia.library.bean.jallevel.ClassStepEntity;
import com.zalnenia.library.bean.jallevel.CourseDetailEntity;
import com.zalnenia.library.bean.jallevel.CourseStageEntity;
import com.zalnenia.library.bean.jallevel.JalleVelSettingEntity;
import com.zalnenia.library.bean.jallevel.StageUnlockRepEntity;
import com.zalnenia.library.bean.jallevel.StepUnlockReqEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.okido.ClassWordsEntity;
import com.zalnenia.library.bean.okido.ClassWordsRequest;
import com.zalnenia.library.bean.okido.CourseMapEntity;
import com.zalnenia.library.bean.okido.CourseMapRequest;
import com.zalnenia.library.bean.okido.NewCourseStepEntity;
import com.zalnenia.library.bean.okido.NewCourseStepRequest;
import com.zalnenia.library.bean.okido.UploadRecordingEntity;
import com.zalnenia.library.bean.okido.UploadRecordingRequest;
import com.zalnenia.library.bean.okido.WordsEntity;
import com.zalnenia.library.bean.okido.WordsRequest;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.bean.user.GlobalUserInfo;
import com.zalnenia.library.utils.FeedBackUtil;

import java.util.List;

public class StagePresenterImpl implements StageCallback {

    /**
     * Created only by the init methods at the end of the class, so it is null until then, and
     * every use checks for null.
     */
    private SoundPlayer unlockSound;
    private SoundPlayer stageLockSound;
    private SoundPlayer stepLockSound;
    /**
     * Created in the constructor, so unlike the lock sounds these are set from the start and freed
     * only in release.
     */
    private final SoundPlayer clickSound;
    private final SoundPlayer greatSound;

    private final OkidoModelImpl model;
    private OkidoView view;

    /**
     * 背景音乐播放器
     */
    private MediaPlayer mediaPlayer;
    /**
     * Local file path of the music, set by initBgmPlayer; playBgm sets it again as the data source
     * on every loop.
     */
    private String bgmPath;
    /**
     * Set only when a music path was found; playBgm checks that this activity is not finishing or
     * destroyed before restarting playback.
     */
    private BaseActivity activity;

    public StagePresenterImpl(OkidoView view) {
        this.view = view;
        model = new OkidoModelImpl();
        clickSound = new SoundPlayer(ZalneNiaApplication.getAppContext(), R.raw.jallevel_click, false);
        greatSound = new SoundPlayer(ZalneNiaApplication.getAppContext(), R.raw.jallevel_great, false);
    }


    /**
     * Returns early when there is no player or when AudioPlaylistState reports completion.
     * isPlaying can throw IllegalStateException when the player is in an uninitialised or error
     * state, so the call is guarded.
     */
    public void pauseBgm() {
        if (mediaPlayer == null) {
            return;
        }
        if (AudioPlaylistState.getInstance().isCompleted()) {
            return;
        }
        logMessage("pauseBgm 暂停背景音乐");
        try {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts playback again only if it is not already playing, with the same null and completion
     * guards as pauseBgm.
     */
    public void resumeBgm() {
        if (mediaPlayer == null) {
            return;
        }
        if (AudioPlaylistState.getInstance().isCompleted()) {
            return;
        }
        logMessage("resumeBgm resume背景音乐");
        try {
            if (!mediaPlayer.isPlaying()) {
                logMessage("resumeBgm !isPlaying");
                mediaPlayer.start();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Restarts the music from the beginning: it stops the track if it is playing, resets the
     * player to the idle state, and sets the stream type and file path before preparing
     * asynchronously. The prepared listener set in initBgmPlayer then calls start.
     */
    private void playBgm() {
        if (AudioPlaylistState.getInstance().isCompleted()) {
            return;
        }

        if (activity.isFinishing() || activity.isDestroyed()
                || mediaPlayer == null) {
            return;
        }
        logMessage("playBgMusic 播放背景音乐");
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

        // Kept in its own try so that a failed data source still reaches prepareAsync. From the
        // idle state that call throws IllegalStateException, which is caught, and no music plays.
        try {
            mediaPlayer.prepareAsync();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * 取消未完成的请求（音效不释放）
     */
    public void cancelRequests() {
        // Disposes pending model requests and leaves every sound and music player untouched.
        model.clearDisposables();
    }

    @Override
    public void release() {
        model.clearDisposables();

        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Nulling the field makes pauseBgm, resumeBgm and playBgm return early after release.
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
    public void onUserInfo(GlobalUserInfo result) {
        view.showUserInfo(result);
    }

    public void stopClickSound() {
        if (clickSound != null) {
            clickSound.stop();
        }
    }

    public void stopGreatSound() {
        if (greatSound != null) {
            greatSound.stop();
        }
    }

    public void stopUnlockSound() {
        if (unlockSound != null) {
            unlockSound.stop();
        }
    }

    public void stopStageLockSound() {
        if (stageLockSound != null) {
            stageLockSound.stop();
        }
    }

    public void stopStepLockSound() {
        if (stepLockSound != null) {
            stepLockSound.stop();
        }
    }

    public void loadSetting(String token) {
        model.syncUserInfo(token, this);
    }


    public void saveSetting(String token, SettingEntity bean) {
        model.saveSetting(token, bean);
    }

    /**
     * The callbacks below share one pattern: hide the indicator that the request method showed,
     * then pass the entity to the matching view method.
     */
    @Override
    public void onCourseStage(CourseStageEntity result) {
        view.hideLoading();
        view.showCourseStage(result);
    }

    @Override
    public void onNewCourseStep(NewCourseStepEntity result) {
        view.hideLoading();
        view.showCourseStep(result);
    }

    @Override
    public void onClassWordsLoaded(List<ClassWordsEntity> result) {
        view.hideLoading();
        view.showWords(result);
    }

    @Override
    public void onStringResult(HttpResult<String> result) {
        view.hideLoading();
        view.showResult(result);
    }

    @Override
    public void onCourseDetail(CourseDetailEntity result) {
        view.hideLoading();
        view.showCourseDetail(result);
    }

    @Override
    public void onWordsList(HttpListResult<WordsEntity> result) {
        view.hideLoading();
        view.showWordList(result);
    }

    @Override
    public void onStageList(HttpListResult<CourseStageEntity> result, JalleVelSettingEntity data) {
        view.hideLoading();
        view.showStages(result, data);
    }

    /**
     * Does not call hideLoading, because uploadRecording never shows the indicator.
     */
    @Override
    public void onRecordingUploaded(UploadRecordingEntity result) {
        view.showUploadRecording(result);
    }

    @Override
    public void onCourseMap(CourseMapEntity result) {
        view.hideLoading();
        view.showCourseMap(result);
    }

    @Override
    public void onClassStep(ClassStepEntity result) {
        view.hideLoading();
        view.showClassStep(result);
    }

    public void loadClassWords(ClassWordsRequest classWordsRequest) {
        view.showLoading();
        model.loadClassWords(classWordsRequest, this);
    }

    public void loadWords(WordsRequest wordsRequest) {
        view.showLoading();
        model.loadWords(wordsRequest, this);
    }

    public void loadCourseMap(CourseMapRequest request) {
        view.showLoading();
        model.loadCourseMap(request, this);
    }

    /**
     * Calls the model's loadCourseDetail with the token saved in TokenPrefs and the given course
     * id.
     */
    public void loadCourseStages(int courseId) {
        view.showLoading();
        model.loadCourseDetail(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getToken(), courseId, this);
    }

    /**
     * Calls the model's loadClassStep for the course id, with no token.
     */
    public void loadCourseDetail(int course_id) {
        view.showLoading();
        model.loadClassStep(course_id, this);
    }

    /**
     * A stageId of 0 is sent as an empty string and any other value as its decimal text; for
     * example, 12 is sent as "12".
     */
    public void loadNewCourseStep(int stageId) {
        view.showLoading();
        model.loadCourseStage(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getToken(),
                stageId == 0 ? "" : String.valueOf(stageId), this);
    }

    public void submitNewCourseStep(NewCourseStepRequest request) {
        view.showLoading();
        model.loadCourseStep(request, this);
    }

    /**
     * Issues the same model request as queryProgress with the same two ids.
     */
    public void queryStatus(String courseId, String stageId) {
        view.showLoading();
        model.loadJalleVelCourseAllStage(courseId, stageId, this);
    }

    public void queryProgress(String course_Id, String stage_Id) {
        view.showLoading();
        model.loadJalleVelCourseAllStage(course_Id, stage_Id, this);
    }

    /**
     * Shows no loading indicator, and onRecordingUploaded does not hide one.
     */
    public void uploadRecording(UploadRecordingRequest request) {
        model.uploadRecording(request, this);
    }

    public void unlockStage(String course_id, String stage_id, StageUnlockRepEntity repEntity) {
        view.showLoading();
        model.unlockCourse(course_id, stage_id, repEntity, this);
    }

    /**
     * Unlike unlockStage, it takes the token from the caller and shows no loading indicator.
     */
    public void unlockStep(String token, StepUnlockReqEntity repEntity) {
        model.unlockStep(token, repEntity, this);
    }

    public void saveAnonymousSetting(SettingEntity bean) {
        model.saveAnonSetting(bean);
    }

    /**
     * Saves the text through FeedBackUtil with the class name as a prefix, so the music lifecycle
     * can be traced in its records.
     */
    public void logMessage(String text) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save("StagePresenterImpl: " + text);
    }

    /**
     * Resolves the bundled music to a file path through the activity. If the path is empty, it
     * returns before storing the activity or creating a player, so all the music methods stay
     * inactive.
     */
    public void initBgmPlayer(BaseActivity activity) {
        bgmPath = activity.getRawVideoPath(R.raw.jallevel_bgm, "zalnenia/jallevel/bgm", "jallevel_bgm.mp3");
        if (TextUtils.isEmpty(bgmPath)) {
            return;
        }

        this.activity = activity;

        logMessage("initMediaPlayer");
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // Playback begins only here, after the prepareAsync call in playBgm has finished.
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer player) {
                logMessage("bgm onPrepared");
                mediaPlayer.start();
            }
        });

        // Returning false tells MediaPlayer the error was not handled, so it then calls the
        // completion listener, which runs playBgm and tries the track again.
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer player, int what, int extra) {
                logMessage("bgm onError -- what: " + what + ", extra: " + extra);
                return false;
            }
        });

        // Restart the background music from the beginning when it ends
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer player) {
                logMessage("bgm onCompletion, 重播");
                playBgm();
            }
        });
        // Starts the first play; later loops go through onCompletion.
        playBgm();
    }

    /**
     * The lock and unlock sounds are created on demand, and until these methods run, the matching
     * stop methods do nothing.
     */
    public void initUnlockSound() {
        unlockSound = new SoundPlayer(ZalneNiaApplication.getAppContext(), R.raw.jallevel_unlock, false);
    }

    public void initStageLockSound() {
        stageLockSound = new SoundPlayer(ZalneNiaApplication.getAppContext(), R.raw.jallevel_stage_lock, false);
    }

    public void initStepLockSound() {
        stepLockSound = new SoundPlayer(ZalneNiaApplication.getAppContext(), R.raw.jallevel_step_lock, false);
    }
}
