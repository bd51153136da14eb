/*
 * Shows the clips just recorded so the user can replay them, re-record or save. initData reads the
 * recording settings and clip list from the launching intent and turns them into video parameters.
 * It writes a project configuration through the importer and passes that file to an editor, which
 * renders into the texture view and starts playing at once. While playing, a handler polls
 * progress about once a second and drives the seek bar and time labels. Pausing, the end of the
 * stream and the end callback cancel that poll. The first clip's path is the file that saving
 * registers with the album.
 */
package com.zalnenia.client.phone.parent.shoot;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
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
import com.zalnenia.client.phone.utils.MediaSaveUtils;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.client.phone.utils.StatusBarUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.ThreadUtils;
import com.zalnenia.library.utils.ToastUtil;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

/**
 * 编辑
 */
@Route(path = "/activity/parent/shoot_edit")
public class EditorActivity extends BaseParentClientActivity {

    private static final String TAG = "EditorActivity";
    /**
     * Message code for the progress poll; ProgressHandler ignores every other code.
     */
    private static final int MSG_PROGRESS = 0;

    @BindView(R.id.rootLayout)
    RelativeLayout rootLayout;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.videoPreviewView)
    TextureView mPlayView;
    @BindView(R.id.playBtn)
    ImageView playBtn;
    @BindView(R.id.currentTime)
    TextView currentTime;
    @BindView(R.id.totalTime)
    TextView totalTime;
    @BindView(R.id.seekBar)
    SeekBar seekBar;
    @BindView(R.id.btnLayout)
    LinearLayout btnLayout;
    @BindView(R.id.remakeBtn)
    ImageView remakeBtn;
    @BindView(R.id.saveBtn)
    ImageView saveBtn;
    @BindView(R.id.remakeText)
    TextView remakeText;
    @BindView(R.id.saveText)
    TextView saveText;

    /**
     * Editor volume, kept between 0 and 100 by onKeyDown in steps of 5; starts at full.
     */
    private int volume = 100;
    /**
     * Captured in onPause so that onResume restarts only the playback that the pause interrupted.
     */
    private boolean wasPlaying = false;
    //录屏配置
    private AliyunVideoParam videoParam;
    /**
     * Path of the first recorded clip, which saveToAlbum hands to the album or the media scanner.
     */
    private String outputPath;
    //编辑器
    private AliyunIEditor editor;
    /**
     * Built once in initData; afterwards only its conversion into videoParam is used.
     */
    private ShootConfig shootConfig;
    private ProgressHandler progressHandler = new ProgressHandler(this);
    /**
     * Base interval in milliseconds; the poll is scheduled at RENDER_TIME*10, which is 1000 ms, so
     * the labels tick once a second.
     */
    private static final int RENDER_TIME = 100;
    /**
     * Editor event sink: it logs errors and data readiness and handles end of stream, and custom
     * rendering returns the incoming texture unchanged so frames pass through.
     */
    private EditorCallBack editorCallback = new EditorCallBack() {
        @Override
        public void onError(int i) {
            Log.e(TAG, "-------------->play error " + i);
        }

        @Override
        public void onPlayProgress(long playTime, long streamTime) {
        }

        @Override
        public void onEnd(int type) {
            Log.e(TAG, "-------------->onEnd");
            // playEnd touches views, so it is posted to the UI thread; the pending poll is removed
            // directly so the labels stop updating after the end.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    playEnd();
                }
            });
            progressHandler.removeMessages(MSG_PROGRESS);
        }

        @Override
        public int onTextureRender(int textureId, int width, int height, long l) {
            return 0;
        }

        @Override
        public int onCustomRender(int texture, int width, int height, long l) {
            return texture;
        }

        @Override
        public void onDataReady() {
            Log.e(TAG, "-------------->onDataReady");
        }
    };

    /**
     * Builds an editor project from the clip list in list order; each entity becomes a clip from
     * startTime to startTime + duration, in the entity's own units. For example, start 2000 and
     * duration 5000 give the span 2000 to 7000. videoParam must already be set, and the returned
     * string is used by initData as a file path.
     */
    private String buildProjectConfig(List<MediaInfoEntity> mediaEntityList) {
        AliyunIImport importInstance = AliyunImportCreator.getImportInstance(EditorActivity.this);
        importInstance.setVideoParam(videoParam);
        for (int i = 0, len = mediaEntityList.size(); i < len; i++) {
            MediaInfoEntity info = mediaEntityList.get(i);
            AliyunVideoClip clip = new AliyunVideoClip.Builder().source(info.path)
                    .startTime(info.startTime).endTime(info.startTime + info.duration)
                    .duration(info.duration).build();
            importInstance.addMediaClip(clip);
        }
        String result = importInstance.generateProjectConfigure();
        // The importer is released right after the configuration is generated, so it must not be
        // reused.
        importInstance.release();
        return result;
    }

    /**
     * Creates the editor for the project URI, sizes the preview, attaches the display view, sets
     * mode, volume and background, then starts playing and starts the poll. It needs videoParam
     * set and the views bound, and the project must hold at least one clip because the first one
     * has noise reduction turned off.
     */
    private void initEditor(Uri uri) {
        editorCallback.mNeedRenderCallback = 2;
        editor = AliyunEditorFactory.creatAliyunEditor(uri, editorCallback);
        videoParam.getOutputWidth();
        videoParam.getOutputHeight();
        // The preview has a fixed 305×542 design size, converted by the resolution helper; it does
        // not follow the video's output size.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mPlayView.getLayoutParams();
        layoutParams.width = resolution.px2dp2pxWidthNew(305);
        layoutParams.height = resolution.px2dp2pxHeightNew(542);
        editor.init(null, ZalneNiaApplication.getAppContext());
        editor.setDisplayView(mPlayView);
        editor.setDisplayMode(videoParam.getScaleMode());
        editor.setVolume(volume);
        editor.setFillBackgroundColor(Color.BLACK);

        List<AliyunClip> clipList = editor.getSourcePartManager().getAllClips();
        editor.denoise(clipList.get(0).getId(), false);
        editor.play();
        // The first poll message is sent immediately, and each later one is scheduled by the
        // handler itself.
        progressHandler.sendEmptyMessage(MSG_PROGRESS);
    }

    /**
     * Polling loop: each MSG_PROGRESS clears any duplicate, schedules the next poll 1000 ms later
     * and refreshes the labels, so one poll stays pending while playback runs. It does nothing
     * once getWeakReference returns null.
     */
    private class ProgressHandler extends WeakHandler<EditorActivity> {

        ProgressHandler(EditorActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(@NotNull Message msg) {
            final EditorActivity reference = getWeakReference();

            if (reference != null && msg.what == MSG_PROGRESS) {
                //获取当前的时间
                progressHandler.removeMessages(MSG_PROGRESS);
                // Because duplicates are removed just above, a poll queued by startPlayback and
                // one rescheduled here never stack up and double the tick rate.
                progressHandler.sendEmptyMessageDelayed(MSG_PROGRESS, RENDER_TIME*10);
                updateProgress();
            }
            super.handleMessage(msg);
        }
    }

    /**
     * Cancels the pending poll so the labels freeze at the paused position.
     */
    private void pausePlayback() {
        playBtn.setBackgroundResource(R.drawable.shoot_preview_start);
        editor.pause();
        progressHandler.removeMessages(MSG_PROGRESS);
    }

    /**
     * Resumes when the editor is paused and plays from the start otherwise. The poll is started
     * only if none is pending, which keeps a single loop running.
     */
    private void startPlayback() {
        playBtn.setBackgroundResource(R.drawable.shoot_preview_pause);
        if (editor.isPaused()) {
            editor.resume();
        } else {
            editor.play();
        }
        if (!progressHandler.hasMessages(MSG_PROGRESS)) {
            progressHandler.sendEmptyMessage(MSG_PROGRESS);
        }
    }

    /**
     * On Android 10 and later, the file goes to MediaSaveUtils on a worker thread and the toast is
     * posted back to the UI thread. On older versions the media scanner is only asked to index
     * outputPath as mp4, and the toast shows at once without waiting for the scan.
     */
    private void saveToAlbum() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ThreadUtils.runOnSubThread(new Runnable() {
                @Override
                public void run() {
                    MediaSaveUtils.saveVideoToAlbum2(EditorActivity.this, outputPath);
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "已保存到相册");
                        }
                    });
                }
            });
        } else {
            MediaScannerConnection.scanFile(
                    getApplicationContext(),
                    new String[]{outputPath},
                    new String[]{"video/mp4"},
                    null);
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "已保存到相册");
        }

    }

    /**
     * The time labels use the stream position and stream duration, while the seek bar uses the
     * play duration and play position narrowed to int. The bar's maximum is reset on every tick,
     * and its progress is later passed to seek as milliseconds.
     */
    private void updateProgress() {
        currentTime.setText(SysUtil.getFormatTime(editor.getPlayerController().getCurrentStreamPosition()));
        totalTime.setText(SysUtil.getFormatTime(editor.getPlayerController().getStreamDuration()));
        seekBar.setMax((int) editor.getPlayerController().getDuration());
        seekBar.setProgress((int) editor.getPlayerController().getCurrentPlayPosition());
    }

    /**
     * Resets only the UI, setting the start icon and putting the bar and current time at zero; the
     * editor itself is not rewound here.
     */
    private void playEnd(){
        playBtn.setBackgroundResource(R.drawable.shoot_preview_start);
        seekBar.setProgress(0);
        currentTime.setText(SysUtil.getFormatTime(0L));
    }

    /**
     * Back finishes without setting a result, while re-record (button or label) logs the click and
     * finishes with RESULT_OK. Save logs the click and stays on this screen. Play toggles only
     * once the editor exists.
     */
    @OnClick({R.id.backBtn, R.id.playBtn, R.id.remakeBtn, R.id.saveBtn, R.id.remakeText, R.id.saveText})
    public void btnClick(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.playBtn:
                if (editor != null) {
                    if (editor.isPlaying()) {
                        pausePlayback();
                    } else {
                        startPlayback();
                    }
                }
                break;
            case R.id.remakeBtn:
            case R.id.remakeText:
                EventLogReporter.getInstance().sendClickFields1("recording"
                        , "finishrecording", "button"
                        , "rerecord");
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.saveBtn:
            case R.id.saveText:
                EventLogReporter.getInstance().sendClickFields1("recording"
                        , "finishrecording", "button"
                        , "save");
                saveToAlbum();
                break;
        }
    }

    @Override
    protected void initData() {
        // Missing extras fall back to the defaults written inline, and a null Serializable enum
        // counts as absent. The mediaInfos list must be present and non-empty, because its first
        // entry sets outputPath and provides the first clip of the project.
        Intent intent = getIntent();
        int frame = intent.getIntExtra("mFrame", 30);
        int Gop = intent.getIntExtra("mGop", 250);
        int ratioMode = intent.getIntExtra("mRatioMode", 2);
        VideoQuality videoQuality = (VideoQuality) intent.getSerializableExtra("mVideoQuality");
        if (videoQuality == null) {
            videoQuality = VideoQuality.HD;
        }
        int resolutionMode = intent.getIntExtra("mResolutionMode", 3);
        VideoCodecs videoCodec = (VideoCodecs) intent.getSerializableExtra("mVideoCodec");
        if (videoCodec == null) {
            videoCodec = VideoCodecs.H264_HARDWARE;
        }
        int crf = intent.getIntExtra("mCrf", 23);
        float scaleRate = intent.getFloatExtra("mScaleRate", 1.0f);
        VideoDisplayMode scaleMode = (VideoDisplayMode) intent.getSerializableExtra("mScaleMode");
        if (scaleMode == null) {
            scaleMode = VideoDisplayMode.FILL;
        }
        boolean hasTailAnimation = intent.getBooleanExtra("mHasTailAnimation", false);
        boolean hasDeNoise = intent.getBooleanExtra("mHasDeNoise", false);
        boolean canReplaceMusic = intent.getBooleanExtra("canReplaceMusic", true);
        ArrayList<MediaInfoEntity> mediaInfos = intent.getParcelableArrayListExtra("mediaInfos");
        boolean hasWaterMark = intent.getBooleanExtra("hasWaterMark", false);
        boolean isHorizontalFlip = intent.getBooleanExtra("horizontalFlip", false);
        boolean isMixRecord = intent.getBooleanExtra("isMixRecord", false);
        ShootConfig.Builder builder = new ShootConfig.Builder();
        if (mediaInfos != null) {
            builder.setMediaInfos(mediaInfos);
        }
        outputPath = mediaInfos.get(0).path;
        shootConfig = builder.setFrame(frame).setGop(Gop).setRatioMode(ratioMode)
                .setVideoQuality(videoQuality).setResolutionMode(resolutionMode)
                .setVideoCodec(videoCodec).setCrf(crf).setScaleRate(scaleRate).setScaleMode(scaleMode)
                .setHasTailAnimation(hasTailAnimation).setCanReplaceMusic(canReplaceMusic)
                .setHasWaterMark(hasWaterMark).setMixRecord(isMixRecord)
                .setHasDeNoise(hasDeNoise).setHorizontalFlip(isHorizontalFlip)
                .build();
        // This must run before buildProjectConfig, which gives videoParam to the importer, and
        // before initEditor, which reads its scale mode.
        videoParam = shootConfig.toVideoParam();
        initEditor(Uri.fromFile(new File(buildProjectConfig(mediaInfos))));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.parent_activity_shoot_editor;
    }

    /**
     * Sizes the controls through the resolution helper and wires the seek bar. The seek bar width
     * is scaled from screen height with the multiplication done first: a height of 750 gives 210 *
     * 750 / 375 = 420 px.
     */
    @Override
    protected void initView() {
        RelativeLayout.LayoutParams backLayoutParams = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
        backLayoutParams.width = backLayoutParams.height = resolution.px2dp2pxWidthNew(36);
        backLayoutParams.topMargin = resolution.px2dp2pxHeightNew(4);
        backLayoutParams.leftMargin = resolution.px2dp2pxWidthNew(12);

        LinearLayout.LayoutParams playLayoutParams = (LinearLayout.LayoutParams) playBtn.getLayoutParams();
        playLayoutParams.width = playLayoutParams.height = resolution.px2dp2pxWidthNew(36);
        playLayoutParams.leftMargin = playLayoutParams.rightMargin = resolution.px2dp2pxWidthNew(10);

        LinearLayout.LayoutParams seekBarLayoutParams = (LinearLayout.LayoutParams) seekBar.getLayoutParams();
        seekBarLayoutParams.width = 210 * resolution.getHeight() / 375;
        seekBarLayoutParams.leftMargin = seekBarLayoutParams.rightMargin = resolution.px2dp2pxWidthNew(5);
        try {
            // SeekBar's grandparent class is ProgressBar, and its mMaxHeight field is set
            // reflectively to thin the track. If the lookup fails, the stack trace is printed and
            // the default thickness stays.
            Field maxHeightField = seekBar.getClass().getSuperclass().getSuperclass().getDeclaredField("mMaxHeight");
            maxHeightField.setAccessible(true);
            maxHeightField.set(seekBar, resolution.px2dp2pxHeight(8));
        } catch (Exception e) {
            e.printStackTrace();
        }
        Drawable thumb = getResources().getDrawable(R.drawable.play_bottom_view_video_seekbar_tv_thumb_pb);
        // The thumb needs explicit bounds (14×14 design units) before setThumb, or it has no size.
        thumb.setBounds(0, 0, resolution.px2dp2pxWidthNew(14), resolution.px2dp2pxWidthNew(14));
        seekBar.setThumb(thumb);
        seekBar.setOnSeekBarChangeListener(seekBarListener);

        RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) btnLayout.getLayoutParams();
        relativeLayoutParams.height = resolution.px2dp2pxHeightNew(100);

        RelativeLayout.LayoutParams remakeBtnLayoutParams = (RelativeLayout.LayoutParams) remakeBtn.getLayoutParams();
        RelativeLayout.LayoutParams saveBtnLayoutParams = (RelativeLayout.LayoutParams) saveBtn.getLayoutParams();
        int width = resolution.px2dp2pxWidthNew(36);
        saveBtnLayoutParams.width = saveBtnLayoutParams.height = remakeBtnLayoutParams.width = remakeBtnLayoutParams.height = width;

        remakeText.setTextSize(resolution.px2sp2pxNew(12));
        saveText.setTextSize(resolution.px2sp2pxNew(12));
        // The page exposure is logged each time the views are initialised.
        EventLogReporter.getInstance().sendExposePage("recording"
                , "finishrecording");
    }

    /**
     * Only the end of a drag acts: it seeks to the bar's progress in milliseconds and starts
     * playback, so releasing the bar while paused also resumes.
     */
    SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            editor.getPlayerController().seek(seekBar.getProgress(), TimeUnit.MILLISECONDS);
            startPlayback();
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // These flags are set before super.onCreate so they are in place when the base class
        // creation runs.
        setFullScreen(false);
        sendReleaseMusicFloatBroadcast();
        showParentTvFloat = false;
        super.onCreate(savedInstanceState);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);

        StatusBarUtil.setStatusBarColor(this, R.color.black);
        StatusBarUtil.setLightStatusBar(this, false);
        Log.e(TAG, "-------------->onCreate");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The editor is null if creation never reached initEditor, so it is released only when it
        // exists.
        if (editor != null) {
            editor.onDestroy();
        }
    }

    /**
     * Volume keys change the editor volume by 5 and clamp it; for example 98 + 5 becomes 100, and
     * 3 − 5 becomes 0. Other keys go to the base class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                volume += 5;
                if (volume > 100) {
                    volume = 100;
                }
                editor.setVolume(volume);
                break;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                volume -= 5;
                if (volume < 0) {
                    volume = 0;
                }
                editor.setVolume(volume);
                break;
            default:
                return super.onKeyDown(keyCode, event);
        }
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        wasPlaying = editor.isPlaying();
        if (editor.isPlaying()) {
            pausePlayback();
        }
    }

    /**
     * Playback restarts only if onPause found it playing, and the display mode is set to FILL
     * rather than to the configured scale mode.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (wasPlaying) {
            editor.setDisplayMode(VideoDisplayMode.FILL);
            if (!editor.isPlaying()) {
                startPlayback();
            }
        }
    }
}
