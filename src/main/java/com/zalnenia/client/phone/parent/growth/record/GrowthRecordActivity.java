/*
 * Runs one singing-record screen that steps through a list of recommended items passed in by the
 * launcher. For the item at the current index, it fetches up to two material entries from the
 * server and lets the loading view download one of them. It then plays the video while the user
 * records over it. When the recorder hands back a file, callbacks chain a speed change, an audio
 * mix, an audio-video mux and a logo concatenation, each feeding one progress bar through the weak
 * MessageHandler. The chain ends by opening the preview screen with request code 100. The record
 * paths are static fields that prepareRecordPaths rebuilds before each load, and the downloaded
 * media paths are set in onFilesReady.
 */
package com.zalnenia.client.phone.parent.growth.record;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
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
import com.zalnenia.client.phone.entity.PointEntity;
import com.zalnenia.client.phone.parent.widget.GrowthRecordDownloadingView;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.SilentModeUtils;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.GuidePageUtils;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.client.phone.utils.PermissionRequester;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.audioRecordUtils.SubtitleParser;
import com.zalnenia.client.phone.utils.prefs.SettingPrefs;
import com.zalnenia.client.phone.widget.dialog.GrowthRecordMergeDialog;
import com.zalnenia.client.phone.widget.dialog.ParentCommonAlertFrameDialog;
import com.zalnenia.client.phone.widget.play.GrowthRecordPlayerView;
import com.zalnenia.library.bean.audioRecord.SubtitleEntity;
import com.zalnenia.library.bean.dub.DubRecordUrlEntity;
import com.zalnenia.library.bean.dub.GrowthRecordEntity;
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
import java.io.InputStream;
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

import com.zalnenia.client.phone.parent.event.GrowthRecordEndEvent;

import app.binding.GrowthRecordBinding;

@Route(path = "/activity/tree_today_record")
public class GrowthRecordActivity extends BaseChildClientActivity<GrowthRecordBinding> implements GrowthRecordPlayerView.OnPlayStateListener, EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {

    /**
     * Message codes handled by MessageHandler. Each handler case but MSG_UPDATE_PROGRESS removes
     * queued copies of its own code before acting.
     */
    public static final int MSG_START_RECORD = 0;
    public static final int MSG_UPDATE_PROGRESS = 1;
    public static final int MSG_SHOW_MERGE = 2;
    public static final int MSG_PREVIEW_FAILED = 3;
    public static final int MSG_PERMISSION_GRANTED = 4;

    /**
     * These are static, so their values outlive this activity and are shared with any other
     * instance. onFilesReady fills the download paths, and the merge steps and the repeat action
     * in onActivityResult read them later.
     */
    public static String dramaDir,
            subtitleVideoPath,
            sourceVideoPath,
            localVideoPath,
            musicPath,
            sourceAudioPath,
            recordDir;

    /**
     * The file the recorder writes to, set into RecordConfig in startRecordingSession. Throughout
     * the class, whether this file exists is the test for whether the user has recorded a take
     * yet.
     */
    public static String recordMp3Path; // 普通速度录制

    /**
     * Output of slowChange. It replaces recordMp3Path as the mix input when slow mode was on.
     */
    public static String rateRecordMp3Path; // 慢速录制

    public static String scoreDir;
    /**
     * Source audio mixed with the user's track. It is muxed with the plain video in the first pass
     * and with the subtitle video in the second.
     */
    public static String mixedMp3Path;
    /**
     * First mux output, made with the plain source video. It becomes the preview video unless a
     * logo is appended.
     */
    public static String mergedMp4Path;
    public static String subMergedMp4Path; // 过程素材

    /**
     * Targets of the logo concatenation: the first-pass or second-pass mux output with the logo
     * video appended.
     */
    public static String finalMp4Path;
    public static String subFinalMp4Path; // 结果素材

    private static final String LOG_TAG = GrowthRecordActivity.class.getSimpleName();
    private static final String DUBING_FROM_PAGE ="dubing";
    private String videoId;
    private String bcDramaId;
    private String mp3Url;
    private DubRecordUrlEntity wholeEntity;
    private DubRecordUrlEntity singleEntity;
    private DubRecordUrlEntity selectedEntity;
    /**
     * True only between startRecording and the next pause, stop, cancel or release. onPause, back
     * and the arrow buttons check it to decide whether the recorder must be paused first.
     */
    private boolean isRecording = false;
    private List<DubRecordUrlEntity> dubUrlEntities;
    /**
     * Set when a whole recording completes. While it is true, the pause and re-record buttons do
     * nothing. gotoPreview and the re-record and slow-change dialogs clear it.
     */
    private boolean isCompleted = false;
    /**
     * Holds the subtitle lines rebased to clip time by loadSubtitles. The same list object goes to
     * playView, playController and the preview screen, so it is cleared and refilled in place.
     */
    private final List<SubtitleEntity> srtList = new ArrayList<>();
    private String bcIpId;
    /**
     * The injector class writes these fields directly from Intent extras, so they are left
     * package-visible instead of private.
     */
    @Autowired(name = "curPhaseNo")
    int curPhaseNo;
    @Autowired(name = "fromPage")
    String fromPage;
    /**
     * Must be non-null and non-empty before loadGrowthData runs, because that method indexes into
     * it.
     */
    @Autowired(name = "list")
    List<GrowthRecordEntity> recommendList;
    /**
     * Position in recommendList of the item on screen. The arrow buttons and the preview actions
     * move it by one, and loadGrowthData resets any out-of-range value to 0.
     */
    @Autowired(name = "recommendListIndex")
    int recommendListIndex;
    private String growthId;
    private long dramaId;
    private GrowthRecordMergeDialog mergeDialog;
    /**
     * Average recorder volume read in stopRecording and forwarded to the preview screen.
     */
    private double recordDB;
    private ParentCommonAlertFrameDialog exitDialog;
    /**
     * Media duration captured in onPrepare and forwarded to the preview screen.
     */
    private long duration;
    @Autowired(name = "rightViewWidth")
    int rightViewWidth;
    /**
     * Running count and sum of the nonzero pronAccuracy values from evaluation callbacks. Both are
     * reset together with averageScore whenever the take is discarded or the item changes.
     */
    private int scoredCount = 0;
    private double scoreSum = 0;
    /**
     * Allows one retry of mixAudio. After it is used, only resetRecordState turns it back on.
     */
    private boolean firstMixRetry = true;
    private String bcIpName;
    private String bcDramaName;
    private String videoName;
    /**
     * Kept between loads: when loadSubtitles gets an empty point path, it reuses the text from the
     * previous load.
     */
    private String pointJsonText;
    private AudioManager audioManager;
    private String subtitleMp4Path;
    private String mp4Path;
    /**
     * Score sent to the preview screen, chosen by randomizeAverageScore when the mix dialog opens.
     */
    private int averageScore;
    /**
     * Copied from the applied entity in applyRecordEntity and forwarded to the preview screen.
     */
    private int scoreNrm;
    /**
     * Created anew in each evaluate call, and set back to null on an evaluation error and in
     * onDestroy.
     */
    private TAIOralEvaluation oralEvaluation;

    /**
     * {@link GrowthRecordActivity#prepareRecordPaths()}
     */
    private String logoVideoPath;

    private final String LOG_INFO_PREFIX = "新成长计划今日推荐----开口唱----非学习流程---->";
    /**
     * Asynchronous callbacks route their UI work through this handler, so stopAllMedia can drop
     * all pending work with one call.
     */
    private final MessageHandler handler = new MessageHandler(this);


    /**
     * Confirms a slow-mode toggle once a take already exists. Confirming flips the slow flag,
     * deletes the recorded and mixed audio, stops the recorder and replays the origin track at the
     * new speed, so the next take starts over.
     */
    private void showSlowChangeDialog() {

        ParentCommonAlertFrameDialog alertFrameDialog = ParentCommonAlertFrameDialog.getInstance(ZalneNiaApplication.getAppContext(), 55, false, null, new ParentCommonAlertFrameDialog.OnDialogListener() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onLeft() {

            }

            @Override
            public void onRight() {

                binding.playController.setSlowState(!binding.playController.getIsSlow());
                binding.playController.resetRecord();
                isCompleted = false;

                // Only these two audio files are deleted here; the rest of recordDir stays in
                // place.
                FileUtil.deleteFile(recordMp3Path);
                FileUtil.deleteFile(mixedMp3Path);

                stopRecording();

                binding.playView.playOriginWhole(binding.playController.getIsSlow(), true);
            }
        });

        alertFrameDialog.show(getSupportFragmentManager(), "showChangeDialog");

    }

    /**
     * 弹出完成录音弹窗
     */
    private void showCompleteDialog() {

        // Confirming opens the progress dialog and then stops the recorder. The merge steps
        // started from recordResultListener report into that dialog, and updateMergeProgress
        // ignores progress while the dialog is not showing.
        ParentCommonAlertFrameDialog alertFrameDialog = ParentCommonAlertFrameDialog.getInstance(ZalneNiaApplication.getAppContext(), 56, false, null, new ParentCommonAlertFrameDialog.OnDialogListener() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onLeft() {

            }

            @Override
            public void onRight() {

                trackAction("完成", true, false);

                showMixDialog();

                stopRecording();

            }
        });

        alertFrameDialog.show(getSupportFragmentManager(), "showCompleteDialog");

    }

    /**
     * 弹出合成进度弹窗
     */
    private void showMixDialog() {

        saveLocalLog(LOG_INFO_PREFIX + "showMixDialog");

        setPublicBackgroundAlpha();


        trackAction("合成", true, true);

        // The dialog's close action finishes the whole activity, not just the dialog.
        mergeDialog = GrowthRecordMergeDialog.getInstance(ZalneNiaApplication.getAppContext(), true, 0, 0, 0, new GrowthRecordMergeDialog.onDialogListener() {
            @Override
            public void onDismiss() {

            }

            @Override
            public void close() {

                finish();

            }
        });

        mergeDialog.show(getFragmentManager(), "showMixDialog");

        // The score for the preview is fixed at the moment merging starts.
        randomizeAverageScore();

    }

    /**
     * 更新合成进度
     */
    private void updateMergeProgress(int progress) {

        // Reached through MSG_UPDATE_PROGRESS with a value already scaled to the 0 to 100 bar: 5
        // to 10 from slowChange, 30 to 60 from mixing, 60 to 80 from the first mux and 80 to 100
        // from the second.
        saveLocalLog(LOG_INFO_PREFIX + "生成预览开始,progress = " + progress);

        if (mergeDialog != null && mergeDialog.isShowing()) {
            mergeDialog.setProgress(progress);
        }

    }

    /**
     * 弹出重录弹窗
     */
    private void showRepeatRecordDialog() {

        // Confirming discards the current take, rewinds playback and starts the recorder again 200
        // ms later through MSG_START_RECORD. stopRecording runs first, so the recorder is in STOP
        // before the new START.
        ParentCommonAlertFrameDialog alertFrameDialog = ParentCommonAlertFrameDialog.getInstance(ZalneNiaApplication.getAppContext(), 51, false, null, new ParentCommonAlertFrameDialog.OnDialogListener() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onLeft() {

            }

            @Override
            public void onRight() {

                trackAction("重配", true, false);

                binding.playController.resetRecord();
                binding.playView.againToPlay();
                isCompleted = false;

                // scoreDir sits inside recordDir, so deleting recordDir removes it too, and both
                // directories have to be created again.
                FileUtil.deleteFile(recordDir);
                FileUtil.mkDirs(recordDir);
                FileUtil.mkDirs(scoreDir);

                stopRecording();

                handler.sendEmptyMessageDelayed(MSG_START_RECORD, 200);

            }
        });

        alertFrameDialog.show(getSupportFragmentManager(), "repeatRecordDialog");

    }

    /**
     * 慢速变调
     */
    private void slowChange() {

        // Converts the normal-speed recording into rateRecordMp3Path, then continues the chain
        // with mixAudio on the converted file. A failure ends the chain through
        // MSG_PREVIEW_FAILED.
        Jni.AudioProcessor.changeSpeed(recordMp3Path, rateRecordMp3Path, new Jni.CutCallback() {
            @Override
            public void onFailure() {

                saveLocalLog(LOG_INFO_PREFIX + "======= slowChange onFailure =====");

                handler.sendEmptyMessage(MSG_PREVIEW_FAILED);

            }

            @Override
            public void onProgress(float progress) {

                // Maps callback progress 0 to 1 onto 5 to 10 of the bar: 0.5 gives 0.5*100*0.05+5
                // = 7.5, which the cast truncates to 7.
                sendProgress((int) (progress * 100 * 0.05 + 5));

            }

            @Override
            public void onSuccess() {

                saveLocalLog(LOG_INFO_PREFIX + "======= slowChange onSuccess =====");

                // mp3Url is the audio path handed to the preview, so here it points at the
                // converted file.
                mp3Url = rateRecordMp3Path;

                mixAudio(sourceAudioPath, rateRecordMp3Path);

            }
        });

    }


    @Override
    protected GrowthRecordBinding bindView() {
        return GrowthRecordBinding.inflate(getLayoutInflater());
    }


    /**
     * Reached from MSG_SHOW_MERGE once merging is done. The isDestroyed check stops navigation
     * after the screen is gone. Request code 100 is handled in onActivityResult. isFirst and
     * isLast come from the index; for example, index 2 in a list of 3 gives isLast true. mode is P
     * for record type 2 and S for anything else.
     */
    private void gotoPreview() {

        if (isDestroyed()) return;

        saveLocalLog(LOG_INFO_PREFIX + "跳转到预览页面");

        isCompleted = false;
        isRecording = false;
        binding.playView.onStopMedia();

        ARouter.getInstance().build("/activity/tree_today_record_preview")
                .withInt("curPhaseNo", curPhaseNo)
                .withString("growthId", growthId)
                .withString("mp4Path", mp4Path)
                .withString("subtitleMp4Path", subtitleMp4Path)
                .withString("mp3Url", mp3Url)
                .withString("bcDramaId", bcDramaId)
                .withBoolean("isFirst", recommendListIndex == 0)
                .withBoolean("isLast", recommendListIndex == recommendList.size() - 1)
                .withString("bcIpId", bcIpId)
                .withString("fromPage", DUBING_FROM_PAGE)
                .withObject("entity", selectedEntity)
                .withObject("srtList", srtList)
                .withString("mode", binding.parentRecordTopView.getRecordType() == 2 ? "P" : "S")
                .withLong("duration", duration)
                .withString("progress", binding.playView.getProgress())
                .withInt("score", averageScore)
                .withInt("scoreNrm", scoreNrm)
                .withDouble("recordDB", recordDB)
                .navigation(this, 100);

    }

    /**
     * 合音频
     */
    private void mixAudio(String input1, String input2) {

        // Mixes the source audio (input1) with the user's track (input2) into mixedMp3Path. After
        // the first failure it runs itself again with the same inputs. After a second failure it
        // skips mixing and muxes the raw user track alone with the source video.
        saveLocalLog(LOG_INFO_PREFIX + "audioMixture, input1: " + input1 + ", input2: " + input2);

        Jni.AudioProcessor.mixAudio(input1, input2, mixedMp3Path, new Jni.CutCallback() {
            @Override
            public void onFailure() {

                // The flag is cleared right after the retry is started, so any later failure goes
                // straight to the fallback until resetRecordState sets it again.
                if (firstMixRetry) {
                    mixAudio(input1, input2);
                    firstMixRetry = false;
                } else {
                    mergeMedia(input2, sourceVideoPath, false);
                }

                saveLocalLog(LOG_INFO_PREFIX + "audioMixture------>onFailure");

            }

            @Override
            public void onProgress(float progress) {

                // Maps 0 to 1 onto 30 to 60 of the bar: progress 0.5 gives (int)(0.5*100*0.3)+30 =
                // 45.
                sendProgress((int) (progress * 100 * 0.3) + 30);

            }

            @Override
            public void onSuccess() {

                saveLocalLog(LOG_INFO_PREFIX + "audioMixture------>onSuccess");

                mergeMedia(mixedMp3Path, sourceVideoPath, false);

            }
        });

    }

    /**
     * 音视频合成
     */
    private void mergeMedia(String mp3Path, String mp4Path, boolean isFinal) {

        // Muxes an audio file with a video file. The first pass (isFinal false) writes
        // mergedMp4Path, using the source video that mixAudio passes in. The second pass (isFinal
        // true) writes subMergedMp4Path from the subtitle video. The version type read from
        // SettingPrefs decides what follows each pass.
        saveLocalLog(LOG_INFO_PREFIX + "merge, mp3Path: " + mp3Path + ", mp4Path: " + mp4Path);

        Jni.AudioProcessor.muxAudioVideo(mp3Path, mp4Path, isFinal ? subMergedMp4Path : mergedMp4Path, new Jni.CutCallback() {
            @Override
            public void onFailure() {

                saveLocalLog(LOG_INFO_PREFIX + "======= 音视频的合成 merge  onFailure =====");

                // A mux failure ends the chain. MSG_PREVIEW_FAILED only hides the dialog, and the
                // user stays on the record screen.
                handler.sendEmptyMessage(MSG_PREVIEW_FAILED);

                EventLogReporter.getInstance().sendExceptionEvent("operate", "growth_singing", "603", "------>音视频的合成 merge  onFailure");


            }

            @Override
            public void onProgress(float progress) {

                LogUtil.LogI(LOG_TAG, "progress: " + progress);

                if (!isFinal) {
                    // The first pass fills 60 to 80 and the second fills 80 to 100, so progress
                    // 0.5 shows 70 or 90.
                    sendProgress((int) (progress * 100 * 0.2) + 60);
                } else {
                    sendProgress((int) (progress * 100 * 0.2) + 80);
                }
            }

            @Override
            public void onSuccess() {

                saveLocalLog(LOG_INFO_PREFIX + "======= 音视频的合成 merge onSuccess =====");

                if (!isFinal) {
                    // Qualified with the class name because the parameter mp4Path hides the field
                    // of the same name.
                    GrowthRecordActivity.this.mp4Path = mergedMp4Path;
                } else {
                    subtitleMp4Path = subMergedMp4Path;
                }

                // With version type 2 there is no logo step: the first pass chains straight to the
                // subtitle pass, and the second pass ends the chain. With any other type, each
                // pass goes to addLogoAndMerge, which appends the logo and continues the same
                // chain.
                if (SettingPrefs.getInstance(ZalneNiaApplication.getAppContext()).getVersionType() == 2) {

                    if (!isFinal) {
                        mergeMedia(mixedMp3Path, subtitleVideoPath, true);
                    } else {
                        handler.sendEmptyMessage(MSG_SHOW_MERGE);
                    }

                } else {

                    addLogoAndMerge(isFinal);
                }

            }
        });

    }

    /**
     * 合成预览错误
     */
    private void onPreviewFailed() {

        // Only dismisses the dialog. Recorded files and flags are left as they are.
        saveLocalLog(LOG_INFO_PREFIX + "生成预览失败");

        hideMixDialog();

    }


    /**
     * 合成预览成功
     */
    private void onPreviewSuccess() {

        // Called through MSG_SHOW_MERGE. The dialog is dismissed before navigating away to the
        // preview screen.
        saveLocalLog(LOG_INFO_PREFIX + "生成预览完成");

        hideMixDialog();
        gotoPreview();

    }

    /**************  UI逻辑   ****************/

    /**
     * 返回
     */
    private void back() {

        // With no recording file there is nothing to lose, so the screen closes at once. Otherwise
        // any active take is paused, and the screen closes only through the dialog's right button.
        if (!FileUtil.isFileExist(recordMp3Path)) {
            trackAction("离开", true, false);
            stopAllMedia();
            finish();
            return;
        }

        if (isRecording) {

            binding.playView.onPauseMedia();
            binding.playController.stopRecord();
            pauseRecording();

        }

        exitDialog = ParentCommonAlertFrameDialog.getInstance(ZalneNiaApplication.getAppContext(), 56, false, null, new ParentCommonAlertFrameDialog.OnDialogListener() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onLeft() {

            }

            @Override
            public void onRight() {

                trackAction("离开", true, false);

                stopAllMedia();

                finish();

            }
        });
        exitDialog.show(getSupportFragmentManager(), "exitRecordDialog");
    }

    /**
     * 下一条
     */
    private void nextRecord() {

        // Same guard as back(): with no recording, the index moves at once. The arrow buttons are
        // hidden at the list ends, and loadGrowthData resets an out-of-range index to 0 in any
        // case.
        if (!FileUtil.isFileExist(recordMp3Path)) {
            recommendListIndex++;
            resetRecordState();
            loadGrowthData();
            return;
        }

        if (isRecording) {

            binding.playView.onPauseMedia();
            binding.playController.stopRecord();
            pauseRecording();

        }

        exitDialog = ParentCommonAlertFrameDialog.getInstance(ZalneNiaApplication.getAppContext(), 56, false, null, new ParentCommonAlertFrameDialog.OnDialogListener() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onLeft() {

            }

            @Override
            public void onRight() {

                recommendListIndex++;

                resetRecordState();

                loadGrowthData();

            }
        });
        exitDialog.show(getSupportFragmentManager(), "exitRecordDialog");
    }

    /**
     * 上一条
     */
    private void previousRecord() {

        // Mirrors nextRecord with the index moving down. Stepping below 0 gives -1, which
        // loadGrowthData resets to 0.
        if (!FileUtil.isFileExist(recordMp3Path)) {
            recommendListIndex--;
            resetRecordState();
            loadGrowthData();
            return;
        }

        if (isRecording) {

            binding.playView.onPauseMedia();
            binding.playController.stopRecord();
            pauseRecording();

        }

        exitDialog = ParentCommonAlertFrameDialog.getInstance(ZalneNiaApplication.getAppContext(), 56, false, null, new ParentCommonAlertFrameDialog.OnDialogListener() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onLeft() {

            }

            @Override
            public void onRight() {

                recommendListIndex--;

                resetRecordState();

                loadGrowthData();

            }
        });
        exitDialog.show(getSupportFragmentManager(), "exitRecordDialog");
    }

    /**
     * 开始录制
     */
    private void startRecording() {

        // Only MessageHandler calls this, through MSG_START_RECORD, which lets callers start the
        // recorder after a delay following playback.
        saveLocalLog(LOG_INFO_PREFIX + "录音开始");

        isRecording = true;
        AudioRecordManager.getInstance().setStatus(AudioRecordStatus.AUDIO_RECORD_START);

    }

    /**
     * 开始录制
     */
    private void startRecordingSession() {

        // Prepares a new take: it points the recorder's output at recordMp3Path, plays the origin
        // track from the start at the current speed and starts the controller's record display.
        // This method never sets the recorder to START itself.
        binding.parentRecordTopView.setCompleteAvailable();

        RecordConfig config = AudioRecordManager.getInstance().getCurrentConfig();
        if (binding.parentRecordTopView.getRecordType() == 2) {
            saveLocalLog(LOG_INFO_PREFIX + "整首录");
        } else {
            saveLocalLog(LOG_INFO_PREFIX + "分段录");
        }

        saveLocalLog(LOG_INFO_PREFIX + "RECORD_MP3 = " + recordMp3Path);

        // The value passed is the mp3 file path itself, the same path the buttons check to decide
        // whether a take exists.
        config.setRecordDir(recordMp3Path);

        binding.playController.enableRecordAgain();
        binding.playController.stopPlayback();
        binding.playView.setOriginSwitch(true);
        binding.playController.updateProgressAnimation(binding.playController.getIsSlow());
        binding.playView.playOriginWhole(binding.playController.getIsSlow(), true);
        binding.playController.startRecord();

        trackAction("开始", false, false);

    }


    /**
     * 取消录音
     */
    private void cancelRecording() {

        // Moves a recorder that is not idle to CANCEL; an idle recorder is left alone.
        saveLocalLog(LOG_INFO_PREFIX + "配音-------------->录音释放");

        isRecording = false;
        if (AudioRecordManager.getInstance().getStatus() != AudioRecordStatus.AUDIO_RECORD_IDLE) {
            AudioRecordManager.getInstance().setStatus(AudioRecordStatus.AUDIO_RECORD_CANCEL);
        }

    }

    /**
     * 暂停录音
     */
    private void pauseRecording() {

        // Only a recorder in START moves to PAUSE, and other states stay as they are. isRecording
        // is cleared in either case.
        saveLocalLog(LOG_INFO_PREFIX + "录音暂停");

        isRecording = false;
        if (AudioRecordManager.getInstance().getStatus() == AudioRecordStatus.AUDIO_RECORD_START) {
            AudioRecordManager.getInstance().setStatus(AudioRecordStatus.AUDIO_RECORD_PAUSE);
        }

    }

    /**
     * 释放资源
     */
    private void releaseRecording() {

        // Moves a recorder that is not idle to RELEASE. stopAllMedia calls this when the screen is
        // left.
        saveLocalLog(LOG_INFO_PREFIX + "录音释放");

        isRecording = false;
        if (AudioRecordManager.getInstance().getStatus() != AudioRecordStatus.AUDIO_RECORD_IDLE) {
            AudioRecordManager.getInstance().setStatus(AudioRecordStatus.AUDIO_RECORD_RELEASE);
        }

    }


    /**
     * 完成录音
     */
    private void stopRecording() {

        // Called from many reset paths, so it must do no harm when nothing is recording: an idle
        // recorder keeps its state.
        saveLocalLog(LOG_INFO_PREFIX + "录音结束");

        isRecording = false;
        if (AudioRecordManager.getInstance().getStatus() != AudioRecordStatus.AUDIO_RECORD_IDLE) {
            AudioRecordManager.getInstance().setStatus(AudioRecordStatus.AUDIO_RECORD_STOP);
        }

        // The average volume is read on every call, even when no take was made, and it is
        // forwarded to the preview as recordDB.
        recordDB = AudioRecorder.getInstance().getAverageVolume();

        saveLocalLog("录音结束-------------->recordDB: " + recordDB);

    }

    /**
     * 释放播放/录音资源
     */
    private void stopAllMedia() {

        // Stops playback, the record display and the recorder. It also drops every queued handler
        // message, including a delayed MSG_START_RECORD and any pending merge result, so none of
        // them run afterwards.
        binding.playView.onStopMedia();
        binding.playView.onReleaseMedia();
        binding.playController.stopRecord();

        handler.removeCallbacksAndMessages(null);

        releaseRecording();

    }

    /**
     * 恢复音频模式
     */
    private void resetAudioMode() {

        // Undoes the speakerphone routing chosen in setupAudioRouting. onDestroy runs it together
        // with stopBluetoothSco.
        audioManager.setSpeakerphoneOn(false);
        audioManager.setMode(AudioManager.MODE_NORMAL);

    }

    /**
     * 重置 PlayView 状态
     */
    private void resetPlayViews() {

        // Shows the loading view and hides the player at once (0 ms fades) while new material
        // loads. onFilesReady fades them back over 500 ms.
        ViewAnimHelper.fadeInTimed(binding.childLoadingView, 0);
        ViewAnimHelper.fadeOutTimed(binding.playView, 0);
        ViewAnimHelper.fadeOutTimed(binding.playController, 0);

        binding.childLoadingView.setVisibility(View.VISIBLE);
        // Controls stay disabled until the loading view has finished fading out in onFilesReady.
        binding.playController.disableControls();
        binding.parentRecordTopView.reset();
        binding.playView.setVisibility(View.INVISIBLE);
        saveLocalLog(LOG_INFO_PREFIX + "binding.playView--->INVISIBLE ");
        binding.leftArrowBtn.setVisibility(View.GONE);
        binding.rightArrowBtn.setVisibility(View.GONE);

    }

    /**
     * 重置录制状态
     */
    private void resetRecordState() {

        // Clears the scores, the mix retry flag, slow mode and the per-line recorded and score
        // marks so the next take starts fresh. No files are deleted here; prepareRecordPaths and
        // the dialogs handle that.
        scoredCount = 0;
        scoreSum = 0;
        averageScore = 0;
        firstMixRetry = true;
        binding.playController.setSlowState(false);
        binding.playView.resetOriginSwitch();
        binding.playController.resetToInitialState();
        binding.parentRecordTopView.setCompleteState(false);

        // The entries are shared with the player views, so their marks are reset on the same
        // objects.
        for (int i = 0; i < srtList.size(); i++) {
            srtList.get(i).setRecord(false);
            srtList.get(i).setScore(0);
        }

        binding.playView.reset();
        stopRecording();

    }

    /**
     * 发送合成进度
     */
    private void sendProgress(int progress) {

        // Merge callbacks report progress through the handler. The handler skips a value while a
        // newer MSG_UPDATE_PROGRESS is still queued, so the dialog shows the latest value.
        Message message = handler.obtainMessage();
        message.what = MSG_UPDATE_PROGRESS;
        message.arg1 = progress;
        handler.sendMessage(message);

    }

    /**
     * 设置音频路由
     */
    private void setupAudioRouting() {

        // With any headset, the speaker is turned off and Bluetooth SCO is started. Without one,
        // the speakerphone is forced on. onCreate runs this before super.onCreate, and onDestroy
        // undoes it.
        if (isHeadsetConnected()) {

            audioManager.setSpeakerphoneOn(false);
            audioManager.setBluetoothScoOn(true);
            audioManager.startBluetoothSco();

        } else {

            audioManager.setSpeakerphoneOn(true);

        }

    }


    /**************  配置逻辑   ****************/

    /**
     * 为录音逻辑做准备
     */
    private void prepareRecordPaths() {

        // recordDir still holds the previous item's directory at this point, so that old take is
        // deleted before the paths are rebuilt for the new dramaId.
        FileUtil.deleteFile(recordDir);

        // If this gives an empty path, addLogoAndMerge skips the logo step.
        logoVideoPath = getRawVideoPath(R.raw.record_logo, FileUtil.getDownLoadFileDir(ZalneNiaApplication.getAppContext(), "zalnenia/singGrowth"), "record_logo.mp4");

        dramaDir = FileUtil.getDownLoadFileDir(ZalneNiaApplication.getAppContext(), "zalnenia/singGrowth/" + dramaId);

        // Every output file and scoreDir sit under recordDir, so deleting recordDir elsewhere
        // removes all of them at once.
        recordDir = dramaDir + "record/";
        mergedMp4Path = recordDir + "compound.mp4";
        subMergedMp4Path = recordDir + "sub_compound.mp4";
        finalMp4Path = recordDir + "final.mp4";
        subFinalMp4Path = recordDir + "sub_final.mp4";
        recordMp3Path = recordDir + "record.mp3";
        rateRecordMp3Path = recordDir + "rate_record.mp3";
        scoreDir = recordDir + "score/";
        mixedMp3Path = recordDir + "mix_record.mp3";

        FileUtil.mkDirs(recordDir);
        FileUtil.mkDirs(scoreDir);

    }

    /**
     * 加载字幕数据
     */
    private void loadSubtitles(String pointJsonPath, String srtPath) {

        // Keeps only the subtitle lines that lie inside the clip window from the point JSON: the
        // start must be at or after beginPoint and the end before endPoint. Kept lines are shifted
        // to clip time. For example, if beginPoint parses to 10000 ms, a line at 12000 to 15000 ms
        // is stored as 2000 to 5000 ms. A parse error is printed, and any lines added before it
        // stay in the list.
        if (!srtList.isEmpty()) {
            srtList.clear();
        }

        if (!TextUtil.isEmpty(pointJsonPath)) {
            pointJsonText = FileUtil.readFromSD(pointJsonPath);
        }

        if (!TextUtil.isEmpty(pointJsonText)) {

            PointEntity pointEntity = GsonUtils.fromJson(pointJsonText, PointEntity.class);
            try {
                SubtitleParser.getInstance();
                List<SubtitleEntity> subtitleEntities = SubtitleParser.loadMergedVideoSubtitles(srtPath);
                // Returning here, or at the empty check further down, skips setSrtList, so the
                // views are not handed a list for this load.
                if (subtitleEntities == null || subtitleEntities.isEmpty()) return;

                for (int i = 0; i < subtitleEntities.size(); i++) {
                    if (subtitleEntities.get(i).getBeginTime() >= SubtitleParser.parseTimeStampMillis(pointEntity.getBeginPoint())
                            && subtitleEntities.get(i).getEndTime() < SubtitleParser.parseTimeStampMillis(pointEntity.getEndPoint())) {

                        subtitleEntities.get(i).setBeginTime(subtitleEntities.get(i).getBeginTime() - SubtitleParser.parseTimeStampMillis(pointEntity.getBeginPoint()));
                        subtitleEntities.get(i).setEndTime(subtitleEntities.get(i).getEndTime() - SubtitleParser.parseTimeStampMillis(pointEntity.getBeginPoint()));
                        srtList.add(subtitleEntities.get(i));

                    }
                }

            } catch (Exception e) {

                e.printStackTrace();

            }

        }

        if (srtList.isEmpty()) return;

        binding.playView.setSrtList(srtList, recordMp3Path, scoreDir);
        binding.playController.setSrtList(srtList);

    }

    /**
     * 开口唱数据
     */
    private void applyRecordEntity(DubRecordUrlEntity entity) {

        // Copies the entity's identifiers into the fields that gotoPreview sends, and starts the
        // loading view with the entity's zip URL. The loading view reports back through the
        // listener set in loadGrowthData.
        bcDramaId = entity.getBcDramaId();

        binding.childLoadingView.show(bcDramaId, entity.getZipUrl());

        bcIpName = entity.getBcIpName();
        videoName = entity.getVideoName();
        bcDramaName = entity.getBcDramaName();
        videoId = entity.getVideoId();
        bcIpId = entity.getBcIpId();

        scoreNrm = entity.getScoreNrm();

        // ctType 2 maps to record type 3, the single-line card, and any other value maps to type
        // 2, the whole-song card. This matches loadGrowthData, which sorts ctType 1 into
        // wholeEntity.
        boolean isFullTrack = entity.getCtType() == 2;

        binding.playView.setRecordType(isFullTrack ? 3 : 2);

        binding.playController.setRecordVideoType(isFullTrack ? 3 : 2);

        binding.parentRecordTopView.setRecordTypeWithLabels(isFullTrack ? 3 : 2);

    }

    /**************  生命周期   ****************/

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // audioManager is fetched and routing applied before super.onCreate, because
        // setupAudioRouting reads audioManager. The permission check, which may start loading,
        // runs after the binding is in place.
        showParentTvFloat = false;
        sendReleaseMusicFloatBroadcast();
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        setupAudioRouting();
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        binding.studyStepLottieView.setVisibility(View.GONE);
        checkPermission();

        if (SilentModeUtils.isSilent(this)) {
            ToastUtil.showToast("监测到设备音量较低，请调整后录音哦！");
        }

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        ((ConstraintLayout.LayoutParams) binding.playView.getLayoutParams()).width = (int) (resolution.px2dp2pxWidthNew(366) * resolution.getScaleWithAspectRatio());
        ((ConstraintLayout.LayoutParams) binding.playView.getLayoutParams()).height = (int) (resolution.px2dp2pxHeightNew(207) * resolution.getScaleWithAspectRatio());

        // rightViewWidth comes from the launching screen. When the extra is absent the field stays
        // 0, and the scaled default width is used.
        if (rightViewWidth > 0) {
            ((ConstraintLayout.LayoutParams) binding.playController.getLayoutParams()).width = rightViewWidth;
        } else {
            ((ConstraintLayout.LayoutParams) binding.playController.getLayoutParams()).width = (int) (resolution.px2dp2pxWidthNew(320) * resolution.getScaleWithAspectRatio());
        }

        ((ConstraintLayout.LayoutParams) binding.playController.getLayoutParams()).leftMargin = (int) (resolution.px2dp2pxWidth(86.4f) * resolution.getScaleWithAspectRatio());

        ConstraintLayout.LayoutParams layoutParamsLeft = (ConstraintLayout.LayoutParams) binding.leftArrowBtn.getLayoutParams();
        ConstraintLayout.LayoutParams layoutParamsRight = (ConstraintLayout.LayoutParams) binding.rightArrowBtn.getLayoutParams();

        layoutParamsLeft.width = layoutParamsRight.width = resolution.px2dp2pxWidth(213.12001f);
        layoutParamsLeft.height = layoutParamsRight.height = resolution.px2dp2pxWidth(86.4f);
        layoutParamsLeft.leftMargin = resolution.px2dp2pxWidth(115.200005f);
        layoutParamsRight.rightMargin = resolution.px2dp2pxWidth(86.4f);
        layoutParamsLeft.bottomMargin = layoutParamsRight.bottomMargin = resolution.px2dp2pxHeight(57.600002f);

        binding.leftArrowBtn.setImageResource(R.drawable.growth_previous_record_img);

        binding.rightArrowBtn.setImageResource(R.drawable.growth_next_record_img);

        // playView reports onPrepare, onComplete, onProgressUpdate, seekCompleteToRecord and
        // evaluate back to this activity.
        binding.playView.setPlayStateListener(this);
        // The left arrow starts hidden; onFilesReady sets both arrows from the index.
        binding.leftArrowBtn.setVisibility(View.INVISIBLE);

    }


    private void trackAction(String fname, boolean fdeselect, boolean sdeselect) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGrowthRecordEndEvent(GrowthRecordEndEvent event) {

        // Any GrowthRecordEndEvent posted on the bus closes this screen. The subscription lasts
        // from onCreate until onDestroy.
        saveLocalLog(LOG_INFO_PREFIX + "onGrowthRecordEndEvent------>" + event.getType());

        finish();

    }

    @Override
    public void onComplete(boolean isWholeRecording) { // 录制完成回调

        // A whole-song completion marks the take done, opens the mix dialog and stops the
        // recorder. Any other completion only resets the controller to its initial state.
        saveLocalLog(LOG_INFO_PREFIX + "completeRecord---isWholeRecording = " + isWholeRecording);

        if (isWholeRecording) {

            isCompleted = true;
            binding.playController.completeRecord();
            binding.parentRecordTopView.setCompleteState(true);
            showMixDialog();
            stopRecording();

        } else {

            binding.playController.resetToInitialState();

        }

    }

    @Override
    public void onProgressUpdate(long progress) {

        binding.playController.seekTo(progress);

    }

    @Override
    public void onPrepare() {

        // The duration is captured once the media is prepared. When a record button exists and
        // showStartRecordGuide returns false, the controller's auto-hide is scheduled. Tapping the
        // guide starts a recording session.
        duration = binding.playView.getDuration();

        saveLocalLog(LOG_INFO_PREFIX + "onPrepare---->duration = " + duration);

        if (binding.playController.getRecordView() != null && !GuidePageUtils.showStartRecordGuide(this, new GuidePageUtils.GuideCallback() {
            @Override
            public void onClick() {

                startRecordingSession();

            }

            @Override
            public void onDismiss() {

            }
        }, binding.playController.getRecordView())) {
            binding.playController.scheduleHideAnimation();
        }

    }

    @Override
    public void seekCompleteToRecord() {

        // After the player finishes seeking, the record display starts now and the recorder starts
        // 200 ms later through MSG_START_RECORD.
        binding.playController.startRecord();
        handler.sendEmptyMessageDelayed(MSG_START_RECORD, 200);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key goes through back(), so an existing take triggers the confirmation.
        // Returning true stops the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }

        return super.onKeyDown(keyCode, event);

    }

    @Override
    protected void onResume() {

        super.onResume();

        saveLocalLog(LOG_INFO_PREFIX + "onResume");

    }

    @Override
    protected void onPause() {

        saveLocalLog(LOG_INFO_PREFIX + "onPause");

        // Playback is always paused. An active take is paused as well; otherwise the replay prompt
        // is shown.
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
    protected void onDestroy() {
        // stopAllMedia clears the handler here, so a merge result that arrives later does not
        // navigate away from a destroyed screen.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        resetAudioMode();
        audioManager.stopBluetoothSco();
        stopAllMedia();
        if (oralEvaluation != null) {
            oralEvaluation = null;
        }
        // 消除合成进度弹窗
        hideMixDialog();
    }

    private void hideMixDialog() {

        // Does nothing to the dialog when it is null or not showing, so it can run from onDestroy
        // and from the failure path alike.
        saveLocalLog(LOG_INFO_PREFIX + "hideMixDialog");

        setPublicBackgroundNormal();

        if (mergeDialog != null && mergeDialog.isShowing()) {
            mergeDialog.dismiss();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        saveLocalLog(LOG_INFO_PREFIX + "onActivityResult--->requestCode = " + requestCode);

        // Code 100 is the preview screen. A missing result or an empty action closes this screen.
        // Otherwise the state is reset and the action chooses repeat, next or previous; an unknown
        // action leaves the reset screen as it is. Code 16061 is the default request code of the
        // EasyPermissions settings dialog: permissions are checked again, and loading resumes or
        // the screen closes.
        switch (requestCode) {

            case 100: {

                if (data == null) {
                    finish();
                    return;
                }

                String action = data.getStringExtra("action");

                if (TextUtil.isEmpty(action)) {
                    finish();
                    return;
                }

                resetRecordState();

                if (action.equals("repeat")) {// 重录

                    // repeat replays the music and local video already downloaded, using the
                    // static paths from the last onFilesReady, without fetching anything again.
                    binding.playView.startPlayMusic(musicPath);
                    binding.playView.setOriginVolume();
                    binding.playView.onPlayLocalVideo(localVideoPath);

                } else if (action.equals("next")) {// 下一条

                    recommendListIndex++;

                    loadGrowthData();

                } else if (action.equals("previous")) {// 上一条

                    recommendListIndex--;

                    loadGrowthData();

                }

                break;

            }

            case 16061: {

                if (PermissionRequester.requestRecordAndStoragePermission(this, getString(R.string.permission_audio_record_storage), true)) {
                    setupRecorder();
                    loadGrowthData();
                } else {
                    finish();
                }

                break;

            }

            default:

                break;

        }

    }

    /************************************************************* 按钮点击事件 *********************************************************/

    @OnClick({2131362144, 2131367287, 2131367638, 2131369582, 2131365176, 2131367057, 2131367070, 2131367076,
            2131368185, 2131368207, 2131365938, 2131362927, 2131361926, 2131367650, 2131365219, 2131367236})
    public void onViewClicked(View view) {

        // Clicks that ScreenUtils.isFastClick reports as too quick are dropped before any case
        // runs.
        if (ScreenUtils.isFastClick()) { // 防快速点击
            return;
        }

        switch (view.getId()) {

            case R.id.backBtn:

                back();

                break;

            case R.id.recordBtn:

            case R.id.startGuide:

                startRecordingSession();

                break;

            case R.id.statusBtn:

                // This button only pauses. Resuming goes through recordRestartBtn.
                if (isCompleted) {
                    return;
                }

                if (isRecording) {

                    isRecording = false;
                    binding.playView.onPauseMedia();
                    binding.playController.stopRecord();
                    pauseRecording();
                    trackAction("暂停", false, false);

                }

                break;

            case R.id.slowBtn:

                // Once a take exists, the speed cannot change without confirmation: the recording
                // is paused and showSlowChangeDialog decides. Otherwise the slow flag and the play
                // speed toggle together, 1.0 to 0.8 and 0.8 to 1.0; any other speed is left
                // unchanged.
                if (FileUtil.isFileExist(recordMp3Path)) {
                    pauseRecording();
                    binding.playView.onPauseMedia();
                    binding.playController.stopRecord();

                    showSlowChangeDialog();

                    return;
                }

                if (!binding.playController.getIsSlow()) {
                    trackAction("慢速-开", false, false);
                }

                binding.playController.setSlowState(!binding.playController.getIsSlow());

                if (binding.playView.getPlaySpeed() == 1.0f) {
                    binding.playView.setPlaySpeed(0.8f);
                } else if (binding.playView.getPlaySpeed() == 0.8f) {
                    binding.playView.setPlaySpeed(1.0f);
                }

                break;

            case R.id.completeLayout:

                // Completing requires a recorded file; without one, only a toast is shown.
                if (FileUtil.isFileExist(recordMp3Path)) {
                    binding.playView.onPauseMedia();
                    binding.playController.stopRecord();
                    pauseRecording();

                    showCompleteDialog();

                } else {

                    ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "还没开始配音哦！");

                }

                break;

            case R.id.againLayout:

                // Replays the origin track at the current slow setting without touching the
                // recorder.
                binding.playController.cancelAutoHide();
                binding.playController.updateProgressAnimation(binding.playController.getIsSlow());
                binding.playView.checkOrigin();
                binding.playView.playOriginWhole(binding.playController.getIsSlow(), false);

                break;

            case R.id.rootLayout: // 点击空白区域

                // A tap on empty space pauses ordinary playback and shows the replay prompt. It is
                // ignored during a whole recording or when nothing is playing.
                if (binding.playView.getWholeRecording()) {
                    return;
                }

                if (!binding.playView.isPlaying()) {
                    return;
                }

                binding.playView.onPauseMedia();
                binding.playView.showAgain();
                binding.playController.scheduleHideAnimation();

                break;

            case R.id.reRecordBtn:

                // The scores are cleared even when the checks below return early.
                scoredCount = 0;
                scoreSum = 0;
                averageScore = 0;

                if (!FileUtil.isFileExist(recordMp3Path)) {
                    ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "请先开始配音吧！");
                    return;
                }

                if (isCompleted) {
                    return;
                }

                pauseRecording();
                binding.playView.onPauseMedia();
                binding.playController.stopRecord();
                showRepeatRecordDialog();

                break;

            case R.id.wholeText: // 录整首卡片

                // Type 2 is already the whole-song card, so the click does nothing. With a take,
                // the switch must be confirmed. Without one, the slow flag is cleared if the speed
                // is 0.8, the whole-song entity is applied, and playback is paused at 0.
                if (binding.parentRecordTopView.getRecordType() == 2) {
                    return;
                }

                if (FileUtil.isFileExist(recordMp3Path)) {
                    binding.playView.onPauseMedia();
                    binding.playController.stopRecord();
                    pauseRecording();

                    showSwitchRecordTypeDialog();

                    return;
                }

                if (binding.playView.getPlaySpeed() == 0.8f) {
                    binding.playController.setSlowState(false);
                }

                resetPlayViews();
                selectedEntity = wholeEntity;
                applyRecordEntity(selectedEntity);
                binding.playView.resetOriginSwitch();
                binding.parentRecordTopView.setRecordType(2);
                binding.playView.setRecordType(2);
                binding.playController.setRecordType(2);
                binding.playController.scheduleHideAnimation();
                binding.playView.seekToPause(0);

                break;

            case R.id.singleText: // 录单句卡片

                // Mirror of the wholeText case for type 3 and singleEntity.
                if (binding.parentRecordTopView.getRecordType() == 3) {
                    return;
                }

                if (FileUtil.isFileExist(recordMp3Path)) {
                    binding.playView.onPauseMedia();
                    binding.playController.stopRecord();
                    pauseRecording();

                    showSwitchRecordTypeDialog();

                    return;
                }

                if (binding.playView.getPlaySpeed() == 0.8f) {
                    binding.playController.setSlowState(false);
                }

                resetPlayViews();
                selectedEntity = singleEntity;
                applyRecordEntity(selectedEntity);
                binding.playView.resetOriginSwitch();
                binding.parentRecordTopView.setRecordType(3);
                binding.playView.setRecordType(3);
                binding.playController.setRecordType(3);
                binding.playController.scheduleHideAnimation();
                binding.playView.seekToPause(0);

                break;

            case R.id.recordRestartBtn:

                // Resumes playback and the record display, then starts the recorder through the
                // handler without the 200 ms delay used elsewhere.
                isRecording = true;
                binding.playView.onStartMedia();
                binding.playController.startRecord();
                handler.sendEmptyMessage(MSG_START_RECORD);

                break;

            case R.id.left_arrow_btn:

                previousRecord();

                break;

            case R.id.right_arrow_btn:

                nextRecord();

                break;

            default:

                break;

        }

    }

    /**
     * Holds the activity through a weak reference, so a message handled after the activity is gone
     * does nothing.
     */
    private static class MessageHandler extends WeakHandler<GrowthRecordActivity> {

        public MessageHandler(GrowthRecordActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {

            final GrowthRecordActivity activity = getWeakReference();

            if (activity != null) {

                switch (msg.what) {

                    case MSG_START_RECORD:

                        removeMessages(MSG_START_RECORD);

                        activity.startRecording();

                        break;

                    case MSG_UPDATE_PROGRESS:

                        if (hasMessages(MSG_UPDATE_PROGRESS)) {
                            break;
                        }

                        activity.updateMergeProgress(msg.arg1);

                        break;

                    case MSG_SHOW_MERGE:

                        removeMessages(MSG_SHOW_MERGE);

                        activity.onPreviewSuccess();

                        break;

                    case MSG_PREVIEW_FAILED:

                        removeMessages(MSG_PREVIEW_FAILED);

                        activity.onPreviewFailed();

                        break;

                    case MSG_PERMISSION_GRANTED:

                        // Reached from onPermissionsGranted once every permission is held: sets up
                        // the recorder and loads the current item.
                        removeMessages(MSG_PERMISSION_GRANTED);
                        activity.setupRecorder();
                        activity.loadGrowthData();

                    default:

                        break;

                }

            }

            super.handleMessage(msg);

        }
    }

    private void showSwitchRecordTypeDialog() {

        // Confirming discards the take by recreating recordDir and scoreDir, and switches between
        // type 2 with wholeEntity and type 3 with singleEntity. It then rewinds to 0 and stops the
        // recorder. Unlike the card clicks, it does not call applyRecordEntity or resetPlayViews.
        binding.playController.cancelAutoHide();

        ParentCommonAlertFrameDialog alertFrameDialog = ParentCommonAlertFrameDialog.getInstance(ZalneNiaApplication.getAppContext(), 52, false, null, new ParentCommonAlertFrameDialog.OnDialogListener() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onLeft() {

            }

            @Override
            public void onRight() {

                scoredCount = 0;
                scoreSum = 0;
                averageScore = 0;

                if (binding.playView.getPlaySpeed() == 0.8f) {
                    binding.playController.setSlowState(false);
                }

                binding.playView.resetOriginSwitch();

                FileUtil.deleteFile(recordDir);
                FileUtil.mkDirs(recordDir);
                FileUtil.mkDirs(scoreDir);

                if (binding.parentRecordTopView.getRecordType() == 3) {

                    selectedEntity = wholeEntity;

                    binding.parentRecordTopView.setRecordType(2);
                    binding.playView.setRecordType(2);
                    binding.playController.setRecordType(2);

                } else {

                    selectedEntity = singleEntity;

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
        });

        alertFrameDialog.show(getSupportFragmentManager(), "repeatRecordDialog");
    }

    /******************************************************************** AI评测 *************************************************************************/

    private void randomizeAverageScore() {

        // nextInt(30, 61) excludes 61, so the score is a whole number from 30 to 60 inclusive,
        // such as 30, 45 or 60.
        averageScore = ThreadLocalRandom.current().nextInt(30, 61);

        saveLocalLog("---------averageScore------" + "averageScore = " + averageScore);

    }

    @Override
    public void evaluate(String url, String content) {

        // Scores one audio file against reference text with TAIOralEvaluation in a single request:
        // the file is read into memory and sent as one chunk with seqId 1 and bEnd true. Results
        // arrive through the listener, and accepted values are added to scoredCount and scoreSum.
        saveLocalLog(LOG_INFO_PREFIX + "onEvaluationData-------------->" + "配音-->start------>evaluate()");

        saveLocalLog(LOG_INFO_PREFIX + "onEvaluationData-------------->refText----->" + content);

        oralEvaluation = new TAIOralEvaluation();

        oralEvaluation.setListener(new TAIOralEvaluationListener() {

            @Override
            public void onEvaluationData(final TAIOralEvaluationData data, final TAIOralEvaluationRet ret) {

                // The counters are only changed on the UI thread, so this callback posts its work
                // there.
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {

                        if (ret == null) {
                            return;
                        }

                        saveLocalLog(LOG_INFO_PREFIX + "onEvaluationData-------------->pronAccuracy----->" + ret.pronAccuracy);

                        // A pronAccuracy of 0 is left out of both the count and the sum.
                        if (ret.pronAccuracy != 0) {
                            scoredCount++;
                            scoreSum += ret.pronAccuracy;
                        }

                    }

                });

            }

            @Override
            public void onEvaluationError(TAIOralEvaluationData data, TAIError error) {

                if (oralEvaluation != null) {
                    oralEvaluation = null;
                }

                if (error != null) {

                    // Code 4 with AuthFailure.SignatureExpire produces a toast about the device
                    // clock. Every non-null error is logged, and the evaluator has already been
                    // dropped above.
                    if (error.code == 4 && error.desc.equals("AuthFailure.SignatureExpire")) {
                        ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "当前设备时间设置有误，将影响评分哦");
                    }

                    saveLocalLog(LOG_INFO_PREFIX + "onEvaluationData-------------->onEvaluationError----->" + GsonUtils.toJson(error));

                }

            }

            @Override
            public void onVolumeChanged(int volume) {

            }

            @Override
            public void onEndOfSpeech(boolean isTimeout) {

            }

            @Override
            public void onFinalEvaluationData(TAIOralEvaluationData data, TAIOralEvaluationRet ret) {

            }

        });

        TAIOralEvaluationParam param = new TAIOralEvaluationParam();
        param.context = ZalneNiaApplication.getAppContext();
        param.appId = "YOUR_TAI_APP_ID";
        param.soeAppId = "YOUR_SOE_APP_ID";
        // A new random session id is created on each call.
        param.sessionId = UUID.randomUUID().toString();
        param.workMode = 0;
        param.evalMode = 2;
        param.storageMode = 0;
        param.serverType = 0;
        param.fileType = 3;
        param.scoreCoeff = 1.0;
        param.refText = content;
        param.secretId = "YOUR_SECRET_ID";
        param.secretKey = "YOUR_SECRET_KEY";

        InputStream is = null;

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                is = new BufferedInputStream(Files.newInputStream(Paths.get(url)));
            } else {
                is = new BufferedInputStream(new FileInputStream(url));
            }

            // The buffer is sized from available(), and the bytes are then taken with a single
            // read call.
            byte[] bytes = new byte[is.available()];
            is.read(bytes);
            is.close();

            TAIOralEvaluationData evalData = new TAIOralEvaluationData();
            evalData.seqId = 1;
            evalData.bEnd = true;
            evalData.audio = bytes;

            oralEvaluation.oralEvaluation(param, evalData);

        } catch (Exception e) {

        }

    }

    /**
     * Always tells the listener's caller that the screen is not paused.
     */
    @Override
    public boolean isPause() {
        return false;
    }

    private void checkPermission() {


        // Runtime permissions start at the first API level above LOLLIPOP_MR1; below that,
        // recording setup and loading start directly. When requestRecordAndStoragePermission
        // returns false, nothing starts here, and loading waits for onPermissionsGranted or for
        // the settings round trip in onActivityResult.
        saveLocalLog(LOG_INFO_PREFIX + "checkPermission");

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            boolean allPermissionGranted = PermissionRequester.requestRecordAndStoragePermission(GrowthRecordActivity.this, GrowthRecordActivity.this.getString(R.string.permission_audio_record_storage), true);
            if (allPermissionGranted) {
                setupRecorder();
                loadGrowthData();
            }
        } else {
            setupRecorder();
            loadGrowthData();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Passes the result to EasyPermissions, which calls back onPermissionsGranted,
        // onPermissionsDenied and any @AfterPermissionGranted method on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, GrowthRecordActivity.this);

    }

    /**
     * 无权限
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

        // If a permission is permanently denied, the app settings dialog opens, and its return
        // arrives in onActivityResult as code 16061. Any other denial closes the screen.
        if (EasyPermissions.somePermissionPermanentlyDenied(GrowthRecordActivity.this, perms)) {

            new AppSettingsDialog.Builder(GrowthRecordActivity.this).setTitle("权限申请").setPositiveButton("去设置").setRationale("您已拒绝使用「麦克风」权限及「存储」权限，请打开“应用程序设置”界面修改应用程序权限。").build().show();

        } else {
            finish();
        }

    }

    /**
     * 拒绝权限
     */
    @Override
    public void onRationaleDenied(int requestCode) {

        // Declining the rationale closes the screen, because recording cannot proceed without the
        // permissions.
        saveLocalLog(LOG_INFO_PREFIX + "allGranted--->onRationaleDenied : " + requestCode);

        finish();

    }

    /**
     * 同意权限
     */
    @Override
    public void onRationaleAccepted(int i) {

        LogUtil.LogI(LOG_TAG, "onRationaleAccepted: " + i);

        // Opens this app's system details page in a new task, where the permissions can be granted
        // by hand.
        Intent intent = new Intent();

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);

        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);

    }

    @AfterPermissionGranted(0)
    public void allGranted() {

        // Runs for request code 0 once all its permissions are granted. It only logs; loading
        // starts from onPermissionsGranted.
        saveLocalLog(LOG_INFO_PREFIX + "allGranted");

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

        saveLocalLog(LOG_INFO_PREFIX + "onPermissionsGranted");

        // This callback can fire while some permissions are still missing, so the full set is
        // checked again. The handler's removeMessages drops a repeated grant that is still queued.
        if (PermissionRequester.requestRecordAndStoragePermission(this, getString(R.string.permission_audio_record_storage), true)) {
            handler.sendEmptyMessage(MSG_PERMISSION_GRANTED);
        }

    }

    /**
     * Appends the logo video after a mux result with Jni.AudioProcessor.concat. The first pass
     * writes finalMp4Path, makes it the preview video and starts the subtitle mux. The second pass
     * writes subFinalMp4Path and ends the chain.
     */
    public void addLogoAndMerge(boolean isFinal) {

        // With no logo path, the chain ends here even on the first pass, so the subtitle mux does
        // not run and subtitleMp4Path keeps its earlier value.
        if (TextUtil.isEmpty(logoVideoPath)) {
            handler.sendEmptyMessage(MSG_SHOW_MERGE);
            return;
        }

        ArrayList<Jni.AudioInput> sources = new ArrayList<>();

        Jni.AudioInput s1 = new Jni.AudioInput(isFinal ? subMergedMp4Path : mergedMp4Path);
        Jni.AudioInput s2 = new Jni.AudioInput(logoVideoPath);

        sources.add(s1);
        sources.add(s2);

        Jni.AudioProcessor.concat(this, sources, new Jni.AudioProcessor.AudioOutput(isFinal ? subFinalMp4Path : finalMp4Path), new Jni.CutCallback() {
            @Override
            public void onProgress(float progress) {

                Log.i(LOG_TAG, LOG_INFO_PREFIX + "======= addLogo onProgress =====" + progress);

            }

            @Override
            public void onSuccess() {

                saveLocalLog(LOG_INFO_PREFIX + "======= addLogo onSuccess =====");

                if (!isFinal) {

                    mp4Path = finalMp4Path;

                    mergeMedia(mixedMp3Path, subtitleVideoPath, true);

                } else {

                    subtitleMp4Path = subFinalMp4Path;

                    handler.sendEmptyMessage(MSG_SHOW_MERGE);

                }

            }

            @Override
            public void onFailure() {

                saveLocalLog(LOG_INFO_PREFIX + "======= addLogo onFailure =====");

                if (!isFinal) {

                    // On a first-pass failure, the preview goes ahead with mergedMp4Path, which is
                    // already in mp4Path, and the subtitle mux is skipped.
                    Message message = handler.obtainMessage();
                    message.what = MSG_SHOW_MERGE;
                    message.obj = mergedMp4Path;

                    handler.sendMessage(message);

                } else {

                    handler.sendEmptyMessage(MSG_SHOW_MERGE);

                }

            }
        });
    }


    /**************** 录音功能设置 ****************/
    RecordResultListener recordResultListener = new RecordResultListener() {
        // Start of the merge chain once the recorder delivers its file. A null or missing file is
        // only logged, and any mix dialog already shown stays open. Slow takes go through
        // slowChange first; normal takes are mixed directly, and mp3Url is set to the recorded
        // file.
        @Override
        public void onResult(File file) {

            if (file == null) {

                saveLocalLog(LOG_INFO_PREFIX + "onResult------->file 为空");
                return;
            }

            if (!file.exists()) {

                saveLocalLog(LOG_INFO_PREFIX + "onResult------->file 不存在");
                return;
            }

            if (binding.playController.getIsSlow()) { // 慢速录制
                slowChange();
            } else {
                mp3Url = recordMp3Path;
                mixAudio(sourceAudioPath, recordMp3Path);
            }

        }
    };

    private void setupRecorder() {

        // Configures MP3 at 44100 Hz. It picks the plain microphone when a headset is connected
        // and the voice-communication source otherwise. The result listener and the config are set
        // before the status moves to PREPARE.
        RecordConfig config = AudioRecordManager.getInstance().getCurrentConfig();
        config.setEncodingConfig(2);

        config.setFormat(RecordConfig.RecordFormat.MP3);
        config.setSampleRate(44100);
        if (isHeadsetConnected()) {
            config.setAudioInput(MediaRecorder.AudioSource.MIC);
        } else {
            config.setAudioInput(MediaRecorder.AudioSource.VOICE_COMMUNICATION);
        }

        AudioRecordManager.getInstance().setRecordResultListener(recordResultListener);
        AudioRecordManager.getInstance().setStatus(AudioRecordStatus.AUDIO_RECORD_PREPARE);

    }

    /**
     * 检查有线耳机和蓝牙耳机的连接状态
     *
     * @return 如果任一耳机连接，返回 true
     */
    private boolean isHeadsetConnected() {

        // The non-short-circuit | runs all three checks. Any one of wired, SCO or A2DP being on
        // counts as a headset.
        return audioManager.isWiredHeadsetOn() | audioManager.isBluetoothScoOn() | audioManager.isBluetoothA2dpOn();

    }

    /**
     * 从服务器读取配音数据
     */
    private void loadGrowthData() {

        // Loads the item at recommendListIndex. A bad index such as -1 or the list size is reset
        // to 0. The method then rebuilds the paths, shows the loading view, asks the server for
        // material entries and applies one, and the loading view downloads it. recommendList must
        // be non-null and non-empty, because an empty list makes get(0) throw.
        saveLocalLog(LOG_INFO_PREFIX + "recommendListIndex = " + recommendListIndex);

        if (recommendListIndex < 0 || recommendListIndex >= recommendList.size()) {
            recommendListIndex = 0;
        }

        dramaId = recommendList.get(recommendListIndex).getDramaId();

        growthId = recommendList.get(recommendListIndex).getGrowthId();

        saveLocalLog(LOG_INFO_PREFIX + "getData----dramaId = " + dramaId);

        saveLocalLog(LOG_INFO_PREFIX + "getData----growthId = " + growthId);

        prepareRecordPaths();
        resetPlayViews();

        RetrofitManager.getInstance().getGrowthRecordUrl(dramaId, new ZalneniaObserver<HttpListResult<DubRecordUrlEntity>>() {

            @Override
            public void onError(Throwable throwable) {

                super.onError(throwable);

                saveLocalLog(LOG_INFO_PREFIX + "获取物料包下载地址失败: " + throwable.getMessage());

                EventLogReporter.getInstance().sendExceptionEvent("operate", "growth_singing", "600", "配音--->获取物料包失败---->errorMsg:" + throwable.getMessage() + "  ,dramaId:" + dramaId);

                // A failed request closes the screen without a retry.
                finish();

            }

            @Override
            public void onNext(HttpListResult<DubRecordUrlEntity> httpResult) {

                super.onNext(httpResult);

                // A null body or null data returns without any message, leaving the loading view
                // up.
                if (httpResult == null || httpResult.getData() == null) {
                    return;
                }

                dubUrlEntities = httpResult.getData();

                if (dubUrlEntities.isEmpty()) {

                    saveLocalLog(LOG_INFO_PREFIX + "获取物料包下载地址失败！");
                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), getString(R.string.net_error_toast_tip_text));
                    finish();

                    return;
                }

                if (rightViewWidth > 0) {
                    binding.childLoadingView.setRightViewWidth(rightViewWidth);
                }

                // One entry fills only the slot matching its ctType (1 is whole, anything else is
                // single) and hides the record time. Two entries are sorted by the first entry's
                // ctType. Any other size assigns nothing here.
                if (dubUrlEntities.size() == 1) {

                    binding.parentRecordTopView.hideRecordTime();

                    if (dubUrlEntities.get(0).getCtType() == 1) {

                        wholeEntity = dubUrlEntities.get(0);

                    } else {

                        singleEntity = dubUrlEntities.get(0);

                    }

                } else if (dubUrlEntities.size() == 2) {

                    binding.parentRecordTopView.showRecordTime();

                    if (dubUrlEntities.get(0).getCtType() == 1) {

                        wholeEntity = dubUrlEntities.get(0);
                        singleEntity = dubUrlEntities.get(1);

                    } else {

                        singleEntity = dubUrlEntities.get(0);
                        wholeEntity = dubUrlEntities.get(1);

                    }

                }

                // Single-line material is chosen when it exists; otherwise the whole-song entity
                // is used.
                selectedEntity = singleEntity != null ? singleEntity : wholeEntity;

                applyRecordEntity(selectedEntity);

                EventLogReporter.getInstance().sendExceptionEvent("operate", "growth_singing", "600", "配音--->获取物料包失败--dramaId:" + dramaId);


            }
        }, this);

        // The listener is replaced on each load, so only the newest load's callbacks set the media
        // paths.
        binding.childLoadingView.setListener(new GrowthRecordDownloadingView.Listener() {
            @Override
            public void onError(int code, String msg) {

                saveLocalLog(LOG_INFO_PREFIX + "物料包下载失败--->code: " + code + " ,msg:" + msg);

                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "资源包下载异常！");

                finish();

            }

            @Override
            public void onFilesReady(String sourceVideo, String localVideo, String subtitleVideo, String music, String sourceAudio, String srtPath, String pointPath) {
                // A download can finish after the screen is gone, and this check stops work on
                // destroyed views.
                if (isDestroyed()) {
                    return;
                }

                sourceVideoPath = sourceVideo;

                localVideoPath = localVideo;

                subtitleVideoPath = subtitleVideo;

                musicPath = music;

                sourceAudioPath = sourceAudio;

                loadSubtitles(pointPath, srtPath);

                // Index 0 hides the left arrow and the last index hides the right one; with one
                // item, both are hidden. For example, index 1 of 3 shows both arrows.
                if (recommendListIndex == 0) {
                    binding.leftArrowBtn.setVisibility(View.INVISIBLE);
                } else {
                    binding.leftArrowBtn.setVisibility(View.VISIBLE);
                }

                if (recommendListIndex == recommendList.size() - 1) {
                    binding.rightArrowBtn.setVisibility(View.INVISIBLE);
                } else {
                    binding.rightArrowBtn.setVisibility(View.VISIBLE);
                }

                if (recommendList.size() == 1) {
                    binding.leftArrowBtn.setVisibility(View.INVISIBLE);
                    binding.rightArrowBtn.setVisibility(View.INVISIBLE);
                }

                ViewAnimHelper.fadeInTimed(binding.playView, 500);
                ViewAnimHelper.fadeInTimed(binding.playController, 500);

                binding.parentRecordTopView.setRecordTime(500);
                binding.playView.startPlayMusic(musicPath);
                binding.playView.onPlayLocalVideo(localVideoPath);

                // Controls are enabled only when the 500 ms fade of the loading view ends, so they
                // stay inactive while it is still covering the player.
                ViewAnimHelper.fadeOutOptional(binding.childLoadingView, 500, new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);

                        binding.playController.enableControls();

                        binding.childLoadingView.setVisibility(View.GONE);
                        binding.playView.setVisibility(View.VISIBLE);

                        saveLocalLog(LOG_INFO_PREFIX + "binding.playView--->VISIBLE ");

                    }
                });
            }
        });

    }
}
