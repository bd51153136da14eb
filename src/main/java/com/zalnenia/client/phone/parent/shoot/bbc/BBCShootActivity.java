/*
 * Runs a split shooting screen: a downloaded reference video plays in the top third while the
 * camera records beneath it, and the two are mixed into one clip. Once permissions are held,
 * refreshData fetches an encoded URL, startDownload fetches the video, and the download callbacks
 * post MSG_PREVIEW so prepareRecorder builds the recorder and starts the preview. The record
 * button toggles state between Recording and Pause, and recording ends on its own when the
 * recorder reports its maximum duration, which is set to the reference length. ComposeTask then
 * finishes recording off the main thread, onFinish passes the output to CompressTask, and
 * CompressListener opens BBCPreviewActivity with the compressed file, or with the raw one if
 * compression fails. The state, maxDurationReached and recorder fields are shared between the UI
 * handlers and the recorder callbacks.
 */
package com.zalnenia.client.phone.parent.shoot.bbc;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.provider.Settings;
import android.text.Html;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import Jni.AudioProcessor;
import Jni.CutCallback;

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
import com.zalnenia.client.phone.parent.shoot.MediaInfoEntity;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.VideoDownloader;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.client.phone.utils.StatusBarUtil;
import com.zalnenia.client.phone.utils.PermissionRequester;
import com.zalnenia.client.phone.utils.StoragePaths;
import com.zalnenia.client.phone.widget.dialog.BBCShootAlertFrameDialog;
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

import pub.devrel.easypermissions.EasyPermissions;

import app.binding.ActivityShootBinding;

/**
 * Opened through ARouter by this path, and BBCShootActivity$$ARouter$$Autowired fills id from the
 * launching intent.
 */
@Route(path = "/activity/parent/shoot/bbc")
public class BBCShootActivity extends BaseParentClientActivity<ActivityShootBinding> implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {
    private static final String TAG = "BBCShootActivity";

    /**
     * Message codes for MessageHandler. They are only compared with each other in its switch, so
     * only their distinctness matters.
     */
    private static final int MSG_START_DOWNLOAD = 0;
    private static final int MSG_PREVIEW = 1;
    private static final int MSG_START_RECORDING = 2;
    private static final int MSG_CUT_VIDEO = 3;
    private static final int MSG_PROGRESS = 4;

    /**
     * 最终保存视频的比例
     */
    private int ratioMode = 2;
    /**
     * 最终保存视频的GOP
     */
    private int gop = 5;
    /**
     * 最终保存视频的帧率
     */
    private int frameRate = 30;
    /**
     * 视频分辨率
     */
    private int resolutionMode = 720;
    /**
     * Filled from the "id" extra and left null if it is absent. It is used as the request id in
     * refreshData, as the download key, and as an extra for the preview screen.
     */
    @Autowired(name = "id")
    String id;
    /**
     * Set in refreshData before MSG_START_DOWNLOAD is posted, and startDownload depends on that
     * order because it reads this field.
     */
    private String zipUrl;
    /**
     * Length in milliseconds of the reference video, as reported by MediaMetadataRetriever. It
     * stays 0 until prepareRecorder reads the metadata. It sets the maximum clip length, the
     * progress denominator and the duration handed to the preview.
     */
    private int videoDuration;
    /**
     * 合成进度dialog
     */
    private ShootProgressDialog compositeDialog;
    /**
     * 资源下载进度dialog
     */
    private ShootProgressDialog previewDialog;

    /**
     * The last progress value in milliseconds, written only by RecordCallback.onProgress while
     * state is Recording.
     */
    long recordedDuration;

    enum RecordState {
        Idle,
        Recording,
        Pause
    }

    /**
     * Drives the record button's look, the pause button toggle, back-key handling and whether
     * progress callbacks update the UI. It starts as Idle.
     */
    RecordState state = RecordState.Idle;

    /**
     * Download, cut and compression callbacks post here instead of calling the activity directly,
     * so their follow-up work goes through the de-duplication in handleMessage.
     */
    MessageHandler handler = new MessageHandler(this);
    /**
     * 视频录制处理器
     */
    com.zalnenia.client.phone.utils.mixrecorder.MixRecorder recorder;

    /**
     * True only from onMaxDuration until the next startRecording3. It blocks progress updates and
     * is the condition that lets onFinish and ClipCompleteTask carry on.
     */
    boolean maxDurationReached = false;

    /**
     * 摄像头
     */
    private CameraType cameraType = CameraType.BACK;

    /**
     * Dispatches the MSG_ codes to the activity's methods through the inner class's implicit outer
     * reference. It skips the switch entirely when getWeakReference() returns null.
     */
    class MessageHandler extends WeakHandler<BBCShootActivity> {

        MessageHandler(BBCShootActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(@NotNull Message msg) {
            if (getWeakReference() != null) {
                switch (msg.what) {
                    case MSG_START_DOWNLOAD:
                        // Each case but MSG_PROGRESS first drops pending messages of its own kind,
                        // so a burst of identical posts collapses into one run.
                        handler.removeMessages(MSG_START_DOWNLOAD);
                        startDownload();
                        break;
                    case MSG_PREVIEW:
                        handler.removeMessages(MSG_PREVIEW);
                        prepareRecorder((String) msg.obj);
                        break;
                    case MSG_START_RECORDING:
                        handler.removeMessages(MSG_START_RECORDING);
                        startRecording3();
                        break;
                    case MSG_CUT_VIDEO:
                        handler.removeMessages(MSG_CUT_VIDEO);
                        cutVideo((String) msg.obj);
                        break;
                    case MSG_PROGRESS:
                        // If a newer progress message is already queued, this one is dropped so
                        // only the latest value reaches the dialog. For example, with 40 being
                        // handled and 45 still queued, 40 is skipped.
                        if (handler.hasMessages(MSG_PROGRESS)) {
                            break;
                        }
                        updateCompositeDialog(msg.arg1);
                        break;
                }
            }
            super.handleMessage(msg);
        }
    }


    /**
     * Scales the popup's level by 20 before passing it to the recorder: level 3 gives 3 * 2 * 10 =
     * 60. It does nothing until prepareRecorder has created the recorder.
     */
    private void applyBeautyLevel(int beautyLevel) {
        saveLocalLog("------->setBeautyLevel--->" + beautyLevel);
        if (recorder != null) {
            recorder.setBeautyLevel(beautyLevel * 2 * 10);
        }
    }

    /**
     * 开始下载
     */
    private void startDownload() {
        // Starts the download keyed by id and then registers the listener. Both hadDownLoad and
        // onDownLoadSuccess post MSG_PREVIEW with the file path, so either route ends in
        // prepareRecorder. A failure only sends an exception event.
        saveLocalLog("startDownload -------> id----" + "->" + id);
        VideoDownloader.getInstance().startDownload(zipUrl, String.valueOf(id));
        VideoDownloader.getInstance().setOnDownloadListener(new VideoDownloader.DownloadListener() {
            @Override
            public void onDownloadStart() {
            }

            @Override
            public void onProgress(int progress) {
                // Progress is shown only while the loading dialog is on screen.
                if (previewDialog != null && previewDialog.isShowing()) {
                    previewDialog.setProgress(progress);
                }
            }

            @Override
            public void hadDownLoad(File file) {
                Message msg = handler.obtainMessage();
                msg.what = MSG_PREVIEW;
                msg.obj = file.getPath();
                handler.sendMessage(msg);
            }

            @Override
            public void onDownLoadFail(String error) {
                com.zalnenia.client.phone.utils.EventLogReporter.getInstance().sendExceptionEvent("operate", "resource_download_error",
                        String.valueOf(2), "msg:" + error + "  ,id:" + id + "  ,zipUrl:" + TextUtil.renderString(zipUrl));
            }

            @Override
            public void onDownLoadSuccess(File file) {
                Message msg = handler.obtainMessage();
                msg.what = MSG_PREVIEW;
                msg.obj = file.getPath();
                handler.sendMessage(msg);
            }
        });
    }

    private void showLoadingDialog() {
        saveLocalLog("------->showLoadingDialog");
        // Closing this dialog finishes the activity, so the user can abandon the download from it.
        previewDialog = ShootProgressDialog.getInstance(this, 1, new ShootProgressDialog.onDialogListener() {
            @Override
            public void close() {
                finish();
            }
        });
        previewDialog.show(getFragmentManager(), "previewDialog");
    }

    private void hideLoadingDialog() {
        saveLocalLog("------->hideLoadingDialog");
        // previewDialog exists only after showLoadingDialog has run, which is why the null check
        // is needed.
        if (previewDialog != null) {
            previewDialog.dismiss();
        }
    }

    /**
     * The current watermark paster, kept so that setRaceEffectView can remove it before adding a
     * new one.
     */
    private AliyunRecordWaterMarkController waterMarkController;

    /**
     * 准备录制
     */
    private void prepareRecorder(String path) {
        // Writes water_logo.png into the shoot directory first, because setRaceEffectView later
        // loads the watermark from that path once the recorder reports it is ready.
        binding.tipText.setVisibility(View.VISIBLE);
        FileUtil.drawableToFile(getResources().getDrawable(R.drawable.water_logo),
                StoragePaths.getShootDir(ZalneNiaApplication.getAppContext()).getAbsolutePath(),
                "water_logo.png",
                Bitmap.CompressFormat.PNG);
        hideLoadingDialog();

        // Reads the reference length in milliseconds. If this fails, videoDuration keeps its
        // previous value (0 on the first run) and the error is only printed.
        MediaMetadataRetriever rev = new MediaMetadataRetriever();
        try {
            rev.setDataSource(path);
            videoDuration = Integer.parseInt(rev.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            rev.release();
        } catch (Throwable e) {
            e.printStackTrace();
        }

        recorder = (com.zalnenia.client.phone.utils.mixrecorder.MixRecorder) com.zalnenia.client.phone.utils.mixrecorder.MixRecorderFactory.createRecorder(com.zalnenia.client.phone.utils.mixrecorder.MixRecorderFactory.RecorderType.MIX, this);
        // The player area is centred at 0.16 with height ratio 0.32, so it spans 0 to 0.32 of the
        // frame height. The camera area is centred at 0.66 with height ratio 0.68, so it spans
        // 0.32 to 1.0. The two stack without overlapping.
        com.zalnenia.client.phone.utils.mixrecorder.RecordParams playerParams = new com.zalnenia.client.phone.utils.mixrecorder.RecordParams.RecorderParamsBuilder()
                .centerX(0.5f)
                .centerY(0.16f)
                .widthRatio(1.0f)
                .heightRatio(0.32f)
                .build();
        com.zalnenia.client.phone.utils.mixrecorder.RecordParams recorderParams = new com.zalnenia.client.phone.utils.mixrecorder.RecordParams.RecorderParamsBuilder()
                .displayMode(VideoDisplayMode.SCALE)
                .centerX(0.5f)
                .centerY(0.66f)
                .widthRatio(1.0f)
                .heightRatio(0.68f)
                .build();

        // Output is encoded at 720x1280 and frameRate fps with hardware H.264. The same quality
        // and codec constants are sent to the preview screen in openPreviewActivity.
        MediaInfo mediaInfo = new MediaInfo();
        mediaInfo.setFps(frameRate);
        mediaInfo.setCrf(6);
        mediaInfo.setVideoQuality(VideoQuality.HD);
        mediaInfo.setVideoWidth(720);
        mediaInfo.setVideoHeight(1280);
        mediaInfo.setVideoCodec(VideoCodecs.H264_HARDWARE);

        recorder.setMixMediaInfo(path, playerParams, recorderParams, mediaInfo);
        recorder.setCamera(CameraType.BACK);
        recorder.setIsAutoClearClipVideos(false);
        recorder.setMixAudioSource(MixAudioSourceType.MIX);
        recorder.setMixAudioWeight(20, 100);
        recorder.setMixAudioAecType(MixAudioAecType.TYPE_AEC_SOFT);

        recorder.setGop(gop);
        recorder.setRatioMode(ratioMode);
        recorder.setNeedRotation(false);
        recorder.setResolutionMode(resolutionMode);
        //最大时长为下载视频的时长
        recorder.getClipManager().setMaxDuration(videoDuration);
        // Together with the maximum set above, this makes recording stop on its own at the
        // reference length. That fires onMaxDuration, which is the only route into composition.
        recorder.getClipManager().setMinDuration(2000);
        recorder.setFocusMode(0);
        recorder.setBeautyLevel(0);
        recorder.setFaceTrackInternalMaxFaceCount(2);
        recorder.setDisplayView(binding.cameraPreviewView, binding.videoPreviewView);
        // initPlayerSurfaceView must run before initRecorderSurfaceView, because the second one
        // reads playerHeight, which the first one sets.
        initPlayerSurfaceView();
        initRecorderSurfaceView();
        startPreview3();
        // RecordCallback keeps a strong reference to this activity, unlike ComposeTask, which
        // holds a weak one.
        recorder.setOnRecordCallback(new BBCShootActivity.RecordCallback(this));
    }

    /**
     * Height is videoHeight * screenWidth / videoWidth, with the integer division done first, then
     * scaled by the height ratio. For a 720x1280 video on a 1080-pixel-wide screen: 1280 * 1080 /
     * 720 = 1920, and 1920 * 0.32 = 614.4, so the height is 614 and the width is 1080 * 1.0.
     */
    private void initPlayerSurfaceView() {
        com.zalnenia.client.phone.utils.mixrecorder.RecordParams playerParams = recorder.getPlayerParams();
        int videoWidth = recorder.getVideoWidth();
        int videoHeight = recorder.getVideoHeight();
        int screenWidth = com.zalnenia.client.phone.utils.mixrecorder.ScreenUtil.getScreenWidth(this);
        playerHeight = (int) (videoHeight * screenWidth / videoWidth * playerParams.getHeightRatio());
        int width = (int) (screenWidth * playerParams.getWidthRatio());
        Log.i("ShootActivity", "initPlayerSurfaceView---->width : " + width + " ,height : " + playerHeight);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, playerHeight);
        layoutParams.topMargin = resolution.px2dp2pxHeightNew(44);
        binding.videoPreviewView.setLayoutParams(layoutParams);
    }

    /**
     * Set by initPlayerSurfaceView and added to the camera view's top margin so the camera view
     * starts just below the player.
     */
    private int playerHeight;

    private void initRecorderSurfaceView() {
        com.zalnenia.client.phone.utils.mixrecorder.RecordParams recorderParams = recorder.getRecorderParams();
        int videoWidth = recorder.getVideoWidth();
        int videoHeight = recorder.getVideoHeight();
        int screenWidth = com.zalnenia.client.phone.utils.mixrecorder.ScreenUtil.getScreenWidth(this);
        // Same formula with ratio 0.68. For the 1080-wide example, 1920 * 0.68 = 1305.6 becomes
        // 1305.
        int height = (int) (videoHeight * screenWidth / videoWidth * recorderParams.getHeightRatio());
        int width = (int) (screenWidth * recorderParams.getWidthRatio());
        Log.i("ShootActivity", "initRecorderSurfaceView---->width : " + width + " ,height : " + height);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        // Offset by the top bar plus playerHeight, which places the camera view directly under the
        // player view.
        layoutParams.topMargin = resolution.px2dp2pxHeightNew(44) + playerHeight;
        binding.cameraPreviewView.setLayoutParams(layoutParams);
    }

    /**
     * 停止预览
     */
    private void stopPreview3() {
        saveLocalLog("------------->stopPreview()");
        // This is a no-op until the recorder exists, so onResume before the download has finished
        // does nothing.
        if (recorder != null) {
            recorder.stopPreview();
        }
    }

    /**
     * 开始预览
     */
    private void startPreview3() {
        saveLocalLog("------------->startPreview()");
        if (recorder != null) {
            recorder.startPreview();
        }
    }

    /**
     * 开始录制
     */
    private void startRecording3() {
        saveLocalLog("------------->startRecording()");
        // Clearing the flag lets a new run reach the maximum again. The state is set before the
        // recorder call, so the UI switches to the recording look even when the recorder is null.
        maxDurationReached = false;
        updateRecordState(RecordState.Recording);
        saveLocalLog("设置录制视频的输出路径-------------> " + VideoDownloader.getInstance().getRecordVideoPath());
        if (recorder != null) {
            recorder.setOutputPath(VideoDownloader.getInstance().getRecordVideoPath());
            recorder.startRecording();
        }
    }

    /**
     * 暂停录制
     */
    private void pauseRecording2() {
        saveLocalLog("------------->pauseRecording()");
        // Both pause and stop call recorder.stopRecording; only the resulting state differs. Pause
        // shows the "tap to continue" hint, while Idle lets the back key finish the screen without
        // asking.
        updateRecordState(RecordState.Pause);
        if (recorder != null) {
            recorder.stopRecording();
        }
    }

    /**
     * 停止录制
     */
    private void stopRecording4() {
        saveLocalLog("------------->stopRecording()");
        updateRecordState(RecordState.Idle);
        if (recorder != null) {
            recorder.stopRecording();
        }
    }

    /**
     * 合成录制
     */
    private AsyncTask<Void, Integer, Integer> compositeTask;

    final void composeVideo() {
        // The dialog is shown before the task starts. finishRecording then runs on the thread
        // pool, and the task is kept so onDestroy can cancel it.
        showCompositeDialog();
        compositeTask = new ComposeTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * 录制合成后
     */
    final void openPreviewActivity(String videoPath) {
        //构造传递的视频信息对象
        MediaInfoEntity mediaInfo = new MediaInfoEntity();
        // A single entry starting at 0, whose duration is the reference length rather than a
        // measured recording length.
        mediaInfo.path = videoPath;
        mediaInfo.startTime = 0;
        mediaInfo.displayName = "video";
        mediaInfo.duration = videoDuration;

        ArrayList<MediaInfoEntity> mediaInfos = new ArrayList<>();
        mediaInfos.add(mediaInfo);

        // The extras repeat the encoding settings used for recording. Request code 0x65 is matched
        // in onActivityResult, which finishes this screen when the preview returns RESULT_OK.
        Intent intent = new Intent(BBCShootActivity.this, BBCPreviewActivity.class);
        intent.putExtra("mFrame", frameRate);
        intent.putExtra("id", id);
        intent.putExtra("mRatioMode", ratioMode);
        intent.putExtra("mGop", gop);
        intent.putExtra("mVideoQuality", VideoQuality.HD);
        intent.putExtra("mResolutionMode", resolutionMode);
        intent.putExtra("mVideoCodec", VideoCodecs.H264_HARDWARE);
        intent.putExtra("canReplaceMusic", false);
        intent.putExtra("hasWaterMark", true);
        intent.putParcelableArrayListExtra("mediaInfos", mediaInfos);

        startActivityForResult(intent, 0x65);
    }

    /**
     * 录制进度更新
     */
    final void updateRecordProgress(long progress) {
        // Shows elapsed time in red against the total, and sets the ring as a percentage. For
        // example, 15000 of 60000 gives 15000 * 100 / 60000 = 25. The arithmetic is done in long,
        // so progress * 100 cannot overflow an int.
        binding.timeText.setText(Html.fromHtml("<font color='#ff4344'>" + SysUtil.getFormatTime(progress) + "</font>/" + SysUtil.getFormatTime(videoDuration)));
        int value = (int) (progress * 100 / videoDuration);
        binding.circleProgressbarView.setProgress(value);
    }

    /**
     * Static and holding only a weak reference, so a pending task does not keep the activity
     * alive. It returns -1 when the activity is gone.
     */
    public static class ComposeTask extends AsyncTask<Void, Integer, Integer> {
        WeakReference<BBCShootActivity> activityRef;

        ComposeTask(BBCShootActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        protected Integer doInBackground(Void... cmd) {
            if (activityRef == null) {
                return -1;
            }
            BBCShootActivity activity = activityRef.get();
            if (activity != null) {
                //录制完成
                Log.i(TAG, "before finishRecording");
                // A return of 0 counts as success; onPostExecute treats any other value, including
                // -1, as failure.
                return activity.recorder.finishRecording();
            }
            return -1;
        }

        @Override
        protected void onPostExecute(Integer param) {
            if (activityRef == null) {
                return;
            }

            BBCShootActivity activity = activityRef.get();
            if (activity != null) {
                activity.saveLocalLog("合成完成 结果码------------->" + param);
            }
            // On failure the dialog is hidden and a toast is shown using the application context,
            // which works even if the activity has been collected. On 0 the dialog stays up until
            // CompressListener hides it.
            if (param != 0) {
                if (activity != null) {
                    activity.hideCompositeDialog();
                }
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "合成失败");
            }
        }
    }

    private void updateCompositeDialog(int progress) {
        // Called from MessageHandler for MSG_PROGRESS. It only updates the dialog while it is
        // showing.
        saveLocalLog("------------->updateCompositeDialog");
        if (compositeDialog != null && compositeDialog.isShowing()) {
            compositeDialog.setProgress(progress);
        }
    }

    final void setRaceEffectView() {
        //在视频上添加水印图片
        String logoPath = StoragePaths.getShootDir(ZalneNiaApplication.getAppContext()).getAbsolutePath() + "/water_logo.png";
        if (waterMarkController != null) {
            recorder.getPasterManager().remove(waterMarkController);
        }
        waterMarkController = recorder.getPasterManager().addImage(new Source(logoPath));
        waterMarkController.setXRadio(0.87f);
        waterMarkController.setYRatio(0.055f);
        float width = 0.23466666f;
        float height = 0.083333336f;
        saveLocalLog("setRaceEffectView---->width = " + width + "  ,height = " + height);
        waterMarkController.setWidthRatio(width);
        waterMarkController.setHeightRatio(height);
        waterMarkController.endEdit();
    }

    /**
     * 经录完成后合成视频
     */
    static class RecordCallback implements OnRecordCallback {
        /**
         * Strong reference through which every callback reaches the activity's views and fields.
         * ClipCompleteTask and CompressTask also reach the activity through this field.
         */
        final BBCShootActivity activity;

        RecordCallback(BBCShootActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onInitReady() {
            // Once the recorder is ready, this reveals the button row and adds the watermark.
            activity.saveLocalLog("setOnRecordCallback -------> onInitReady");
            activity.binding.btnLayout.setVisibility(View.VISIBLE);
            activity.setRaceEffectView();
        }

        @Override
        public void onProgress(final long time) {
            // Runs on the UI thread because it updates views. It is ignored after the maximum is
            // reached or when not Recording, so a paused display stays frozen. The total is the
            // callback time plus the clip manager's duration: 4000 + 10000 gives 14000 ms.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!activity.maxDurationReached) {
                        if (activity.state == RecordState.Recording) {
                            activity.recordedDuration = time + activity.recorder.getClipManager().getDuration();
                            activity.updateRecordProgress(activity.recordedDuration);
                        }
                    }
                }
            });
        }

        @Override
        public void onError(int errorCode) {
            activity.saveLocalLog("setOnRecordCallback -------> onError");
        }

        @Override
        public void onFinish(final String outputPath) {
            // Finishes that happen before the maximum is reached, such as those from pause or
            // onPause, stop here. Only the final one clears the clip parts and has its output
            // compressed on the UI thread.
            if (!activity.maxDurationReached) {
                return;
            }
            activity.recorder.getClipManager().deleteAllPart();
            activity.saveLocalLog("setOnRecordCallback -------> onFinish--->outputPath :" + outputPath);
            activity.runOnUiThread(new CompressTask(this, outputPath));
        }

        @Override
        public void onMaxDuration() {
            // The flag stops further progress updates and enables onFinish and ClipCompleteTask.
            // The ring is forced to 100 because the last progress value may have been below it.
            activity.maxDurationReached = true;
            activity.binding.circleProgressbarView.setProgress(100);
            activity.saveLocalLog("setOnRecordCallback -------> onMaxDuration");
        }

        @Override
        public void onClipComplete(boolean isClipComplete, long clipDuration) {
            activity.saveLocalLog("setOnRecordCallback -------> onClipComplete");
            ThreadUtils.runOnUiThread(new ClipCompleteTask(this, isClipComplete));
        }

        static class ClipCompleteTask implements Runnable {
            final boolean complete;
            final BBCShootActivity.RecordCallback callback;

            ClipCompleteTask(BBCShootActivity.RecordCallback callback, boolean complete) {
                this.callback = callback;
                this.complete = complete;
            }

            @Override
            public void run() {
                // Composition starts only when a recorder exists, the maximum was reached and the
                // clip completed. Clips ended by pausing therefore never trigger it.
                if (callback.activity.recorder != null && callback.activity.maxDurationReached && complete) {
                    callback.activity.saveLocalLog("setOnRecordCallback -------> recordComplete");
                    callback.activity.composeVideo();
                }
            }
        }
    }

    /**
     * Compresses the recorded file to the path from getCompressVideoPath. The listener reports
     * progress through the handler and opens the preview when compression ends.
     */
    static class CompressTask implements Runnable {
        final BBCShootActivity.RecordCallback callback;
        final String outputPath;

        CompressTask(BBCShootActivity.RecordCallback callback, String outputPath) {
            this.callback = callback;
            this.outputPath = outputPath;
        }

        @Override
        public void run() {
            String compressVideoPath = VideoDownloader.getInstance().getCompressVideoPath();
            AudioProcessor.compressVideo(outputPath, compressVideoPath, new CompressListener(this, compressVideoPath));
        }

        static class CompressListener implements CutCallback {
            final String compressVideoPath;
            final CompressTask task;

            CompressListener(CompressTask task, String compressVideoPath) {
                this.task = task;
                this.compressVideoPath = compressVideoPath;
            }

            @Override
            public void onFailure() {
                //压缩失败时使用未压缩的录制视频
                task.callback.activity.hideCompositeDialog();
                // The raw recording is opened with the same dialog cleanup as the success path.
                task.callback.activity.openPreviewActivity(task.outputPath);
            }

            @Override
            public void onProgress(float progress) {
                task.callback.activity.saveLocalLog("bbc-------compressVideo-------->progress : " + progress);
                // Converts the 0 to 1 fraction to a percentage (0.42 gives 42) and sends it
                // through the handler, so MSG_PROGRESS coalescing applies.
                Message msg = task.callback.activity.handler.obtainMessage();
                msg.what = MSG_PROGRESS;
                msg.arg1 = (int) (progress * 100);
                task.callback.activity.handler.sendMessage(msg);
            }

            @Override
            public void onSuccess() {
                // On success the preview receives the compressed file instead of the raw
                // recording.
                task.callback.activity.hideCompositeDialog();
                task.callback.activity.openPreviewActivity(compressVideoPath);
            }
        }
    }


    /**
     * Rereads the length of originPath into videoDuration and keeps the range 0 to videoDuration -
     * 3000; for 60000 ms that is 0 to 57000. Both outcomes post MSG_PREVIEW: success with the cut
     * file, failure with the original path.
     */
    private void cutVideo(final String originPath) {
        MediaMetadataRetriever rev = new MediaMetadataRetriever();
        try {
            rev.setDataSource(originPath);
            videoDuration = Integer.parseInt(rev.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            rev.release();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        //截掉视频最后3秒
        Jni.AudioProcessor.cutVideo(originPath, 0, videoDuration - 3000, VideoDownloader.getInstance().getCutVideoPath(), new Jni.CutCallback() {
            @Override
            public void onFailure() {
                saveLocalLog("cutMp4 -------> onFailure");
                Message msg = handler.obtainMessage();
                msg.what = MSG_PREVIEW;
                msg.obj = originPath;
                handler.sendMessage(msg);
            }

            @Override
            public void onProgress(float progress) {
                saveLocalLog("cutMp4 -------> onProgress: " + progress);
            }

            @Override
            public void onSuccess() {
                saveLocalLog("cutMp4 -------> onSuccess");
                Message msg = handler.obtainMessage();
                msg.what = MSG_PREVIEW;
                msg.obj = VideoDownloader.getInstance().getCutVideoPath();
                handler.sendMessage(msg);
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // These flags are assigned before super.onCreate runs, so they are already in place during
        // the base class's creation steps.
        setFullScreen(false);
        showAudioFloat = false;
        showParentTvFloat = false;
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        StatusBarUtil.setStatusBarColor(this, R.color.black);
        StatusBarUtil.setStatusBarLightMode(this, false);
    }

    @Override
    public void onRationaleDenied(int requestCode) {
        // Without the requested permissions the screen cannot shoot, so it closes.
        finish();
    }

    @Override
    public void onRationaleAccepted(int requestCode) {
        // Opens this app's system settings page. NO_HISTORY and EXCLUDE_FROM_RECENTS keep that
        // page from staying in the back stack or the recents list.
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(Uri.parse("package:" + getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        startActivity(intent);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        finish();
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // This reaches the same refreshData path that initData takes when the permissions are
        // already held.
        refreshData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled. 16061 re-checks the permissions on return and finishes if
        // they are still missing; 0x65 is the preview screen's request.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 16061) {
                boolean hasPermission = PermissionRequester.requestCameraAndMediaPermissions(this, getString(R.string.permission_shoot));
                if (!hasPermission) {
                    finish();
                }
            } else if (requestCode == 0x65) {
                finish();
            }
        }
    }

    @Override
    protected ActivityShootBinding bindParentView() {
        return ActivityShootBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // If the permissions are missing, the request is shown and onPermissionsGranted continues
        // the flow instead.
        if (PermissionRequester.requestCameraAndMediaPermissions(this, getString(R.string.permission_shoot))) {
            refreshData();
        }
    }

    @Override
    protected void initView() {
        // currentPage and fromPage are sent with the exposure event and with the record-button
        // click events.
        currentPage = "recording_Lucas";
        RelativeLayout.LayoutParams topRlp = (RelativeLayout.LayoutParams) binding.topLayout.getLayoutParams();
        topRlp.height = resolution.px2dp2pxHeightNew(44);
        LinearLayout.LayoutParams backLp = (LinearLayout.LayoutParams) binding.backBtn.getLayoutParams();
        backLp.width = backLp.height = resolution.px2dp2pxWidthNew(36);
        backLp.leftMargin = resolution.px2dp2pxWidthNew(12);

        RelativeLayout.LayoutParams buttonLayoutRlp = (RelativeLayout.LayoutParams) binding.btnLayout.getLayoutParams();
        buttonLayoutRlp.bottomMargin = resolution.px2dp2pxHeightNew(120);
        RelativeLayout.LayoutParams tipLayoutRlp = (RelativeLayout.LayoutParams) binding.tipText.getLayoutParams();
        tipLayoutRlp.bottomMargin = resolution.px2dp2pxHeightNew(120);

        // Cached so updateRecordState can resize pauseImg between 55 and 28 scaled units.
        recordButtonParams = (FrameLayout.LayoutParams) binding.pauseImg.getLayoutParams();
        recordButtonParams.width = recordButtonParams.height = resolution.px2dp2pxWidthNew(55);

        LinearLayout.LayoutParams pauseButtonLp = (LinearLayout.LayoutParams) binding.pauseBtn.getLayoutParams();
        pauseButtonLp.leftMargin = pauseButtonLp.rightMargin = resolution.px2dp2pxWidthNew(67);

        LinearLayout.LayoutParams beautyImageLp = (LinearLayout.LayoutParams) binding.beautyImg.getLayoutParams();
        LinearLayout.LayoutParams cameraImageLp = (LinearLayout.LayoutParams) binding.cameraImg.getLayoutParams();
        int buttonImageSize = resolution.px2dp2pxWidthNew(32);
        beautyImageLp.height = cameraImageLp.height = beautyImageLp.width = cameraImageLp.width = buttonImageSize;

        LinearLayout.LayoutParams beautyTitleLp = (LinearLayout.LayoutParams) binding.beautyText.getLayoutParams();
        LinearLayout.LayoutParams cameraTitleLp = (LinearLayout.LayoutParams) binding.cameraText.getLayoutParams();
        beautyTitleLp.topMargin = cameraTitleLp.topMargin = resolution.px2dp2pxHeightNew(4);

        binding.nameText.setTextSize(resolution.px2sp2pxNew(14));
        binding.timeText.setTextSize(resolution.px2sp2pxNew(14));
        binding.beautyText.setTextSize(resolution.px2sp2pxNew(12));
        binding.cameraText.setTextSize(resolution.px2sp2pxNew(12));
        binding.tipText.setTextSize(resolution.px2sp2pxNew(14));
        binding.tipText.setPadding(resolution.px2dp2pxWidthNew(20), resolution.px2dp2pxWidthNew(10),
                resolution.px2dp2pxWidthNew(20), resolution.px2dp2pxWidthNew(10));

        EventLogReporter.getInstance().sendExposePage(fromPage, currentPage);
    }

    private FrameLayout.LayoutParams recordButtonParams;

    @Override
    protected void refreshData() {
        super.refreshData();
        // Without a network the screen toasts and closes. Otherwise it shows the loading dialog,
        // fetches the play URL, Base64-decodes it into zipUrl and only then posts
        // MSG_START_DOWNLOAD. An empty play URL stops the flow there.
        if (NetworkUtil.isNetworkConnected(this)) {
            showLoadingDialog();
            RetrofitManager.getInstance().getMp4Url("lucas_cooperate", id, new ZalneniaObserver<Mp4Entity>() {
                @Override
                public void onNext(Mp4Entity mp4Entity) {
                    super.onNext(mp4Entity);
                    if (TextUtil.isEmpty(mp4Entity.getPlayUrl())) {
                        return;
                    }
                    byte[] urlBytes = Base64.decode(mp4Entity.getPlayUrl(), Base64.DEFAULT);
                    zipUrl = new String(urlBytes);
                    handler.sendEmptyMessage(MSG_START_DOWNLOAD);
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

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what makes the PermissionCallbacks methods above fire.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Matches the back button: while recording or paused it asks before leaving. Returning
            // true consumes the key so the default back handling does not run.
            if (state != RecordState.Idle) {
                confirmExit();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        startPreview3();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping an active recording sets the state to Idle. A paused state is left as it is.
        stopPreview3();
        if (state == RecordState.Recording) {
            stopRecording4();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the recorder, cancels a running compose task, then stops the download and
        // deletes its files.
        if (recorder != null) {
            recorder.release();
        }
        if (compositeTask != null) {
            compositeTask.cancel(true);
            compositeTask = null;
        }
        VideoDownloader.getInstance().stopDownload();
        VideoDownloader.getInstance().deleteDownloadFiles();
    }


    /**
     * Created on first use and reused afterwards.
     */
    private BeautyPopupWindow beautyPopup;
    /**
     * The last selected level. It is restored into the popup each time it opens and reported in
     * the click events.
     */
    private int beautyLevel;

    /**
     * 控制美颜的pop
     */
    private void showBeautyPopup() {
        // The listeners are attached only once, when the popup is created.
        if (beautyPopup == null) {
            beautyPopup = new BeautyPopupWindow(this);
            beautyPopup.setListener(new BeautyPopupWindow.onSelectListener() {
                @Override
                public void select(int beauty) {
                    applyBeautyLevel(beauty);
                    beautyLevel = beauty;
                }
            });
            // Restores the row and time text that btnClick hid before opening the popup.
            beautyPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    binding.btnLayout.setVisibility(View.VISIBLE);
                    binding.timeText.setVisibility(View.VISIBLE);
                }
            });
        }
        beautyPopup.initData(beautyLevel);
        beautyPopup.show(binding.rootContainer);
    }

    private void showCompositeDialog() {
        saveLocalLog("------------->showCompositeDialog");
        // A new dialog of type 2 is created each time, with no close listener, so the user cannot
        // dismiss it to finish the screen.
        compositeDialog = ShootProgressDialog.getInstance(this, 2, null);
        compositeDialog.show(getFragmentManager(), "compositeDialog");
    }

    private void confirmExit() {
        // Stops an active recording before the dialog appears, which sets the state to Idle.
        // Cancel finishes the screen; confirm restarts recording and hides the camera controls, as
        // the record button does.
        if (state == RecordState.Recording) {
            stopRecording4();
        }
        BBCShootAlertFrameDialog.getInstance(this,
                41,
                new BBCShootAlertFrameDialog.OnDialogListener() {
                    @Override
                    public void onCancel() {
                        finish();
                    }

                    @Override
                    public void onConfirm() {
                        startRecording3();
                        hideCameraControls();
                    }
                })
                .show(getFragmentManager(), "CommonAlertFrameDialog");
    }

    final void hideCompositeDialog() {
        // Package-visible because ComposeTask and CompressListener call it from their static
        // nested classes.
        saveLocalLog("------------->hideCompositeDialog");
        if (compositeDialog != null && compositeDialog.isShowing()) {
            compositeDialog.dismiss();
        }
    }

    private void hideCameraControls() {
        binding.beautyBtn.setVisibility(View.INVISIBLE);
        binding.cameraBtn.setVisibility(View.INVISIBLE);
    }

    private void showCameraControls() {
        binding.beautyBtn.setVisibility(View.VISIBLE);
        binding.cameraBtn.setVisibility(View.VISIBLE);
    }

    private void updateRecordState(RecordState newState) {
        // Idle and Pause show the round white 55-unit button, with Pause also showing a resume
        // hint. Recording shows the red 28-unit button. The layout params are reapplied at the end
        // so the size change takes effect.
        state = newState;
        if (state == RecordState.Idle || state == RecordState.Pause) {
            binding.pauseImg.setBackgroundResource(R.drawable.corners_bg_180_ffffff);
            recordButtonParams.height = recordButtonParams.width = resolution.px2dp2pxWidthNew(55);
            if (state == RecordState.Pause) {
                binding.timeText.setText("点击继续录制");
            }
        } else {
            binding.pauseImg.setBackgroundResource(R.drawable.corners_bg_5_ff4344);
            recordButtonParams.width = recordButtonParams.height = resolution.px2dp2pxWidthNew(28);
        }
        binding.pauseImg.setLayoutParams(recordButtonParams);
    }

    @OnClick({R.id.backBtn, R.id.cameraBtn, R.id.pauseBtn, R.id.beautyBtn})
    public void btnClick(View v) {
        switch (v.getId()) {
            case R.id.backBtn:
                if (state != RecordState.Idle) {
                    confirmExit();
                } else {
                    finish();
                }
                break;
            case R.id.beautyBtn:
                binding.btnLayout.setVisibility(View.INVISIBLE);
                binding.timeText.setVisibility(View.INVISIBLE);
                showBeautyPopup();
                break;
            case R.id.pauseBtn:
                // Rapid repeat taps are ignored so the recorder is not started and stopped in
                // quick succession.
                if (ScreenUtils.isFastClick()) {
                    return;
                }
                // Recording switches to Pause; Idle or Pause starts recording. The tip text is
                // hidden once recording begins, and each action logs the camera side and beauty
                // level.
                if (state == RecordState.Recording) {
                    pauseRecording2();
                    showCameraControls();
                    EventLogReporter.getInstance().sendClickFields3(
                            fromPage, currentPage, "button", "stoprecording",
                            "camera", cameraType == CameraType.BACK ? "后置" : "前置", "beautylevel", beautyLevel);
                } else {
                    startRecording3();
                    hideCameraControls();
                    binding.tipText.setVisibility(View.GONE);
                    EventLogReporter.getInstance().sendClickFields3(
                            fromPage, currentPage, "button", "startrecording",
                            "camera", cameraType == CameraType.BACK ? "后置" : "前置", "beautylevel", beautyLevel);
                }
                break;
            case R.id.cameraBtn:
                //切换前后摄像头
                if (recorder != null) {
                    recorder.switchCamera();
                    if (cameraType == CameraType.BACK) {
                        cameraType = CameraType.FRONT;
                    } else {
                        cameraType = CameraType.BACK;
                    }
                }
                break;
            default:
                break;
        }
    }
}
