/*
 * Plays one tree video: it inflates a video view with stacked overlay views (loading, error, no
 * network, charge, trial, device warning, casting, listen mode, swipe and long-press badges),
 * builds an auth request from stored tokens, and hands it to the video view. The video view
 * reports back through IVideoViewCallBack, and those callbacks decide which overlay is visible and
 * drive the controller bar. In subtitle-only ("pure") mode, progress ticks move a cursor through a
 * parsed cue list to show the current line. User input comes from the gesture listener and from
 * EventPlayMessage events that the controller bar, stall view and listen view post. Changes go
 * back out as events tagged with CLASS_NAME. Swipe seeking, quality reloads and subtitle sync each
 * keep their own shared fields, which are reset in setInfo and onPrepared.
 */
package com.zalnenia.client.phone.widget.tree;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.parent.playertool.view.PlayerLongPressView;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.FeedbackLogUploader;
import com.zalnenia.client.phone.utils.FeedbackLogUploader2;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.PlayLimitController;
import com.zalnenia.client.phone.utils.SubtitleDownloader;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.audioRecordUtils.SubtitleParser;
import com.zalnenia.client.phone.utils.lecast.LeCastController;
import com.zalnenia.client.phone.utils.ping.PingEventListener;
import com.zalnenia.client.phone.utils.ping.Pinger;
import com.zalnenia.client.phone.utils.ping.PingStepCallBack;
import com.zalnenia.client.phone.utils.prefs.QualityPrefs;
import com.zalnenia.client.phone.utils.prefs.SubtitlePrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.widget.play.AbsPlayerView;
import com.zalnenia.client.phone.widget.play.PlayCartonView;
import com.zalnenia.client.phone.widget.play.PlayerChargeView;
import com.zalnenia.client.phone.widget.play.PlayerControllerViewTreeDot;
import com.zalnenia.client.phone.widget.play.PlayerDevicesWarningView;
import com.zalnenia.client.phone.widget.play.PlayerDlnaViewV2;
import com.zalnenia.client.phone.widget.play.PlayerErrorView;
import com.zalnenia.client.phone.widget.play.PlayerForbidTipView;
import com.zalnenia.client.phone.widget.play.PlayerGestureView;
import com.zalnenia.client.phone.widget.play.PlayerListenViewForTree;
import com.zalnenia.client.phone.widget.play.PlayerNoNetView;
import com.zalnenia.client.phone.widget.play.PlayerSubtitleErrorView;
import com.zalnenia.client.phone.widget.play.PlayerTreeTopView;
import com.zalnenia.client.phone.widget.play.PlayerTryseeEndView;
import com.zalnenia.client.phone.widget.play.PlayerTryseeToastView;
import com.zalnenia.client.phone.widget.play.TreePlayerLoadingView;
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
import com.zalnenia.playerkit.view.ZalneniaVideoView;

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

/**
 * Player view for tree content. It wraps ZalneniaVideoView with overlay views, handles gestures and
 * pure-subtitle sync, and reports state through EventPlayMessage events tagged with CLASS_NAME.
 */
public class TreeVideoPlayerView extends AbsPlayerView implements IVideoViewCallBack
{
    private static final String TAG = "TreeVideoPlayerView";

    /**
     * Every EventPlayMessage this view posts carries this tag, so subscribers can filter by
     * sender, just as onEventDispose filters the senders it listens to.
     */
    public static String CLASS_NAME = TreeVideoPlayerView.class.getName();

    /**
     * Operate codes posted on EventBus with CLASS_NAME. Receivers tell them apart only by number,
     * so the values of these event codes must stay distinct from one another.
     */
    public static final int MSG_WHAT_PLAY_ERROR = 13;

    public static final int MSG_WHAT_GET_PHASE_WORD = 14;

    public static final int SHOW_HIGH_LIGHT_WORD = 15;

    public static final int ON_COMPLETE_CYCLE_STATE = 16;

    /**
     * Handler "what" codes for mHandler, not EventBus codes. Its value 1 does not clash with
     * ON_PREPARE because the two travel on different channels.
     */
    public static final int MSG_WHAT_PLAY_TIME_HIDE_CONTROLLER_VIEW = 1;

    /**
     * This is a message code, not a delay. onStartMedia posts it with a 1000 ms delay.
     */
    public static final int MSG_WHAT_SHOW_GESTURE_GUIDE_DELAY = 200;

    public static final int ON_PREPARE = 1;

    public static final int ON_COMPLETE = 3;

    public static final int SHOW_TRYSEE_END = 4;

    public static final int SCREEN_CHANGE = 5;

    public static final int TOP_BAR_SHOW_BACK = 18;

    public static final int TOP_BAR_HIDE_BACK = 19;

    public static final int VIDEO_SEEK_START = 17;

    /**
     * Every playback call (start, pause, seek, speed, release, quality) goes through this bound
     * video view. initView registers this class as its callback.
     */
    @BindView(R.id.video_view)
    ZalneniaVideoView zalneniaVideoView;

    @BindView(R.id.subtitle_layout)
    LinearLayout subtitleLayout;

    @BindView(R.id.en_subtitle_text)
    TextView enSubtitleText;

    @BindView(R.id.ch_subtitle_text)
    TextView chSubtitleText;

    @BindView(R.id.player_loading_view)
    TreePlayerLoadingView playerLoadingView;

    @BindView(R.id.player_error_view)
    PlayerErrorView playerErrorView;

    @BindView(R.id.player_no_net_view)
    PlayerNoNetView playerNoNetView;

    @BindView(R.id.play_bottom_shadow_view)
    ImageView playBottomShadowView;

    /**
     * Shows progress and playback state. It posts its own EventPlayMessage events (toggle, seek
     * start, seek to), which onEventDispose handles.
     */
    @BindView(R.id.player_controller_view)
    PlayerControllerViewTreeDot playerControllerView;

    @BindView(R.id.player_tree_top_view)
    public PlayerTreeTopView playerTreeTopView;

    @BindView(R.id.player_carton_view)
    PlayCartonView playerCartonView;

    @BindView(R.id.player_gesture_view)
    PlayerGestureView playerGestureView;

    @BindView(R.id.player_subtitle_error_view)
    PlayerSubtitleErrorView playerSubtitleErrorView;

    /**
     * The audio-only overlay. While it is visible, swipes, taps and long presses are ignored, and
     * onProgressUpdate feeds it progress only when a listen limit is set.
     */
    @BindView(R.id.player_listen_view_for_tree)
    PlayerListenViewForTree playerListenViewForTree;

    @BindView(R.id.player_trysee_toast_view)
    PlayerTryseeToastView playerTryseeToastView;

    @BindView(R.id.player_trysee_end_view)
    PlayerTryseeEndView playerTryseeEndView;

    @BindView(R.id.player_forbid_tip_view)
    PlayerForbidTipView playerForbidTipView;

    @BindView(R.id.player_charge_view)
    PlayerChargeView playerChargeView;

    @BindView(R.id.player_devices_warning_view)
    PlayerDevicesWarningView playerDevicesWarningView;

    @BindView(R.id.player_dlna_view)
    PlayerDlnaViewV2 playerDlnaView;

    /**
     * The forward and rewind badge shown during long presses. setInfo and displayReset dismiss it.
     */
    @BindView(R.id.playerLongPressView)
    PlayerLongPressView playerLongPressView;

    /**
     * Set to true only by onPlayOnlineVideo and to false by the onPlayLocalVideo overloads. It
     * picks the error-report tag, the source of the subtitle ipId, and which flag getSubtitlePure
     * returns.
     */
    private boolean isOnline = false;

    private String localUrl;

    /**
     * Passed to setInfo and copied into all three time fields of the auth request. Local plays
     * pass 5 and online plays pass 0.
     */
    private int time;

    /**
     * Kept with localUrl, quality and time so that setInfo can be called again with the same
     * arguments to replay after completion.
     */
    private VideoViewBuilder.ResourceType resourceType;

    /**
     * Parsed cues. The forward scan and binarySearch2 both assume they are sorted by begin time
     * and do not overlap. The list is replaced by a subtitle download or by setSubtitle.
     */
    private List<SubtitleEntity> mSrtList;

    private String quality;

    /**
     * Set only on the reload path of changeQuality. onPrepared reads it to resume at
     * breakPlayPosition and show the success toast, then clears it.
     */
    private boolean isChangeQuality = false;

    /**
     * When true, the fluent-quality ("FD") success toast is skipped. resetParas clears it, so
     * changeQuality must set it after the reload call.
     */
    private boolean isFrom4G = false;

    private LinearLayout.LayoutParams chSubtitleTextParas;

    private LinearLayout.LayoutParams enSubtitleTextParas;

    /**
     * Resume position in milliseconds. A value of 0 means no resume. onPrepared seeks to it only
     * while isChangeQuality is set, and then zeroes it.
     */
    private long breakPlayPosition;

    /**
     * The subtitle text sizes and margins below are computed once in initView from design pixel
     * values, and changeSubtitle reuses them.
     */
    private int oneLineTextSize;

    private int twoLineChTextSize;

    private int twoLineEnTextSize;

    private int oneLineBottomMargin;

    private int twoLineChBottomMargin;

    /**
     * On completion, a cycling player posts ON_COMPLETE_CYCLE_STATE instead of pausing the
     * controller and posting ON_COMPLETE.
     */
    private boolean isCycle = false;

    private boolean isCanPlay = true;

    /**
     * playType and player come from the play info. Together with isOnline, they decide whether
     * changeQuality switches tracks in place or reloads.
     */
    private int playType;

    /**
     * While locked, all gestures are ignored, except a single tap, which posts SCREEN_CHANGE.
     */
    private boolean isLock = false;

    /**
     * Set by onCompletion and cleared by resetParas. While it is true, a play toggle or showing
     * the listen view restarts playback through setInfo instead of resuming.
     */
    private boolean isComplete = false;

    private String ipId;

    private int player;

    /**
     * True only after a subtitle file has been parsed. A failed download, a failed parse or a URL
     * that is not .srt sets it to false.
     */
    private boolean isSubtitleCorrect = false;

    /**
     * Trial playback. Completion then shows the trial-end view, and previewDur is handed to the
     * trial toast.
     */
    private boolean isPreview = false;

    private int previewDur;

    /**
     * Ping report text. pingStart creates it with the host line, and pingCallback appends the
     * result before saving it.
     */
    private StringBuffer pingStr;

    private int cloudType = 1;

    /**
     * Set from outside. While true, isCanPlay reports false, which blocks gestures and swipe
     * seeking.
     */
    private boolean isShowWord=false;

    /*是否采用纯字幕模式*/
    private boolean isPure = false;

    private int videoSize;

    /**
     * The quality requested by the last changeQuality call. onPrepared hands it to
     * onChangedSuccess(String) after a reload.
     */
    private String mQuality;

    private int mTotalTime;

    public boolean mMoveDone = false;                        //手势滑动是否完成一次左右滑动操作

    private int mExX;                                        //记录最后一次手势滑动的X坐标

    /**
     * Target position of a swipe seek in milliseconds. It moves in 1000 ms steps per move event
     * and is clamped to [0, mTotalTime]. It is committed in onEndFF_REW and reset to 0 by
     * resetGestureAttribute.
     */
    private long mControlSeekTime;

    private long mCurrPosition;

    /**
     * Explanation returned with the play info for a subtitle failure. getSubtitleFailDesc renders
     * it.
     */
    private String pureDesc = "";

    /**
     * True when downLoadSubtitle received a non-empty URL. getSubtitlePure returns it for local
     * playback instead of isPure.
     */
    private boolean isLocalPure = false;

    /**
     * Cursor into mSrtList for the forward scan. onPrepared resets it to 0, and subtitleLocate
     * moves it after a jump.
     */
    private int currentSrtListIndex;

    /**
     * Set when the current position falls between cues. onProgressUpdate then relocates by binary
     * search on each tick instead of scanning forward.
     */
    private boolean isNeedLocate = false;

    /**
     * When false, subtitle syncing is skipped entirely. Online plays force it to true, and local
     * plays take any nonzero argument as true.
     */
    private boolean isNew = true;

    private Vibrator vibrator;

    /**
     * The repeating rewind ticker of a left long press. It is disposed on long-press end,
     * displayReset, release, and before a new one starts.
     */
    private Disposable rewindTask;

    /**
     * Chapter points handed to the controller bar together with the current duration.
     */
    private List<Integer> dotList;

    /**
     * 是否是音频内容 true 为是
     */
    private boolean isListenState = false;
    /**
     * When set, onProgressUpdate also feeds progress to the listen view while that view is
     * visible.
     */
    private boolean isSetListenLimit = false;
    private long listenLimitType = 0;

    @Override
    public void onLog(int level, String info)
    {
        AliLogUtil.getInstance(ZalneNiaApplication.getAppContext()).save(info);
    }

    @Override
    public void onChangedSuccess(int index)
    {
        saveLocalLog("onChangeQualitySuccess：" + index);
        String quality = zalneniaVideoView.getCurrentDefinitionByIndex(index);
        onChangedSuccessToast(quality);
        zalneniaVideoView.start();
        dismissLoadingView();
    }

    public TreeVideoPlayerView(@NonNull Context context)
    {
        super(context);
        initView();
    }

    public TreeVideoPlayerView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView();
    }

    public TreeVideoPlayerView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * All three constructors call this method. The layout must be inflated before ButterKnife
     * binds, and binding must happen before any bound view's layout params are read below.
     */
    public void initView()
    {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.module_activity_player_tree_video_view, this);
        this.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        ButterKnife.bind(this, view);
        // Registered here and again on reattach, and unregistered in onDetachedFromWindow.
        EventBus.getDefault().register(this);
        RelativeLayout.LayoutParams topBar = (RelativeLayout.LayoutParams) playerTreeTopView.getLayoutParams();
        // Margins and heights are scaled from design pixel values through resolutionUtil, so the
        // overlays keep their proportions across screen sizes.
        topBar.topMargin = resolutionUtil.px2dp2pxHeight(63.36f);
        RelativeLayout.LayoutParams cartonLayoutParams = (RelativeLayout.LayoutParams) playerCartonView.getLayoutParams();
        cartonLayoutParams.bottomMargin = resolutionUtil.px2dp2pxHeight(150f);

        RelativeLayout.LayoutParams controllerLayoutParams = (RelativeLayout.LayoutParams) playerControllerView.getLayoutParams();
        controllerLayoutParams.height = resolutionUtil.px2dp2pxHeight(167.04f);
        // The subtitle params are kept as fields so changeSubtitle can change bottom margins in
        // place later.
        chSubtitleTextParas = (LinearLayout.LayoutParams) chSubtitleText.getLayoutParams();
        enSubtitleTextParas = (LinearLayout.LayoutParams) enSubtitleText.getLayoutParams();
        //控制只试看提示
        RelativeLayout.LayoutParams tryseeToastLayoutParams = (RelativeLayout.LayoutParams) playerTryseeToastView.getLayoutParams();
        tryseeToastLayoutParams.bottomMargin = resolutionUtil.px2dp2pxHeight(86.4f);
        //控制字幕字号
        oneLineTextSize = resolutionUtil.px2sp2px(57.6f);
        twoLineChTextSize = resolutionUtil.px2sp2px(48.96f);
        twoLineEnTextSize = resolutionUtil.px2sp2px(57.6f);
        oneLineBottomMargin = resolutionUtil.px2dp2pxHeight(51.84f);
        twoLineChBottomMargin = resolutionUtil.px2dp2pxHeight(43.2f);
        playBottomShadowView.setBackgroundResource(R.drawable.play_bottom_shadow_bg_gradient);
        // From here on, the video view's init, progress, error and completion callbacks come to
        // this view.
        zalneniaVideoView.setIVideoViewCallBack(this);
        setGuestAction();
        // Used for the 45 ms buzz when a long press starts.
        vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
    }

    /**
     * Starts a new load. It stores the arguments so the same video can be replayed, clears the
     * subtitle text and progress, and builds an auth request from stored tokens plus inherited
     * fields such as id, lang, type and startType. The request sets no auto play, so the view
     * shows loading until onPrepared, an error, or an init failure replaces it.
     */
    public void setInfo(VideoViewBuilder.ResourceType resourceType, String localUrl, String quality, int time)
    {
        this.resourceType = resourceType;
        this.localUrl = localUrl;
        this.quality = quality;
        this.time = time;
        // Drops any long-press badge left over from the previous playback.
        playerLongPressView.dismiss();
        PlayLimitController.syncSetting();
        // Runs before the request is built. isFrom4G is cleared here, which is why changeQuality
        // sets it again after reloading.
        resetParas();
        AuthRequestEntity authRequestEntity = new AuthRequestBuilder()
                .setToken(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getToken())
                .setRefreshToken(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getRefreshToken())
                .setUTag(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getUtag())
                .setContentId(id)
                .setContext(ZalneNiaApplication.getAppContext())
                .setDefinition(quality)
                .setLang(lang)
                .setType(type)
                .setSType(sType)
                .setMediaType(1)
                .setcTime(time)
                .setrTime(time)
                .setwTime(time)
                .setStartType(startType)
                .setVipState(String.valueOf(VipManager.getInstance().getVip()))
                .setSkip(isSkip)
                .setPure(4)
                .setResourceType(resourceType)
                .setAutoPlay(false)
                .setLocalUrl(localUrl)
                .setXchain(xchain)
                .build();

        zalneniaVideoView.setAuthRequestEntity(authRequestEntity);
        zalneniaVideoView.setScaleMode(2);
        // The loading view stays up until onPrepared, onInitFailure or an error view dismisses it.
        showLoadingView();
    }

    @Override
    public void setIsScreenLock(boolean isLock)
    {
        this.isLock = isLock;
    }

    @Override
    public void setIsCycle(boolean isCycle)
    {
        this.isCycle = isCycle;
    }

    @Override
    public void setIpId(String ipId)
    {
        this.ipId = ipId;
    }

    @Override
    public void setRecommendIndex(int recommendIndex)
    {
        playerControllerView.setRecommendIndex(recommendIndex);
    }

    @Override
    public void onSeekComplete(AgentObj agentObj)
    {
        Log.i("SRT", "进度条---------->拖动结束了！！！！！！currentPos--> " + zalneniaVideoView.getCurrentPosition());
        if (!isPure)
        {
            return;
        }
        if (!isNew)
        {
            return;
        }
        subtitleLocate();
    }

    @Override
    public void onBufferingUpdate(AgentObj agentObj, int percent)
    {
    }

    @Override
    public void onVideoSizeChanged(AgentObj agentObj, int width, int height, int sarNum, int sarDen)
    {

    }

    @Override
    public boolean onError(AgentObj agentObj, int what, int extra)
    {
        showErrorView(what, getResources().getString(R.string.play_error_view_default_tip_text));
        EventLogReporter.getInstance().sendExceptionEvent("operate",
                !isOnline ? "player_local" : "player_video", String.valueOf(what),
                "extra:" + extra + "------->" + (this.playInfoEntity != null ? GsonUtils.toJson(this.playInfoEntity) : ""));
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, TreeVideoPlayerView.MSG_WHAT_PLAY_ERROR, what));
        playerCartonView.hide();
        return false;
    }

    @Override
    public boolean onError(AgentObj agentObj, int what, String errorStr)
    {
        showErrorView(what, getResources().getString(R.string.play_error_view_default_tip_text));
        EventLogReporter.getInstance().sendExceptionEvent("operate",
                !isOnline ? "player_local" : "player_video", String.valueOf(what),
                "errorStr:" + errorStr + "------->" + (this.playInfoEntity != null ? GsonUtils.toJson(this.playInfoEntity) : ""));
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, TreeVideoPlayerView.MSG_WHAT_PLAY_ERROR, what));
        playerCartonView.hide();
        return false;
    }

    @Override
    public void onInitSuccess(PlayInfoEntity playInfoEntity)
    {
        if (playInfoEntity == null)
        {
            return;
        }
        DateUtils.verifyServerTime(String.valueOf(playInfoEntity.getCurrentTime()));
        // Kept so onError can attach it to exception reports.
        this.playInfoEntity = playInfoEntity;

        dismissErrorView();
        dismissChargeView();
        dismissTryseeEndView();
        dismissDeviceWarningView();

        playType = playInfoEntity.getPlayType();
        cloudType = playInfoEntity.getCloudType();
        videoSize = playInfoEntity.getSize();
        player = playInfoEntity.getPlayer();
        isPure = playInfoEntity.isPure();
        isPreview = playInfoEntity.isPreview();
        pureDesc = playInfoEntity.getPureDesc();

        if (isPreview)
        {
            previewDur = playInfoEntity.getPreviewDur();
            showTryseeToastView();
        }
        if (playInfoEntity.getDramaAttr() != null)
        {
            ipName = playInfoEntity.getDramaAttr().getIpName();
        }
        String url = playInfoEntity.getPlayUrl();
        // The play URL's host becomes the app-wide currentHost. pingStart reads that value, so the
        // host is stored before the ping starts. A malformed URL is only logged, and the player
        // gets no IP list.
        if (!TextUtils.isEmpty(url))
        {
            try
            {
                URL u = new URL(url);
                ZalneNiaApplication.currentHost = u.getHost();
                pingStart();
                FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save("host--->" + u.getHost());
                String[] ips = OkHttpDns.getInstance(ZalneNiaApplication.getAppContext()).getIps(u.getHost());
                FeedBackUtil.getInstance(getContext().getApplicationContext()).save("ips--->" + Arrays.toString(OkHttpDns.getInstance(ZalneNiaApplication.getAppContext()).getIps(u.getHost())));
                // Passes the DNS-resolved addresses for the host to the player.
                zalneniaVideoView.setIps(ips);
            }
            catch (MalformedURLException e)
            {
                e.printStackTrace();
                saveLocalLog("ips出错 --->" + e.toString());
            }

        }
        saveLocalLog("onInitSuccess --> playType:" + playType + " ,player:" + player + " ,cloudType:" + cloudType + " ,videoSize:" + videoSize + ",isPure: " + isPure);
        // The layout is shown only in pure mode. Whether its two lines are visible is decided
        // separately by changeSubtitle.
        if (isPure)
        {
            subtitleLayout.setVisibility(VISIBLE);
        }
        else
        {
            subtitleLayout.setVisibility(GONE);
        }
        // A pure-subtitle file is fetched only while the network is up. Online playback takes the
        // IP id from the play info's drama attributes, or the stored ipId when there are none, and
        // local playback takes the stored ipId.
        if (isPure && NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext()))
        {
            saveLocalLog("onInitSuccess --> 开始下载字幕文件");

            String subUrl = playInfoEntity.getSubtitleUrl();
            String str;
            if (isOnline)
            {
                str = playInfoEntity.getDramaAttr() != null ? playInfoEntity.getDramaAttr().getIpId() : ipId;
            }
            else
            {
                str = ipId;
            }
            downLoadSubtitle(subUrl, str);
        }

    }

    @Override
    public boolean isCanPlay()
    {
        isCanPlay = playerChargeView.getVisibility() != VISIBLE &&
                playerNoNetView.getVisibility() != VISIBLE &&
                playerForbidTipView.getVisibility() != VISIBLE
                && playerDlnaView.getVisibility() != VISIBLE
                && playerErrorView.getVisibility() != VISIBLE
                && playerTryseeEndView.getVisibility() != VISIBLE
                && playerDevicesWarningView.getVisibility() != VISIBLE
                && !isShowWord;
        Log.i(TAG, "isCanPlay = " + isCanPlay);
        return isCanPlay;
    }

    @Override
    public void seekTo(long seekPos)
    {
        this.breakPlayPosition = seekPos;
    }

    @Override
    public void onResetMedia()
    {

    }

    @Override
    public void onStartMedia()
    {
        Log.d(TAG, "--playState---onStartMedia-----");

        if (zalneniaVideoView != null)
        {
            zalneniaVideoView.start();
            playerControllerView.start();
            if (playerForbidTipView.getViewVisibility() == View.VISIBLE)
            {
                playerForbidTipView.setVisibility(View.GONE);
            }
        }
        if (isNeedShowGestureGuideView())
        {
            Log.d(TAG, "--playState---onStartMedia---needShowGestureGuideView==true---");
            mHandler.sendEmptyMessageDelayed(MSG_WHAT_SHOW_GESTURE_GUIDE_DELAY, 1000);
        }

    }

    @Override
    public void onResumeMedia()
    {
        Log.d(TAG, "--playState---onResumeMedia-----");
    }

    @Override
    public void onPauseMedia()
    {
        Log.d(TAG, "--playState---onPauseMedia-----");
        if (zalneniaVideoView != null)
        {
            zalneniaVideoView.pause(true);
            playerControllerView.pause();
        }
    }

    @Override
    public void onStopMedia()
    {
        Log.d(TAG, "---playState--onStopMedia-----");
    }

    @Override
    public void onReleaseMedia()
    {
        if (zalneniaVideoView != null)
        {
            zalneniaVideoView.release();
        }

        if (rewindTask != null && !rewindTask.isDisposed())
        {
            rewindTask.dispose();
        }
    }

    @Override
    public void onPrepared(AgentObj agentObj)
    {
        Log.i(TAG, "==playState= onPrepared === ");
        currentSrtListIndex = 0;
        dismissErrorView();
        dismissChargeView();
        dismissLoadingView();
        dismissForbidView();
        sendHandlerForPlayControllerView();
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, ON_PREPARE));
        if (isChangeQuality)
        {
            // A break position of 0 means no resume point, so there is no seek.
            if (breakPlayPosition != 0)
            {
                zalneniaVideoView.seekTo(breakPlayPosition);
            }
            breakPlayPosition = 0;
            onChangedSuccess(mQuality);
        }
        isChangeQuality = false;
        setPlaySpeed(getPlaySpeed());
        resetGestureAttribute();

    }

    @Override
    public void onCompletion(AgentObj agentObj)
    {
        Log.i(TAG, "====== onCompletion() ======");

        if (isPreview)
        {
            showTryseeEndView();
            return;
        }
        if (isCycle)
        {
            EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, ON_COMPLETE_CYCLE_STATE));
        }
        else
        {
            playerControllerView.pause();
            EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, ON_COMPLETE));
        }

        isComplete = true;

    }

    @Override
    public void onSwitchIP()
    {

    }

    @Override
    public void onProgressUpdate(long currentPos, long bufferPos, long totalPos, int progress, long playingPos)
    {
        Log.i("SRT", "=== onProgressUpdate === ,currentPos = " + currentPos + " ,bufferPos = " + bufferPos + " ,hadPlay = " + progress);
        if (playerControllerView != null)
        {
            playerControllerView.updateProgress((int) currentPos, (int) bufferPos, (int) totalPos, progress);
        }
        if (getPlayerListenViewState() && isSetListenLimit && playerListenViewForTree != null)
        {
            playerListenViewForTree.updateProgress((int) currentPos, (int) bufferPos, (int) totalPos, progress);
        }

        if (!isPure)
        {
            return;
        }
        if (!isNew)
        {
            return;
        }
        if (mSrtList != null)
        {
            if (mSrtList.size() > 0)
            {
                if (isNeedLocate)
                {
                    subtitleLocate();
                }
                else
                {
                    // Once the cursor has moved past the last cue, this loop does not run, so no
                    // text shows until onPrepared or a relocate moves the cursor back.
                    for (int i = currentSrtListIndex; i <= mSrtList.size() - 1; i++)
                    {
                        if (currentPos >= mSrtList.get(i).getBeginTime() && currentPos < mSrtList.get(i).getEndTime())
                        {
                            //当前时间小于结束时间，大于开始时间
                            enSubtitleText.setText(Html.fromHtml(mSrtList.get(i).getEnSubtitle().replace("##", "font").replace("**", "color")));
                            chSubtitleText.setText(mSrtList.get(i).getCnSubtitle());
                            // Posted on every tick that lands inside a cue, with the cue index, so
                            // a subscriber can highlight words.
                            EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, SHOW_HIGH_LIGHT_WORD, i));
                            currentSrtListIndex = i;
                            Log.i("SRT", "onProgressUpdate----->当前播放的是：" + (this.currentSrtListIndex + 1));
                            break;
                        }
                        else if (currentPos >= mSrtList.get(currentSrtListIndex).getEndTime())
                        {
                            //本句结束准备进入下一句
                            Log.i("SRT", "onProgressUpdate----->本句结束准备进入下一句");
                            enSubtitleText.setText("");
                            chSubtitleText.setText("");
                            currentSrtListIndex++;
                            break;
                        }
                        else if (currentPos < mSrtList.get(currentSrtListIndex).getBeginTime())
                        {
                            Log.i("SRT", "onProgressUpdate----->subtitleLocate");
                            subtitleLocate();
                            break;
                        }
                    }
                }

            }
        }

    }

    // 按开始时间二分查找当前位置所在的字幕，找不到返回-1
    private int binarySearch2(List<SubtitleEntity> list, long position)
    {
        int high = list.size() - 1;
        int low = 0;
        while (low <= high)
        {
            int middle = (low + high) / 2;
            if (position >= list.get(middle).getBeginTime() && position < mSrtList.get(middle).getEndTime())
            {
                return middle;
            }
            if (position < list.get(middle).getBeginTime())
            {
                high = middle - 1;
            }
            else
            {
                low = middle + 1;
            }
        }
        return -1;
    }

    private void subtitleLocate()
    {
        if (mSrtList != null && !mSrtList.isEmpty())
        {
            Log.i("SRT", "重新定位currentSrtListIndex，当前currentPos--> " + zalneniaVideoView.getCurrentPosition());
            // The start time is used only to log how long the search took.
            long currentSeekTime = System.currentTimeMillis();
            int index = binarySearch2(mSrtList, zalneniaVideoView.getCurrentPosition());
            if (index != -1)
            {
                Log.i("SRT", "binarySearch1，耗时 -----> " + (System.currentTimeMillis() - currentSeekTime));
                currentSrtListIndex = index;
                enSubtitleText.setText(Html.fromHtml(mSrtList.get(index).getEnSubtitle().replace("##", "font").replace("**", "color")));
                chSubtitleText.setText(mSrtList.get(index).getCnSubtitle());
                isNeedLocate = false;
                Log.i("SRT", "重新定位当前字幕，当前播放的是：" + (currentSrtListIndex + 1));
            }
            else
            {
                // With no cue at this position, isNeedLocate makes each later progress tick call
                // this method again instead of the forward scan, until a cue is reached. The text
                // of the earlier cue is cleared.
                isNeedLocate = true;
                enSubtitleText.setText("");
                chSubtitleText.setText("");
                Log.i("SRT", "重新定位当前字幕---->失败");
            }
        }
    }

    @Override
    public void onInfo(AgentObj agentObj, int what, long extra, float value)
    {

    }

    @Override
    public boolean onInfo(AgentObj agentObj, int what, int extra, float value)
    {
        switch (what)
        {
            case AbsPlayerAgent.MEDIA_INFO_BUFFERING_START:
                showLoadingView();
                break;
            case AbsPlayerAgent.MEDIA_INFO_BUFFERING_END:
                dismissLoadingView();
                break;
        }

        Log.i("onInfo", "what====" + what);
        return false;
    }

    @Override
    public void onProgressStop()
    {

    }

    @Override
    public void onFeedBack(String msg)
    {
        saveLocalLog(msg);
    }

    @Override
    public void onAlertDefinitionDown()
    {
        if ("FD".equals(QualityPrefs.getInstance(ZalneNiaApplication.getAppContext()).getQualityType()))
        {
            saveLocalLog("播放卡顿, 一键反馈");
            playerCartonView.show(2);
        }
        else
        {
            saveLocalLog("播放卡顿，点击切换至 标清");
            playerCartonView.show(1);
        }
    }

    @Override
    public void onInitFailure(int errorCode, String errorMsg)
    {
        saveLocalLog("onInitFailure --> errorCode = " + errorCode + " , errorMsg = " + errorMsg);

        if (errorCode == 201005 || errorCode == 201007)
        {
            //设备异常
            showDeviceWarningView(errorCode, errorMsg);
        }
        else if (errorCode == 201001 || errorCode == 201002)
        {
            showChargeView(errorCode);
        }
        else
        {
            showErrorView(errorCode, errorMsg);
        }

    }

    @Override
    public void onFocusStart()
    {

    }

    @Override
    public void onFocusPause()
    {
        Log.i(TAG, "=== onFocusPause === ");
        onPauseMedia();
    }

    @Override
    public void onReleaseFocusPause()
    {
        Log.i(TAG, "=== onReleaseFocusPause === ");
        onPauseMedia();
    }

    /**
     * 外部变更清晰度
     */
    @Override
    public void changeQuality(String quality, boolean isFrom4G)
    {
        if (zalneniaVideoView != null)
        {
            if (playType == 0 && isOnline && VideoViewBuilder.VideoType.valueOf(player) == VideoViewBuilder.VideoType.Ali)
            {
                zalneniaVideoView.selectTrack(quality);
            }
            else
            {
                breakPlayPosition = zalneniaVideoView.getCurrentPosition();
                isChangeQuality = true;
                startType = String.valueOf(3); //切换时更新开播类型
                onPlayOnlineVideo(quality);
            }
            showLoadingView();
            this.isFrom4G = isFrom4G;
            mQuality = quality;
        }
    }

    public void onChangedSuccess(String quality)
    {
        Log.i("ALI_PLAYER", "onChangedSuccess========= quality : " + quality);
        saveLocalLog("onChangeQualitySuccess：" + quality);
        onChangedSuccessToast(quality);
    }

    @Override
    public void onChangedFail(int i, long s)
    {
        saveLocalLog("onChangeQualityFail i: " + i + ",s: " + s);
        ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "切换失败!");
        dismissLoadingView();
    }

    @Override
    public void onTokenRefreshed(TokenEntity token)
    {
    }

    @Override
    public void onPlayerErrorExit()
    {
        showErrorView(-1, "播放器错误，请重试");
    }

    public void dismissLoadingView()
    {
        playerLoadingView.dismiss();
    }

    public void showLoadingView()
    {
        playerLoadingView.show();
    }

    public void showErrorView(int errorCode, String errorMsg)
    {
        saveLocalLog("TreeVideoPlayerView -------- >showErrorView");
        dismissLoadingView();
        dismissPlayControllerView();
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, TOP_BAR_SHOW_BACK));
        if (playerNoNetView != null && playerNoNetView.getViewVisibility() == View.GONE)
        {
            playerErrorView.show(SysUtil.isVpnUsed(), errorCode, errorMsg, 4);
        }
    }

    @Override
    public void dismissErrorView()
    {
        if (playerErrorView.getViewVisibility() == View.VISIBLE)
        {
            playerErrorView.dismiss();
            showPlayControllerView(4);
            EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, TOP_BAR_HIDE_BACK));
        }
    }

    @Override
    public void showNoNetView()
    {
        saveLocalLog("TreeVideoPlayerView -------- >showNoNetView");
        dismissLoadingView();
        dismissErrorView();
        dismissPlayControllerView();
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, TOP_BAR_SHOW_BACK));
        playerNoNetView.show(3);

    }

    @Override
    public void dismissNoNetView()
    {
        if (playerNoNetView.getVisibility() == GONE)
        {
            return;
        }
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, TOP_BAR_HIDE_BACK));
        playerNoNetView.setVisibility(GONE);
        showPlayControllerView(3);
    }

    @Override
    public void showForbidTipView()
    {
        saveLocalLog("TreeVideoPlayerView -------- >showForbidTipView");
        dismissLoadingView();
        dismissPlayControllerView();
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, TOP_BAR_SHOW_BACK));
        playerForbidTipView.setIsFromClass(false);
        playerForbidTipView.show(true);
    }

    @Override
    public void dismissForbidView()
    {
        if (playerForbidTipView.getVisibility() == GONE)
        {
            return;
        }
        playerForbidTipView.dismiss();

        if (isPreview)
        {
            showTryseeToastView();
        }

        showPlayControllerView(6);
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, TOP_BAR_HIDE_BACK));
    }

    public boolean getForbidViewState()
    {
        return playerForbidTipView.getVisibility() == VISIBLE;
    }

    public void showPlayControllerView(int from)
    {
        saveLocalLog("TreeVideoPlayerView -------- >showPlayControllerView------>" + from);
        playerControllerView.show();
        playerTreeTopView.show();
        playBottomShadowView.setVisibility(View.VISIBLE);
        sendHandlerForPlayControllerView();
    }

    @Override
    public void dismissPlayControllerView()
    {
        playerControllerView.dismiss();
        playerTreeTopView.dismiss();
        playBottomShadowView.setVisibility(View.GONE);

        removeHandlerForPlayControllerView();
    }

    @Override
    public void showPlayerListenView()
    {
        saveLocalLog("TreeVideoPlayerView -------- >showPlayerListenView");
        dismissLoadingView();
        dismissPlayControllerView();
        playerListenViewForTree.show();
        if (isComplete)
        {
            setInfo(resourceType, localUrl, quality, time);
            isComplete = false;
        }
    }

    @Override
    public void dismissPlayerListenView()
    {
        if (playerListenViewForTree.getVisibility() == GONE)
        {
            return;
        }
        playerListenViewForTree.dismiss();
        showPlayControllerView(7);
    }

    public PlayerListenViewForTree getPlayerListenView()
    {
        return playerListenViewForTree;
    }

    public boolean getLoadingViewState()
    {
        return playerLoadingView != null && playerLoadingView.getVisibility() == VISIBLE;
    }

    @Override
    public boolean getNetViewState()
    {
        return playerNoNetView != null && playerNoNetView.getVisibility() == VISIBLE;
    }

    @Override
    public boolean getPlayerListenViewState()
    {
        return playerListenViewForTree != null && playerListenViewForTree.getVisibility() == VISIBLE;
    }

    @Override
    public boolean isPlaying()
    {
        Log.d(TAG, "isPlaying: " + zalneniaVideoView.isPlaying());
        return zalneniaVideoView != null && zalneniaVideoView.isPlaying();
    }

    @Override
    public boolean getIsPreview()
    {
        return isPreview;
    }

    @Override
    public long getPlayedCount()
    {
        return playerControllerView != null ? playerControllerView.getPlayedDuration() : 0;
    }

    @Override
    public long getCurrentPosition()
    {
        return zalneniaVideoView == null ? 0 : zalneniaVideoView.getCurrentPosition();
    }

    @Override
    public long getDuration()
    {
        return zalneniaVideoView == null ? 0 : zalneniaVideoView.getDuration();
    }

    @Override
    public boolean getSubtitlePure()
    {
        return isOnline ? isPure : isLocalPure;
    }

    @Override
    public boolean getSubtitleCorrect()
    {
        return isSubtitleCorrect;
    }

    @Override
    public String getSubtitleFailDesc()
    {
        return TextUtil.renderString(pureDesc);
    }

    @Override
    public void changeSubtitle(int position)
    {
        saveLocalLog("设置字幕显示 changeSubtitle == " + position);
        int type = SubtitlePrefs.getInstance(ZalneNiaApplication.getAppContext()).getConfSubtitlePure();
        if (type == 2)
        {
            saveLocalLog("getSysConf------->禁用字幕");
            position = 4;
        }
        if (position == 1)
        {
            //双语关--英文开
            if (chSubtitleText.getVisibility() == VISIBLE)
            {
                chSubtitleText.setVisibility(GONE);
            }
            if (enSubtitleText.getVisibility() == GONE)
            {
                enSubtitleText.setVisibility(VISIBLE);
            }
            enSubtitleTextParas.bottomMargin = oneLineBottomMargin;
            enSubtitleText.setTextSize(oneLineTextSize);
        }
        else if (position == 2)
        {
            //双语关--中文开
            if (enSubtitleText.getVisibility() == VISIBLE)
            {
                enSubtitleText.setVisibility(GONE);
            }
            if (chSubtitleText.getVisibility() == GONE)
            {
                chSubtitleText.setVisibility(VISIBLE);
            }
            chSubtitleTextParas.bottomMargin = oneLineBottomMargin;
            chSubtitleText.setTextSize(oneLineTextSize);
        }
        else if (position == 3)
        {
            //双语
            if (enSubtitleText.getVisibility() == GONE)
            {
                enSubtitleText.setVisibility(VISIBLE);
            }
            if (chSubtitleText.getVisibility() == GONE)
            {
                chSubtitleText.setVisibility(VISIBLE);
            }
            enSubtitleTextParas.bottomMargin = 0;
            chSubtitleTextParas.bottomMargin = twoLineChBottomMargin;

            chSubtitleText.setTextSize(twoLineChTextSize);
            enSubtitleText.setTextSize(twoLineEnTextSize);
        }
        else if (position == 4)
        {
            //双语关--英文关--中文关
            if (enSubtitleText.getVisibility() == VISIBLE)
            {
                enSubtitleText.setVisibility(GONE);
            }
            if (chSubtitleText.getVisibility() == VISIBLE)
            {
                chSubtitleText.setVisibility(GONE);
            }
        }
    }

    @Override
    public void setIsFullScree(boolean isFullScree)
    {
        mIsFullScree = isFullScree;
        if (mIsFullScree)
        {
            playerLongPressView.bigStyle();
        }
        else
        {
            playerLongPressView.smallStyle();
        }
    }

    @Override
    public void setIsListenCollectState(boolean isCollection)
    {
        playerListenViewForTree.setIsCollection(isCollection);
    }

    @Override
    public void setIsListenState(boolean isListenState, boolean isSetListenLimit, long listenLimitType, long listenLimitValue)
    {
        this.isListenState = isListenState;
        this.isSetListenLimit = isSetListenLimit;
        this.listenLimitType = listenLimitType;
        playerListenViewForTree.setListenLimitData(isSetListenLimit, listenLimitType, listenLimitValue);
    }

    @Override
    public void setPlaySpeed(float speed)
    {
        super.setPlaySpeed(speed);
        zalneniaVideoView.setPlaySpeed(speed);
    }

    @Override
    public void displayReset()
    {
        if (rewindTask != null && !rewindTask.isDisposed())
        {
            rewindTask.dispose();
        }
        playerLongPressView.dismiss();
        playerGestureView.dismiss();
    }

    private void setGuestAction()
    {
        setVideoGestureListener(new VideoGestureListener()
        {
            @Override
            public void onDown(MotionEvent e)
            {
                Log.i(TAG, "=== onDown === ");
            }

            @Override
            public void onFF_REWGesture(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
            {
                if (!isPlaying())
                {
                    return;
                }
                if (!isCanPlay())
                {
                    return;
                }
                if (isLock)
                {
                    return;
                }
                if (getPlayerListenViewState())
                {
                    return;
                }
                Log.d(TAG, "=== onFF_REWGesture === ");
                showPlayGestureView();
                handlerSeekProgress(e1, e2, distanceX, distanceY);
                Log.d(TAG, "final-currPosition: " + mCurrPosition);

                updateProgress(mControlSeekTime, mTotalTime);
            }

            @Override
            public void onEndFF_REW(MotionEvent e)
            {
                Log.d(TAG, "=== onEndFF_REW ===isPlayGestureViewVisible： " + isPlayGestureViewVisible());
                if (isPlayGestureViewVisible())
                {
                    playerGestureView.dismiss();
                    zalneniaVideoView.seekTo(mControlSeekTime);
                }
                resetGestureAttribute();
            }

            @Override
            public void onSingleTapGesture(MotionEvent event)
            {
                Log.d(TAG, "=== onSingleTapGesture === isLock :" + isLock);
                if (getPlayerListenViewState())
                {
                    return;
                }
                if (!isCanPlay())
                {
                    return;
                }
                if (isLock)
                {
                    EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, SCREEN_CHANGE));
                }
                else
                {
                    if (playerControllerView.getVisibility() == View.VISIBLE)
                    {
                        dismissPlayControllerView();
                        removeHandlerForPlayControllerView();
                    }
                    else
                    {
                        showPlayControllerView(1);
                    }
                }
            }

            @Override
            public void onDoubleTapGesture(MotionEvent event)
            {
                Log.d(TAG, "=== onDoubleTapGesture === ");
                if (isLock)
                {
                    return;
                }
                if (getPlayerListenViewState())
                {
                    return;
                }
                if (!isCanPlay())
                {
                    return;
                }
                changePlayState();
            }


            @Override
            public void onLongPressStartLeft()
            {
                if (isLock)
                {
                    return;
                }
                if (!isPlaying())
                {
                    return;
                }
                if (getPlayerListenViewState())
                {
                    return;
                }
                if (!isCanPlay())
                {
                    return;
                }
                vibrator.vibrate(45);
                rewindInterval();
                if (mIsFullScree)
                {
                    dismissPlayControllerView();
                }

                Log.i("checkLong", "长按左侧");
                playerLongPressView.showRewind();
                if (onLongPressListener != null)
                {
                    onLongPressListener.onLongPressStart();
                }
            }

            @Override
            public void onLongPressStartRight()
            {
                if (isLock)
                {
                    return;
                }
                if (!isPlaying())
                {
                    return;
                }
                if (getPlayerListenViewState())
                {
                    return;
                }
                if (!isCanPlay())
                {
                    return;
                }
                vibrator.vibrate(45);

                zalneniaVideoView.setPlaySpeed(2.0f);
                if (mIsFullScree)
                {
                    dismissPlayControllerView();
                }
                Log.i("checkLong", "长按右侧");

                playerLongPressView.showForward();
                if (onLongPressListener != null)
                {
                    onLongPressListener.onLongPressStart();
                }

            }

            @Override
            public void onLongPressEnd()
            {
                Log.i("checkLong", "长按结束");
                zalneniaVideoView.setPlaySpeed(QualityPrefs.getInstance(getContext()).getPlaySpeed());
                if (rewindTask != null && !rewindTask.isDisposed())
                {
                    rewindTask.dispose();
                }
                playerLongPressView.dismiss();
                if (!isCanPlay())
                {
                    return;
                }
                if (onLongPressListener != null)
                {
                    onLongPressListener.onLongPressEnd();
                }

            }
        });
    }

    private void onChangedSuccessToast(String quality)
    {
        QualityPrefs.getInstance(ZalneNiaApplication.getAppContext()).setQualityType(quality);
        if (QualityPrefs.getInstance(ZalneNiaApplication.getAppContext()).getQualityType().equals("FD"))
        {
            if (!isFrom4G)
            {
                ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), getContext().getString(R.string.quality_fluent));
            }
        }
        else if (QualityPrefs.getInstance(ZalneNiaApplication.getAppContext()).getQualityType().equals("LD"))
        {
            ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), getContext().getString(R.string.quality_low));
        }
        else if (QualityPrefs.getInstance(ZalneNiaApplication.getAppContext()).getQualityType().equals("SD"))
        {
            ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), getContext().getString(R.string.quality_stand));
        }
        else if (QualityPrefs.getInstance(ZalneNiaApplication.getAppContext()).getQualityType().equals("HD"))
        {
            ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), getContext().getString(R.string.quality_1080));
        }
    }

    public void pingStart()
    {
        if (TextUtil.isEmpty(ZalneNiaApplication.currentHost))
        {
            onPingCallBack(false, 1);
            return;
        }
        pingStr = new StringBuffer();
        pingStr.append("HOST:" + ZalneNiaApplication.currentHost);
        Pinger.ping(ZalneNiaApplication.currentHost, 10, new PingEventListener(), pingCallback);
    }
    /**
     * Told when a long press starts and ends, for example so the host can react to fast-forward or
     * rewind.
     */
    private OnLongPressListener onLongPressListener;


    public interface OnLongPressListener
    {
        void onLongPressEnd();
        void onLongPressStart();
    }

    @Override
    public void onPlayLocalVideo(String url)
    {
        if (zalneniaVideoView != null)
        {
            isOnline = false;
            setInfo(VideoViewBuilder.ResourceType.local, url, QualityPrefs.getInstance(ZalneNiaApplication.getAppContext()).getQualityType(), 5);
        }
    }

    public void onPlayLocalVideo(String url, String srtUrl, String ipID, int isNew)
    {
        this.isNew = isNew != 0;
        this.ipId = ipID;
        if (zalneniaVideoView != null)
        {
            isOnline = false;
            setInfo(VideoViewBuilder.ResourceType.local, url, QualityPrefs.getInstance(ZalneNiaApplication.getAppContext()).getQualityType(), 5);
        }
        downLoadSubtitle(srtUrl, ipID);
    }

    public void onPlayLocalVideo(String url, String srtUrl, String ipID, long breakPos, int isNew, int startType)
    {
        saveLocalLog(" -------> onPlayLocalVideo");
        dismissErrorView();
        dismissNoNetView();
        this.ipId = ipID;
        this.breakPlayPosition = breakPos;
        this.isNew = isNew != 0;
        if (zalneniaVideoView != null)
        {
            isOnline = false;
            setInfo(VideoViewBuilder.ResourceType.local, url, QualityPrefs.getInstance(ZalneNiaApplication.getAppContext()).getQualityType(), 5);
        }
        downLoadSubtitle(srtUrl, ipID);
    }

    @Override
    public void onPlayOnlineVideo(String quality)
    {
        if (zalneniaVideoView != null)
        {
            isOnline = true;
            isNew = true;
            setInfo(VideoViewBuilder.ResourceType.online, null, quality, 0);
        }
    }

    @Override
    public boolean getOnline()
    {
        return isOnline;
    }

    private void resetParas()
    {
        isComplete = false;
        isFrom4G = false;
        enSubtitleText.setText("");
        chSubtitleText.setText("");
        playerControllerView.updateProgress(0, 0, 0, 0);
    }

    @Override
    public boolean getMenuState()
    {
        return playerChargeView.getVisibility() != VISIBLE &&
                playerNoNetView.getVisibility() != VISIBLE &&
                playerForbidTipView.getVisibility() != VISIBLE
                && playerErrorView.getVisibility() != VISIBLE
                && playerLoadingView.getVisibility() != VISIBLE
                && playerTryseeEndView.getVisibility() != VISIBLE
                && playerDevicesWarningView.getVisibility() != VISIBLE;
    }

    // 试看视频显示点击试看提示
    public void showTryseeToastView()
    {
        // The visibility check avoids restarting a toast that is already showing.
        if (playerTryseeToastView.getVisibility() != VISIBLE)
        {
            playerTryseeToastView.show(previewDur, true);
        }
    }

    // 显示结束试看视频
    public void showTryseeEndView()
    {
        // Hides loading and the controller and tells the host, through SHOW_TRYSEE_END, that the
        // trial is over.
        dismissLoadingView();
        dismissPlayControllerView();
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, SHOW_TRYSEE_END));
        playerTryseeEndView.show();
    }

    // 隐藏结束试看视频
    public void dismissTryseeEndView()
    {
        if (playerTryseeEndView.getVisibility() == GONE)
        {
            return;
        }
        playerTryseeEndView.dismiss();
        showPlayControllerView(10);
    }

    // 播放文件写入本地日志
    protected void saveLocalLog(String content)
    {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(content);
    }

    private void changePlayState()
    {
        if (!isComplete)
        {
            if (isPlaying())
            {
                showPauseToastView();
                zalneniaVideoView.pause(true);
                playerControllerView.pause();
                playerListenViewForTree.pause();
                removeHandlerForPlayControllerView();
            }
            else
            {
                zalneniaVideoView.start();
                playerControllerView.start();
                playerListenViewForTree.start();
                sendHandlerForPlayControllerView();
            }
        }
        else
        {
            setInfo(resourceType, localUrl, quality, time);
        }
    }

    /**
     * A Handler built with only a callback uses the looper of the creating thread, so these
     * messages run on the thread that created the view. It returns false after handling.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(new Handler.Callback()
    {

        @Override
        public boolean handleMessage(Message msg)
        {
            int what = msg.what;
            switch (what)
            {
                case MSG_WHAT_PLAY_TIME_HIDE_CONTROLLER_VIEW:
                    // Removing queued copies before acting means a burst of posts is acted on only
                    // once.
                    mHandler.removeMessages(MSG_WHAT_PLAY_TIME_HIDE_CONTROLLER_VIEW);
                    dismissPlayControllerView();
                    break;
                case MSG_WHAT_SHOW_GESTURE_GUIDE_DELAY:
                    mHandler.removeMessages(MSG_WHAT_SHOW_GESTURE_GUIDE_DELAY);
                    showGestureGuideViewByFirst();
                    break;
            }
            return false;
        }
    });

    private void showGestureGuideViewByFirst()
    {
        Log.d(TAG, "--showGestureGuideViewByFirst--");
        dismissPlayControllerView();
        showGestureGuideView(new OnGestureGuideCompleteListener()
        {
            @Override
            public void complete()
            {
                Log.d(TAG, "--playState---onStartMedia---needShowGestureGuideView==true--complete--");
            }

            @Override
            public void start()
            {

            }
        });
    }

    public void removeHandlerForPlayControllerView()
    {
        if (mHandler.hasMessages(MSG_WHAT_PLAY_TIME_HIDE_CONTROLLER_VIEW))
        {
            mHandler.removeMessages(MSG_WHAT_PLAY_TIME_HIDE_CONTROLLER_VIEW);
        }
    }

    public void sendHandlerForPlayControllerView()
    {
        Log.i(TAG, "====== sendHandlerForPlayControllerView() ======");
        removeHandlerForPlayControllerView();
        mHandler.sendEmptyMessageDelayed(MSG_WHAT_PLAY_TIME_HIDE_CONTROLLER_VIEW, 5000);
    }

    public int getVideoSize()
    {
        return videoSize;
    }

    public void setArrowInvisible()
    {
        playerControllerView.setArrowInvisible();
    }

    public void setShowWord(boolean showWord)
    {
        isShowWord = showWord;
    }

    public List<Integer> getPoints()
    {
        return dotList;
    }

    public void setPoints(List<Integer> dotList)
    {
        this.dotList = dotList;
        setPointDotsAction();
    }

    public void setPointDotsAction()
    {
        if (playerControllerView == null)
        {
            return;
        }
        playerControllerView.setPoints(dotList, zalneniaVideoView.getDuration());
        playerControllerView.setSeekBarState(true);
    }

    private void rewindInterval()
    {
        if (rewindTask != null && !rewindTask.isDisposed())
        {
            rewindTask.dispose();
        }
        rewindTask = Observable.interval(0, 1200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rewindConsumer);
    }

    private final Consumer<Long> rewindConsumer = new Consumer<Long>()
    {
        @Override
        public void accept(Long aLong) throws Exception
        {
            if (zalneniaVideoView.getDuration() > 0)
            {
                int position = (int) zalneniaVideoView.getCurrentPosition() - 5000;

                zalneniaVideoView.seekTo(Math.max(position, 0));
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventDispose(EventPlayMessage messageEvent)
    {
        if (messageEvent.getView().equals(PlayerControllerViewTreeDot.CLASS_NAME))
        {
            if (messageEvent.getOperate() == 1)
            {
                changePlayState();
            }
            else if (messageEvent.getOperate() == 2)
            {
                resetSub();
                enSubtitleText.setText("");
                chSubtitleText.setText("");
                EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, VIDEO_SEEK_START));
            }
            else if (messageEvent.getOperate() == 3)
            {
                long seekPos = messageEvent.getIndex();
                // A drag to the end, such as 60000 on a 60000 ms video, releases the player and
                // runs completion with no agent instead of seeking.
                if (seekPos >= zalneniaVideoView.getDuration())
                {
                    onReleaseMedia();
                    onCompletion(null);
                }
                else
                {
                    Log.i("SRT", "进度条---------->拖动了！！！！！！seekPos--> " + seekPos);
                    zalneniaVideoView.seekTo(seekPos);
                }
            }
        }
        else if (messageEvent.getView().equals(PlayCartonView.CLASS_NAME))
        {
            saveLocalLog("卡顿提示点击 type: " + messageEvent.getIndex());
            if (messageEvent.getOperate() == 1)
            {
                if (messageEvent.getIndex() == 1)
                {
                    changeQuality("FD", false);
                }
                else if (messageEvent.getIndex() == 2)
                {
                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "正在反馈日志");
                    FeedbackLogUploader.getInstance().uploadFeedbackLog();
                }
            }
        }
        else if (messageEvent.getView().equals(PlayerListenViewForTree.CLASS_NAME))
        {
            if (messageEvent.getOperate() == 1)
            {
                changePlayState();
            }
        }
    }

    public void showChargeView(int errorCode)
    {

        dismissLoadingView();
        dismissPlayControllerView();
        saveLocalLog("TreeVideoPlayerView -------- >showChargeView");

        if (errorCode == 201001)
        {
            playerChargeView.show(!TextUtil.isEmpty(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getToken()), 1, 3);
        }
        else if (errorCode == 201002)
        {
            playerChargeView.show(!TextUtil.isEmpty(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getToken()), 2, 3);
        }
    }

    public void dismissChargeView()
    {
        if (playerChargeView.getVisibility() == GONE)
        {
            return;
        }
        playerChargeView.dismiss();
        showPlayControllerView(2);
    }

    public boolean getChargeViewState()
    {
        return playerChargeView.getVisibility() == VISIBLE;
    }

    @Override
    public void showDeviceWarningView(int errorCode, String errorMsg)
    {
        saveLocalLog("onInitFailure --> showDeviceWarningView---");
        dismissLoadingView();
        dismissPlayControllerView();
        playerDevicesWarningView.show(true,errorCode,errorMsg);
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, TOP_BAR_SHOW_BACK));
    }

    public void dismissDeviceWarningView()
    {
        if (playerDevicesWarningView.getVisibility() == GONE)
        {
            return;
        }
        playerDevicesWarningView.dismiss();
        showPlayControllerView(11);
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, TOP_BAR_HIDE_BACK));
    }

    @Override
    public void showDlnaView()
    {
        dismissLoadingView();
        dismissPlayControllerView();
        playerDlnaView.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissDlnaView()
    {
        if (playerDlnaView.getVisibility() == GONE)
        {
            return;
        }
        playerDlnaView.setVisibility(View.GONE);
        LeCastController.getInstance().cancelPlayTimer();
        showPlayControllerView(5);
    }

    public void showDlnaView(int seek, String clingId)
    {
        saveLocalLog("TreeVideoPlayerView -------- >showDlnaView");
        dismissLoadingView();
        dismissPlayControllerView();
        playerDlnaView.setVisibility(View.VISIBLE);
        playerDlnaView.show(seek, clingId);
    }

    public void showDlnaErrorView(int state)
    {
        playerDlnaView.setFailState(state);
    }

    public void showDlnaEndView()
    {
        playerDlnaView.setEndState();
    }

    public void setCountDownTime(int time)
    {
        playerDlnaView.setCountDownTime(time);
    }

    public void seekToPlay(long position)
    {
        zalneniaVideoView.seekTo(position);
    }

    public void setSubtitle(List<SubtitleEntity> list)
    {
        mSrtList = list;
    }

    private boolean isPlayGestureViewVisible()
    {
        return playerGestureView != null && playerGestureView.getViewVisibility() == View.VISIBLE;
    }

    private void showPlayGestureView()
    {
        if (playerGestureView != null && playerGestureView.getViewVisibility() == View.GONE)
        {
            Log.d(TAG, "=== showPlayGestureView === ");
            playerGestureView.show();
        }
    }


    private void handlerSeekProgress(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
    {
        float oldX = e1.getX();

        Log.d(TAG, "-------------------------------handlerSeekProgress---------start----------");
        Log.d(TAG, "handlerSeekProgress--mOldX: " + oldX);

        // Moving only happens when FF and RW
        if (e2.getAction() == MotionEvent.ACTION_MOVE)
        {
            if (mMoveDone)
            {
                mTotalTime = (int) zalneniaVideoView.getDuration();
                mCurrPosition = zalneniaVideoView.getCurrentPosition();

                Log.d(TAG, "mMoveDone==true--e2.getX(): " + e2.getX());
                if (e2.getX() - mExX > 0)// 向右滑动
                {
                    mControlSeekTime += 1000;
                    Log.d(TAG, "mMoveDone==true--向右滑---");
                }
                else
                {
                    mControlSeekTime -= 1000;
                    Log.d(TAG, "mMoveDone==true--向左滑---");
                }
                // seek边界处理
                if (mControlSeekTime > mTotalTime)
                {
                    mControlSeekTime = mTotalTime;
                }
                else if (mControlSeekTime < 0)
                {
                    mControlSeekTime = 0;
                }

                Log.d(TAG, "mMoveDone==true--mControlSeekTime: " + mControlSeekTime);
                Log.d(TAG, "mMoveDone==true--mCurrPosition: " + mCurrPosition);

                mExX = (int) e2.getX();

                Log.d(TAG, "mMoveDone==true--mExX: " + mExX);
            }
            else
            {
                Log.d(TAG, "mMoveDone==false----");
                mTotalTime = (int) zalneniaVideoView.getDuration();

                mExX = (int) e2.getX();
                Log.d(TAG, "mMoveDone==false--mExX: " + mExX);

                mCurrPosition = zalneniaVideoView.getCurrentPosition();
                Log.d(TAG, "mMoveDone==false--e2.getX(): " + e2.getX());

                if (e2.getX() - oldX > 0)// 向右滑动
                {
                    mControlSeekTime = mCurrPosition + 1000;
                    Log.d(TAG, "mMoveDone==false--向右滑---");
                }
                else
                {
                    mControlSeekTime = mCurrPosition - 1000;
                    Log.d(TAG, "mMoveDone==false--向左滑---");
                }
                // seek边界处理
                if (mControlSeekTime > mTotalTime)
                {
                    mControlSeekTime = mTotalTime;
                }
                else if (mControlSeekTime < 0)
                {
                    mControlSeekTime = 0;
                }

                Log.d(TAG, "mMoveDone==false--mControlSeekTime: " + mControlSeekTime);
                Log.d(TAG, "mMoveDone==false--mCurrPosition: " + mCurrPosition);

                mMoveDone = true;
            }

            Log.d(TAG, "-------------------------------handlerSeekProgress---------end----------");
        }
    }

    private void updateProgress(long playTime, int mTotalTime)
    {
        playerGestureView.updateProgress(playTime, mTotalTime);
    }

    private void resetGestureAttribute()
    {
        mControlSeekTime = 0;
        mMoveDone = false;
    }

    @Override
    public void resetSub()
    {
        if (mSrtList != null && !mSrtList.isEmpty())
        {
            for (SubtitleEntity en : mSrtList)
            {
                en.setShowLightWord(false);
            }
        }
    }

    public List<SubtitleEntity> getSubtitle()
    {
        return mSrtList;
    }

    private void downLoadSubtitle(String url, String ipId)
    {
        if (!TextUtil.isEmpty(url))
        {
            if (url.endsWith(".srt"))
            {
                SubtitleDownloader.getInstance().download(url, ipId);
                SubtitleDownloader.getInstance().setOnDownloadListener(mDownloadListener);

            }
            else
            {
                isSubtitleCorrect = false;
                playerSubtitleErrorView.show(1);
            }
            isLocalPure = true;
            isPure = true;
        }
        else
        {
            isLocalPure = false;
        }
    }

    private SubtitleDownloader.SubtitleDownloadListener mDownloadListener = new SubtitleDownloader.SubtitleDownloadListener()
    {
        @Override
        public void onDownLoadSuccess(File file)
        {
            playerSubtitleErrorView.dismiss();
            try
            {
                mSrtList = SubtitleParser.loadSubtitleFile(file.getPath());
                isSubtitleCorrect = true;
                EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, TreeVideoPlayerView.MSG_WHAT_GET_PHASE_WORD));
                changeSubtitle(UserConfigHelper.getSubtitleLangValue());
            }
            catch (Exception e)
            {
                playerSubtitleErrorView.show(3);
                isSubtitleCorrect = false;
                saveLocalLog("解析字幕异常，e：" + e.toString());
            }

        }

        @Override
        public void hadDownLoad(File file)
        {
            playerSubtitleErrorView.dismiss();
            try
            {
                mSrtList = SubtitleParser.loadSubtitleFile(file.getPath());
                isSubtitleCorrect = true;
                EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, TreeVideoPlayerView.MSG_WHAT_GET_PHASE_WORD));
                changeSubtitle(UserConfigHelper.getSubtitleLangValue());
            }
            catch (Exception e)
            {
                playerSubtitleErrorView.show(3);
                isSubtitleCorrect = false;
                saveLocalLog("解析字幕异常，e：" + e.toString());
            }
        }

        @Override
        public void onDownloadStart()
        {

        }

        @Override
        public void onProgress(int progress)
        {

        }

        @Override
        public void onDownLoadFail(String errorStr)
        {
            saveLocalLog("下载字幕异常，e：" + errorStr);
            playerSubtitleErrorView.show(2);
            isSubtitleCorrect = false;
        }
    };

    public void quitDlna()
    {
        if (playerDlnaView.isQuitDlna())
        {
            LeCastController.getInstance().exitCast();
        }
    }

    @Override
    protected void onAttachedToWindow()
    {
        // initView already registered this view, and EventBus throws on a second registration of
        // the same subscriber. The check keeps a reattach from failing.
        super.onAttachedToWindow();
        if (!EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow()
    {
        // Unregistering on detach stops events from reaching a view that is off screen.
        // onAttachedToWindow registers it again.
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    public void clearSrtDownload()
    {
        SubtitleDownloader.getInstance().cancel();
    }


    public void setOnLongPressListener(OnLongPressListener onLongPressListener)
    {
        this.onLongPressListener = onLongPressListener;
    }

    private Pinger.PingCallback pingCallback = new Pinger.PingCallback()
    {
        @Override
        public void complete(Pinger.PingResult result)
        {

            String pingResult = result.result;
            pingStr.append("\n\n" + pingResult + "\n\n");
            PingLogUtil.getInstance(ZalneNiaApplication.getAppContext()).save(pingStr.toString());
            if (logOssEntity != null)
            {
                Log.d("localCallback", "---localCallback--111");
                String url = PingLogUtil.getInstance(ZalneNiaApplication.getAppContext()).getUploadZip();
                if (!TextUtils.isEmpty(url))
                {
                    FeedbackLogUploader2.getInstance().sendFeedbackWithCallback(
                            logOssEntity.getAccessKeyId(),
                            logOssEntity.getAccessKeySecret(),
                            logOssEntity.getSecurityToken(),
                            logOssEntity.getEndpoint(),
                            logOssEntity.getBucketName(),
                            logOssEntity.getObjectKey(),
                            new PingStepCallBack()
                            {
                                @Override
                                public void pingCallBack(boolean isSuccess, int step)
                                {
                                    onPingCallBack(isSuccess, step);
                                }
                            });

                }
                else
                {
                    onPingCallBack(false, 2);
                }
                logOssEntity = null;
            }
            else
            {
                Log.d("localCallback", "---localCallback--222");
                FeedbackLogUploader2.getInstance().sendFeedback();
            }

        }
    };

    public void startPint(LogOssEntity entity, PingStepCallBack callBack)
    {
        saveLocalLog("---startPint---");
        mPingStepCallBack = callBack;
        logOssEntity = entity;
        pingStart();
    }
}
