/*
 * Runs the dubbing screen: it fetches a drama's material package address, downloads the package
 * through one of two loading views, and plays the accompaniment with the video. It records the
 * user's voice either as one whole take (record type 2, reported as "P") or sentence by sentence
 * (type 1, "S"), and scores each take with the TAI oral evaluation SDK. Native callbacks then mix,
 * mux and append a logo, and post their results through a weak handler back to the main thread.
 * prepareFiles sets the paths that setupRecorder and the recording flow use, so it must run first.
 * The finished video goes to the preview page, whose result can reset the whole session.
 */
package com.zalnenia.client.phone.parent.audio.record;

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
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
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
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.PointEntity;
import com.zalnenia.client.phone.parent.widget.ChildRecordDownloadingView;
import com.zalnenia.client.phone.parent.widget.ParentRecordControllerView;
import com.zalnenia.client.phone.parent.widget.ParentRecordDownloadingView;
import com.zalnenia.client.phone.parent.widget.ParentRecordTopView;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.GuidePageUtils;
import com.zalnenia.client.phone.utils.PermissionRequester;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.audioRecordUtils.SubtitleParser;
import com.zalnenia.client.phone.utils.prefs.SettingPrefs;
import com.zalnenia.client.phone.utils.prefs.RecordModelPrefs;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.client.phone.widget.dialog.ParentCommonAlertFrameDialog;
import com.zalnenia.client.phone.widget.dialog.RecordMergeDialog;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.play.ParentRecordPlayerView;
import com.zalnenia.library.bean.audioRecord.SubtitleEntity;
import com.zalnenia.library.bean.dub.DubRecordUrlEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.FileUtil;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import com.app.hubert.guide.core.Controller;
import guide.GuideStepListener;
import jp.wasabeef.glide.transformations.BlurTransformation;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 配音页面
 */
@Route(path = "/activity/parent/audio_record")
public class ParentAudioRecordActivity extends BaseActivity implements ParentRecordPlayerView.OnPlayStateListener
        , EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {

    private static final String TAG = "ParentAudioRecordActivity";
    /**
     * Sent as the page name in every page-show and click report, and passed to the preview page as
     * its fromPage extra.
     */
    private static final String FROM_PAGE_DUBBING = "dubing";

    /**
     * Values of msg.what understood by WeakHandler. MSG_PROGRESS carries its percentage in arg1,
     * and the others carry no data.
     */
    public static final int MSG_RECORD_START = 0;
    public static final int MSG_PROGRESS = 1;
    public static final int MSG_PREVIEW_DONE = 2;
    public static final int MSG_PREVIEW_FAILED = 3;
    public static final int MSG_RETRY_INIT = 4;

    /**
     * Injected by ARouter in onCreate and used as the source page in every event report.
     */
    @Autowired(name = "fromPage")
    String fromPage;

    /**
     * Chooses the loading flow. When true, ParentRecordDownloadingView downloads while the player
     * and controller are shown at once. When false, ChildRecordDownloadingView loads and the
     * player fades in once it finishes.
     */
    @Autowired(name = "fromParent")
    boolean fromParent = false;

    /**
     * Kept so that singleRecordEnd can skip automatic playback of a sentence while this
     * leave-confirmation dialog is on screen.
     */
    private ParentCommonAlertFrameDialog exitDialog;
    /**
     * Progress dialog shown during the merge chain. setMixProgress and hideMixDialog act only
     * while it is non-null and showing, so late callbacks after dismissal do nothing.
     */
    private RecordMergeDialog mixDialog;

    /**
     * The take files are set by prepareFiles, and the source, local and base video, accompaniment
     * and original track paths are set by the download callbacks. Because they are static, a new
     * instance of this page overwrites the values left by an earlier one.
     */
    public static String compoundMp4Path, finalMp4Path, wholeMp3Path, rateWholeMp3Path
            , singleMp3Path, scoreDir, recordDir, singleDir
            , originalMp3Path, accompanimentMp3Path, localVideoPath, baseVideoPath
            , sourceVideoPath, mixWholeMp3Path, subCompoundMp4Path, subFinalMp4Path
            , sessionDir;
    /**
     * Path of the logo clip copied out of raw resources. If it is empty, addLogo skips the concat
     * and reports the preview as done.
     */
    private String logoPath;
    /**
     * Audio used by the last non-subtitle mux. It is reused for the subtitle pass so that both
     * videos carry the same track.
     */
    private String mainMergeMp3Path;
    /**
     * Audio handed to the preview page. It is whole.mp3 for a normal whole take, rate_whole.mp3
     * after slow-to-normal conversion, or single.mp3 for sentence mode.
     */
    private String mp3Url;
    /**
     * Read from the player in onPrepare and passed unchanged to the preview page.
     */
    private long duration;
    /**
     * Set true by startRecording and by recordRestartBtn, and false by every stop, pause, release
     * and discard path. Most click cases refuse to act while it is true.
     */
    private boolean isRecording = false;
    /**
     * True once a whole take has played to the end at normal speed (onComplete with isSpeed).
     * While it is set, statusBtn and the whole-mode reRecordBtn do nothing, until gotoPreview, a
     * slow change or a re-record clears it.
     */
    private boolean isCompleted = false;
    /**
     * True when the entity's section field is 1. When false, requestDubRecordUrl forces whole mode
     * and hides the timer, and onPrepare's song guide is also chosen by it.
     */
    private boolean isSection;
    private double recordDB;//平均分贝


    /**
     * Sentences that fall inside the section, with times rebased to the section start. Each entry
     * also holds its three recording paths, a recorded flag and a score. The same list is handed
     * to the player view, the controller and the preview page.
     */
    private List<SubtitleEntity> srtList = new ArrayList<>();
    private String subtitleText;

    /**
     * Whole-mode score accumulators filled by evaluation callbacks. Sentence mode stores its
     * scores on each srtList entry instead.
     */
    private int evalCount = 0;
    private double scoreSum = 0;
    /**
     * Average written by calculateScore. 0 means nothing was scored, and gotoPreview maps it to
     * 30.
     */
    private int totalScore;
    /**
     * From the entity. 1 selects the cartoon record config and the sentence guide, and 2 enables
     * the song guides in onPrepare.
     */
    private int videoType;
    /**
     * Passed unchanged to the preview page.
     */
    private int scoreNrm; //评测标准
    private AudioManager audioManager;
    /**
     * Copied from the entity in requestDubRecordUrl and used only for event reports and as preview
     * extras.
     */
    private String bcIpName, videoName, bcDramaName, videoId, finalVideoPath, subtitleVideoPath, bcIpId;
    private DubRecordUrlEntity recordUrlEntity;
    private TAIOralEvaluation oralEvaluation;
    /**
     * Lets audioMixture retry once on failure. It is set back to true only when the preview page
     * returns with repeat.
     */
    private boolean firstAttempt = true;
    /**
     * Keys the material request, the download views and the per-drama session directory built in
     * prepareFiles.
     */
    @Autowired(name = "bcDramaId")
    String bcDramaId;
    /**
     * A positive value overrides the computed controller width in initView and is forwarded to the
     * child loading view.
     */
    @Autowired(name = "rightViewWidth")
    int rightViewWidth;
    /**
     * When non-empty, initView loads it blurred as the page background.
     */
    @Autowired(name = "coverUrl")
    String coverUrl;
    @BindView(R.id.ivBlurBg)
    ImageLoadView ivBlurBg;
    @BindView(R.id.loadingView)
    ParentRecordDownloadingView loadingView;
    @BindView(R.id.childLoadingView)
    ChildRecordDownloadingView childLoadingView;
    @BindView(R.id.parentRecordTopView)
    ParentRecordTopView parentRecordTopView;
    @BindView(R.id.playView)
    ParentRecordPlayerView playView;
    @BindView(R.id.playController)
    ParentRecordControllerView playController;

    /**
     * msg what：0 开始录音
     * msg what：1 更新合成进度
     * msg what：2 预览生成完成
     * msg what：3 预览生成失败
     * msg what：4 权限通过后初始化
     */
    private final WeakHandler handler = new WeakHandler(this);

    /**
     * Messages are acted on only while getWeakReference still returns the activity. Each case
     * but MSG_PROGRESS first removes other queued messages of its own kind. MSG_PROGRESS skips
     * its value while a newer one is queued, so a burst of progress updates collapses to the
     * latest.
     */
    private static class WeakHandler extends com.zalnenia.client.phone.utils.WeakHandler<ParentAudioRecordActivity> {

        public WeakHandler(ParentAudioRecordActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // If the activity has already been collected, the message is dropped, but the base
            // handler still sees it.
            ParentAudioRecordActivity activity = getWeakReference();
            if (activity != null) {
                switch (msg.what) {
                    case MSG_RECORD_START:
                        removeMessages(MSG_RECORD_START);
                        activity.startRecording();
                        break;
                    case MSG_PROGRESS:
                        // A newer progress value is already queued, so this one is skipped. For
                        // example, if 45 is handled while 46 waits, only 46 reaches the dialog.
                        if (hasMessages(MSG_PROGRESS)) {
                            break;
                        }
                        activity.setMixProgress(msg.arg1);
                        break;
                    case MSG_PREVIEW_DONE:
                        removeMessages(MSG_PREVIEW_DONE);
                        activity.onPreviewComplete();
                        break;
                    case MSG_PREVIEW_FAILED:
                        removeMessages(MSG_PREVIEW_FAILED);
                        activity.onPreviewFailed();
                        break;
                    // The same setup sequence as checkPermission, run once a runtime grant arrives
                    // through onPermissionsGranted.
                    case MSG_RETRY_INIT:
                        removeMessages(MSG_RETRY_INIT);
                        activity.prepareFiles();
                        activity.setupRecorder();
                        activity.requestDubRecordUrl();
                        break;
                }
            }
            super.handleMessage(msg);
        }
    }

    /**
     * On API levels above 22, permissions are granted at run time. When the requester returns
     * true, setup runs at once. Otherwise setup is left to onPermissionsGranted or to
     * onActivityResult, which reruns the same three calls in the same order.
     */
    private void checkPermission() {
        saveLocalLog("配音-------------->checkPermission");
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.LOLLIPOP_MR1) {
            if (PermissionRequester.requestRecordAndStoragePermission(this, getString(R.string.permission_audio_record_storage), true)) {
                prepareFiles();
                setupRecorder();
                requestDubRecordUrl();
            }
        } else {
            prepareFiles();
            setupRecorder();
            requestDubRecordUrl();
        }
    }

    /**
     * 是否连接耳机
     */
    private boolean isEarphoneConnected() {
        // The non-short-circuit | queries all three audio states. The result is true if a wired
        // headset, Bluetooth SCO or A2DP output is active.
        return audioManager.isWiredHeadsetOn() |
                audioManager.isBluetoothScoOn() |
                audioManager.isBluetoothA2dpOn();
    }

    /**
     * Requests the material entity for bcDramaId. A non-empty zip URL starts the download in the
     * loading view chosen by fromParent and configures the record type. The two download listeners
     * set below then store the media paths, load subtitles and start playback.
     */
    private void requestDubRecordUrl() {
        RetrofitManager.getInstance().getDubRecordUrl(bcDramaId, new ZalneniaObserver<DubRecordUrlEntity>() {
            @Override
            public void onNext(DubRecordUrlEntity value) {
                super.onNext(value);
                // A null entity returns without finishing, so the page stays on its loading view.
                if (value == null) {
                    return;
                }
                recordUrlEntity = value;
                if (!TextUtil.isEmpty(value.getZipUrl())) {
                    // In the parent flow the player is made opaque at once and the countdown
                    // starts with no delay. The child flow starts the countdown after 500 ms in
                    // onLoaded.
                    if (fromParent) {
                        childLoadingView.setVisibility(View.GONE);
                        playView.setAlpha(1);
                        playController.setAlpha(1);
                        parentRecordTopView.startCountdown(0);
                        loadingView.showDownloading(bcDramaId, value.getZipUrl());
                    } else {
                        loadingView.setVisibility(View.GONE);
                        if (rightViewWidth > 0) {
                            childLoadingView.setRightViewWidth(rightViewWidth);
                        }
                        childLoadingView.show(bcDramaId, value.getZipUrl(), false);
                    }
                    bcIpName = value.getBcIpName();
                    videoName = value.getVideoName();
                    bcDramaName = value.getBcDramaName();
                    videoId = value.getVideoId();
                    bcIpId = value.getBcIpId();
                    videoType = value.getVideoType();
                    scoreNrm = value.getScoreNrm();
                    isSection = value.getSection() == 1;
                    // A non-section package always records the whole piece (type 2), whatever the
                    // saved preference is.
                    if (!isSection) {
                        parentRecordTopView.hideTimer();
                        playView.setRecordType(2);
                        playController.setLessonType(videoType, 2);
                        parentRecordTopView.setRecordState(videoType, 2);
                    } else {
                        parentRecordTopView.showTimer();
                        // For a section, the record type comes from saved preferences: the cartoon
                        // config when videoType is 1, otherwise the songs config. The same value
                        // is given to the player, the controller and the top view.
                        playView.setRecordType(videoType == 1 ?
                                RecordModelPrefs.getInstance(ZalneNiaApplication.getAppContext()).getCartoonConfig() : RecordModelPrefs.getInstance(ZalneNiaApplication.getAppContext()).getSongsConfig());
                        playController.setLessonType(videoType, videoType == 1 ?
                                RecordModelPrefs.getInstance(ZalneNiaApplication.getAppContext()).getCartoonConfig() : RecordModelPrefs.getInstance(ZalneNiaApplication.getAppContext()).getSongsConfig());
                        parentRecordTopView.setRecordState(videoType, videoType == 1 ?
                                RecordModelPrefs.getInstance(ZalneNiaApplication.getAppContext()).getCartoonConfig() : RecordModelPrefs.getInstance(ZalneNiaApplication.getAppContext()).getSongsConfig());
                    }
                    // Reports the page view once the entity arrives. The earphone flag reflects
                    // the headset state at that moment, and the mode is derived from the top
                    // view's current record type.
                    EventLogReporter.getInstance().reportPageShow(fromPage, FROM_PAGE_DUBBING
                            , "part_name", bcDramaName
                            , "episode_name", videoName
                            , "part_id", bcDramaId
                            , "IP_id", bcIpId
                            , "IP_name", bcIpName
                            , "episode_id", videoId
                            , "episode_id", videoId
                            , "earphone", isEarphoneConnected()
                            , "mode", parentRecordTopView.getRecordType() == 2 ? "P" : "S");
                } else {
                    // An empty zip URL means there is nothing to download, so the user sees a
                    // network toast and the page closes.
                    saveLocalLog("配音-------------->===获取物料包下载地址失败！");
                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), getString(R.string.net_error_toast_tip_text));
                    finish();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                saveLocalLog("配音-------------->获取物料包下载地址失败: " + e.getMessage());
                //数据上报
                EventLogReporter.getInstance().reportError("operate", "ugc_bc", "600", "配音--->" + "errorMsg:" + e.getMessage() + "  ,bcDramaId:"+bcDramaId);
                finish();
            }
        }, this);
        // Parent-flow download callbacks. Any download error closes the page with a toast.
        loadingView.setListener(new ParentRecordDownloadingView.DownloadListener() {
            @Override
            public void onError(int code, String msg) {
                saveLocalLog("配音-------------->物料包下载失败--->code: "+code + " ,msg:"+msg);
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "资源包下载异常！");
                finish();
            }

            @Override
            public void onComplete(String videoPath, String localVideoPath, String baseVideoPath, String mp3Path, String originalMp3Path, String srtPath, String txtPath) {
                // The download can finish after the page is gone. This guard keeps it from writing
                // the static paths or touching released views.
                if (isDestroyed()) {
                    return;
                }
                ParentAudioRecordActivity.sourceVideoPath = videoPath;
                ParentAudioRecordActivity.localVideoPath = localVideoPath;
                ParentAudioRecordActivity.baseVideoPath = baseVideoPath;
                ParentAudioRecordActivity.accompanimentMp3Path = mp3Path;
                ParentAudioRecordActivity.originalMp3Path = originalMp3Path;

                // Subtitles are loaded before playback starts, so the player and controller
                // already have the sentence list when media begins.
                loadSubtitles(txtPath, srtPath);
                loadingView.setVisibility(View.GONE);
                playView.startPlayMusic(accompanimentMp3Path);
                playView.onPlayLocalVideo(localVideoPath);
                playController.enableControls();
            }
        });
        // Child-flow load callbacks. They do the same path bookkeeping as the parent listener, but
        // reveal the player with a 500 ms fade.
        childLoadingView.setListener(new ChildRecordDownloadingView.LoadListener() {
            @Override
            public void onError(int code, String msg) {
                saveLocalLog("配音-------------->物料包下载失败--->code: "+code + " ,msg:"+msg);
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "资源包下载异常！");
                finish();
            }

            @Override
            public void onLoaded(String videoPath, String localVideoPath, String baseVideoPath, String mp3Path, String originalMp3Path, String srtPath, String txtPath) {
                if (isDestroyed()) {
                    return;
                }
                ParentAudioRecordActivity.sourceVideoPath = videoPath;
                ParentAudioRecordActivity.localVideoPath = localVideoPath;
                ParentAudioRecordActivity.baseVideoPath = baseVideoPath;
                ParentAudioRecordActivity.accompanimentMp3Path = mp3Path;
                ParentAudioRecordActivity.originalMp3Path = originalMp3Path;

                loadSubtitles(txtPath, srtPath);
                ViewAnimHelper.fadeIn(playView,500);
                ViewAnimHelper.fadeIn(playController,500);
                parentRecordTopView.startCountdown(500);
                playView.startPlayMusic(accompanimentMp3Path);
                playView.onPlayLocalVideo(localVideoPath);
                // Controls are enabled and the navigation buttons hidden only after the loading
                // view has faded out, so nothing can be tapped mid-animation.
                ViewAnimHelper.fadeOutWithListener(childLoadingView,500,new AnimatorListenerAdapter(){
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

    /**
     * 录音配置
     */
    private void setupRecorder() {
        // Configures the shared recorder for 16-bit PCM input at 44100 Hz, encoded to MP3. The
        // output file is not set here: each record action sets it with setRecordDir.
        RecordConfig config = AudioRecordManager.getInstance().getCurrentConfig();
        config.setEncodingConfig(AudioFormat.ENCODING_PCM_16BIT);
        config.setFormat(RecordConfig.RecordFormat.MP3);
        config.setSampleRate(44100);
        // With earphones connected the plain microphone is used. Without them VOICE_COMMUNICATION
        // is used, a source Android tunes for calls, while the accompaniment plays from the
        // speaker.
        if (isEarphoneConnected()){
            config.setAudioInput(MediaRecorder.AudioSource.MIC);
        }else {
            config.setAudioInput(MediaRecorder.AudioSource.VOICE_COMMUNICATION);
        }
        // The result listener acts only in whole mode. Setting PREPARE leaves the recorder ready
        // for the START status sent by startRecording.
        AudioRecordManager.getInstance().setRecordResultListener(recordResultListener);
        AudioRecordManager.getInstance().setStatus(AudioRecordStatus.AUDIO_RECORD_PREPARE);
    }

    /**
     * All take files live under zalnenia/singNew/ and then the bcDramaId in the download directory.
     * The record, single and score directories are deleted and recreated, so earlier takes for
     * this drama are gone when the page opens.
     */
    private void prepareFiles() {
        // The logo clip is copied into the shared singNew directory rather than the per-drama
        // session directory.
        logoPath = getRawVideoPath(R.raw.record_logo, FileUtil.getDownLoadFileDir(ZalneNiaApplication.getAppContext(), "zalnenia/singNew"), "record_logo.mp4");
        sessionDir = FileUtil.getDownLoadFileDir(ZalneNiaApplication.getAppContext(), "zalnenia/singNew/" + bcDramaId);
        recordDir = sessionDir + "record/";
        compoundMp4Path = recordDir + "compound.mp4";                   //音视频合成后文件
        subCompoundMp4Path = recordDir + "sub_compound.mp4";            //音视频合成后文件-字幕版
        finalMp4Path = recordDir + "final.mp4";                         //加logo后文件
        subFinalMp4Path = recordDir + "sub_final.mp4";                  //加logo后文件-字幕版

        wholeMp3Path = recordDir + "whole.mp3";                         //整首录制
        rateWholeMp3Path = recordDir + "rate_whole.mp3";                //慢速变速文件
        singleDir = recordDir + "single/";
        singleMp3Path = singleDir + "single.mp3";                       //逐句录制
        scoreDir = recordDir + "score/";
        mixWholeMp3Path = recordDir + "mix_whole.mp3";                  //OriginMp3Path + 录音混音生成
        // Deleting and then recreating the three directories leaves them empty. onActivityResult
        // repeats the same sequence when the user asks to dub again.
        FileUtil.deleteFile(recordDir);
        FileUtil.deleteFile(singleDir);
        FileUtil.deleteFile(scoreDir);
        FileUtil.mkDirs(recordDir);
        FileUtil.mkDirs(singleDir);
        FileUtil.mkDirs(scoreDir);
    }

    /**
     * The txt file holds JSON for a PointEntity whose begin and end points bound the section. Only
     * srt sentences lying wholly inside that range are kept, with their times shifted to start at
     * 0. Parsing exceptions are printed and end the loop, so srtList keeps whatever was added
     * before the failure.
     */
    private void loadSubtitles(String txtPath, String srtPath) {
        PointEntity pointEntity = null;

        if (!TextUtil.isEmpty(txtPath)) {
            subtitleText = FileUtil.readFromSD(txtPath);
        }
        // When txtPath is empty, subtitleText keeps any value it already had.
        if (!TextUtil.isEmpty(subtitleText)){
            pointEntity = GsonUtils.fromJson(subtitleText, PointEntity.class);
            try {
                SubtitleParser.getInstance();
                List<SubtitleEntity> list = SubtitleParser.loadMergedVideoSubtitles(srtPath);
                // An empty or missing srt list returns before the views are given any sentences.
                if (list == null || list.isEmpty()) {
                    return;
                }
                for (int i = 0; i < list.size(); i++) {
                    // A sentence must begin at or after the begin point and end strictly before
                    // the end point. With a begin point of 10000 ms, a sentence at 12000–15000
                    // becomes 2000–5000. One ending exactly on the end point is dropped.
                    if (list.get(i).getBeginTime() >= SubtitleParser.parseTimeStampMillis(pointEntity.getBeginPoint())
                            && list.get(i).getEndTime() < SubtitleParser.parseTimeStampMillis(pointEntity.getEndPoint())) {
                        list.get(i).setBeginTime(list.get(i).getBeginTime() - SubtitleParser.parseTimeStampMillis(pointEntity.getBeginPoint()));
                        list.get(i).setEndTime(list.get(i).getEndTime() - SubtitleParser.parseTimeStampMillis(pointEntity.getBeginPoint()));
                        srtList.add(list.get(i));
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // When no sentence is kept, the player and controller never receive a list, and
        // sentence-mode actions that check srtList do nothing.
        if (srtList.isEmpty()) {
            return;
        }
        playView.setSrtList(srtList, wholeMp3Path, scoreDir);
        playController.setSrtList(srtList);
    }

    /**
     * 音频视频合成，isSubtitle为true输出到subCompoundMp4Path，否则输出到compoundMp4Path
     */
    private void mergeAudioVideo(String mp3Path, String mp4Path, boolean isSubtitle) {
        // Muxes an audio track onto a video. The main pass covers 60–80 % of the dialog, and the
        // subtitle pass, run against baseVideoPath, covers 80–100 %. A success moves the chain on,
        // either straight to the subtitle pass or through addLogo, while any failure posts
        // MSG_PREVIEW_FAILED.
        saveLocalLog("配音-------------->merge, mp3Path: " + mp3Path + ", mp4Path: " + mp4Path);
        if (!isSubtitle) {
            // Only the main pass records its audio, so the later subtitle pass can reuse it.
            mainMergeMp3Path = mp3Path;
        }
        Jni.AudioProcessor.muxAudioVideo(mp3Path, mp4Path, isSubtitle ? subCompoundMp4Path : compoundMp4Path, new Jni.CutCallback() {

            @Override
            public void onFailure() {
                saveLocalLog("======= 音视频的合成 merge  onFailure =====");
                handler.sendEmptyMessage(MSG_PREVIEW_FAILED);
                EventLogReporter.getInstance().reportError("operate", "ugc_bc", "603", "------>音视频的合成 merge  onFailure");
            }

            @Override
            public void onProgress(float progress) {
                LogUtil.LogI(TAG,"progress: "+progress);
                if (!isSubtitle) {
                    // A native progress of 0.5 maps to 50 × 0.2 + 60 = 70 for the main pass, and
                    // to 90 for the subtitle pass.
                    updateMixProgress((int) (Float.valueOf(progress * 100).floatValue() * 0.2) + 60);
                } else {
                    updateMixProgress((int) (Float.valueOf(progress * 100).floatValue() * 0.2) + 80);
                }
            }

            @Override
            public void onSuccess() {
                saveLocalLog("======= 音视频的合成 merge onSuccess =====");
                if (!isSubtitle) {
                    // The unlogoed output is recorded first, so the preview still has a video even
                    // if the logo step later fails.
                    finalVideoPath = compoundMp4Path;
                } else {
                    subtitleVideoPath = subCompoundMp4Path;
                }
                // With compound type 2, no logo is added: the main pass goes straight to the
                // subtitle pass, and the subtitle pass ends the chain.
                if (SettingPrefs.getInstance(ZalneNiaApplication.getAppContext()).getCompoundType() == 2) {
                    if (!isSubtitle) {
                        mergeAudioVideo(mainMergeMp3Path, baseVideoPath, true);
                    } else {
                        handler.sendEmptyMessage(MSG_PREVIEW_DONE);
                    }
                } else {
                    addLogo(isSubtitle);
                }
            }
        });
    }

    /**
     * 生成单句MP3
     */
    private void mergeSingle(String mp3Path) {
        // Concatenates each recorded sentence's cut file, in list order, into mp3Path and then
        // mixes it with the original track. The dialog is shown first, and its progress runs to 10
        // % (5 % in slow mode) during the concat.
        showMixDialog();
        ArrayList<Jni.AudioInput> list = new ArrayList<>();
        for (int i = 0; i < srtList.size(); i++) {
            // A sentence is skipped if it is not marked recorded or its cut file does not exist on
            // disk.
            if (srtList.get(i).isRecord() && FileUtil.isFileExist(srtList.get(i).getRecordCutFilePath())) {
                list.add(new Jni.AudioInput(srtList.get(i).getRecordCutFilePath()));
            }
        }
        if (list.isEmpty()) {
            return;
        }
        Jni.AudioProcessor.concat(ZalneNiaApplication.getAppContext(), list, new Jni.AudioProcessor.AudioOutput(mp3Path), new Jni.CutCallback() {

            @Override
            public void onFailure() {
                saveLocalLog("======= mergerSingle onFailure =====");
                handler.sendEmptyMessage(MSG_PREVIEW_FAILED);
            }

            @Override
            public void onProgress(float progress) {
                if (playController.getIsSlow()) {
                    updateMixProgress((int) (progress * 100 * 0.05));
                } else {
                    updateMixProgress((int) (progress * 100 * 0.1));
                }
            }

            @Override
            public void onSuccess() {
                saveLocalLog("======= mergerSingle onSuccess =====");
                // The concatenated file becomes the audio handed to the preview.
                mp3Url = mp3Path;
                audioMixture(originalMp3Path, mp3Path);
            }
        });
    }

    //重试机制
    private void audioMixture(final String input1, final String input2) {
        // Mixes input1, the original track, with input2, the user's recording, into mix_whole.mp3
        // while progress runs 30–60 %. The first failure retries the mix once. A later failure
        // muxes the recording alone onto the source video, so the preview is still produced.
        saveLocalLog("配音-------------->audioMixture" +
                ", input1: " + input1 + ", input2: " + input2);
        Jni.AudioProcessor.mixAudio(input1, input2, mixWholeMp3Path, new Jni.CutCallback() {

            @Override
            public void onFailure() {
                // The retry is started before the flag is cleared. Because only the callback of
                // the retried call reads the flag, the second failure still sees false and takes
                // the fallback branch.
                if (firstAttempt) {
                    audioMixture(input1, input2);
                    firstAttempt = false;
                } else {
                    mergeAudioVideo(input2, sourceVideoPath, false);
                }
                saveLocalLog("配音-------------->audioMixture------>onFailure");
            }

            @Override
            public void onProgress(float progress) {
                // For example, a native progress of 0.5 maps to 50 × 0.3 + 30 = 45.
                updateMixProgress((int) (Float.valueOf(progress * 100).floatValue() * 0.3) + 30);
            }

            @Override
            public void onSuccess() {
                saveLocalLog("配音-------------->audioMixture------>onSuccess");
                mergeAudioVideo(mixWholeMp3Path, sourceVideoPath, false);
            }
        });
    }


    private void onPreviewFailed() {
        // On failure the dialog closes and the user stays on the page with the takes still on
        // disk.
        saveLocalLog("配音-------------->生成预览失败");
        hideMixDialog();
    }

    private void onPreviewComplete() {
        saveLocalLog("配音-------------->生成预览完成");
        hideMixDialog();
        gotoPreview();
    }

    /**
     * Restores the window alpha dimmed by showMixDialog before it dismisses the dialog.
     */
    private void hideMixDialog() {
        saveLocalLog("配音-------------->hideMixDialog");
        setPublicBackgroundNormal();
        if (mixDialog != null && mixDialog.isShowing()) {
            mixDialog.dismiss();
        }
    }

    /**
     * Logs a button click with the current mode. The progress field is filled only when progress
     * is true, whole mode using the player's overall progress and sentence mode its sentence
     * progress. The score is sent only when score is true. recordUrlEntity must already be set,
     * since its video id is read here.
     */
    private void reportEvent(String event, boolean progress, boolean score) {
        EventLogReporter.getInstance().reportButtonClick(fromPage, FROM_PAGE_DUBBING
                , "button", event
                , "part_name", bcDramaName
                , "episode_name", videoName
                , "part_id", bcDramaId
                , "IP_id", bcIpId
                , "IP_name", bcIpName
                , "episode_id", recordUrlEntity.getVideoId()
                , "progress", progress ? parentRecordTopView.getRecordType() == 2 ? playView.getProgress() : playView.getSingleProgress() : ""
                , "time", playView.getDuration()
                , "mode", parentRecordTopView.getRecordType() == 2 ? "P" : "S"
                , "score", score ? totalScore : 0);
    }

    /**
     * Reached only through MSG_RECORD_START. The recorder writes to whatever path the last
     * setRecordDir call chose.
     */
    private void startRecording() {
        saveLocalLog("配音-------------->录音开始");
        isRecording = true;
        AudioRecordManager.getInstance().setStatus(AudioRecordStatus.AUDIO_RECORD_START);
    }

    private void startRecordClick() {
        // Whole mode records into whole.mp3 while the original plays from the start with the
        // original voice switched off. Capture itself begins when the player calls
        // seekCompleteToRecord, which posts MSG_RECORD_START.
        if (parentRecordTopView.getRecordType() == 2) {
            saveLocalLog("配音-------------->整首录");
            parentRecordTopView.resetCompleteButton();
            AudioRecordManager.getInstance().getCurrentConfig().setRecordDir(wholeMp3Path);
            playController.enableReRecordBtn();
            playController.stopPlayback();
            playView.setOriginSwitch(false);
            playController.startProgress(playController.getIsSlow());
            playView.playOriginWhole(playController.getIsSlow(), true);
            playController.startRecord();
        } else {
            //逐句录
            saveLocalLog("配音-------------->单句录");
            GuidePageUtils.markStartRecordGuideShown(this);
            if (srtList != null && !srtList.isEmpty()) {
                boolean slow = playController.getIsSlow();
                // Each sentence gets three files named by its index. Index 2, for example, gives
                // single/2.mp3, single/2_slow.mp3 and single/2_cut.mp3.
                srtList.get(playController.getIndex()).setRecordFilePath(singleDir + playController.getIndex() + ".mp3");
                srtList.get(playController.getIndex()).setRecordSlowFilePath(singleDir + playController.getIndex() + "_slow.mp3");
                srtList.get(playController.getIndex()).setRecordCutFilePath(singleDir + playController.getIndex() + "_cut.mp3");
                RecordConfig config = AudioRecordManager.getInstance().getCurrentConfig();
                // In slow mode the raw take goes to the slow file, and singleRecordEnd later
                // converts it to normal speed in the plain file.
                if (slow) {
                    config.setRecordDir(srtList.get(playController.getIndex()).getRecordSlowFilePath());
                } else {
                    config.setRecordDir(srtList.get(playController.getIndex()).getRecordFilePath());
                }
                playController.startProgress(slow);
                playView.playOriginSingle(slow, playController.getIndex(), false, true);
            }
        }
        reportEvent("开始", false, false);
    }

    /**
     * Sends CANCEL, while releaseRecorder sends RELEASE. Both leave an IDLE recorder alone, and
     * both clear isRecording first.
     */
    private void releaseRecord() {
        saveLocalLog("配音-------------->录音释放");
        isRecording = false;
        if (AudioRecordManager.getInstance().getStatus() != AudioRecordStatus.AUDIO_RECORD_IDLE) {
            AudioRecordManager.getInstance().setStatus(AudioRecordStatus.AUDIO_RECORD_CANCEL);
        }
    }

    /**
     * Pausing is sent only from START, so a stopped or idle recorder is not moved to PAUSE.
     */
    private void pauseRecord() {
        saveLocalLog("配音-------------->整首学唱,录音暂停");
        isRecording = false;
        if (AudioRecordManager.getInstance().getStatus() == AudioRecordStatus.AUDIO_RECORD_START) {
            AudioRecordManager.getInstance().setStatus(AudioRecordStatus.AUDIO_RECORD_PAUSE);
        }
    }

    private void releaseRecorder() {
        saveLocalLog("配音-------------->录音释放");
        isRecording = false;
        if (AudioRecordManager.getInstance().getStatus() != AudioRecordStatus.AUDIO_RECORD_IDLE) {
            AudioRecordManager.getInstance().setStatus(AudioRecordStatus.AUDIO_RECORD_RELEASE);
        }
    }

    /**
     * Stops capture unless the recorder is idle. In whole mode this is what makes the recorder
     * deliver its file to recordResultListener. The average volume is read even when no stop was
     * sent and is passed to the preview as recordDB.
     */
    private void stopRecord() {
        saveLocalLog("配音-------------->录音结束11");
        isRecording = false;
        if (AudioRecordManager.getInstance().getStatus() != AudioRecordStatus.AUDIO_RECORD_IDLE) {
            AudioRecordManager.getInstance().setStatus(AudioRecordStatus.AUDIO_RECORD_STOP);
        }
        recordDB = AudioRecorder.getInstance().getAverageVolume();
        saveLocalLog("录音结束-------------->recordDB: " + recordDB);
    }

    private void resetAudioRoute() {
        // Undoes initAudioRoute's speaker routing and returns the audio mode to normal when the
        // page is destroyed.
        audioManager.setSpeakerphoneOn(false);
        audioManager.setMode(AudioManager.MODE_NORMAL);
    }

    /**
     * Called from native progress callbacks. Posting through the handler moves the dialog update
     * to the main thread and lets bursts collapse to the newest value.
     */
    private void updateMixProgress(int progress) {
        Message msg = handler.obtainMessage();
        msg.what = MSG_PROGRESS;
        msg.arg1 = progress;
        handler.sendMessage(msg);
    }

    protected void initView() {
        // The player is sized from a 366×207 base and the controller from a 320-wide base, both
        // scaled by the screen aspect ratio. The controller's left margin uses the older width
        // conversion.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) playView.getLayoutParams();
        params.width = (int) (resolution.px2dp2pxWidthNew(366f) * resolution.getScaleWithAspectRatio());
        params.height = (int) (resolution.px2dp2pxHeightNew(207f) * resolution.getScaleWithAspectRatio());

        ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) playController.getLayoutParams();
        if(rightViewWidth > 0){
            params2.width = rightViewWidth;
        }else{
            params2.width = (int) (resolution.px2dp2pxWidthNew(320f) * resolution.getScaleWithAspectRatio());
        }

        params2.leftMargin = (int) (resolution.px2dp2pxWidth(86.4f) * resolution.getScaleWithAspectRatio());
        playView.setPlayStateListener(this);
        if (!TextUtil.isEmpty(coverUrl)) {
            ivBlurBg.setBlurTypeImg(this, coverUrl, resolution.getWidth(), resolution.getHeight(), new BlurTransformation(14, 12));
        }
    }

    private void initAudioRoute() {
        // With earphones, the speaker is turned off and Bluetooth SCO is started. Without them,
        // the speakerphone is forced on. onDestroy stops SCO and resets the route.
        if (isEarphoneConnected()) {
            //连接耳机时关闭外放并启用蓝牙SCO
            audioManager.setSpeakerphoneOn(false);
            audioManager.setBluetoothScoOn(true);
            audioManager.startBluetoothSco();
        } else {
            audioManager.setSpeakerphoneOn(true);
        }
    }

    /**
     * Only whole mode acts on the finished file. A slow take is first converted to normal speed,
     * and a normal take goes straight to mixing with the original track. Sentence takes are
     * handled in singleRecordEnd.
     */
    RecordResultListener recordResultListener = new RecordResultListener() {

        @Override
        public void onResult(File file) {
            if (file == null) {
                saveLocalLog("配音-------------->onResult------->file 为空");
                return;
            }
            if (!file.exists()) {
                saveLocalLog("配音-------------->onResult------->file 不存在");
                return;
            }
            if (parentRecordTopView.getRecordType() == 2) {
                if (playController.getIsSlow()) {
                    slowChangeAudio();
                } else {
                    mp3Url = wholeMp3Path;
                    audioMixture(originalMp3Path, wholeMp3Path);
                }
            }
        }
    };

    /**
     * 慢速转正常倍速
     */
    private void slowChangeAudio() {
        Jni.AudioProcessor.changeSpeed(wholeMp3Path, rateWholeMp3Path,
                new Jni.CutCallback() {

                    @Override
                    public void onFailure() {
                        saveLocalLog("======= slowChange onFailure =====");
                        handler.sendEmptyMessage(MSG_PREVIEW_FAILED);
                    }

                    @Override
                    public void onProgress(float progress) {
                        updateMixProgress((int) (progress * 100 * 0.05 + 5));
                    }

                    @Override
                    public void onSuccess() {
                        saveLocalLog("======= slowChange onSuccess =====");
                        mp3Url = rateWholeMp3Path;
                        audioMixture(originalMp3Path, rateWholeMp3Path);
                    }
                });
    }

    /**
     * Stops any capture. If something is playing, a playback of the recording is paused. Otherwise
     * the original is paused at the start of the current sentence, which is the end time of the
     * previous sentence, or 0 for the first one.
     */
    private void pauseAndSeek() {
        stopRecord();
        if (srtList != null && !srtList.isEmpty() && playView.isPlaying()) {
            if (playView.isPlayRecord()) {
                playView.onPauseMedia();
                playView.pausePlayRecord();
                playController.pausePlay();
            } else {
                if (playController.getIndex() == 0) {
                    playView.seekToPause(0);
                } else {
                    playView.seekToPause(srtList.get(playController.getIndex() - 1).getEndTime());
                }
            }
        }
    }

    /**
     * Stops capture and throws away the current sentence's take: its flag is cleared, its three
     * files are deleted, and the controller buttons are reset. Discarding sentence 0 also clears
     * the top view's complete state, and the original is paused at the start of the sentence.
     */
    private void discardCurrentRecord() {
        stopRecord();
        if (srtList == null || srtList.isEmpty()) {
            return;
        }
        //删除录音文件，修改编辑界面
        srtList.get(playController.getIndex()).setRecord(false);
        FileUtil.deleteFile(srtList.get(playController.getIndex()).getRecordFilePath());
        FileUtil.deleteFile(srtList.get(playController.getIndex()).getRecordCutFilePath());
        FileUtil.deleteFile(srtList.get(playController.getIndex()).getRecordSlowFilePath());
        playController.disableReRecordBtn();
        playController.disableNextBtn();
        playController.resetState();
        if (playController.getIndex() == 0) {
            parentRecordTopView.setCompleteState(false);
        }
        if (playController.getIndex() == 0) {
            playView.seekToPause(0);
        } else {
            playView.seekToPause(srtList.get(playController.getIndex() - 1).getEndTime());
        }
    }

    /**
     * Always false, so the player is never told the page is paused through this interface.
     */
    @Override
    public boolean isPause() {
        return false;
    }

    /**
     * Called when the player is ready. It stores the duration and decides whether a guide runs
     * before playback. In sentence mode a cartoon shows the sentence guide with a spoken tip and
     * starts media when the guide is removed, or at once if no guide was shown. In whole mode only
     * songs get guides.
     */
    @Override
    public void onPrepare() {
        saveLocalLog("配音-------------->onPrepare");
        duration = playView.getDuration();
        if (parentRecordTopView.getRecordType() == 1) {
            if (videoType == 1) {
                if (!GuidePageUtils.showSingleRecordGuide(this, new GuideStepListener() {
                    @Override
                    public void onStepShow(Controller controller) {
                        MediaPlayerUtil2.getInstance().playFromAssets(ParentAudioRecordActivity.this, "record_cartoon_tip.mp3");

                    }

                    @Override
                    public void onStepRemove(Controller controller) {
                        MediaPlayerUtil2.getInstance().stop();
                        playView.onStartMedia();
                    }
                })) {
                    playView.onStartMedia();
                }
            } else {
                playView.onStartMedia();
            }
        } else if (parentRecordTopView.getRecordType() == 2) {
            if (videoType == 2) {
                if (isSection) {
                    // A song section first shows the whole-record guide. When that guide is
                    // removed, the start-record guide is offered on the record button. Tapping it
                    // starts recording, and if neither guide is shown the controller's guide hint
                    // is simply scheduled to hide.
                    if (!GuidePageUtils.showWholeRecordGuide(this, new GuideStepListener() {
                        @Override
                        public void onStepShow(Controller controller) {
                            MediaPlayerUtil2.getInstance().playFromAssets(ParentAudioRecordActivity.this, "record_songs_tip.mp3");
                        }

                        @Override
                        public void onStepRemove(Controller controller) {
                            MediaPlayerUtil2.getInstance().stop();
                            if (playController.getRecordView() != null
                                    && !GuidePageUtils.showStartRecordGuide(ParentAudioRecordActivity.this, new GuidePageUtils.GuideCallback() {
                                @Override
                                public void onDismiss() {
                                }

                                @Override
                                public void onClick() {
                                    startRecordClick();
                                }
                            }, playController.getRecordView())) {
                                playController.scheduleGuideHide();
                            }
                        }
                    })) {
                        playController.scheduleGuideHide();
                    }
                } else {
                    if (playController.getRecordView() != null
                            && !GuidePageUtils.showStartRecordGuide(ParentAudioRecordActivity.this, new GuidePageUtils.GuideCallback() {
                        @Override
                        public void onDismiss() {
                        }

                        @Override
                        public void onClick() {
                            startRecordClick();
                        }
                    }, playController.getRecordView())) {
                        playController.scheduleGuideHide();
                    }
                }
            } else {
                playController.scheduleGuideHide();
            }
        }
    }

    @Override
    public void onProgressUpdate(long currentPosition) {
        if (playController != null) {
            playController.seekLrc(currentPosition);
        }
    }

    @Override
    public void seekCompleteToRecord() {
        playController.startRecord();
        if (parentRecordTopView.getRecordType() == 2) {
            handler.sendEmptyMessageDelayed(MSG_RECORD_START, 200);
        } else {
            handler.sendEmptyMessage(MSG_RECORD_START);
        }
    }

    @Override
    public void singlePlayEnd() {
        if (playController.getRecordView() != null
                && !GuidePageUtils.showStartRecordGuide(this, new GuidePageUtils.GuideCallback() {
            @Override
            public void onDismiss() {
                playController.scheduleGuideHide();
            }

            @Override
            public void onClick() {
                startRecordClick();
            }
        }, playController.getRecordView())) {
            if (srtList != null && !srtList.isEmpty()) {
                if (srtList.get(playController.getIndex()).isRecord()) {
                    playController.completePlay();
                } else {
                    playController.scheduleGuideHide();
                }
            }
        }
    }

    @Override
    public void singleRecordEnd(long systemTime) {
        saveLocalLog("配音-------------->singleRecordEnd");
        stopRecord();
        boolean slow = playController.getIsSlow();
        if (slow) {
            Jni.AudioProcessor.changeSpeed(srtList.get(playController.getIndex()).getRecordSlowFilePath(), srtList.get(playController.getIndex()).getRecordFilePath(), new Jni.CutCallback() {

                @Override
                public void onFailure() {
                    saveLocalLog("配音-------------->单句---->慢速转正常速度失败");
                    evaluate(srtList.get(playController.getIndex()).getRecordSlowFilePath(), srtList.get(playController.getIndex()).getEnSubtitle());
                }

                @Override
                public void onProgress(float progress) {

                }

                @Override
                public void onSuccess() {
                    saveLocalLog("配音-------------->单句---->慢速转正常速度成功");
                    audioCut(srtList.get(playController.getIndex()).getRecordFilePath(), srtList.get(playController.getIndex()).getRecordCutFilePath(), systemTime);
                    evaluate(srtList.get(playController.getIndex()).getRecordFilePath(), srtList.get(playController.getIndex()).getEnSubtitle());
                }
            });
        } else {
            audioCut(srtList.get(playController.getIndex()).getRecordFilePath(), srtList.get(playController.getIndex()).getRecordCutFilePath(), systemTime);
            evaluate(srtList.get(playController.getIndex()).getRecordFilePath(), srtList.get(playController.getIndex()).getEnSubtitle());
        }
        // Next is enabled only when this is not the last sentence. Recording the last sentence
        // sets the complete state, and recording sentence 0 resets the complete button.
        if (!srtList.isEmpty()) {
            srtList.get(playController.getIndex()).setRecord(true);
            if (playController.getIndex() < srtList.size() - 1) {
                playController.enableNextBtn();
            }
            if (playController.getIndex() == 0) {
                parentRecordTopView.resetCompleteButton();
            } else if (playController.getIndex() == srtList.size() - 1) {
                parentRecordTopView.setCompleteState(true);
            }
        }
        playController.completeRecord();
        playController.enableReRecordBtn();
        // Playback is skipped when the page is gone or the leave dialog is showing, so audio does
        // not start behind the dialog.
        if (isDestroyed()) {
            return;
        }
        if (exitDialog != null && exitDialog.getDialog() != null && exitDialog.getDialog().isShowing()) {
            return;
        }
        playController.startProgress(slow);
        playView.playOriginSingle(slow, playController.getIndex(), false, false);
        SubtitleEntity data = srtList.get(playController.getIndex());
        playView.setRecordPath(slow, slow ? data.getRecordSlowFilePath() : data.getRecordFilePath());
        playController.startPlay();
        isRecording = false;
    }

    private void audioCut(String oldPath, String newPath, long systemTime) {
        // Measures the recorded file and trims it to the sentence length. The sentence length is
        // its end time minus the previous sentence's end time, or its own end time for sentence 0.
        // A take no longer than that becomes its own cut file.
        playView.getRecordDuration(oldPath, new ParentRecordPlayerView.OnRecordResultListener() {
            @Override
            public void onPrepare(long recordTime) {
                long originTime = 0;
                if (playController.getIndex() == 0) {
                    originTime = srtList.get(playController.getIndex()).getEndTime();
                } else {
                    originTime = srtList.get(playController.getIndex()).getEndTime() - srtList.get(playController.getIndex() - 1).getEndTime();
                }
                saveLocalLog("配音-------------->audioCut------>recordTime = " + recordTime + " ,systemRecordTime = " + systemTime + " ,originTime = " + originTime);
                // If the sentence lasts 4000 ms and the take 4300 ms, the excess is 300, so the
                // audio from 100 to 3900 ms is kept. For a 3000 ms sentence the window would be 70
                // to 2930 ms.
                long l = recordTime - originTime;
                saveLocalLog("配音-------------->audioCut------>errorTime = " + l);
                if (l > 0) {
                    //录音比原句长时裁掉首尾，原句时长大于3500毫秒裁100毫秒，否则裁70毫秒
                    Jni.AudioProcessor.cutAudio(oldPath, newPath, originTime > 3500 ? 100 : 70, originTime > 3500 ? originTime - 100 : originTime - 70, new Jni.CutCallback() {
                        @Override
                        public void onFailure() {
                            saveLocalLog("配音-------------->audioCut------>onFailure");
                        }

                        @Override
                        public void onProgress(float progress) {
                        }

                        @Override
                        public void onSuccess() {
                            saveLocalLog("配音-------------->audioCut------>onSuccess");
                        }
                    });
                } else {
                    // No trimming is needed, so the cut path is pointed at the uncut take.
                    srtList.get(playController.getIndex()).setRecordCutFilePath(srtList.get(playController.getIndex()).getRecordFilePath());
                }
            }
        });
    }

    /**
     * Confirms switching between modes, which throws away all progress. Either direction zeroes
     * the scores, turns 0.8 speed back to 1, and clears every sentence's flag and score. Going to
     * whole mode deletes the sentence directory and parks at 0. Going to sentence mode deletes
     * whole.mp3 and plays the current sentence.
     */
    private void showRepeatRecordDialog() {
        playController.cancelStartGuide();
        ParentCommonAlertFrameDialog.getInstance(ZalneNiaApplication.getAppContext(), 20, false, null, new ParentCommonAlertFrameDialog.OnDialogListener() {
            @Override
            public void onLeft() {

            }

            @Override
            public void onRight() {
                if (parentRecordTopView.getRecordType() == 1) {
                    //当前为逐句录制，切换到整首
                    evalCount = 0;
                    scoreSum = 0;
                    totalScore = 0;
                    if (playView.getPlaySpeed() == 0.8f) {
                        playView.setPlaySpeed(1);
                        playController.setSlowState(false);
                    }
                    playView.resetOriginSwitch();
                    parentRecordTopView.setRecordType(2);
                    playView.setRecordType(2);
                    playController.setRecordType(2);
                    playController.scheduleGuideHide();
                    playController.resetPlayback();
                    playController.resetAll();
                    for (int i = 0; i < srtList.size(); i++) {
                        srtList.get(i).setRecord(false);
                        srtList.get(i).setScore(0);
                    }
                    FileUtil.deleteFile(singleDir);
                    playView.seekToPause(0);
                    stopRecord();
                } else {
                    //当前为整首录制，切换到逐句
                    evalCount = 0;
                    scoreSum = 0;
                    totalScore = 0;
                    if (playView.getPlaySpeed() == 0.8f) {
                        playView.setPlaySpeed(1);
                        playController.setSlowState(false);
                    }
                    parentRecordTopView.setRecordType(1);
                    playView.setRecordType(1);
                    playController.setRecordType(1);
                    playController.setupButtons();
                    playController.resetAll();
                    playController.resetPlayback();
                    for (int i = 0; i < srtList.size(); i++) {
                        srtList.get(i).setRecord(false);
                        srtList.get(i).setScore(0);
                    }
                    FileUtil.deleteFile(wholeMp3Path);
                    // The sentence directory is recreated because the other branch may have
                    // deleted it.
                    FileUtil.mkDirs(singleDir);
                    playController.startProgress(false);
                    playView.playOriginSingle(false, playController.getIndex(), true, false);
                    stopRecord();
                }
                parentRecordTopView.setCompleteState(false);
            }

            @Override
            public void onFinish() {

            }
        }).show(getSupportFragmentManager(), "repeatRecordDialog");
    }

    private void showSlowChangeDialog() {
        // Toggling speed in the middle of a whole take restarts it: the take and the mix file are
        // deleted, the recorder is cancelled, and the original plays again at the new speed.
        ParentCommonAlertFrameDialog.getInstance(ZalneNiaApplication.getAppContext(), 21, false, null, new ParentCommonAlertFrameDialog.OnDialogListener() {
            @Override
            public void onLeft() {

            }

            @Override
            public void onRight() {
                playController.setSlowState(!playController.getIsSlow());
                playController.restart();
                isCompleted = false;
                releaseRecord();
                FileUtil.deleteFile(wholeMp3Path);
                FileUtil.deleteFile(mixWholeMp3Path);
                playView.playOriginWhole(playController.getIsSlow(), true);
            }

            @Override
            public void onFinish() {

            }
        }).show(getSupportFragmentManager(), "showChangeDialog");
    }

    private void showCompleteDialog() {
        ParentCommonAlertFrameDialog.getInstance(ZalneNiaApplication.getAppContext(), 18, false, null, new ParentCommonAlertFrameDialog.OnDialogListener() {
            @Override
            public void onLeft() {

            }

            @Override
            public void onRight() {
                reportEvent("完成", true, false);
                // In whole mode, stopping the recorder makes it deliver whole.mp3 to
                // recordResultListener, which starts the merge chain. Sentence mode starts the
                // chain itself with mergeSingle.
                if (parentRecordTopView.getRecordType() == 2) {
                    showMixDialog();
                    stopRecord();
                } else {
                    mergeSingle(singleMp3Path);
                }
            }

            @Override
            public void onFinish() {
            }
        }).show(getSupportFragmentManager(), "showCompleteDialog");
    }

    private void showReRecordDialog() {
        // Confirms re-recording a whole take: the player restarts, the old take and mix are
        // deleted, and capture is restarted after 200 ms.
        ParentCommonAlertFrameDialog.getInstance(ZalneNiaApplication.getAppContext(), 19, false, null, new ParentCommonAlertFrameDialog.OnDialogListener() {
            @Override
            public void onLeft() {

            }

            @Override
            public void onRight() {
                reportEvent("重配", true, false);
                playController.restart();
                playView.againToPlay();
                isCompleted = false;
                releaseRecord();
                FileUtil.deleteFile(wholeMp3Path);
                FileUtil.deleteFile(mixWholeMp3Path);
                handler.sendEmptyMessageDelayed(MSG_RECORD_START, 200);
            }

            @Override
            public void onFinish() {
            }
        }).show(getSupportFragmentManager(), "repeatRecordDialog");
    }

    private void showMixDialog() {
        // Dims the window, reports the merge with score, shows the progress dialog at 0 and
        // computes the score passed later to the preview. Closing the dialog leaves the page.
        saveLocalLog("配音-------------->showMixDialog");
        setPublicBackgroundAlpha();
        reportEvent("合成", true, true);
        mixDialog = RecordMergeDialog.getInstance(ZalneNiaApplication.getAppContext(), true, 0, 0, 0, new RecordMergeDialog.onDialogListener() {
            @Override
            public void onDismiss() {

            }

            @Override
            public void close() {
                finish();
            }
        });
        mixDialog.show(getFragmentManager(), "showMixDialog");
        calculateScore();
    }

    private void setMixProgress(final int percent) {
        saveLocalLog("配音-------------->生成预览开始,progress = " + percent);
        if (mixDialog != null && mixDialog.isShowing()) {
            mixDialog.setProgress(percent);
        }
    }

    @Override
    public void onComplete(boolean isSpeed) {
        saveLocalLog("配音-------------->completeRecord");
        if (parentRecordTopView.getRecordType() == 2) {
            if (isSpeed) {
                isCompleted = true;
                playController.resetState();
                parentRecordTopView.setCompleteState(true);
                showMixDialog();
                stopRecord();
            } else {
                playController.resetAll();
            }
        }
    }

    /**
     * Whole mode with no whole.mp3 leaves at once, releasing media and the recorder. Sentence mode
     * leaves at once when no sentences exist or sentence 0 is unrecorded. Otherwise any capture is
     * paused or discarded and a confirmation dialog decides whether to leave.
     */
    private void back() {
        if (parentRecordTopView.getRecordType() == 2) {
            if (!FileUtil.isFileExist(wholeMp3Path)) {
                reportEvent("离开", true, false);
                if (playView != null) {
                    playView.onStopMedia();
                    playView.onReleaseMedia();
                }
                playController.stopRecord();
                handler.removeCallbacksAndMessages(null);
                releaseRecorder();
                finish();
                return;
            } else {
                if (isRecording) {
                    playView.onPauseMedia();
                    playController.stopRecord();
                    pauseRecord();
                }
            }
        } else {
            if (isRecording) {
                discardCurrentRecord();
            } else {
                if (srtList == null || srtList.isEmpty()) {
                    finish();
                    return;
                }
                if (!srtList.get(0).isRecord()) {
                    reportEvent("离开", true, false);
                    if (playView != null) {
                        playView.onStopMedia();
                        playView.onReleaseMedia();
                    }
                    playController.stopRecord();
                    releaseRecorder();
                    finish();
                    return;
                }
                pauseAndSeek();
            }
        }
        exitDialog = ParentCommonAlertFrameDialog.getInstance(ZalneNiaApplication.getAppContext(), 18, false, null, new ParentCommonAlertFrameDialog.OnDialogListener() {
            @Override
            public void onLeft() {

            }

            @Override
            public void onRight() {
                reportEvent("离开", true, false);
                finish();
            }

            @Override
            public void onFinish() {
            }
        });
        exitDialog.show(getSupportFragmentManager(), "exitRecordDialog");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is fully handled by back(), so the default finish never runs directly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 跳转预览页
     */
    private void gotoPreview() {
        // Opens the preview with request code 100, which onActivityResult handles. The guard stops
        // a merge that finishes after destruction from starting navigation.
        if (isDestroyed()) {
            return;
        }
        saveLocalLog("伴唱--->跳转到预览页面");
        isCompleted = false;
        isRecording = false;
        playView.onStopMedia();
        ARouter.getInstance().build("/activity/parent/audio_record_preview")
                .withString("mp4Path", finalVideoPath)
                .withString("subtitleMp4Path", subtitleVideoPath)
                .withString("mp3Url", mp3Url)
                .withString("bcDramaId", bcDramaId)
                .withString("bcIpId", bcIpId)
                .withString("fromPage", FROM_PAGE_DUBBING)
                .withObject("entity", recordUrlEntity)
                .withObject("srtList", srtList)
                .withString("mode", parentRecordTopView.getRecordType() == 2 ? "P" : "S")
                .withLong("duration", duration)
                .withString("progress", parentRecordTopView.getRecordType() == 2 ? playView.getProgress() : playView.getSingleProgress())
                .withInt("score", totalScore == 0 ? 30 : Math.max(totalScore, 70))
                .withInt("scoreNrm", scoreNrm)
                .withDouble("recordDB", recordDB)
                .navigation(ParentAudioRecordActivity.this, 100);
    }

    private void calculateScore() {
        // Whole mode averages every nonzero accuracy collected so far. Sentence mode averages only
        // the positive sentence scores: 80, 0 and 60 give (80 + 60) / 2 = 70. With nothing to
        // count, totalScore keeps its previous value.
        if (parentRecordTopView.getRecordType() == 2) {
            if (evalCount != 0) {
                totalScore = (int) (scoreSum / evalCount);
            }
        } else {
            if (srtList.isEmpty()) {
                return;
            }
            double sum = 0;
            int count = 0;
            for (int i = 0; i < srtList.size(); i++) {
                if (srtList.get(i).getScore() > 0) {
                    sum += srtList.get(i).getScore();
                    count++;
                }
            }
            if (count != 0) {
                totalScore = (int) (sum / count);
            }
        }
    }

    @Override
    public void evaluate(String path, final String text) {
        saveLocalLog("onEvaluationData-------------->配音-->start------>evaluate()");
        saveLocalLog("onEvaluationData-------------->refText----->" + text);
        final int index = playController.getIndex();
        oralEvaluation = new TAIOralEvaluation();
        oralEvaluation.setListener(new TAIOralEvaluationListener() {

            @Override
            public void onEvaluationData(final TAIOralEvaluationData oralEvalData, final TAIOralEvaluationRet oralEvalRet) {
                // Applied on the UI thread because it changes counters and the sentence list that
                // click handlers read. Whole mode ignores zero accuracy. Sentence mode writes to
                // the sentence that was current when evaluation started.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (oralEvalRet == null) {
                            return;
                        }
                        saveLocalLog("onEvaluationData-------------->pronAccuracy----->" + oralEvalRet.pronAccuracy);
                        if (parentRecordTopView.getRecordType() == 2) {
                            if (oralEvalRet.pronAccuracy != 0) {
                                evalCount++;
                                scoreSum = scoreSum + oralEvalRet.pronAccuracy;
                            }
                        } else  {
                            if (index < srtList.size()) {
                                srtList.get(index).setScore((int) oralEvalRet.pronAccuracy);
                            }
                        }
                    }
                });
            }

            @Override
            public void onEvaluationError(final TAIOralEvaluationData oralEvalData, final TAIError error) {
                if (oralEvaluation != null) {
                    oralEvaluation = null;
                }
                if(error != null){
                    EventLogReporter.getInstance().reportError("operate", "ugc_bc", "605", "配音评分失败--->" + "errorMsg:" + GsonUtils.toJson(error));
                    if(error.code == 4 && error.desc.equals("AuthFailure.SignatureExpire")){
                        ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(),"当前设备时间设置有误，将影响评分哦");
                    }
                    saveLocalLog("onEvaluationData-------------->onEvaluationError----->" + GsonUtils.toJson(error));
                }
            }

            @Override
            public void onVolumeChanged(int volume) {
            }

            @Override
            public void onEndOfSpeech(boolean timeout) {
            }

            @Override
            public void onFinalEvaluationData(TAIOralEvaluationData oralEvalData, TAIOralEvaluationRet oralEvalRet) {

            }
        });

        TAIOralEvaluationParam oralEvalCfg = new TAIOralEvaluationParam();
        oralEvalCfg.context = ZalneNiaApplication.getAppContext();
        oralEvalCfg.appId = "YOUR_APP_ID";
        oralEvalCfg.soeAppId = "YOUR_SOE_APP_ID";
        oralEvalCfg.sessionId = UUID.randomUUID().toString();
        oralEvalCfg.workMode = 0;
        // Sentence mode uses evaluation mode 1 and whole mode uses mode 2.
        oralEvalCfg.evalMode = parentRecordTopView.getRecordType() != 2 ? 1 : 2;
        oralEvalCfg.storageMode = 0;
        oralEvalCfg.serverType = 0;
        oralEvalCfg.fileType = 3;
        oralEvalCfg.scoreCoeff = 1.0;
        oralEvalCfg.refText = text;
        oralEvalCfg.secretId = "YOUR_SECRET_ID";
        oralEvalCfg.secretKey = "YOUR_SECRET_KEY";

        // The file is read fully into memory. An exception here is logged and ends the call,
        // leaving that sentence's score at 0, which calculateScore skips.
        InputStream fin = null;
        try {
            int bytesAvail = 0;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                fin = new BufferedInputStream(Files.newInputStream(Paths.get(path)));
            } else {
                fin = new BufferedInputStream(new FileInputStream(path));
            }
            bytesAvail = fin.available();
            byte[] audioData = new byte[bytesAvail];
            fin.read(audioData);
            fin.close();

            TAIOralEvaluationData oralEvalData = new TAIOralEvaluationData();
            // The whole recording goes as a single packet marked as the last one.
            oralEvalData.seqId = 1;
            oralEvalData.bEnd = true;
            oralEvalData.audio = audioData;

            oralEvaluation.oralEvaluation(oralEvalCfg, oralEvalData);

        } catch (Exception e) {
            saveLocalLog("onEvaluationData-------------->read audio error----->" + e.getMessage());
        } finally {
            if (fin != null) {
                try {
                    fin.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        saveLocalLog("配音-------------->onActivityResult" + "--->requestCode = " + requestCode);
        if (requestCode == 100) {
            if (data == null) {
                finish();
                return;
            }
            boolean isRepeat = data.getBooleanExtra("repeat", false);
            if (isRepeat) {
                evalCount = 0;
                scoreSum = 0;
                totalScore = 0;
                firstAttempt = true;
                playController.setSlowState(false);
                playView.resetOriginSwitch();
                playController.resetPlayback();
                playController.resetAll();
                parentRecordTopView.setCompleteState(false);
                for (int i = 0; i < srtList.size(); i++) {
                    srtList.get(i).setRecord(false);
                    srtList.get(i).setScore(0);
                }
                FileUtil.deleteFile(recordDir);
                FileUtil.deleteFile(singleDir);
                FileUtil.deleteFile(scoreDir);
                FileUtil.mkDirs(recordDir);
                FileUtil.mkDirs(singleDir);
                FileUtil.mkDirs(scoreDir);
                playView.reset();
                playView.startPlayMusic(accompanimentMp3Path);
                playView.setOriginVolume();
                playView.onPlayLocalVideo(localVideoPath);
            } else {
                finish();
            }
        } else if (requestCode == 16061) {
            if (PermissionRequester.requestRecordAndStoragePermission(this, getString(R.string.permission_audio_record_storage), true)) {
                prepareFiles();
                setupRecorder();
                requestDubRecordUrl();
            } else {
                finish();
            }
        }
    }

    public void addLogo(final boolean isSubtitle) {
        // Appends the logo clip after the muxed video. The main pass then starts the subtitle mux,
        // and the subtitle pass ends the chain. A logo failure still reports the preview as done,
        // so the preview opens with the unlogoed video already stored.
        if (TextUtil.isEmpty(logoPath)) {
            handler.sendEmptyMessage(MSG_PREVIEW_DONE);
            return;
        }
        ArrayList<Jni.AudioInput> list = new ArrayList<>();
        Jni.AudioInput input1 = new Jni.AudioInput(isSubtitle ? subCompoundMp4Path : compoundMp4Path);
        Jni.AudioInput input2 = new Jni.AudioInput(logoPath);
        list.add(input1);
        list.add(input2);

        Jni.AudioProcessor.concat(this, list, new Jni.AudioProcessor.AudioOutput(isSubtitle ? subFinalMp4Path : finalMp4Path), new Jni.CutCallback() {

            @Override
            public void onFailure() {
                saveLocalLog("======= addLogo onFailure =====");
                if (!isSubtitle) {
                    Message msg = handler.obtainMessage();
                    msg.what = MSG_PREVIEW_DONE;
                    msg.obj = compoundMp4Path;
                    handler.sendMessage(msg);
                } else {
                    handler.sendEmptyMessage(MSG_PREVIEW_DONE);
                }
            }

            @Override
            public void onProgress(float progress) {
                Log.i(TAG, "======= addLogo onProgress =====" + progress);
            }

            @Override
            public void onSuccess() {
                saveLocalLog("======= addLogo onSuccess =====");
                if (!isSubtitle) {
                    finalVideoPath = finalMp4Path;
                    mergeAudioVideo(mainMergeMp3Path, baseVideoPath, true);
                } else {
                    subtitleVideoPath = subFinalMp4Path;
                    handler.sendEmptyMessage(MSG_PREVIEW_DONE);
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the grant result to EasyPermissions, which calls the permission callbacks below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onRationaleAccepted(int requestCode) {
        LogUtil.LogI(TAG,"onRationaleAccepted: " + requestCode);
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(intent);
    }

    @Override
    public void onRationaleDenied(int requestCode) {
        saveLocalLog("配音-------------->allGranted--->onRationaleDenied : " + requestCode);
        finish();
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        saveLocalLog("配音-------------->onPermissionsGranted");
        if (PermissionRequester.requestRecordAndStoragePermission(this, getString(R.string.permission_audio_record_storage), true)) {
            handler.sendEmptyMessage(MSG_RETRY_INIT);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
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

    @AfterPermissionGranted(0)
    public void allGranted() {
        saveLocalLog("配音-------------->allGranted");
    }

    @Override
    protected void onPause() {
        saveLocalLog("配音-------------->onPause");
        if (parentRecordTopView.getRecordType() == 2) {
            playView.onPauseMedia();
            if (isRecording) {
                playController.stopRecord();
                pauseRecord();
            } else {
                playView.showAgain();
            }
        } else {
            if (isRecording) {
                discardCurrentRecord();
            } else {
                pauseAndSeek();
            }
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        saveLocalLog("配音-------------->onResume");
    }

    @OnClick({R.id.recordBtn, R.id.statusBtn
            , R.id.nextBtn, R.id.lastBtn
            , R.id.reRecordBtn, R.id.singleText
            , R.id.wholeText, R.id.backBtn
            , R.id.slowBtn, R.id.completeLayout
            , R.id.recordRestartBtn, R.id.againLayout
            , R.id.rootLayout, R.id.startGuide})
    public void onViewClicked(View view) {
        if (ScreenUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.statusBtn:
                // In whole mode this pauses an active take. In sentence mode controller statuses 3
                // and 6 replay the original with the recording, 4 pauses that replay and 5 resumes
                // it.
                if (parentRecordTopView.getRecordType() == 2) {
                    if (isCompleted) {
                        return;
                    }
                    if (isRecording) {
                        isRecording = false;
                        playView.onPauseMedia();
                        playController.stopRecord();
                        pauseRecord();
                        reportEvent("暂停", false, false);
                    }
                } else {
                    //逐句录
                    if (isRecording) {
                        ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "正在录制中哦！");
                        return;
                    }
                    if (playController.getStatus() == 3
                            || playController.getStatus() == 6) {
                        boolean slow = playController.getIsSlow();
                        playController.startProgress(slow);
                        playView.playOriginSingle(slow, playController.getIndex(), false, false);
                        playView.setRecordPath(false, srtList.get(playController.getIndex()).getRecordFilePath());
                        playController.startPlay();
                    } else if (playController.getStatus() == 4) {
                        playView.onPauseMedia();
                        playView.pausePlayRecord();
                        playController.pausePlay();
                    } else if (playController.getStatus() == 5) {
                        playView.onStartMedia();
                        playView.startPlayRecord();
                        playController.startPlay();
                    }
                }
                break;
            case R.id.nextBtn:
                // Moving forward needs the current sentence recorded. A recorded next sentence
                // replays with its take, and an unrecorded one plays its original in preparation
                // for recording.
                if (isRecording) {
                    ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "正在录制中哦！");
                    return;
                }
                if (srtList.isEmpty()) {
                    return;
                }
                if (playController.getIndex() == srtList.size() - 1) {
                    playController.disableNextBtn();
                    ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "当前为最后一句哦！");
                    return;
                }
                if (srtList.get(playController.getIndex()).isRecord()) {
                    playController.nextSentence();
                    if (playController.getIndex() == srtList.size() - 1) {
                        playController.disableNextBtn();
                    }
                    playView.stopMediaPlayer2();
                    playController.completePlay();
                    if (!srtList.get(playController.getIndex()).isRecord()) {
                        playController.startProgress(playController.getIsSlow());
                        playView.playOriginSingle(playController.getIsSlow(), playController.getIndex(), true, false);
                    } else {
                        if (!srtList.isEmpty()) {
                            boolean slow = playController.getIsSlow();
                            playController.startProgress(slow);
                            playView.playOriginSingle(slow, playController.getIndex(), false, false);
                            playView.setRecordPath(false, srtList.get(playController.getIndex()).getRecordFilePath());
                            playController.startPlay();
                        }
                    }
                } else {
                    ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "请先完成本句配音吧");
                }
                break;
            case R.id.lastBtn:
                // Moving back always replays the earlier sentence with its recording, and disables
                // the back button on reaching sentence 0.
                if (isRecording) {
                    ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "正在录制中哦！");
                    return;
                }
                if (playController.getIndex() == 0) {
                    ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "当前为第一句哦！");
                    return;
                }
                playController.previousSentence();
                if (playController.getIndex() == 0) {
                    playController.disableLastBtn();
                }
                if (!srtList.isEmpty()) {
                    boolean slow = playController.getIsSlow();
                    playController.startProgress(slow);
                    playView.playOriginSingle(slow, playController.getIndex(), false, false);
                    playView.setRecordPath(false, srtList.get(playController.getIndex()).getRecordFilePath());
                    playController.startPlay();
                }
                break;
            case R.id.reRecordBtn:
                // The score accumulators are cleared before the mode check, even when the click is
                // then rejected.
                evalCount = 0;
                scoreSum = 0;
                totalScore = 0;
                if (parentRecordTopView.getRecordType() == 1) {
                    //逐句录制
                    if (isRecording) {
                        ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "正在录制中哦！");
                        return;
                    }
                    if (srtList == null || srtList.isEmpty()) {
                        return;
                    }
                    // Re-recording a sentence deletes its three files and plays the original with
                    // recording enabled into the same paths.
                    if (srtList.get(playController.getIndex()).isRecord()) {
                        if (playController.getIndex() == 0) {
                            parentRecordTopView.setCompleteState(false);
                        }
                        srtList.get(playController.getIndex()).setRecord(false);
                        playView.stopMediaPlayer2();
                        playController.completePlay();
                        FileUtil.deleteFile(srtList.get(playController.getIndex()).getRecordFilePath());
                        FileUtil.deleteFile(srtList.get(playController.getIndex()).getRecordCutFilePath());
                        FileUtil.deleteFile(srtList.get(playController.getIndex()).getRecordSlowFilePath());
                        RecordConfig config = AudioRecordManager.getInstance().getCurrentConfig();
                        boolean slow = playController.getIsSlow();
                        if (slow) {
                            config.setRecordDir(srtList.get(playController.getIndex()).getRecordSlowFilePath());
                        } else {
                            config.setRecordDir(srtList.get(playController.getIndex()).getRecordFilePath());
                        }
                        playController.startProgress(slow);
                        playView.playOriginSingle(playController.getIsSlow(), playController.getIndex(), false, true);
                    } else {
                        ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "请先开始配音吧！");
                    }
                } else {
                    //整首录制
                    if (!FileUtil.isFileExist(wholeMp3Path)) {
                        ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "请先开始配音吧！");
                        return;
                    }
                    // A whole re-record is confirmed through a dialog only while the take is not
                    // complete.
                    if (!isCompleted) {
                        pauseRecord();
                        playView.onPauseMedia();
                        playController.stopRecord();
                        showReRecordDialog();
                    }
                }
                break;
            case R.id.backBtn:
                //离开
                back();
                break;
            case R.id.completeLayout:
                if (parentRecordTopView.getRecordType() == 2) {
                    if (FileUtil.isFileExist(wholeMp3Path)) {
                        playView.onPauseMedia();
                        playController.stopRecord();
                        pauseRecord();
                        showCompleteDialog();
                    } else {
                        ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "还没开始配音哦！");
                    }
                } else {
                    // In sentence mode, a take in progress is discarded and completion is
                    // confirmed only when sentence 0 was recorded. When idle, a recorded last
                    // sentence merges at once, and a recorded first sentence asks first.
                    if (isRecording) {
                        if (srtList.get(0).isRecord()) {
                            discardCurrentRecord();
                            showCompleteDialog();
                        }
                    } else {
                        if (srtList.isEmpty()) {
                            return;
                        }
                        //完成配音判定逻辑
                        pauseAndSeek();
                        if (srtList.get(srtList.size() - 1).isRecord()) {
                            mergeSingle(singleMp3Path);
                        } else if (srtList.get(0).isRecord()) {
                            showCompleteDialog();
                        } else {
                            ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "还没开始配音哦！");
                        }
                    }
                }
                break;
            case R.id.recordBtn:
            case R.id.startGuide:
                startRecordClick();
                break;
            case R.id.recordRestartBtn:
                // Resumes a paused whole take: media and the controller restart, and the recorder
                // goes back to START.
                if (parentRecordTopView.getRecordType() == 2) {
                    isRecording = true;
                    playView.onStartMedia();
                    playController.startRecord();
                    handler.sendEmptyMessage(MSG_RECORD_START);
                }
                break;
            case R.id.againLayout:
                // Replays the original for listening without recording: the whole piece in whole
                // mode, or the current sentence in sentence mode.
                playController.cancelStartGuide();
                if (parentRecordTopView.getRecordType() == 2) {
                    playController.startProgress(playController.getIsSlow());
                    playView.checkOrigin();
                    playView.playOriginWhole(playController.getIsSlow(), false);
                } else {
                    //逐句录
                    playController.startProgress(playController.getIsSlow());
                    playView.playOriginSingle(playController.getIsSlow(), playController.getIndex(), true, false);
                }
                break;
            case R.id.rootLayout:
                // Tapping the background while the original plays outside a whole take pauses it
                // and shows the replay prompt.
                if (parentRecordTopView.getRecordType() == 2) {
                    if (!playView.getWholeRecording()) {
                        if (playView.isPlaying()) {
                            playView.onPauseMedia();
                            playView.showAgain();
                            playController.scheduleGuideHide();
                        }
                    }
                }
                break;
            case R.id.slowBtn:
                // Speed toggles between 1 and 0.8. Once whole.mp3 exists, the take must be
                // discarded through a dialog first. Sentence mode refuses while recording or in
                // controller status 4.
                if (parentRecordTopView.getRecordType() == 2) {
                    if (FileUtil.isFileExist(wholeMp3Path)) {
                        pauseRecord();
                        playView.onPauseMedia();
                        playController.stopRecord();
                        showSlowChangeDialog();
                    } else {
                        if (!playController.getIsSlow()) {
                            reportEvent("慢速-开", false, false);
                        }
                        playController.setSlowState(!playController.getIsSlow());
                        if (playView.getPlaySpeed() == 1) {
                            playView.setPlaySpeed(0.8f);
                        } else if (playView.getPlaySpeed() == 0.8f) {
                            playView.setPlaySpeed(1);
                        }
                    }
                } else {
                    if (playController.getStatus() == 4) {
                        return;
                    }
                    if (isRecording) {
                        ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "录制中,不能切换慢速");
                    } else {
                        if (!playController.getIsSlow()) {
                            reportEvent("慢速-开", false, false);
                        }
                        playController.setSlowState(!playController.getIsSlow());
                        if (playView.getPlaySpeed() == 1) {
                            playView.setPlaySpeed(0.8f);
                        } else if (playView.getPlaySpeed() == 0.8f) {
                            playView.setPlaySpeed(1);
                        }
                    }
                }
                break;
            case R.id.singleText:
                // Switching to sentence mode is immediate only when no whole take exists.
                // Otherwise the switch goes through the discard dialog.
                if (parentRecordTopView.getRecordType() == 1) {
                    return;
                }
                if (isRecording) {
                    playView.onPauseMedia();
                    playController.stopRecord();
                    pauseRecord();
                    showRepeatRecordDialog();
                } else {
                    if (FileUtil.isFileExist(wholeMp3Path)) {
                        showRepeatRecordDialog();
                    } else {
                        FileUtil.mkDirs(singleDir);
                        if (playView.getPlaySpeed() == 0.8f) {
                            playView.setPlaySpeed(1);
                            playController.setSlowState(false);
                        }
                        parentRecordTopView.setRecordType(1);
                        playView.setRecordType(1);
                        playController.setRecordType(1);
                        playController.cancelStartGuide();
                        playController.startProgress(playController.getIsSlow());
                        playView.playOriginSingle(playController.getIsSlow(), playController.getIndex(), true, false);
                    }
                }
                break;
            case R.id.wholeText:
                // Switching to whole mode is immediate only when sentence 0 is unrecorded. A take
                // in progress, or recorded sentences, go through the discard dialog.
                if (parentRecordTopView.getRecordType() == 2) {
                    return;
                }
                if (isRecording) {
                    discardCurrentRecord();
                    showRepeatRecordDialog();
                } else {
                    if (!srtList.isEmpty() && srtList.get(0).isRecord()) {
                        pauseAndSeek();
                        showRepeatRecordDialog();
                    } else {
                        if (playView.getPlaySpeed() == 0.8f) {
                            playView.setPlaySpeed(1);
                            playController.setSlowState(false);
                        }
                        playView.resetOriginSwitch();
                        parentRecordTopView.setRecordType(2);
                        playView.setRecordType(2);
                        playController.setRecordType(2);
                        playController.scheduleGuideHide();
                        playView.seekToPause(0);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // audioManager must be set before initAudioRoute, which runs before the base onCreate.
        // Binding views and injecting the ARouter extras must both happen before initView, which
        // reads rightViewWidth and coverUrl, and before checkPermission, which needs bcDramaId.
        showParentTvFloat = false;
        sendReleaseMusicFloatBroadcast();
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        initAudioRoute();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_parent_audio_record);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        saveLocalLog("家长端，配音页--------->bcDramaId: " + bcDramaId);
        initView();
        checkPermission();
    }

    @Override
    protected void onDestroy() {
        // Restores audio routing, drops queued handler messages, stops Bluetooth SCO, releases
        // media and the recorder, and closes any merge dialog, so late callbacks find nothing to
        // act on.
        super.onDestroy();
        resetAudioRoute();
        handler.removeCallbacksAndMessages(null);
        audioManager.stopBluetoothSco();
        if (playView != null) {
            playView.onStopMedia();
            playView.onReleaseMedia();
        }
        if (oralEvaluation != null) {
            oralEvaluation = null;
        }
        releaseRecorder();
        hideMixDialog();
    }


    public void setPublicBackgroundAlpha() {
        // Dims the whole window to 20 % opacity while the merge dialog is shown.
        // setPublicBackgroundNormal restores it to 1.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.2f;
        getWindow().setAttributes(lp);
    }

    public void setPublicBackgroundNormal() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().setAttributes(lp);
    }
}
