package com.zalnenia.client.phone.utils.mixrecorder;

import android.content.Context;
import android.hardware.Camera;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.aliyun.svideosdk.common.callback.recorder.OnRecordCallback;
import com.aliyun.svideosdk.common.struct.project.Source;
import com.aliyun.svideosdk.common.struct.recorder.CameraType;
import com.aliyun.svideosdk.common.struct.recorder.MediaInfo;
import com.aliyun.svideosdk.mixrecorder.MixAudioAecType;
import com.aliyun.svideosdk.mixrecorder.MixAudioSourceType;
import com.aliyun.svideosdk.recorder.impl.AliyunRecordWaterMarkController;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * 合拍录制器：一个 SurfaceView 播放原视频，另一个预览相机；按分段录制相机画面和麦克风声音
 * （录制时原视频同步播放），完成时把分段按顺序拼接成一个视频
 */
public class MixRecorder {
    /** 录制进度回调间隔（毫秒） */
    private static final int PROGRESS_INTERVAL = 100;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ClipManager clipManager = new ClipManager();
    private final PasterManager pasterManager = new PasterManager();
    private OnRecordCallback callback;

    private SurfaceView cameraView;
    private SurfaceView playerView;
    private Camera camera;
    private CameraType cameraType = CameraType.BACK;
    private MediaPlayer player;
    private MediaRecorder mediaRecorder;

    /** 原视频路径 */
    private String mixVideoPath;
    private RecordParams playerParams;
    private RecordParams recorderParams;
    private int videoWidth = 720;
    private int videoHeight = 1280;
    private int fps = 30;
    private int gop;
    private int focusMode;
    private int beautyLevel;
    private int maxFaceCount;
    private boolean autoClearClipVideos = true;
    private boolean mute;
    private boolean needRotation = true;
    private MixAudioSourceType mixAudioSource;
    private MixAudioAecType aecType;
    /** 原视频音量权重，0~100 */
    private int mixWeight = 100;
    /** 合成后的输出路径 */
    private String outputPath;

    /** 正在录制的分段 */
    private String clipPath;
    private long clipStartTime;
    private boolean recording;

    MixRecorder(Context context) {
        this.context = context.getApplicationContext();
    }

    /** 设置原视频、两路画面位置和输出编码参数 */
    public void setMixMediaInfo(String videoPath, RecordParams playerParams, RecordParams recorderParams, MediaInfo outputInfo) {
        this.mixVideoPath = videoPath;
        this.playerParams = playerParams;
        this.recorderParams = recorderParams;
        this.videoWidth = outputInfo.getVideoWidth();
        this.videoHeight = outputInfo.getVideoHeight();
        this.fps = outputInfo.getFps();
    }

    public RecordParams getPlayerParams() {
        return playerParams;
    }

    public RecordParams getRecorderParams() {
        return recorderParams;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public void setCamera(CameraType cameraType) {
        this.cameraType = cameraType;
    }

    /** 合成后是否删除分段文件 */
    public void setIsAutoClearClipVideos(boolean autoClear) {
        this.autoClearClipVideos = autoClear;
    }

    public void setMixAudioSource(MixAudioSourceType sourceType) {
        this.mixAudioSource = sourceType;
    }

    /** 原视频声音和录音的权重（0~100），原视频按权重调低播放音量 */
    public void setMixAudioWeight(int mixWeight, int recordWeight) {
        this.mixWeight = mixWeight;
        if (player != null) {
            player.setVolume(mixWeight / 100f, mixWeight / 100f);
        }
    }

    /** 回声消除：开启后用通话音源录音，由系统消除回声 */
    public void setMixAudioAecType(MixAudioAecType aecType) {
        this.aecType = aecType;
    }

    /** 关键帧间隔（秒） */
    public void setGop(int gop) {
        this.gop = gop;
    }

    /** 画面比例：0 为 3:4，1 为 1:1，2 为 9:16 */
    public void setRatioMode(int ratioMode) {
        if (ratioMode == 0) {
            videoHeight = videoWidth * 4 / 3;
        } else if (ratioMode == 1) {
            videoHeight = videoWidth;
        } else {
            videoHeight = videoWidth * 16 / 9;
        }
    }

    /** 输出宽度（像素），按比例保持高度 */
    public void setResolutionMode(int resolution) {
        videoHeight = videoHeight * resolution / videoWidth;
        videoWidth = resolution;
    }

    /** 是否随设备方向旋转输出画面（竖屏录制，输出始终按相机方向摆正） */
    public void setNeedRotation(boolean needRotation) {
        this.needRotation = needRotation;
    }

    /** 静音录制 */
    public void setMute(boolean mute) {
        this.mute = mute;
    }

    /** 对焦模式：0 为连续自动对焦 */
    public void setFocusMode(int focusMode) {
        this.focusMode = focusMode;
    }

    public void setBeautyLevel(int beautyLevel) {
        this.beautyLevel = beautyLevel;
    }

    public void setFaceTrackInternalMaxFaceCount(int count) {
        this.maxFaceCount = count;
    }

    public ClipManager getClipManager() {
        return clipManager;
    }

    public PasterManager getPasterManager() {
        return pasterManager;
    }

    public void setOnRecordCallback(OnRecordCallback callback) {
        this.callback = callback;
    }

    /** 合成视频的输出路径 */
    public void setOutputPath(String outputPath) {
        this.outputPath = outputPath;
    }

    public void setDisplayView(SurfaceView cameraView, SurfaceView playerView) {
        this.cameraView = cameraView;
        this.playerView = playerView;
    }

    /** 打开相机预览并准备原视频；相机预览开始后回调 onInitReady */
    public void startPreview() {
        if (camera == null) {
            openCamera();
        }
        if (player == null && mixVideoPath != null) {
            preparePlayer();
        }
    }

    public void stopPreview() {
        if (recording) {
            stopRecording();
        }
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        if (player != null) {
            player.release();
            player = null;
        }
    }

    public void switchCamera() {
        if (recording) {
            return;
        }
        cameraType = cameraType == CameraType.BACK ? CameraType.FRONT : CameraType.BACK;
        if (camera != null && !recording) {
            camera.stopPreview();
            camera.release();
            camera = null;
            openCamera();
        }
    }

    /** 开始录制一个分段，原视频从已录时长处同步播放 */
    public void startRecording() {
        if (recording || camera == null) {
            return;
        }
        clipPath = new File(context.getCacheDir(), "mix_clip_" + System.currentTimeMillis() + ".mp4").getAbsolutePath();
        mediaRecorder = new MediaRecorder();
        camera.unlock();
        mediaRecorder.setCamera(camera);
        if (!mute) {
            mediaRecorder.setAudioSource(aecType != null ? MediaRecorder.AudioSource.VOICE_COMMUNICATION : MediaRecorder.AudioSource.MIC);
        }
        mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        if (!mute) {
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        mediaRecorder.setVideoSize(size.width, size.height);
        mediaRecorder.setVideoFrameRate(fps);
        mediaRecorder.setVideoEncodingBitRate(videoWidth * videoHeight * fps / 4);
        mediaRecorder.setOrientationHint(getCameraOrientation());
        mediaRecorder.setOutputFile(clipPath);
        mediaRecorder.setPreviewDisplay(cameraView.getHolder().getSurface());
        try {
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (Exception e) {
            e.printStackTrace();
            releaseMediaRecorder();
            if (callback != null) {
                callback.onError(-1);
            }
            return;
        }
        recording = true;
        clipStartTime = System.currentTimeMillis();
        if (player != null) {
            player.seekTo((int) clipManager.getDuration());
            player.start();
        }
        handler.postDelayed(progressRunnable, PROGRESS_INTERVAL);
    }

    /** 结束当前分段，分段有效时加入分段列表 */
    public void stopRecording() {
        if (!recording) {
            return;
        }
        recording = false;
        handler.removeCallbacks(progressRunnable);
        long clipDuration = System.currentTimeMillis() - clipStartTime;
        boolean validClip = true;
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            // 过短的分段没有数据，stop 会抛出异常
            validClip = false;
            new File(clipPath).delete();
        }
        releaseMediaRecorder();
        if (player != null) {
            player.pause();
        }
        if (validClip) {
            clipManager.addPart(clipPath, clipDuration);
        }
        if (callback != null) {
            callback.onClipComplete(validClip, clipDuration);
        }
    }

    /**
     * 把已录的分段按顺序拼接到输出路径，成功回调 onFinish
     *
     * @return 0 成功，-1 失败（没有输出路径、总时长不足最短时长或拼接出错）
     */
    public int finishRecording() {
        List<ClipManager.Part> parts = new ArrayList<>(clipManager.parts);
        if (outputPath == null || parts.isEmpty() || clipManager.getDuration() < clipManager.minDuration) {
            return -1;
        }
        File outFile = new File(outputPath);
        outFile.getParentFile().mkdirs();
        MediaMuxer muxer = null;
        MediaExtractor extractor = null;
        try {
            muxer = new MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int[] muxTracks = null;
            long timeOffset = 0;
            ByteBuffer buffer = ByteBuffer.allocate(1024 * 1024);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            for (ClipManager.Part part : parts) {
                extractor = new MediaExtractor();
                extractor.setDataSource(part.path);
                int trackCount = extractor.getTrackCount();
                if (muxTracks == null) {
                    muxTracks = new int[trackCount];
                    for (int i = 0; i < trackCount; i++) {
                        MediaFormat format = extractor.getTrackFormat(i);
                        muxTracks[i] = muxer.addTrack(format);
                    }
                    muxer.setOrientationHint(getCameraOrientation());
                    muxer.start();
                }
                long lastTime = 0;
                for (int i = 0; i < trackCount && i < muxTracks.length; i++) {
                    extractor.selectTrack(i);
                    while (true) {
                        int size = extractor.readSampleData(buffer, 0);
                        if (size < 0) {
                            break;
                        }
                        info.offset = 0;
                        info.size = size;
                        info.presentationTimeUs = timeOffset + extractor.getSampleTime();
                        info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0 ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                        muxer.writeSampleData(muxTracks[i], buffer, info);
                        lastTime = Math.max(lastTime, extractor.getSampleTime());
                        extractor.advance();
                    }
                    extractor.unselectTrack(i);
                }
                extractor.release();
                extractor = null;
                // 下一段紧接在本段最后一帧之后
                timeOffset += lastTime + 1000000L / fps;
            }
            muxer.stop();
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        } finally {
            if (extractor != null) {
                extractor.release();
            }
            if (muxer != null) {
                muxer.release();
            }
        }
        if (autoClearClipVideos) {
            clipManager.deleteAllPart();
        }
        if (callback != null) {
            callback.onFinish(outputPath);
        }
        return 0;
    }

    public void release() {
        stopPreview();
        handler.removeCallbacksAndMessages(null);
        callback = null;
    }

    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            if (!recording) {
                return;
            }
            long duration = System.currentTimeMillis() - clipStartTime;
            if (callback != null) {
                callback.onProgress(duration);
            }
            if (clipManager.maxDuration > 0 && duration + clipManager.getDuration() >= clipManager.maxDuration) {
                if (callback != null) {
                    callback.onMaxDuration();
                }
                stopRecording();
                return;
            }
            handler.postDelayed(this, PROGRESS_INTERVAL);
        }
    };

    private int getCameraId() {
        int facing = cameraType == CameraType.FRONT ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return i;
            }
        }
        return 0;
    }

    /** 竖屏下相机画面需要旋转的角度 */
    private int getCameraOrientation() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(getCameraId(), info);
        return info.orientation;
    }

    private void openCamera() {
        if (cameraView == null || Camera.getNumberOfCameras() == 0) {
            return;
        }
        try {
            camera = Camera.open(getCameraId());
        } catch (RuntimeException e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onError(-1);
            }
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        if (focusMode == 0 && parameters.getSupportedFocusModes() != null
                && parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
        }
        camera.setParameters(parameters);
        int orientation = getCameraOrientation();
        camera.setDisplayOrientation(cameraType == CameraType.FRONT ? (360 - orientation) % 360 : orientation);
        final SurfaceHolder holder = cameraView.getHolder();
        if (holder.getSurface() != null && holder.getSurface().isValid()) {
            startCameraPreview(holder);
        } else {
            holder.addCallback(new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(SurfaceHolder surfaceHolder) {
                    holder.removeCallback(this);
                    startCameraPreview(surfaceHolder);
                }

                @Override
                public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
                }

                @Override
                public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                }
            });
        }
    }

    private void startCameraPreview(SurfaceHolder holder) {
        if (camera == null) {
            return;
        }
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onError(-1);
            }
            return;
        }
        if (callback != null) {
            callback.onInitReady();
        }
    }

    private void preparePlayer() {
        player = new MediaPlayer();
        try {
            player.setDataSource(mixVideoPath);
        } catch (Exception e) {
            e.printStackTrace();
            player.release();
            player = null;
            return;
        }
        player.setVolume(mixWeight / 100f, mixWeight / 100f);
        final SurfaceHolder holder = playerView.getHolder();
        if (holder.getSurface() != null && holder.getSurface().isValid()) {
            player.setDisplay(holder);
        } else {
            holder.addCallback(new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(SurfaceHolder surfaceHolder) {
                    holder.removeCallback(this);
                    if (player != null) {
                        player.setDisplay(surfaceHolder);
                    }
                }

                @Override
                public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
                }

                @Override
                public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                }
            });
        }
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // 停在已录时长处，显示对应画面
                mp.seekTo((int) clipManager.getDuration());
            }
        });
        player.prepareAsync();
    }

    private void releaseMediaRecorder() {
        if (mediaRecorder != null) {
            mediaRecorder.reset();
            mediaRecorder.release();
            mediaRecorder = null;
            if (camera != null) {
                camera.lock();
            }
        }
    }

    /**
     * 分段管理：已录分段、最长和最短总时长
     */
    public static class ClipManager {
        private final List<Part> parts = new ArrayList<>();
        private int maxDuration;
        private int minDuration;

        public void setMaxDuration(int maxDuration) {
            this.maxDuration = maxDuration;
        }

        public void setMinDuration(int minDuration) {
            this.minDuration = minDuration;
        }

        /** 已录分段的总时长（毫秒） */
        public long getDuration() {
            long duration = 0;
            for (Part part : parts) {
                duration += part.duration;
            }
            return duration;
        }

        /** 删除全部分段及其文件 */
        public void deleteAllPart() {
            for (Part part : parts) {
                new File(part.path).delete();
            }
            parts.clear();
        }

        void addPart(String path, long duration) {
            parts.add(new Part(path, duration));
        }

        static class Part {
            final String path;
            final long duration;

            Part(String path, long duration) {
                this.path = path;
                this.duration = duration;
            }
        }
    }

    /**
     * 贴图管理：录制画面上的水印
     */
    public static class PasterManager {
        private final List<AliyunRecordWaterMarkController> controllers = new ArrayList<>();

        public AliyunRecordWaterMarkController addImage(Source source) {
            AliyunRecordWaterMarkController controller = new AliyunRecordWaterMarkController();
            controllers.add(controller);
            return controller;
        }

        public void remove(AliyunRecordWaterMarkController controller) {
            controllers.remove(controller);
        }
    }
}
