/*
 * Hosts a video player view together with its overlay views (loading, error, no-network, device
 * warning, forbid tip, stall prompt, gesture seek, subtitles) and keeps them in step with
 * playback. A caller starts play through onPlayOnlineVideo or onPlayLocalVideo, which both go
 * through setInfo to hand an auth request to videoView. The player then reports back through the
 * IVideoViewCallBack methods. onInitSuccess reads the play info and may fetch subtitles,
 * onPrepared applies any pending seek and starts the controller auto-hide timer, and
 * onProgressUpdate drives the progress bar and subtitle sync. EventBus carries messages both ways:
 * top-bar and state events go out, and controller-bar and stall-prompt clicks come in. A Handler
 * runs the delayed hide, start and gesture-guide steps.
 */
package com.zalnenia.client.phone.widget.play;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.utils.FeedbackLogUploader;
import com.zalnenia.client.phone.utils.FeedbackLogUploader2;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.PlayLimitController;
import com.zalnenia.client.phone.utils.SubtitleDownloader;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.audioRecordUtils.SubtitleParser;
import com.zalnenia.client.phone.utils.ping.PingEventListener;
import com.zalnenia.client.phone.utils.ping.Pinger;
import com.zalnenia.client.phone.utils.prefs.QualityPrefs;
import com.zalnenia.client.phone.utils.prefs.SubtitlePrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.widget.StrokeTextView;
import com.zalnenia.client.phone.widget.play.listener.OnGestureGuideCompleteListener;
import com.zalnenia.client.phone.widget.play.listener.VideoGestureListener;
import com.zalnenia.library.bean.audioRecord.SubtitleEntity;
import com.zalnenia.library.http.OkHttpDns;
import com.zalnenia.library.utils.AliLogUtil;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.FeedBackUtil;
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

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class OkidoVideoPlayerView extends AbsPlayerView implements IVideoViewCallBack {
    private static final String TAG = "OkidoVideoPlayerView";
    /**
     * Sender tag put in every EventPlayMessage posted here; receivers compare against it to tell
     * these events apart from the controller and stall views' own events.
     */
    public static String CLASS_NAME = OkidoVideoPlayerView.class.getName();


    /**
     * The ButterKnife-bound views below are null until initView runs ButterKnife.bind, so nothing
     * may touch them before the constructor finishes.
     */
    @BindView(R.id.video_view)
    ZalneniaVideoView videoView;
    @BindView(R.id.player_gesture_view)
    PlayerGestureView playerGestureView;
    @BindView(R.id.player_loading_view)
    PlayerLoadingView playerLoadingView;
    @BindView(R.id.player_controller_view)
    PlayerControllerViewOkdDot playerControllerView;
    @BindView(R.id.player_devices_warning_view)
    PlayerDevicesWarningView playerDevicesWarningView;
    @BindView(R.id.player_error_view)
    PlayerErrorView playerErrorView;
    @BindView(R.id.player_no_net_view)
    PlayerNoNetView playerNoNetView;
    @BindView(R.id.player_carton_view)
    PlayCartonView playerCartonView;


    @BindView(R.id.player_forbid_tip_view)
    PlayerForbidTipView playerForbidTipView;
    @BindView(R.id.play_bottom_shadow_view)
    ImageView playBottomShadowView;

    @BindView(R.id.subtitle_layout)
    LinearLayout subtitleLayout;
    @BindView(R.id.ch_subtitle_text)
    StrokeTextView chSubtitleText;
    @BindView(R.id.en_subtitle_text)
    StrokeTextView enSubtitleText;
    @BindView(R.id.player_subtitle_error_view)
    PlayerSubtitleErrorView playerSubtitleErrorView;
    /**
     * Set in onPrepared and cleared by resetParas at the start of each setInfo; swipe seeking and
     * double-tap are ignored while it is false.
     */
    private boolean isPrepared = false;
    private boolean isOnline = false;
    private boolean isChangeQuality = false;
    /**
     * When true, a switch to "FD" quality shows no toast; setInfo's resetParas clears it, so
     * changeQuality assigns it after restarting play.
     */
    private boolean isFrom4G = false;
    /**
     * Pending seek target in ms, consumed once by onPrepared and then set back to 0; a value of 0
     * therefore means "no seek" rather than "seek to start".
     */
    private long breakPlayPosition;
    /**
     * Duration in ms, cast to int and refreshed on each swipe move; used as the upper clamp for
     * mControlSeekTime.
     */
    private int mTotalTime;
    private int playType;
    private int cloudType = 1;
    private int videoSize;
    /**
     * Player kind code from the play info; changeQuality maps it through
     * VideoViewBuilder.VideoType.valueOf to decide whether tracks can be switched in place.
     */
    private int player;
    /**
     * Subtitle availability for online play, taken from the play info; downLoadSubtitle also sets
     * it to true whenever it gets a non-empty address.
     */
    private boolean isPure = false;
    /**
     * Subtitle availability for local play; getSubtitlePure returns this instead of isPure when
     * isOnline is false.
     */
    private boolean isLocalPure = false;
    private boolean isSubtitleCorrect = false;
    /**
     * Handler codes (1, 20, 200) share numbers with EventBus operate codes (ON_PREPARE is also 1,
     * MSG_WHAT_DEVICE_LIMIT is also 20). They do not clash because handler codes are only sent to
     * mHandler and the others only ride in posted events.
     */
    public static final int MSG_WHAT_PLAY_TIME_HIDE_CONTROLLER_VIEW = 1;
    public static final int MSG_WHAT_PLAY_ERROR = 13;
    public static final int ON_PREPARE = 1;
    public static final int ON_COMPLETE = 3;
    public static final int MSG_WHAT_DEVICE_LIMIT = 20;
    public static final int MSG_WHAT_DEVICE_UNLIMIT = 21;
    public static final int MSG_WHAT_SHOW_GESTURE_GUIDE_DELAY = 200;
    public static final int TOP_BAR_SHOW = 11;
    public static final int TOP_BAR_DISMISS = 12;
    public static final int MSG_WHAT_TO_START = 20;

    /**
     * Cursor into mSrtList. subtitleEvent only scans forward from here, onPrepared resets it to 0,
     * and subtitleLocate repositions it after a seek.
     */
    private int currentSrtListIndex = 0;
    /**
     * Parsed by the download listener. binarySearch2 relies on entries being sorted by begin time
     * and not overlapping. onInitSuccess sets it to null whenever subtitles are turned off.
     */
    private List<SubtitleEntity> mSrtList;//  全部字幕列表


    /**
     * Chapter dot positions stored by setPoints and only pushed to the controller in
     * setPointDotsAction, which onPrepared calls.
     */
    private List<Integer> dotList;
    /**
     * These five sizes and margins are filled by subtitleForFull and read by changeSubtitle, so
     * subtitleForFull must run before the first changeSubtitle that relies on them.
     */
    private int oneLineTextSize;
    private int oneLineBottomMargin;
    private int twoLineEnTextSize;
    private int twoLineChTextSize;
    private int twoLineChBottomMargin;


    /**
     * These are the same LayoutParams objects the two subtitle views hold, so changeSubtitle edits
     * their margins in place.
     */
    private LinearLayout.LayoutParams chSubtitleTextParas;
    private LinearLayout.LayoutParams enSubtitleTextParas;
    /**
     * Download key for subtitles of local play; onInitSuccess also uses it for offline play
     * instead of a server-supplied id.
     */
    private String ipId;//本地位置信息区分字段IP


    /**
     * Swipe seek target in ms, moved 1000 ms per move event and clamped to [0, mTotalTime]; it is
     * applied by onEndFF_REW and cleared by resetGestureAttribute.
     */
    private long mControlSeekTime;//seekTo时间
    /**
     * False until the first move event of a swipe. That first event seeds mControlSeekTime from
     * the current position, and later events step from the previous value.
     */
    public boolean mMoveDone = false;
    private String mQuality;   //清晰度

    /**
     * X of the previous move event; the direction of each later step is its sign relative to this
     * value.
     */
    private int mExX;//手势起始X点
    /**
     * Cache of the last isCanPlay result; it is not read anywhere else in this class.
     */
    private boolean isCanPlay = true;

    private boolean isPreview = false;//是否可预览视频
    /**
     * When false (local play started with mods 0), subtitle sync and seek relocation are skipped;
     * onPlayOnlineVideo always sets it back to true.
     */
    private boolean isNew = true;
    /**
     * While true, swipe seeking and double-tap play/pause return early.
     */
    private boolean isLock = false;
    private String pureDesc = "";

    private OnGestureGuideCompleteListener mGestureGuideCompleteListener;

    /**
     * All three constructors end in initView, so inflation, binding and EventBus registration
     * happen for every way the view is created.
     */
    public OkidoVideoPlayerView(@NonNull Context context) {
        super(context);
        initView();
    }

    public OkidoVideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public OkidoVideoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Step order matters here. resolutionUtil must exist before the margins are computed,
     * ButterKnife.bind must come after inflate, and the subtitle LayoutParams must be captured
     * before subtitleForFull writes to them.
     */
    public void initView() {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.module_activity_player_video_view_okido, this);
        setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));

        ButterKnife.bind(this, view);
        // Registering here lets events arrive before the view is attached; onAttachedToWindow
        // checks isRegistered so EventBus is not asked to register the same subscriber twice,
        // which it rejects.
        EventBus.getDefault().register(this);
        RelativeLayout.LayoutParams playerCartonViewParams = (RelativeLayout.LayoutParams) playerCartonView.getLayoutParams();
        playerCartonViewParams.bottomMargin = resolutionUtil.px2dp2pxHeight(150);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) playerControllerView.getLayoutParams();
        layoutParams.bottomMargin = resolutionUtil.px2dp2pxHeight(28.800001f);

        chSubtitleTextParas = (LinearLayout.LayoutParams) chSubtitleText.getLayoutParams();
        enSubtitleTextParas = (LinearLayout.LayoutParams) enSubtitleText.getLayoutParams();
        // subtitleForFull computes the sizes and already applies the saved subtitle type; the
        // following call applies it again with the same value.
        subtitleForFull();
        changeSubtitle(SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).getSubtitleType());
        // Loading is shown first. dismissErrorView then also calls showPlayControllerView, so
        // right after construction both the loading view and the controller are visible.
        showLoadingView();
        dismissErrorView();
        // From here on the player reports to this view's IVideoViewCallBack methods.
        videoView.setIVideoViewCallBack(this);
        setGuestAction();
    }

    /**
     * Handler built from a callback on the constructing thread's Looper. Each case first removes
     * other pending messages with its own code, so a burst of sends collapses into one action.
     * Returning false also lets Handler's own handleMessage run after the callback.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NotNull Message msg) {

            switch (msg.what) {
                case OkidoVideoPlayerView.MSG_WHAT_PLAY_TIME_HIDE_CONTROLLER_VIEW:
                    mHandler.removeMessages(MSG_WHAT_PLAY_TIME_HIDE_CONTROLLER_VIEW);
                    dismissPlayControllerView();
                    break;

                case MSG_WHAT_TO_START:
                    mHandler.removeMessages(MSG_WHAT_TO_START);
                    if (videoView != null) {
                        videoView.start();
                    }
                    break;
                case MSG_WHAT_SHOW_GESTURE_GUIDE_DELAY:
                    mHandler.removeMessages(MSG_WHAT_SHOW_GESTURE_GUIDE_DELAY);
                    showGestureGuideViewByFirst();
                    break;
            }
            return false;
        }
    });


    /**
     * 是否允许播放
     */
    @Override
    public boolean isCanPlay() {
        // Play is allowed only while none of the four blocking overlays is VISIBLE; the loading
        // and stall views do not block.
        isCanPlay = playerNoNetView.getVisibility() != View.VISIBLE &&
                playerForbidTipView.getVisibility() != View.VISIBLE &&
                playerErrorView.getVisibility() != View.VISIBLE &&
                playerDevicesWarningView.getVisibility() != View.VISIBLE;
        Log.i(TAG, "isCanPlay = " + isCanPlay);
        return isCanPlay;
    }

    /**
     * The literal 1 is MSG_WHAT_PLAY_TIME_HIDE_CONTROLLER_VIEW.
     */
    public void removeHandlerForPlayControllerView() {
        if (mHandler.hasMessages(1)) {
            mHandler.removeMessages(1);
        }
    }

    /**
     * Removing before sending makes each call restart the 5 s countdown instead of queuing a
     * second hide. For example, a tap at 3 s into the countdown hides the bar at 8 s, not 5 s.
     */
    public void sendHandlerForPlayControllerView() {
        removeHandlerForPlayControllerView();
        // 5秒后隐藏控制栏
        mHandler.sendEmptyMessageDelayed(1, 5000L);
    }

    public void showPlayControllerView() {
        // TOP_BAR_SHOW lets an EventBus subscriber show its own top bar in step with the bottom
        // controller; dismissPlayControllerView posts the matching TOP_BAR_DISMISS.
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, TOP_BAR_SHOW));
        playerControllerView.show();
        playBottomShadowView.setVisibility(View.VISIBLE);
    }


    @Override
    public void dismissPlayControllerView() {
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, TOP_BAR_DISMISS));
        playerControllerView.dismiss();
        playBottomShadowView.setVisibility(View.GONE);
    }

    /**
     * Entry point shared by online and local play. It clears per-play state, works out the
     * subtitle mode to request, and builds the auth request whose start position fills the c, r
     * and w times. Online play passes 0, and both local variants pass 5.
     */
    public void setInfo(VideoViewBuilder.ResourceType resourceType, String localUrl, String quality, int startPosition) {
        PlayLimitController.syncSetting();
        resetParas();
        int subtitlePure = 0;
        // Subtitle mode stays 0 when lang is 1 or the configured pure value is 2; otherwise the
        // saved subtitle type (1 to 4, see changeSubtitle) is sent.
        if (lang == 1 || SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).getConfSubtitlePure() == 2) {

        } else {
            subtitlePure = SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).getSubtitleType();
        }

        AuthRequestEntity authRequestEntity = new AuthRequestBuilder()
                .setToken(TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getToken())
                .setRefreshToken(TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getRefreshToken())
                .setUTag(TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getUtag())
                .setContentId(id)
                .setContext(ZalneNiaApplication.getInstance())
                .setDefinition(quality)
                .setLang(lang)
                .setType(type)
                .setSType(sType)
                .setMediaType(1)
                .setcTime(startPosition)
                .setrTime(startPosition)
                .setwTime(startPosition)
                .setStartType(startType)
                .setVipState(String.valueOf(VipManager.getInstance().getVip()))
                .setSkip(isSkip)
                .setPure(subtitlePure)
                .setResourceType(resourceType)
                .setAutoPlay(false)
                .setLocalUrl(localUrl)
                .setXchain(xchain)
                .build();
        // No playback is started here. Starting happens through videoView.start() in onStartMedia,
        // in onChangedSuccess(int), or in the delayed MSG_WHAT_TO_START handler.
        videoView.setAuthRequestEntity(authRequestEntity);
        videoView.setScaleMode(2);
        showLoadingView();
    }

    /**
     * Copies play info fields into this view's state, records the server time and resolves the
     * play host for ping and DNS. It then decides whether subtitles are shown and fetched. A null
     * entity is ignored and leaves the views unchanged.
     */
    @Override
    public void onInitSuccess(PlayInfoEntity playInfoEntity) {
        if (playInfoEntity == null) {
            return;
        }
        this.playInfoEntity = playInfoEntity;
        DateUtils.verifyServerTime(String.valueOf(playInfoEntity.getCurrentTime()));
        dismissErrorView();
        dismissDeviceWarningView();
        playType = playInfoEntity.getPlayType();
        cloudType = playInfoEntity.getCloudType();
        videoSize = playInfoEntity.getSize();
        player = playInfoEntity.getPlayer();
        isPure = playInfoEntity.isPure();
        isPreview = playInfoEntity.isPreview();
        pureDesc = playInfoEntity.getPureDesc();
        if (playInfoEntity.getDramaAttr() != null) {
            descp = playInfoEntity.getDramaAttr().getDescp();
        }
        String playUrl = playInfoEntity.getPlayUrl();
        // An empty URL skips the host work. A malformed one is only logged, so playback continues
        // without ips being set on videoView.
        if (!TextUtils.isEmpty(playUrl)) {
            try {
                URL url = new URL(playUrl);
                // Stored on the application object because pingStart reads the host from there,
                // not from this method.
                ZalneNiaApplication.getInstance().playHost = url.getHost();
                pingStart();
                FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save("host--->" + url.getHost());
                String[] ips = OkHttpDns.getInstance(ZalneNiaApplication.getInstance()).getIps(url.getHost());
                // Looks the ips up a second time only to write them into the feedback log.
                FeedBackUtil.getInstance(getContext().getApplicationContext()).save("ips--->" + Arrays.toString(OkHttpDns.getInstance(ZalneNiaApplication.getInstance()).getIps(url.getHost())));
                videoView.setIps(ips);
            } catch (MalformedURLException e) {
                e.printStackTrace();
                saveLocalLog("ips出错 --->" + e.toString());
            }
        }
        saveLocalLog("onInitSuccess --> playType:" + playType + " ,player:" + player + " ,cloudType:" + cloudType + " ,videoSize:" + videoSize + ",isPure: " + isPure);

        // Subtitle decision: a configured pure value of 2, or lang other than 2, or no subtitles
        // from the server hides the layout and drops the list. Only lang 2 with isPure shows the
        // layout, and a download starts only when the network is connected. Offline, mSrtList
        // keeps whatever list it already held.
        if (SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).getConfSubtitlePure() == 2) {
            subtitleLayout.setVisibility(View.GONE);
            mSrtList = null;
        } else {

            if (lang != 2 || !isPure) {
                subtitleLayout.setVisibility(View.GONE);
                mSrtList = null;
            } else {
                subtitleLayout.setVisibility(View.VISIBLE);

                if (lang == 2 && isPure && NetworkUtil.isNetworkConnected(ZalneNiaApplication.getInstance())) {
                    saveLocalLog("onInitSuccess --> 开始下载字幕文件");
                    if (playInfoEntity.getDramaAttr() == null) {
                        saveLocalLog("onInitSuccess --> 开始下载字幕文件--step1---");
                        // Online play without drama attributes uses the fixed key "1000"; offline
                        // play always uses the ipId given to onPlayLocalVideo.
                        downLoadSubtitle(playInfoEntity.getSubtitleUrl(), isOnline ? "1000" : ipId);
                    } else {
                        saveLocalLog("onInitSuccess --> 开始下载字幕文件--step2---");
                        downLoadSubtitle(playInfoEntity.getSubtitleUrl(), isOnline ? playInfoEntity.getDramaAttr().getIpId() : ipId);
                    }
                }
            }
        }
    }

    /**
     * Cancels through the shared SubtitleDownloader instance, so it acts on whatever download that
     * instance is running.
     */
    public void clearSrtDownload() {
        SubtitleDownloader.getInstance().cancel();
    }

    @Override
    public void onInitFailure(int errorCode, String errorMsg) {
        saveLocalLog("onInitFailure --> errorCode = " + errorCode + " , errorMsg = " + errorMsg);

        // These two error codes go to the device warning view, which also posts
        // MSG_WHAT_DEVICE_LIMIT; every other code goes to the general error view.
        if (errorCode == 201005 || errorCode == 201007) {
            showDeviceWarningView(errorCode, errorMsg);
        } else {
            showErrorView(errorCode, errorMsg);
        }
    }

    /**
     * Both onError overloads behave the same. Each shows the default error text, posts
     * MSG_WHAT_PLAY_ERROR with the error code and cloudType as a string, hides any stall prompt
     * and returns false.
     */
    @Override
    public boolean onError(AgentObj argo1, int errorCode, int description) {
        showErrorView(errorCode, getResources().getString(R.string.play_error_view_default_tip_text));
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, MSG_WHAT_PLAY_ERROR, errorCode, String.valueOf(cloudType)));
        playerCartonView.hide();
        return false;
    }

    @Override
    public boolean onError(AgentObj argo1, int errorCode, String errorMsg) {
        showErrorView(errorCode, getResources().getString(R.string.play_error_view_default_tip_text));
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, MSG_WHAT_PLAY_ERROR, errorCode, String.valueOf(cloudType)));
        playerCartonView.hide();
        return false;
    }


    /**
     * Also called with a null AgentObj from onEventDispose when a seek lands at or past the end;
     * it only posts ON_COMPLETE and reads no argument.
     */
    @Override
    public void onCompletion(AgentObj argo1) {
        Log.i(TAG, "====== onCompletion() ======");
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, ON_COMPLETE));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // onDetachedFromWindow unregisters, so a view that is detached and attached again needs to
        // register again here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    /**
     * Runs once per prepared source, in this order: mark prepared and reset the subtitle cursor,
     * hide loading and the device warning (which posts MSG_WHAT_DEVICE_UNLIMIT), announce
     * ON_PREPARE and clear subtitle text. It then applies the pending seek, reports a finished
     * quality change, starts the controller hide timer, reapplies play speed, resets swipe state
     * and draws chapter dots.
     */
    @Override
    public void onPrepared(AgentObj argo1) {
        Log.i(TAG, "=== onPrepared === ");
        isPrepared = true;
        currentSrtListIndex = 0;
        dismissLoadingView();
        dismissDeviceWarningView();


        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, ON_PREPARE));
        resetSubtitle();

        if (breakPlayPosition != 0) {
            videoView.seekTo(breakPlayPosition);
            breakPlayPosition = 0;
        }
        // isChangeQuality is set only on the restart path of changeQuality; it is cleared here
        // even when it was false, so the toast shows at most once per switch.
        if (isChangeQuality) {
            onChangedSuccess(mQuality);
        }
        isChangeQuality = false;

        sendHandlerForPlayControllerView();

        setPlaySpeed(getPlaySpeed());
        resetGestureAttribute();

        // Dots are placed using videoView.getDuration(), so this runs only once the source is
        // prepared.
        setPointDotsAction();
    }


    /**
     * Called at the start of every setInfo. It zeroes the progress bar and sets isPrepared to
     * false so gestures are ignored until the next onPrepared; breakPlayPosition is left
     * untouched.
     */
    private void resetParas() {
        isFrom4G = false;
        playerControllerView.updateProgress(0, 0, 0, 0);
        isPrepared = false;
    }

    public void resetSubtitle() {
        enSubtitleText.setText("");
        chSubtitleText.setText("");
    }


    /**
     * subtitleEvent only walks forward, so after any seek the cursor is repositioned by binary
     * search. Nothing is done when subtitles are off or isNew is false.
     */
    @Override
    public void onSeekComplete(AgentObj argo1) {
        Log.i("SRT", "进度条---------->拖动结束了！！！！！！currentPos--> " + videoView.getCurrentPosition());
        if (!isPure) {
            return;
        }

        //旧数据不做处理
        if (!isNew) {
            return;
        }
        subtitleLocate();
    }

    @Override
    public void onFocusStart() {

    }


    /**
     * Showing the controller here means every error dismissal brings the bar back, even when
     * another overlay is about to take over.
     */
    @Override
    public void dismissErrorView() {
        playerErrorView.dismiss();
        showPlayControllerView();
    }

    @Override
    public void dismissNoNetView() {
        playerNoNetView.setVisibility(GONE);
        showPlayControllerView();
    }

    /**
     * Loading and the controller are always hidden. The error view itself appears only when the
     * no-network view is GONE, so a visible (or INVISIBLE) no-network view keeps priority over
     * errors.
     */
    public void showErrorView(int errorCode, String errorMsg) {
        dismissLoadingView();
        dismissPlayControllerView();

        if (playerNoNetView != null && playerNoNetView.getViewVisibility() == GONE) {
            playerErrorView.show(SysUtil.isVpnUsed(), errorCode, errorMsg);

        }
    }

    /**
     * dismissErrorView shows the controller as a side effect, so dismissPlayControllerView must
     * come after it to leave the bar hidden under the no-network view.
     */
    @Override
    public void showNoNetView() {
        dismissLoadingView();
        dismissErrorView();
        dismissPlayControllerView();
        playerNoNetView.setVisibility(View.VISIBLE);
    }

    public void showLoadingView() {
        playerLoadingView.show();
        dismissPlayControllerView();
    }

    /**
     * In full screen the controller stays hidden after loading ends; it reappears there only
     * through a tap or another show call.
     */
    public void dismissLoadingView() {
        playerLoadingView.dismiss();
        if (!mIsFullScree) {
            showPlayControllerView();
        }
    }

    /**
     * dismissLoadingView may show the controller when not in full screen, so the following dismiss
     * is what keeps it hidden under the warning.
     */
    @Override
    public void showDeviceWarningView(int errorCode, String errorMsg) {
        saveLocalLog("onInitFailure --> showDeviceWarningView---");

        dismissLoadingView();
        dismissPlayControllerView();
        playerDevicesWarningView.show(false, errorCode, errorMsg);
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, MSG_WHAT_DEVICE_LIMIT));
    }

    /**
     * Posts MSG_WHAT_DEVICE_UNLIMIT on every call, including the calls from onInitSuccess and
     * onPrepared when no warning was shown.
     */
    public void dismissDeviceWarningView() {
        playerDevicesWarningView.dismiss();
        showPlayControllerView();
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, MSG_WHAT_DEVICE_UNLIMIT));
    }

    @Override
    public void showForbidTipView() {
        dismissLoadingView();
        dismissPlayControllerView();
        playerForbidTipView.show(false, true);
    }

    @Override
    public void dismissForbidView() {
        playerForbidTipView.dismiss();
    }

    public void playForForbidTip() {
        playerForbidTipView.dismiss();
        onStartMedia();
    }

    /**
     * Positions arrive as long and are cast to int for the progress bar, so values are expected to
     * fit in int milliseconds. Subtitle sync runs only when subtitles are on, isNew is true and
     * the list is non-empty.
     */
    @Override
    public void onProgressUpdate(long currentPos, long percent, long curTime, int bufferPercent, long bufferOffset) {
        Log.i("SRT", "=== onProgressUpdate === ,currentPos = " + currentPos + " ,bufferPos = " + percent + " ,hadPlay = " + bufferPercent);
        if (playerControllerView != null) {
            playerControllerView.updateProgress((int) currentPos, (int) percent, (int) curTime, bufferPercent);
        }
        if (!isPure) {
            return;
        }

        //旧数据不做处理
        if (!isNew) {
            return;
        }

        if (mSrtList != null && mSrtList.size() > 0) {
            subtitleEvent(currentPos);
        }
    }

    @Override
    public void onLog(int level, String logMessage) {
        AliLogUtil.getInstance(ZalneNiaApplication.getInstance()).save(logMessage);
    }

    /**
     * Buffering start and end toggle the loading view, so loading also appears mid-play; all other
     * info codes are only logged, and false is returned either way.
     */
    @Override
    public boolean onInfo(AgentObj agentObj, int what, int extra, float info) {
        switch (what) {
            // 开始缓冲
            case AbsPlayerAgent.MEDIA_INFO_BUFFERING_START:
                showLoadingView();
                break;

            // 缓冲结束
            case AbsPlayerAgent.MEDIA_INFO_BUFFERING_END:
                dismissLoadingView();
                break;
            default:
                break;
        }
        Log.i("onInfo", "what====" + what);
        return false;
    }

    @Override
    public void onInfo(AgentObj agentObj, int what, long extra, float info) {

    }

    /**
     * Both gaining a pause request and losing audio focus pause playback the same way.
     */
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
    public void onResumeMedia() {
        Log.d(TAG, "--playState---onResumeMedia-----");
    }


    @Override
    public void onStopMedia() {
        Log.d(TAG, "---playState--onStopMedia-----");

    }

    /**
     * Starts the video and the controller, hides a visible forbid tip, then may schedule the
     * first-time gesture guide. The listener passed here only logs, and it replaces any listener
     * an earlier checkIsShowGestureGuideView call stored.
     */
    @Override
    public void onStartMedia() {
        Log.d(TAG, "--playState---onStartMedia-----");

        if (videoView != null) {
            videoView.start();
            playerControllerView.start();
            if (playerForbidTipView.getViewVisibility() == View.VISIBLE) {
                playerForbidTipView.setVisibility(View.GONE);
            }
        }

        checkIsShowGestureGuideView(new OnGestureGuideCompleteListener() {
            @Override
            public void complete() {
                Log.d(TAG, "---GestureGuideComplete-----");
            }

            @Override
            public void start() {

            }
        });

    }


    /**
     * 显示手势隐藏手势
     */
    private void showGestureGuideViewByFirst() {
        Log.d(TAG, "--showGestureGuideViewByFirst--");

        if (videoView != null) {
            dismissPlayControllerView();
            showGestureGuideView(new OnGestureGuideCompleteListener() {
                @Override
                public void complete() {
                    Log.d(TAG, "--playState---onStartMedia---needShowGestureGuideView==true--complete--");
                    if (mGestureGuideCompleteListener != null) {
                        mGestureGuideCompleteListener.complete();
                    }
                }

                @Override
                public void start() {
                    Log.d(TAG, "--playState---onStartMedia---needShowGestureGuideView==true--start--");
                    if (mGestureGuideCompleteListener != null) {
                        mGestureGuideCompleteListener.start();
                    }
                }
            });
        }
    }

    /**
     * Stores the listener before checking, so it is replaced even when no guide is needed. If
     * several calls land within the 1000 ms delay, the first message to fire removes the rest and
     * the guide shows once.
     */
    public void checkIsShowGestureGuideView(OnGestureGuideCompleteListener onGestureGuideCompleteListener) {
        mGestureGuideCompleteListener = onGestureGuideCompleteListener;
        if (isNeedShowGestureGuideView()) {
            Log.d(TAG, "--needShowGestureGuideView----");
            mHandler.sendEmptyMessageDelayed(MSG_WHAT_SHOW_GESTURE_GUIDE_DELAY, 1000);
        }
    }


    @Override
    public void onPauseMedia() {
        Log.d(TAG, "--playState---onPauseMedia-----");

        if (videoView != null) {
            videoView.pause(true);
            playerControllerView.pause();
        }
    }

    @Override
    public void onResetMedia() {

    }

    @Override
    public void onReleaseMedia() {
        if (videoView != null) {
            videoView.release();
        }
    }


    /**
     * Only records the target; the seek happens at the next onPrepared, so calling this on an
     * already prepared player has no effect until play is restarted.
     */
    @Override
    public void seekTo(long breakPlayPosition) {
        this.breakPlayPosition = breakPlayPosition;
    }


    /**
     * Two paths. For online play with playType 0 and an Ali player type, only the track is
     * switched in place and onChangedSuccess(int) later restarts play. Otherwise the current
     * position is saved, startType becomes "3" and online play restarts through setInfo, so this
     * path plays online even after local play. onPrepared then seeks back and reports success.
     */
    @Override
    public void changeQuality(String quality, boolean isFrom4G) {
        if (videoView != null) {
            if (playType == 0 && isOnline && VideoViewBuilder.VideoType.valueOf(player) == VideoViewBuilder.VideoType.Ali) {
                videoView.selectTrack(quality);
            } else {
                breakPlayPosition = videoView.getCurrentPosition();//切换时更新存储断点
                isChangeQuality = true;
                startType = String.valueOf(3);
                onPlayOnlineVideo(quality);
            }
            showLoadingView();
            // Assigned after the restart because setInfo's resetParas sets isFrom4G to false;
            // mQuality is read by onPrepared when it reports the switch.
            this.isFrom4G = isFrom4G;
            this.mQuality = quality;
        }
    }

    /**
     * Completion of the in-place track switch: the index is mapped to a definition name for the
     * toast, then play is resumed and loading hidden.
     */
    @Override
    public void onChangedSuccess(int index) {
        saveLocalLog("onChangeQualitySuccess：" + index);
        onChangedSuccessToast(videoView.getCurrentDefinitionByIndex(index));
        videoView.start();
        dismissLoadingView();
    }

    /**
     * Completion of the restart path, called from onPrepared. It only saves and announces the
     * quality, since onPrepared already handles loading and playback.
     */
    public void onChangedSuccess(String quality) {
        Log.i("ALI_PLAYER", "onChangedSuccess========= quality : " + quality);
        saveLocalLog("onChangeQualitySuccess：" + quality);
        onChangedSuccessToast(quality);
    }

    /**
     * Saves the quality before toasting, so the saved value is updated even for codes with no
     * toast. "FD" is silent when the switch came from 4G, and codes other than FD, LD, SD and HD
     * toast nothing.
     */
    private void onChangedSuccessToast(String quality) {
        QualityPrefs.getInstance(ZalneNiaApplication.getInstance()).setQualityType(quality);
        if (QualityPrefs.getInstance(ZalneNiaApplication.getInstance()).getQualityType().equals("FD")) {
            if (!isFrom4G) {
                ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), getContext().getString(R.string.quality_fluent));
            }
        } else if (QualityPrefs.getInstance(ZalneNiaApplication.getInstance()).getQualityType().equals("LD")) {
            ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), getContext().getString(R.string.quality_low));
        } else if (QualityPrefs.getInstance(ZalneNiaApplication.getInstance()).getQualityType().equals("SD")) {
            ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), getContext().getString(R.string.quality_stand));
        } else if (QualityPrefs.getInstance(ZalneNiaApplication.getInstance()).getQualityType().equals("HD")) {
            //1080p
            ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), getContext().getString(R.string.quality_1080));
        }
    }

    @Override
    public void onChangedFail(int i, long l) {
        saveLocalLog("onChangeQualityFail i: " + i + ",s: " + l);
        ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "切换失败!");
        dismissLoadingView();
    }

    @Override
    public void onTokenRefreshed(TokenEntity tokenInfo) {

    }

    @Override
    public void onVideoSizeChanged(AgentObj agentObj, int width, int height, int sarNum, int sarDen) {

    }

    /**
     * Already at "FD", the stall prompt offers log feedback (type 2); otherwise it offers a switch
     * (type 1). onEventDispose maps those choices to changeQuality("FD") and a log upload.
     */
    @Override
    public void onAlertDefinitionDown() {
        if ("FD".equals(QualityPrefs.getInstance(ZalneNiaApplication.getInstance()).getQualityType())) {
            saveLocalLog("播放卡顿, 一键反馈");
            // 一键反馈
            playerCartonView.show(2);
        } else {
            saveLocalLog("播放卡顿，点击切换至 标清");
            // 切换至标清
            playerCartonView.show(1);
        }
    }

    @Override
    public void onFeedBack(String msg) {
        saveLocalLog(msg);
    }

    @Override
    public void onSwitchIP() {

    }

    @Override
    public void onBufferingUpdate(AgentObj agentObj, int percent) {

    }

    /**
     * Plain local play: no subtitle download, and ipId, breakPlayPosition and isNew keep their
     * previous values.
     */
    @Override
    public void onPlayLocalVideo(String localUrl) {
        dismissErrorView();
        dismissNoNetView();
        if (videoView != null) {
            isOnline = false;
            setInfo(VideoViewBuilder.ResourceType.local, localUrl, QualityPrefs.getInstance(ZalneNiaApplication.getInstance())
                    .getQualityType(), 5);
        }
    }


    /**
     * Local play with subtitles. breakPlayPosition is stored before setInfo and survives
     * resetParas, so onPrepared resumes there; mods 0 turns off subtitle sync via isNew. The
     * subtitle download is requested even when videoView is null.
     */
    public void onPlayLocalVideo(String localUrl, String subtitleUrl, String ipId, long breakPlayPosition, int mods) {
        dismissErrorView();
        dismissNoNetView();
        this.ipId = ipId;
        this.breakPlayPosition = breakPlayPosition;
        isNew = mods != 0;
        if (videoView != null) {
            isOnline = false;
            setInfo(VideoViewBuilder.ResourceType.local, localUrl, QualityPrefs.getInstance(ZalneNiaApplication.getInstance())
                    .getQualityType(), 5);
        }
        downLoadSubtitle(subtitleUrl, ipId);
    }


    /**
     * Always starts from position 0 with no local URL and re-enables subtitle sync; resuming after
     * a quality change comes from breakPlayPosition in onPrepared.
     */
    @Override
    public void onPlayOnlineVideo(String quality) {

        if (videoView != null) {
            isOnline = true;
            isNew = true;
            setInfo(VideoViewBuilder.ResourceType.online, null, quality, 0);
        }

    }


    @Override
    public void onPlayerErrorExit() {
        showErrorView(-1, "播放器错误，请重试");
    }


    /**
     * Only move events change the target, and each one steps exactly 1000 ms whatever the
     * distance. The first move seeds from the current position and compares against the gesture's
     * start X; later moves compare against the previous X, and zero movement counts as leftward.
     * Example: at 30000 ms, a right move gives 31000, then right, right, left gives 32000.
     */
    private void handlerSeekProgress(MotionEvent e1, MotionEvent e2, float dx, float dy) {
        float oldX = e1.getX();
        Log.d(TAG, "-------------------------------handlerSeekProgress---------start----------");
        Log.d(TAG, "handlerSeekProgress--mOldX: " + oldX);
        if (e2.getAction() == MotionEvent.ACTION_MOVE) {
            // 移动，认为是seek
            if (mMoveDone) {
                mTotalTime = (int) videoView.getDuration();
                long mCurrPosition = videoView.getCurrentPosition();
                Log.d(TAG, "mMoveDone==true--e2.getX(): " + e2.getX());
                if (e2.getX() - mExX > 0) {
                    mControlSeekTime += 1000;
                    Log.d(TAG, "mMoveDone==true--向右滑---");
                } else {
                    mControlSeekTime -= 1000;
                    Log.d(TAG, "mMoveDone==true--向左滑---");
                }
                // Clamping keeps the target within [0, duration]; for example 1500 ms minus two
                // steps gives 0, not -500.
                if (mControlSeekTime > mTotalTime) {
                    mControlSeekTime = mTotalTime;
                } else if (mControlSeekTime < 0) {
                    mControlSeekTime = 0;
                }
                Log.d(TAG, "mMoveDone==true--mControlSeekTime: " + mControlSeekTime);
                Log.d(TAG, "mMoveDone==true--mCurrPosition: " + mCurrPosition);

                mExX = (int) e2.getX();
                Log.d(TAG, "mMoveDone==true--mExX: " + mExX);
            } else {
                Log.d(TAG, "mMoveDone==false----");


                // 移动，认为是seek
                mTotalTime = (int) videoView.getDuration();
                mExX = (int) e2.getX();
                Log.d(TAG, "mMoveDone==false--mExX: " + mExX);
                long mCurrPosition = videoView.getCurrentPosition();
                Log.d(TAG, "mMoveDone==false--e2.getX(): " + e2.getX());
                if (e2.getX() - oldX > 0) {
                    mControlSeekTime = mCurrPosition + 1000;
                    Log.d(TAG, "mMoveDone==false--向右滑---");
                } else {
                    mControlSeekTime = mCurrPosition - 1000;
                    Log.d(TAG, "mMoveDone==false--向左滑---");
                }
                if (mControlSeekTime > mTotalTime) {
                    mControlSeekTime = mTotalTime;
                } else if (mControlSeekTime < 0) {
                    mControlSeekTime = 0;
                }
                Log.d(TAG, "mMoveDone==false--mControlSeekTime: " + mControlSeekTime);
                Log.d(TAG, "mMoveDone==false--mCurrPosition: " + mCurrPosition);
                mMoveDone = true;
            }
            Log.d(TAG, "-------------------------------handlerSeekProgress---------end----------");


        }
    }

    /**
     * 重置左右的mControlSeekTime
     */
    private void resetGestureAttribute() {
        Log.d(TAG, "=== onFF_REWGesture === resetGestureAttribute---");
        mControlSeekTime = 0;
        mMoveDone = false;
    }

    private boolean isPlayGestureViewVisible() {

        return playerGestureView != null && playerGestureView.getViewVisibility() == VISIBLE;
    }

    /**
     * 更新播放time 和总的time
     *
     * @param currentTime
     * @param totalTime
     */
    private void updateProgress(long currentTime, int totalTime) {
        playerGestureView.updateProgress(currentTime, totalTime);
    }

    /**
     * Computes the full-screen subtitle sizes and margins through resolutionUtil, then reapplies
     * the saved subtitle type so the new values take effect.
     */
    public void subtitleForFull() {


        //字号（一行）
        oneLineTextSize = resolutionUtil.px2sp2px(57.6f);
        //字号（两行）：中文字号
        twoLineChTextSize = resolutionUtil.px2sp2px(48.96f);
        //字号（两行）：英文字号
        twoLineEnTextSize = resolutionUtil.px2sp2px(57.6f);

        //字幕距离（一行）
        oneLineBottomMargin = resolutionUtil.px2dp2pxHeight(51.84f);
        //字幕距离（两行）
        twoLineChBottomMargin = resolutionUtil.px2dp2pxHeight(43.2f);
        //行间距（两行）
        chSubtitleText.setSpacing(8f);

        changeSubtitle(SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).getSubtitleType());

    }


    /**
     * 设置字幕显示
     *
     * @param subtitleType
     */
    @Override
    public void changeSubtitle(int subtitleType) {
        saveLocalLog("设置字幕显示==" + subtitleType);
        if (subtitleType == 1) {
            if (chSubtitleText.getVisibility() == View.VISIBLE) {
                chSubtitleText.setVisibility(View.GONE);
            }
            if (enSubtitleText.getVisibility() == View.GONE) {
                enSubtitleText.setVisibility(View.VISIBLE);
            }
            enSubtitleTextParas.bottomMargin = oneLineBottomMargin;
            enSubtitleText.setTextSize(oneLineTextSize);
        } else if (subtitleType == 2) {
            if (enSubtitleText.getVisibility() == View.VISIBLE) {
                enSubtitleText.setVisibility(View.GONE);
            }
            if (chSubtitleText.getVisibility() == View.GONE) {
                chSubtitleText.setVisibility(View.VISIBLE);
            }

            chSubtitleTextParas.bottomMargin = oneLineBottomMargin;
            chSubtitleText.setTextSize(oneLineTextSize);

        } else if (subtitleType == 3) {
            if (enSubtitleText.getVisibility() == View.GONE) {
                enSubtitleText.setVisibility(View.VISIBLE);
            }
            if (chSubtitleText.getVisibility() == View.GONE) {
                chSubtitleText.setVisibility(View.VISIBLE);
            }
            chSubtitleTextParas.bottomMargin = twoLineChBottomMargin;
            chSubtitleText.setTextSize(twoLineChTextSize);
            enSubtitleText.setTextSize(twoLineEnTextSize);
        } else if (subtitleType == 4) {
            if (enSubtitleText.getVisibility() == View.VISIBLE) {
                enSubtitleText.setVisibility(View.GONE);
            }
            if (chSubtitleText.getVisibility() == View.VISIBLE) {
                chSubtitleText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置手势action
     */
    private void setGuestAction() {
        setVideoGestureListener(new VideoGestureListener() {
            @Override
            public void onFF_REWGesture(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                Log.d(TAG, "=== onFF_REWGesture === isLock: " + isLock + "==isPrepared: " + isPrepared);
                if (!isPrepared) {
                    return;
                }
                if (isLock) {
                    return;
                }
                if (!isPlaying()) {
                    return;
                }
                if (!isCanPlay()) {
                    return;
                }
                showPlayGestureView();
                handlerSeekProgress(e1, e2, distanceX, distanceY);
                // Pushes the target and duration into the gesture view after each step so the user
                // sees the time before releasing.
                updateProgress(mControlSeekTime, mTotalTime);
            }

            @Override
            public void onEndFF_REW(MotionEvent e2) {
                Log.d(TAG, "=== onEndFF_REW ===isPlayGestureViewVisible： " + isPlayGestureViewVisible());

                // The gesture view becomes visible only when a swipe passed all gates, so a swipe
                // that was ignored does not seek on release.
                if (isPlayGestureViewVisible()) {
                    playerGestureView.dismiss();
                    videoView.seekTo(mControlSeekTime);
                }
                resetGestureAttribute();
            }

            @Override
            public void onDown(MotionEvent e) {
                Log.d(TAG, "=== onDown === ");
            }

            @Override
            public void onSingleTapGesture(MotionEvent e) {
                Log.d(TAG, "=== onSingleTapGesture === isPrepared: " + isPrepared);
                if (!isCanPlay()) {
                    return;
                }

                // Hiding also cancels the pending auto-hide; showing restarts the 5 s countdown.
                if (playerControllerView.getVisibility() == VISIBLE) {
                    dismissPlayControllerView();
                    removeHandlerForPlayControllerView();
                } else {
                    showPlayControllerView();
                    sendHandlerForPlayControllerView();
                }
            }

            @Override
            public void onDoubleTapGesture(MotionEvent e) {
                Log.d(TAG, "=== onDoubleTapGesture === isLock: " + isLock + "=== isPrepared: " + isPrepared);
                if (!isPrepared) {
                    return;
                }
                if (isLock) {
                    return;
                }
                if (!isCanPlay()) {
                    return;
                }
                changePlayState();
            }
        });
    }

    /**
     * Pausing stops the auto-hide so the controller stays up while paused; starting restarts the
     * countdown.
     */
    private void changePlayState() {
        if (!isCanPlay()) {
            return;
        }
        if (isPlaying()) {
            showPauseToastView();
            onPauseMedia();
            removeHandlerForPlayControllerView();
        } else {
            onStartMedia();
            sendHandlerForPlayControllerView();
        }
    }

    /**
     * 显示播放手势
     */
    private void showPlayGestureView() {
        if (playerGestureView != null && playerGestureView.getViewVisibility() == GONE) {
            Log.d(TAG, "=== showPlayGestureView === ");

            playerGestureView.show();
        }
    }

    /**
     * 事件分发
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventDispose(EventPlayMessage event) {
        if (event.getView().equals(PlayerControllerViewOkdDot.CLASS_NAME)) {
            if (event.getOperate() == 1) {
                // 播放/暂停
                changePlayState();
            } else if (event.getOperate() == 2) {
                // 清空字幕
                enSubtitleText.setText("");
                chSubtitleText.setText("");
            } else if (event.getOperate() == 3) {
                // 拖动进度
                Log.i("seek", "seekto1 = " + event.getIndex());
                Log.i("seek", "seekto 2= " + videoView.getDuration());
                // A target at or past the end is treated as completion. For example, with a
                // duration of 600000, index 600000 releases the player and posts ON_COMPLETE
                // instead of seeking.
                if (event.getIndex() >= videoView.getDuration()) {
                    onReleaseMedia();
                    onCompletion(null);
                } else {
                    Log.i("seek", "进度条---------->拖动了！！！！！！seekPos--> " + event.getIndex());
                    videoView.seekTo(event.getIndex());
                    // Playback is resumed 300 ms after the seek rather than at once.
                    mHandler.sendEmptyMessageDelayed(MSG_WHAT_TO_START, 300);
                }
            } else if (event.getOperate() == 5) {
                removeHandlerForPlayControllerView();
            } else if (event.getOperate() == 4) {
                sendHandlerForPlayControllerView();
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
        }
    }

    /**
     * Finds the subtitle covering the current position. On a hit it moves the cursor and shows
     * that line. A position in a gap or outside all lines clears the text and sets isNeedLocate,
     * so the next progress update searches again instead of scanning forward.
     */
    private void subtitleLocate() {
        if (mSrtList != null && mSrtList.size() > 0) {
            Log.i("SRT", "重新定位currentSrtListIndex，当前currentPos--> " + videoView.getCurrentPosition());
            long start = System.currentTimeMillis();
            int newSrtListIndex = binarySearch2(mSrtList, videoView.getCurrentPosition());
            if (newSrtListIndex != -1) {
                Log.i("SRT", "binarySearch1，耗时 -----> " + (System.currentTimeMillis() - start));
                currentSrtListIndex = newSrtListIndex;
                enSubtitleText.setText(mSrtList.get(newSrtListIndex).getEnSubtitle());
                chSubtitleText.setText(mSrtList.get(newSrtListIndex).getCnSubtitle());
                isNeedLocate = false;
                Log.i("SRT", "重新定位当前字幕，当前播放的是：" + (currentSrtListIndex + 1));
            } else {
                isNeedLocate = true;
                enSubtitleText.setText("");
                chSubtitleText.setText("");
                Log.i("SRT", "重新定位当前字幕---->失败");
            }
        }
    }


    /**
     * When true, subtitleEvent calls subtitleLocate instead of the forward scan; only
     * subtitleLocate sets or clears it.
     */
    private boolean isNeedLocate = false;

    @Override
    public void onProgressStop() {

    }

    @Override
    public boolean isPlaying() {
        Log.d(TAG, "isPlaying: " + (videoView != null && videoView.isPlaying()));
        return videoView != null && videoView.isPlaying();
    }

    public int getVideoSize() {
        return videoSize;
    }

    @Override
    public long getDuration() {
        return videoView == null ? 0 : videoView.getDuration();
    }

    @Override
    public long getCurrentPosition() {
        return videoView == null ? 0 : videoView.getCurrentPosition();
    }

    /**
     * Same check as isCanPlay, but without logging or writing the cached field.
     */
    @Override
    public boolean getMenuState() {
        return playerNoNetView.getVisibility() != View.VISIBLE &&
                playerForbidTipView.getVisibility() != View.VISIBLE &&
                playerErrorView.getVisibility() != View.VISIBLE &&
                playerDevicesWarningView.getVisibility() != View.VISIBLE;
    }

    public boolean getLoadingViewState() {
        return playerLoadingView != null && playerLoadingView.getVisibility() == View.VISIBLE;
    }

    @Override
    public boolean getNetViewState() {
        return playerNoNetView != null && playerNoNetView.getVisibility() == View.VISIBLE;
    }

    public boolean getForbidViewState() {
        return playerForbidTipView.getVisibility() == View.VISIBLE;
    }

    @Override
    public boolean getIsPreview() {
        return isPreview;
    }

    @Override
    public boolean getOnline() {
        return isOnline;
    }

    @Override
    public long getPlayedCount() {
        return playerControllerView != null ? playerControllerView.getPlayedDuration() : 0L;
    }

    /**
     * Online play reports the server flag, and local play reports whether downLoadSubtitle
     * received an address.
     */
    @Override
    public boolean getSubtitlePure() {
        return isOnline ? isPure : isLocalPure;
    }

    @Override
    public boolean getSubtitleCorrect() {
        return isSubtitleCorrect;
    }

    @Override
    public String getSubtitleFailDesc() {
        return TextUtil.renderString(pureDesc);
    }

    protected void saveLocalLog(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(msg);
    }

    @Override
    public void setIsFullScree(boolean isFullScree) {
        this.mIsFullScree = isFullScree;
    }

    /**
     * The base class is updated first, then the player, so onPrepared can reapply the speed the
     * base class reports.
     */
    @Override
    public void setPlaySpeed(float speed) {
        super.setPlaySpeed(speed);
        videoView.setPlaySpeed(speed);
    }

    /**
     * The two completion callbacks parse the file the same way. Error view code 3 marks a parse
     * failure, 2 a download failure and 1 (in downLoadSubtitle) an address that is not .srt.
     * isSubtitleCorrect follows each outcome.
     */
    private SubtitleDownloader.SubtitleDownloadListener mDownloadListener = new SubtitleDownloader.SubtitleDownloadListener() {

        @Override
        public void onDownloadStart() {
        }

        @Override
        public void onProgress(int progress) {
        }

        @Override
        public void hadDownLoad(File file) {
            saveLocalLog("--downLoadSubtitle--hadDownLoad()---");
            playerSubtitleErrorView.dismiss();
            try {
                mSrtList = SubtitleParser.loadVideoSubtitles(file.getPath());
                isSubtitleCorrect = true;
            } catch (Exception e) {
                // 字幕解析失败
                playerSubtitleErrorView.show(3);
                isSubtitleCorrect = false;
                saveLocalLog("解析字幕异常，e：" + e.toString());
            }
        }

        @Override
        public void onDownLoadFail(String e) {
            saveLocalLog("下载字幕异常，e：" + e);
            // 字幕下载失败
            playerSubtitleErrorView.show(2);
            isSubtitleCorrect = false;
        }

        @Override
        public void onDownLoadSuccess(File file) {
            saveLocalLog("--downLoadSubtitle--onDownLoadSuccess()---file: " + file);
            playerSubtitleErrorView.dismiss();
            try {
                mSrtList = SubtitleParser.loadVideoSubtitles(file.getPath());
                isSubtitleCorrect = true;
            } catch (Exception e) {
                // 字幕解析失败
                playerSubtitleErrorView.show(3);
                isSubtitleCorrect = false;
                saveLocalLog("解析字幕异常，e：" + e.toString());
            }
        }
    };

    /**
     * An empty address only clears isLocalPure. Any non-empty address sets both isLocalPure and
     * isPure to true, even when it fails the .srt check. The check is case-sensitive, so "a.SRT"
     * goes to error 1.
     */
    private void downLoadSubtitle(String subtitleAddress, String videoIpKey) {
        if (!TextUtil.isEmpty(subtitleAddress)) {
            // 提交下载任务
            if (subtitleAddress.endsWith(".srt")) {
                saveLocalLog("--downLoadSubtitle--downLoad()---");
                SubtitleDownloader.getInstance().download(subtitleAddress, videoIpKey);
                // 添加下载回调
                SubtitleDownloader.getInstance().setOnDownloadListener(mDownloadListener);
            } else {
                //解析异常
                isSubtitleCorrect = false;
                playerSubtitleErrorView.show(1);
            }
            isLocalPure = true;
            isPure = true;
        } else {
            isLocalPure = false;
        }
    }


    /**
     * Holds the ping log for the latest pingStart; the callback appends to whichever buffer is
     * current when it completes.
     */
    private StringBuffer pingStr;

    /**
     * Does nothing when no play host was stored; otherwise it starts a fresh log buffer headed by
     * the host and hands the ping to Pinger with pingCallback.
     */
    public void pingStart() {

        if (TextUtil.isEmpty(ZalneNiaApplication.getInstance().playHost)) return;
        pingStr = new StringBuffer();
        pingStr.append("HOST:" + ZalneNiaApplication.getInstance().playHost);
        Pinger.ping(ZalneNiaApplication.getInstance().playHost, 10, new PingEventListener(), pingCallback);
    }

    /**
     * Appends the ping result to the buffer, saves the whole text and then sends the feedback
     * upload.
     */
    private Pinger.PingCallback pingCallback = new Pinger.PingCallback() {

        @Override
        public void complete(Pinger.PingResult result) {
            String content = result.result;
            pingStr.append("\n\n" + content + "\n\n");
            PingLogUtil.getInstance(ZalneNiaApplication.getInstance()).save(pingStr.toString());
            FeedbackLogUploader2.getInstance().sendFeedback();
        }
    };


    /**
     * 字幕同步
     *
     * @param currentPos
     */
    private void subtitleEvent(long currentPos) {
        if (!isNew) {
            return;
        }
        if (mSrtList != null && mSrtList.size() > 0) {
            if (isNeedLocate) {
                subtitleLocate();
            } else {
                // Once the cursor equals the list size this loop does not run, so no more lines
                // are shown until a relocation.
                for (int i = currentSrtListIndex; i <= mSrtList.size() - 1; i++) {
                    if (currentPos >= mSrtList.get(i).getBeginTime() && currentPos < mSrtList.get(i).getEndTime()) {
                        enSubtitleText.setText(mSrtList.get(i).getEnSubtitle());
                        chSubtitleText.setText(mSrtList.get(i).getCnSubtitle());
                        currentSrtListIndex = i;
                        Log.i("SRT", "当前播放的是：" + (currentSrtListIndex + 1));
                        break;
                    } else if (currentPos >= mSrtList.get(currentSrtListIndex).getEndTime()) {
                        Log.i("SRT", "本句结束准备进入下一句");
                        enSubtitleText.setText("");
                        chSubtitleText.setText("");
                        currentSrtListIndex++;
                        break;
                    }
                }


            }
        }
    }

    /**
     * 二分查找当前播放位置所在的字幕
     *
     * @param list 字幕列表
     * @param key  播放位置
     * @return 字幕下标，未找到返回 -1
     */
    private int binarySearch2(List<SubtitleEntity> list, long key) {
        int low = 0; //低位
        int high = list.size() - 1; //高位

        while (low <= high) {
            int middle = (low + high) / 2;
            if (key >= list.get(middle).getBeginTime() && key < mSrtList.get(middle).getEndTime()) {
                return middle;
            } else if (key < list.get(middle).getBeginTime()) {
                high = middle - 1;
            }
            else {
                low = middle + 1;
            }
        }
        return -1;
    }

    /**
     * Only stores the list; it reaches the controller at the next onPrepared, or when
     * setPointDotsAction is called directly.
     */
    public void setPoints(List<Integer> points) {
        dotList = points;
    }

    /**
     * Sends the dots with the current duration and enables the seek bar.
     */
    public void setPointDotsAction() {
        if (playerControllerView == null) return;
        playerControllerView.setPoints(dotList, videoView.getDuration());
        playerControllerView.setSeekBarState(true);
    }

}
