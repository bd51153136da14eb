/*
 * Plays back a just-recorded clip in an editor preview with a play button, seek bar and time
 * labels, and lets the user save it to the album or submit it. initData turns the intent extras
 * into a ShootConfig and an AliyunVideoParam, builds a project file from the clip list and starts
 * the editor. While playback runs, a handler message refreshes the player UI once a second.
 * Submitting goes through an optional protocol prompt, an upload-auth request, a file upload on a
 * pool thread through UploadRunnable and UploadCallback, and a finish request once the upload
 * succeeds. The submitted flag, set on that success, makes back leave at once instead of asking
 * first.
 */
package com.zalnenia.client.phone.parent.shoot.bbc;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.aliyun.svideosdk.common.struct.common.AliyunClip;
import com.aliyun.svideosdk.common.struct.common.AliyunVideoClip;
import com.aliyun.svideosdk.common.struct.common.AliyunVideoParam;
import com.aliyun.svideosdk.common.struct.common.VideoDisplayMode;
import com.aliyun.svideosdk.common.struct.common.VideoQuality;
import com.aliyun.svideosdk.common.struct.encoder.VideoCodecs;
import com.aliyun.svideosdk.editor.AliyunIEditor;
import com.aliyun.svideosdk.editor.EditorCallBack;
import com.aliyun.svideosdk.editor.impl.AliyunEditorFactory;
import com.aliyun.svideosdk.importer.AliyunIImport;
import com.aliyun.svideosdk.importer.impl.AliyunImportCreator;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.BaseParentClientActivity;
import com.zalnenia.client.phone.parent.event.TokenEvent;
import com.zalnenia.client.phone.parent.shoot.MediaInfoEntity;
import com.zalnenia.client.phone.parent.shoot.ShootConfig;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.StatusBarUtil;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.client.phone.utils.prefs.GuidePrefs;
import com.zalnenia.client.phone.widget.dialog.BBCShootAlertFrameDialog;
import com.zalnenia.client.phone.widget.dialog.RecordMixDialog;
import com.zalnenia.client.phone.widget.popup.ShootProtocolPopupWindow;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.media.BBCUploadEntity;
import com.zalnenia.library.http.OkHttpPutFileManage;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.ToastUtil;
import com.zalnenia.library.utils.ThreadUtils;
import com.zalnenia.client.phone.utils.MediaSaveUtils;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import app.binding.ShootBbcPreviewBinding;

@Route(path = "/activity/parent/shoot_bbc_preview")
public class BBCPreviewActivity extends BaseParentClientActivity<ShootBbcPreviewBinding> {
    private static final String TAG = BBCPreviewActivity.class.getSimpleName();
    /**
     * Message codes for progressHandler: 0 drives the one-second player UI refresh loop, and 1
     * carries an upload progress value in arg1 (UploadCallback sends the literal 1).
     */
    private static final int MSG_UPDATE_PROGRESS = 0;
    private static final int MSG_SET_UPLOAD_PROGRESS = 1;
    private ShootConfig shootConfig;
    private AliyunVideoParam videoParam;
    private AliyunIEditor editor;
    /**
     * Editor volume, kept within 0 to 100 by onKeyDown in steps of 5.
     */
    private int volume = 100;
    /**
     * Recorded in onPause so that onResume restarts playback only if it was running.
     */
    private boolean wasPlayingBeforePause = false;
    /**
     * Path of the first media clip, read both by the save-to-album action and by UploadRunnable's
     * upload.
     */
    String filePath;
    /**
     * Set on the UI thread by UploadSuccessRunnable once the file upload succeeds, before the
     * finish request is answered; when true, back finishes without the exit dialog and submitWork
     * only shows a toast.
     */
    boolean submitted = false;
    /**
     * Package-visible so that UploadCallback can post progress through it.
     */
    final ProgressHandler progressHandler = new ProgressHandler(this);
    /**
     * Replaced on each showUploadDialog call and null until the first submit, which is why
     * hideUploadDialog checks it.
     */
    private RecordMixDialog uploadDialog;
    /**
     * Work id from the intent's id extra, sent with the upload-auth request.
     */
    private String workId;

    /**
     * Bound by ButterKnife in onCreate. Back either finishes at once after a submit or asks first,
     * play toggles between pause and play, and save and submit each log an event before acting.
     */
    @OnClick({R.id.backBtn, R.id.playBtn, R.id.saveLayout, R.id.commitLayout})
    public void btnClick(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                if (submitted) {
                    onFinish();
                } else {
                    showExitDialog();
                }
                break;
            case R.id.playBtn:
                // Ignores a tap that arrives before initEditor has created the editor.
                if (editor != null) {
                    if (editor.isPlaying()) {
                        pausePlayback();
                    } else {
                        startPlayback();
                    }
                }

                break;
            case R.id.saveLayout:
                EventLogReporter.getInstance().reportEvent("recording_Lucas", "finishrecording_Lucas", "button", "save");
                saveVideoToPhotoAlbum(filePath);
                break;
            case R.id.commitLayout:
                EventLogReporter.getInstance().reportEvent("recording_Lucas", "finishrecording_Lucas", "button", "submit");
                submitWork();
                break;
        }
    }

    /**
     * Besides the base handling, closes the upload dialog so that a failed request does not leave
     * it open.
     */
    @Override
    public void errorCallback(int status, String message) {
        super.errorCallback(status, message);
        hideUploadDialog();

    }

    /**
     * Playback callbacks from the editor; only onEnd changes state, and the rest log or pass
     * values through.
     */
    private final EditorCallBack editorCallBack = new EditorCallBack() {
        @Override
        public void onDataReady() {
            Log.e(TAG, "-------------->onDataReady");
        }

        @Override
        public void onPlayProgress(long currentPosition, long streamPosition) {
        }

        @Override
        public void onEnd(int playStatus) {
            Log.e(TAG, "-------------->onEnd");
            // playEnd touches views, so it is posted to the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    playEnd();
                }
            });
            // Stops the one-second refresh loop so that it does not overwrite the reset position
            // written by playEnd.
            progressHandler.removeMessages(MSG_UPDATE_PROGRESS);
        }

        @Override
        public void onError(int error) {
            Log.e(TAG, "-------------->play error " + error);
            saveLocalLog("BBC合拍--->onError------>errorCode :" + error);
        }

        @Override
        public int onTextureRender(int textureId, int width, int height, long duration) {
            return 0;
        }

        @Override
        public int onCustomRender(int textureId, int width, int height, long duration) {
            // Hands back the incoming texture id unchanged.
            return textureId;
        }
    };

    SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // The bar's max and progress come from the player's duration and play position in
            // refreshPlayerUi. The chosen position is seeked as milliseconds, and playback then
            // starts even if it was paused before the drag.
            editor.getPlayerController().seek(seekBar.getProgress(), TimeUnit.MILLISECONDS);
            startPlayback();
        }


        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }
    };

    /**
     * 退出弹框
     */
    private void showExitDialog() {
        // Pauses first so the video stops behind the dialog.
        pausePlayback();
        // onConfirm does nothing and keeps the preview open; only onCancel logs the back event and
        // closes the screen with RESULT_OK.
        BBCShootAlertFrameDialog.getInstance(this, 42, new BBCShootAlertFrameDialog.OnDialogListener() {
            @Override
            public void onConfirm() {
            }

            @Override
            public void onCancel() {
                EventLogReporter.getInstance().reportEvent("recording_Lucas", "finishrecording_Lucas", "button", "back");
                onFinish();
            }
        }).show(getFragmentManager(), "CommonAlertFrameDialog");
    }


    /**
     * Last step of a submit, called from UploadSuccessRunnable with the upload entity's id as the
     * token. Only a reply whose message is exactly success shows the success toast, posts a
     * TokenEvent with that token on EventBus and closes the screen. Any other reply, or an error,
     * shows the retry toast and writes a local log line. The upload dialog is hidden in every
     * branch.
     */
    final void submitUploadFinish(final String token) {
        RetrofitManager.getInstance().uploadBBCFinish(token, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideUploadDialog();
                ToastUtil.showShortToast(ZalneNiaApplication.getContext(), "上传失败，稍后再试！");
                saveLocalLog("----->上传失败-----> 5" + " --->e:" + e.toString());
            }

            @Override
            public void onNext(MsgInfo msgInfo) {
                super.onNext(msgInfo);
                if (msgInfo != null && msgInfo.getMsg().equals("success")) {
                    ToastUtil.showLongToast(ZalneNiaApplication.getContext(), "提交成功");
                    EventBus.getDefault().post(new TokenEvent(token));
                    onFinish();
                } else {
                    ToastUtil.showShortToast(ZalneNiaApplication.getContext(), "上传失败，稍后再试！");
                    saveLocalLog("----->上传失败-----> 4");
                }
                hideUploadDialog();

            }
        }, this);
    }

    /**
     * 显示上传弹框
     */
    private void showUploadDialog() {
        saveLocalLog("BBC合拍-------------->showUploadDialog");
        // Closing this dialog cancels the running file upload through OkHttpPutFileManage.
        uploadDialog = RecordMixDialog.getInstance(this, "正在提交", new RecordMixDialog.onDialogListener() {
            @Override
            public void close() {
                OkHttpPutFileManage.getInstance().cancelUpload();
            }
        });
        uploadDialog.show(getFragmentManager(), "recordUploadDialog");
    }


    /**
     * Handles both message codes, holding the activity only through the weak reference, so a
     * queued message does nothing once getWeakReference returns null.
     */
    static class ProgressHandler extends WeakHandler<BBCPreviewActivity> {
        ProgressHandler(BBCPreviewActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(@NotNull Message msg) {
            BBCPreviewActivity activity = getWeakReference();
            if (activity != null) {
                switch (msg.what) {
                    case MSG_UPDATE_PROGRESS:
                        // Removes any queued duplicate before rescheduling, so one refresh stays
                        // pending: two update messages sent back to back leave a single chain. The
                        // loop keeps itself alive until pausePlayback or onEnd removes the pending
                        // message.
                        activity.progressHandler.removeMessages(MSG_UPDATE_PROGRESS);
                        activity.progressHandler.sendEmptyMessageDelayed(MSG_UPDATE_PROGRESS, 1000);
                        activity.refreshPlayerUi();
                        break;
                    case MSG_SET_UPLOAD_PROGRESS:
                        // Skips this value while newer progress messages are still queued, so a
                        // burst collapses to the latest value.
                        if (activity.progressHandler.hasMessages(MSG_SET_UPLOAD_PROGRESS)) {
                            break;
                        }
                        activity.setUploadProgress(msg.arg1); // 上传进度
                        break;
                }
            }

            super.handleMessage(msg);
        }
    }

    /**
     * The labels show the stream position and stream duration, while the seek bar uses the
     * player's duration and play position cast to int.
     */
    private void refreshPlayerUi() {
        ((ShootBbcPreviewBinding) binding).currentTime.setText(SysUtil.getFormatTime(editor.getPlayerController().getCurrentStreamPosition()));
        ((ShootBbcPreviewBinding) binding).totalTime.setText(SysUtil.getFormatTime(editor.getPlayerController().getStreamDuration()));
        ((ShootBbcPreviewBinding) binding).seekBar.setMax((int) editor.getPlayerController().getDuration());
        ((ShootBbcPreviewBinding) binding).seekBar.setProgress((int) editor.getPlayerController().getCurrentPlayPosition());
    }

    /**
     * Called only from ProgressHandler, with the arg1 of an upload progress message.
     */
    private void setUploadProgress(int progress) {
        uploadDialog.setProgress(progress);
    }

    /**
     * The dialog is shown before the auth request and stays up through the upload and the finish
     * call; a non-null reply hands its entity to uploadFile.
     */
    private void requestUploadAuth() {

        showUploadDialog();

        RetrofitManager.getInstance().getBBCUploadAuth(workId, new ZalneniaObserver<BBCUploadEntity>() {
            @Override
            public void onNext(BBCUploadEntity t) {
                super.onNext(t);
                if (t != null) {
                    uploadFile(t);
                }
            }
        }, lifecycleOwner);
    }

    private void uploadFile(BBCUploadEntity entity) {
        // Runs the upload on a thread from the shared scheduled pool instead of the UI thread.
        SysUtil.getScheduledThreadPool().submit(new UploadRunnable(this, entity));
    }

    /**
     * Each caller, whether a back path or a successful submit, ends with RESULT_OK.
     */
    private void onFinish() {
        setResult(RESULT_OK);
        finish();
    }


    /**
     * 保存视频到相册，完成后提示
     */
    private void saveVideoToPhotoAlbum(final String path) {
        // Copies the file on a background thread, then shows the result toast back on the UI
        // thread.
        ThreadUtils.runOnSubThread(new Runnable() {
            @Override
            public void run() {
                final boolean saved = MediaSaveUtils.saveVideoToAlbum2(BBCPreviewActivity.this, path);
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showShortToast(ZalneNiaApplication.getContext(), saved ? "已保存到相册" : "保存失败");
                    }
                });
            }
        });
    }

    /**
     * Puts the controls back in their start state after playback ends: play icon, bar at 0 and a
     * zero time label.
     */
    private void playEnd() {
        ((ShootBbcPreviewBinding) binding).playButton.setBackgroundResource(R.drawable.shoot_preview_start);

        ((ShootBbcPreviewBinding) binding).seekBar.setProgress(0);
        ((ShootBbcPreviewBinding) binding).currentTime.setText(SysUtil.getFormatTime(0L));
    }

    /**
     * Only logs when the dialog was never created or is already closed.
     */
    private void hideUploadDialog() {
        saveLocalLog("BBC合拍-------------->" + "hideUploadDialog");
        if (uploadDialog != null && uploadDialog.isShowing()) {
            uploadDialog.dismiss();
        }
    }


    /**
     * Pauses, then refuses a second submit with a toast. While the protocol pref is set, the popup
     * must be agreed to before the upload-auth request; agreeing clears the pref so that later
     * submits go straight to requestUploadAuth.
     */
    private void submitWork() {
        pausePlayback();
        if (submitted) {
            ToastUtil.showLongToast(ZalneNiaApplication.getContext(), "作品已提交");
            return;
        }

        if (GuidePrefs.getInstance(this).isShowShootProtocol()) {
            ShootProtocolPopupWindow shootProtocolPopupWindow = new ShootProtocolPopupWindow(this);
            shootProtocolPopupWindow.show(((ShootBbcPreviewBinding) binding).rootLayout);
            shootProtocolPopupWindow.setListener(new ShootProtocolPopupWindow.onSelectListener() {
                @Override
                public void onConfirm() {
                    EventLogReporter.getInstance().reportEvent("recording_Lucas", "finishrecording_Lucas", "button", "agree");
                    GuidePrefs.getInstance(BBCPreviewActivity.this).setShowShootProtocol(false);
                    requestUploadAuth();
                }
            });

        } else {
            requestUploadAuth();
        }

    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setFullScreen(false);
        showAudioFloat = false;
        showParentTvFloat = false;

        super.onCreate(savedInstanceState);
        // Wires btnClick to the four ids in its @OnClick list.
        ButterKnife.bind(this);

        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        StatusBarUtil.setStatusBarColor(this, R.color.black);
        StatusBarUtil.setStatusBarLightMode(this, false);
        Log.e(TAG, "-------------->onCreate");
    }


    /**
     * Writes an editor project file from the clips and returns its path; the importer takes
     * videoParam, so initData must set it first. Each clip spans startTime to startTime plus
     * duration: for example, startTime 1000 and duration 4000 give endTime 5000. The importer is
     * released once the path is in hand.
     */
    private String generateProjectConfig(List<MediaInfoEntity> mediaInfos) {
        AliyunIImport importInstance = AliyunImportCreator.getImportInstance(this);
        importInstance.setVideoParam(videoParam);

        for (int i = 0, size = mediaInfos.size(); i < size; ++i) {
            MediaInfoEntity mediaInfo = mediaInfos.get(i);
            AliyunVideoClip clip = new AliyunVideoClip.Builder()
                    .source(mediaInfo.path)
                    .startTime(mediaInfo.startTime)
                    .endTime(mediaInfo.startTime + mediaInfo.duration)
                    .duration(mediaInfo.duration)
                    .build();
            importInstance.addMediaClip(clip);
        }

        String projectJsonPath = importInstance.generateProjectConfigure();

        importInstance.release();
        return projectJsonPath;
    }


    private void initEditor(Uri uri) {

        editorCallBack.mNeedRenderCallback = 2;
        editor = AliyunEditorFactory.creatAliyunEditor(uri, editorCallBack);
        int streamWidth = videoParam.getOutputWidth();
        int streamHeight = videoParam.getOutputHeight();


        // Sizes the preview view to the 305 by 542 design size, scaled through resolution.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) ((ShootBbcPreviewBinding) binding).playView.getLayoutParams();
        lp.width = resolution.px2dp2pxWidthNew(305f);
        lp.height = resolution.px2dp2pxHeightNew(542f);
        editor.init(null, ZalneNiaApplication.getContext());

        editor.setDisplayView(((ShootBbcPreviewBinding) binding).playView);
        editor.setDisplayMode(videoParam.getScaleMode());
        editor.setVolume(volume);
        //黑色背景
        editor.setFillBackgroundColor(0xff000000);


        List<AliyunClip> clipList = editor.getSourcePartManager().getAllClips();
        // Turns denoise off for the first clip, so the project needs at least one clip.
        editor.denoise(clipList.get(0).getId(), false);

        // Starts playing at once and begins the one-second UI refresh loop.
        editor.play();
        progressHandler.sendEmptyMessage(MSG_UPDATE_PROGRESS);

    }


    @Override
    protected void initData() {

        Intent bundle = getIntent();

        // Each extra falls back to a default when absent: 30 frames, gop 250, ratio mode 2, HD
        // quality, resolution mode 3, hardware H264, crf 23, scale rate 1.0 and FILL mode.
        int frame = bundle.getIntExtra("mFrame", 30);
        int gop = bundle.getIntExtra("mGop", 250);
        int mode = bundle.getIntExtra("mRatioMode", 2);
        VideoQuality videoQuality = (VideoQuality) bundle.getSerializableExtra("mVideoQuality");
        if (videoQuality == null) {
            videoQuality = VideoQuality.HD;
        }
        int resolutionMode = bundle.getIntExtra("mResolutionMode", 3);
        VideoCodecs videoCodecs = (VideoCodecs) bundle.getSerializableExtra("mVideoCodec");

        if (videoCodecs == null) {
            videoCodecs = VideoCodecs.H264_HARDWARE;
        }
        int crf = bundle.getIntExtra("mCrf", 23);
        float scaleRate = bundle.getFloatExtra("mScaleRate", 1.0f);
        VideoDisplayMode scaleMode = (VideoDisplayMode) bundle.getSerializableExtra("mScaleMode");

        if (scaleMode == null) {
            scaleMode = VideoDisplayMode.FILL;
        }

        workId = bundle.getStringExtra("id");
        boolean mHasTailAnimation = bundle.getBooleanExtra("mHasTailAnimation", false);
        boolean mHasDeNoise = bundle.getBooleanExtra("mHasDeNoise", false);
        boolean canReplaceMusic = bundle.getBooleanExtra("canReplaceMusic", true);
        ArrayList<MediaInfoEntity> mediaInfoEntities = bundle.getParcelableArrayListExtra("mediaInfos");
        boolean hasWaterMark = bundle.getBooleanExtra("hasWaterMark", false);
        boolean horizontalFlip = bundle.getBooleanExtra("horizontalFlip", false);
        boolean isMixRecord = bundle.getBooleanExtra("isMixRecord", false);
        ShootConfig.Builder shootConfigBuilder = new ShootConfig.Builder();

        if (mediaInfoEntities != null) {
            shootConfigBuilder.setMediaInfos(mediaInfoEntities);
        }

        // Takes the first clip's path for saving and uploading, so the list must hold at least one
        // entry.
        filePath = mediaInfoEntities.get(0).path;


        shootConfig = shootConfigBuilder.setFrame(frame).setGop(gop).setRatioMode(mode).setVideoQuality(videoQuality).setResolutionMode(resolutionMode).setVideoCodec(videoCodecs).setCrf(crf).setScaleRate(scaleRate)
                .setScaleMode(scaleMode).setHasTailAnimation(mHasTailAnimation).setCanReplaceMusic(canReplaceMusic).setHasWaterMark(hasWaterMark)
                .setMixRecord(isMixRecord).setHasDeNoise(mHasDeNoise).setHorizontalFlip(horizontalFlip).build();

        // videoParam must be set here, before generateProjectConfig and initEditor, because both
        // of them read it.
        videoParam = shootConfig.toVideoParam();

        // The returned project path becomes a file URI for the editor.
        String projectPath = generateProjectConfig(mediaInfoEntities);
        //编辑预览
        initEditor(Uri.fromFile(new File(projectPath)));
    }

    @Override
    protected void initView() {

        // Every size goes through resolution's design-to-pixel helpers so the layout scales with
        // the screen; for example, the back and play buttons are each 36 design units square.
        RelativeLayout.LayoutParams backLayoutParam = (RelativeLayout.LayoutParams) ((ShootBbcPreviewBinding) binding).backButton.getLayoutParams();
        backLayoutParam.width = backLayoutParam.height = resolution.px2dp2pxWidthNew(36);
        backLayoutParam.topMargin = resolution.px2dp2pxHeightNew(4);
        backLayoutParam.leftMargin = resolution.px2dp2pxWidthNew(12);

        LinearLayout.LayoutParams playLayoutParam = (LinearLayout.LayoutParams) ((ShootBbcPreviewBinding) binding).playButton.getLayoutParams();
        playLayoutParam.width = playLayoutParam.height = resolution.px2dp2pxWidthNew(36);
        playLayoutParam.leftMargin = resolution.px2dp2pxWidthNew(12);
        playLayoutParam.rightMargin = resolution.px2dp2pxWidthNew(10);

        LinearLayout.LayoutParams seekBarLayoutParam = (LinearLayout.LayoutParams) ((ShootBbcPreviewBinding) binding).seekBar.getLayoutParams();
        // getHeight() is the short screen side, so this is the 210 design width: 750 gives 420.
        seekBarLayoutParam.width = resolution.getHeight() * 210 / 375;
        seekBarLayoutParam.leftMargin = seekBarLayoutParam.rightMargin = resolution.px2dp2pxWidthNew(5);

        try {
            // SeekBar's grandparent class is ProgressBar, whose private mMaxHeight caps the bar's
            // drawn height. It is set by reflection to 8 scaled units, and any failure only prints
            // the stack trace and keeps the default height.
            Field field = ((ShootBbcPreviewBinding) binding).seekBar.getClass().getSuperclass().getSuperclass().getDeclaredField("mMaxHeight");
            field.setAccessible(true);
            field.set(((ShootBbcPreviewBinding) binding).seekBar, resolution.px2dp2pxHeight(8));
        } catch (Exception e) {
            e.printStackTrace();
        }

        Drawable thumb = getResources().getDrawable(R.drawable.play_bottom_view_video_seekbar_tv_thumb_pb);
        // The bounds are set before setThumb so the thumb draws at 14 scaled units square.
        thumb.setBounds(0, 0, resolution.px2dp2pxWidthNew(14), resolution.px2dp2pxWidthNew(14));
        ((ShootBbcPreviewBinding) binding).seekBar.setThumb(thumb);
        ((ShootBbcPreviewBinding) binding).seekBar.setOnSeekBarChangeListener(seekBarListener);

        RelativeLayout.LayoutParams buttonLayoutParam = (RelativeLayout.LayoutParams) ((ShootBbcPreviewBinding) binding).buttonLayout.getLayoutParams();
        buttonLayoutParam.height = resolution.px2dp2pxHeightNew(100);


        LinearLayout.LayoutParams saveLayoutParam = (LinearLayout.LayoutParams) ((ShootBbcPreviewBinding) binding).saveLayout.getLayoutParams();
        LinearLayout.LayoutParams commitLayoutParam = (LinearLayout.LayoutParams) ((ShootBbcPreviewBinding) binding).commitLayout.getLayoutParams();
        // Save and commit share one size, 158 by 44 design units, both scaled by the height
        // helper.
        saveLayoutParam.width = commitLayoutParam.width = resolution.px2dp2pxHeightNew(158);
        saveLayoutParam.height = commitLayoutParam.height = resolution.px2dp2pxHeightNew(44);
        commitLayoutParam.leftMargin = resolution.px2dp2pxWidthNew(20);

        RelativeLayout.LayoutParams saveButtonParam = (RelativeLayout.LayoutParams) ((ShootBbcPreviewBinding) binding).saveButton.getLayoutParams();
        RelativeLayout.LayoutParams commitButtonParam = (RelativeLayout.LayoutParams) ((ShootBbcPreviewBinding) binding).commitButton.getLayoutParams();
        int buttonSize = resolution.px2dp2pxWidthNew(24);
        saveButtonParam.width = saveButtonParam.height
                = commitButtonParam.width = commitButtonParam.height = buttonSize;

        ((ShootBbcPreviewBinding) binding).saveText.setTextSize(resolution.px2sp2pxNew(14f));
        ((ShootBbcPreviewBinding) binding).commitText.setTextSize(resolution.px2sp2pxNew(14f));

        // Logs the page view once the layout is sized.
        EventLogReporter.getInstance().reportPageShow("recording_Lucas", "finishrecording_Lucas");
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                // Each press moves the volume by 5 within 0 to 100: for example, 98 plus 5 is
                // clamped to 100, and 3 minus 5 to 0.
                volume += 5;
                if (volume > 100) {
                    volume = 100;
                }

                editor.setVolume(volume);
                // Returning false leaves the key unconsumed, so the system still handles it as
                // well.
                return false;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                volume -= 5;
                if (volume < 0) {
                    volume = 0;
                }

                editor.setVolume(volume);
                return false;
            case KeyEvent.KEYCODE_BACK:
                if (submitted) {
                    onFinish();
                } else {
                    showExitDialog();
                }
                // Back is consumed and follows the same rule as the on-screen back button.
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    private void pausePlayback() {
        ((ShootBbcPreviewBinding) binding).playButton.setBackgroundResource(R.drawable.shoot_preview_start);
        editor.pause();
        // Also stops the refresh loop, so the labels stay at the paused position.
        progressHandler.removeMessages(MSG_UPDATE_PROGRESS);

    }

    private void startPlayback() {
        ((ShootBbcPreviewBinding) binding).playButton.setBackgroundResource(R.drawable.shoot_preview_pause);
        // A paused editor is resumed; any other state calls play.
        if (editor.isPaused()) {
            editor.resume();
        } else {
            editor.play();
        }
        // Keeps a second refresh chain from starting while one is already queued.
        if (!progressHandler.hasMessages(MSG_UPDATE_PROGRESS)) {
            progressHandler.sendEmptyMessage(MSG_UPDATE_PROGRESS);
        }

    }


    @Override
    protected void onPause() {
        super.onPause();
        wasPlayingBeforePause = editor.isPlaying();
        if (editor.isPlaying()) {
            pausePlayback();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts only playback that onPause stopped, resetting the display mode to FILL first.
        if (wasPlayingBeforePause) {
            editor.setDisplayMode(VideoDisplayMode.FILL);
            if (!editor.isPlaying()) {
                startPlayback();
            }
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the editor only if initEditor created it.
        if (editor != null) {
            editor.onDestroy();
        }

    }


    @Override
    protected ShootBbcPreviewBinding bindParentView() {
        // Supplies the view binding that the rest of the activity reads by casting binding.
        return ShootBbcPreviewBinding.inflate(getLayoutInflater());
    }
}
