/*
 * Adapts an AliPlayer instance to the AbsPlayerLogAgent interface, so callers drive playback
 * through the generic agent methods and get SDK events back as the agent's own listener callbacks.
 * Each public command first calls the matching super method and then forwards to the SDK player.
 * Each SDK callback likewise reports to super before notifying the listener field inherited from
 * the base class. Position, buffer, duration and play state are never queried live; they are
 * cached from onInfo, onPrepared and onStateChanged, and the getters return those cached values.
 * The constructor builds and configures the player, after which callers set a data source and call
 * prepareAsync. start only acts once onStateChanged has reported prepared or paused.
 */
package com.zalnenia.playerkit;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.cicada.player.utils.Logger;
import com.zalnenia.playerkit.controller.AbsPlayerLogAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers itself as the listener for ten SDK event types in setListener and as the SDK log
 * callback in initPlayer, so the SDK calls the overrides below directly.
 */
public class AliPlayerAgent extends AbsPlayerLogAgent implements IPlayer.OnPreparedListener, IPlayer.OnCompletionListener,
        IPlayer.OnInfoListener, IPlayer.OnErrorListener, IPlayer.OnStateChangedListener, IPlayer.OnTrackChangedListener
        , IPlayer.OnLoadingStatusListener, IPlayer.OnVideoSizeChangedListener, IPlayer.OnRenderingStartListener, IPlayer.OnSnapShotListener
        , IPlayer.OnSeekCompleteListener, Logger.OnLogCallback {

    /**
     * Cached from the BufferedPosition and CurrentPosition info events in onInfo; both stay 0
     * until the first such event and are zeroed again by reset.
     */
    private long bufferPosition;
    private long curPosition;
    /**
     * Filled from the SDK only in onPrepared and zeroed by reset, so getDuration returns 0 before
     * the first prepare completes.
     */
    private long duration;
    /**
     * Last state delivered to onStateChanged; pause, start, selectTrack, isPlaying and isCompleted
     * all branch on it. It starts at 0 and reset does not clear it.
     */
    private int playState;

    private AliPlayer aliPlayer;
    /**
     * Context given to the URL setDataSource, kept together with url so selectTrack can reload the
     * same source.
     */
    private Context mContext;
    /**
     * Mirrors the last setLooping value so getLooping can answer without asking the SDK.
     */
    private boolean isLoop = false;

    private static final int ACCURATE = 5*60*1000;
    private static final int NETWORK_TIMEOUT = 30000; //设置请求超时时间
    /**
     * Maps a track index, written as a decimal string, to its VOD definition; only FD, LD and SD
     * tracks are stored. The map is cleared and rebuilt on every onPrepared.
     */
    Map<String, String> definitionMap = new HashMap<>();
    /**
     * vid and playAuth are set together by the VOD setDataSource; selectTrack prefers them over
     * url when it has to reload the source.
     */
    private String vid; // 视频ID
    private String playAuth; // VIDEO的播放用凭证
    private String url; // URL播放源地址

    public AliPlayerAgent(Context context) {
        super(context);
        Log.d("ZYNTAG", "AliPlayerAgent");
        // All SDK setup happens here, so the player already exists and is configured before the
        // caller can issue any command.
        initPlayer(context);
    }
    /**
     * 初始化清晰度信息
     *
     * @param mediaInfo
     */
    private void initDefinition(MediaInfo mediaInfo) {
        // Walks every track the SDK reports; a track with any other definition is skipped.
        // Example: a track with index 2 and definition SD ends up as the entry "2" -> "SD".
        if (mediaInfo != null && mediaInfo.getTrackInfos() != null) {
            for (int i = 0; i < mediaInfo.getTrackInfos().size(); ++i) {
                if (mediaInfo.getTrackInfos().get(i).getVodDefinition().equals("FD")) {
                    definitionMap.put(String.valueOf(mediaInfo.getTrackInfos().get(i).getIndex()), "FD");
                } else if (mediaInfo.getTrackInfos().get(i).getVodDefinition().equals("LD")) {
                    definitionMap.put(String.valueOf(mediaInfo.getTrackInfos().get(i).getIndex()), "LD");
                } else if (mediaInfo.getTrackInfos().get(i).getVodDefinition().equals("SD")) {
                    definitionMap.put(String.valueOf(mediaInfo.getTrackInfos().get(i).getIndex()), "SD");
                }
            }
        }
    }

    /**
     * 设置监听
     *
     */
    private void setListener() {
        // Every registration passes this agent, so each SDK event lands in the matching override
        // below, which reports it to super and then relays it.
        aliPlayer.setOnPreparedListener(this);
        aliPlayer.setOnInfoListener(this);
        aliPlayer.setOnErrorListener(this);
        aliPlayer.setOnCompletionListener(this);
        aliPlayer.setOnSnapShotListener(this);
        aliPlayer.setOnLoadingStatusListener(this);
        aliPlayer.setOnTrackChangedListener(this);
        aliPlayer.setOnRenderingStartListener(this);
        aliPlayer.setOnStateChangedListener(this);
        aliPlayer.setOnSeekCompleteListener(this);

    }

    /**
     * 设置配置
     */
    private void setPlayerConfig() {
        // Reads the current config, changes only the network timeout and writes it back, so the
        // other SDK settings keep their values.
        PlayerConfig config = aliPlayer.getConfig();
        config.mNetworkTimeout = NETWORK_TIMEOUT;
        aliPlayer.setConfig(config);
    }
    /**
     * seek操作，不指定seek模式
     * @param position seek位置
     */
    @Override
    public void autoSeekTo(long position) {
        // Unlike both seekTo overloads, no SeekMode is passed, so the SDK chooses its default seek
        // mode.
        super.autoSeekTo(position);
        if (this.aliPlayer != null) {
            aliPlayer.seekTo(position);
        }

    }

    /**
     * 得到缓冲进度
     * @return 缓冲位置
     */
    @Override
    public long getBufferPosition() {
        // The super call only reports the query; the value returned is the one cached by onInfo.
        super.getBufferPosition();
        return this.bufferPosition;
    }

    /**
     * 根据轨道索引获取清晰度
     * @return String
     */
    @Override
    public String getCurrentDefinitionByIndex(int index) {
        super.getCurrentDefinitionByIndex(index);
        // An empty map, before the first onPrepared or when no FD, LD or SD track exists, yields
        // an empty string. An index missing from a non-empty map yields null from the map lookup.
        if (this.definitionMap != null && this.definitionMap.size() != 0) {
            Log.i("ALI_PLAYER", "definition ===" + this.definitionMap.get(String.valueOf(index)));
            return this.definitionMap.get(String.valueOf(index));
        } else {
            return "";
        }
    }

    /**
     * 得到播放器当前的位置
     * @return 当前的位置
     */
    @Override
    public long getCurrentPosition() {
        super.getCurrentPosition();
        return this.curPosition;
    }

    /**
     * 得到总时长
     * @return 当前视频的总时长
     */
    @Override
    public long getDuration() {
        super.getDuration();
        return this.duration;
    }

    /**
     * 判断是否设置了重复播放
     * @return  true重复播放
     */
    @Override
    public boolean getLooping() {
        return this.isLoop;
    }

    /**
     * 得到播放器状态
     * @return  int 播放状态
     */
    @Override
    public int getPlayState() {
        super.getPlayState();
        return this.playState;
    }

    /**
     * 判断当前播放完成没有
     * @return boolean true 完成 false 没完成
     */
    @Override
    public boolean isCompleted() {
        // True only after onStateChanged has reported the SDK completion state; onCompletion
        // itself does not touch playState.
        return this.playState == IPlayer.completion;
    }

    /**
     * 判断当前是否正在播放
     * @return boolean true 播放 false 非播放
     */
    @Override
    public boolean isPlaying() {
        Log.i("ALI_PLAYER", "isPlaying = " + (this.playState == IPlayer.started));
        return this.playState == IPlayer.started;
    }

    /**
     * 总是返回false
     */
    @Override
    public boolean checkPlayer() {
        return false;
    }

    /**
     * 总是返回false
     */
    @Override
    public boolean isPlayerNoNull() {
        return false;
    }

    /**
     * 初始化播放器
     * @param context
     */
    public void initPlayer(Context context) {
        // Hardware decoding is switched off and the accurate-seek delta and network timeout are
        // applied before the listeners are attached.
        aliPlayer = AliPlayerFactory.createAliPlayer(context);
        aliPlayer.enableHardwareDecoder(false);

        aliPlayer.setMaxAccurateSeekDelta(60000);
        setPlayerConfig();
        setListener();
        // Routes SDK log output to onLog, keeps console output on and selects the trace level, so
        // onLog also receives trace-level lines.
        Logger.getInstance(context).setLogCallback(this);
        Logger.getInstance(context).enableConsoleLog(true);
        Logger.getInstance(context).setLogLevel(Logger.LogLevel.AF_LOG_LEVEL_TRACE);

    }

    /**
     * 清晰度切换失败
     * @param selectedTrackInfo
     * @param errorInfo
     */
    @Override
    public void onChangedFail(TrackInfo selectedTrackInfo, ErrorInfo errorInfo) {
        Log.i("ALI_PLAYER", "==== onChangedFail ===,code = " + errorInfo.getCode() + ",extra = " + errorInfo.getExtra());
        // The SDK's TrackInfo and ErrorInfo are reduced to the track index and the numeric error
        // code before reaching super and the listener.
        super.onChangedFail(selectedTrackInfo.getIndex(), errorInfo.getCode().getValue());
        if (this.onTrackChangedListener != null) {
            this.onTrackChangedListener.onChangedFail(selectedTrackInfo.getIndex(), errorInfo.getCode().getValue());
        }
    }

    /**
     * 清晰度切换成功
     * @param trackInfo
     */
    @Override
    public void onChangedSuccess(TrackInfo trackInfo) {
        Log.i("ALI_PLAYER", "==== onChangedSuccess ===,index = " + trackInfo.getIndex());
        super.onChangedSuccess(trackInfo.getIndex());
        if (this.onTrackChangedListener != null) {
            this.onTrackChangedListener.onChangedSuccess(trackInfo.getIndex());
        }

    }

    /**
     * 播放完成
     */
    @Override
    public void onCompletion() {
        Log.i("ALI_PLAYER", "==== onCompletion ===");
        // The SDK completion event carries no player object, so null is passed both to super and
        // to the completion listener.
        super.onCompletion(null);
        if (this.mCompletionListener != null) {
            this.mCompletionListener.onCompletion(null);
        }

    }

    /**
     * 播放错误
     * @param errorInfo
     */
    @Override
    public void onError(ErrorInfo errorInfo) {
        Log.i("ALI_PLAYER", "==== onError ===,code =  " + errorInfo.getCode() + ",msg = " + errorInfo.getMsg());
        // Super receives an AgentObj carrying the last cached position and the error's extra text,
        // while the external listener gets a null player and the error message instead.
        AgentObj agentObj = new AgentObj();
        agentObj.setCurrentPosition(String.valueOf(curPosition));
        super.onError(agentObj, errorInfo.getCode().getValue(), errorInfo.getExtra());
        if (this.mErrorLister != null) {
            this.mErrorLister.onError(null, errorInfo.getCode().getValue(), errorInfo.getMsg());
        }

    }

    /**
     * 播放器信息回调
     * @param infoBean
     */
    @Override
    public void onInfo(InfoBean infoBean) {
        // Every info event is first reported to super with its numeric code; the switch then
        // decides whether it is relayed and to which listener.
        super.onInfo(null, infoBean.getCode().getValue(), infoBean.getExtraValue(), 0.0F);
        switch (infoBean.getCode()) {
            // Position and buffer updates only refresh the caches read by the getters and are not
            // forwarded to the info listener.
            case CurrentPosition:
                curPosition = infoBean.getExtraValue();
                break;
            case BufferedPosition:
                bufferPosition = infoBean.getExtraValue();
                break;
            // Cache outcomes are forwarded to the info listener with the same code and extra
            // value.
            case CacheError:
            case CacheSuccess:
                if (this.mInfoListener != null) {
                    this.mInfoListener.onInfo(null, infoBean.getCode().getValue(), infoBean.getExtraValue(), 0.0F);
                }
                break;
            // These codes are relayed as errors: they go to the error listener with the event's
            // extra message, not to the info listener.
            case Unknown:
            case NetworkRetry:
            case LowMemory:
            case VideoCodecNotSupport:
            case AudioCodecNotSupport:
            case VideoDecoderDeviceError:
            case AudioDecoderDeviceError:
            case SwitchToSoftwareVideoDecoder:
                if (this.mErrorLister != null) {
                    this.mErrorLister.onError(null, infoBean.getCode().getValue(), infoBean.getExtraMsg());
                }
                break;
            // Any other info code is only reported to super.
            default:
                break;
        }


    }

    /**
     * 视频大小改变的监听，不处理
     * @param width
     * @param height
     */
    @Override
    public void onVideoSizeChanged(int width, int height) {

    }

    /**
     * 开始加载
     */
    @Override
    public void onLoadingBegin() {
        Log.i("ALI_PLAYER", "==== onLoadingBegin ===");
        // Loading begin and end are translated into the inherited MEDIA_INFO_BUFFERING_START and
        // MEDIA_INFO_BUFFERING_END codes, so listeners see them as ordinary buffering info events.
        super.onInfo(null, MEDIA_INFO_BUFFERING_START, 0, 0.0F);
        if (this.mInfoListener != null) {
            this.mInfoListener.onInfo(null, MEDIA_INFO_BUFFERING_START, 0, 0.0F);
        }
    }

    /**
     * 加载结束
     */
    @Override
    public void onLoadingEnd() {
        Log.i("ALI_PLAYER", "==== onLoadingEnd ===");
        super.onInfo(null, MEDIA_INFO_BUFFERING_END, 0, 0.0F);
        if (this.mInfoListener != null) {
            this.mInfoListener.onInfo(null, MEDIA_INFO_BUFFERING_END, 0, 0.0F);
        }
    }

    /**
     * 加载进度
     * @param percent
     * @param netSpeed
     */
    @Override
    public void onLoadingProgress(int percent, float netSpeed) {
        Log.i("ALI_PLAYER", "==== onLoadingProgress ===,percent =  " + percent + ",netSpeed = " + netSpeed);
        // Progress is sent as info code 3, with the percentage as the integer extra and the
        // network speed in the float slot.
        super.onInfo(null, 3, percent, netSpeed);
        if (this.mInfoListener != null) {
            this.mInfoListener.onInfo(null, 3, percent, netSpeed);
        }
    }

    /**
     * 日志信息
     * @param level
     * @param message
     */
    @Override
    public void onLog(Logger.LogLevel level, String message) {
        // The SDK log level is turned into its numeric value for super and for the log listener.
        super.onLog(level.getValue(), message);
        if (this.onLogUpdateListener != null) {
            this.onLogUpdateListener.onLog(level.getValue(), message);
        }

    }

    /**
     * 播放器准备好
     */
    @Override
    public void onPrepared() {
        // Duration is captured here because the getters only return cached values. The definition
        // map is cleared before rebuilding so a new source does not keep the track labels of the
        // previous one.
        this.duration = aliPlayer.getDuration();
        super.onPrepared(null);
        this.definitionMap.clear();
        this.initDefinition(aliPlayer.getMediaInfo());
        Log.i("ALI_PLAYER", "==== onPrepared ===,duration = " + this.duration);
        if (this.mPreparedListener != null) {
            this.mPreparedListener.onPrepared(null);
        }
    }

    /**
     * 首帧回调返回该接口
     */
    @Override
    public void onRenderingStart() {
        Log.i("ALI_PLAYER", "==== onRenderingStart ===");
        super.onRenderingStart();
        if (this.mRenderingStartListener != null) {
            this.mRenderingStartListener.onRenderingStart();
        }
    }

    /**
     * seek完成回调
     */
    @Override
    public void onSeekComplete() {
        super.onSeekComplete(null);
        if (this.mSeekCompleteListener != null) {
            this.mSeekCompleteListener.onSeekComplete(null);
        }
    }

    /**
     * 播放截屏回调
     * @param bitmap
     * @param width
     * @param height
     */
    @Override
    public void onSnapShot(Bitmap bitmap, int width, int height) {
        Log.i("ALI_PLAYER", "==== onSnapShot ===,bitmap = " + bitmap);
        super.onSnapShot(bitmap, width, height);
        if (this.onSnapShotListener != null) {
            this.onSnapShotListener.onSnapShot(bitmap, width, height);
        }
    }

    /**
     * 标示播放器主动状态信息（运行状态改变）
     * @param state
     */
    @Override
    public void onStateChanged(int state) {
        Log.i("ALI_PLAYER", "==== onStateChanged ===,state = " + state);
        // Super and the external listener are notified before playState is updated, so isPlaying
        // or getPlayState called from inside that listener still reports the previous state.
        super.onStateChanged(state);
        if (this.onStateChangedListener != null) {
            this.onStateChangedListener.onStateChanged(state);
        }
        this.playState = state;
    }

    /**
     * 播放暂停
     */
    @Override
    public void pause() {
        super.pause();
        // Pause is forwarded only from the started or prepared state; in any other state only
        // super is told.
        if (this.aliPlayer != null && (this.playState == IPlayer.started || this.playState == IPlayer.prepared)) {
            aliPlayer.pause();
            Log.i("ALI_PLAYER", " = pause = ");
        }

    }

    /**
     * 异步准备，阿里播放器对应prepare
     */
    @Override
    public void prepareAsync() {
        // Maps to the SDK's prepare; readiness arrives later through onPrepared and
        // onStateChanged.
        super.prepareAsync();
        if (this.aliPlayer != null) {
            aliPlayer.prepare();
        }

    }

    /**
     * 重绘画面
     */
    @Override
    public void redraw() {
        super.redraw();
        if (this.aliPlayer != null) {
            aliPlayer.redraw();
        }
    }

    /**
     * Does nothing; aliPlayer keeps its reference.
     */
    @Override
    public void setPlayerNull() {

    }

    /**
     * 在子线程中停止并释放播放器
     */
    @Override
    public void release() {
        super.release();
        Log.i("ALI_PLAYER", " === release ==");
        // Stop and release run on a new thread, so this method returns before the SDK has
        // finished, and the aliPlayer field still references the player afterwards.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (aliPlayer != null) {
                    aliPlayer.stop();
                    aliPlayer.release();
                }
            }
        }).start();
    }

    @Override
    public boolean isPlayerNULL() {
        return false;   // 总是返回false
    }

    /**
     * 重置播放器
     */
    @Override
    public void reset() {
        super.reset();
        if (this.aliPlayer != null) {
            // Cached timing values are zeroed so the getters stop reporting the old source, while
            // playState and definitionMap keep their values until the SDK sends new events.
            aliPlayer.reset();
        }
        this.duration = 0L;
        this.bufferPosition = 0L;
        this.curPosition = 0L;
    }

    /**
     * 精确seek
     * @param position seek位置
     */
    @Override
    public void seekTo(long position) {
        super.seekTo(position);
        if (this.aliPlayer != null) {
            aliPlayer.seekTo(position, IPlayer.SeekMode.Accurate);
        }

    }

    /**
     * 清晰度选择
     * @param quality
     */
    @Override
    public void selectTrack(String quality) {
        super.selectTrack(quality);
        Log.i("ALI_PLAYER", "切换清晰度到 = " + quality);
        // Reads the tracks from the SDK's current media info; when there is no media info or track
        // list, only super and the log see the request.
        MediaInfo mediaInfo = aliPlayer.getMediaInfo();
        if (mediaInfo != null && mediaInfo.getTrackInfos() != null) {
            List<TrackInfo> trackInfos = mediaInfo.getTrackInfos();
            // Stays 0 when no track's definition equals quality, so the SDK is then asked for
            // track 0. Example: with LD at index 0 and SD at index 1, quality SD gives trackIndex
            // 1.
            int trackIndex = 0;
            int i;
            if (trackInfos != null) {
                for (i = 0; i < mediaInfo.getTrackInfos().size(); ++i) {
                    if (mediaInfo.getTrackInfos().get(i).getVodDefinition().equals(quality)) {
                        // i is overwritten with the track's own index, which does not disturb the
                        // loop because it breaks right after.
                        i = mediaInfo.getTrackInfos().get(i).getIndex();
                        trackIndex = i;
                        Log.i("ALI_PLAYER_TRACK", "==== selectTrack ===,index =  " + i);
                        break;
                    }
                }
            }

            // 未在播放中时重新设置数据源再准备
            if (this.playState != IPlayer.prepared && this.playState != IPlayer.paused && this.playState != IPlayer.started) {
                Log.i("ALI_PLAYER_TRACK", "==== selectTrack ===,=====reset=====");
                aliPlayer.stop();
                aliPlayer.reset();
                if (!TextUtils.isEmpty(vid) && !TextUtils.isEmpty(playAuth)) {
                    this.setDataSource(vid, quality, playAuth);
                } else if (!TextUtils.isEmpty(url)) {
                    this.setDataSource(mContext, url);
                }

                this.prepareAsync();
            } else if (aliPlayer != null) {
                // While prepared, paused or started, the switch is requested in place, and its
                // result comes back through onChangedSuccess or onChangedFail.
                aliPlayer.selectTrack(trackIndex);
            }
        }

    }


    /**
     * 开始播放后，自动播放
     * @param autoPlay boolean true 自动播放 false 暂不播放
     */
    @Override
    public void setAutoPlay(boolean autoPlay) {
        super.setAutoPlay(autoPlay);
        if (this.aliPlayer != null) {
            aliPlayer.setAutoPlay(autoPlay);
        }
    }

    /**
     *
     * @param mContext  context
     * @param url url 设置数据源地址
     */

    @Override
    public void setDataSource(Context mContext, String url) {
        super.setDataSource(mContext, url);
        Log.i("ALI_PLAYER", "url = " + url);
        // Stored for selectTrack, which reloads this url when no vid and playAuth are set.
        this.mContext = mContext;
        this.url = url;
        UrlSource source = new UrlSource();
        source.setUri(url);
        if (this.aliPlayer != null) {
            aliPlayer.setDataSource(source);
        }

    }

    /**
     * 设置显示
     * @param holder SurfaceHolder
     */

    @Override
    public void setDisplay(SurfaceHolder holder) {
        super.setDisplay(holder);
        if (this.aliPlayer != null) {
            aliPlayer.setDisplay(holder);
        }
    }

    /**
     * 设置重复播放
     * @param isLoop boolean true 重复播放 false 暂不播放
     */
    @Override
    public void setLooping(boolean isLoop) {
        super.setLooping(isLoop);
        this.isLoop = isLoop;
        if (this.aliPlayer != null) {
            aliPlayer.setLoop(isLoop);
        }
    }

    /**
     * 设置播放速度
     * @param speed
     * @return true
     */
    @Override
    public boolean setPlaySpeed(float speed) {
        super.setPlaySpeed(speed);
        Log.i("ALI_PLAYER", "setPlaySpeed = " + speed);
        if (this.aliPlayer != null) {
            aliPlayer.setSpeed(speed);
        }
        // Always returns true, whatever the speed value.
        return true;
    }


    /**
     * 调整画面大小
     * @param mode 调整画面大小模式
     */
    @Override
    public void setScaleMode(int mode) {
        super.setScaleMode(mode);
        Log.i("ALI_PLAYER_TRACK", "==== setScaleMode ===,var1 =  " + mode);
        // Maps the base class's numeric modes to SDK scale modes; any value other than 0, 1 or 2
        // leaves the current SDK mode unchanged.
        if (mode == 0) { //填充 禁止等比
            if (this.aliPlayer != null) {
                aliPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_TO_FILL);
            }
        } else if (mode == 1) {  //等比填充 会裁切
            if (this.aliPlayer != null) {
                aliPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL);
            }
        } else if (mode == 2) {   //等比  会留黑边
            if (this.aliPlayer != null) {
                aliPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
            }
        }

    }

    /**
     * 设置surface
     * @param surface surface
     */
    @Override
    public void setSurface(Surface surface) {
        super.setSurface(surface);
        if (this.aliPlayer != null) {
            aliPlayer.setSurface(surface);
        }
    }

    /**
     *  设置音量，只使用左声道的值
     * @param left
     * @param right
     */
    @Override
    public void setVolume(float left, float right) {
        super.setVolume(left, right);
        if (this.aliPlayer != null) {
            // The SDK call takes a single volume, so only left is applied and right reaches only
            // super.
            aliPlayer.setVolume(left);
        }
    }

    /**
     * 截屏
     */
    @Override
    public void snapshot() {
        super.snapshot();
        if (this.aliPlayer != null) {
            aliPlayer.snapshot();
        }

    }

    /**
     * 播放
     */
    @Override
    public void start() {
        super.start();
        // Start is forwarded only from paused or prepared, so calling start right after
        // prepareAsync, before the prepared state has been reported, does nothing at the SDK
        // level.
        if (this.aliPlayer != null && (this.playState == IPlayer.paused || this.playState == IPlayer.prepared)) {
            aliPlayer.start();
            Log.i("ALI_PLAYER", " = start = ");
        }

    }

    /**
     * 停止播放
     */
    @Override
    public void stop() {
        super.stop();
        if (this.aliPlayer != null) {
            aliPlayer.stop();
        }
    }

    @Override
    public void stop(boolean clearUrl) {
        // clearUrl only reaches super; the SDK stop is the same as in stop(), and the stored url,
        // vid and playAuth are kept.
        super.stop(clearUrl);
        if (this.aliPlayer != null) {
            aliPlayer.stop();
        }
    }

    /**
     * 精确seek
     *
     * @param seek
     */
    @Override
    public void seekTo(int seek) {
        super.seekTo(seek);
        if (this.aliPlayer != null) {
            // Same accurate seek as seekTo(long), with the int widened to long.
            aliPlayer.seekTo((long) seek, IPlayer.SeekMode.Accurate);
        }
    }

    /**
     * 使用vid和播放凭证设置数据源
     *
     * @param vid
     * @param quality
     * @param playAuth
     */
    @Override
    public void setDataSource(String vid, String quality, String playAuth) {
        super.setDataSource(vid, quality, playAuth);
        // vid and playAuth are kept so selectTrack can rebuild this source with another quality.
        this.vid = vid;
        this.playAuth = playAuth;
        VidAuth auth = new VidAuth();
        auth.setPlayAuth(playAuth);
        // The region is fixed here rather than taken from the caller.
        auth.setRegion("cn-shanghai");
        auth.setQuality(quality, false);
        auth.setVid(vid);
        Log.i("ALI_PLAYER", "当前播放清晰度 = " + quality);
        if (this.aliPlayer != null) {
            aliPlayer.setDataSource(auth);
        }

    }
}
