/*
 * Downloads a source video for the resource passed in, optionally trims it, then drives a mixing
 * recorder that plays that video in one surface while the camera records in another, and hands the
 * composited result to an editor screen. Control flows from the permission check in initData to
 * refreshData (fetch the play URL), then through MainHandler messages: MSG_DOWNLOAD starts the
 * download, and MSG_CUT_MP4 trims the file when no logo is wanted, before MSG_PREPARE_RECORDER
 * builds the recorder. The pause button toggles recording clips, and the complete button or
 * reaching the maximum duration runs CompositeTask. That task calls finishRecording off the main
 * thread, and the recorder's onFinish callback then opens the editor. The flags completeRequested
 * and maxDurationReached plus recordState are shared between click handlers and recorder callbacks
 * to decide when compositing and progress updates happen.
 */
package com.zalnenia.client.phone.parent.shoot;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.util.Base64;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.aliyun.svideosdk.common.callback.recorder.OnRecordCallback;
import com.aliyun.svideosdk.common.struct.common.VideoDisplayMode;
import com.aliyun.svideosdk.common.struct.common.VideoQuality;
import com.aliyun.svideosdk.common.struct.encoder.VideoCodecs;
import com.aliyun.svideosdk.common.struct.project.Source;
import com.aliyun.svideosdk.common.struct.recorder.CameraType;
import com.aliyun.svideosdk.common.struct.recorder.MediaInfo;
import com.aliyun.svideosdk.mixrecorder.MixAudioAecType;
import com.aliyun.svideosdk.mixrecorder.MixAudioSourceType;
import com.aliyun.svideosdk.recorder.impl.AliyunRecordWaterMarkController;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.BaseParentClientActivity;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.StatusBarUtil;
import com.zalnenia.client.phone.utils.StoragePaths;
import com.zalnenia.client.phone.utils.VideoDownloader;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.client.phone.utils.PermissionRequester;
import com.zalnenia.client.phone.utils.mixrecorder.MixRecorder;
import com.zalnenia.client.phone.utils.mixrecorder.MixRecorderFactory;
import com.zalnenia.client.phone.utils.mixrecorder.RecordParams;
import com.zalnenia.client.phone.utils.mixrecorder.ScreenUtil;
import com.zalnenia.client.phone.widget.CircleProgressbarView;
import com.zalnenia.client.phone.widget.dialog.ShootProgressDialog;
import com.zalnenia.client.phone.widget.popup.BeautyPopupWindow;
import com.zalnenia.library.bean.Mp4Entity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.FileUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ThreadUtils;
import com.zalnenia.library.utils.ToastUtil;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 短视频 拍摄页面
 */
@Route(path = "/activity/parent/shoot")
public class ShootActivity extends BaseParentClientActivity implements
        EasyPermissions.PermissionCallbacks,
        EasyPermissions.RationaleCallbacks {
    @BindView(R.id.topLayout)
    FrameLayout topLayout;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.cameraBtn)
    ImageView cameraBtn;
    @BindView(R.id.cameraPreviewView)
    SurfaceView cameraView;
    @BindView(R.id.btnLayout)
    LinearLayout btnLayout;
    @BindView(R.id.circleProgressbarView)
    CircleProgressbarView circleProgressbarView;
    @BindView(R.id.pauseImg)
    View pauseImg;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.beautyBtn)
    LinearLayout beautyBtn;
    @BindView(R.id.completeBtn)
    LinearLayout completeBtn;
    @BindView(R.id.beautyImg)
    ImageView beautyImg;
    @BindView(R.id.completeImg)
    ImageView completeImg;
    @BindView(R.id.beautyText)
    TextView beautyText;
    @BindView(R.id.completeText)
    TextView completeText;
    @BindView(R.id.videoPreviewView)
    SurfaceView videoView;
    @BindView(R.id.rootLayout)
    RelativeLayout rootLayout;
    @BindView(R.id.pauseBtn)
    FrameLayout pauseBtn;

    /**
     * Message codes for MainHandler; each handled case first removes any still-queued message with
     * the same code, so repeated posts collapse into one run.
     */
    private static final int MSG_DOWNLOAD = 0;
    private static final int MSG_PREPARE_RECORDER = 1;
    private static final int MSG_START_RECORDING = 2;
    private static final int MSG_CUT_MP4 = 3;
    public static final int PERMISSION_REQUEST_CODE = 1000;
    public static final int SETTINGS_REQUEST_CODE = 2002;
    /**
     * Created in prepareRecorder, so it is null until the download has finished; most click and
     * lifecycle paths check for null before using it.
     */
    private MixRecorder recorder;
    /**
     * Download progress dialog shown from refreshData; its close button finishes the page.
     */
    private ShootProgressDialog loadingDialog;
    /**
     * Dialog shown while CompositeTask runs finishRecording and dismissed in onCompositeFinished.
     */
    private ShootProgressDialog compositeDialog;
    /**
     * 水印
     */
    private AliyunRecordWaterMarkController waterMarkController;
    /**
     * Toggled alongside recorder.switchCamera and read only for click reporting; starts as BACK to
     * match the setCamera call in prepareRecorder.
     */
    private CameraType cameraType = CameraType.BACK;
    /**
     * 暂停按钮的布局参数
     */
    private FrameLayout.LayoutParams pauseLayoutParams;
    /**
     * 美颜面板
     */
    private BeautyPopupWindow beautyPopup;
    /**
     * 视频时长
     */
    private int videoDuration;
    /**
     * 是否点击完成录制按钮
     */
    private boolean completeRequested = false;
    /**
     * 是否达到设置的最大录制时长
     */
    private boolean maxDurationReached = false;
    /**
     * Kept so onDestroy can cancel a composite still in progress.
     */
    private AsyncTask<Void, Integer, Integer> compositeTask;
    private static final String TAG = "ShootActivity";
    /**
     * Weak-reference handler that serialises the download, trim and prepare steps.
     */
    private MainHandler handler = new MainHandler(this);
    /**
     * 美颜等级
     */
    private int beautyLevel;
    /**
     * 是否显示水印
     */
    @Autowired(name = "isShowWaterLogo")
    boolean showWaterLogo = false;
    /**
     * 预览界面高度
     */
    private int playerViewHeight;
    /**
     * 宽高比
     */
    private int ratioMode = 2;
    /**
     * gop
     */
    private int gop = 5;
    /**
     * fps
     */
    private int frameRate = 30;
    /**
     * 分辨率
     */
    private int resolutionMode = 720;

    /**
     * 资源Id
     */
    @Autowired(name = "id")
    int resourceId;
    /**
     * Play URL after Base64 decoding in refreshData, consumed by startDownload.
     */
    private String zipUrl;
    /**
     * 已经录制的时长
     */
    private long recordedDuration;
    /**
     * Changed only through setRecordState, which also restyles the pause button.
     */
    private RecordState recordState = RecordState.Idle;

    enum RecordState {
        Idle,
        Recording
    }

    @Override
    protected int getLayoutId() {
        return R.layout.parent_activity_shoot;
    }

    /**
     * Fetches the play URL for this resource when online; with no connection it shows a toast and
     * closes the page.
     */
    @Override
    protected void refreshData() {
        super.refreshData();
        if (NetworkUtil.isConnected(this)) {
            RetrofitManager.getInstance().getMp4Url("short_video_mix", String.valueOf(resourceId), new ZalneniaObserver<Mp4Entity>() {
                @Override
                public void onNext(Mp4Entity mp4Entity) {
                    super.onNext(mp4Entity);
                    if (TextUtil.isEmpty(mp4Entity.getPlayUrl())) {
                        return;
                    }
                    // The play URL arrives Base64-encoded and is decoded into a string with the
                    // platform default charset.
                    byte[] decodeBytes = Base64.decode(mp4Entity.getPlayUrl(),Base64.DEFAULT);
                    zipUrl = new String(decodeBytes);
                    // The download is started through the handler rather than directly, and the
                    // loading dialog opens at the same time to receive progress.
                    handler.sendEmptyMessage(MSG_DOWNLOAD);
                    showLoadingDialog();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            }, lifecycleOwner);
        } else {
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), getString(R.string.net_disconnect));
            finish();
        }
    }

    /**
     * Scales margins, sizes and text of the controls through the inherited resolution helper, then
     * reports the page view under the page name "recording".
     */
    @Override
    protected void initView() {
        currentPage = "recording";
        RelativeLayout.LayoutParams topLayoutParams = (RelativeLayout.LayoutParams) topLayout.getLayoutParams();
        topLayoutParams.height = resolution.px2dp2pxHeightNew(44);

        FrameLayout.LayoutParams backBtnLayoutParams = (FrameLayout.LayoutParams) backBtn.getLayoutParams();
        backBtnLayoutParams.width = resolution.px2dp2pxWidthNew(36);
        backBtnLayoutParams.height = resolution.px2dp2pxWidthNew(36);
        backBtnLayoutParams.leftMargin = resolution.px2dp2pxWidthNew(12);

        FrameLayout.LayoutParams cameraBtnLayoutParams = (FrameLayout.LayoutParams) cameraBtn.getLayoutParams();
        cameraBtnLayoutParams.width = resolution.px2dp2pxWidthNew(36);
        cameraBtnLayoutParams.height = resolution.px2dp2pxWidthNew(36);
        cameraBtnLayoutParams.rightMargin = resolution.px2dp2pxWidthNew(12);

        RelativeLayout.LayoutParams btnLayoutParams = (RelativeLayout.LayoutParams) btnLayout.getLayoutParams();
        btnLayoutParams.bottomMargin = resolution.px2dp2pxHeightNew(60);

        pauseLayoutParams = (FrameLayout.LayoutParams) pauseImg.getLayoutParams();
        pauseLayoutParams.width = resolution.px2dp2pxWidthNew(55);
        pauseLayoutParams.height = resolution.px2dp2pxWidthNew(55);

        LinearLayout.LayoutParams pauseBtnLayoutParams = (LinearLayout.LayoutParams) pauseBtn.getLayoutParams();
        pauseBtnLayoutParams.leftMargin = resolution.px2dp2pxWidthNew(67);
        pauseBtnLayoutParams.rightMargin = resolution.px2dp2pxWidthNew(67);

        LinearLayout.LayoutParams beautyImgLayoutParams = (LinearLayout.LayoutParams) beautyImg.getLayoutParams();
        LinearLayout.LayoutParams completeImgLayoutParams = (LinearLayout.LayoutParams) completeImg.getLayoutParams();
        // Chained assignments give the beauty and complete icons the same square size.
        completeImgLayoutParams.width = beautyImgLayoutParams.width = resolution.px2dp2pxWidthNew(40);
        completeImgLayoutParams.height = beautyImgLayoutParams.height = resolution.px2dp2pxWidthNew(40);

        LinearLayout.LayoutParams beautyTextLayoutParams = (LinearLayout.LayoutParams) beautyText.getLayoutParams(); //取控件当前的布局参数
        LinearLayout.LayoutParams completeTextLayoutParams = (LinearLayout.LayoutParams) completeText.getLayoutParams(); //取控件当前的布局参数
        beautyTextLayoutParams.topMargin = resolution.px2dp2pxHeightNew(4);
        completeTextLayoutParams.topMargin = resolution.px2dp2pxHeightNew(4);

        time.setTextSize(resolution.px2sp2pxNew(18));
        beautyText.setTextSize(resolution.px2sp2pxNew(12));
        completeText.setTextSize(resolution.px2sp2pxNew(12));
        EventLogReporter.getInstance().reportPageView(fromPage,currentPage);
    }

    @Override
    protected void initData() {
        // When permissions are already in place data loads right away; otherwise loading waits for
        // onPermissionsGranted or for the settings return handled in onActivityResult.
        if (PermissionRequester.requestCameraAndMediaPermissions(this, getString(R.string.permission_shoot))) {
            refreshData();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // These flags are set before super.onCreate runs.
        setFullScreen(false);
        sendReleaseMusicFloatBroadcast();
        showParentTvFloat = false;
        super.onCreate(savedInstanceState);
        // Translucent pixel format for the window that hosts the two SurfaceViews.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        StatusBarUtil.setColor(this, R.color.black);
        StatusBarUtil.setLightMode(this, false);
    }

    /**
     * Builds and configures the mixing recorder for the video at path: it writes the logo file,
     * reads the video's duration, sets the output layout, audio mix and clip limits, sizes both
     * surfaces, starts preview and registers the callbacks that drive compositing and the progress
     * counter.
     */
    private void prepareRecorder(String path) {
        // The logo is written under this exact file name in the shoot dir, and addWaterLogo
        // reads it back by the same name.
        FileUtil.drawableToFile(getResources().getDrawable(R.drawable.water_logo), StoragePaths.getShootDir(ZalneNiaApplication.getAppContext()).getAbsolutePath(), "water_logo.png", Bitmap.CompressFormat.PNG);
        hideLoadingDialog();
        //1 获取视频时长
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            // If reading or parsing the duration fails, videoDuration keeps its previous value,
            // which is the full length already read by cutVideo when that step ran, or 0
            // otherwise.
            videoDuration = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (Throwable ignored) {
            }
        }

        // Counter starts at zero in white over the total length.
        time.setText(Html.fromHtml("<font color='#ffffff'>" + SysUtil.getFormatTime(0) + "</font>/" + SysUtil.getFormatTime(videoDuration)));
        //2 初始化录制器
        recorder = (MixRecorder) MixRecorderFactory.createRecorder(MixRecorderFactory.RecorderType.MIX, this);
        // In the output frame the camera spans 0.16 ± 0.16 (0 to 0.32) of the height, and the
        // played video spans 0.66 ± 0.34 (0.32 to 1.0), so the two regions tile the full height
        // without overlap.
        RecordParams mRecorderParams = new RecordParams.RecorderParamsBuilder().centerX(0.5F).centerY(0.16F).widthRatio(1.0F).heightRatio(0.32F).build();
        RecordParams mPlayParams = new RecordParams.RecorderParamsBuilder().displayMode(VideoDisplayMode.SCALE).centerX(0.5F).centerY(0.66F).widthRatio(1.0F).heightRatio(0.68F).build();
        MediaInfo mediaInfo = new MediaInfo();
        mediaInfo.setFps(30);
        mediaInfo.setCrf(6);
        mediaInfo.setVideoQuality(VideoQuality.HD);
        mediaInfo.setVideoWidth(recorder.getVideoWidth());
        mediaInfo.setVideoHeight(recorder.getVideoHeight());
        mediaInfo.setVideoCodec(VideoCodecs.H264_HARDWARE);
        recorder.setMixMediaInfo(path, mRecorderParams, mPlayParams, mediaInfo);
        recorder.setCamera(CameraType.BACK);
        recorder.setIsAutoClearClipVideos(false);
        recorder.setMixAudioSource(MixAudioSourceType.MIX);//混合
        // The first weight evaluates to (int)(0.2 × 100) = 20 and the second is 100.
        recorder.setMixAudioWeight((int) (1 / 5.0f * 100)
                , 100);//系统音乐大小
        recorder.setMixAudioAecType(MixAudioAecType.TYPE_AEC_SOFT);//回声消除
        recorder.setGop(gop);
        recorder.setRatioMode(ratioMode);
        recorder.setMute(false);
        recorder.setResolutionMode(resolutionMode);
        // A take can be no longer than the source video and no shorter than 2000 ms.
        recorder.getClipManager().setMaxDuration(videoDuration);
        recorder.getClipManager().setMinDuration(2 * 1000);
        recorder.setFocusMode(0);
        // Beauty starts off; later changes come from applyBeautyLevel.
        recorder.setBeautyLevel(0);
        recorder.setFaceTrackInternalMaxFaceCount(2);
        // Order matters: display views are attached first, the player view is sized before the
        // camera view because the camera view's top margin uses playerViewHeight, and preview
        // starts last.
        recorder.setDisplayView(cameraView, videoView);
        initPlayerSurfaceView();
        initRecorderSurfaceView();
        startPreview2();

        recorder.setOnRecordCallback(new OnRecordCallback() {
            @Override
            public void onFinish(String outputPath) {
                // Only a finish caused by the complete button or the maximum duration is acted on:
                // recorded parts are deleted, the UI is reset on the UI thread, and the output
                // goes to the editor; completeRequested is cleared after openEditor because
                // openEditor reads it.
                if (maxDurationReached || completeRequested) {
                    recorder.getClipManager().deleteAllPart();
                    saveLocalLog("setOnRecordCallback -------> onFinish");
                    maxDurationReached = false;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            resetRecordUi();
                        }
                    });
                    openEditor(outputPath);
                    completeRequested = false;
                }
            }

            @Override
            public void onInitReady() {
                saveLocalLog("setOnRecordCallback -------> onInitReady");
                // Controls become visible only once the recorder is ready; addWaterLogo replaces
                // any earlier paster, so a repeated ready callback does not stack logos.
                btnLayout.setVisibility(View.VISIBLE);
                if (showWaterLogo) {
                    addWaterLogo();
                }
            }

            @Override
            public void onMaxDuration() {
                saveLocalLog("setOnRecordCallback -------> onMaxDuration");
                // Only raises the flag; compositing for this case starts from onClipComplete once
                // the clip reports complete.
                maxDurationReached = true;
            }

            @Override
            public void onError(int errorCode) {
                saveLocalLog("setOnRecordCallback -------> onError");
            }

            @Override
            public void onClipComplete(boolean recordComplete, final long clipDuration) {
                saveLocalLog("setOnRecordCallback -------> onClipComplete");
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A clip ending because of the complete button always composites; one
                        // ending at the maximum duration composites only when recordComplete is
                        // true, and a clip stopped by pause does nothing here.
                        if (completeRequested) {
                            startComposite();
                        } else if (recorder != null&&maxDurationReached&&recordComplete) {
                            saveLocalLog("setOnRecordCallback -------> recordComplete");
                            startComposite();
                        }
                    }
                });
            }

            @Override
            public void onProgress(long duration) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!maxDurationReached&&recordState == RecordState.Recording) {
                            // duration covers only the current clip, so the clip manager's total
                            // for earlier clips is added, e.g. 4000 ms of earlier clips plus 1500
                            // ms now gives 5500 ms.
                            recordedDuration = duration + recorder.getClipManager().getDuration();
                            updateProgress(recordedDuration);
                        }
                    }
                });

            }
        });
    }

    /**
     * Sizes the player view to the screen width while keeping the video's aspect ratio scaled by
     * its height ratio; vh * sw / vw is integer arithmetic, e.g. 1280 × 1080 / 720 = 1920, then ×
     * 0.68 gives 1305 after truncation, with width 1080 × 1.0.
     */
    private void initPlayerSurfaceView() {
        RecordParams params = recorder.getPlayerParams();
        int vw = recorder.getVideoWidth();
        int vh = recorder.getVideoHeight();
        int sw = ScreenUtil.getScreenWidth(this);
        int height = (int) (vh * sw / vw * params.getHeightRatio());
        int width = (int) (sw * params.getWidthRatio());
        Log.i(TAG, "initPlayerSurfaceView---->width : " + width + " ,height : " + height);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        layoutParams.topMargin = resolution.px2dp2pxHeightNew(44);
        videoView.setLayoutParams(layoutParams);
        playerViewHeight = height;
    }

    /**
     * Same sizing for the camera view, e.g. 1920 × 0.32 gives 614; its top margin is
     * playerViewHeight plus the 44-unit header offset, which stacks it directly under the player
     * view.
     */
    private void initRecorderSurfaceView() {
        RecordParams params = recorder.getRecorderParams();
        int vw = recorder.getVideoWidth();
        int vh = recorder.getVideoHeight();
        int sw = ScreenUtil.getScreenWidth(this);
        int height = (int) (vh * sw / vw * params.getHeightRatio());
        int width = (int) (sw * params.getWidthRatio());
        Log.i(TAG, "initRecorderSurfaceView---->width : " + width + " ,height : " + height);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        layoutParams.topMargin = playerViewHeight + resolution.px2dp2pxHeightNew(44);
        cameraView.setLayoutParams(layoutParams);
    }

    private void startComposite() {
        showCompositeDialog();
        // Runs on the thread-pool executor, so the task does not queue behind other AsyncTasks on
        // the default serial executor.
        compositeTask = new CompositeTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    /**
     * Static with a weak reference so a running composite does not keep the activity alive; the
     * recorder is captured when the task is built so onCancelled can still release it after the
     * activity is gone.
     */
    public static class CompositeTask extends AsyncTask<Void, Integer, Integer> {
        WeakReference<ShootActivity> activityRef;
        MixRecorder taskRecorder;

        CompositeTask(ShootActivity activity) {
            activityRef = new WeakReference<>(activity);
            taskRecorder = activity.recorder;
        }

        @Override
        protected void onCancelled(Integer retCode) {
            // AsyncTask calls this instead of onPostExecute when the task was cancelled, which
            // onDestroy does; it releases the recorder that onDestroy skipped while the task was
            // running.
            if (taskRecorder != null) {
                taskRecorder.release();
            }
        }

        @Override
        protected Integer doInBackground(Void... params) {
            // -1 is returned when the activity is already gone; any non-zero code is shown as a
            // failure.
            int retCode = -1;
            if (activityRef == null) {
                return retCode;
            }
            ShootActivity activity = activityRef.get();
            if (activity != null) {
                Log.i(TAG, "before finishRecording");
                // finishRecording runs on the background thread; onPostExecute treats 0 as
                // success.
                retCode = activity.recorder.finishRecording();
            }
            return retCode;
        }

        @Override
        protected void onPostExecute(Integer retCode) {
            if (activityRef == null) {
                return;
            }
            ShootActivity activity = activityRef.get();
            if (activity != null) {
                // The dialog is dismissed only if the activity still exists, while the result
                // toast uses the application context and is shown either way.
                activity.onCompositeFinished(retCode);
            }
            //合成失败情况
            if (retCode != 0) {
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "合成失败");
            } else {
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "合成成功");
            }
        }
    }

    private void onCompositeFinished(int retCode) {
        saveLocalLog("合成完成 结果码------------->" + retCode);
        saveLocalLog("------------->hideCompositeDialog");
        if (compositeDialog != null && compositeDialog.isShowing()) {
            compositeDialog.dismiss();
        }
    }

    /**
     * Returns the screen to its pre-recording state: stops recording, zeroes the ring and restores
     * the white zero counter over the total length.
     */
    private void resetRecordUi() {
        beautyBtn.setVisibility(View.VISIBLE);
        maxDurationReached = false;
        stopRecording3();
        circleProgressbarView.setProgress(0);//进度还原
        time.setText(Html.fromHtml("<font color='#ffffff'>" + SysUtil.getFormatTime(0) + "</font>/" + SysUtil.getFormatTime(videoDuration)));
    }

    private void applyBeautyLevel(int value) {
        saveLocalLog("------->setBeautyLevel--->" + value);
        if (recorder != null) {
            // The panel level is scaled by 20 before reaching the recorder, e.g. level 3 becomes
            // 60.
            recorder.setBeautyLevel(value * 2 * 10);
        }
    }

    /**
     * Places the logo written by prepareRecorder as a paster, with its position and size given as
     * fractions of the frame; any earlier paster is removed first so only one logo is present.
     */
    private void addWaterLogo() {
        String path = StoragePaths.getShootDir(ZalneNiaApplication.getAppContext()).getAbsolutePath() + "/" + "water_logo.png";
        if (waterMarkController != null) {
            recorder.getPasterManager().remove(waterMarkController);
        }
        waterMarkController = recorder.getPasterManager().addImage(new Source(path));
        float xRadio = 0.93F;
        float yRadio = 0.056F;
        float width = 0.09066667F;
        float height = 0.083333336F;
        waterMarkController.setXRadio(xRadio);
        waterMarkController.setYRatio(yRadio);
        saveLocalLog("setRaceEffectView---->width = " + width + "  ,height = " + height);
        waterMarkController.setWidthRatio(width);
        waterMarkController.setHeightRatio(height);
        waterMarkController.endEdit();
    }

    /**
     * The popup is built once and reused; each show reloads it with the current level, and
     * dismissing it shows btnLayout again, which the beauty click hid.
     */
    private void showBeautyPopup() {
        if (beautyPopup == null) {
            beautyPopup = new BeautyPopupWindow(this);
            beautyPopup.setListener(new BeautyPopupWindow.onSelectListener() {
                @Override
                public void select(int level) {
                    applyBeautyLevel(level);
                    beautyLevel = level;
                }
            });
            beautyPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    btnLayout.setVisibility(View.VISIBLE);
                }
            });
        }
        beautyPopup.initData(beautyLevel);
        beautyPopup.show(rootLayout);
    }

    private void showCompositeDialog() {
        saveLocalLog("------------->showCompositeDialog");
        // A fresh dialog of type 2 with no close listener, unlike the type-1 loading dialog whose
        // close finishes the page.
        compositeDialog = ShootProgressDialog.getInstance(this, 2, null);
        compositeDialog.show(getFragmentManager(), "compositeDialog");
    }

    /**
     * Side buttons are hidden while recording and shown again when recording pauses.
     */
    private void showRecordButtons() {
        beautyBtn.setVisibility(View.VISIBLE);
        completeBtn.setVisibility(View.VISIBLE);
        cameraBtn.setVisibility(View.VISIBLE);
    }

    private void hideRecordButtons() {
        beautyBtn.setVisibility(View.INVISIBLE);
        completeBtn.setVisibility(View.INVISIBLE);
        cameraBtn.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so EasyPermissions can call the callbacks below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onRationaleDenied(int requestCode) {
        finish();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // A permanent denial leads to the app-settings dialog; any other denial closes the page.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle("权限申请")
                    .setPositiveButton("去设置")
                    .setRationale("您已拒绝使用「摄像头」「麦克风」及「存储」权限，请打开“应用程序设置”界面修改应用程序权限。")
                    .build()
                    .show();
        } else {
            finish();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        refreshData();
    }

    @Override
    public void onRationaleAccepted(int requestCode) {
        // Opens this package's application details settings in a new task, kept out of history and
        // recents.
        final Intent intent2 = new Intent();
        intent2.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent2.addCategory("android.intent.category.DEFAULT");
        intent2.setData(Uri.parse("package:" + getPackageName()));
        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent2.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent2.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        startActivity(intent2);
    }

    @OnClick({R.id.backBtn, R.id.completeBtn, R.id.beautyBtn, R.id.cameraBtn, R.id.pauseBtn})
    public void btnClick(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.beautyBtn:
                btnLayout.setVisibility(View.INVISIBLE);
                showBeautyPopup();
                break;
            case R.id.cameraBtn:
                if (recorder != null) {
                    recorder.switchCamera();
                    if (cameraType == CameraType.BACK) {
                        cameraType = CameraType.FRONT;
                    } else {
                        cameraType = CameraType.BACK;
                    }
                }
                break;
            case R.id.completeBtn:
                // The flag is set before stopping so the clip and finish callbacks treat the stop
                // as a completion; when nothing is recording, compositing starts directly from the
                // clips already recorded.
                completeRequested = true;
                if (recordState == RecordState.Recording) {
                    stopRecording3();
                } else {
                    startComposite();
                }
                // Hiding the button blocks a second tap; it comes back the next time recording
                // starts.
                if (completeBtn.getVisibility() == View.VISIBLE) {
                    completeBtn.setVisibility(View.INVISIBLE);
                }
                EventLogReporter.getInstance().reportClick(fromPage, currentPage, "button", "finish", "camera", cameraType == CameraType.BACK ? "后置" : "前置", "beautylevel", beautyLevel);
                break;
            case R.id.pauseBtn:
                // Rapid repeated taps are ignored so a single press cannot both start and stop
                // recording.
                if (ScreenUtils.isFastClick()) {
                    return;
                }
                if (recordState == RecordState.Recording) {
                    stopRecording3();
                    showRecordButtons();
                    EventLogReporter.getInstance().reportClick(fromPage, currentPage, "button", "stoprecording", "camera", cameraType == CameraType.BACK ? "后置" : "前置", "beautylevel", beautyLevel);
                } else {
                    if (completeBtn.getVisibility() == View.INVISIBLE) {
                        completeBtn.setVisibility(View.VISIBLE);
                    }
                    startRecording2();
                    hideRecordButtons();
                    EventLogReporter.getInstance().reportClick(fromPage, currentPage, "button", "startrecording", "camera", cameraType == CameraType.BACK ? "后置" : "前置", "beautylevel", beautyLevel);
                }
                break;
            default:
                break;

        }
    }

    /**
     * Both preview helpers do nothing when the recorder is not built yet, which covers onResume
     * before the download has finished.
     */
    private void startPreview2() {
        saveLocalLog("------------->startPreview()");
        if (recorder != null) {
            recorder.startPreview();
        }
    }

    private void stopPreview2() {
        saveLocalLog("------------->stopPreview()");
        if (recorder != null) {
            recorder.stopPreview();
        }
    }

    private void startRecording2() {
        saveLocalLog("------------->startRecording()");
        // The state is switched first so the button restyles and onProgress accepts updates; the
        // output path is set again before each start.
        setRecordState(RecordState.Recording);
        saveLocalLog("设置录制视频的输出路径-------------> " + VideoDownloader.getInstance().getRecordVideoPath());
        if (recorder != null) {
            recorder.setOutputPath(VideoDownloader.getInstance().getRecordVideoPath());
            recorder.startRecording();
        }
    }

    private void stopRecording3() {
        saveLocalLog("------------->stopRecording()");
        // Switching to Idle first makes any late onProgress callback ignore its value.
        setRecordState(RecordState.Idle);
        if (recorder != null) {
            recorder.stopRecording();
        }
    }

    /**
     * Passes the recorded file to EditorActivity as a single media entry together with the
     * encoding settings used here.
     */
    private void openEditor(String path) {
        String displayName = "video";
        MediaInfoEntity mediaInfoEntity = new MediaInfoEntity();
        mediaInfoEntity.path = path;
        mediaInfoEntity.startTime = 0;
        mediaInfoEntity.displayName = displayName;
        // Complete-button runs send the recorded length, e.g. 12300 ms, while max-duration runs
        // send the full videoDuration.
        mediaInfoEntity.duration = (int) (completeRequested?recordedDuration:videoDuration);
        ArrayList<MediaInfoEntity> mediaInfos = new ArrayList<>();
        mediaInfos.add(mediaInfoEntity);

        Intent intent = new Intent(ShootActivity.this, EditorActivity.class);
        //编辑页面需要的参数
        intent.putExtra("mFrame", frameRate);
        intent.putExtra("mRatioMode", ratioMode);
        intent.putExtra("mGop", gop);
        intent.putExtra("mVideoQuality", VideoQuality.HD);
        intent.putExtra("mResolutionMode", resolutionMode);
        intent.putExtra("mVideoCodec", VideoCodecs.H264_HARDWARE);
        intent.putExtra("canReplaceMusic", false);
        intent.putExtra("hasWaterMark",true);
        intent.putParcelableArrayListExtra("mediaInfos", mediaInfos);
        startActivityForResult(intent, 101);
    }

    private void updateProgress(long duration) {
        // The elapsed part turns red while recording; the ring percentage uses long arithmetic,
        // e.g. 5500 × 100 / 20000 = 27.
        time.setText(Html.fromHtml("<font color='#ff4344'>" + SysUtil.getFormatTime(duration) + "</font>/" + SysUtil.getFormatTime(videoDuration)));
        circleProgressbarView.setProgress((int) (duration * 100 / videoDuration));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 16061) {
            // The page closes if the permissions are still missing after returning with this
            // request code; otherwise the data is loaded.
            if (!PermissionRequester.requestCameraAndMediaPermissions(this, getString(R.string.permission_shoot))) {
                finish();
            } else {
                refreshData();
            }
        }
    }

    /**
     * Idle shows a 55-unit round white dot; Recording shows a 28-unit red square with rounded
     * corners; the shared pauseLayoutParams object is changed and set back on the view.
     */
    private void setRecordState(RecordState state) {
        recordState = state;
        if (recordState == RecordState.Idle) {
            pauseImg.setBackgroundResource(R.drawable.corners_bg_180_ffffff);
            pauseLayoutParams.width = pauseLayoutParams.height = resolution.px2dp2pxWidthNew(55);
        } else {
            pauseImg.setBackgroundResource(R.drawable.corners_bg_5_ff4344);
            pauseLayoutParams.width = pauseLayoutParams.height = resolution.px2dp2pxWidthNew(28);
        }
        pauseImg.setLayoutParams(pauseLayoutParams);
    }

    private void hideLoadingDialog() {
        saveLocalLog("------->hideLoadingDialog");
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Closing this dialog finishes the page.
     */
    private void showLoadingDialog() {
        saveLocalLog("------->showLoadingDialog");
        loadingDialog = ShootProgressDialog.getInstance(this, 1, new ShootProgressDialog.onDialogListener() {
            @Override
            public void close() {
                finish();
            }
        });
        loadingDialog.show(getFragmentManager(), "previewDialog");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Preview stops whenever the page leaves the foreground and an active recording is
        // stopped; onResume restarts only the preview.
        stopPreview2();
        if (recordState == RecordState.Recording) {
            stopRecording3();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        startPreview2();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The composite is cancelled first; a composite still running releases the recorder itself
        // once it ends, so no callback keeps working with a released recorder.
        boolean compositing = compositeTask != null && compositeTask.getStatus() == AsyncTask.Status.RUNNING;
        // The status is read before the field is cleared.
        if (compositeTask != null) {
            compositeTask.cancel(true);
            compositeTask = null;
        }
        if (recorder != null && !compositing) {
            recorder.release();
        }
        // The downloader's transfer is stopped and its files deleted.
        VideoDownloader.getInstance().stopDownload();
        VideoDownloader.getInstance().deleteDownloadFiles();
    }

    /**
     * Inner class, so it calls the activity's methods and its handler field directly once the weak
     * reference is confirmed.
     */
    private class MainHandler extends WeakHandler<ShootActivity> {

        MainHandler(ShootActivity t) {
            super(t);
        }

        @Override
        public void handleMessage(@NotNull Message msg) {
            ShootActivity activity = getWeakReference();
            // Messages that arrive after the activity has been collected or destroyed are dropped.
            if (activity != null && !activity.isDestroyed()) {
                switch (msg.what) {
                    case ShootActivity.MSG_DOWNLOAD:
                        handler.removeMessages(ShootActivity.MSG_DOWNLOAD);
                        startDownload();
                        break;
                    case ShootActivity.MSG_START_RECORDING:
                        handler.removeMessages(ShootActivity.MSG_START_RECORDING);
                        startRecording2();
                        break;
                    case ShootActivity.MSG_PREPARE_RECORDER:
                        handler.removeMessages(ShootActivity.MSG_PREPARE_RECORDER);
                        prepareRecorder((String) msg.obj);
                        break;
                    case ShootActivity.MSG_CUT_MP4:
                        handler.removeMessages(ShootActivity.MSG_CUT_MP4);
                        cutVideo((String) msg.obj);
                        break;
                    default:
                        break;
                }
            }
            // Handled or not, every message is also passed to the base handler.
            super.handleMessage(msg);
        }
    }

    private void startDownload() {
        saveLocalLog("startDownload -------> id----" + ">" + resourceId);
        // resourceId is also passed to the downloader as a string key.
        VideoDownloader.getInstance().startDownload(zipUrl, String.valueOf(resourceId));

        VideoDownloader.getInstance().setOnDownloadListener(new VideoDownloader.DownloadListener() {
            @Override
            public void onDownLoadSuccess(File file) {
                // Whether freshly downloaded or already present, the file follows the same route:
                // with the logo it goes straight to the recorder, otherwise it is trimmed first.
                Message message = handler.obtainMessage();
                if (showWaterLogo) {
                    message.what = ShootActivity.MSG_PREPARE_RECORDER;
                } else {
                    message.what = ShootActivity.MSG_CUT_MP4;
                }
                message.obj = file.getPath();
                handler.sendMessage(message);
            }

            @Override
            public void hadDownLoad(File file) {
                Message message = handler.obtainMessage();
                if (showWaterLogo) {
                    message.what = ShootActivity.MSG_PREPARE_RECORDER;
                } else {
                    message.what = ShootActivity.MSG_CUT_MP4;
                }
                message.obj = file.getPath();
                handler.sendMessage(message);
            }

            @Override
            public void onDownLoadFail(String error) {
                // Reports the failure with the resource id and URL, then hides the dialog, shows a
                // toast and closes the page on the UI thread.
                EventLogReporter.getInstance().sendExceptionEvent("operate", "resource_download_error", String.valueOf(2), "msg:" + error + "  ,id:" + resourceId + "  ," + "zipUrl:" + TextUtil.renderString(zipUrl));
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoadingDialog();
                        ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "资源下载失败");
                        finish();
                    }
                });
            }

            @Override
            public void onDownloadStart() {

            }

            @Override
            public void onProgress(int progress) {
                // Progress reaches the dialog only while it is showing.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.setProgress(progress);
                }
            }
        });
    }

    /**
     * Reads the full duration and trims the last 3000 ms into the downloader's cut path, e.g.
     * 20000 ms keeps 0 to 17000 ms; prepareRecorder then reads the duration again from whichever
     * file it receives.
     */
    private void cutVideo(final String path) {

        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            videoDuration = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (Throwable ignored) {
            }
        }

        // 截掉视频末尾 3 秒
        Jni.AudioProcessor.cutVideo(path, 0, videoDuration - 3000, VideoDownloader.getInstance().getCutVideoPath(), new Jni.CutCallback() {
            @Override
            public void onFailure() {
                // On a failed trim the untrimmed original path goes to the recorder, so recording
                // still proceeds.
                saveLocalLog("cutMp4 -------> onFailure");
                Message message = handler.obtainMessage();
                message.what = ShootActivity.MSG_PREPARE_RECORDER;
                message.obj = path;
                handler.sendMessage(message);
            }

            @Override
            public void onProgress(float progress) {
                saveLocalLog("cutMp4 -------> onProgress: " + progress);
            }

            @Override
            public void onSuccess() {
                saveLocalLog("cutMp4 -------> onSuccess");
                // On success the trimmed file is the one prepared.
                Message message = handler.obtainMessage();
                message.what = ShootActivity.MSG_PREPARE_RECORDER;
                message.obj = VideoDownloader.getInstance().getCutVideoPath();
                handler.sendMessage(message);
            }
        });

    }
}
