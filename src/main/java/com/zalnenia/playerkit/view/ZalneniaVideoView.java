package com.zalnenia.playerkit.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.Surface;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.playerkit.AgentObj;
import com.zalnenia.playerkit.R;
import com.zalnenia.playerkit.bean.PlayInfoEntity;
import com.zalnenia.playerkit.bean.TokenEntity;
import com.zalnenia.playerkit.controller.AbsPlayerAgent;
import com.zalnenia.playerkit.controller.IPlayerCallBack;
import com.zalnenia.playerkit.controller.PlayerKitController;
import com.zalnenia.playerkit.http.log.PlayLogUtils;
import com.zalnenia.playerkit.http.log.StartPlayApiLogUtils;
import com.zalnenia.playerkit.http.log.StartPlayLogUtils;
import com.zalnenia.playerkit.http.param.AuthRequestEntity;
import com.zalnenia.playerkit.render.IRenderView;

import java.lang.ref.WeakReference;

public class ZalneniaVideoView extends RoundFrameLayout implements StartPlayLogUtils.OnFeedBack {
    /**
     * 播放内容类型 单集
     */
    public final static int CONTENT_TYPE_EPISODE = 1;
    /**
     * 播放内容类型 扎堆
     */
    public final static int CONTENT_TYPE_CLUB = 2;
    /**
     * 播放内容类型 课程
     */
    public final static int CONTENT_TYPE_CLASS = 5;
    /**
     * 播放内容类型 专辑
     */
    public final static int CONTENT_TYPE_ALBUM = 15;
    /**
     * 播放内容类型 音乐
     */
    public final static int CONTENT_TYPE_MUSIC = 4;
    /**
     * 播放内容类型 Feed流
     */
    public final static int CONTENT_TYPE_FEED_STREAM = 16;
    /**
     * 播放内容类型 ip
     */
    public final static int CONTENT_TYPE_IP = 11;

    /**
     * 播放内容类型 季
     */
    public final static int CONTENT_TYPE_SEASON = 12;


    /**
     * 播放内容类型 儿歌盒子
     */
    public final static int CONTENT_TYPE_BOX_SONG = 23;

    /**
     * 播放内容类型 视频盒子
     */
    public final static int CONTENT_TYPE_BOX_VIDEO = 22;

    /**
     * 播放内容类型 包
     */
    public final static int CONTENT_TYPE_PACKAGE = 14;

    /**
     * 播放内容类型 大电影预告片
     */
    public final static int CONTENT_TYPE_MOVIE_PREVIEW = 50;

    /**
     * 播放内容类型 大电影
     */
    public final static int CONTENT_TYPE_BIG_MOVIE = 51;

    /**
     * 播放内容类型 大电影课程包
     */
    public final static int CONTENT_TYPE_BIG_MOVIE_PKG = 52;

    /**
     * 播放内容类型 正课课程包
     */
    public final static int CONTENT_TYPE_CLASSROOM = 72;

    /**
     * 播放内容类型 幼研院课程包
     */
    public final static int CONTENT_TYPE_CLASSROOM_CH = 7;
    /**
     * 播放内容类型 外研社课程包
     */
    public final static int CONTENT_TYPE_CLASSROOM_EN = 8;
    /**
     * 播放内容类型 外研社精华课
     */
    public final static int CONTENT_TYPE_CLASSROOM_EN_V2 = 9;

    /**
     * 播放内容类型 自然拼读课
     */
    public final static int CONTENT_TYPE_OBTENO_LESSON_DESC = 74;

    /**
     * 播放内容类型 自然拼读单测
     */
    public final static int CONTENT_TYPE_OBTENO_STEP = 75;

    /**
     * 播放内容类型 盒子课程包
     */
    public final static int CONTENT_TYPE_CLASSROOM_BOX = 26;

    /**
     * 播放内容类型 OkiDo课程
     */
    public final static int CONTENT_TYPE_CLASSROOM_OKIDO = 41;

    /**
     * 播放内容类型 速听
     */
    public final static int CONTENT_TYPE_QUICK_AUDIO = 27;

    /**
     * 播放内容类型 家长课
     */
    public final static int CONTENT_TYPE_PARENT_LESSON = 76;

    /**
     * 播放内容类型 超级扎堆
     */
    public final static int CONTENT_TYPE_BC_DRAMA = 10005;

    /**
     * 播放内容类型  读写课
     */
    public final static int CONTENT_TYPE_BC_WK = 10006;

    /**
     * 播放内容类型  bbc
     */
    public final static int CONTENT_TYPE_BBC_BC = 10007;

    /**
     * 播放内容类型  作业视频
     */
    public final static int CONTENT_TYPE_LUCAS_PART = 10008;

    /**
     * 播放内容类型 小天音频
     */
    public final static int CONTENT_TYPE_XT_AUDIO = 102;

    /**
     * 播放内容类型 小天影视
     */
    public final static int CONTENT_TYPE_XT_FILM = 103;

    /**
     * 播放内容类型 小天视频
     */
    public final static int CONTENT_TYPE_XT_VIDEO = 101;

    public final static int MEDIA_TYPE_AUDIO = 0;
    public final static int MEDIA_TYPE_VIDEO = 1;
    private static final int PROGRESS_TIME = 500;//进度回调间隔
    private static final int MSG_START = 1;
    private static final int MSG_STOP = 2;
    public final static String DEFINITION_FD = "FD";
    public static final String DEFINITION_HD = "HD";
    public static final String DEFINITION_SD = "SD";
    public static final String DEFINITION_LD = "LD";
    public FrameLayout mPlayerContainer;
    protected IRenderView iRenderView;//视频播放画布
    private PlayerKitController playerKitController;//播放器
    private IVideoViewCallBack iVideoViewCallBack;
    private PlayProgressHandler playProgressHandler;
    private int playTime;//进度回调计数，每次间隔半秒
    private boolean isSkip, isSkipEnd;
    private int mCurrentScreenScaleType;
    private long videoEnd;

    public ZalneniaVideoView(@NonNull Context context) {
        super(context);
        initView(0f);
    }

    public ZalneniaVideoView(@NonNull Context context, float radius) {
        super(context);
        initView(radius);
    }

    public ZalneniaVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZalneniaVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ZalneniaVideoView);
        float radius = typedArray.getDimension(R.styleable.ZalneniaVideoView_video_radius, 0);
        typedArray.recycle();
        initView(radius);
    }

    private void initView(float radius) {
        setRoundLayoutRadius(radius);
        mPlayerContainer = new FrameLayout(getContext());
        mPlayerContainer.setBackgroundColor(Color.BLACK);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        addView(mPlayerContainer, layoutParams);
        playerKitController = new PlayerKitController(getContext().getApplicationContext());
        playerKitController.setiPlayerCallBack(iPlayerCallBack);
        playProgressHandler = new PlayProgressHandler(this);
        PlayLogUtils.getInstance(getContext().getApplicationContext()).setOnFeedBack(this);
        StartPlayLogUtils.getInstance(getContext().getApplicationContext()).setOnFeedBack(this);
        StartPlayApiLogUtils.getInstance(getContext().getApplicationContext()).setOnFeedBack(this);
    }


    private IPlayerCallBack iPlayerCallBack = new IPlayerCallBack() {

        @Override
        public boolean onError(AgentObj agentObj, int what, int extra) {
            sendStop();
            return iVideoViewCallBack != null && iVideoViewCallBack.onError(agentObj, what, extra);
        }

        @Override
        public void onPrepared(AgentObj agentObj) {
            if (iVideoViewCallBack != null) {
                iVideoViewCallBack.onPrepared(agentObj);
            }
        }

        @Override
        public void onSeekComplete(AgentObj agentObj) {
            if (iVideoViewCallBack != null) {
                iVideoViewCallBack.onSeekComplete(agentObj);
            }
            sendStart(PROGRESS_TIME);
        }

        @Override
        public void onCompletion(AgentObj agentObj) {
            sendStop();
            if (iVideoViewCallBack != null) {
                iVideoViewCallBack.onCompletion(agentObj);
            }
        }

        @Override
        public void onBufferingUpdate(AgentObj agentObj, int percent) {
            if (iVideoViewCallBack != null) {
                iVideoViewCallBack.onBufferingUpdate(agentObj, percent);
            }
        }

        @Override
        public void onInfo(AgentObj agentObj, int what, long extra, float speed) {
            info(what);
            if (iVideoViewCallBack != null) {
                iVideoViewCallBack.onInfo(agentObj, what, extra, speed);
            }
        }

        @Override
        public boolean onError(AgentObj agentObj, int what, String extra) {
            sendStop();
            return iVideoViewCallBack != null && iVideoViewCallBack.onError(agentObj, what, extra);
        }

        @Override
        public boolean onInfo(AgentObj agentObj, int what, int extra, float speed) {
            info(what);
            return iVideoViewCallBack != null && iVideoViewCallBack.onInfo(agentObj, what, extra, speed);
        }

        @Override
        public void onVideoSizeChanged(AgentObj agentObj, int width, int height, int sarNum, int sarDen) {
            if (iVideoViewCallBack != null) {
                iVideoViewCallBack.onVideoSizeChanged(agentObj, width, height, sarNum, sarDen);
            }
            Log.i("@@@@", "var2 = " + width + " , var3 = " + height + " , var4 = " + sarNum+" , var5 = "+sarDen);
            if (iRenderView != null) {
                iRenderView.setScaleType(mCurrentScreenScaleType);
                iRenderView.setVideoSize(width, height);

            }
        }

        @Override
        public void onFeedBack(String msg) {
            if (iVideoViewCallBack != null) {
                iVideoViewCallBack.onFeedBack(msg);
            }
        }


        @Override
        public void onFocusStart() {
            if (iVideoViewCallBack!=null){
                iVideoViewCallBack.onFocusStart();
            }
        }

        @Override
        public void onFocusPause() {
            if (iVideoViewCallBack!=null){
                iVideoViewCallBack.onFocusPause();
            }
        }

        @Override
        public void onReleaseFocusPause() {
            if (iVideoViewCallBack!=null){
                iVideoViewCallBack.onReleaseFocusPause();
            }
        }

        @Override
        public void onChangedSuccess(int definitionIndex) {
            if (iVideoViewCallBack!=null){
                iVideoViewCallBack.onChangedSuccess(definitionIndex);
            }
        }

        @Override
        public void onChangedFail(int definitionIndex, long errorCode) {
            if (iVideoViewCallBack!=null){
                iVideoViewCallBack.onChangedFail(definitionIndex,errorCode);
            }
        }

        @Override
        public void onAlertDefinitionDown() {
            if (iVideoViewCallBack!=null){
                iVideoViewCallBack.onAlertDefinitionDown();
            }
        }

        @Override
        public void onSwitchIP() {
            if (iVideoViewCallBack!=null){
                iVideoViewCallBack.onSwitchIP();
            }
        }

        @Override
        public void onTokenRefreshed(TokenEntity tokenEntity) {
            if (iVideoViewCallBack!=null){
                iVideoViewCallBack.onTokenRefreshed(tokenEntity);

            }

        }

        @Override
        public void onPlayerErrorExit() {
            if (iVideoViewCallBack!=null){
                iVideoViewCallBack.onPlayerErrorExit();
            }
        }

        @Override
        public void onInitFailure(int requestType, String message) {
            sendStop();
            if (iVideoViewCallBack!=null){
                iVideoViewCallBack.onInitFailure(requestType,message);
            }
        }

        @Override
        public void onLog(int what, String log) {
            if (iVideoViewCallBack != null) {
                iVideoViewCallBack.onLog(what, log);
            }
        }

        @Override
        public void onPlayerCreate() {
            if (iRenderView != null) {
                mPlayerContainer.removeView(iRenderView.getView());
                iRenderView.release();
            }
            iRenderView = new MySurfaceView(getContext());
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
            Log.i("ZalneniaVideoView","surfaceView -->"+iRenderView.getView().hashCode());
            Log.i("ZalneniaVideoView","context -->"+getContext().hashCode());
            playerKitController.setSurfaceView(iRenderView.getView());
            mPlayerContainer.addView(iRenderView.getView(), layoutParams);

        }

        @Override
        public void onInitSuccess(PlayInfoEntity playInfoEntity) {
            if (playInfoEntity != null) {
                if ((isSkip || isSkipEnd) && playInfoEntity.getDramaAttr() != null) {
                    videoEnd = playInfoEntity.getDramaAttr().getCredits();
                }else{
                    videoEnd = 0;
                }
            }
            Log.i("isSkip","ZalneniaVideoView.this.videoEnd = "+ZalneniaVideoView.this.videoEnd);
            if (iVideoViewCallBack != null) {
                iVideoViewCallBack.onInitSuccess(playInfoEntity);
            }
        }

        @Override
        public final void onAutoPlay() {
            start();
        }
    };

    // 701: 缓冲开始，702: 缓冲结束
    private void info(int what) {
        switch (what) {
            case AbsPlayerAgent.MEDIA_INFO_BUFFERING_START:
                sendStop();
                break;
            case AbsPlayerAgent.MEDIA_INFO_BUFFERING_END:
                sendStart(0);
                break;
        }
    }

    private void sendStart(long second) {
        if (playProgressHandler != null) {
            if (second > 0) {
                playProgressHandler.sendEmptyMessageDelayed(MSG_START, second);
            } else {
                playProgressHandler.sendEmptyMessage(MSG_START);
            }
        }
    }

    private void sendStop() {
        if (playProgressHandler != null) {
            playProgressHandler.sendEmptyMessage(MSG_STOP);
        }
    }

    /**
     * 释放播放器
     */
    public final void release() {
        if (playerKitController != null) {
            playerKitController.releasePlayer();
            sendStop();
        }
        PlayLogUtils.getInstance(getContext().getApplicationContext()).setOnFeedBack(null);
        StartPlayLogUtils.getInstance(getContext().getApplicationContext()).setOnFeedBack(null);
        StartPlayApiLogUtils.getInstance(getContext().getApplicationContext()).setOnFeedBack(null);
        playTime = 0;
        if (playProgressHandler != null) {
            playProgressHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 设置播放参数并启动播放
     */
    public final boolean setAuthRequestEntity(AuthRequestEntity authRequestEntity) {
        playTime = 0;
        if (authRequestEntity != null){
           isSkip =  authRequestEntity.isSkip();
           isSkipEnd = authRequestEntity.isSkipEnd();
        }
        Log.i("loadingcheck","setAuthRequestEntity");
        return playerKitController.startPlayer(authRequestEntity);
    }

    /**
     * 设置是否启用loop播放
     */
    public final void setLooping(boolean isLooping) {
        if (playerKitController != null) {
            playerKitController.setLooping(isLooping);
        }

    }

    /**
     * 取消播放鉴权请求
     */
    public final void cancelAllAuth() {
        if (playerKitController != null) {
            playerKitController.cancelAuth();
        }
    }


    public final int getPlayerType() {
        if (playerKitController != null) {
            return playerKitController.getPlayState();
        } else {
            return -1;
        }
    }


    /**
     * 设置播放速度
     */
    public final boolean setPlaySpeed(float speed) {
        if (playerKitController != null) {
            return playerKitController.setPlaySpeed(speed);
        }
        return false;
    }

    public final int getPlayState() {
        if (playerKitController != null) {
            return playerKitController.getPlayState();
        } else {
            return -1;
        }
    }

    public final void setVolume(float left, float right) {
        if (playerKitController != null) {
            playerKitController.setVolume(left, right);
        }
    }

    public final void setSurface(Surface surface) {
        if (playerKitController != null) {
            playerKitController.setSurface(surface);
        }
    }

    public void setIps(String[] ips) {
        //do nothing
    }

    public final void setAudioStreamType(int streamType) {
        if (playerKitController != null) {
            playerKitController.setAudioStreamType(streamType);
        }
    }

    /**
     * 设置屏幕常亮
     */
    public final void setScreenOnWhilePlaying(boolean screenOn) {
        if (playerKitController != null) {
            playerKitController.setScreenOnWhilePlaying(screenOn);
        }
    }

    /**
     * 设置视频填充方式
     */
    public final void setScaleMode(int scaleMode) {
        if (playerKitController != null) {
            playerKitController.setScaleMode(scaleMode);
        }
        if (scaleMode == 0) {
            mCurrentScreenScaleType = 2;
        } else if (scaleMode == 1) {
            mCurrentScreenScaleType = 1;
        } else if (scaleMode == 2) {
            mCurrentScreenScaleType = 0;
        } else if (scaleMode == 3) {
            mCurrentScreenScaleType = 3;
        } else if (scaleMode == 4) {
            mCurrentScreenScaleType = 4;
        } else if (scaleMode == 5) {
            mCurrentScreenScaleType = 5;
        }
    }

    public final boolean isPlaying() {
        return playerKitController != null && playerKitController.isPlaying();
    }

    /**
     * seek to
     */
    public final void seekTo(int position) {
        if (playerKitController != null) {
            playerKitController.seekTo(position);
        }
        sendStop();
    }

    /**
     * seek to
     */
    public final void seekTo(long second) {
        if (playerKitController != null) {
            playerKitController.seekTo(second);
        }
        sendStop();
    }

    /**
     * 播放
     */
    public final void start() {
        if (playerKitController != null) {
            sendStart(0);
            playerKitController.start();
        }
    }

    /**
     * 暂停
     */
    public final void pause(boolean pauseView) {
        if (playerKitController != null) {
            sendStop();
            playerKitController.pause(pauseView);
        }
    }

    /**
     * 暂停
     */
    public final void pause() {
        if (playerKitController != null) {
            sendStop();
            playerKitController.pause();
        }
    }

    /**
     * 停止
     */
    private void stop() {
        if (playerKitController != null) {
            sendStop();
            playerKitController.stop();
        }
    }

    /**
     * 获取视频总的持续播放的时间
     */
    public final long getDuration() {
        return playerKitController != null ? playerKitController.getDuration() : 0;
    }

    /**
     * 获取当前视频的播放进度
     */
    public final long getCurrentPosition() {
        return playerKitController != null ? playerKitController.getCurrentPosition() : 0;
    }

    /**
     * 获取当前缓存进度
     */
    public final long getBufferPosition() {
        return playerKitController != null ? playerKitController.getBufferPosition() : 0;
    }


    /**
     * 选择视频码流
     * 清晰度指标：LD/SD/HD/FD
     */
    public final void selectTrack(String index) {
        if (playerKitController != null) {
            playerKitController.selectTrack(index);
        }
    }


    /**
     * 获取视频码流
     */
    public final String getCurrentDefinitionByIndex(int index) {
        return playerKitController != null ? playerKitController.getCurrentDefinitionByIndex(index) : "";
    }

    public final void setIVideoViewCallBack(IVideoViewCallBack iVideoViewCallBack) {
        this.iVideoViewCallBack = iVideoViewCallBack;
    }

    public final void setDefaultAudioStreamType() {
        if (playerKitController != null) {
            playerKitController.setDefaultAudioStreamType();
        }
    }

    public final void setStartPoint(long startPoint) {
        playerKitController.setStartPoint(startPoint);
    }

    /**
     * 视频播放进度回调Handler
     */
    public static class PlayProgressHandler extends Handler {

        long lastTime;

        private final WeakReference<ZalneniaVideoView> weakReference;

        PlayProgressHandler(ZalneniaVideoView videoView) {
            this.weakReference = new WeakReference<>(videoView);
        }

        @Override
        public void handleMessage(Message msg) {
            ZalneniaVideoView videoView = weakReference.get();
            if (videoView == null) {
                return;
            }
            switch (msg.what) {
                case MSG_START:
                    removeMessages(MSG_START);
                    long position = videoView.getCurrentPosition();
                    long bufferPosition = videoView.getBufferPosition();
                    long duration = videoView.getDuration();
                    videoView.playTime += 1;
                    long remaining = duration - position;
                    long toCredits = remaining - videoView.videoEnd;
                    if (videoView.iVideoViewCallBack != null) {
                        videoView.iVideoViewCallBack.onProgressUpdate(position, bufferPosition, duration, videoView.playTime / 2, toCredits);
                    }
                    if (videoView.videoEnd > 0 ){
                        Log.i("isSkip","有片尾 d = "+duration+"  c = "+position);
                        if (duration !=0 && position != 0 && remaining <= videoView.videoEnd){
                            Log.i("isSkip","片尾");
                            videoView.stop();
                            if (videoView.iPlayerCallBack != null){
                                videoView.iPlayerCallBack.onCompletion(null);
                                videoView.iPlayerCallBack.onFeedBack("kit 跳过片尾");
                            }
                        }
                    }
                    Log.i("progress", "c --> " + position + "and d -->" + duration + " p--->" + videoView.playTime);
                    lastTime = videoView.getCurrentPosition();
                    videoView.sendStart(PROGRESS_TIME);
                    break;
                case MSG_STOP:
                    removeCallbacksAndMessages(null);
                    if (videoView.iVideoViewCallBack != null) {
                        videoView.iVideoViewCallBack.onProgressStop();
                    }
                    Log.i("progress", "进度停止");
                    break;
            }
        }
    }

    @Override
    public void onLogFeedBack(String log) {
        if (iVideoViewCallBack != null) {
            iVideoViewCallBack.onFeedBack(log);
        }
    }
}
