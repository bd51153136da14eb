/*
 * A player view that loads online or local video into a bound video view and manages the overlays
 * drawn over it: loading, error, charge, no-network, end, try-see, device warning, forbid tip,
 * listen views, subtitles and gesture feedback. A load begins in onPlayOnlineVideo or
 * onPlayLocalVideo, which call setInfo to build an auth request for the video view and show
 * loading. The video view then reports back through the IVideoViewCallBack methods, mainly
 * onInitFailure or onInitSuccess, onPrepared, onProgressUpdate, onCompletion, onError and onInfo.
 * Controller clicks arrive as EventBus events in onEventDispose, and touch gestures are handled by
 * the listener installed in setGuestAction. Downloaded subtitles are parsed into mSrtList, and
 * onProgressUpdate walks that list as playback advances. Results leave the view through
 * OnPlayActionListener, and shared flags such as isPrepared, isOnline and breakPlayPosition tie
 * these paths together.
 */
package com.zalnenia.client.phone.widget.play;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.FeedbackLogUploader;
import com.zalnenia.client.phone.utils.IpIdChecker;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.PlayLimitController;
import com.zalnenia.client.phone.utils.SubtitleDownloader;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.audioRecordUtils.SubtitleParser;
import com.zalnenia.client.phone.utils.ping.PingEventListener;
import com.zalnenia.client.phone.utils.ping.Pinger;
import com.zalnenia.client.phone.utils.ping.PingStepCallBack;
import com.zalnenia.client.phone.utils.FeedbackLogUploader2;
import com.zalnenia.client.phone.utils.prefs.SubtitlePrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.utils.prefs.QualityPrefs;
import com.zalnenia.client.phone.widget.play.listener.OnGestureGuideCompleteListener;
import com.zalnenia.client.phone.widget.play.listener.VideoGestureListener;
import com.zalnenia.library.bean.audioRecord.SubtitleEntity;
import com.zalnenia.library.bean.user.LogOssEntity;
import com.zalnenia.library.http.OkHttpDns;
import com.zalnenia.library.utils.AliLogUtil;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.PingLogUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;
import com.zalnenia.playerkit.AgentObj;
import com.zalnenia.playerkit.bean.PlayInfoEntity;
import com.zalnenia.playerkit.bean.TokenEntity;
import com.zalnenia.playerkit.controller.AbsPlayerAgent;
import com.zalnenia.playerkit.controller.VideoViewBuilder;
import com.zalnenia.playerkit.http.param.AuthRequestBuilder;
import com.zalnenia.playerkit.http.param.AuthRequestEntity;
import com.zalnenia.playerkit.view.IVideoViewCallBack;

import app.binding.PlayerVideoViewBinding4;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class VideoPlayerViewV3 extends AbsPlayerView implements IVideoViewCallBack, View.OnClickListener {

    //隐藏控制器
    public static final int MSG_WHAT_PLAY_TIME_HIDE_CONTROLLER_VIEW = 1;
    //延迟隐藏加载view
    public static final int MSG_WHAT_DELAY_HIDE_LOADING = 2;
    /**
     * Message code for the delayed first-time gesture guide. checkIsShowGestureGuideView sends it
     * 1000 ms after playback starts in full screen, and mHandler responds by calling
     * showGestureGuideViewByFirst.
     */
    public static final int MSG_WHAT_SHOW_GESTURE_GUIDE_DELAY = 200;
    private static final String TAG = "VideoPlayerViewV3";
    public static String CLASS_NAME = VideoPlayerViewV3.class.getName();
    /**
     * Set in onPrepared and cleared by resetParas on every setInfo. While it is false, double tap,
     * drag and long-press gestures return without acting.
     */
    private boolean isPrepared = false;
    /**
     * True after onPlayOnlineVideo and false after either onPlayLocalVideo. It selects the
     * in-place track switch in changeQuality, which pure flag getSubtitlePure reports, the event
     * label used in error reports, and whether onInitSuccess goes on to set up subtitles.
     */
    private boolean isOnline = false;
    /**
     * Set when a quality change reloads the source. The next onPrepared toasts mQuality and then
     * clears the flag.
     */
    private boolean isChangeQuality = false;
    /**
     * Only adds the extra-data notice to the quality toast. resetParas and changeQualityByLocal
     * set it back to false.
     */
    private boolean isFrom4G = false;

    /**
     * Position in ms to seek to when the next onPrepared arrives. Zero means play from the start.
     * onPrepared clears it after seeking, and seekTo only stores a value here.
     */
    private long breakPlayPosition;

    /**
     * localUrl, quality, resourceType and time keep the last setInfo arguments, so changePlayState
     * can rebuild the same request when a replay after reset is needed.
     */
    private String localUrl;
    private String quality;

    /**
     * Quality picked by the last changeQuality or changeQualityByLocal call, toasted from
     * onPrepared once the reload finishes.
     */
    private String mQuality;//清晰度

    private VideoViewBuilder.ResourceType resourceType;
    /**
     * Passed as the c, r and w times of the auth request: 0 for online loads and 5 for local
     * loads.
     */
    private int time;
    /**
     * Player kind taken from PlayInfoEntity. changeQuality maps it to VideoViewBuilder.VideoType
     * to decide between switching tracks in place and reloading.
     */
    private int player;
    /**
     * When true, completion reports onCompleteByRecycle instead of onPlayComplete, and the
     * near-end tip in onProgressUpdate is suppressed.
     */
    private boolean isCycle = false;
    /**
     * Last results of isCanFull and isCanPlay. Each call recomputes them from overlay visibility,
     * so treat them only as caches.
     */
    private boolean isCanFull = false;
    private boolean isCanPlay = true;

    /**
     * Id checked against IpIdChecker's list. A listed id makes subtitleForFull use
     * changeSssSubtitle, and makes the four-argument onPlayLocalVideo skip the subtitle download.
     */
    private String ipId;
    /**
     * True after a successful parse, or when onInitSuccess skips the download for a listed id.
     * False after a download or parse failure, or after a subtitle URL without the .srt ending.
     */
    private boolean isSubtitleCorrect = false;
    /**
     * Filled from PlayInfoEntity. A preview shows the try-see toast with previewDur, and on
     * completion it shows the try-see end view instead of reporting normal completion.
     */
    private boolean isPreview = false;
    private int previewDur;

    /**
     * Stays 1 until onInitSuccess replaces it. It is passed as a string to the listener's onError.
     */
    private int cloudType = 1;
    private int videoSize;
    /**
     * isPure comes from PlayInfoEntity and is forced true by downLoadSubtitle whenever the URL is
     * non-empty. When it is false, onProgressUpdate and onSeekComplete skip subtitle and end-tip
     * work. isLocalPure only records whether downLoadSubtitle got a URL, and getSubtitlePure
     * reports it for offline playback.
     */
    private boolean isPure = false;
    private boolean isLocalPure = false;
    /**
     * Set when subtitleLocate finds no cue at the current position. The next progress tick then
     * searches the whole list again instead of scanning forward from currentSrtListIndex.
     */
    private boolean isNeedLocate = false;
    /**
     * Cues parsed from a downloaded .srt file, in the order binarySearch2 needs: sorted by begin
     * time. Null until a parse succeeds, and reset to null at the start of every download.
     */
    private List<SubtitleEntity> mSrtList;
    /**
     * Cursor for the forward scan in onProgressUpdate. onPrepared resets it to 0, and
     * subtitleLocate moves it to a found cue.
     */
    private int currentSrtListIndex;
    private PlayerVideoViewBinding4 binding;
    /**
     * The same params objects the subtitle views hold, so changeSubtitle sets their bottom margins
     * by writing to these fields.
     */
    private LinearLayout.LayoutParams enSubtitleTextParas, chSubtitleTextParas;
    /**
     * Text sizes and margins computed by subtitleForFull for the current screen mode. They stay 0
     * until it first runs, which happens in onPrepared.
     */
    private int oneLineTextSize, twoLineChTextSize, twoLineEnTextSize;

    //字幕边距
    private int oneLineBottomMargin, twoLineChBottomMargin;
    /**
     * Gives a 45 ms pulse when a left or right long press starts.
     */
    private Vibrator vibrator;
    private int videoEndTime; //片尾统计 时间

    /**
     * Params of the breakpoint hint view. setIsFullScree switches its bottom margin between a
     * full-screen value and the value set in initView.
     */
    private RelativeLayout.LayoutParams playerBreakpointShootHintViewParams;

    //是否被锁屏
    private boolean isLock = false;

    /**
     * Set together with isListenState by setIsListenState. Both must be true before progress
     * reaches the small listen view and before the listen-limit check runs at completion.
     */
    private boolean isSetListenLimit = false;
    //是否需要重新播放
    private boolean isNeedReplayByReset = false;

    /**
     * Duration captured during a drag. It is the upper clamp for mControlSeekTime.
     */
    private int mTotalTime;
    /**
     * Subscription of the repeating 5-second rewind. It is disposed on long-press end, in
     * displayReset, in onReleaseMedia, and before a new rewind starts.
     */
    private Disposable rewindTask;
    /**
     * -1 makes completion pause playback and report the limit end. Any other value saves the
     * remaining limit time and lets completion continue.
     */
    private long listenLimitType = 0;
    /**
     * Bound to the looper of the thread that builds this view. Each case removes its own pending
     * messages before acting, so several delayed sends of one code collapse into a single action.
     * Returning false lets Handler's own handleMessage run afterwards, which does nothing for a
     * plain Handler.
     */
    @SuppressLint("HandlerLeak") private final Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NotNull Message msg) {
            switch (msg.what) {
                case MSG_WHAT_PLAY_TIME_HIDE_CONTROLLER_VIEW:
                    mHandler.removeMessages(MSG_WHAT_PLAY_TIME_HIDE_CONTROLLER_VIEW);
                    dismissPlayControllerView();
                    break;
                case MSG_WHAT_DELAY_HIDE_LOADING:
                    mHandler.removeMessages(MSG_WHAT_DELAY_HIDE_LOADING);
                    dismissLoadingView();
                    break;
                case MSG_WHAT_SHOW_GESTURE_GUIDE_DELAY:
                    mHandler.removeMessages(MSG_WHAT_SHOW_GESTURE_GUIDE_DELAY);
                    showGestureGuideViewByFirst();
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    /**
     * Description from PlayInfoEntity, returned through TextUtil.renderString by
     * getSubtitleFailDesc. Empty until onInitSuccess.
     */
    private String pureDesc = "";
    /**
     * From PlayInfoEntity. Only the value 0, with online playback and the matching player type,
     * lets changeQuality switch tracks without a reload.
     */
    private int playType;
    /**
     * Rebuilt by every pingStart: a host line, then the ping result appended by pingCallback
     * before the whole text is saved to the ping log.
     */
    private StringBuffer pingStr;
    /**
     * X of the previous move event in a drag. handlerSeekProgress compares each new move with it
     * to choose the direction of the next 1 s step.
     */
    private int mExX;
    /**
     * Target position in ms shown in the gesture view while dragging. onEndFF_REW seeks to it, and
     * resetGestureAttribute sets it back to 0.
     */
    private long mControlSeekTime;
    private OnPlayActionListener onPlayActionListener;
    /**
     * Listener from the last checkIsShowGestureGuideView call. The guide shown later by the
     * handler forwards its start and complete to it.
     */
    private OnGestureGuideCompleteListener mGestureGuideCompleteListener;


    /**
     * Each constructor ends by calling initView, so the binding exists before any setter or
     * callback touches it.
     */
    public VideoPlayerViewV3(@NonNull Context context) {
        super(context);
        initView();
    }

    public VideoPlayerViewV3(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public VideoPlayerViewV3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    @Override
    public void setIpId(String ipId) {
        this.ipId = ipId;
    }

    public void setOnPlayActionListener(OnPlayActionListener onPlayActionListener) {
        this.onPlayActionListener = onPlayActionListener;
    }

    /**
     * 改变播放状态
     */
    private void changePlayState() {
        // Toggle. A playing video is paused and marked as paused by the user. Otherwise playback
        // either reloads through setInfo, when a reset asked for a replay, or simply resumes.
        if (isPlaying()) {
            saveLocalLog("---changePlayState---isPlaying==true---");
            // onStartMedia clears this flag again when playback resumes.
            isPauseByUser = true;
            showPauseToastView();
            onPauseMedia();
            if (onPlayActionListener != null) {
                onPlayActionListener.onRemoveFullScreen();
            }
        } else {
            saveLocalLog("---changePlayState---isPlaying==false---");
            if (isNeedReplayByReset) {
                isNeedReplayByReset = false;
                saveLocalLog("---changePlayState---setInfo---");
                // Rebuilds the request from the fields setInfo stored, so the player reloads the
                // source instead of resuming a dead one.
                setInfo(resourceType, localUrl, quality, time);
            } else {
                onStartMedia();
                if (onPlayActionListener != null) {
                    onPlayActionListener.onSendFullScreen();
                }
            }
        }
    }

    //初始化
    public void initView() {
        // Layout params are read only after inflating the binding. EventBus registration happens
        // here and again in onAttachedToWindow after a detach, while onDetachedFromWindow
        // unregisters, so events reach this view while it is attached.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        // Inflates the layout with this view as its parent. Every other method reaches the child
        // views through binding, so this must come first.
        binding = PlayerVideoViewBinding4.inflate(LayoutInflater.from(getContext()), this);
        setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        chSubtitleTextParas = (LinearLayout.LayoutParams) binding.chSubtitleView.getLayoutParams();
        enSubtitleTextParas = (LinearLayout.LayoutParams) binding.enSubtitleView.getLayoutParams();
        ((RelativeLayout.LayoutParams) binding.playCartonView.getLayoutParams()).bottomMargin = resolutionUtil.px2dp2pxHeight(150);
        ((RelativeLayout.LayoutParams) binding.playerControllerView.getLayoutParams()).bottomMargin = resolutionUtil.px2dp2pxHeight(28.800001f);
        ((RelativeLayout.LayoutParams) binding.trySeeToastView.getLayoutParams()).bottomMargin = resolutionUtil.px2dp2pxHeight(86.4f);
        //step breakShoot
        playerBreakpointShootHintViewParams = (RelativeLayout.LayoutParams) binding.breakpointShootHintView.getLayoutParams();
        // Non-full-screen margin. setIsFullScree swaps between this value and a larger one.
        playerBreakpointShootHintViewParams.bottomMargin = resolutionUtil.px2dp2pxHeight(115.200005f);
        //step:com tip
        RelativeLayout.LayoutParams tipViewParams = (RelativeLayout.LayoutParams) binding.comTipView.getLayoutParams();
        tipViewParams.width = resolutionUtil.px2dp2pxWidth(391.68002f);
        tipViewParams.height = resolutionUtil.px2dp2pxHeight(80.64f);
        binding.comTipView.setTextSize(resolutionUtil.px2sp2px(34.56f));
        // Hiding the error view also runs showPlayControllerView. The listener is still null at
        // this point, so only the controller view is affected.
        dismissErrorView();
        // Makes this view the video view's callback, which routes init, prepare, progress,
        // completion and error events into the IVideoViewCallBack methods below.
        binding.videoView.setIVideoViewCallBack(this);
        // A click on the listen view lands in onClick, which only asks the listener for a screen
        // change.
        binding.playerListenView.setOnClickListener(this);
        EventBus.getDefault().register(this);
        setGuestAction();
        vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
    }

    /**
     * True only when none of seven blocking overlays is visible: charge, no-network, forbid tip,
     * play end, error, try-see end and device warning. isCanPlay and getMenuState check the same
     * seven.
     */
    public boolean isCanFull() {
        isCanFull = (binding.chargeView.getVisibility() != VISIBLE)
                && (!getNetViewState())
                && (!isForbidViewShow())
                && (binding.playEndView.getVisibility() != VISIBLE)
                && (binding.errorView.getVisibility() != VISIBLE)
                && (binding.trySeeEndView.getVisibility() != VISIBLE)
                && (binding.deviceWarningView.getVisibility() != VISIBLE);
        Log.i(TAG, "isCanFull = " + isCanFull);
        return isCanFull;
    }

    /**
     * Same seven visibility checks as isCanFull. It gates play/pause and seek events, double tap
     * and drag, so any new blocking overlay belongs in all three checks.
     */
    @Override
    public boolean isCanPlay() {
        isCanPlay = (binding.chargeView.getVisibility() != VISIBLE)
                && (!getNetViewState())
                && (!isForbidViewShow())
                && (binding.playEndView.getVisibility() != VISIBLE)
                && (binding.errorView.getVisibility() != VISIBLE)
                && (binding.trySeeEndView.getVisibility() != VISIBLE)
                && (binding.deviceWarningView.getVisibility() != VISIBLE);
        Log.i(TAG, "isCanPlay = " + isCanPlay);
        return isCanPlay;
    }

    public boolean isShowPlayEndView() {
        return binding.playEndView.getViewVisibility() == VISIBLE;
    }

    /**
     * Chooses text sizes, margins and Chinese line spacing for the given mode, then reapplies the
     * saved subtitle config so the new values take effect. Listed ids go through
     * changeSssSubtitle, which can show the Chinese line at most. onPrepared calls this with
     * mIsFullScree.
     */
    public void subtitleForFull(boolean isFull) {
        if (isFull) {//当前为全屏样式
            oneLineTextSize = resolutionUtil.px2sp2px(57.6f);
            twoLineChTextSize = resolutionUtil.px2sp2px(48.96f);
            twoLineEnTextSize = resolutionUtil.px2sp2px(57.6f);
            oneLineBottomMargin = resolutionUtil.px2dp2pxHeight(51.84f);
            twoLineChBottomMargin = resolutionUtil.px2dp2pxHeight(43.2f);
            binding.chSubtitleView.setSpacing(8);
        } else {
            oneLineTextSize = resolutionUtil.px2sp2px(43.2f);
            twoLineChTextSize = resolutionUtil.px2sp2px(34.56f);
            twoLineEnTextSize = resolutionUtil.px2sp2px(43.2f);
            oneLineBottomMargin = resolutionUtil.px2dp2pxHeight(28.8f);
            twoLineChBottomMargin = resolutionUtil.px2dp2pxHeight(10.8f);
            binding.chSubtitleView.setSpacing(6);
        }

        if (IpIdChecker.getInstance().isIpIdInList(ipId)) {
            changeSssSubtitle(SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).getSubConf());
        } else {
            changeSubtitle(SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).getSubConf());
        }
    }

    /**
     * 1.外部如果想要支持响应，解耦响应逻辑
     */
    public interface OnPlayActionListener {

        void onLongPressStart();

        void onLongPressEnd();

        void onScreenChange();

        void onDismissController();

        void onShowController();

        void onShowCharge();

        void onCompleteTip();

        void onListenLimitTimeEnd();

        void onRemoveFullScreen();//pause

        void onSendFullScreen();// resume or play

        void onInfo(int what, int extra);

        void onError(int errorCode, String cloudType);

        void onPreviewEnd();

        void onPlayComplete();

        //重复播放
        void onCompleteByRecycle();

        void onPlayPrepare();

        void onScreenLockEnable();
    }

    @Override
    public long getPlayedCount() {
        return binding.playerControllerView.getPlayedDuration();
    }

    /**
     * 重置播放器相关控件
     */
    @Override
    public void displayReset() {
        // Stops any running long-press rewind before hiding the speed and gesture overlays, so no
        // rewind tick keeps seeking afterwards.
        if (null != rewindTask && !rewindTask.isDisposed()) {
            rewindTask.dispose();
        }
        binding.longPressSpeedView.dismiss();
        binding.playGestureView.dismiss();
    }

    /**
     * 重置参数
     */
    private void resetParas() {
        dismissErrorView();
        dismissNoNetView();
        dismissPlayEndView();
        hideTryseeToastView();
        isFrom4G = false;
        binding.playerControllerView.updateProgress(0, 0, 0, 0);//清0进度条
        // Gestures stay disabled until the new source reaches onPrepared.
        isPrepared = false;
    }

    @Override
    public void changeQuality(String quality, boolean isFrom4G) {
        // Only online playback with playType 0 and a player value that maps to that one VideoType
        // switches the track inside the running player. Every other case saves the position, flags
        // the change, sets startType to "3" and reloads the online source at the new quality.
        if (playType == 0 && isOnline && VideoViewBuilder.VideoType.valueOf(player) == VideoViewBuilder.VideoType.Ali) {
            binding.videoView.selectTrack(quality);
        } else {
            // Saved so onPrepared can seek back here after the reload.
            breakPlayPosition = binding.videoView.getCurrentPosition();
            isChangeQuality = true;
            startType = String.valueOf(3);
            onPlayOnlineVideo(quality);
        }
        // Stored after the switch or reload has started. The toast that reads it is shown later,
        // from onChangedSuccess or from onPrepared.
        this.isFrom4G = isFrom4G;
        mQuality = quality;
    }

    /**
     * 设置字幕显示
     */
    @Override
    public void changeSubtitle(int index) {
        // Index 1 shows only the English line and 2 only the Chinese line, both at the one-line
        // size and margin. Index 3 shows both, with the two-line sizes, the Chinese line raised by
        // its margin and the English margin at 0. Index 4 hides both. A system config of 2 forces
        // 4 whatever index was passed, and any other index changes nothing. The sizes come from
        // subtitleForFull, so that must have run first.
        saveLocalLog("设置字幕显示 changeSubtitle == " + index);
        if (SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).getSysConf() == 2) {
            saveLocalLog("getSysConf------->禁用字幕");
            index = 4;
        }
        if (index == 1) {
            if (binding.chSubtitleView.getVisibility() == View.VISIBLE) {
                binding.chSubtitleView.setVisibility(View.GONE);
            }
            if (binding.enSubtitleView.getVisibility() == View.GONE) {
                binding.enSubtitleView.setVisibility(View.VISIBLE);
            }
            enSubtitleTextParas.bottomMargin = oneLineBottomMargin;
            binding.enSubtitleView.setTextSize(oneLineTextSize);
        } else if (index == 2) {
            if (binding.enSubtitleView.getVisibility() == View.VISIBLE) {
                binding.enSubtitleView.setVisibility(View.GONE);
            }
            if (binding.chSubtitleView.getVisibility() == View.GONE) {
                binding.chSubtitleView.setVisibility(View.VISIBLE);
            }
            chSubtitleTextParas.bottomMargin = oneLineBottomMargin;
            binding.chSubtitleView.setTextSize(oneLineTextSize);
        } else if (index == 3) {
            if (binding.enSubtitleView.getVisibility() == View.GONE) {
                binding.enSubtitleView.setVisibility(View.VISIBLE);
            }
            if (binding.chSubtitleView.getVisibility() == View.GONE) {
                binding.chSubtitleView.setVisibility(View.VISIBLE);
            }
            enSubtitleTextParas.bottomMargin = 0;
            chSubtitleTextParas.bottomMargin = twoLineChBottomMargin;
            binding.chSubtitleView.setTextSize(twoLineChTextSize);
            binding.enSubtitleView.setTextSize(twoLineEnTextSize);

        } else if (index == 4) {
            if (binding.enSubtitleView.getVisibility() == View.VISIBLE) {
                binding.enSubtitleView.setVisibility(View.GONE);
            }
            if (binding.chSubtitleView.getVisibility() == View.VISIBLE) {
                binding.chSubtitleView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * step:设置 sss字幕显示
     */
    @Override
    public void changeSssSubtitle(int index) {
        // Reduced variant for listed ids: only index 2 shows a line, the Chinese one in one-line
        // style. Indexes 1, 3 and 4 hide both lines, and other values leave the views as they
        // were. System config 2 forces 4 here too.
        saveLocalLog("设置字幕显示 changeSssSubtitle == " + index);
        if (SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).getSysConf() == 2) {
            saveLocalLog("getSysConf------->禁用字幕");
            index = 4;
        }
        saveLocalLog("changeSssSubtitle----111--->");
        if (index == 2) {
            saveLocalLog("changeSssSubtitle----222--->");
            if (binding.enSubtitleView.getVisibility() == View.VISIBLE) {
                binding.enSubtitleView.setVisibility(View.GONE);
            }
            if (binding.chSubtitleView.getVisibility() == View.GONE) {
                binding.chSubtitleView.setVisibility(View.VISIBLE);
            }
            chSubtitleTextParas.bottomMargin = oneLineBottomMargin;
            binding.chSubtitleView.setTextSize(oneLineTextSize);

        } else if (index == 1 || index == 3 || index == 4) {
            saveLocalLog("changeSssSubtitle----333--->");
            if (binding.enSubtitleView.getVisibility() == View.VISIBLE) {
                binding.enSubtitleView.setVisibility(View.GONE);
            }
            if (binding.chSubtitleView.getVisibility() == View.VISIBLE) {
                binding.chSubtitleView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 弹出卡顿提示
     */
    @Override
    public void onAlertDefinitionDown() {
        // If the stored quality is already "FD", the stutter prompt shows mode 2, whose click
        // uploads the feedback log. Otherwise it shows mode 1, whose click switches to "FD". Both
        // clicks are handled in the PlayCartonView branch of onEventDispose.
        if ("FD".equals(QualityPrefs.getInstance(ZalneNiaApplication.getInstance()).getQualityType())) {
            saveLocalLog("播放卡顿, 一键反馈");
            binding.playCartonView.show(2);
        } else {
            saveLocalLog("播放卡顿，点击切换至 标清");
            binding.playCartonView.show(1);
        }
    }

    /**
     * 当切换清晰度失败
     */
    @Override
    public void onChangedFail(int i, long s) {
        // Only hides loading. onChangedSuccessToast is not reached, so the stored quality in
        // QualityPrefs stays as it was.
        saveLocalLog("onChangeQualityFail i: " + i + ",s: " + s);
        ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "切换失败!");
        dismissLoadingView();
    }

    public void clearSrtDownload() {
        SubtitleDownloader.getInstance().cancel();
    }

    /**
     * 切换成功
     */
    @Override
    public void onChangedSuccess(int selectQualityIndex) {
        // Track-switch success. It stores and toasts the definition name at that index, then
        // restarts the video and the controller, because the switch path does not go through
        // onPrepared.
        saveLocalLog("onChangeQualitySuccess：" + selectQualityIndex);
        onChangedSuccessToast(binding.videoView.getCurrentDefinitionByIndex(selectQualityIndex));
        binding.videoView.start();
        binding.playerControllerView.start();
        dismissLoadingView();
    }

    /**
     * 重新定位当前字幕
     */
    private void subtitleLocate() {
        // Full search, used after seeks or after the forward scan has lost track. On a hit it
        // shows that cue and resumes forward scanning from it. On a miss it blanks both lines and
        // sets isNeedLocate, so the next progress tick searches again.
        if (mSrtList == null || mSrtList.isEmpty()) {
            return;
        }
        Log.i("SRT", "重新定位currentSrtListIndex，当前currentPos--> " + binding.videoView.getCurrentPosition());
        long timeStart = System.currentTimeMillis();

        int binarySearch = binarySearch2(mSrtList, binding.videoView.getCurrentPosition());
        if (binarySearch != -1) {
            Log.i("SRT", "binarySearch1，耗时 -----> " + (System.currentTimeMillis() - timeStart));
            currentSrtListIndex = binarySearch;
            binding.enSubtitleView.setText(mSrtList.get(binarySearch).getEnSubtitle());
            binding.chSubtitleView.setText(mSrtList.get(binarySearch).getCnSubtitle());
            isNeedLocate = false;
            Log.i("SRT", "重新定位当前字幕，当前播放的是：" + (currentSrtListIndex + 1));
            return;
        }
        isNeedLocate = true;
        binding.enSubtitleView.setText("");
        binding.chSubtitleView.setText("");
        Log.i("SRT", "重新定位当前字幕---->失败");
    }

    /**
     * 二分查找包含指定时间的字幕下标，找不到返回-1
     */
    private int binarySearch2(List<SubtitleEntity> list, long position) {
        // A cue matches when begin <= position < end, so cues must be sorted and must not overlap.
        // Example with cues [0,2000), [2000,4000), [5000,6000) and position 4500: middle 1 ends at
        // 4000, so low becomes 2. Middle 2 begins at 5000, so high becomes 1. The loop stops and
        // returns -1 because 4500 falls in a gap.
        int high = list.size() - 1;
        int low = 0;
        while (low <= high) {
            int middle = (low + high) / 2;
            if (position >= list.get(middle).getBeginTime() && position < mSrtList.get(middle).getEndTime()) {
                return middle;
            }
            if (position < list.get(middle).getBeginTime()) {
                high = middle - 1;
            } else {
                low = middle + 1;
            }
        }
        return -1;
    }

    @Override
    public void changeQualityByLocal(String quality) {
        // Sets the same resume position and flags as the reload path of changeQuality, but starts
        // no load. After the caller starts playback, onPrepared seeks back and toasts mQuality.
        breakPlayPosition = binding.videoView.getCurrentPosition();
        isChangeQuality = true;
        startType = String.valueOf(3);
        isFrom4G = false;
        mQuality = quality;
    }

    /**
     * 订阅EventBus事件
     *
     * @param event EventBus事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventDispose(EventPlayMessage event) {
        // Runs on the main thread. From the controller, operate 1 toggles playback, 2 blanks the
        // subtitle text and 3 seeks to index ms; all three are dropped when isCanPlay is false.
        // From the stutter prompt, operate 1 with index 1 switches to "FD" and index 2 uploads
        // logs. From the small listen view, operate 1 toggles playback.
        if (event.getView().equals(PlayerControllerViewV3.CLASS_NAME)) {
            //播放 或 暂停
            if (event.getOperate() == 1) {
                if (!isCanPlay()) {
                    return;
                }
                changePlayState();
                //字幕隐藏
            } else if (event.getOperate() == 2) {
                if (!isCanPlay()) {
                    return;
                }
                // Blanks only the current text. The next progress tick can fill it again from
                // mSrtList.
                binding.enSubtitleView.setText("");
                binding.chSubtitleView.setText("");

                //拖动
            } else if (event.getOperate() == 3) {
                Log.i("seek", "seekto1 = " + event.getIndex());
                Log.i("seek", "seekto 2= " + binding.videoView.getDuration());
                if (!isCanPlay()) {
                    return;
                }
                // A target at or past the duration ends playback here: the player is released,
                // then the normal completion path runs with a null agent.
                if (event.getIndex() >= binding.videoView.getDuration()) {
                    //播放完毕
                    onReleaseMedia();
                    onCompletion(null);

                } else {
                    Log.i("SRT", "进度条---------->拖动了！！！！！！seekPos--> " + event.getIndex());
                    binding.videoView.seekTo(event.getIndex());
                }
            }
        } else if (event.getView().equals(PlayCartonView.CLASS_NAME)) {
            saveLocalLog("卡顿提示点击 type: " + event.getIndex());
            if (event.getOperate() == 1) {
                if (event.getIndex() == 1) {
                    changeQuality("FD", false);
                } else if (event.getIndex() == 2) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "正在反馈日志");
                    FeedbackLogUploader.getInstance().uploadFeedbackLog();
                }
            }
        } else if (event.getView().equals(PlayerSmallListenView.CLASS_NAME)) {
            if (event.getOperate() == 1) {
                changePlayState();
            }
        }
    }

    @Override
    public String getSubtitleFailDesc() {
        return TextUtil.renderString(pureDesc);
    }

    public void dismissLoadingView() {
        binding.loadingView.dismiss();
        // Outside full screen, hiding loading also brings the controller back. The delayed message
        // sent at buffering end arrives here through mHandler.
        if (!mIsFullScree) {
            showPlayControllerView();
        }
    }

    public void showLoadingView(int sourceType) {
        // Does nothing while loading is already visible, so repeated buffering starts log once and
        // hide the controller once. sourceType is only logged: 1 from setInfo and 2 from
        // buffering.
        if (binding.loadingView.getVisibility() == View.VISIBLE) {
            return;
        }
        saveLocalLog("----------------->showLoadingView--->sourceType = " + sourceType);
        binding.loadingView.show();
        dismissPlayControllerView();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-registers after a detach. The check matters because initView has already registered,
        // and EventBus refuses a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 清理资源
     */
    @Override
    protected void onDetachedFromWindow() {
        // Drops any pending hide-controller, hide-loading and gesture-guide messages so none of
        // them runs after the view leaves the window.
        mHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    public void showComTipView(boolean showReplayTip) {
        // While the tip is visible, further calls are ignored, so its text cannot change
        // mid-display. The posted runnable hides it after 3000 ms. showReplayTip picks one of two
        // fixed texts.
        if (binding.comTipView.getVisibility() == View.VISIBLE) {
            return;
        }
        binding.comTipView.setVisibility(View.VISIBLE);
        if (showReplayTip) {
            binding.comTipView.setText("即将播放：下一季");
        } else {
            binding.comTipView.setText("即将播放：第一集");
        }
        binding.comTipView.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.comTipView.setVisibility(View.GONE);
            }
        }, 3000L);
    }

    public void hideComTipView() {
        binding.comTipView.setVisibility(View.GONE);
    }

    /**
     * 当传入播放源错误
     */
    @Override
    public void onInitFailure(int errorCode, String message) {
        saveLocalLog("onInitFailure --> errorCode = " + errorCode + " , errorMsg = " + message);
        // Routes by code: 201005 and 201007 go to the device warning, 201001 and 201002 to the
        // charge view, and every other code to the generic error view.
        if (errorCode == 201005 || errorCode == 201007) {
            showDeviceWarningView(errorCode, message);
        } else if (errorCode == 201001 || errorCode == 201002) {
            showChargeView(errorCode);
        } else {
            showErrorView(errorCode, message);
        }
    }

    /**
     * 设备数错误显示
     */
    @Override
    public void showDeviceWarningView(int errorCode, String errorMsg) {
        saveLocalLog("onInitFailure --> showDeviceWarningView---");
        dismissLoadingView();
        dismissPlayControllerView();
        binding.deviceWarningView.show(false, errorCode, errorMsg);
        // In full screen, the listener is also asked for a screen change.
        if (mIsFullScree) {
            if (onPlayActionListener != null) {
                onPlayActionListener.onScreenChange();
            }
        }
    }

    public void dismissDeviceWarningView() {
        binding.deviceWarningView.dismiss();
        showPlayControllerView();
    }

    public void showErrorView(int errorCode, String errorMsg) {
        dismissLoadingView();
        dismissPlayControllerView();
        // The error view appears only when the no-network view reports GONE, so the network
        // message takes precedence. Loading and the controller are hidden either way.
        if (binding.noNetView.getViewVisibility() == View.GONE) {
            binding.errorView.show(SysUtil.isVpnUsed(), errorCode, errorMsg);
        }
    }

    @Override
    public void dismissErrorView() {
        binding.errorView.dismiss();
        showPlayControllerView();
    }

    public void showPlayControllerView() {
        // The listener hears onShowController even in full screen, although this view only shows
        // its own controller and cover outside full screen.
        if (onPlayActionListener != null) {
            onPlayActionListener.onShowController();
        }
        if (!mIsFullScree) {
            binding.playerControllerView.show();
            binding.controllerCoverView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void dismissPlayControllerView() {
        if (onPlayActionListener != null) {
            onPlayActionListener.onDismissController();
        }
        binding.playerControllerView.dismiss();
        binding.controllerCoverView.setVisibility(View.GONE);
    }

    @Override
    public void showNoNetView() {
        // The two dismiss calls each show the controller, and the third call hides it. The
        // listener therefore receives show, show, then dismiss, and the no-network view ends up
        // alone on screen.
        dismissLoadingView();
        dismissErrorView();
        dismissPlayControllerView();
        binding.noNetView.show();
    }

    @Override
    public void dismissNoNetView() {
        binding.noNetView.setVisibility(GONE);
        showPlayControllerView();
    }

    public void showPlayEndView(boolean showComTip) {
        dismissLoadingView();
        dismissPlayControllerView();
        // With showComTip, only the 3-second tip appears and the end view stays hidden.
        if (showComTip) {
            showComTipView(true);
        } else {
            binding.playEndView.show();
        }
    }

    @Override
    public void dismissPlayEndView() {
        binding.playEndView.dismiss();
        showPlayControllerView();
    }

    /**
     * 播放完成
     */
    @Override
    public void onCompletion(AgentObj byAgent) {
        Log.i(TAG, "====== onCompletion() ======isLock");
        saveLocalLog("===onCompletion() ======isLock: " + isLock + "---isPreview: " + isPreview);
        // Checked first: an active listen limit of type -1 pauses playback and suppresses every
        // completion report. Otherwise a preview shows the try-see end view, and a full play
        // reports either cycle completion or plain completion. This method starts no further
        // playback itself.
        if (isListenLimitValid()) {
            return;
        }
        if (isPreview) {
            if (onPlayActionListener != null) {
                onPlayActionListener.onPreviewEnd();
            }
            showTryseeEndView();
        } else {
            saveLocalLog("===onCompletion() ======isCycle: " + isCycle);
            if (isCycle) {
                if (onPlayActionListener != null) {
                    onPlayActionListener.onCompleteByRecycle();
                }
            } else {
                if (onPlayActionListener != null) {
                    onPlayActionListener.onPlayComplete();
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (onPlayActionListener != null) {
            onPlayActionListener.onScreenChange();
        }
    }

    /**
     * 试看结束
     */
    public void showTryseeEndView() {
        dismissLoadingView();
        dismissPlayControllerView();
        binding.trySeeEndView.show();
    }

    public void dismissTryseeEndView() {
        binding.trySeeEndView.dismiss();
        showPlayControllerView();
    }

    public void showChargeView(int errorCode) {
        saveLocalLog("---showChargeView--errorCode: " + errorCode);
        dismissLoadingView();
        dismissPlayControllerView();
        if (onPlayActionListener != null) {
            onPlayActionListener.onShowCharge();
        }
        // Login is inferred from a non-empty stored token. type becomes 1 for 201001, 2 for 201002
        // and 3 for any other code.
        boolean hasLogin = !TextUtil.isEmpty(TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getToken());
        int type = 3;
        if (errorCode == 201001) {
            type = 1;
        } else if (errorCode == 201002) {
            type = 2;
        }
        binding.chargeView.show(hasLogin, type);
    }

    public void dismissChargeView() {
        binding.chargeView.dismiss();
        showPlayControllerView();
    }

    public void resetSubtitle() {
        binding.enSubtitleView.setText("");
        binding.chSubtitleView.setText("");
    }

    @Override
    public void showPlayerListenView() {
        dismissLoadingView();
        dismissPlayControllerView();
        binding.playerListenView.show();
    }


    public void showPlayerListenView(int sourceType) {
        dismissLoadingView();
        dismissPlayControllerView();
        binding.playerListenView.show(sourceType);
    }

    /**
     * 显示小窗口播放
     */
    public void showSmallPlayerListenView(int sourceType) {
        dismissLoadingView();
        dismissPlayControllerView();
        binding.playerSmallListenView.show(sourceType);
    }

    public void dismissSmallPlayerListenView() {
        binding.playerSmallListenView.dismiss();
    }

    @Override
    public void dismissPlayerListenView() {
        binding.playerListenView.dismiss();
    }

    public void showTryseeToastView() {
        // Shown only if not already visible. previewDur comes from onInitSuccess.
        if (binding.trySeeToastView.getVisibility() != View.VISIBLE) {
            binding.trySeeToastView.show(previewDur, true);
        }
    }

    public void showBreakPointShootHintView(int breakPointType) {
        saveLocalLog("--breakPoint---show---");
        binding.breakpointShootHintView.show(breakPointType, true);
    }

    public void hideTryseeToastView() {
        binding.trySeeToastView.hide();
    }

    public boolean getLoadingViewState() {
        return binding.loadingView.getVisibility() == VISIBLE;
    }

    @Override
    public boolean getNetViewState() {
        return binding.noNetView.getVisibility() == VISIBLE;
    }

    public boolean getChargeViewState() {
        return binding.chargeView.getVisibility() == VISIBLE;
    }

    @Override
    public boolean getPlayerListenViewState() {
        return binding.playerListenView.getVisibility() == VISIBLE;
    }

    public PlayerListenView getPlayerListenView() {
        return binding.playerListenView;
    }

    @Override
    public boolean getPlayerSmallListenViewState() {
        return binding.playerSmallListenView.getVisibility() == VISIBLE;
    }

    public PlayerSmallListenView getPlayerSmallListenView() {
        return binding.playerSmallListenView;
    }

    @Override
    public boolean getMenuState() {
        // Same seven checks as isCanPlay, but the result is not cached in a field.
        return !getChargeViewState()
                && (!getNetViewState())
                && (!isForbidViewShow())
                && (binding.playEndView.getVisibility() != VISIBLE)
                && (binding.errorView.getVisibility() != VISIBLE)
                && (binding.trySeeEndView.getVisibility() != VISIBLE)
                && (binding.deviceWarningView.getVisibility() != VISIBLE);
    }

    @Override
    public boolean getOnline() {
        return isOnline;
    }

    @Override
    public void onPlayerErrorExit() {
        // Uses code -1 with a fixed message, which reaches the same error view as player errors.
        showErrorView(-1, "播放器错误，请重试");
    }

    @Override
    public void showForbidTipView() {
        dismissLoadingView();
        dismissPlayControllerView();
        binding.forbidTipView.show(false);
    }

    @Override
    public void setIsCycle(boolean isCycle) {
        this.isCycle = isCycle;
    }

    @Override
    public boolean getIsPreview() {
        return isPreview;
    }

    public boolean isForbidViewShow() {
        return binding.forbidTipView.getVisibility() == VISIBLE;
    }

    @Override
    public void hideForbidTipView() {
        // Also sends onSendFullScreen on every call, including the calls from onPrepared and
        // onStartMedia, whether or not the tip was visible.
        binding.forbidTipView.dismiss();
        if (onPlayActionListener != null) {
            onPlayActionListener.onSendFullScreen();
        }
    }

    @Override
    public void onPrepared(AgentObj byAgent) {
        Log.i(TAG, "=== onPrepared === ");
        // Order of steps: mark prepared, reset the cue cursor, clear loading and the forbid tip,
        // notify the listener, blank old text and apply subtitle styles for the current mode. Then
        // seek to any saved position, toast a finished quality reload, reapply the stored speed
        // and clear drag state.
        isPrepared = true;
        currentSrtListIndex = 0;
        dismissLoadingView();
        hideForbidTipView();
        if (onPlayActionListener != null) {
            onPlayActionListener.onPlayPrepare();
        }
        resetSubtitle();
        subtitleForFull(mIsFullScree);

        // Consumed here, so the next prepare starts from 0 unless breakPlayPosition is set again.
        if (breakPlayPosition != 0) {
            binding.videoView.seekTo(breakPlayPosition);
            breakPlayPosition = 0;
        }

        if (isChangeQuality) {
            onChangedSuccess(mQuality);
        }
        isChangeQuality = false;
        // Reapplies the speed kept by the base class, since a reloaded source starts at its own
        // default.
        setPlaySpeed(getPlaySpeed());
        resetGestureAttribute();
    }

    @Override
    public void onProgressUpdate(long currentPos, long bufferPos, long duration, int hadPlay, long recorded) {
        Log.i("SRT", "=== onProgressUpdate === ,currentPos = " + currentPos + " ,bufferPos = " + bufferPos + " ,duration = " + duration + " ,hadPlay = " + hadPlay);
        Log.i("SRT", "=== onProgressUpdate === ,isListenState = " + isListenState);
        // Updates the controller on every tick, and the small listen view only under a listen
        // limit. Everything after the isPure check runs only for pure content.
        binding.playerControllerView.updateProgress((int) currentPos, (int) bufferPos, (int) duration, hadPlay);
        if (isListenState && isSetListenLimit) {
            binding.playerSmallListenView.updateProgress((int) currentPos, (int) bufferPos, (int) duration, hadPlay);
        }

        if (!isPure) {
            return;
        }

        if (isSkip) {
            // With skip on, the tip fires when the remaining time before the credits is 3000 ms or
            // less. Example: duration 600000, credits 60000, position 537500 gives 600000 - 60000
            // - 537500 = 2500, so the tip fires. It fires again on every later tick in that window
            // unless isCycle is set.
            if (duration != 0 && (duration - videoEndTime - currentPos <= 3 * 1000) && !isCycle) {
                if (onPlayActionListener != null) {
                    onPlayActionListener.onCompleteTip();
                }
            }
        } else {
            Log.i("SRT", "=== onProgressUpdate === ,duration - currentPos = " + (duration - currentPos));
            // Without skip, the window is the last 3000 ms of the duration. A duration of 0 means
            // no duration yet and never triggers the tip.
            if ((duration != 0) && ((duration - currentPos) <= (3 * 1000)) && !isCycle) {
                if (onPlayActionListener != null) {
                    onPlayActionListener.onCompleteTip();
                }
            }
        }

        if (mSrtList == null || mSrtList.isEmpty()) {
            return;
        }
        if (isNeedLocate) {
            subtitleLocate();
        } else {
            // Forward scan from the cursor. The first cue containing currentPos is shown and
            // becomes the cursor. If the position has passed the cursor's cue, the text is blanked
            // and the cursor moves one step. Example: cursor 4 ends at 10000, position 10200, cue
            // 5 starts at 10500. Index 4 fails the first test and passes the second, so the text
            // clears and the cursor becomes 5. A position before the cursor's cue leaves the text
            // unchanged.
            for (int index = currentSrtListIndex; index <= mSrtList.size() - 1; index++) {
                if (currentPos >= mSrtList.get(index).getBeginTime() && currentPos < mSrtList.get(index).getEndTime()) {
                    binding.enSubtitleView.setText(mSrtList.get(index).getEnSubtitle());
                    binding.chSubtitleView.setText(mSrtList.get(index).getCnSubtitle());
                    currentSrtListIndex = index;
                    Log.i("SRT", "当前播放的是：" + (currentSrtListIndex + 1));
                    return;
                } else if (currentPos >= mSrtList.get(currentSrtListIndex).getEndTime()) {//此时为匹配不到字幕的东西
                    Log.i("SRT", "本句结束准备进入下一句");
                    binding.enSubtitleView.setText("");
                    binding.chSubtitleView.setText("");
                    currentSrtListIndex++;
                    return;
                }
            }
        }
    }

    @Override
    public void onInfo(AgentObj byAgent, int infoType, long extra1, float extra2) {

    }

    @Override
    public void onFeedBack(String content) {
        saveLocalLog(content);
    }


    @Override
    public void onSeekComplete(AgentObj byAgent) {
        // After a seek the cue is found again by binary search, because the forward scan in
        // onProgressUpdate never moves backwards.
        Log.i("SRT", "进度条---------->拖动结束了！！！！！！currentPos--> " + binding.videoView.getCurrentPosition());
        if (!isPure) {
            return;
        }
        subtitleLocate();
    }

    @Override
    public void onTokenRefreshed(TokenEntity entity) {
    }

    @Override
    public void onStartMedia() {
        Log.d(TAG, "--playState---onStartMedia-----");
        saveLocalLog("--onStartMedia()---playState---onStartMedia-----");
        // Clears the user-pause mark, then starts the video, controller and small listen view,
        // hides the forbid tip and may schedule the first-time gesture guide. The listener passed
        // here only logs.
        isPauseByUser = false;
        binding.videoView.start();
        binding.playerControllerView.start();
        binding.playerSmallListenView.start();
        hideForbidTipView();
        checkIsShowGestureGuideView(new OnGestureGuideCompleteListener() {
            @Override
            public void start() {
            }

            @Override
            public void complete() {
                Log.d(TAG, "---GestureGuideComplete-----");
            }
        });
    }


    @Override
    public void onPauseMedia() {
        Log.d(TAG, "--playState---onPauseMedia-----");
        // Unlike changePlayState, this does not set isPauseByUser, so focus-loss pauses count as
        // pauses not made by the user.
        binding.videoView.pause(true);
        binding.playerControllerView.pause();
        binding.playerSmallListenView.pause();
    }

    @Override
    public void onResumeMedia() {
        Log.d(TAG, "--playState---onResumeMedia-----");
    }

    @Override
    public void onResetMedia() {

    }

    @Override
    public void onStopMedia() {
        Log.d(TAG, "---playState--onStopMedia-----");
    }

    @Override
    public void onReleaseMedia() {
        binding.videoView.release();
        // Also disposes a running long-press rewind along with releasing the video view.
        if (null != rewindTask && !rewindTask.isDisposed()) {
            rewindTask.dispose();
        }
    }

    @Override
    public long getCurrentPosition() {
        return binding.videoView.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return binding.videoView.getDuration();
    }


    @Override
    public void setPlaySpeed(float playSpeed) {
        // Saves the speed in the base class and applies it to the video view. A long-press end
        // restores the speed from QualityPrefs instead.
        super.setPlaySpeed(playSpeed);
        binding.videoView.setPlaySpeed(playSpeed);
    }

    public int getVideoSize() {
        return videoSize;
    }

    public int getVideoEndTime() {
        return videoEndTime;
    }

    public void pingStart() {
        // With no play host, it reports failure at step 1 and does not ping. Otherwise it starts
        // pingStr with the host line and hands the host to Pinger, whose result arrives in
        // pingCallback.
        if (TextUtil.isEmpty(ZalneNiaApplication.playHost)) {
            onPingCallBack(false, 1);
            return;
        }
        pingStr = new StringBuffer();
        pingStr.append("HOST:" + ZalneNiaApplication.getInstance().playHost);
        Pinger.ping(ZalneNiaApplication.getInstance().playHost, 10, new PingEventListener(), pingCallback);
    }

    public void startPint(LogOssEntity mLogOssENtity, PingStepCallBack mCallBack) {
        saveLocalLog("---startPint---");
        // Keeps the callback and upload entity for pingCallback, which uploads with them once and
        // then clears the entity.
        this.mPingStepCallBack = mCallBack;
        //step:ping 上传 oss logOssEntity
        logOssEntity = mLogOssENtity;
        pingStart();
    }

    private Pinger.PingCallback pingCallback = new Pinger.PingCallback() {

        @Override
        public void complete(Pinger.PingResult result) {
            // Appends the result and saves the whole text to the ping log. With a stored entity it
            // uploads the zip, or reports failure at step 2 when there is none, and then clears
            // the entity so the next ping does not upload again. Without an entity it sends plain
            // feedback.
            String str = result.result;
            pingStr.append("\n\n" + str + "\n\n");
            PingLogUtil.getInstance(ZalneNiaApplication.getInstance()).save(pingStr.toString());
            if (logOssEntity != null) {
                Log.d("localCallback", "---localCallback--111");
                if (TextUtils.isEmpty(PingLogUtil.getInstance(ZalneNiaApplication.getInstance()).getUploadZip())) {
                    //没有需要上传的文件
                    onPingCallBack(false, 2);
                } else {
                    FeedbackLogUploader2.getInstance().sendFeedbackWithCallback(logOssEntity.getAccessKeyId(), logOssEntity.getAccessKeySecret(), logOssEntity.getSecurityToken(),
                            logOssEntity.getEndpoint(), logOssEntity.getBucketName(), logOssEntity.getObjectKey(), new PingStepCallBack() {
                                @Override
                                public void pingCallBack(boolean pingResult, int step) {
                                    onPingCallBack(pingResult, step);
                                }
                            });
                }
                logOssEntity = null;
            } else {
                Log.d("localCallback", "---localCallback--222");
                FeedbackLogUploader2.getInstance().sendFeedback();
            }
        }
    };
    /**
     * False until the first move of a drag. After that, each move steps from mControlSeekTime
     * instead of from the player's position. resetGestureAttribute clears it.
     */
    public boolean mMoveDone = false;

    protected void saveLocalLog(String res) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(res);
    }

    public void setCornersBgVisibility(boolean visible) {

    }

    @Override
    public void onFocusStart() {
    }

    @Override
    public void onFocusPause() {
        Log.i(TAG, "=== onFocusPause === ");
        onPauseMedia();
    }

    @Override
    public void onReleaseFocusPause() {
        Log.i(TAG, "=== onReleaseFocusPause === ");
        onPauseMedia();
    }

    @Override
    public boolean getSubtitleCorrect() {
        return isSubtitleCorrect;
    }

    @Override
    public boolean getSubtitlePure() {
        return isOnline ? isPure : isLocalPure;
    }

    @Override
    public void onSwitchIP() {

    }

    @Override
    public void setIsScreenLock(boolean isScreenLock) {
        isLock = isScreenLock;
    }

    @Override
    public void onProgressStop() {

    }


    @Override
    public void onVideoSizeChanged(AgentObj byAgent, int width, int height, int rotationDegree, int mirror) {

    }

    @Override
    public void seekTo(long position) {
        breakPlayPosition = position;
    }

    public void setIsFromJalleVel(boolean isFromJalleVel) {
        binding.playerSmallListenView.setIsFromJalleVel(isFromJalleVel);
    }

    @Override
    public void setIsFullScree(boolean isFullScree) {
        // Switches the full-screen dependent styles: hint margin, gesture view, long-press view
        // and loading view. Subtitle sizes are not changed here; subtitleForFull does that.
        this.mIsFullScree = isFullScree;
        if (isFullScree) {
            playerBreakpointShootHintViewParams.bottomMargin = resolutionUtil.px2dp2pxHeight(230.40001f);
        } else {
            playerBreakpointShootHintViewParams.bottomMargin = resolutionUtil.px2dp2pxHeight(115.200005f);
        }

        setPlayGestureViewStyle(isFullScree);

        if (isFullScree) {//当前为全屏样式
            binding.longPressSpeedView.bigStyle();
            binding.loadingView.big();
        } else {
            binding.longPressSpeedView.smallStyle();
            binding.loadingView.small();
        }
    }

    @Override
    public void setIsListenState(boolean isListenState, boolean isLimitToggle, long listenLimitType, long remainLimitTime) {
        // Also passes the limit state and remaining time to the small listen view, which keeps its
        // own copy.
        this.isListenState = isListenState;
        this.isSetListenLimit = isLimitToggle;
        this.listenLimitType = listenLimitType;
        getPlayerSmallListenView().setListenLimitData(isLimitToggle, listenLimitType, remainLimitTime);
    }

    private void setPlayGestureViewStyle(boolean isFullScreen) {
        if (isFullScreen) {
            binding.playGestureView.setFullStyle();
        } else {
            binding.playGestureView.setSmallStyle();
        }
    }

    public void setFullStyleParas() {
        binding.playerControllerView.setFullStyleParas();
    }

    @Override
    public boolean onError(AgentObj byAgent, int what, int extra) {
        // Shows the generic error, then reports the code, extra value and play info as JSON under
        // an online or local label. It notifies the listener with cloudType and hides the stutter
        // prompt. Returns false.
        showErrorView(what, getResources().getString(R.string.play_error_view_default_tip_text));
        EventLogReporter.getInstance().report("operate", (isOnline ? "player_video" : "player_local"), String.valueOf(what),
                "-->errorCode:" + what + " extra:" + extra + "------->" + (playInfoEntity != null ? GsonUtils.toJson(playInfoEntity) : ""));
        if (onPlayActionListener != null) {
            onPlayActionListener.onError(what, String.valueOf(cloudType));
        }
        binding.playCartonView.hide();
        return false;
    }

    @Override
    public boolean onInfo(AgentObj byAgent, int what, int extra, float value) {
        switch (what) {
            // Buffering start shows loading with source 2. Buffering end hides it 500 ms later
            // through mHandler, whose case removes any duplicate pending hide.
            case AbsPlayerAgent.MEDIA_INFO_BUFFERING_START:
                showLoadingView(2);
                break;
            case AbsPlayerAgent.MEDIA_INFO_BUFFERING_END:
                mHandler.sendEmptyMessageDelayed(MSG_WHAT_DELAY_HIDE_LOADING, 500);
                break;
            default:
                break;
        }
        Log.i("onInfo", "what====" + what);
        return false;
    }

    @Override
    public boolean onError(AgentObj byAgent, int what, String description) {
        // Same steps as the other onError overload, reporting the description instead of the extra
        // value.
        showErrorView(what, getResources().getString(R.string.play_error_view_default_tip_text));
        EventLogReporter.getInstance().report("operate", (isOnline ? "player_video" : "player_local"), String.valueOf(what),
                "-->errorCode:" + what + ",errorStr:" + description + "------->" + (playInfoEntity != null ? GsonUtils.toJson(playInfoEntity) : ""));
        if (onPlayActionListener != null) {
            onPlayActionListener.onError(what, String.valueOf(cloudType));
        }
        binding.playCartonView.hide();
        return false;
    }

    @Override
    public void onLog(int level, String content) {
        AliLogUtil.getInstance(ZalneNiaApplication.getInstance()).save(content);
    }

    @Override
    public void onBufferingUpdate(AgentObj byAgent, int extra) {

    }

    @Override
    public void onInitSuccess(PlayInfoEntity playInfoEntity) {
        // Null entities are ignored. Otherwise it syncs server time, stores the entity, clears
        // every blocking overlay, and copies the playback attributes, credits and preview data
        // into fields.
        if (playInfoEntity == null) {
            return;
        }
        DateUtils.verifyServerTime(String.valueOf(playInfoEntity.getCurrentTime()));
        this.playInfoEntity = playInfoEntity;
        dismissErrorView();
        dismissChargeView();
        dismissPlayEndView();
        dismissTryseeEndView();
        dismissDeviceWarningView();
        playType = playInfoEntity.getPlayType();
        cloudType = playInfoEntity.getCloudType();
        videoSize = playInfoEntity.getSize();
        player = playInfoEntity.getPlayer();
        isPure = playInfoEntity.isPure();
        isPreview = playInfoEntity.isPreview();
        pureDesc = playInfoEntity.getPureDesc();
        PlayInfoEntity.DramAttrEntity dramAttr = playInfoEntity.getDramaAttr();
        if (dramAttr != null) {
            descp = dramAttr.getDescp();
            videoEndTime = dramAttr.getCredits();
            saveLocalLog("--onInitSuccess---videoEndTime： " + videoEndTime);
        }
        if (isPreview) {
            previewDur = playInfoEntity.getPreviewDur();
            showTryseeToastView();
        }

        String urls = playInfoEntity.getPlayUrl();
        // The play URL's host becomes the app-wide play host, a ping starts, and the video view
        // receives the IPs resolved for that host. A malformed URL is only logged, and everything
        // else continues.
        if (!TextUtils.isEmpty(urls)) {
            try {
                URL url = new URL(urls);
                ZalneNiaApplication.getInstance().playHost = url.getHost();
                pingStart();
                FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save("host--->" + url.getHost());
                String[] ips = OkHttpDns.getInstance(ZalneNiaApplication.getInstance()).getIps(url.getHost());
                FeedBackUtil.getInstance(getContext().getApplicationContext()).save("ips--->" + Arrays.toString(OkHttpDns.getInstance(ZalneNiaApplication.getInstance()).getIps(url.getHost())));
                binding.videoView.setIps(ips);
            } catch (MalformedURLException e) {
                e.printStackTrace();
                saveLocalLog("ips出错 --->" + e.toString());
            }
        }


        saveLocalLog("onInitSuccess --> ipId:" + (dramAttr != null ? dramAttr.getIpId() : null));
        saveLocalLog("onInitSuccess --> isPreview:" + isPreview);
        saveLocalLog("onInitSuccess --> playType:" + playType + " ,player:" + player + " ,cloudType:" + cloudType + " ,videoSize:" + videoSize + ",isPure: " + isPure);
        // Offline playback stops here, so local subtitles depend only on the four-argument
        // onPlayLocalVideo.
        if (!isOnline) {
            return;
        }
        if (isPure) {
            binding.subtitleLayout.setVisibility(VISIBLE);
        } else {
            binding.subtitleLayout.setVisibility(GONE);
        }
        if (isPure && NetworkUtil.isConnected(ZalneNiaApplication.getInstance())) {
            //如果是sss + sss 不下载
            if (dramAttr != null && IpIdChecker.getInstance().isIpIdInList(dramAttr.getIpId()) && (SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).getSubConf() == 1 || SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).getSubConf() == 3)) {
                saveLocalLog("onInitSuccess --> sss,英文，双语，不下载字幕,不展示字幕");
                binding.subtitleLayout.setVisibility(View.GONE);
                isSubtitleCorrect = true;
                mSrtList = null;
            } else {
                saveLocalLog("onInitSuccess --> 开始下载字幕文件");
                // isOnline is always true at this point, so the id passed is "1000" when there are
                // no drama attributes and the drama's id otherwise.
                if (playInfoEntity.getDramaAttr() == null) {
                    downLoadSubtitle(playInfoEntity.getSubtitleUrl(), isOnline ? "1000" : ipId);
                } else {
                    downLoadSubtitle(playInfoEntity.getSubtitleUrl(), isOnline ? playInfoEntity.getDramaAttr().getIpId() : ipId);
                }
            }
        }
    }

    @Override
    public void onPlayOnlineVideo(String quality) {
        saveLocalLog(" -------> onPlayOnlineVideo");
        isOnline = true;
        // Online loads pass no local URL and time 0. resetParas inside setInfo clears the old
        // overlays and progress first.
        setInfo(VideoViewBuilder.ResourceType.online, null, quality, 0);
    }

    @Override
    public void onPlayLocalVideo(String localPath) {
        isOnline = false;
        // Local loads reuse the stored quality type and pass time 5.
        setInfo(VideoViewBuilder.ResourceType.local, localPath, QualityPrefs.getInstance(ZalneNiaApplication.getInstance()).getQualityType(), 5);
    }

    public void onChangedSuccess(String quality) {
        // Reload path of a quality change, called from onPrepared. It only stores and toasts the
        // quality, because onPrepared handles the seek and playback.
        Log.i("ALI_PLAYER", "onChangedSuccess========= quality : " + quality);
        saveLocalLog("onChangeQualitySuccess：" + quality);
        onChangedSuccessToast(quality);
    }

    private void onChangedSuccessToast(String quality) {
        // Saves first, then reads the value back. "FD", "LD", "SD" and "HD" each toast their own
        // string, with the extra-data notice when isFrom4G is set. Any other value is saved
        // without a toast.
        QualityPrefs.getInstance(ZalneNiaApplication.getInstance()).setQualityType(quality);
        if (QualityPrefs.getInstance(ZalneNiaApplication.getInstance()).getQualityType().equals("FD")) {
            ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), getContext().getString(R.string.quality_fluent) + (isFrom4G ? "即将消耗流量" : ""));
        } else if (QualityPrefs.getInstance(ZalneNiaApplication.getInstance()).getQualityType().equals("LD")) {
            ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), getContext().getString(R.string.quality_low) + (isFrom4G ? "即将消耗流量" : ""));
        } else if (QualityPrefs.getInstance(ZalneNiaApplication.getInstance()).getQualityType().equals("SD")) {
            ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), getContext().getString(R.string.quality_stand) + (isFrom4G ? "即将消耗流量" : ""));
        } else if (QualityPrefs.getInstance(ZalneNiaApplication.getInstance()).getQualityType().equals("HD")) {
            ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), getContext().getString(R.string.quality_1080) + (isFrom4G ? "即将消耗流量" : ""));
        }
    }

    public void setInfo(VideoViewBuilder.ResourceType resourceType, String localUrl, String quality, int time) {
        // Entry point for every load. It remembers the arguments for replay, clears the long-press
        // view, the play limit and the overlays, resets progress and the prepared flag, then
        // builds the request. id, lang, type, sType, startType, isSkip and xchain are read as they
        // stand at call time, so they must be set first. The request asks for no autoplay.
        this.resourceType = resourceType;
        this.localUrl = localUrl;
        this.quality = quality;
        this.time = time;
        isNeedReplayByReset = false;
        binding.longPressSpeedView.dismiss();
        PlayLimitController.reset();
        resetParas();
        // Example: system config 2 sends pure 0 whatever subConf holds. Any other system config
        // sends subConf unchanged.
        int subConf = SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).getSysConf() == 2 ? 0 : SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).getSubConf(); //getSubConf
        final AuthRequestEntity config = new AuthRequestBuilder()
                .setToken(TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getToken())
                .setRefreshToken(TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getRefreshToken())
                .setUTag(TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getUTag())
                .setContentId(id)
                .setContext(ZalneNiaApplication.getInstance())
                .setDefinition(quality)
                .setLang(lang)
                .setType(type)
                .setSType(sType)
                .setMediaType(1)
                .setcTime(time)
                .setrTime(time)
                .setwTime(time)
                .setStartType(startType)
                .setVipState(String.valueOf(VipManager.getInstance().getVipState()))
                .setSkip(isSkip)
                .setPure(subConf)
                .setResourceType(resourceType)
                .setAutoPlay(false)
                .setLocalUrl(localUrl)
                .setXchain(xchain)
                .build();
        // Handing the request to the video view starts the load. Results come back through
        // onInitSuccess or onInitFailure, then onPrepared.
        binding.videoView.setAuthRequestEntity(config);
        binding.videoView.setScaleMode(2);
        showLoadingView(1);
    }

    public void seekToBreakPoint(long pos) {
        binding.videoView.seekTo(pos);
    }

    public void onPlayLocalVideo(String videoName, String subtitleUrl, String ipId, long breakPointTime) {
        saveLocalLog(" -------> onPlayLocalVideo--hasNet: " + NetworkUtil.isConnected(ZalneNiaApplication.getInstance()));
        this.ipId = ipId;
        // Consumed by the next onPrepared, which seeks here once the local file is ready.
        breakPlayPosition = breakPointTime;
        // A listed id hides the subtitle layout and skips the download. Other ids download first,
        // before setInfo starts the local load.
        if (IpIdChecker.getInstance().isIpIdInList(String.valueOf(ipId))) {
            binding.subtitleLayout.setVisibility(View.GONE);
        } else {
            downLoadSubtitle(subtitleUrl, ipId);
        }
        isOnline = false;
        setInfo(VideoViewBuilder.ResourceType.local, videoName, QualityPrefs.getInstance(ZalneNiaApplication.getInstance()).getQualityType(), 5);
    }


    private void downLoadSubtitle(String subtitleUrl, String ipId) {
        // Cleared first, so cues from the previous video never show for the new one.
        mSrtList = null;
        if (!TextUtil.isEmpty(subtitleUrl)) {
            // Only URLs ending in .srt are downloaded, and results arrive in mDownloadListener.
            // Any other non-empty URL shows error view 1 and marks the subtitles incorrect.
            if (subtitleUrl.endsWith(".srt")) {
                SubtitleDownloader.getInstance().download(subtitleUrl, ipId);
                SubtitleDownloader.getInstance().setOnDownloadListener(mDownloadListener);
            } else {
                isSubtitleCorrect = false;
                binding.subtitleErrorView.show(1);
            }
            // Any non-empty URL marks both pure flags true. An empty URL clears only isLocalPure
            // and leaves isPure as PlayInfoEntity set it.
            isLocalPure = true;
            isPure = true;
        } else {
            isLocalPure = false;
        }

    }

    /**
     * Fresh and already-cached files are parsed the same way. A parse failure shows error view 3,
     * a download failure shows error view 2, and the cue list cleared when the download started
     * stays empty in both cases.
     */
    private SubtitleDownloader.SubtitleDownloadListener mDownloadListener = new SubtitleDownloader.SubtitleDownloadListener() {
        @Override
        public void onDownloadStart() {
        }

        @Override
        public void onProgress(int progress) {
        }

        @Override
        public void onDownLoadSuccess(File file) {
            binding.subtitleErrorView.dismiss();
            try {
                // Any exception from parsing, not only an I/O failure, ends in the catch, which
                // shows error view 3.
                mSrtList = SubtitleParser.loadVideoSubtitles(file.getPath());
                isSubtitleCorrect = true;
            } catch (Exception e) {
                binding.subtitleErrorView.show(3);
                isSubtitleCorrect = false;
                saveLocalLog("解析字幕异常，e：" + e.toString());
            }
        }

        @Override
        public void hadDownLoad(File file) {
            binding.subtitleErrorView.dismiss();
            try {
                mSrtList = SubtitleParser.loadVideoSubtitles(file.getPath());
                isSubtitleCorrect = true;
            } catch (Exception e) {
                binding.subtitleErrorView.show(3);
                isSubtitleCorrect = false;
                saveLocalLog("解析字幕异常，e：" + e.toString());
            }
        }

        @Override
        public void onDownLoadFail(@NonNull String reason) {
            saveLocalLog("下载字幕异常，e：" + reason);
            binding.subtitleErrorView.show(2);
            isSubtitleCorrect = false;
        }
    };

    private void setGuestAction() {
        // Tap asks the listener for a screen change. Double tap toggles playback when prepared,
        // unlocked, playable and not loading. A horizontal drag moves a target in 1 s steps and
        // seeks on release. A left long press rewinds 5 s every 1200 ms, a right long press plays
        // at 2x, and both end in onLongPressEnd.
        setVideoGestureListener(new VideoGestureListener() {
            @Override
            public void onLongPressEnd() {
                Log.i("checkLong", "长按结束");
                // Restores the stored speed, undoing the 2x of a right press. It also runs after a
                // left press, where the speed was never changed.
                binding.videoView.setPlaySpeed(QualityPrefs.getInstance(getContext()).getPlaySpeed());
                if (null != rewindTask && !rewindTask.isDisposed()) {
                    rewindTask.dispose();
                }
                binding.longPressSpeedView.dismiss();
                if (onPlayActionListener != null) {
                    onPlayActionListener.onLongPressEnd();
                }
            }

            @Override
            public void onDown(MotionEvent e) {
                Log.d(TAG, "=== onDown === ");
            }


            @Override
            public void onSingleTapGesture(MotionEvent e) {
                Log.d(TAG, "=== onSingleTapGesture === isPrepared: " + isPrepared);
                if (onPlayActionListener != null) {
                    onPlayActionListener.onScreenChange();
                }
            }

            @Override
            public void onDoubleTapGesture(MotionEvent e) {
                boolean loadingShowing = isLoadingShowing();
                Log.d(TAG, "=== onDoubleTapGesture === isLoadingShowing: " + loadingShowing);
                Log.d(TAG, "=== onDoubleTapGesture === isLock: " + isLock + "=== isPrepared: " + isPrepared);
                if (!isPrepared) {
                    return;
                }
                if (isLock) {//当前锁屏
                    return;
                }
                if (!isCanPlay()) {
                    return;
                }
                if (loadingShowing) {
                    return;
                }
                changePlayState();
            }

            @Override
            public void onFF_REWGesture(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                Log.d(TAG, "=== onFF_REWGesture === isLock: " + isLock + "==isPrepared: " + isPrepared);
                if (!isPrepared) {
                    return;
                }
                if (isLock) {//当前锁屏
                    return;
                }
                // Dragging while paused does nothing.
                if (!isPlaying()) {
                    return;
                }
                if (!isCanPlay()) {
                    return;
                }
                if (!mIsFullScree) {
                    binding.playerControllerView.dismiss();
                }
                showPlayGestureView();
                handlerSeekProgress(e1, e2, distanceX, distanceY);
                updateProgress(mControlSeekTime, mTotalTime);
            }

            @Override
            public void onEndFF_REW(MotionEvent event) {
                Log.d(TAG, "=== onEndFF_REW ===isPlayGestureViewVisible： " + isPlayGestureViewVisible());
                if (isPlayGestureViewVisible()) {
                    binding.playGestureView.dismiss();
                    // The seek happens only on release, and only if a drag showed the gesture
                    // view.
                    binding.videoView.seekTo(mControlSeekTime);
                    if (!mIsFullScree) {
                        binding.playerControllerView.show();
                    }
                }
                // Clears mMoveDone so the next drag starts again from the real player position.
                resetGestureAttribute();
            }

            @Override
            public void onLongPressStartLeft() {
                if (!isPrepared) {
                    return;
                }
                if (isLock) {//当前锁屏
                    return;
                }
                // Long presses are disabled in listen state, like double tap and drag guards, but
                // they also require active playback.
                if (isListenState) {
                    return;
                }
                if (!isPlaying()) {
                    return;
                }
                vibrator.vibrate(45);
                rewindInterval();
                if (mIsFullScree) {
                    dismissPlayControllerView();
                }
                Log.i("checkLong", "长按左侧");
                binding.longPressSpeedView.showRewind();
                if (onPlayActionListener != null) {
                    onPlayActionListener.onLongPressStart();
                }
            }

            @Override
            public void onLongPressStartRight() {
                if (!isPrepared) {
                    return;
                }
                if (isLock) {//当前锁屏
                    return;
                }
                if (isListenState) {
                    return;
                }
                if (!isPlaying()) {
                    return;
                }
                vibrator.vibrate(45);
                // 2x speed lasts until onLongPressEnd restores the stored speed.
                binding.videoView.setPlaySpeed(2);
                if (mIsFullScree) {
                    dismissPlayControllerView();
                }
                Log.i("checkLong", "长按右侧");
                binding.longPressSpeedView.showForward();
                if (onPlayActionListener != null) {
                    onPlayActionListener.onLongPressStart();
                }
            }
        });
    }

    private void handlerSeekProgress(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        float oldX = e1.getX();
        Log.d(TAG, "-------------------------------handlerSeekProgress---------start----------");
        Log.d(TAG, "handlerSeekProgress--mOldX: " + oldX);

        long currentPosition = 0;
        // Only ACTION_MOVE events count. The first move starts 1000 ms ahead of or behind the
        // player's position, with direction taken from the down event's x. Later moves step 1000
        // ms from the last target, with direction taken from the previous move's x. Example:
        // position 30000 and a first move to the right gives 31000; a next move further left gives
        // 30000. A move at an equal x counts as a move left.
        if (e2.getAction() == MotionEvent.ACTION_MOVE) {
            if (mMoveDone) {
                mTotalTime = (int) binding.videoView.getDuration();
                currentPosition = binding.videoView.getCurrentPosition();
                Log.d(TAG, "mMoveDone==true--e2.getX(): " + e2.getX());
                if (e2.getX() - mExX > 0) {
                    mControlSeekTime += 1000;
                    Log.d(TAG, "mMoveDone==true--向右滑---");
                } else {
                    mControlSeekTime -= 1000;
                    Log.d(TAG, "mMoveDone==true--向左滑---");
                }
                // Clamped to [0, duration] so the gesture view and the later seek stay in range.
                if (mControlSeekTime > mTotalTime) {
                    mControlSeekTime = mTotalTime;
                } else if (mControlSeekTime < 0) {
                    mControlSeekTime = 0;
                }
                Log.d(TAG, "mMoveDone==true--mControlSeekTime: " + mControlSeekTime);
                Log.d(TAG, "mMoveDone==true--mCurrPosition: " + currentPosition);
                mExX = (int) e2.getX();
                Log.d(TAG, "mMoveDone==true--mExX: " + mExX);

            } else {
                Log.d(TAG, "mMoveDone==false----");

                mTotalTime = (int) binding.videoView.getDuration();
                mExX = (int) e2.getX();
                Log.d(TAG, "mMoveDone==false--mExX: " + mExX);

                currentPosition = binding.videoView.getCurrentPosition();
                Log.d(TAG, "mMoveDone==false--e2.getX(): " + e2.getX());
                if (e2.getX() - oldX > 0) {
                    mControlSeekTime = currentPosition + 1000;
                    Log.d(TAG, "mMoveDone==false--向右滑---");
                } else {
                    mControlSeekTime = currentPosition - 1000;
                    Log.d(TAG, "mMoveDone==false--向左滑---");
                }
                if (mControlSeekTime > mTotalTime) {
                    mControlSeekTime = mTotalTime;
                } else if (mControlSeekTime < 0) {
                    mControlSeekTime = 0;
                }
                Log.d(TAG, "mMoveDone==false--mControlSeekTime: " + mControlSeekTime);
                Log.d(TAG, "mMoveDone==false--mCurrPosition: " + currentPosition);
                mMoveDone = true;
            }
            Log.d(TAG, "-------------------------------handlerSeekProgress---------end----------");
        }
    }

    private void updateProgress(long position, int totalTime) {
        binding.playGestureView.updateProgress(position, totalTime);

    }

    private void rewindInterval() {
        if (null != rewindTask && !rewindTask.isDisposed()) {
            rewindTask.dispose();
        }
        // Replaces any running rewind. The first tick fires immediately, then one every 1200 ms,
        // observed on the main thread because each tick seeks the video view.
        rewindTask = Observable.interval(0, 1200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rewindConsumer);
    }

    private final Consumer<Long> rewindConsumer = new Consumer<Long>() {
        @Override
        public void accept(Long aLong) {
            // Does nothing until a positive duration is known. Example: position 12000 seeks to
            // 7000, and position 3000 seeks to 0 instead of going negative.
            if (binding.videoView.getDuration() > 0) {
                int currentPosition = (int) binding.videoView.getCurrentPosition();
                if (currentPosition > 5000) {
                    currentPosition = (currentPosition - 5000);
                } else {
                    currentPosition = 0;
                }
                binding.videoView.seekTo(currentPosition);
            }
        }
    };


    private boolean isLoadingShowing() {
        return binding.loadingView.getVisibility() == VISIBLE;
    }

    public boolean isPlayGestureViewVisible() {
        return binding.playGestureView.getViewVisibility() == VISIBLE;
    }

    private void showPlayGestureView() {
        if (binding.playGestureView.getViewVisibility() == GONE) {
            Log.d(TAG, "=== showPlayGestureView === ");
            binding.playGestureView.show();
        }
    }

    @Override
    public boolean isPlaying() {
        Log.d(TAG, "isPlaying: " + binding.videoView.isPlaying());
        return binding.videoView.isPlaying();
    }

    private boolean isListenLimitValid() {
        // Returns true only when listen state and the limit are both on and the type is -1:
        // playback pauses, the listener hears the limit end, and onCompletion stops. With the
        // limit on and any other type, it saves the limit time and returns false so normal
        // completion runs.
        if (isListenState && isSetListenLimit) {
            if (listenLimitType == -1) {
                Log.i("SRT", "=== isListenLimitValid ===本集播放完毕===");
                saveLocalLog("=== isListenLimitValid ===本集播放完毕===");
                onPauseMedia();
                if (onPlayActionListener != null) {
                    onPlayActionListener.onListenLimitTimeEnd();
                }
                return true;
            } else {
                Log.i("SRT", "=== isListenLimitValid ===定时完成一截===");
                saveLocalLog("=== isListenLimitValid ===定时完成一截===");
                getPlayerSmallListenView().saveLimitTime();
            }
        }
        return false;
    }

    private void resetGestureAttribute() {
        Log.d(TAG, "=== onFF_REWGesture === resetGestureAttribute---");
        mControlSeekTime = 0;
        mMoveDone = false;
    }

    public void checkIsShowGestureGuideView(OnGestureGuideCompleteListener mCompleteListener) {
        // Skipped in listen state or when the guide is not needed. Gestures are disabled while the
        // guide is pending. In full screen it reports start and shows the guide 1000 ms later
        // through mHandler; otherwise it enables gestures again straight away.
        this.mGestureGuideCompleteListener = mCompleteListener;
        if (!isListenState && isNeedShowGestureGuideView()) {
            Log.d(TAG, "--needShowGestureGuideView----");
            Log.d(TAG, "--needShowGestureGuideView----mGestureEnable==" + mGestureEnable);
            mGestureEnable = false;
            if (mIsFullScree) {
                Log.d(TAG, "--needShowGestureGuideView--show--gesture---guide---");
                mCompleteListener.start();
                //延时展示引导层
                mHandler.sendEmptyMessageDelayed(MSG_WHAT_SHOW_GESTURE_GUIDE_DELAY, 1000);
            } else {
                Log.d(TAG, "--needShowGestureGuideView-------");
                mGestureEnable = true;
            }
        }
    }

    private void showGestureGuideViewByFirst() {
        Log.d(TAG, "--showGestureGuideViewByFirst--");
        // Hides the controller, then shows the guide. On completion it enables the screen lock
        // through the listener before forwarding complete to the stored listener.
        dismissPlayControllerView();
        showGestureGuideView(new OnGestureGuideCompleteListener() {
            @Override
            public void start() {
                Log.d(TAG, "--playState---onStartMedia---needShowGestureGuideView==true--start--");
                if (mGestureGuideCompleteListener != null) {
                    mGestureGuideCompleteListener.start();
                }
            }

            @Override
            public void complete() {
                Log.d(TAG, "--playState---onStartMedia---needShowGestureGuideView==true--complete--");
                if (onPlayActionListener != null) {
                    onPlayActionListener.onScreenLockEnable();
                }
                if (mGestureGuideCompleteListener != null) {
                    mGestureGuideCompleteListener.complete();
                }
            }
        });
    }
}
