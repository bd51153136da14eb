/*
 * Runs a whole-song chorus dubbing screen: it fetches a material package URL for rtcDramaId,
 * downloads it, plays accompaniment and video while recording the user's voice, scores takes
 * through TAIOralEvaluation and builds preview videos. When the recorder reports a finished file,
 * a chain of Jni.AudioProcessor callbacks optionally slows the take, mixes it with the original
 * track, muxes it onto the preview and source videos and may append a logo clip, each step
 * starting the next from its onSuccess. Progress, start, failure and completion are posted to
 * RecordHandler, and the finished paths, subtitles and score go to the preview page with request
 * code 100. Input and output paths live in static fields set by initPaths and the download
 * callback, so both must run before recording or mixing. Many handlers act only when
 * parentRecordTopView reports record type 2, which loadRecordUrl sets once a package URL arrives.
 */
package com.zalnenia.client.phone.parent.audio.record;

import static android.media.AudioFormat.ENCODING_PCM_16BIT;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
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
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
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
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.PointEntity;
import com.zalnenia.client.phone.parent.widget.ChildRecordDownloadingView;
import com.zalnenia.client.phone.parent.widget.ParentRecordControllerView;
import com.zalnenia.client.phone.parent.widget.ParentRecordTopView;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.client.phone.utils.PermissionRequester;
import com.zalnenia.client.phone.utils.audioRecordUtils.SubtitleParser;
import com.zalnenia.client.phone.utils.prefs.SettingPrefs;
import com.zalnenia.client.phone.widget.dialog.ParentCommonAlertFrameDialog;
import com.zalnenia.client.phone.widget.dialog.RecordMergeDialog;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.play.ParentRecordPlayerView;
import com.zalnenia.library.bean.audioRecord.SubtitleEntity;
import com.zalnenia.library.bean.dub.RtcRecordUrlEntity;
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

import jp.wasabeef.glide.transformations.BlurTransformation;
import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Describe: 合唱配音页.
 */
@Route(path = "/activity/parent/chorus_audio_record")
public class ChorusAudioRecordActivity extends BaseActivity implements
        ParentRecordPlayerView.OnPlayStateListener, EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {

    private static final String TAG = ChorusAudioRecordActivity.class.getSimpleName();
    private static final String FROM_PAGE_DUBING = "dubing";

    /**
     * Static, so shared across instances; initPaths derives the work and output paths from
     * rtcDramaId, while the download callback in loadRecordUrl fills PREVIEW_MP4, LOCAL_VIDEO,
     * SOURCE_MP4, ACCOMPANIMENT_MP3 and ORIGIN_MP3.
     */
    public static String WORK_DIR, SOURCE_MP4, PREVIEW_MP4, LOCAL_VIDEO, ACCOMPANIMENT_MP3,
            ORIGIN_MP3, RECORD_DIR, WHOLE_MP3, SCORE_DIR, MIX_MP3, COMPOUND_MP4, SUB_COMPOUND_MP4,
            FINAL_MP4, SUB_FINAL_MP4, RATE_MP3;
    @BindView(R.id.playView)
    ParentRecordPlayerView playView;
    @BindView(R.id.parentRecordTopView)
    ParentRecordTopView parentRecordTopView;
    @BindView(R.id.playController)
    ParentRecordControllerView playController;
    @BindView(R.id.ivBlurBg)
    ImageLoadView ivBlurBg;
    @BindView(R.id.childLoadingView)
    ChildRecordDownloadingView childLoadingView;


    /**
     * These four fields are filled from the launching Intent by ARouter.inject in onCreate, before
     * initView and checkPermission read them.
     */
    @Autowired(name = "rtcDramaId")
    String rtcDramaId;
    @Autowired(name = "coverUrl")
    String coverUrl;
    @Autowired(name = "fromPage")
    String fromPage;
    /**
     * A positive value overrides the controller width and is passed to the download view; zero or
     * less means the scaled default of 320 design units is used.
     */
    @Autowired(name = "rightViewWidth")
    int rightViewWidth;

    /**
     * Set from a successful getRtcRecordUrl response with the routed cover URL copied in, then
     * passed whole to the preview page.
     */
    private RtcRecordUrlEntity rtcRecordUrl;
    /**
     * isRecording is set by startRecording and cleared by every pause or stop path; isCompleted
     * becomes true only on a perfect onComplete and then blocks the status and re-record buttons.
     */
    private boolean isRecording = false, isCompleted = false;
    /**
     * Holds only subtitle lines lying inside the package's begin and end points, with times
     * shifted to clip time; filled by loadSubtitles and shared with playView and playController.
     */
    private List<SubtitleEntity> subtitles = new ArrayList<>();
    /**
     * In record type 2 each non-zero pronunciation accuracy adds to scoreTotal and scoreCount and
     * calculateScore stores their integer average in score; scoreNrm comes from the server
     * response and is forwarded unchanged.
     */
    private int scoreCount = 0, score, scoreNrm;
    /**
     * averageVolume is read from AudioRecorder in stopRecording and sent to the preview page as
     * recordDB.
     */
    private double scoreTotal = 0d, averageVolume;
    /**
     * Created in showMixDialog; updateMixProgress and hideMixDialog check it for null and
     * visibility before use.
     */
    private RecordMergeDialog mixDialog;
    /**
     * compoundPath becomes COMPOUND_MP4 after the first mux and FINAL_MP4 once the logo is
     * appended; pointJson keeps the last point file read and is not cleared when a later call
     * passes an empty pointPath.
     */
    private String compoundPath, pointJson;
    /**
     * Set to SUB_COMPOUND_MP4 or SUB_FINAL_MP4 once the second mux or its logo step succeeds, and
     * otherwise stays null.
     */
    private String subCompoundPath;
    /**
     * The voice track sent to preview: WHOLE_MP3 at normal speed, RATE_MP3 after slow-speed
     * conversion.
     */
    private String recordMp3Path;
    /**
     * The audio used by the first successful mux, reused for the second mux that runs after the
     * logo is appended.
     */
    private String mergedMp3Path;
    /**
     * Cached from playView in onPrepare for the preview page.
     */
    private long duration;

    private ParentCommonAlertFrameDialog exitDialog;
    private AudioManager audioManager;
    /**
     * Allows one repeat of a failed mix; set back to true only when the user chooses to repeat
     * from the preview page.
     */
    private boolean retryMix = true;
    /**
     * 录音 logo 视频.
     */
    private String logoPath;

    /**
     * 发送录音开始、生成进度、合成失败消息.
     */
    public static final int
            MSG_RECORD_START = 0x00, // 录音开始
            MSG_PROGRESS = 0x01,     // 同步进度
            MSG_PREVIEW_READY = 0x02,// 生成预览结束
            MSG_MERGE_FAILED = 0x03, // 合成失败
            MSG_RETRY_PERMISSION = 0x04; // 权限通过后初始化
    /**
     * Receives every MSG_* message the callbacks below post.
     */
    private final RecordHandler handler = new RecordHandler(this);

    @Override
    public void onPrepare() {
        saveLocalLog("配音-------------->onPrepare");
        duration = playView.getDuration();
    }

    @Override
    public void singleRecordEnd(long time) {

    }

    @Override
    public void singlePlayEnd() {

    }

    @Override
    public boolean isPause() {
        return false;
    }

    @Override
    public void seekCompleteToRecord() {
        // The controller is marked as recording first; the recorder itself starts later when
        // RecordHandler handles MSG_RECORD_START, delayed 200 ms in record type 2 and posted at
        // once otherwise.
        playController.startRecord();
        if (parentRecordTopView.getRecordType() == 2) {
            handler.sendEmptyMessageDelayed(MSG_RECORD_START, 200);
        } else {
            handler.sendEmptyMessage(MSG_RECORD_START);
        }
    }

    @Override
    public void onComplete(boolean perfect) {
        saveLocalLog("配音-------------->completeRecord");
        // Only record type 2 reacts: a perfect run locks the completed state and starts mixing,
        // anything else resets the controller for another take.
        if (parentRecordTopView.getRecordType() == 2) {
            if (perfect) {
                isCompleted = true;
                playController.resetState();
                parentRecordTopView.setCompleteState(true);
                //弹出合成进度框
                showMixDialog();
                // The dialog is shown before the recorder stops so mixDialog exists when progress
                // from the processing chain arrives.
                stopRecording();
            } else {
                playController.resetAll();
            }
        }
    }

    // 显示合成进度框并计算得分
    private void showMixDialog() {
        // Closing the dialog finishes the activity; the score is computed here so it is ready when
        // navigateToPreview reads it.
        saveLocalLog("配音-------------->showMixDialog");
        setPublicBackgroundAlpha();
        updateStatusText("合成", true, true);
        mixDialog = RecordMergeDialog.getInstance(ZalneNiaApplication.getAppContext(), true, 0, 0, 0, new RecordMergeDialog.onDialogListener() {
            @Override
            public void close() {
                finish();
            }

            @Override
            public void onDismiss() {

            }
        });
        mixDialog.show(getFragmentManager(), "showMixDialog");
        calculateScore();
    }

    // 更新混音进度
    private void updateMixProgress(int progress) {
        saveLocalLog("配音-------------->生成预览开始,progress = " + progress);
        // Progress arriving before the dialog exists or after it is dismissed is dropped.
        if (mixDialog != null && mixDialog.isShowing()) {
            mixDialog.setProgress(progress);
        }
    }

    // 重新配音对话框
    private void showRepeatRecordDialog() {
        // Confirming discards the whole take and its mix, stops the recorder and posts
        // MSG_RECORD_START after 200 ms so recording restarts with the replayed media.
        ParentCommonAlertFrameDialog commonAlertFrameDialog = ParentCommonAlertFrameDialog.getInstance(ZalneNiaApplication.getAppContext(),
                19, false, null, new ParentCommonAlertFrameDialog.OnDialogListener() {
                    @Override
                    public void onRight() {
                        updateStatusText("重配", true, false);
                        playController.resetAll();
                        playView.againToPlay();
                        isCompleted = false;
                        FileUtil.deleteFile(WHOLE_MP3);
                        FileUtil.deleteFile(MIX_MP3);
                        stopRecording();
                        handler.sendEmptyMessageDelayed(MSG_RECORD_START, 200);
                    }

                    @Override
                    public void onLeft() {
                    }

                    @Override
                    public void onFinish() {

                    }
                });
        commonAlertFrameDialog.show(getSupportFragmentManager(), "repeatRecordDialog");
    }

    @Override
    public void onProgressUpdate(final long current) {
        // Keeps the lyric display in step with the playback position.
        if (playController != null) {
            //同步歌词
            playController.seekLrc(current);
        }
    }

    // 慢速录音变速处理
    private void slowChangeAudio() {
        // Converts the whole take into RATE_MP3 and on success mixes it with the original track;
        // progress maps onto 5 to 10, e.g. percent 0.6 gives 0.6*100*0.05+5 = 8.
        Jni.AudioProcessor.changeSpeed(WHOLE_MP3, RATE_MP3, new Jni.CutCallback() {
            @Override
            public void onSuccess() {
                saveLocalLog("======= slowChange onSuccess =====");
                recordMp3Path = RATE_MP3;
                mixAudio(ORIGIN_MP3, RATE_MP3);
            }

            @Override
            public void onFailure() {
                saveLocalLog("======= slowChange onFailure =====");
                // A failed speed change ends the chain and closes the mix dialog through
                // MSG_MERGE_FAILED.
                handler.sendEmptyMessage(MSG_MERGE_FAILED);
            }

            @Override
            public void onProgress(float percent) {
                sendProgress((int) (percent * 100 * 0.05 + 5));
            }
        });
    }

    // 配音完成进入预览
    private void navigateToPreview() {
        // This runs from the handler after asynchronous processing, so the activity may already be
        // gone.
        if (isDestroyed()) {
            return;
        }
        saveLocalLog("伴唱--->跳转到预览页面");
        // Flags are cleared and playback stopped so the screen is idle if the preview page comes
        // back with a repeat.
        isCompleted = false;
        isRecording = false;
        playView.onStopMedia();
        // Mode is P for record type 2 and S otherwise, with the matching progress getter; score is
        // sent as 30 when nothing was scored and otherwise raised to at least 70, so 0 gives 30,
        // 55 gives 70 and 86 stays 86.
        Postcard preview = ARouter.getInstance().build("/activity/parent/chorus_record_preview")
                .withString("mp4Path", compoundPath)
                .withString("subtitleMp4Path", subCompoundPath)
                .withString("mp3Url", recordMp3Path)
                .withString("fromPage", FROM_PAGE_DUBING)
                .withObject("entity", rtcRecordUrl)
                .withObject("srtList", subtitles)
                .withString("mode", parentRecordTopView.getRecordType() == 2 ? "P" : "S")
                .withLong("duration", duration)
                .withString("progress",
                        parentRecordTopView.getRecordType() == 2 ? playView.getProgress() : playView.getSingleProgress())
                .withInt("score", score == 0 ? 30 : Math.max(score, 70))
                .withInt("scoreNrm", scoreNrm)
                .withDouble("recordDB", averageVolume);
        // Request code 100 is what onActivityResult checks to choose between repeating and
        // finishing.
        preview
                .navigation(this, 100);

    }

    // 单句录音裁剪
    private void cutAudio(final String input1, final String output, final long systemRecordTime) {
        // Measures the recorded file and compares its length with the current sentence's slot.
        playView.getRecordDuration(input1, new ParentRecordPlayerView.OnRecordResultListener() {
            @Override
            public void onPrepare(long currentTime) {
                long originEndTime;
                // The first sentence's slot is its end time; later ones use the gap between
                // consecutive end times, so end times 3000 and 7000 give 4000 for the second
                // sentence.
                if (playController.getIndex() == 0) {
                    originEndTime = subtitles.get(playController.getIndex()).getEndTime();
                } else {
                    originEndTime = subtitles.get(playController.getIndex()).getEndTime() - subtitles.get(playController.getIndex() - 1).getEndTime();
                }


                saveLocalLog("配音-------------->audioCut------>recordTime = " + currentTime + " ,systemRecordTime = " + systemRecordTime + " ,originTime = " + originEndTime);
                //截取录制音频
                long errorTime = currentTime - originEndTime;
                saveLocalLog("配音-------------->audioCut------>errorTime = " + errorTime);
                // Only a recording longer than its slot is trimmed.
                if (errorTime > 0) {

                    // The margin is 100 for slots over 3500 and 70 otherwise: a 4000 slot passes
                    // 100 and 3900, a 3000 slot passes 70 and 2930.
                    Jni.AudioProcessor.cutAudio(input1, output, originEndTime > 3500 ? 100 : 70, originEndTime > 3500 ? originEndTime - 100 : originEndTime - 70, new Jni.CutCallback() {
                        @Override
                        public void onSuccess() {
                            saveLocalLog("配音-------------->audioCut------>onSuccess");
                        }

                        @Override
                        public void onFailure() {
                            saveLocalLog("配音-------------->audioCut------>onFailure");
                        }

                        @Override
                        public void onProgress(float percent) {

                        }
                    });
                } else {
                    // A recording no longer than its slot keeps its original file as the cut file.
                    subtitles.get(playController.getIndex()).setRecordCutFilePath(subtitles.get(playController.getIndex()).getRecordFilePath());
                }
            }
        });

    }

    private void back() {
        // In record type 2 with no WHOLE_MP3 nothing has been recorded, so media, queued messages
        // and recorder are torn down and the screen closes without asking.
        if (parentRecordTopView.getRecordType() == 2) {
            if (!FileUtil.isFileExist(ChorusAudioRecordActivity.WHOLE_MP3)) {
                updateStatusText("离开", true, false);
                if (playView != null) {
                    playView.onStopMedia();
                    playView.onReleaseMedia();
                }
                playController.stopRecord();
                handler.removeCallbacksAndMessages(null);
                stopAndReleaseRecording();
                finish();
                return;
            }
            // A running take is paused before the confirmation appears; cancelling the dialog
            // leaves it paused.
            if (isRecording) {
                playView.onPauseMedia();
                playController.stopRecord();
                pauseRecording();
            }
        }
        // Every other case asks for confirmation, and only the right button finishes.
        exitDialog = ParentCommonAlertFrameDialog.getInstance(ZalneNiaApplication.getAppContext(), 18, false,
                null, new ParentCommonAlertFrameDialog.OnDialogListener() {
                    @Override
                    public void onRight() {
                        updateStatusText("离开", true, false);
                        finish();
                    }

                    @Override
                    public void onLeft() {
                    }

                    @Override
                    public void onFinish() {
                    }
                });
        exitDialog.show(getSupportFragmentManager(), "exitRecordDialog");
    }

    private void mixAudio(final String input1, final String input2) {
        // Mixes the two inputs into MIX_MP3 and on success muxes the mix onto PREVIEW_MP4;
        // progress maps onto 30 to 60, e.g. percent 0.5 gives 45.
        saveLocalLog("配音-------------->audioMixture, input1: " + input1 + ", input2: " + input2);
        Jni.AudioProcessor.mixAudio(input1, input2, MIX_MP3, new Jni.CutCallback() {
            @Override
            public void onSuccess() {
                saveLocalLog("配音-------------->audioMixture------>onSuccess");
                mergeAudioVideo(MIX_MP3, PREVIEW_MP4, false);
            }

            @Override
            public void onFailure() {
                // The first failure retries the same inputs once; a second failure skips mixing
                // and muxes the voice track alone onto the preview video.
                if (retryMix) {
                    mixAudio(input1, input2);
                    retryMix = false;
                } else {
                    mergeAudioVideo(input2, PREVIEW_MP4, false);
                }
                saveLocalLog("配音-------------->audioMixture------>onFailure");
            }

            @Override
            public void onProgress(float percent) {
                sendProgress((int) (percent * 100 * 0.3) + 30);
            }
        });
    }


    private void calculateScore() {
        // Record type 2 averages accumulated accuracies, e.g. 240 over 3 results gives 80; other
        // types average sentence scores above zero, so 60, 0 and 90 give 75. With nothing scored,
        // score keeps its previous value.
        if (parentRecordTopView.getRecordType() == 2) {
            if (scoreCount != 0) {
                score = (int) (scoreTotal / scoreCount);
            }
        } else {
            if (subtitles.isEmpty()) {
                return;
            }
            double sentenceScoreTotal = 0, sentenceScoreCount = 0;
            for (int i = 0; i < subtitles.size(); i++) {
                if (subtitles.get(i).getScore() > 0) {
                    sentenceScoreTotal += subtitles.get(i).getScore();
                    sentenceScoreCount++;
                }
            }
            if (sentenceScoreCount != 0) {
                score = (int) (sentenceScoreTotal / sentenceScoreCount);
            }
        }
    }

    private void checkPermission() {
        saveLocalLog("配音-------------->checkPermission");
        // Runtime requests apply above API 22; below that setup runs at once.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            boolean isGranted = PermissionRequester.requestRecordAndStoragePermission(this, getString(R.string.permission_audio_record_storage), true);
            // While a request is pending, setup waits for onPermissionsGranted or
            // onActivityResult; initPaths comes first because loadSubtitles passes WHOLE_MP3 and
            // SCORE_DIR to playView.
            if (isGranted) {
                initPaths();
                initRecorder();
                loadRecordUrl();
            }
        } else {
            initPaths();
            initRecorder();
            loadRecordUrl();
        }


    }


    //权限--------------------------------------------------------------------
    @AfterPermissionGranted(0)
    public void allGranted() {
        saveLocalLog("配音-------------->allGranted");
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        saveLocalLog("配音-------------->onPermissionsGranted");
        // This callback can report a partial grant, so the full set is checked again and setup is
        // posted to the handler rather than run inside the callback.
        if (PermissionRequester.requestRecordAndStoragePermission(this, getString(R.string.permission_audio_record_storage), true)) {
            handler.sendEmptyMessage(MSG_RETRY_PERMISSION);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A permanent denial points the user to app settings; any other denial closes the screen.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).setTitle("权限申请")
                    .setPositiveButton("去设置")
                    .setRationale("您已拒绝使用「麦克风」权限及「存储」权限，请打开“应用程序设置”界面修改应用程序权限。")
                    .build().show();
        } else {
            finish();
        }
    }

    public void addLogo(final boolean isMerge) {
        // Without a logo file the chain ends here and the preview opens, so no subtitle video is
        // made in that case.
        if (TextUtil.isEmpty(logoPath)) {
            handler.sendEmptyMessage(MSG_PREVIEW_READY);
            return;
        }
        // Appends the logo clip after the compound video: COMPOUND_MP4 into FINAL_MP4 on the first
        // pass, SUB_COMPOUND_MP4 into SUB_FINAL_MP4 on the second.
        List<Jni.AudioInput> inputs = new ArrayList<>();
        Jni.AudioInput input1 = new Jni.AudioInput(
                isMerge ? SUB_COMPOUND_MP4 : COMPOUND_MP4);
        Jni.AudioInput input2 = new Jni.AudioInput(logoPath);
        inputs.add(input1);
        inputs.add(input2);
        Jni.AudioProcessor.AudioOutput output = new Jni.AudioProcessor.AudioOutput(
                isMerge ? SUB_FINAL_MP4 : FINAL_MP4);
        Jni.AudioProcessor.concat(this, inputs, output, new Jni.CutCallback() {
            @Override
            public void onSuccess() {
                saveLocalLog("======= addLogo onSuccess =====");
                // After the first pass the second mux runs on SOURCE_MP4 with the same audio;
                // after the second pass the preview opens.
                if (!isMerge) {
                    compoundPath = FINAL_MP4;
                    mergeAudioVideo(mergedMp3Path, SOURCE_MP4, true);
                } else {
                    subCompoundPath = SUB_FINAL_MP4;
                    handler.sendEmptyMessage(MSG_PREVIEW_READY);
                }
            }

            @Override
            public void onFailure() {
                saveLocalLog("======= addLogo onFailure =====");
                // A failed logo step still opens the preview; on the first pass compoundPath stays
                // COMPOUND_MP4 and no subtitle video is made.
                if (!isMerge) {
                    Message message = handler.obtainMessage();
                    message.what = MSG_PREVIEW_READY;
                    message.obj = COMPOUND_MP4;
                    handler.sendMessage(message);
                } else {
                    handler.sendEmptyMessage(MSG_PREVIEW_READY);
                }
            }

            @Override
            public void onProgress(float percent) {
                Log.i(TAG, "======= addLogo onProgress =====" + percent);
            }
        });
    }

    @Override
    public void evaluate(final String targetPath, final String refText) {
        // Sends one audio file with its reference text to a new TAIOralEvaluation, replacing any
        // earlier one, and records the returned pronunciation accuracy.
        saveLocalLog("onEvaluationData-------------->配音-->start------>evaluate()");
        saveLocalLog("onEvaluationData-------------->refText----->" + refText);
        evaluation = new TAIOralEvaluation();
        evaluation.setListener(new TAIOralEvaluationListener() {
            @Override
            public void onEvaluationData(TAIOralEvaluationData taiOralEvaluationData, final TAIOralEvaluationRet retData) {
                // Results are applied on the UI thread, where the score fields and subtitles are
                // also read and reset.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (retData == null) {
                            return;
                        }
                        saveLocalLog("onEvaluationData-------------->pronAccuracy----->" + retData.pronAccuracy);
                        if (parentRecordTopView.getRecordType() == 2) {
                            // Zero accuracies are left out of both total and count so they do not
                            // lower the average.
                            if (retData.pronAccuracy != 0d) {
                                scoreCount++;
                                scoreTotal += retData.pronAccuracy;
                            }
                        } else {
                            if (subtitles.isEmpty()) {
                                return;
                            }
                            // Other types store the truncated accuracy on the sentence the
                            // controller currently points at.
                            subtitles.get(playController.getIndex()).setScore((int) retData.pronAccuracy);
                        }
                    }
                });
            }

            @Override
            public void onEvaluationError(TAIOralEvaluationData taiOralEvaluationData, TAIError taiError) {
                if (evaluation != null) {
                    evaluation = null;
                }
                if (taiError != null) {
                    EventLogReporter.getInstance().sendExceptionEvent("operate", "ugc_bc", "605", "配音评分失败--->errorMsg:" + GsonUtils.toJson(taiError));
                    // Error code 4 with description AuthFailure.SignatureExpire gets a toast
                    // telling the user the device time is wrong.
                    if (taiError.code == 4 && taiError.desc.equals("AuthFailure.SignatureExpire")) {
                        ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(),"当前设备时间设置有误，将影响评分哦");
                    }
                    saveLocalLog("onEvaluationData-------------->onEvaluationError----->" + GsonUtils.toJson(taiError));
                }
            }

            @Override
            public void onFinalEvaluationData(TAIOralEvaluationData taiOralEvaluationData, TAIOralEvaluationRet taiOralEvaluationRet) {

            }

            @Override
            public void onEndOfSpeech(boolean isEnd) {
            }

            @Override
            public void onVolumeChanged(int i) {

            }
        });

        TAIOralEvaluationParam taiOralEvaluationParam = new TAIOralEvaluationParam();
        taiOralEvaluationParam.context = ZalneNiaApplication.getAppContext();
        taiOralEvaluationParam.appId = "YOUR_APP_ID";
        taiOralEvaluationParam.soeAppId = "YOUR_SOE_APP_ID";
        // A fresh random session id is used for every call.
        taiOralEvaluationParam.sessionId = UUID.randomUUID().toString();
        // 工作模式
        taiOralEvaluationParam.workMode = 0;
        // 评估模式：整首录为 2，其余为 1
        taiOralEvaluationParam.evalMode = parentRecordTopView.getRecordType() != 2 ? 1 : 2;
        // 存储模式
        taiOralEvaluationParam.storageMode = 0;
        // 服务类型
        taiOralEvaluationParam.serverType = 0;
        // 上传文件类型
        taiOralEvaluationParam.fileType = 3;
        // 评测打分系数
        taiOralEvaluationParam.scoreCoeff = 1.0;
        // 评估文本
        taiOralEvaluationParam.refText = refText;
        taiOralEvaluationParam.secretId = "YOUR_SECRET_ID";
        taiOralEvaluationParam.secretKey = "YOUR_SECRET_KEY";
        try {
            InputStream inputStream = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                inputStream =
                        new BufferedInputStream(Files.newInputStream(Paths.get(targetPath)));
            } else {
                inputStream = new BufferedInputStream(new FileInputStream(targetPath));
            }
            // The whole file is read into one buffer and sent as a single final chunk with seqId 1
            // and bEnd true.
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            TAIOralEvaluationData taiOralEvaluationData = new TAIOralEvaluationData();
            taiOralEvaluationData.seqId = 1;
            taiOralEvaluationData.bEnd = true;
            taiOralEvaluationData.audio = buffer; // byte数组

            evaluation.oralEvaluation(taiOralEvaluationParam, taiOralEvaluationData);
        } catch (Exception e) {
            // Read or send failures are only logged, so this file adds no score.
            saveLocalLog("onEvaluationData-------------->evaluate exception----->" + e.getMessage());
        }

    }

    protected void initView() {
        ConstraintLayout.LayoutParams fitParams = (ConstraintLayout.LayoutParams) playView.getLayoutParams();
        // Sizes playView from 366 by 207 design units and the controller from 320, each converted
        // and multiplied by the aspect-ratio scale.
        fitParams.width = (int) (resolution.px2dp2pxWidthNew(366f) * resolution.getScaleWithAspectRatio());
        fitParams.height = (int) (resolution.px2dp2pxHeightNew(207f) * resolution.getScaleWithAspectRatio());
        ConstraintLayout.LayoutParams fitParams1 = (ConstraintLayout.LayoutParams) playController.getLayoutParams();
        if (rightViewWidth > 0) {
            fitParams1.width = rightViewWidth;
        } else {
            fitParams1.width = (int) (resolution.px2dp2pxWidthNew(320f) * resolution.getScaleWithAspectRatio());
        }
        fitParams1.leftMargin = (int) (resolution.px2dp2pxWidth(86.4f) * resolution.getScaleWithAspectRatio());
        playView.setPlayStateListener(this);
        // The blurred background is drawn only when a cover URL was routed in.
        if (!TextUtil.isEmpty(coverUrl)) {
            ivBlurBg.setBlurTypeImg(this, coverUrl, resolution.getWidth(), resolution.getHeight(), new BlurTransformation(14, 12));
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        saveLocalLog("配音-------------->onActivityResult--->requestCode = " + requestCode);
        // Coming back from the preview page: a null result or repeat=false closes the screen,
        // repeat=true starts over.
        if (requestCode == 100) {
            if (data == null) {
                finish();
                return;
            }
            if (data.getBooleanExtra("repeat", false)) {
                // Starting over clears scores and retryMix, restores normal speed, unmarks and
                // unscores every subtitle, and empties and recreates both record directories
                // before accompaniment and video restart.
                scoreCount = 0;
                scoreTotal = 0;
                score = 0;
                retryMix = true;
                playController.setSlowState(false);
                playView.resetOriginSwitch();
                playController.resetPlayback();
                playController.resetAll();
                parentRecordTopView.setCompleteState(false);
                for (int i = 0; i < subtitles.size(); i++) {
                    subtitles.get(i).setRecord(false);
                    subtitles.get(i).setScore(0d);
                }
                FileUtil.deleteFile(RECORD_DIR);
                FileUtil.deleteFile(SCORE_DIR);
                FileUtil.mkDirs(RECORD_DIR);
                FileUtil.mkDirs(SCORE_DIR);
                playView.reset();
                playView.startPlayMusic(ACCOMPANIMENT_MP3);
                playView.setOriginVolume();
                playView.onPlayLocalVideo(LOCAL_VIDEO);
            } else {
                finish();
            }
        } else if (requestCode == 16061) {
            boolean granted = PermissionRequester.requestRecordAndStoragePermission(this, getString(R.string.permission_audio_record_storage), true);
            if (granted) {
                initPaths();
                initRecorder();
                loadRecordUrl();
            } else {
                finish();
            }
        }
    }

    private void loadRecordUrl() {
        // On a usable response the zip URL starts the download and record type 2 is set on all
        // three views; an empty zip URL or a network error closes the screen.
        RetrofitManager.getInstance().getRtcRecordUrl(rtcDramaId, new ZalneniaObserver<RtcRecordUrlEntity>() {
            @Override
            public void onNext(RtcRecordUrlEntity entity) {
                super.onNext(entity);
                // A null entity is ignored and the screen stays on its loading state.
                if (entity == null) return;
                rtcRecordUrl = entity;
                rtcRecordUrl.setCoverUrl(coverUrl);
                parentRecordTopView.setTitle(entity.getRtcDramaTitle());
                if (!TextUtil.isEmpty(entity.getZipUrl())) {
                    if (rightViewWidth > 0) {
                        childLoadingView.setRightViewWidth(rightViewWidth);
                    }
                    childLoadingView.show(rtcDramaId, entity.getZipUrl(), true);
                    scoreNrm = entity.getScoreNrm();
                    parentRecordTopView.hideTimer();
                    playView.setRecordType(2);
                    playController.setLessonType(2, 2);
                    parentRecordTopView.setRecordState(2, 2);
                } else {
                    saveLocalLog("配音-------------->===获取物料包下载地址失败！");
                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), getString(R.string.net_error_toast_tip_text));
                    finish();
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                saveLocalLog("配音-------------->获取物料包下载地址失败: " + t.getMessage());
                EventLogReporter.getInstance().sendExceptionEvent("operate", "ugc_bc", "600", "配音--->errorMsg:" + t.getMessage() + "  ,bcDramaId:" + rtcDramaId);
                finish();
            }
        }, this);
        // A download failure closes the screen; success stores the unpacked paths in the static
        // fields and starts playback.
        childLoadingView.setListener(new ChildRecordDownloadingView.LoadListener() {
            @Override
            public void onError(int i, String msg) {
                saveLocalLog("配音-------------->物料包下载失败--->code: " + i + " ,msg:" + msg);
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "资源包下载异常！");
                finish();
            }

            @Override
            public void onLoaded(String previewMp4, String localVideo, String sourcePath, String accompanimentPath, String originPath, String point, String pointPath) {
                // The download can finish after the activity is destroyed, and its results are
                // then ignored.
                if (isDestroyed()) {
                    return;
                }
                PREVIEW_MP4 = previewMp4;
                LOCAL_VIDEO = localVideo;
                SOURCE_MP4 = sourcePath;
                ACCOMPANIMENT_MP3 = accompanimentPath;
                ORIGIN_MP3 = originPath;
                // loadSubtitles hands the list to playView and playController before accompaniment
                // and video start.
                loadSubtitles(point, pointPath);
                ViewAnimHelper.fadeInTimed(playView, 500);
                ViewAnimHelper.fadeInTimed(playController, 500);
                parentRecordTopView.startCountdown(500);
                playView.startPlayMusic(ACCOMPANIMENT_MP3);
                playView.onPlayLocalVideo(LOCAL_VIDEO);
                // The controls become usable only after the loading view has faded out.
                ViewAnimHelper.fadeOutOptional(childLoadingView, 500, new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        playView.setVisibility(View.VISIBLE);
                        playController.enableControls();
                        playController.hideNavButtons();
                        childLoadingView.setVisibility(View.GONE);
                    }
                });
            }
        });
    }

    private void loadSubtitles(String point, String pointPath) {
        // Keeps subtitle lines inside the point file's begin and end points and shifts them to
        // clip time, e.g. a begin point of 10000 ms turns a 12000 to 15000 line into 2000 to 5000.
        if (!TextUtil.isEmpty(pointPath)) {
            pointJson = FileUtil.readFromSD(pointPath);
        }
        if (!TextUtil.isEmpty(pointJson)) {
            PointEntity pointEntity = GsonUtils.fromJson(pointJson, PointEntity.class);
            try {
                SubtitleParser.getInstance();
                List<SubtitleEntity> subtitleEntities = SubtitleParser.loadMergedVideoSubtitles(point);
                // A null or empty parse leaves subtitles as they were.
                if (subtitleEntities == null || subtitleEntities.isEmpty()) {
                    return;
                }
                for (int i = 0; i < subtitleEntities.size(); i++) {
                    // A line must start at or after the begin point and end strictly before the
                    // end point; lines crossing either edge are dropped.
                    if (subtitleEntities.get(i).getBeginTime() >= SubtitleParser.parseTimeStampMillis(pointEntity.getBeginPoint())
                            && subtitleEntities.get(i).getEndTime() < SubtitleParser.parseTimeStampMillis(pointEntity.getEndPoint())) {
                        subtitleEntities.get(i).setBeginTime(subtitleEntities.get(i).getBeginTime() - SubtitleParser.parseTimeStampMillis(pointEntity.getBeginPoint()));
                        subtitleEntities.get(i).setEndTime(subtitleEntities.get(i).getEndTime() - SubtitleParser.parseTimeStampMillis(pointEntity.getBeginPoint()));
                        // Entries are appended without clearing subtitles first.
                        subtitles.add(subtitleEntities.get(i));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Without subtitles neither view receives a list or the WHOLE_MP3 and SCORE_DIR paths.
        if (subtitles.isEmpty()) {
            return;
        }
        playView.setSrtList(subtitles, WHOLE_MP3, SCORE_DIR);
        playController.setSrtList(subtitles);
    }

    private void mergeAudioVideo(final String mp3, String video, final boolean merge) {
        // The first pass (merge false) writes COMPOUND_MP4 with progress 60 to 80, the second
        // writes SUB_COMPOUND_MP4 with 80 to 100, so percent 0.25 gives 65 or 85.
        saveLocalLog("配音-------------->merge, mp3Path: " + mp3 + ", mp4Path: " + video);
        Jni.AudioProcessor.muxAudioVideo(mp3, video, merge ? SUB_COMPOUND_MP4 : COMPOUND_MP4, new Jni.CutCallback() {
            @Override
            public void onSuccess() {
                saveLocalLog("======= 音视频的合成 merge onSuccess =====");
                if (!merge) {
                    compoundPath = COMPOUND_MP4;
                    mergedMp3Path = mp3;
                } else {
                    subCompoundPath = SUB_COMPOUND_MP4;
                }
                // A record-logo setting of 2 skips the logo, with the first pass going straight to
                // the second and the second opening the preview; any other value routes through
                // addLogo.
                if (SettingPrefs.getInstance(ZalneNiaApplication.getAppContext()).getRecordLogo() == 2) {
                    if (!merge) {
                        mergeAudioVideo(mp3, SOURCE_MP4, true);
                    } else {
                        handler.sendEmptyMessage(MSG_PREVIEW_READY);
                    }
                } else {
                    addLogo(merge);
                }
            }

            @Override
            public void onFailure() {
                saveLocalLog("======= 音视频的合成 merge  onFailure =====");
                // Either pass failing stops the chain, closes the mix dialog and reports the
                // failure.
                handler.sendEmptyMessage(MSG_MERGE_FAILED);
                EventLogReporter.getInstance().sendExceptionEvent("operate", "ugc_bc", "603", "------>音视频的合成 merge  onFailure");
            }

            @Override
            public void onProgress(float percent) {
                LogUtil.LogI(TAG, "progress: " + percent);
                if (!merge) {
                    sendProgress((int) (percent * 100 * 0.2) + 60);
                } else {
                    sendProgress((int) (percent * 100 * 0.2) + 80);
                }

            }
        });
    }

    //预览合成失败
    private void onPreviewFailed() {
        saveLocalLog("配音-------------->生成预览失败");
        hideMixDialog();
    }

    private void hideMixDialog() {
        saveLocalLog("配音-------------->hideMixDialog");
        // The window alpha is restored even when the dialog is already gone.
        setPublicBackgroundNormal();
        if (mixDialog != null && mixDialog.isShowing()) {
            RecordMergeDialog finalMixDialog = mixDialog;
            finalMixDialog.dismiss();
        }
    }


    private void onPreviewReady() {
        saveLocalLog("配音-------------->生成预览完成");
        hideMixDialog();
        navigateToPreview();
    }

    private void sendProgress(int progress) {
        // Progress goes through the handler, which keeps only the newest queued value.
        Message progressMessage = handler.obtainMessage();
        progressMessage.what = MSG_PROGRESS;
        progressMessage.arg1 = progress;
        handler.sendMessage(progressMessage);
    }

    private void startWholeRecord() {
        // Points the recorder output at WHOLE_MP3 and plays the original whole at the current
        // speed with the original-voice switch off; the recorder itself starts later via
        // MSG_RECORD_START.
        if (parentRecordTopView.getRecordType() == 2) {
            //配音
            saveLocalLog("配音-------------->整首录");
            parentRecordTopView.resetCompleteButton();
            AudioRecordManager.getInstance().getCurrentConfig().setRecordDir(WHOLE_MP3);
            playController.enableReRecordBtn();
            playController.stopPlayback();
            playController.startProgress(playController.getIsSlow());
            playView.setOriginSwitch(false);
            playView.playOriginWhole(playController.getIsSlow(), true);
            playController.startRecord();
        }
        updateStatusText("开始", false, false);
    }

    private void startRecording() {
        saveLocalLog("配音-------------->录音开始");
        isRecording = true;
        // Recording is driven by setting AudioRecordManager's shared status.
        AudioRecordManager.getInstance().setStatus(AudioRecordStatus.AUDIO_RECORD_START);
    }

    private void pauseRecording() {
        saveLocalLog("配音-------------->整首学唱,录音暂停");
        isRecording = false;
        // Only a running recorder is paused; any other state is left as is.
        if (AudioRecordManager.getInstance().getStatus() == AudioRecordStatus.AUDIO_RECORD_START) {
            AudioRecordManager.getInstance().setStatus(AudioRecordStatus.AUDIO_RECORD_PAUSE);
        }
    }

    private void stopRecording() {
        saveLocalLog("配音-------------->录音结束11");
        isRecording = false;
        // An idle recorder is left alone; the take's average volume is read afterwards for the
        // preview page.
        if (AudioRecordManager.getInstance().getStatus() != AudioRecordStatus.AUDIO_RECORD_IDLE) {
            //结束
            AudioRecordManager.getInstance().setStatus(AudioRecordStatus.AUDIO_RECORD_STOP);
        }
        averageVolume = AudioRecorder.getInstance().getAverageVolume();
        saveLocalLog("录音结束-------------->recordDB: " + averageVolume);

    }

    private void stopAndReleaseRecording() {
        saveLocalLog("配音-------------->录音释放");
        isRecording = false;
        // Exit paths use RELEASE while releaseRecording uses CANCEL; both skip an idle recorder.
        if (AudioRecordManager.getInstance().getStatus() != AudioRecordStatus.AUDIO_RECORD_IDLE) {
            AudioRecordManager.getInstance().setStatus(AudioRecordStatus.AUDIO_RECORD_RELEASE);
        }
    }

    private void releaseRecording() {
        saveLocalLog("配音-------------->录音释放");
        isRecording = false;
        if (AudioRecordManager.getInstance().getStatus() != AudioRecordStatus.AUDIO_RECORD_IDLE) {
            AudioRecordManager.getInstance().setStatus(AudioRecordStatus.AUDIO_RECORD_CANCEL);
        }
    }

    private void initRecorder() {
        // Sets up the shared recorder for 16-bit PCM at 44100 Hz saved as MP3, with the plain
        // microphone when a headset is on and VOICE_COMMUNICATION otherwise, then registers the
        // listener and moves to PREPARE.
        RecordConfig recordConfig = AudioRecordManager.getInstance().getCurrentConfig();
        //录音编码方式
        recordConfig.setEncodingConfig(ENCODING_PCM_16BIT);
        // 录音文件保存格式
        recordConfig.setFormat(RecordConfig.RecordFormat.MP3);
        // 录音采样率
        recordConfig.setSampleRate(44100);
        if (isHeadsetConnected()) {
            recordConfig.setAudioInput(MediaRecorder.AudioSource.MIC);
        }else {
            recordConfig.setAudioInput(MediaRecorder.AudioSource.VOICE_COMMUNICATION);
        }
        AudioRecordManager.getInstance().setRecordResultListener(recordResultListener);
        AudioRecordManager.getInstance().setStatus(AudioRecordStatus.AUDIO_RECORD_PREPARE);
    }

    /**
     * In record type 2 a finished file starts the processing chain, through slowChangeAudio in
     * slow mode or straight to mixAudio with WHOLE_MP3; a null or missing file is only logged and
     * the mix dialog stays open.
     */
    RecordResultListener recordResultListener = new RecordResultListener() {
        @Override
        public void onResult(File file) {
            if (file == null) {
                saveLocalLog("配音-------onResult------->file 为空");
                return;
            }
            if (!file.exists()) {
                saveLocalLog("配音-------onResult------->file 不存在");
                return;
            }
            if (parentRecordTopView.getRecordType() == 2) {
                if (playController.getIsSlow()) {
                    slowChangeAudio();
                } else {
                    recordMp3Path = WHOLE_MP3;
                    mixAudio(ORIGIN_MP3, WHOLE_MP3);
                }
            }
        }
    };

    /**
     * 初始化录音文件目录
     */
    private void initPaths() {
        // logoPath is resolved from the raw record_logo resource and a folder under
        // zalnenia/singNew; every other path sits under the drama's own work directory.
        logoPath = getRawVideoPath(R.raw.record_logo, FileUtil.getDownLoadFileDir(
                ZalneNiaApplication.getAppContext(), "zalnenia/singNew"), "record_logo.mp4");
        WORK_DIR = FileUtil.getDownLoadFileDir(ZalneNiaApplication.getAppContext(), "zalnenia/singNew/" + rtcDramaId);
        RECORD_DIR = WORK_DIR + "record/";
        COMPOUND_MP4 = RECORD_DIR + "compound.mp4";//合成预览路径
        SUB_COMPOUND_MP4 = RECORD_DIR + "sub_compound.mp4";
        FINAL_MP4 = RECORD_DIR + "final.mp4";
        SUB_FINAL_MP4 = RECORD_DIR + "sub_final.mp4";
        WHOLE_MP3 = RECORD_DIR + "whole.mp3";//整首录音频路径
        RATE_MP3 = RECORD_DIR + "rate_whole.mp3";//整首慢速录音频
        SCORE_DIR = RECORD_DIR + "score/";
        MIX_MP3 = RECORD_DIR + "mix_whole.mp3";//整首混音合成预览路径

        // Files left from an earlier visit to the same drama are deleted and the directories
        // recreated, so each visit starts with no take.
        FileUtil.deleteFile(RECORD_DIR);
        FileUtil.deleteFile(SCORE_DIR);
        FileUtil.mkDirs(RECORD_DIR);
        FileUtil.mkDirs(SCORE_DIR);
    }

    @Override
    protected void onPause() {
        saveLocalLog("配音-------------->onPause");
        // In record type 2 media pause; a running take is paused, otherwise the replay prompt is
        // shown.
        if (parentRecordTopView.getRecordType() == 2) {
            playView.onPauseMedia();
            if (isRecording) {
                playController.stopRecord();
                pauseRecording();
            } else {
                playView.showAgain();
            }
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        saveLocalLog("配音-------------->onResume");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Audio routing is set before super.onCreate; ButterKnife binding and ARouter injection
        // must come before initView and checkPermission, which read bound views and routed fields.
        showParentTvFloat = false;
        sendReleaseMusicFloatBroadcast();
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        setupAudioRoute();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_parent_audio_record);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        saveLocalLog("合唱，配音页--------->rtcDramaId: " + rtcDramaId);

        initView();
        checkPermission();
    }

    private void setupAudioRoute() {
        // With a headset the speaker is turned off and Bluetooth SCO started; otherwise sound goes
        // to the speakerphone. onDestroy undoes both.
        if (isHeadsetConnected()) {
            audioManager.setSpeakerphoneOn(false);
            audioManager.setBluetoothScoOn(true);
            audioManager.startBluetoothSco();
        } else {
            audioManager.setSpeakerphoneOn(true);
        }
    }

    private boolean isHeadsetConnected() {
        // The non-short-circuit | queries all three routes, and any one being on counts as a
        // headset.
        return audioManager.isWiredHeadsetOn()
                | audioManager.isBluetoothScoOn()
                | audioManager.isBluetoothA2dpOn();
    }

    /**
     * Being a static nested class, it holds no implicit activity reference; each message fetches
     * the activity through getWeakReference and is ignored when that returns null.
     */
    private static class RecordHandler extends WeakHandler<ChorusAudioRecordActivity> {

        public RecordHandler(ChorusAudioRecordActivity chorusAudioRecordActivity) {
            super(chorusAudioRecordActivity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            ChorusAudioRecordActivity reference = getWeakReference();
            if (reference != null) {
                switch (msg.what) {
                    case MSG_PROGRESS:
                        // Skips this value while newer progress messages are still queued, so
                        // only the latest value takes effect.
                        if (hasMessages(MSG_PROGRESS)) {
                            break;
                        }
                        reference.updateMixProgress(msg.arg1);
                        break;
                    case MSG_PREVIEW_READY:
                        // Queued duplicates of the same message are removed so a burst triggers
                        // its action once.
                        removeMessages(MSG_PREVIEW_READY);
                        reference.onPreviewReady();
                        break;
                    case MSG_RECORD_START:
                        removeMessages(MSG_RECORD_START);
                        reference.startRecording();
                        break;
                    case MSG_MERGE_FAILED:
                        removeMessages(MSG_MERGE_FAILED);
                        reference.onPreviewFailed();
                        break;
                    case MSG_RETRY_PERMISSION:
                        removeMessages(MSG_RETRY_PERMISSION);
                        // Same setup order as checkPermission, run after a later grant.
                        reference.initPaths();
                        reference.initRecorder();
                        reference.loadRecordUrl();
                        break;
                    default:
                        break;
                }
            }
            super.handleMessage(msg);
        }
    }

    @Override
    protected void onDestroy() {
        // Queued messages are removed so none reach the destroyed screen, then SCO, media,
        // evaluator and recorder are released and window alpha is restored.
        super.onDestroy();
        resetAudioMode();
        handler.removeCallbacksAndMessages(null);
        audioManager.stopBluetoothSco();
        if (playView != null) {
            playView.onStopMedia();
            playView.onReleaseMedia();
        }
        if (evaluation != null) {
            evaluation = null;
        }
        stopAndReleaseRecording();
        hideMixDialog();
    }

    private void resetAudioMode() {
        audioManager.setSpeakerphoneOn(false);
        audioManager.setMode(AudioManager.MODE_NORMAL);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and routed through back(), so a take gets the same checks as
        // the back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.backBtn, R.id.statusBtn, R.id.rootLayout, R.id.completeLayout, R.id.startGuide,
            R.id.reRecordBtn, R.id.slowBtn, R.id.recordBtn, R.id.recordRestartBtn, R.id.againLayout
    })
    public void onViewClicked(View view) {
        // Taps that ScreenUtils.isFastClick flags are ignored.
        if (ScreenUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.backBtn:
                back();
                break;
            case R.id.statusBtn:
                if (parentRecordTopView.getRecordType() == 2) {
                    // Pausing does nothing once the take is completed or when not recording.
                    if (isCompleted) return;
                    if (isRecording) {
                        isRecording = false;
                        playView.onPauseMedia();
                        playController.stopRecord();
                        pauseRecording();
                        updateStatusText("暂停", false, false);
                    }
                }
                break;
            case R.id.recordBtn:
            case R.id.startGuide:
                startWholeRecord();
                break;
            case R.id.reRecordBtn:
                // Scores are cleared before the file check, so they reset even when the toast says
                // nothing was recorded.
                scoreCount = 0;
                scoreTotal = 0;
                score = 0;
                if (!FileUtil.isFileExist(WHOLE_MP3)) {
                    ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "请先开始配音吧！");
                    return;
                }
                // After completion the button does nothing; otherwise the take is paused before
                // the confirm dialog.
                if (!isCompleted) {
                    pauseRecording();
                    playView.onPauseMedia();
                    playController.stopRecord();
                    showRepeatRecordDialog();
                }
                break;
            case R.id.againLayout:
                playController.cancelStartGuide();
                // Replays the original at the current speed without recording.
                if (parentRecordTopView.getRecordType() == 2) {
                    playController.startProgress(playController.getIsSlow());
                    playView.checkOrigin();
                    playView.playOriginWhole(playController.getIsSlow(), false);
                }
                break;
            case R.id.slowBtn:
                if (parentRecordTopView.getRecordType() == 2) {
                    // Once a take exists, changing speed needs confirmation because the take is
                    // discarded.
                    if (FileUtil.isFileExist(WHOLE_MP3)) {
                        pauseRecording();
                        playView.onPauseMedia();
                        playController.stopRecord();
                        showChangeSpeedDialog();
                        return;
                    }
                    if (!playController.getIsSlow()) {
                        updateStatusText("慢速-开", false, false);
                    }
                    playController.setSlowState(!playController.getIsSlow());
                    // Speed toggles between exactly 1 and 0.8; any other speed is left unchanged
                    // while the slow flag still flips.
                    if (playView.getPlaySpeed() == 1f) {
                        playView.setPlaySpeed(0.8f);
                    } else if (playView.getPlaySpeed() == 0.8f) {
                        playView.setPlaySpeed(1f);
                    }
                }
                break;
            case R.id.completeLayout:
                if (parentRecordTopView.getRecordType() == 2) {
                    // Completion needs a take on disk, which is paused and confirmed before mixing
                    // starts.
                    if (FileUtil.isFileExist(WHOLE_MP3)) {
                        playView.onPauseMedia();
                        playController.stopRecord();
                        pauseRecording();
                        showCompleteDialog();
                    } else {
                        ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "还没开始配音哦！");
                    }
                }
                break;
            case R.id.recordRestartBtn:
                if (parentRecordTopView.getRecordType() == 2) {
                    // Resumes a paused take: media and controller first, then the recorder through
                    // MSG_RECORD_START.
                    isRecording = true;
                    playView.onStartMedia();
                    playController.startRecord();
                    handler.sendEmptyMessage(MSG_RECORD_START);
                }
                break;
            case R.id.rootLayout:
                if (parentRecordTopView.getRecordType() == 2) {
                    // A tap while playing outside a whole recording pauses and moves the
                    // controller to the next sentence.
                    if (!playView.getWholeRecording() && playView.isPlaying()) {
                        playView.onPauseMedia();
                        playView.showAgain();
                        playController.nextSentence();
                    }
                }
                break;
            default:
                break;


        }
    }

    private void showChangeSpeedDialog() {
        ParentCommonAlertFrameDialog commonAlertFrameDialog = ParentCommonAlertFrameDialog.getInstance(ZalneNiaApplication.getAppContext(), 21
                , false, null, new ParentCommonAlertFrameDialog.OnDialogListener() {
                    @Override
                    public void onRight() {

                        // Confirming flips the speed, discards the take and its mix, stops the
                        // recorder and replays the original with the same true flag
                        // startWholeRecord passes.
                        playController.setSlowState(!playController.getIsSlow());
                        playController.resetAll();
                        isCompleted = false;
                        FileUtil.deleteFile(WHOLE_MP3);
                        FileUtil.deleteFile(MIX_MP3);
                        stopRecording();
                        playView.playOriginWhole(playController.getIsSlow(), true);
                    }

                    @Override
                    public void onLeft() {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
        commonAlertFrameDialog.show(getSupportFragmentManager(), "showChangeDialog");
    }

    // 结束配音对话框
    private void showCompleteDialog() {
        ParentCommonAlertFrameDialog commonAlertFrameDialog = ParentCommonAlertFrameDialog.getInstance(ZalneNiaApplication.getAppContext(),
                18, false, null, new ParentCommonAlertFrameDialog.OnDialogListener() {
                    @Override
                    public void onRight() {
                        // As in onComplete, the mix dialog and score come before the recorder
                        // stops.
                        updateStatusText("完成", true, false);
                        if (parentRecordTopView.getRecordType() == 2) {
                            showMixDialog();
                            stopRecording();
                        }
                    }

                    @Override
                    public void onLeft() {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
        commonAlertFrameDialog.show(getSupportFragmentManager(), "showCompleteDialog");
    }

    /**
     * Created on each evaluate call and set to null on error and in onDestroy.
     */
    private TAIOralEvaluation evaluation;

    public void setPublicBackgroundAlpha() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the window while the mix dialog is up; setPublicBackgroundNormal restores alpha 1.
        lp.alpha = 0.2f;
        getWindow().setAttributes(lp);
    }

    public void setPublicBackgroundNormal() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().setAttributes(lp);
    }

    private void updateStatusText(String text, boolean enable, boolean gone) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions dispatches the result to the granted, denied and
        // AfterPermissionGranted(0) callbacks.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onRationaleAccepted(int requestCode) {
        LogUtil.LogI(TAG, "onRationaleAccepted: " + requestCode);
        // Opens this app's system details page in a new task so permissions can be granted there.
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    @Override
    public void onRationaleDenied(int requestCode) {
        saveLocalLog("配音-------------->allGranted--->onRationaleDenied : " + requestCode);
        // Declining the rationale closes the screen.
        finish();
    }
}
