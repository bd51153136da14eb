/*
 * Runs the record-and-sing step of a study sequence. It fetches material descriptors for dramaId,
 * lets the loader view download them, plays the reference video with music and records the child's
 * voice into recordAudioFile. Whether recordAudioFile exists is the test used throughout for an
 * existing take, and recreating recordDir discards it. When a take arrives, recordResultListener
 * starts a chain of native jobs (optional slow-down, mix, two muxes, optional logo) whose
 * callbacks post to RecordHandler, which drives the merge dialog and opens the preview with
 * request code 100. Leaving, skipping and end events share goToNextStep and isAllFinished over
 * stationList and index.
 */
package com.zalnenia.client.phone.parent.growth.study_step;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.GrowthRecordBinding;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hongri.multimedia.audio.AudioRecordManager;
import com.hongri.multimedia.audio.AudioRecorder;
import com.hongri.multimedia.audio.listener.RecordResultListener;
import com.hongri.multimedia.audio.state.AudioRecordStatus;
import com.hongri.multimedia.audio.state.RecordConfig;
import com.tencent.taisdk.TAIError;
import com.tencent.taisdk.TAIOralEvaluation;
import com.tencent.taisdk.TAIOralEvaluationData;
import com.tencent.taisdk.TAIOralEvaluationListener;
import com.tencent.taisdk.TAIOralEvaluationParam;
import com.tencent.taisdk.TAIOralEvaluationRet;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseChildClientActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.entity.PointEntity;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.widget.GrowthRecordDownloadingView;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.GuidePageUtils;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.PermissionRequester;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.client.phone.utils.audioRecordUtils.SubtitleParser;
import com.zalnenia.client.phone.utils.prefs.SettingPrefs;
import com.zalnenia.client.phone.utils.prefs.TreeConfigPrefs;
import com.zalnenia.client.phone.utils.prefs.TreeSetPrefs;
import com.zalnenia.client.phone.widget.dialog.GrowthRecordMergeDialog;
import com.zalnenia.client.phone.widget.dialog.ParentCommonAlertFrameDialog;
import com.zalnenia.client.phone.widget.braterio.AdvanceFirstHintView;
import com.zalnenia.client.phone.widget.listener.PlayUnLockListener;
import com.zalnenia.client.phone.widget.play.GrowthRecordPlayerView;
import com.zalnenia.client.phone.widget.tree.StudyStepLottieView;
import com.zalnenia.library.bean.audioRecord.SubtitleEntity;
import com.zalnenia.library.bean.dub.DubRecordUrlEntity;
import com.zalnenia.library.bean.braterio.GashaponStatusEntity;
import com.zalnenia.library.bean.braterio.TodayRecommendV2Entity;
import com.zalnenia.library.bean.growth_plan.GrowthRcmdPhaseStatusEntity;
import com.zalnenia.library.bean.growth_plan.SpeciesPopupVO;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.FileUtil;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import com.zalnenia.client.phone.parent.event.AdvanceTestExitEvent;
import com.zalnenia.client.phone.parent.event.GrowthRecordEndEvent;

/**
 * Registered under the route path that other pages build. It is also the player's listener, so
 * playback callbacks (onPrepare, onComplete, evaluate, seekCompleteToRecord) arrive here, and it
 * receives the EasyPermissions results for the record and storage request.
 */
@Route(path = "/activity/tree_recommend_record")
public class RecommendRecordActivity extends BaseChildClientActivity<GrowthRecordBinding> implements GrowthRecordPlayerView.OnPlayStateListener, EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {

    private static final String TAG = "RecommendRecordActivity";

    private final String logPrefix = "新成长计划今日推荐开口唱-------->";

    @Autowired(name = "stageId")
    int stageId;
    @Autowired(name = "curPhaseNo")
    int curPhaseNo;
    @Autowired(name = "pageCode")
    String pageCode;
    @Autowired(name = "openType")
    String openType;
    /**
     * Every step of the sequence. isAllFinished, isLastStep and findNextUnfinishedIndex read it
     * without a null check, while initData guards against null.
     */
    @Autowired(name = "list")
    List<TodayRecommendV2Entity.StationVOListDTO> stationList;
    @Autowired(name = "index")
    int index;//当前视频在list里面的位置
    @Autowired(name = "mid")
    String mid;
    @Autowired(name = "lessonId")
    String lessonId;
    @Autowired(name = "lessonName")
    String lessonName;
    @Autowired(name = "groupId")
    String groupId;
    /**
     * When true and every step is finished, leaving goes to the species page; it is set to false
     * just before that navigation.
     */
    @Autowired(name = "gainSpecies")
    boolean gainSpecies = false;
    @Autowired(name = "speciesPopupVO")
    SpeciesPopupVO speciesPopupVO;
    @Autowired(name = "fromPage")
    String fromPage;
    @Autowired(name = "fromParent")
    boolean fromParent = false;
    @Autowired(name = "fromChildHome")
    boolean fromChildHome = false;
    /**
     * Keys the material request in loadRecordUrls and names the per-drama folder under singGrowth
     * in initRecordPaths.
     */
    @Autowired(name = "dramaId")
    long dramaId;
    @Autowired(name = "growthId")
    String growthId;

    /**
     * True from startRecording until any pause, stop, cancel or release. onPause, back, the exit
     * dialogs and the status button use it to decide whether the recorder must be paused first.
     */
    private boolean isRecording = false;
    /**
     * Set when the whole reference playback ends during recording (onComplete with isWhole). While
     * it is true the status button does nothing and the re-record button opens no dialog;
     * re-record, slow change and preview navigation clear it.
     */
    private boolean isCompleted = false;

    /**
     * These static paths are shared by every instance of the class. initRecordPaths builds the
     * record-side paths from dramaId and onFilesReady stores the downloaded material paths, so
     * both must have run before the merge chain reads them.
     */
    public static String dramaDir;
    public static String recordDir;
    public static String recordVideoPath;
    public static String backgroundMusicPath;
    public static String localVideoPath;
    public static String recordAudioFile;
    public static String rateRecordPath;
    public static String finalPath;
    public static String compoundPath;
    public static String subFinalPath;
    public static String subCompoundPath;
    public static String originAudioPath;
    public static String recordAudioPath;
    public static String scoreDir;
    public static String mixRecordPath;

    /**
     * Outputs handed to the preview page. mp4Path is the first mux result (compoundPath, or
     * finalPath after a logo was added); subtitleMp4Path is the second (subCompoundPath or
     * subFinalPath).
     */
    private String mp4Path;
    private String subtitleMp4Path;
    /**
     * The take sent to the preview: recordAudioFile, or rateRecordPath when the take was slowed
     * down.
     */
    private String mp3Url;
    /**
     * Raw text of the point file read in loadSubtitles. It keeps its last value when a later call
     * gets an empty point path.
     */
    private String srtJson;

    /**
     * Copied from the entity in applyEntity and used for the preview extras and the exposure
     * event.
     */
    private String bcDramaId;
    private String videoId;
    private String ipId;
    private String ipName;
    private String videoName;
    private String dramaName;
    /**
     * Size of stationList, set in initData. It stays 0 when no list was passed.
     */
    private int totalStep;
    /**
     * Length of the reference video, read in onPrepare and passed to the preview.
     */
    private long duration;

    /**
     * Read from AudioRecorder in stopRecording and sent to the preview as recordDB.
     */
    private double averageVolume;

    /**
     * Material descriptors from loadRecordUrls. ctType 1 fills wholeEntity and any other ctType
     * fills splitEntity. currentEntity is the one on screen, chosen as splitEntity when present.
     */
    private DubRecordUrlEntity wholeEntity;
    private DubRecordUrlEntity splitEntity;
    private DubRecordUrlEntity currentEntity;

    /**
     * Taken from the entity's scoreNrm in applyEntity and passed to the preview as scoreNrm.
     */
    private int normScore;
    /**
     * Set by computeAverageScore when the merge dialog opens. It is reset to 0 on re-record, on a
     * mode switch and when the preview asks to repeat.
     */
    private int averageScore;
    /**
     * Running count and sum of the nonzero pronunciation accuracy values from evaluate. Both are
     * reset together whenever a take is discarded.
     */
    private int evalCount = 0;
    private double accuracySum = 0.0;

    /**
     * Lets mixAudio retry a failed mix once; after that, a failure falls back to muxing the raw
     * take. It is reset to true when the preview asks to repeat.
     */
    private boolean firstAttempt = true;

    private AudioManager audioManager;

    private ParentCommonAlertFrameDialog alertDialog;

    /**
     * Subtitle lines trimmed and shifted to the recorded segment by loadSubtitles. The list is
     * passed to playView, playController and the preview, and it is changed in place by
     * loadSubtitles and onActivityResult.
     */
    private final List<SubtitleEntity> subtitles = new ArrayList<>();

    private String logoPath;

    /**
     * Stored only when the phase status says the lesson is finished. startAdvanceTest reads it to
     * open the test game.
     */
    private GrowthRcmdPhaseStatusEntity phaseStatus;

    private List<DubRecordUrlEntity> entities;

    /**
     * Receives the results of the native jobs and of delayed start requests, and runs the matching
     * UI step. stopAllMedia clears its whole queue.
     */
    private final RecordHandler handler = new RecordHandler(this);

    private GrowthRecordMergeDialog mergeDialog;

    /**
     * Created anew on each evaluate call; set to null on an evaluation error and in onDestroy.
     */
    private TAIOralEvaluation oralEvaluator;

    /**
     * Message codes for RecordHandler. MSG_START_RECORD is also posted as the literal 0 in
     * seekCompleteToRecord.
     */
    public static final int MSG_START_RECORD = 0;
    public static final int MSG_PROGRESS = 1;
    public static final int MSG_PREVIEW_READY = 2;
    public static final int MSG_PREVIEW_FAILED = 3;
    public static final int MSG_RESTART_RECORD = 4;

    /**
     * Sent as fromPage to every page opened from here, and used as the page name in tracking
     * events.
     */
    private static final String STUDY_PAGE = "study";

    /**
     * Called when the reference video is ready. Clicking the guide on the record button starts a
     * whole recording. If showStartRecordGuide returns false, no guide is on screen and the
     * controller schedules its hide animation instead.
     */
    @Override
    public void onPrepare() {
        duration = binding.playView.getDuration();
        saveLocalLog(logPrefix + "onPrepare---->duration = " + duration);
        if (binding.playController.getRecordView() != null) {
            boolean result = GuidePageUtils.showStartRecordGuide(this, new GuidePageUtils.GuideCallback() {
                @Override
                public void onClick() {
                    startWholeRecord();
                }

                @Override
                public void onDismiss() {

                }
            }, binding.playController.getRecordView());

            if (!result) {
                binding.playController.scheduleHideAnimation();
            }
        }

    }

    /**
     * Keeps the controller's progress bar in step with playback.
     */
    @Override
    public void onProgressUpdate(long progress) {
        binding.playController.seekTo(progress);
    }

    /**
     * Called once the player has sought to the start for a recording. The controller switches to
     * its recording look at once, while the recorder is set to START 200 ms later through
     * MSG_START_RECORD (code 0).
     */
    @Override
    public void seekCompleteToRecord() {
        binding.playController.startRecord();
        handler.sendEmptyMessageDelayed(0, 200);
    }

    /**
     * With isWhole true the take is over. The controller and top bar show completion, and the
     * merge dialog opens before stopRecording so that the progress messages find it showing;
     * merging itself runs from recordResultListener. Otherwise only the play button is reset.
     */
    @Override
    public void onComplete(boolean isWhole) {
        saveLocalLog(logPrefix + "completeRecord---isWholeRecording = " + isWhole);
        if (isWhole) {
            isCompleted = true;
            // 播放完成按钮变量
            binding.playController.completeRecord();

            binding.parentRecordTopView.setCompleteState(true);
            showMixDialog();
            stopRecording();
        } else {
            // 重置播放按钮变量
            binding.playController.resetToInitialState();
        }
    }

    /**
     * Holds the activity weakly, so messages that arrive after the activity is gone are dropped.
     * Each case but MSG_PROGRESS removes pending messages of its own type first, so a burst of the
     * same message runs only once; MSG_PROGRESS skips its value while a newer one is queued.
     */
    private static class RecordHandler extends WeakHandler<RecommendRecordActivity> {

        public RecordHandler(RecommendRecordActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // getWeakReference returns null once the activity is gone; the message is then skipped
            // apart from the super call.
            RecommendRecordActivity activity = getWeakReference();
            if (activity != null) {
                switch (msg.what) {
                    case MSG_START_RECORD:
                        removeMessages(MSG_START_RECORD);
                        activity.startRecording();
                        break;
                    // Example: if progress 40 and 45 are both queued, handling 40 sees 45 pending
                    // and skips it, so the dialog goes straight to 45.
                    case MSG_PROGRESS:
                        if (hasMessages(MSG_PROGRESS)) {
                            break;
                        }
                        activity.updateMixProgress(msg.arg1);
                        break;
                    case MSG_PREVIEW_FAILED:
                        removeMessages(MSG_PREVIEW_FAILED);
                        activity.onPreviewFailed();
                        break;
                    case MSG_PREVIEW_READY:
                        removeMessages(MSG_PREVIEW_READY);
                        activity.onPreviewReady();
                        break;
                    // Posted after permissions are granted. Paths are rebuilt first (which empties
                    // recordDir), then the recorder is prepared and the material fetched, because
                    // the download callback passes recordAudioFile and scoreDir to the player.
                    case MSG_RESTART_RECORD:
                        removeMessages(MSG_RESTART_RECORD);
                        activity.initRecordPaths();
                        activity.prepareRecorder();
                        activity.loadRecordUrls();
                        break;
                    default:
                        break;
                }

            }
            super.handleMessage(msg);
        }
    }

    /**
     * Used when the take was recorded in slow mode. On success rateRecordPath replaces
     * recordAudioFile as both mp3Url and the mix input. On failure the chain stops and the mix
     * dialog is hidden.
     */
    private void applySlowChange() {
        Jni.AudioProcessor.changeSpeed(recordAudioFile, rateRecordPath, new Jni.CutCallback() {
            @Override
            public void onSuccess() {
                saveLocalLog(logPrefix + "======= slowChange onSuccess =====");
                mp3Url = rateRecordPath;
                mixAudio(originAudioPath, rateRecordPath);
            }

            @Override
            public void onFailure() {
                saveLocalLog(logPrefix + "======= slowChange onFailure =====");
                handler.sendEmptyMessage(MSG_PREVIEW_FAILED);
            }

            @Override
            public void onProgress(float progress) {
                // Maps this job to 5–10 on the merge dialog. Progress 0.6 gives (int)(60 * 0.05) =
                // 3, so 8 is shown.
                int pr = (int) (progress * 100 * 0.05);
                sendProgress(5 + pr);
            }
        });
    }

    /**
     * Reached through MSG_PREVIEW_READY when the last job of the chain succeeds or a logo step
     * fails. The dialog is closed before the preview page opens.
     */
    private void onPreviewReady() {
        saveLocalLog(logPrefix + "生成预览完成");
        hideMixDialog();
        navigateToPreview();
    }

    /**
     * Reached when the slow-down or a mux job fails. Nothing is deleted, so the user stays on this
     * page with the take still on disk.
     */
    private void onPreviewFailed() {
        saveLocalLog(logPrefix + "生成预览失败");
        hideMixDialog();
    }

    /**
     * Click event for this step. step is reported 1-based (index + 1), and record is Y or N from
     * the growth-upgrade flag. Every field is read from TreeConfigPrefs on each call.
     */
    private void trackRecordButton(String action) {
        EventLogReporter.getInstance().sendClickFields10(fromPage, STUDY_PAGE,
                "IP_name", TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getIpName(),
                "IP_id", TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getIpId(),
                "season_id", TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getSeasonId(),
                "season_name", TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getSeasonName(),
                "phase", curPhaseNo,
                "record", TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).isGrowthUpgradeUser() ? "Y" : "N",
                "step", index + 1,
                "step_type", "record_sing",
                "total_step", totalStep,
                "button", action);
    }

    /**
     * Exposure event sent once from initData, after totalStep has been set there.
     */
    private void trackPageEnter() {
        EventLogReporter.getInstance().sendExposeFields9(fromPage, STUDY_PAGE,
                "IP_name", TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getIpName(),
                "IP_id", TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getIpId(),
                "season_id", TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getSeasonId(),
                "season_name", TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getSeasonName(),
                "phase", curPhaseNo,
                "record", TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).isGrowthUpgradeUser() ? "Y" : "N",
                "step", index + 1,
                "step_type", "record_sing",
                "total_step", totalStep);
    }

    /**
     * Handler for the left arrow. Without a take it leaves at once for the recommend game page.
     * With a take it pauses any running recording and asks first; only the right button leaves,
     * after stopAllMedia.
     */
    private void showExitDialog() {
        if (!FileUtil.isFileExist(recordAudioFile)) {
            trackRecordButton("离开");
            stopAllMedia();
            navigateToRecommendGame();
            return;
        }

        if (isRecording) {
            // 暂停录音
            binding.playView.onPauseMedia();
            binding.playController.stopRecord();
            pauseRecording();
        }

        alertDialog = ParentCommonAlertFrameDialog.getInstance(ZalneNiaApplication.getAppContext(), 56, false, null, new ParentCommonAlertFrameDialog.OnDialogListener() {
            @Override
            public void onLeft() {

            }

            @Override
            public void onRight() {
                stopAllMedia();
                navigateToRecommendGame();
            }

            @Override
            public void onFinish() {

            }
        });
        alertDialog.show(getSupportFragmentManager(), "exitRecordDialog");
    }

    /**
     * Only moves the recorder status to START. The output file was set earlier through
     * config.setRecordDir in startWholeRecord, and the config object is kept by the manager.
     */
    private void startRecording() {
        saveLocalLog(logPrefix + "录音开始");

        isRecording = true;
        AudioRecordManager.getInstance().setStatus(AudioRecordStatus.AUDIO_RECORD_START);
    }

    /**
     * Starts a fresh pass. It points the recorder at recordAudioFile and replays the reference
     * from the start with the original track on, at slow speed if the controller is in slow mode.
     * The recorder is not started here; that happens later through MSG_START_RECORD.
     */
    private void startWholeRecord() {
        binding.parentRecordTopView.setCompleteAvailable();
        RecordConfig config = AudioRecordManager.getInstance().getCurrentConfig();

        // Record type 2 is the type used with wholeEntity and 3 the one used with splitEntity, as
        // applyEntity and showSwitchRecordDialog set them.
        if (binding.parentRecordTopView.getRecordType() == 2) {
            saveLocalLog(logPrefix + "整首录");
        } else {
            saveLocalLog(logPrefix + "分段录");
        }

        config.setRecordDir(recordAudioFile);
        binding.playController.enableRecordAgain();
        binding.playController.stopPlayback();
        binding.playView.setOriginSwitch(true);
        binding.playController.updateProgressAnimation(binding.playController.getIsSlow());
        binding.playView.playOriginWhole(binding.playController.getIsSlow(), true);
        binding.playController.startRecord();

        // 点击 录音按钮埋点-开启
        trackRecordButton("开始");
    }

    private void cancelRecording() {
        saveLocalLog(logPrefix + "配音-------------->录音释放");
        isRecording = false;
        if (AudioRecordManager.getInstance().getStatus() != AudioRecordStatus.AUDIO_RECORD_IDLE)
            AudioRecordManager.getInstance().setStatus(AudioRecordStatus.AUDIO_RECORD_CANCEL);
    }

    /**
     * PAUSE is sent only from START, so pausing a recorder that is already paused, stopped or idle
     * changes nothing; isRecording is cleared either way.
     */
    private void pauseRecording() {
        saveLocalLog(logPrefix + "录音暂停");
        isRecording = false;
        if (AudioRecordManager.getInstance().getStatus() == AudioRecordStatus.AUDIO_RECORD_START)
            AudioRecordManager.getInstance().setStatus(AudioRecordStatus.AUDIO_RECORD_PAUSE);
    }

    /**
     * Used by stopAllMedia on teardown. Like stop and cancel, it skips the status change when the
     * recorder is IDLE.
     */
    private void releaseRecording() {
        saveLocalLog(logPrefix + "录音释放");
        isRecording = false;
        if (AudioRecordManager.getInstance().getStatus() != AudioRecordStatus.AUDIO_RECORD_IDLE)
            AudioRecordManager.getInstance().setStatus(AudioRecordStatus.AUDIO_RECORD_RELEASE);
    }

    /**
     * Sends STOP and samples the average volume of the take for the preview's recordDB. It is also
     * called whenever a take is discarded, so the recorder does not stay open on the old file.
     */
    private void stopRecording() {
        saveLocalLog(logPrefix + "录音结束");
        isRecording = false;
        if (AudioRecordManager.getInstance().getStatus() != AudioRecordStatus.AUDIO_RECORD_IDLE)
            AudioRecordManager.getInstance().setStatus(AudioRecordStatus.AUDIO_RECORD_STOP);
        averageVolume = AudioRecorder.getInstance().getAverageVolume();
        saveLocalLog("录音结束-------------->recordDB: " + averageVolume);
    }

    /**
     * Full teardown of playback and recording. Clearing the handler's queue keeps a delayed
     * MSG_START_RECORD or a pending chain message from running after the user has left.
     */
    private void stopAllMedia() {
        binding.playView.onStopMedia();
        binding.playView.onReleaseMedia();
        binding.playController.stopRecord();
        handler.removeCallbacksAndMessages(null);
        releaseRecording();
    }

    /**
     * Undoes setupAudioRoute's speakerphone change in onDestroy and puts the audio mode back to
     * MODE_NORMAL.
     */
    private void restoreAudioMode() {
        audioManager.setSpeakerphoneOn(false);
        audioManager.setMode(AudioManager.MODE_NORMAL);
    }

    /**
     * Puts the screen back into its loading state before a new entity's material is downloaded:
     * the loader is shown, the player and controller are hidden and disabled, and the arrows are
     * hidden. onFilesReady reverses each of these steps.
     */
    private void resetRecordViews() {
        ViewAnimHelper.fadeInTimed(binding.childLoadingView, 0);
        ViewAnimHelper.fadeOutTimed(binding.playView, 0);
        ViewAnimHelper.fadeOutTimed(binding.playController, 0);
        binding.childLoadingView.setVisibility(View.VISIBLE);
        binding.playController.disableControls();
        binding.parentRecordTopView.reset();

        binding.playView.setVisibility(View.INVISIBLE);
        binding.leftArrowBtn.setVisibility(View.GONE);
        binding.rightArrowBtn.setVisibility(View.GONE);
    }

    /**
     * Progress goes through the handler so the merge dialog is updated on the handler's thread,
     * and older values can be skipped when a newer one is queued.
     */
    private void sendProgress(int progress) {
        Message msg = handler.obtainMessage();
        msg.what = MSG_PROGRESS;
        msg.arg1 = progress;
        handler.sendMessage(msg);
    }

    /**
     * Confirms a switch between whole and split mode when a take exists. On confirm the take and
     * scores are discarded, and slow mode is turned off if the player runs at 0.8. currentEntity
     * and the three views' record type then flip together: from 3 to 2 with wholeEntity, otherwise
     * to 3 with splitEntity.
     */
    private void showSwitchRecordDialog() {
        binding.playController.cancelAutoHide();
        ParentCommonAlertFrameDialog.getInstance(ZalneNiaApplication.getAppContext(), 52, false, null,
                new ParentCommonAlertFrameDialog.OnDialogListener() {
                    @Override
                    public void onLeft() {

                    }

                    @Override
                    public void onRight() {
                        evalCount = 0;
                        accuracySum = 0;
                        averageScore = 0;
                        if (binding.playView.getPlaySpeed() == 0.8f) {
                            binding.playController.setSlowState(false);
                        }
                        binding.playView.resetOriginSwitch();
                        // Deleting recordDir removes recordAudioFile, so every later isFileExist
                        // check sees no take; the score folder is recreated inside it.
                        FileUtil.deleteFile(recordDir);
                        FileUtil.mkDirs(recordDir);
                        FileUtil.mkDirs(scoreDir);
                        if (binding.parentRecordTopView.getRecordType() == 3) {
                            currentEntity = wholeEntity;
                            binding.parentRecordTopView.setRecordType(2);
                            binding.playView.setRecordType(2);
                            binding.playController.setRecordType(2);
                        } else {
                            currentEntity = splitEntity;
                            binding.parentRecordTopView.setRecordType(3);
                            binding.playView.setRecordType(3);
                            binding.playController.setRecordType(3);
                        }
                        binding.playController.scheduleHideAnimation();
                        binding.playController.resetToInitialState();
                        binding.playView.seekToPause(0);
                        stopRecording();
                        binding.parentRecordTopView.setCompleteState(false);
                    }

                    @Override
                    public void onFinish() {

                    }
                }).show(getSupportFragmentManager(), "repeatRecordDialog");
    }

    /**
     * Chooses the output before recording. With a wired or Bluetooth headset the speaker is turned
     * off and Bluetooth SCO is started; otherwise playback goes to the speaker. onCreate calls it
     * before super.onCreate, once audioManager is set.
     */
    private void setupAudioRoute() {
        boolean useEarphone = isEarphoneConnected();
        if (useEarphone) {
            audioManager.setSpeakerphoneOn(false);
            audioManager.setBluetoothScoOn(true);
            audioManager.startBluetoothSco();
        } else {
            audioManager.setSpeakerphoneOn(true);
        }
    }

    /**
     * Slow mode cannot change under an existing take. On confirm the slow flag flips, the take and
     * the mixed file are deleted, the recorder is stopped and the reference restarts at the new
     * speed. Unlike re-record, recordDir itself is kept.
     */
    private void showSlowChangeDialog() {
        ParentCommonAlertFrameDialog.getInstance(ZalneNiaApplication.getAppContext(), 55, false, null,
                new ParentCommonAlertFrameDialog.OnDialogListener() {
                    @Override
                    public void onLeft() {

                    }

                    @Override
                    public void onRight() {
                        binding.playController.setSlowState(!binding.playController.getIsSlow());
                        binding.playController.resetRecord();
                        isCompleted = false;
                        FileUtil.deleteFile(recordAudioFile);
                        FileUtil.deleteFile(mixRecordPath);
                        stopRecording();
                        binding.playView.playOriginWhole(binding.playController.getIsSlow(), true);
                    }

                    @Override
                    public void onFinish() {

                    }
                }).show(getSupportFragmentManager(), "showChangeDialog");
    }

    /**
     * Hands the same step context to the recommend game page and closes this one.
     */
    private void navigateToRecommendGame() {
        ARouter.getInstance().build("/activity/braterio/today_recommend_game")
                .withObject("list", stationList)
                .withInt("curPhaseNo", curPhaseNo)
                .withInt("index", index)
                .withInt("stageId", stageId)
                .withString("mid", mid)
                .withString("lessonId", lessonId)
                .withString("lessonName", lessonName)
                .withBoolean("fromParent", fromParent)
                .withString("fromPage", STUDY_PAGE)
                .withString("groupId", groupId)
                .withBoolean("gainSpecies", gainSpecies)
                .withObject("speciesPopupVO", speciesPopupVO)
                .withString("openType", openType)
                .navigation();
        finish();
    }

    /**
     * Shown when the user taps complete and a take exists. Confirming opens the merge dialog and
     * stops the recorder; merging then runs from recordResultListener.onResult.
     */
    private void showCompleteDialog() {
        ParentCommonAlertFrameDialog.getInstance(ZalneNiaApplication.getAppContext(), 56, false, null, new ParentCommonAlertFrameDialog.OnDialogListener() {
            @Override
            public void onLeft() {

            }

            @Override
            public void onRight() {
                trackRecordButton("完成");
                showMixDialog();
                stopRecording();
            }

            @Override
            public void onFinish() {

            }
        }).show(getSupportFragmentManager(), "showCompleteDialog");
    }

    /**
     * Handles both the back key and the back button. Without a take it leaves at once. If all
     * steps are finished it goes to the species page when gainSpecies is set, or else to
     * handleGrowthEnd; otherwise it just finishes. With a take it pauses recording and asks first,
     * and confirming runs the same exit logic.
     */
    private void back() {
        if (!FileUtil.isFileExist(recordAudioFile)) {
            trackRecordButton("离开");
            stopAllMedia();

            // All videos finished && groupId -> twisted egg page
            if (isAllFinished()) {
                if (gainSpecies) {
                    gainSpecies = false;
                    navigateToFindSpecies();
                } else {
                    handleGrowthEnd();
                }
            } else {
                finish();
            }
            return;
        }

        if (isRecording) {
            // 暂停录音
            binding.playView.onPauseMedia();
            binding.playController.stopRecord();
            pauseRecording();
        }

        alertDialog = ParentCommonAlertFrameDialog.getInstance(ZalneNiaApplication.getAppContext(), 56, false, null, new ParentCommonAlertFrameDialog.OnDialogListener() {
            @Override
            public void onLeft() {

            }

            @Override
            public void onRight() {
                trackRecordButton("离开");
                stopAllMedia();

                // All videos finished && groupId -> twisted egg page
                if (isAllFinished()) {
                    if (gainSpecies) {
                        gainSpecies = false;
                        navigateToFindSpecies();
                    } else {
                        handleGrowthEnd();
                    }
                } else {
                    finish();
                }
            }

            @Override
            public void onFinish() {

            }
        });
        alertDialog.show(getSupportFragmentManager(), "exitRecordDialog");
    }

    /**
     * Called from the handler at the end of an async chain, so it returns if the activity is
     * already destroyed. The preview opens for a result with request code 100, which
     * onActivityResult handles. mode is P for record type 2 and S otherwise.
     */
    private void navigateToPreview() {
        if (isDestroyed()) return;
        saveLocalLog(logPrefix + "跳转到预览页面");

        isCompleted = false;
        isRecording = false;
        binding.playView.onStopMedia();

        ARouter.getInstance().build("/activity/tree_recommend_record_preview")
                .withInt("curPhaseNo", curPhaseNo)
                .withString("growthId", growthId)
                .withString("mp4Path", mp4Path)
                .withString("subtitleMp4Path", subtitleMp4Path)
                .withString("mp3Url", mp3Url)
                .withString("bcDramaId", bcDramaId)
                .withString("bcIpId", ipId)
                .withString("fromPage", STUDY_PAGE)
                .withObject("entity", currentEntity)
                .withObject("srtList", subtitles)
                .withString("mode", binding.parentRecordTopView.getRecordType() == 2 ? "P" : "S")
                .withLong("duration", duration)
                .withString("progress", binding.playView.getProgress())
                .withInt("score", averageScore)
                .withInt("scoreNrm", normScore)
                .withBoolean("isLast", isLastStep())
                .withBoolean("isAllFinish", isAllFinished())
                .withDouble("recordDB", averageVolume)
                .navigation(this, 100);
    }

    /**
     * Opens the play page for stationList[index]; callers set index first, as goToNextStep does.
     */
    private void navigateToNextPlay() {
        ARouter.getInstance().build("/activity/tree_recommend_play")
                .withObject("list", stationList)
                .withInt("curPhaseNo", curPhaseNo)
                .withInt("index", index)
                .withInt("stageId", stageId)
                .withBoolean("fromParent", fromParent)
                .withString("mid", mid)
                .withString("lessonId", lessonId)
                .withString("lessonName", lessonName)
                .withString("fromPage", STUDY_PAGE)
                .withString("groupId", groupId)
                .withBoolean("gainSpecies", gainSpecies)
                .withObject("speciesPopupVO", speciesPopupVO)
                .withString("openType", openType)
                .navigation();
        finish();
    }

    /**
     * Opens the species page only when speciesPopupVO is present, but finishes in either case.
     */
    private void navigateToFindSpecies() {
        if (null != speciesPopupVO) {
            ARouter.getInstance().build("/activity/growth/find_species")
                    .withString("mid", mid)
                    .withInt("phaseNo", curPhaseNo)
                    .withString("lessonName", lessonName)
                    .withString("speciesType", speciesPopupVO.getType())
                    .withString("speciesId", speciesPopupVO.getId())
                    .withString("speciesName", speciesPopupVO.getName())
                    .withString("speciesImg", speciesPopupVO.getImg())
                    .navigation();
        }
        finish();
    }

    /**
     * End of the sequence. With a groupId the gashapon status decides: unlocking or unlocked opens
     * the twisted egg page, any non-empty status then finishes, and a missing status falls through
     * to goToNextStep; a request error finishes. Without a groupId the phase status is fetched,
     * and a finished lesson shows the advance hint view and keeps the entity for startAdvanceTest.
     */
    private void handleGrowthEnd() {
        saveLocalLog(logPrefix + "onGrowthRecordEndEvent----toTwisted-->groupId = " + groupId);
        if (!TextUtil.isEmpty(groupId)) {
            saveLocalLog(logPrefix + "onGrowthRecordEndEvent----toNewTwistedEggPage-->");
            RetrofitManager.getInstance().getGashaponStatus(groupId, mid, curPhaseNo, new ZalneniaObserver<GashaponStatusEntity>() {
                @Override
                public void onNext(GashaponStatusEntity entity) {
                    super.onNext(entity);
                    if (entity != null && !TextUtil.isEmpty(entity.getStatus())) {
                        if (entity.getStatus().equals("unlocking")
                                || entity.getStatus().equals("unlocked")) {
                            ParentRouter.openNewTwistedEgg(STUDY_PAGE, false, lessonName, groupId, curPhaseNo, mid);
                        }
                        finish();
                    } else {
                        goToNextStep();
                    }

                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    saveLocalLog("--------toTwisted---getGashaponStatus--onError");
                    finish();
                }
            });
        } else {
            RetrofitManager.getInstance().getGrowthRcmdPhaseStatus(curPhaseNo, mid, new ZalneniaObserver<GrowthRcmdPhaseStatusEntity>() {
                @Override
                public void onNext(GrowthRcmdPhaseStatusEntity entity) {
                    super.onNext(entity);
                    if (entity != null && entity.isFinishLesson()) {
                        saveLocalLog(logPrefix + "onGrowthRecordEndEvent----advanceFirstHintView-->");
                        binding.advanceFirstHintView.show();
                        phaseStatus = entity;
                    } else {
                        goToNextStep();
                    }
                }
            }, lifecycleOwner);
        }
    }

    /**
     * A step whose dramaVO is null counts as finished, so an empty list, or one with no drama
     * data, returns true.
     */
    private boolean isAllFinished() {
        for (int i = 0; i < stationList.size(); i++) {
            if (stationList.get(i).getDramaVO() != null && !stationList.get(i).getDramaVO().isFinished()) {
                return false;
            }
        }
        return true;
    }

    // 判断是否是最后一个视频
    private boolean isLastStep() {
        // For a list of 5 steps this is true only at index 4.
        return index == stationList.size() - 1;
    }

    /**
     * When every step is finished, it moves to index + 1 in order and closes at the last step.
     * Otherwise it jumps to the step found by findNextUnfinishedIndex and closes if there is none.
     * Example: 4 steps, index 1, only step 3 unfinished, so index becomes 3 and its play page
     * opens.
     */
    private void goToNextStep() {
        if (isAllFinished()) {
            if (isLastStep()) {
                finish();
            } else {
                index++;
                navigateToNextPlay();
            }
        } else {
            index = findNextUnfinishedIndex();
            if (index == -1) {
                finish();
            } else {
                navigateToNextPlay();
            }
        }
    }

    /**
     * Handler for the right arrow. Skips are counted in TreeSetPrefs. The skip that brings the
     * count to 3 shows the jump setting dialog instead of moving on, and stores 3. Later skips
     * compute 4, which is neither equal to 3 nor below it, so they move on without storing and the
     * dialog does not come back. With a take, the exit dialog does its own counting on confirm.
     */
    private void handleNextStep() {
        if (isRecording) {
            binding.playView.onPauseMedia();
            binding.playController.stopRecord();
            pauseRecording();
        }
        int jumpCount = TreeSetPrefs.getInstance(this).getJumpRecordCount();
        jumpCount++;
        if (jumpCount == 3) {
            showJumpSettingDialog();

            TreeSetPrefs.getInstance(this).setJumpRecordCount(jumpCount);
        } else {
            if (FileUtil.isFileExist(recordAudioFile)) {
                showExitRecordDialog();
            } else {
                if (jumpCount < 3) {
                    TreeSetPrefs.getInstance(this).setJumpRecordCount(jumpCount);
                }
                goToNextStep();

                stopAllMedia();
            }
        }
    }

    /**
     * Confirming goes through the arithmetic check, and only a successful unlock opens the tree
     * settings page for the stored mid.
     */
    private void showJumpSettingDialog() {
        ParentCommonAlertFrameDialog dialog = ParentCommonAlertFrameDialog.getInstance(this, 50, false, "", new ParentCommonAlertFrameDialog.OnDialogListener() {
            @Override
            public void onLeft() {

            }

            @Override
            public void onRight() {
                showArithmeticCheckFrameDialog(STUDY_PAGE, new PlayUnLockListener() {
                    @Override
                    public void unlockSuccess() {
                        ARouter.getInstance().build("/activity/tree_setting").withString("mid", TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getMid()).navigation();
                    }
                });
            }

            @Override
            public void onFinish() {

            }
        });
        dialog.show(getSupportFragmentManager(), "showJumpSetDialog");
    }

    /**
     * Search order: from after index to the end, then from 0 up to index - 1, then index itself;
     * the result is -1 when every step is finished. Example: with 5 steps, index 3 and only step 1
     * unfinished, step 4 is finished, so the wrap finds 1.
     */
    private int findNextUnfinishedIndex() {
        if (index < stationList.size()) {
            for (int i = index + 1; i < stationList.size(); i++) {
                if (stationList.get(i).getDramaVO() != null && !stationList.get(i).getDramaVO().isFinished()) {
                    return i;
                }
            }
        }

        for (int i = 0; i < index; i++) {
            if (stationList.get(i).getDramaVO() != null && !stationList.get(i).getDramaVO().isFinished()) {
                return i;
            }
        }

        if (stationList.get(index).getDramaVO() != null && !stationList.get(index).getDramaVO().isFinished()) {
            return index;
        }

        return -1;
    }

    /**
     * Dims the background, shows the merge dialog at zero progress and sets averageScore. Closing
     * the dialog finishes the activity.
     */
    private void showMixDialog() {
        saveLocalLog(logPrefix + "showMixDialog");
        setPublicBackgroundAlpha();
        trackRecordButton("合成");
        mergeDialog = GrowthRecordMergeDialog.getInstance(ZalneNiaApplication.getAppContext(), true, 0, 0, 0, new GrowthRecordMergeDialog.onDialogListener() {
            @Override
            public void close() {
                finish();
            }

            @Override
            public void onDismiss() {

            }
        });
        mergeDialog.show(getFragmentManager(), "showMixDialog");

        // 计算平均分数
        computeAverageScore();
    }

    /**
     * Progress is dropped when the dialog is gone, for example after it was closed.
     */
    private void updateMixProgress(int progress) {
        saveLocalLog(logPrefix + "生成预览开始,progress = " + progress);
        if (mergeDialog != null && mergeDialog.isShowing()) {
            mergeDialog.setProgress(progress);
        }
    }

    /**
     * Also called from onDestroy and from both preview results, so it first checks that the dialog
     * is still showing.
     */
    private void hideMixDialog() {
        saveLocalLog(logPrefix + "hideMixDialog");
        setPublicBackgroundNormal();
        if (mergeDialog != null && mergeDialog.isShowing()) {
            mergeDialog.dismiss();
        }
    }

    /**
     * Confirms a skip when a take exists. The skip counter is read and incremented only on
     * confirm, with the same rule as handleNextStep: reaching 3 shows the jump setting dialog and
     * stays on this page.
     */
    private void showExitRecordDialog() {
        alertDialog = ParentCommonAlertFrameDialog.getInstance(ZalneNiaApplication.getAppContext(), 56, false, null, new ParentCommonAlertFrameDialog.OnDialogListener() {
            @Override
            public void onLeft() {

            }

            @Override
            public void onRight() {
                int jumpCount = TreeSetPrefs.getInstance(RecommendRecordActivity.this).getJumpRecordCount();
                jumpCount++;
                if (jumpCount == 3) {
                    showJumpSettingDialog();

                    TreeSetPrefs.getInstance(RecommendRecordActivity.this).setJumpRecordCount(jumpCount);
                } else {
                    if (jumpCount < 3) {
                        TreeSetPrefs.getInstance(RecommendRecordActivity.this).setJumpRecordCount(jumpCount);
                    }
                    goToNextStep();
                    stopAllMedia();
                }
            }

            @Override
            public void onFinish() {

            }
        });
        alertDialog.show(getSupportFragmentManager(), "exitRecordDialog");
    }

    /**
     * Confirming discards the take by recreating recordDir, resets the controller and replays from
     * the start. The recorder starts 200 ms later through MSG_START_RECORD.
     */
    private void showRerecordDialog() {
        ParentCommonAlertFrameDialog.getInstance(ZalneNiaApplication.getAppContext(), 51, false, null, new ParentCommonAlertFrameDialog.OnDialogListener() {
            @Override
            public void onLeft() {

            }

            @Override
            public void onRight() {
                trackRecordButton("重配");
                binding.playController.resetRecord();
                binding.playView.againToPlay();
                isCompleted = false;
                FileUtil.deleteFile(recordDir);
                FileUtil.mkDirs(recordDir);
                FileUtil.mkDirs(scoreDir);
                stopRecording();
                handler.sendEmptyMessageDelayed(MSG_START_RECORD, 200);
            }

            @Override
            public void onFinish() {

            }
        }).show(getSupportFragmentManager(), "repeatRecordDialog");
    }

    /**
     * Requests the material list for dramaId. One entry hides the record time and fills the slot
     * chosen by its ctType; two entries show the record time and fill both slots. currentEntity
     * prefers splitEntity, and applyEntity starts its download. A request error or an empty list
     * closes the page.
     */
    private void loadRecordUrls() {
        RetrofitManager.getInstance().getGrowthRecordUrl(dramaId, new ZalneniaObserver<HttpListResult<DubRecordUrlEntity>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                saveLocalLog(logPrefix + "获取物料包下载地址失败: " + e.getMessage());
                EventLogReporter.getInstance().sendExceptionEvent("operate", "growth_singing", "600", "配音--->获取物料包失败--->errorMsg:" + e.getMessage() + "  ,dramaId:" + dramaId);
                finish();
            }

            @Override
            public void onNext(HttpListResult<DubRecordUrlEntity> item) {
                super.onNext(item);
                if (item != null && item.getData() != null) {
                    entities = item.getData();
                    if (!entities.isEmpty()) {
                        if (entities.size() == 1) {
                            binding.parentRecordTopView.hideRecordTime();
                            if (entities.get(0).getCtType() == 1) {
                                wholeEntity = entities.get(0);
                            } else {
                                splitEntity = entities.get(0);
                            }
                        } else if (entities.size() == 2) {
                            binding.parentRecordTopView.showRecordTime();
                            if (entities.get(0).getCtType() == 1) {
                                wholeEntity = entities.get(0);
                                splitEntity = entities.get(1);
                            } else {
                                splitEntity = entities.get(0);
                                wholeEntity = entities.get(1);
                            }
                        }

                        currentEntity = splitEntity != null ? splitEntity : wholeEntity;
                        applyEntity(currentEntity);
                        EventLogReporter.getInstance().sendExposeFields9(fromPage, STUDY_PAGE,
                                "part_name", dramaName,
                                "episode_name", videoName,
                                "part_id", dramaId,
                                "IP_id", ipId,
                                "IP_name", ipName,
                                "episode_id", videoId,
                                "episode_id", videoId,
                                "earphone", isEarphoneConnected(),
                                "mode", binding.parentRecordTopView.getRecordType() == 2 ? "P" : "S");
                    } else {
                        saveLocalLog(logPrefix + "获取物料包下载地址失败！");
                        EventLogReporter.getInstance().sendExceptionEvent("operate", "growth_singing", "600", "配音--->获取物料包失败-->  ,dramaId:" + dramaId);
                        ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), getString(R.string.net_error_toast_tip_text));
                        finish();
                    }
                }
            }
        }, this);

        // The loader's listener is set right after the request is issued, so it is already in
        // place when applyEntity asks the loader to download.
        binding.childLoadingView.setListener(new GrowthRecordDownloadingView.Listener() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                saveLocalLog(logPrefix + "物料包下载失败--->code: " + errorCode + " ,msg:" + errorMsg);
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "资源包下载异常！");
                finish();
            }

            @Override
            public void onFilesReady(String localVideoPath, String videoPath, String recordVideoPath, String backgroundMusicPath, String recordAudioPath, String jsonPath, String mp3Path) {
                // The download can finish after the user has left the page.
                if (isDestroyed()) return;

                RecommendRecordActivity.recordAudioPath = localVideoPath;
                RecommendRecordActivity.localVideoPath = videoPath;
                RecommendRecordActivity.recordVideoPath = recordVideoPath;
                RecommendRecordActivity.backgroundMusicPath = backgroundMusicPath;
                RecommendRecordActivity.originAudioPath = recordAudioPath;

                loadSubtitles(mp3Path, jsonPath);

                binding.leftArrowBtn.setVisibility(View.VISIBLE);
                // The right arrow stays hidden on the last step.
                if (!isLastStep()) {
                    binding.rightArrowBtn.setVisibility(View.VISIBLE);
                }
                ViewAnimHelper.fadeInTimed(binding.playView, 500);
                ViewAnimHelper.fadeInTimed(binding.playController, 500);
                binding.parentRecordTopView.setRecordTime(500);
                binding.playView.startPlayMusic(backgroundMusicPath);
                binding.playView.onPlayLocalVideo(videoPath);
                // The player is made visible and its controls enabled only when the loader's 500
                // ms fade-out ends.
                ViewAnimHelper.fadeOutOptional(binding.childLoadingView, 500, new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        binding.playView.setVisibility(View.VISIBLE);
                        binding.playController.enableControls();
                        binding.childLoadingView.setVisibility(View.GONE);
                    }
                });
            }
        });
    }

    /**
     * Starts the download of the entity's zip and copies its descriptive fields. ctType 2 selects
     * record type 3 for the player, controller and top bar; any other ctType selects 2.
     */
    private void applyEntity(DubRecordUrlEntity entity) {
        bcDramaId = entity.getBcDramaId();
        binding.childLoadingView.show(bcDramaId, entity.getZipUrl());
        ipName = entity.getBcIpName();
        videoName = entity.getVideoName();
        dramaName = entity.getBcDramaName();
        videoId = entity.getVideoId();
        ipId = entity.getBcIpId();
        normScore = entity.getScoreNrm();
        boolean ctType = entity.getCtType() == 2;
        binding.playView.setRecordType(ctType ? 3 : 2);
        binding.playController.setRecordVideoType(ctType ? 3 : 2);
        binding.parentRecordTopView.setRecordTypeWithLabels(ctType ? 3 : 2);
    }

    /**
     * Configures the shared recorder for 16-bit PCM at 44100 Hz, encoded to MP3. It registers
     * recordResultListener and moves the recorder to PREPARE. With a headset the plain microphone
     * is used; otherwise VOICE_COMMUNICATION is used, a source on which the platform may apply
     * voice processing such as echo cancellation while the speaker plays the reference.
     */
    private void prepareRecorder() {
        RecordConfig config = AudioRecordManager.getInstance().getCurrentConfig();
        config.setEncodingConfig(AudioFormat.ENCODING_PCM_16BIT);
        config.setFormat(RecordConfig.RecordFormat.MP3);
        config.setSampleRate(44100);
        if (isEarphoneConnected()) {
            config.setAudioInput(MediaRecorder.AudioSource.MIC);
        } else {
            config.setAudioInput(MediaRecorder.AudioSource.VOICE_COMMUNICATION);
        }
        AudioRecordManager.getInstance().setRecordResultListener(recordResultListener);
        AudioRecordManager.getInstance().setStatus(AudioRecordStatus.AUDIO_RECORD_PREPARE);
    }

    /**
     * Builds every record-side path under the per-drama folder, then deletes and recreates
     * recordDir, so a take left from an earlier visit stops counting as existing. It must run
     * before loadRecordUrls, whose download callback passes recordAudioFile and scoreDir to the
     * player.
     */
    private void initRecordPaths() {
        logoPath = getRawVideoPath(R.raw.record_logo, FileUtil.getDownLoadFileDir(ZalneNiaApplication.getAppContext(), "zalnenia/singGrowth"), "record_logo.mp4");
        dramaDir = FileUtil.getDownLoadFileDir(ZalneNiaApplication.getAppContext(), "zalnenia/singGrowth/" + dramaId);
        recordDir = dramaDir + "record/";
        compoundPath = recordDir + "compound.mp4";
        subCompoundPath = recordDir + "sub_compound.mp4";
        finalPath = recordDir + "final.mp4";
        subFinalPath = recordDir + "sub_final.mp4";
        recordAudioFile = recordDir + "record.mp3";
        rateRecordPath = recordDir + "rate_record.mp3";
        scoreDir = recordDir + "score/";
        mixRecordPath = recordDir + "mix_record.mp3";
        FileUtil.deleteFile(recordDir);
        FileUtil.mkDirs(recordDir);
        FileUtil.mkDirs(scoreDir);
    }

    /**
     * Keeps only the subtitle lines that lie inside the segment given by the point file, and
     * shifts them to start at 0. Example: if beginPoint parses to 10000 ms and endPoint to 40000
     * ms, a line at 12000–15000 becomes 2000–5000, while a line ending at 40000 is dropped because
     * the end test is strict.
     */
    private void loadSubtitles(String pointPath, String jsonPath) {
        if (!subtitles.isEmpty()) {
            subtitles.clear();
        }
        if (!TextUtil.isEmpty(pointPath)) {
            srtJson = FileUtil.readFromSD(pointPath);
        }
        if (!TextUtil.isEmpty(srtJson)) {
            PointEntity entity = GsonUtils.fromJson(srtJson, PointEntity.class);

            try {
                SubtitleParser.getInstance();
                List<SubtitleEntity> curSrtList = SubtitleParser.loadMergedVideoSubtitles(jsonPath);
                // A missing or empty subtitle file returns before the views are updated.
                if (curSrtList == null || curSrtList.isEmpty()) {
                    return;
                }
                for (int i = 0; i < curSrtList.size(); i++) {
                    if (curSrtList.get(i).getBeginTime() >= SubtitleParser.parseTimeStampMillis(entity.getBeginPoint()) && curSrtList.get(i).getEndTime() < SubtitleParser.parseTimeStampMillis(entity.getEndPoint())) {
                        curSrtList.get(i).setBeginTime(curSrtList.get(i).getBeginTime() - SubtitleParser.parseTimeStampMillis(entity.getBeginPoint()));
                        curSrtList.get(i).setEndTime(curSrtList.get(i).getEndTime() - SubtitleParser.parseTimeStampMillis(entity.getBeginPoint()));
                        subtitles.add(curSrtList.get(i));
                    }
                }
            } catch (Exception e) {
                // A parse failure keeps the lines already added, and they are still passed to the
                // views.
                e.printStackTrace();
            }
        }
        if (subtitles.isEmpty()) {
            return;
        }
        binding.playView.setSrtList(subtitles, recordAudioFile, scoreDir);
        binding.playController.setSrtList(subtitles);
    }

    /**
     * Appends the logo clip to a mux result. With isWhole false it joins compoundPath into
     * finalPath and then runs the second mux; with isWhole true it joins subCompoundPath into
     * subFinalPath and the chain ends. An empty logoPath skips straight to the preview.
     */
    public void addLogo(boolean isWhole) {
        if (TextUtil.isEmpty(logoPath)) {
            handler.sendEmptyMessage(MSG_PREVIEW_READY);
            return;
        }
        ArrayList<Jni.AudioInput> inputList = new ArrayList<>();
        Jni.AudioInput input = new Jni.AudioInput(isWhole ? subCompoundPath : compoundPath);
        Jni.AudioInput logo = new Jni.AudioInput(logoPath);
        inputList.add(input);
        inputList.add(logo);

        Jni.AudioProcessor.concat(this, inputList, new Jni.AudioProcessor.AudioOutput(isWhole ? subFinalPath : finalPath), new Jni.CutCallback() {
            @Override
            public void onSuccess() {
                saveLocalLog(logPrefix + "======= addLogo onSuccess =====");
                if (!isWhole) {
                    mp4Path = finalPath;
                    mergeVideo(mixRecordPath, recordVideoPath, true);
                } else {
                    subtitleMp4Path = subFinalPath;
                    handler.sendEmptyMessage(MSG_PREVIEW_READY);
                }
            }

            // A failed logo step still ends in MSG_PREVIEW_READY, with mp4Path or subtitleMp4Path
            // left at the mux output that was set before.
            @Override
            public void onFailure() {
                saveLocalLog(logPrefix + "======= addLogo onFailure =====");
                if (!isWhole) {
                    Message msg = handler.obtainMessage();
                    msg.what = MSG_PREVIEW_READY;
                    msg.obj = compoundPath;
                    handler.sendMessage(msg);
                } else {
                    handler.sendEmptyMessage(MSG_PREVIEW_READY);
                }
            }

            @Override
            public void onProgress(float progress) {
                Log.i(TAG, logPrefix + "======= addLogo onProgress =====" + progress);
            }
        });
    }

    /**
     * Muxes an audio track onto a video. Pass false writes compoundPath and sets mp4Path; pass
     * true writes subCompoundPath and sets subtitleMp4Path. With logo setting 2 the logo step is
     * skipped: pass false goes straight to pass true (mixRecordPath onto recordVideoPath), and
     * pass true ends in MSG_PREVIEW_READY. Any other setting goes through addLogo.
     */
    private void mergeVideo(String audioPath, String videoPath, boolean isWhole) {
        saveLocalLog(logPrefix + "merge, mp3Path: " + audioPath + ", mp4Path: " + videoPath);
        Jni.AudioProcessor.muxAudioVideo(audioPath, videoPath, isWhole ? subCompoundPath : compoundPath, new Jni.CutCallback() {
            @Override
            public void onSuccess() {
                saveLocalLog(logPrefix + "======= 音视频的合成 merge onSuccess =====");
                if (!isWhole) {
                    mp4Path = compoundPath;
                } else {
                    subtitleMp4Path = subCompoundPath;
                }
                if (SettingPrefs.getInstance(ZalneNiaApplication.getAppContext()).getRecordLogo() == 2) {
                    if (!isWhole) {
                        mergeVideo(mixRecordPath, recordVideoPath, true);
                    } else {
                        handler.sendEmptyMessage(MSG_PREVIEW_READY);
                    }
                } else {
                    addLogo(isWhole);
                }
            }

            @Override
            public void onFailure() {
                saveLocalLog(logPrefix + "======= 音视频的合成 merge  onFailure =====");
                handler.sendEmptyMessage(MSG_PREVIEW_FAILED);
                EventLogReporter.getInstance().sendExceptionEvent("operate", "growth_singing", "603", "------>音视频的合成 merge  onFailure");
            }

            // Pass false maps to 60–80 and pass true to 80–100. Progress 0.25 gives (int)(25 *
            // 0.2) = 5, so 65 or 85 is shown.
            @Override
            public void onProgress(float progress) {
                LogUtil.LogI(TAG, "progress: " + progress);
                if (!isWhole) {
                    int pr = (int) (progress * 100 * 0.2);
                    sendProgress(60 + pr);

                } else {
                    int pr = (int) (progress * 100 * 0.2);
                    sendProgress(80 + pr);
                }
            }
        });
    }

    /**
     * Mixes the original audio with the take into mixRecordPath, then muxes the mix onto
     * recordAudioPath as pass false. A first failure retries the same mix once; a second failure
     * muxes the take alone (audioPath2), so a preview is still built.
     */
    private void mixAudio(String audioPath1, String audioPath2) {
        saveLocalLog(logPrefix + "audioMixture, input1: " + audioPath1 + ", input2: " + audioPath2);
        Jni.AudioProcessor.mixAudio(audioPath1, audioPath2, mixRecordPath, new Jni.CutCallback() {
            @Override
            public void onSuccess() {
                saveLocalLog(logPrefix + "audioMixture------>onSuccess");
                mergeVideo(mixRecordPath, recordAudioPath, false);
            }

            @Override
            public void onFailure() {
                if (firstAttempt) {
                    mixAudio(audioPath1, audioPath2);
                    firstAttempt = false;
                } else {
                    mergeVideo(audioPath2, recordAudioPath, false);
                }
                saveLocalLog(logPrefix + "audioMixture------>onFailure");
            }

            @Override
            public void onProgress(float progress) {
                // Mixing maps to 30–60. Progress 0.5 gives (int)(50 * 0.3) = 15, so 45 is shown.
                int pr = (int) (progress * 100 * 0.3);
                sendProgress(30 + pr);
            }
        });
    }


    /**
     * averageScore is drawn from ThreadLocalRandom between 30 and 60 inclusive, since the upper
     * bound of nextInt is exclusive.
     */
    private void computeAverageScore() {
        averageScore = ThreadLocalRandom.current().nextInt(30, 61);
        saveLocalLog("---------averageScore------averageScore = " + averageScore);
    }

    /**
     * Called when the step animation ends. Runtime permissions exist only above API 22, so older
     * devices go straight to setup. On newer ones setup runs here only when the requester returns
     * true; otherwise it continues from the permission callbacks.
     */
    private void checkPermission() {
        saveLocalLog(logPrefix + "checkPermission");
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            if (PermissionRequester.requestRecordAndStoragePermission(this, getString(R.string.permission_audio_record_storage), true)) {
                initRecordPaths();
                prepareRecorder();
                loadRecordUrls();
            }
        } else {
            initRecordPaths();
            prepareRecorder();
            loadRecordUrls();
        }
    }

    /**
     * Scores one recorded segment against refText. A new evaluator is built for each call, and the
     * whole file is read into one buffer and sent as a single final chunk (seqId 1, bEnd true).
     * Results are posted to the UI thread before they touch the counters, and only nonzero
     * accuracy values are added to accuracySum and evalCount.
     */
    @Override
    public void evaluate(String audioPath, String refText) {
        saveLocalLog(logPrefix + "onEvaluationData-------------->配音-->start------>evaluate()");
        saveLocalLog(logPrefix + "onEvaluationData-------------->refText----->" + refText);
        oralEvaluator = new TAIOralEvaluation();
        oralEvaluator.setListener(new TAIOralEvaluationListener() {
            @Override
            public void onEvaluationData(final TAIOralEvaluationData taiOralEvaluationData, final TAIOralEvaluationRet taiOralEvaluationRet) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (taiOralEvaluationRet == null) {
                            return;
                        }

                        saveLocalLog(logPrefix + "onEvaluationData-------------->pronAccuracy----->" + taiOralEvaluationRet.pronAccuracy);
                        if (taiOralEvaluationRet.pronAccuracy != 0) {
                            evalCount++;
                            accuracySum += taiOralEvaluationRet.pronAccuracy;
                        }
                    }
                });
            }

            @Override
            public void onEndOfSpeech(boolean b) {

            }

            @Override
            public void onEvaluationError(TAIOralEvaluationData taiOralEvaluationData, TAIError taiError) {
                if (oralEvaluator != null) oralEvaluator = null;
                if (taiError != null) {
                    EventLogReporter.getInstance().sendExceptionEvent("operate", "bc_score_error", String.valueOf(taiError.code), "配音评分失败--->errorMsg:" + GsonUtils.toJson(taiError));
                    // Error code 4 with AuthFailure.SignatureExpire makes a toast telling the user
                    // the device time setting is off. Every error is also reported and logged.
                    if (taiError.code == 4 && taiError.desc.equals("AuthFailure.SignatureExpire")) {
                        ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "当前设备时间设置有误，将影响评分哦");
                    }
                    saveLocalLog(logPrefix + "onEvaluationData-------------->onEvaluationError----->" + GsonUtils.toJson(taiError));
                }
            }

            @Override
            public void onFinalEvaluationData(TAIOralEvaluationData taiOralEvaluationData, TAIOralEvaluationRet taiOralEvaluationRet) {

            }

            @Override
            public void onVolumeChanged(int i) {

            }
        });

        TAIOralEvaluationParam oralEvaluationParam = new TAIOralEvaluationParam();
        oralEvaluationParam.context = ZalneNiaApplication.getAppContext();
        oralEvaluationParam.appId = "YOUR_APP_ID";
        oralEvaluationParam.soeAppId = "YOUR_SOE_APP_ID";
        oralEvaluationParam.sessionId = UUID.randomUUID().toString();
        oralEvaluationParam.workMode = 0;
        oralEvaluationParam.evalMode = 2;
        oralEvaluationParam.storageMode = 0;
        oralEvaluationParam.serverType = 0;
        oralEvaluationParam.fileType = 3;
        oralEvaluationParam.scoreCoeff = 1.0;
        oralEvaluationParam.refText = refText;
        oralEvaluationParam.secretId = "YOUR_SECRET_ID";
        oralEvaluationParam.secretKey = "YOUR_SECRET_KEY";

        BufferedInputStream bis = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                bis = new BufferedInputStream(Files.newInputStream(Paths.get(audioPath)));
            } else {
                bis = new BufferedInputStream(new FileInputStream(audioPath));
            }

            byte[] audio = new byte[bis.available()];
            bis.read(audio);
            bis.close();

            TAIOralEvaluationData oralEvaluationData = new TAIOralEvaluationData();
            oralEvaluationData.seqId = 1;
            oralEvaluationData.bEnd = true;
            oralEvaluationData.audio = audio;
            oralEvaluator.oralEvaluation(oralEvaluationParam, oralEvaluationData);

        } catch (Exception e) {
            saveLocalLog(logPrefix + "evaluate------>exception: " + e.getMessage());
        }
    }

    /**
     * Sets totalStep before trackPageEnter, which reports it.
     */
    @Override
    protected void initData() {
        if (stationList != null) {
            totalStep = stationList.size();
        }
        trackPageEnter();
    }

    /**
     * Sizes the player (366 by 207 design units), the controller and the arrow buttons from design
     * values scaled by the resolution helper, and registers this activity as the player listener.
     * It also wires the advance hint view: start opens the growth test game when phaseStatus is
     * set, close posts AdvanceTestExitEvent, and both finish the page.
     */
    @Override
    protected void initView() {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.playView.getLayoutParams();
        params.width = (int) (resolution.px2dp2pxWidthNew(366) * resolution.getScaleWithAspectRatio());
        params.height = (int) (resolution.px2dp2pxHeightNew(207) * resolution.getScaleWithAspectRatio());

        ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) binding.playController.getLayoutParams();
        params2.width = (int) (resolution.px2dp2pxWidthNew(320) * resolution.getScaleWithAspectRatio());
        params2.leftMargin = (int) (resolution.px2dp2pxWidth(86.40f) * resolution.getScaleWithAspectRatio());

        ConstraintLayout.LayoutParams params4 = (ConstraintLayout.LayoutParams) binding.leftArrowBtn.getLayoutParams();
        ConstraintLayout.LayoutParams params5 = (ConstraintLayout.LayoutParams) binding.rightArrowBtn.getLayoutParams();
        params5.width = params5.height = params4.width = params4.height = resolution.px2dp2pxWidth(103.68001f);
        params4.leftMargin = params5.rightMargin = resolution.px2dp2pxWidth(115.200005f);
        params5.bottomMargin = params4.bottomMargin = resolution.px2dp2pxHeight(57.600002f);

        binding.playView.setPlayStateListener(this);

        binding.advanceFirstHintView.setOnStartAdvanceListener(new AdvanceFirstHintView.OnStartAdvanceListener() {
            @Override
            public void startAdvanceTest() {
                if (phaseStatus != null) {
                    ParentRouter.openGrowthTestGame(phaseStatus.getPhaseNo(),
                            phaseStatus.getMid(),
                            phaseStatus.getCid(),
                            phaseStatus.getGameName(),
                            phaseStatus.getGameUrl(),
                            phaseStatus.isFinishTest() ? 1 : 0);
                }
                finish();
            }

            @Override
            public void close() {
                EventBus.getDefault().post(new AdvanceTestExitEvent());
                finish();
            }
        });
    }

    @Override
    protected GrowthRecordBinding bindView() {
        return GrowthRecordBinding.inflate(getLayoutInflater());
    }

    /**
     * audioManager is fetched and the route set before super.onCreate. On the first visit
     * (isJumpRecord false) the intro animation and the skip prompt are shown; later visits play
     * the step animation directly. Recording setup waits for that animation, because
     * onAnimationEvent calls checkPermission.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        showParentTvFloat = false;
        sendReleaseMusicFloatBroadcast();
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        setupAudioRoute();
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        EventBus.getDefault().register(this);

        saveLocalLog(logPrefix + "dramaId: " + dramaId);

        if (!TreeSetPrefs.getInstance(this).isJumpRecord()) {
            binding.studyStepLottieView.showRecordFirst();
            showJumpStepDialog();
        } else {
            binding.studyStepLottieView.play(3);
        }
    }

    /**
     * Left skips this step through goToNextStep; right plays the step animation, which leads to
     * setup. The flag is saved as soon as the dialog is shown, so it appears only while the prefs
     * do not hold the flag.
     */
    private void showJumpStepDialog() {
        ParentCommonAlertFrameDialog dialog = ParentCommonAlertFrameDialog.getInstance(this, 49, true, "", new ParentCommonAlertFrameDialog.OnDialogListener() {
            @Override
            public void onLeft() {
                goToNextStep();
            }

            @Override
            public void onRight() {
                binding.studyStepLottieView.play(3);
            }

            @Override
            public void onFinish() {
            }
        });
        dialog.show(getSupportFragmentManager(), "showJumpStepDialog");
        TreeSetPrefs.getInstance(this).setJumpRecord(true);
    }

    /**
     * Restores normal audio routing and stops Bluetooth SCO, then tears down media and the handler
     * queue and closes the merge dialog if it is still up.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);

        restoreAudioMode();

        audioManager.stopBluetoothSco();

        stopAllMedia();
        if (oralEvaluator != null) oralEvaluator = null;
        hideMixDialog();
    }

    //注册了EventBus，接收事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGrowthRecordEndEvent(GrowthRecordEndEvent event) {
        // Events from later pages: type 4 returns to the recommend game page, 5 moves to the next
        // step, and 6 ends the step with the same all-finished logic as back. Other types are
        // ignored.
        saveLocalLog(logPrefix + "onGrowthRecordEndEvent------>" + event.getType());
        if (event.getType() == 4) {
            navigateToRecommendGame();
        } else if (event.getType() == 5) {
            goToNextStep();
        } else if (event.getType() == 6) {
            // All videos finished && groupId -> twisted egg page
            saveLocalLog(logPrefix + "onGrowthRecordEndEvent----isAllVideoFinish-->" + isAllFinished());
            if (isAllFinished()) {
                if (gainSpecies) {
                    gainSpecies = false;
                    saveLocalLog(logPrefix + "onGrowthRecordEndEvent----toSpecies-->");
                    navigateToFindSpecies();
                } else {
                    handleGrowthEnd();
                }
            } else {
                goToNextStep();
            }
        }
    }

    /**
     * Always reports not paused to the caller.
     */
    @Override
    public boolean isPause() {
        return false;
    }

    /**
     * Operate 1 from the step animation view hides that view and starts the permission check,
     * which begins setup.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnimationEvent(EventPlayMessage playMessage) {
        if (playMessage.getView().equals(StudyStepLottieView.CLASS_NAME)) {
            if (playMessage.getOperate() == 1) {
                binding.studyStepLottieView.setVisibility(View.GONE);
                checkPermission();
            }
        }
    }

    /**
     * Request 100 is the preview. With no data, or with repeat false, this page closes. Repeat
     * resets the scores, slow mode, subtitle record flags and mix retry flag, recreates recordDir
     * so no take exists, and restarts the reference from localVideoPath with background music. The
     * settings request code rechecks permissions on return and closes the page if they are still
     * missing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        saveLocalLog(logPrefix + "onActivityResult--->requestCode = " + requestCode);
        if (requestCode == 100) {
            if (data == null) {
                finish();
                return;
            }
            boolean repeat = data.getBooleanExtra("repeat", false);
            if (!repeat) {
                finish();
            } else {
                evalCount = 0;
                accuracySum = 0;
                averageScore = 0;
                firstAttempt = true;
                binding.playController.setSlowState(false);
                binding.playView.resetOriginSwitch();
                binding.playController.resetToInitialState();
                binding.parentRecordTopView.setCompleteState(false);
                for (int i = 0; i < subtitles.size(); i++) {
                    subtitles.get(i).setRecord(false);
                    subtitles.get(i).setScore(0.0);
                }
                FileUtil.deleteFile(recordDir);
                FileUtil.mkDirs(recordDir);
                FileUtil.mkDirs(scoreDir);
                binding.playView.reset();
                binding.playView.startPlayMusic(backgroundMusicPath);
                binding.playView.setOriginVolume();
                binding.playView.onPlayLocalVideo(localVideoPath);
            }
        } else if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            if (PermissionRequester.requestRecordAndStoragePermission(this, getString(R.string.permission_audio_record_storage), true)) {
                initRecordPaths();
                prepareRecorder();
                loadRecordUrls();
            } else {
                finish();
            }
        }
    }

    /**
     * Pauses playback when the page leaves the foreground. A running take is paused too; otherwise
     * the replay control is shown.
     */
    @Override
    protected void onPause() {
        saveLocalLog(logPrefix + "onPause");
        binding.playView.onPauseMedia();
        if (isRecording) {
            binding.playController.stopRecord();
            pauseRecording();
        } else {
            binding.playView.showAgain();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        saveLocalLog(logPrefix + "onResume");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through back(), so an existing take is never left without confirmation.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({2131362144, 2131367287, 2131367638, 2131369582, 2131365176, 2131367057, 2131367070, 2131367076,
            2131368185, 2131368207, 2131365938, 2131362927, 2131361926, 2131367650, 2131365219, 2131367236})
    public void onViewClicked(View view) {
        // Taps that come too soon after the previous one are dropped.
        if (ScreenUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            // Replays the reference with the original track at the current speed, without
            // recording.
            case R.id.againLayout:
                binding.playController.cancelAutoHide();
                binding.playController.updateProgressAnimation(binding.playController.getIsSlow());
                binding.playView.checkOrigin();
                binding.playView.playOriginWhole(binding.playController.getIsSlow(), false);
                break;
            case R.id.backBtn:
                back();
                break;
            // Complete needs a take. The recorder is paused before the confirm dialog; without a
            // take a toast is shown.
            case R.id.completeLayout:
                if (FileUtil.isFileExist(recordAudioFile)) {
                    binding.playView.onPauseMedia();
                    binding.playController.stopRecord();
                    pauseRecording();
                    showCompleteDialog();
                    break;
                }
                ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "还没开始配音哦！");
                break;
            case R.id.left_arrow_btn:
                showExitDialog();
                break;
            // The score counters are reset even when there is no take yet. After completion
            // (isCompleted) the tap does nothing more.
            case R.id.reRecordBtn:
                evalCount = 0;
                accuracySum = 0;
                averageScore = 0;
                if (!FileUtil.isFileExist(recordAudioFile)) {
                    ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "请先开始配音吧！");
                    return;
                }
                if (!isCompleted) {
                    pauseRecording();
                    binding.playView.onPauseMedia();
                    binding.playController.stopRecord();
                    showRerecordDialog();
                }
                break;
            case R.id.recordBtn:
            case R.id.startGuide:
                startWholeRecord();
                break;
            // Resumes a paused take: the player and controller restart, and the recorder returns
            // to START with no delay.
            case R.id.recordRestartBtn:
                isRecording = true;
                binding.playView.onStartMedia();
                binding.playController.startRecord();
                handler.sendEmptyMessage(MSG_START_RECORD);
                break;
            case R.id.right_arrow_btn:
                handleNextStep();
                break;
            // A tap on the background pauses plain playback, but not a whole recording.
            case R.id.rootLayout:
                if (!binding.playView.getWholeRecording() && binding.playView.isPlaying()) {
                    binding.playView.onPauseMedia();
                    binding.playView.showAgain();
                    binding.playController.scheduleHideAnimation();
                }
                break;
            // Switches to split mode. With a take the switch needs confirmation; without one, the
            // split entity's material is loaded afresh and the player is reset to 0 in record type
            // 3.
            case R.id.singleText:
                if (binding.parentRecordTopView.getRecordType() == 3) {
                    return;
                }
                if (FileUtil.isFileExist(recordAudioFile)) {
                    binding.playView.onPauseMedia();
                    binding.playController.stopRecord();
                    pauseRecording();
                    showSwitchRecordDialog();
                    break;
                }
                if (binding.playView.getPlaySpeed() == 0.8f) {
                    binding.playController.setSlowState(false);
                }
                resetRecordViews();
                currentEntity = splitEntity;
                applyEntity(currentEntity);
                binding.playView.resetOriginSwitch();
                binding.parentRecordTopView.setRecordType(3);
                binding.playView.setRecordType(3);
                binding.playController.setRecordType(3);
                binding.playController.scheduleHideAnimation();
                binding.playController.resetToInitialState();
                binding.playView.seekToPause(0);
                break;
            // Toggles the player between 1.0 and 0.8 speed. With a take it asks first instead,
            // because confirming the change discards the take.
            case R.id.slowBtn:
                if (FileUtil.isFileExist(recordAudioFile)) {
                    pauseRecording();
                    binding.playView.onPauseMedia();
                    binding.playController.stopRecord();
                    showSlowChangeDialog();
                    break;
                }
                if (!binding.playController.getIsSlow()) {
                    trackRecordButton("慢速-开");
                }
                binding.playController.setSlowState(!binding.playController.getIsSlow());
                if (binding.playView.getPlaySpeed() == 1.0f) {
                    binding.playView.setPlaySpeed(0.8f);
                    break;
                }
                if (binding.playView.getPlaySpeed() == 0.8f) {
                    binding.playView.setPlaySpeed(1.0f);
                }
                break;
            // Acts only as pause while recording, and does nothing once the take is completed.
            case R.id.statusBtn:
                if (isCompleted) {
                    return;
                }
                if (isRecording) {
                    binding.playView.onPauseMedia();
                    binding.playController.stopRecord();
                    pauseRecording();
                    trackRecordButton("暂停");
                }
                break;
            // Mirror of singleText for whole mode, with record type 2 and wholeEntity.
            case R.id.wholeText:
                if (binding.parentRecordTopView.getRecordType() == 2) {
                    return;
                }
                if (FileUtil.isFileExist(recordAudioFile)) {
                    binding.playView.onPauseMedia();
                    binding.playController.stopRecord();
                    pauseRecording();
                    showSwitchRecordDialog();
                    break;
                }
                if (binding.playView.getPlaySpeed() == 0.8f) {
                    binding.playController.setSlowState(false);
                }
                resetRecordViews();
                currentEntity = wholeEntity;
                applyEntity(currentEntity);
                binding.playView.resetOriginSwitch();
                binding.parentRecordTopView.setRecordType(2);
                binding.playView.setRecordType(2);
                binding.playController.setRecordType(2);
                binding.playController.scheduleHideAnimation();
                binding.playController.resetToInitialState();
                binding.playView.seekToPause(0);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results are forwarded to EasyPermissions so that it calls onPermissionsGranted,
        // onPermissionsDenied and the rationale callbacks.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // MSG_RESTART_RECORD is posted only when the requester now returns true, so setup runs
        // once the full set is granted.
        saveLocalLog(logPrefix + "onPermissionsGranted");
        if (PermissionRequester.requestRecordAndStoragePermission(this, getString(R.string.permission_audio_record_storage), true)) {
            handler.sendEmptyMessage(MSG_RESTART_RECORD);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Permanently denied permissions lead to the app settings dialog, whose result comes back
        // to onActivityResult; any other denial closes the page.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle("权限申请")
                    .setPositiveButton("去设置")
                    .setRationale("您已拒绝使用「麦克风」权限及「存储」权限，请打开“应用程序设置”界面修改应用程序权限。")
                    .build()
                    .show();
        } else {
            finish();
        }
    }

    @Override
    public void onRationaleAccepted(int requestCode) {
        // Opens this app's details page in system settings.
        LogUtil.LogI(TAG, "onRationaleAccepted: " + requestCode);
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    @Override
    public void onRationaleDenied(int requestCode) {
        saveLocalLog(logPrefix + "allGranted--->onRationaleDenied : " + requestCode);
        finish();
    }

    @AfterPermissionGranted(0)
    public void allGranted() {
        // Only logs; setup is driven by onPermissionsGranted.
        saveLocalLog(logPrefix + "allGranted");
    }

    /**
     * Registered in prepareRecorder and receives the finished take. A null or missing file stops
     * here with only a log, leaving the merge dialog as it is. In slow mode the take is first
     * stretched by applySlowChange; otherwise mp3Url is the take and mixing starts at once.
     */
    RecordResultListener recordResultListener = new RecordResultListener() {
        @Override
        public void onResult(File file) {
            if (file == null) {
                saveLocalLog(logPrefix + "onResult------->file 为空");
                return;
            }
            if (!file.exists()) {
                saveLocalLog(logPrefix + "onResult------->file 不存在");
                return;
            }
            if (binding.playController.getIsSlow()) {
                applySlowChange();
            } else {
                mp3Url = recordAudioFile;
                mixAudio(originAudioPath, recordAudioFile);
            }
        }
    };

    private boolean isEarphoneConnected() {
        // Uses the non-short-circuit | operator, so all three routes are queried. The result is
        // true when any headset route is on, and both the audio route and the recorder source
        // depend on it.
        return audioManager.isWiredHeadsetOn()
                | audioManager.isBluetoothScoOn()
                | audioManager.isBluetoothA2dpOn();
    }
}
