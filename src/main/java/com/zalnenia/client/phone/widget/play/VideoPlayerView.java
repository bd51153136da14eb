/*
 * Implements a video player widget: it inflates a video view plus stacked overlays (loading,
 * error, no-network, charge, forbid tip, device warning, casting, listen, stall tip, gesture) and
 * switches among them as playback events arrive. Playback starts in setInfo, which builds an auth
 * request from stored tokens and the content fields of the parent and hands it to the video view.
 * The player then calls back through onInitSuccess or onInitFailure, onPrepared, onInfo,
 * onProgressUpdate and onCompletion, and each callback picks which overlay is visible. Sibling
 * widgets talk to it over EventBus: it posts EventPlayMessage tagged with CLASS_NAME and an
 * operate code, and it handles messages from the controller, stall-tip and small listen views. A
 * Handler runs two delayed actions, and horizontal drags build a seek target that is applied only
 * when the drag ends.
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
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.utils.FeedbackLogUploader;
import com.zalnenia.client.phone.utils.PlayLimitController;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.lecast.LeCastController;
import com.zalnenia.client.phone.utils.prefs.QualityPrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.widget.play.listener.OnGestureGuideCompleteListener;
import com.zalnenia.client.phone.widget.play.listener.VideoGestureListener;
import com.zalnenia.library.http.OkHttpDns;
import com.zalnenia.library.utils.AliLogUtil;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.FeedBackUtil;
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

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as both the video view's callback (IVideoViewCallBack) and the click listener of the full
 * listen overlay, so player events and taps meet in one object that owns all overlay visibility.
 */
public class VideoPlayerView extends AbsPlayerView implements IVideoViewCallBack,View.OnClickListener{

    private static final String TAG = "VideoPlayerView";

    /**
     * Sent as the view tag of every EventPlayMessage posted here, so subscribers can tell this
     * player's messages from those of other widgets.
     */
    public static String CLASS_NAME = VideoPlayerView.class.getName();

    /**
     * Target quality of the latest changeQuality call; onPrepared passes it to onChangedSuccess
     * after a reload-based switch.
     */
    private String mQuality;
    /**
     * Cleared by resetParas on each setInfo and set in onPrepared; until then double taps and drag
     * seeks are ignored.
     */
    private boolean isPrepared = false;
    private boolean isOnline = false;
    /**
     * Marks that the next onPrepared comes from a quality reload, so it must restore
     * breakPlayPosition and show the quality toast.
     */
    private boolean isChangeQuality = false;
    /**
     * When true, the fluent-quality toast is suppressed after a switch to "FD".
     */
    private boolean isFrom4G = false;

    private boolean isCycle = false;
    /**
     * resourceType, localUrl, quality and time keep the last setInfo arguments so onCompletion can
     * replay the same source when isCycle is set.
     */
    private VideoViewBuilder.ResourceType resourceType;
    private long breakPlayPosition;

    private String localUrl;
    private String quality;
    private int time;
    private boolean isCanFull = false;
    private boolean isCanPlay = true;
    private boolean isFull =false;

    /**
     * playType and player come from onInitSuccess and decide in changeQuality whether the quality
     * can be switched in place.
     */
    private int playType;
    private int videoSize;
    private int player;

    /**
     * Class mode changes three behaviours: taps toggle the controller instead of posting
     * SCREEN_CHANGE, the controller auto-hides after five seconds, and the gesture guide is
     * scheduled whatever the screen size.
     */
    private boolean isFromClass= false;
    private int cloudType=1;

    /**
     * Screen lock set through setIsScreenLock; while true, double taps and drag seeks do nothing.
     */
    private boolean isLock=false;
    private boolean isSetListenLimit = false;
    /**
     * Value -1 makes onCompletion pause and post LISTEN_LIMIT_TIME_TO instead of continuing; any
     * other value only saves the limit time on the small listen view.
     */
    private long listenLimitType = 0;

    /**
     * Operate codes carried in posted EventPlayMessage objects; the values are shared only with
     * EventBus subscribers, not with the Handler.
     */
    public static final int SHOW_ERROR = 10;
    public static final int TOP_BAR_SHOW = 11;
    public static final int DISMISS_CHARGE = 7;
    public static final int SHOW_CHARGE = 6;
    public static final int LISTEN_LIMIT_TIME_TO = 13;

    public static final int ON_PREPARE= 1;
    public static final int ON_COMPLETE = 3;
    public static final int SCREEN_CHANGE = 5;
    /**
     * Handler message code, separate from the EventBus codes, so sharing the value 1 with
     * ON_PREPARE causes no clash.
     */
    public static final int MSG_WHAT_PLAY_TIME_HIDE_CONTROLLER_VIEW = 1;
    public static final int MSG_WHAT_SEND_FULL_HANDLER = 8;
    public static final int MSG_WHAT_REMOVE_FULL_HANDLER = 9;
    public static final int TOP_BAR_DISMISS = 12;

    public static final int MSG_WHAT_SHOW_GESTURE_GUIDE_DELAY = 200;

    @BindView(R.id.play_bottom_shadow_view)
    ImageView playBottomShadowView;
    @BindView(R.id.player_charge_view)
    PlayerChargeView playerChargeView;
    @BindView(R.id.player_devices_warning_view)
    PlayerDevicesWarningView playerDevicesWarningView;
    @BindView(R.id.player_controller_view)
    PlayerControllerViewV3 playerControllerView;
    @BindView(R.id.video_view)
    ZalneniaVideoView zalneniaVideoView;
    @BindView(R.id.player_loading_view)
    PlayerLoadingView playerLoadingView;
    @BindView(R.id.player_no_net_view)
    PlayerNoNetView playerNoNetView;
    @BindView(R.id.player_dlna_view_v2)
    PlayerDlnaViewV2 playerDlnaViewV2;
    @BindView(R.id.player_end_view)
    PlayerEndView playerEndView;
    @BindView(R.id.player_error_view)
    PlayerErrorView playerErrorView;

    @BindView(R.id.player_carton_view)
    PlayCartonView playerCartonView;
    @BindView(R.id.corners_bg_for_small_play_bg_id)
    ImageView cornersBgForSmallPlayBgId;
    @BindView(R.id.player_listen_view)
    PlayerListenView playerListenView;
    @BindView(R.id.player_listen_small_view)
    PlayerSmallListenView playerSmallListenView;
    @BindView(R.id.player_gesture_view)
    PlayerGestureView playerGestureView;
    @BindView(R.id.player_forbid_tip_view)
    PlayerForbidTipView playerForbidTipView;


    /**
     * A failed switch leaves playback on the old track; the toast reports the failure and the
     * loading overlay shown by changeQuality is hidden.
     */
    @Override
    public void onChangedFail(int i, long s) {
        saveLocalLog("onChangeQualityFail i: "+i+",s: "+s);
        ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(),"切换失败!");
        dismissLoadingView();
    }

    /**
     * Called from onPrepared after a reload-based switch; it only logs and toasts, because
     * onPrepared has already hidden the loading view.
     */
    public void onChangedSuccess(String definition) {
        Log.i("ALI_PLAYER","onChangedSuccess========= quality : " + definition);
        saveLocalLog("onChangeQualitySuccess："+definition);
        onChangedSuccessToast(definition);
    }

    /**
     * In-place track switch success: the index is mapped back to a definition name, playback is
     * resumed and the loading overlay raised by changeQuality is removed.
     */
    @Override
    public void onChangedSuccess(int index) {
        saveLocalLog("onChangeQualitySuccess："+index);
        String quality = zalneniaVideoView.getCurrentDefinitionByIndex(index);
        onChangedSuccessToast(quality);
        zalneniaVideoView.start();
        dismissLoadingView();
    }

    /**
     * Stores the new definition in QualityPrefs first, then picks one toast by comparing
     * getPlayerQuality with "FD", "LD" and "SD"; for "FD" the toast is skipped when the switch
     * came from the mobile-network path (isFrom4G).
     */
    private void onChangedSuccessToast(String definition) {
        QualityPrefs.getInstance(ZalneNiaApplication.getAppContext()).setQualityType(definition);
        if (getPlayerQuality().equals("FD")) {
            if (!isFrom4G) {
                ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), getContext().getString(R.string.quality_fluent));
            }
        } else if (getPlayerQuality().equals("LD")) {
            ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), getContext().getString(R.string.quality_low));
        } else if (getPlayerQuality().equals("SD")) {
            ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), getContext().getString(R.string.quality_stand));
        } else if (QualityPrefs.getInstance(ZalneNiaApplication.getAppContext()).getQualityType().equals("HD")) {
            ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), getContext().getString(R.string.quality_1080));
        }
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public VideoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public VideoPlayerView(@NonNull Context context) {
        super(context);
        initView();
    }

    /**
     * Every constructor ends here, so the layout, bindings, EventBus registration and gesture
     * listener are set up whatever way the view is built.
     */
    public void initView() {
        this.resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // Inflating with this as root attaches the layout's children directly to this view, which
        // is why ButterKnife binds against root below.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.module_activity_player_video_view, this);
        setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // All @BindView fields are null until this call, so nothing above it may touch an overlay.
        ButterKnife.bind(this,root);
        // Registers straight away so events posted before the view is attached still arrive;
        // onAttachedToWindow checks isRegistered to avoid registering twice.
        EventBus.getDefault().register(this);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) playerCartonView.getLayoutParams();
        // Bottom margins for the stall tip (150) and the controller (28.8) are design pixel values
        // scaled to this screen by the resolution helper.
        params.bottomMargin = resolutionUtil.px2dp2pxHeight(150);
        RelativeLayout.LayoutParams paramsController = (RelativeLayout.LayoutParams) playerControllerView.getLayoutParams();
        paramsController.bottomMargin = resolutionUtil.px2dp2pxHeight(28.8f);
        // isCanFull is true only when none of the seven blocking overlays is visible in the
        // freshly inflated layout; only then is the loading overlay shown.
        if(isCanFull()) {
            showLoadingView();
        }
        dismissErrorView();
        // From here on the video view reports prepare, info, error and completion events to this
        // object.
        zalneniaVideoView.setIVideoViewCallBack(this);
        playerListenView.setOnClickListener(this);
        setGuestAction();
    }

    /**
     * Installs the tap and drag handlers used by the parent's gesture detection; each handler
     * checks the state fields in order and returns early, so a blocked gesture has no side
     * effects.
     */
    private void setGuestAction() {
        setVideoGestureListener(new VideoGestureListener() {
            // A double tap toggles play and pause only once the source is prepared, the screen is
            // unlocked and no blocking overlay is up.
            @Override
            public void onDoubleTapGesture(MotionEvent e) {
                Log.d(TAG,"=== onDoubleTapGesture === isLock: "+ isLock+"=== isPrepared: "+ isPrepared);
                if(!isPrepared){
                    return;
                }
                if(isLock){
                    return;
                }
                if (!isCanPlay()) {
                    return;
                }
                changePlayState();
            }

            // Same behaviour as onClick: class mode toggles the controller and its auto-hide
            // timer, otherwise SCREEN_CHANGE is posted for a subscriber to handle.
            @Override
            public void onSingleTapGesture(MotionEvent e) {
                Log.d(TAG,"=== onSingleTapGesture === ");
                if (isFromClass) {
                    if (playerControllerView.getVisibility() == View.VISIBLE) {
                        dismissPlayControllerView();
                        removeHandlerForPlayControllerView();
                    } else {
                        showPlayControllerView();
                        sendHandlerForPlayControllerView();
                    }
                }else {
                    EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, SCREEN_CHANGE));
                }
            }

            @Override
            public void onDown(MotionEvent e) {
                Log.i(TAG,"=== onDown === ");
            }

            // Drag seeking also requires active playback, so dragging while paused does nothing.
            @Override
            public void onFF_REWGesture(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                Log.d(TAG,"=== onFF_REWGesture === isLock: "+ isLock+"==isPrepared: "+ isPrepared);
                if(!isPrepared){
                    return;
                }
                if(isLock){
                    return;
                }
                if(!isPlaying()){
                    return;
                }
                if (!isCanPlay()) {
                    return;
                }
                Log.d(TAG,"=== onFF_REWGesture === ");
                // In small screen the controller is hidden while dragging and brought back by
                // onEndFF_REW; in full screen it is left alone.
                if(!mIsFullScree) {
                    playerControllerView.dismiss();
                }
                showPlayGestureView();
                handlerSeekProgress(e1, e2, distanceX, distanceY);
                // The gesture overlay shows the pending target mControlSeekTime against
                // mTotalTime; the real seek waits until the finger lifts.
                updateProgress(mControlSeekTime,mTotalTime);
            }

            // The gesture view is visible only if a drag passed every check in onFF_REWGesture, so
            // a tap ending here never seeks.
            @Override
            public void onEndFF_REW(MotionEvent e) {
                Log.d(TAG,"=== onEndFF_REW ===isPlayGestureViewVisible： "+ isPlayGestureViewVisible());
                if (isPlayGestureViewVisible()) {
                    playerGestureView.dismiss();
                    zalneniaVideoView.seekTo(mControlSeekTime);
                    if (!mIsFullScree){
                        playerControllerView.show();
                    }
                }
                // Runs on every gesture end, so the next drag starts a new target from the current
                // position instead of the stale one.
                resetGestureAttribute();
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (isFromClass) {
            if (playerControllerView.getVisibility() == View.VISIBLE) {
                dismissPlayControllerView();
                removeHandlerForPlayControllerView();
            } else {
                showPlayControllerView();
                sendHandlerForPlayControllerView();
            }
        } else {
            EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, SCREEN_CHANGE));
        }
    }

    @Override
    public void setIsScreenLock(boolean state) {
        isLock=state;
    }

    /**
     * Keeps the parent's mIsFullScree and the local isFull in step; both are read when deciding
     * whether the controller may be shown.
     */
    @Override
    public void setIsFullScree(boolean full) {
        this.mIsFullScree = full;
        isFull =full;
        setPlayGestureViewStyle(full);
    }

    private void setPlayGestureViewStyle(boolean full) {
        if (playerGestureView == null) {
            return;
        }
        if (full) {
            playerGestureView.setFullStyle();
        }else{
            playerGestureView.setSmallStyle();
        }
    }

    private void showPlayGestureView() {
        if (playerGestureView != null && playerGestureView.getViewVisibility() == View.GONE) {
            Log.d(TAG, "=== showPlayGestureView === ");
            playerGestureView.show();
        }
    }

    /**
     * Only the bottom shadow drawable is chosen here; the other class-mode differences read the
     * field later.
     */
    public void setIsFromClass(boolean isFromClass){
        this.isFromClass=isFromClass;
        if(isFromClass){
            playBottomShadowView.setBackgroundResource(R.drawable.play_bottom_shadow_bg_gradient);
        }else{
            playBottomShadowView.setBackgroundResource(R.drawable.play_conner_shadow_bg_img);
        }
    }

    /**
     * Play online videos
     *
     * @param defaultQuality Clarity
     */
    @Override
    public void onPlayOnlineVideo(String defaultQuality) {
        // Online sources are requested with no local URL and time 0; the quality chosen is sent in
        // the auth request.
        if(zalneniaVideoView != null) {
            isOnline = true;
            setInfo(VideoViewBuilder.ResourceType.online, null, defaultQuality, 0);
        }
    }

    @Override
    public void onPlayLocalVideo(String path) {
        // Old error and no-network overlays are cleared first, because a local file does not need
        // the network they report on.
        dismissErrorView();
        dismissNoNetView();
        if(zalneniaVideoView != null) {
            isOnline = false;
            setInfo(VideoViewBuilder.ResourceType.local, path, getPlayerQuality(), 5);
        }
    }


    /**
     * Switch definition
     */
    @Override
    public void changeQuality(String quality,boolean is4G) {
        if (zalneniaVideoView != null) {
            // An in-place track switch is used only for online sources with playType 0 and the
            // player type tested here; every other case reloads the source and resumes from the
            // saved position.
            if (playType == 0 && isOnline && VideoViewBuilder.VideoType.valueOf(player) == VideoViewBuilder.VideoType.Ali) {
                zalneniaVideoView.selectTrack(quality);
            }else{
                // Saving the position and setting isChangeQuality lets onPrepared seek back and
                // toast; startType "3" is sent in the new auth request.
                breakPlayPosition = zalneniaVideoView.getCurrentPosition();
                isChangeQuality = true;
                startType = String.valueOf(3);
                onPlayOnlineVideo(quality);
            }
            // The loading overlay stays until onChangedSuccess, onChangedFail or onPrepared
            // removes it.
            showLoadingView();
            // Assigned after onPlayOnlineVideo because setInfo calls resetParas, which clears
            // isFrom4G; setting it earlier would lose the flag.
            this.isFrom4G=is4G;
            this.mQuality=quality;
        }
    }

    /**
     * set cycle or rotate
     */
    @Override
    public void setIsCycle(boolean isCycle) {
        this.isCycle = isCycle;
    }

    /**
     * True only when none of the charge, no-network, forbid, end, casting, error or device-warning
     * overlays is visible; the result is also cached in isCanFull.
     */
    public boolean isCanFull() {
        isCanFull = playerChargeView.getVisibility() != VISIBLE &&
                playerNoNetView.getVisibility() != VISIBLE &&
                playerForbidTipView.getVisibility() != VISIBLE &&
                playerEndView.getVisibility() != VISIBLE  &&
                playerDlnaViewV2.getVisibility() !=VISIBLE  &&
                playerErrorView.getVisibility()!=VISIBLE &&
                playerDevicesWarningView.getVisibility()!=VISIBLE;
        Log.i(TAG, "isCanFull = " + isCanFull);
        return isCanFull;
    }

    /**
     * Same seven-overlay test as isCanFull, cached in isCanPlay; gestures and the controller's
     * play button are refused while it is false.
     */
    @Override
    public boolean isCanPlay() {
        isCanPlay = playerChargeView.getVisibility() != VISIBLE &&
                playerNoNetView.getVisibility() != VISIBLE &&
                playerForbidTipView.getVisibility() != VISIBLE &&
                playerEndView.getVisibility() != VISIBLE  &&
                playerDlnaViewV2.getVisibility() !=VISIBLE  &&
                playerErrorView.getVisibility()!=VISIBLE &&
                playerDevicesWarningView.getVisibility()!=VISIBLE;
        Log.i(TAG, "isCanPlay = " + isCanPlay);
        return isCanPlay;
    }

    /**
     * Single entry point for starting a source: it caches the arguments for replay, resets prepare
     * state and hands a new auth request to the video view, which then reports through
     * onInitSuccess or onInitFailure.
     */
    public void setInfo(VideoViewBuilder.ResourceType resourceType, String url, String definition, int t) {
        this.resourceType = resourceType;
        this.localUrl = url;
        this.quality = definition;
        this.time = t;
        // Limit settings are synced before the request is built so that they hold from the start
        // of the new source.
        PlayLimitController.syncSetting();
        // Clears isPrepared and the controller progress, so gestures stay disabled and the bar
        // reads zero until onPrepared.
        resetParas();
        // Tokens, the user tag and VIP state are read fresh from prefs on each call; t fills the
        // cTime, rTime and wTime fields alike, and auto-play is off, so playback waits for the
        // player's own start.
        AuthRequestEntity authRequestEntity = new AuthRequestBuilder()
                .setToken(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getToken())
                .setRefreshToken(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getRefreshToken())
                .setUTag(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getUtag())
                .setContentId(id)
                .setContext(ZalneNiaApplication.getAppContext())
                .setDefinition(definition)
                .setLang(lang)
                .setType(type)
                .setSType(sType)
                .setMediaType(1)
                .setcTime(t)
                .setrTime(t)
                .setwTime(t)
                .setStartType(startType)
                .setVipState(String.valueOf(VipManager.getInstance().getVip()))
                .setSkip(isSkip)
                .setResourceType(resourceType)
                .setAutoPlay(false)
                .setLocalUrl(url)
                .build();

        zalneniaVideoView.setAuthRequestEntity(authRequestEntity);
        zalneniaVideoView.setScaleMode(2);
        //加载时候x显示画面
        showLoadingView();
    }

    /**
     * Resets per-source state; called by setInfo, which is why changeQuality must set isFrom4G
     * afterwards.
     */
    private void resetParas(){
        isFrom4G = false;
        playerControllerView.updateProgress(0,0,0,0);
        isPrepared=false;
    }

    /**
     * Loading and the controller are mutually exclusive: showing loading always hides the
     * controller and posts TOP_BAR_DISMISS.
     */
    public void showLoadingView() {
        playerLoadingView.show();
        dismissPlayControllerView();
    }

    /**
     * The controller comes back with loading gone only outside full-screen mode (isFull false).
     */
    public void dismissLoadingView() {
        playerLoadingView.dismiss();
        if(!isFull) {
            showPlayControllerView();
        }
    }

    /**
     * The no-network overlay replaces loading, error and controller; dismissLoadingView briefly
     * shows the controller before it is hidden again.
     */
    @Override
    public void showNoNetView() {
        dismissLoadingView();
        dismissErrorView();
        dismissPlayControllerView();
        playerNoNetView.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissNoNetView() {
        playerNoNetView.setVisibility(View.GONE);
        showPlayControllerView();
    }

    @Override
    public void showForbidTipView() {
        dismissLoadingView();
        dismissPlayControllerView();
        playerForbidTipView.setIsFromClass(isFromClass);
        playerForbidTipView.show(false);
    }

    @Override
    public void dismissForbidView() {
        playerForbidTipView.dismiss();
        showPlayControllerView();
    }

    @Override
    public void dismissErrorView() {
         playerErrorView.dismiss();
        showPlayControllerView();
    }

    public void showDilanQuitTipDialog(int currentQuitPosition, int positionTotal) {
        playerDlnaViewV2.showEnClassStepTip(currentQuitPosition,  positionTotal);
    }

    /**
     * Always hides loading and controller and posts SHOW_ERROR, but shows the error overlay only
     * when the no-network overlay is bound and GONE, so a no-network state is never covered by a
     * generic error.
     */
    public void showErrorView(int code ,String message) {
        dismissLoadingView();
        dismissPlayControllerView();
        if(playerNoNetView != null && playerNoNetView.getViewVisibility() == View.GONE) {
            // The error overlay also gets whether a VPN is active, read at the moment of the
            // error.
            playerErrorView.show(SysUtil.isVpnUsed(),code ,message);
        }
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, SHOW_ERROR));
    }

    /**
     * Code 201001 maps to charge mode 1 and 201002 to mode 2; the first argument is true when a
     * token is stored; any other code hides loading and posts SHOW_CHARGE without showing the
     * overlay.
     */
    public void showChargeView(int code) {
        dismissLoadingView();
        dismissPlayControllerView();
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, SHOW_CHARGE));
        if (code ==  201001) {
            playerChargeView.show(!TextUtil.isEmpty(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getToken()),  1);
        }else  if (code == 201002) {
            playerChargeView.show(!TextUtil.isEmpty(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getToken()),   2);
        }
    }

    @Override
    public void showDeviceWarningView(int errorCode, String errorMsg) {
        dismissLoadingView();
        dismissPlayControllerView();
        playerDevicesWarningView.show(false,errorCode,errorMsg);
        // In full screen it also posts SCREEN_CHANGE, the same event a single tap posts outside
        // class mode.
        if(mIsFullScree) {
            EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, SCREEN_CHANGE));

        }
    }

    public void showDlnaErrorViewV2(int status) {
        playerDlnaViewV2.setFailState(status);
    }

    public void showDlnaEndView() {
        playerDlnaViewV2.setEndState();
    }

    @Override
    public long getPlayedCount() {
        return playerControllerView != null ? playerControllerView.getPlayedDuration() : 0;
    }

    /**
     * Sets VISIBLE before show so the casting overlay counts at once in isCanPlay and isCanFull.
     */
    public void showDlnaView(int status, String dlnaName) {
        dismissLoadingView();
        dismissPlayControllerView();
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, TOP_BAR_DISMISS));
        playerDlnaViewV2.setVisibility(View.VISIBLE);
        playerDlnaViewV2.show(status, dlnaName);
    }

    /**
     * TOP_BAR_SHOW is posted every time, but the controller and shadow appear only in class mode
     * or when not in full screen; in full screen outside class mode only the top-bar event goes
     * out.
     */
    public void showPlayControllerView() {
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, TOP_BAR_SHOW));
        saveLocalLog("---showPlayControllerView---isFull: " + isFull);
        if (isFromClass) {
            playerControllerView.show();
            playBottomShadowView.setVisibility(View.VISIBLE);
        }else if(!mIsFullScree){
            playerControllerView.show();
            playBottomShadowView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Always posts TOP_BAR_DISMISS and hides both controller and bottom shadow, whatever the mode.
     */
    @Override
    public void dismissPlayControllerView() {
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, TOP_BAR_DISMISS));
        playerControllerView.dismiss();
        playBottomShadowView.setVisibility(View.GONE);
    }

    @Override
    public void dismissPlayerListenView() {
        playerListenView.dismiss();
        showPlayControllerView();
    }

    @Override
    public boolean getOnline() {
        return isOnline;
    }

    /**
     * Unlike isCanPlay this counts the loading overlay as blocking and ignores the casting
     * overlay.
     */
    @Override
    public boolean getMenuState() {
        return playerChargeView.getVisibility() != VISIBLE &&
                playerNoNetView.getVisibility() != VISIBLE &&
                playerForbidTipView.getVisibility() != VISIBLE &&
                playerEndView.getVisibility() != VISIBLE  &&
                playerErrorView.getVisibility()!=VISIBLE &&
                playerLoadingView.getVisibility()!=VISIBLE &&
                playerDevicesWarningView.getVisibility()!=VISIBLE;
    }

    @Override
    public boolean getNetViewState() {
        return playerNoNetView != null && playerNoNetView.getVisibility() == VISIBLE;
    }


    public boolean getForbidViewState() {
        return playerForbidTipView.getVisibility() == VISIBLE;
    }

    public boolean getLoadingViewState() {
        return playerLoadingView != null && playerLoadingView.getVisibility() == VISIBLE;
    }

    public boolean getChargeViewState() {
        return playerChargeView != null && playerChargeView.getVisibility() == VISIBLE;

    }

    @Override
    public boolean getPlayerListenViewState() {
        return playerListenView != null && playerListenView.getVisibility() == VISIBLE;
    }

    public PlayerListenView getPlayerListenView() {
        return playerListenView;
    }

    @Override
    public boolean getPlayerSmallListenViewState() {
        return playerSmallListenView != null && playerSmallListenView.getVisibility() == VISIBLE;
    }

    public PlayerSmallListenView getPlayerSmallListenView() {
        return playerSmallListenView;
    }

    @Override
    public long getCurrentPosition() {
        return zalneniaVideoView == null ?0 : zalneniaVideoView.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return zalneniaVideoView == null ?0 : zalneniaVideoView.getDuration();
    }

    /**
     * hide the controller view after 5s
     */
    public void sendHandlerForPlayControllerView() {
        // Removing a pending message first restarts the timer, so each call pushes the hide to
        // five seconds from now; outside class mode nothing is scheduled.
        if (isFromClass) {
            removeHandlerForPlayControllerView();
            mHandler.sendEmptyMessageDelayed(MSG_WHAT_PLAY_TIME_HIDE_CONTROLLER_VIEW,5000);
        }
    }

    /**
     * Only class mode ever schedules the hide message, so there is nothing to remove outside it.
     */
    public void removeHandlerForPlayControllerView() {
        if (isFromClass && mHandler.hasMessages(MSG_WHAT_PLAY_TIME_HIDE_CONTROLLER_VIEW)) {
            mHandler.removeMessages(MSG_WHAT_PLAY_TIME_HIDE_CONTROLLER_VIEW);
        }
    }

    // hides the controller view and shows the gesture guide on delay
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(new Handler.Callback() {
        // The Handler is built without an explicit Looper, so messages run on the thread that
        // constructed the view.
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_WHAT_PLAY_TIME_HIDE_CONTROLLER_VIEW:
                    // Removes any duplicate of the same message before acting, so stacked
                    // schedules fire once.
                    mHandler.removeMessages(MSG_WHAT_PLAY_TIME_HIDE_CONTROLLER_VIEW);
                    dismissPlayControllerView();
                    break;
                case MSG_WHAT_SHOW_GESTURE_GUIDE_DELAY:{
                    mHandler.removeMessages(MSG_WHAT_SHOW_GESTURE_GUIDE_DELAY);
                    showGestureGuideViewByFirst();
                    break;
                }
                default:
                    break;
            }
            // Returning false lets the Handler's own handleMessage run too, which does nothing
            // here.
            return false;
        }
    });

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Needed because onDetachedFromWindow unregisters; a view that is detached and re-attached
        // would otherwise stop receiving events.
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
     * Runs on the main thread. Controller messages: operate 1 toggles play, 3 seeks to index, 5
     * cancels the auto-hide, 4 restarts it. Stall-tip operate 1 with index 1 switches to "FD",
     * with index 2 uploads feedback logs. Small listen view operate 1 toggles play.
     */
    @Subscribe(threadMode= ThreadMode.MAIN)
    public void onEventDispose(EventPlayMessage eventPlayMessage) {
        // Matches by sender class name, so messages this view posts under its own CLASS_NAME fall
        // through every branch.
        if(eventPlayMessage.getView().equals(PlayerControllerViewV3.CLASS_NAME)){
            if (eventPlayMessage.getOperate() == 1) {
                if (!isCanPlay()) {
                    return;
                }
                changePlayState();
            }else if (eventPlayMessage.getOperate() == 3) {
                // A seek to or past the duration is treated as the end: the player is released and
                // completion handling runs with a null agent.
                if(eventPlayMessage.getIndex() >= zalneniaVideoView.getDuration()){
                    onReleaseMedia();
                    onCompletion(null);
                }else {
                    // Seeking explicitly restarts playback, so a seek made while paused resumes.
                    zalneniaVideoView.seekTo(eventPlayMessage.getIndex());
                    zalneniaVideoView.start();
                }
            }else if(eventPlayMessage.getOperate() == 5){
                removeHandlerForPlayControllerView();
            }else if(eventPlayMessage.getOperate() == 4){
                sendHandlerForPlayControllerView();
            }
        }else if(eventPlayMessage.getView().equals(PlayCartonView.CLASS_NAME)){
            saveLocalLog("卡顿提示点击 type: "+eventPlayMessage.getIndex());
            if(eventPlayMessage.getOperate() == 1){
                if(eventPlayMessage.getIndex() == 1){
                    changeQuality("FD",false);
                }else if(eventPlayMessage.getIndex() == 2){
                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(),"正在反馈日志");
                    FeedbackLogUploader.getInstance().uploadFeedbackLog();
                }
            }
        }else if(eventPlayMessage.getView().equals(PlayerSmallListenView.CLASS_NAME)){
            if(eventPlayMessage.getOperate() == 1){
                changePlayState();
            }
        }
    }

    /**
     * Pause marks the pause as user-made, shows the pause toast, posts
     * MSG_WHAT_REMOVE_FULL_HANDLER and cancels the auto-hide; play undoes each of these and
     * schedules the auto-hide again.
     */
    private void changePlayState() {
        if (isPlaying()) {
            isPauseByUser = true;
            showPauseToastView();
            onPauseMedia();
            EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, MSG_WHAT_REMOVE_FULL_HANDLER));
            removeHandlerForPlayControllerView();
        } else {
            isPauseByUser = false;
            onStartMedia();
            EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, MSG_WHAT_SEND_FULL_HANDLER));
            sendHandlerForPlayControllerView();
        }
    }

    @Override
    public void onResumeMedia() {
        Log.d(TAG,"--playState---onResumeMedia-----");
    }

    /**
     * Losing focus and giving it up both pause; neither marks isPauseByUser.
     */
    @Override
    public void onFocusPause() {
        Log.i(TAG,"=== onFocusPause === ");
        onPauseMedia();
    }

    @Override
    public void onReleaseFocusPause() {
        Log.i(TAG,"=== onReleaseFocusPause === ");
        onPauseMedia();
    }

    @Override
    public void onPauseMedia() {
        Log.d(TAG,"--playState---onPauseMedia-----");
        if(zalneniaVideoView != null) {
            zalneniaVideoView.pause(true);
            playerControllerView.pause();
            playerSmallListenView.pause();
        }
    }

    /**
     * Dismisses the forbid tip and starts playback with the controller shown, posting the same
     * full-screen timer event as a user play.
     */
    public void playForForbidTip() {
        playerForbidTipView.dismiss();
        onStartMedia();
        showPlayControllerView();
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, MSG_WHAT_SEND_FULL_HANDLER));
    }

    @Override
    public void onStopMedia() {
        Log.d(TAG,"---playState--onStopMedia-----");
    }

    /**
     * Also hides a visible forbid tip, since playback is now allowed; the gesture-guide check runs
     * even when the video view is null.
     */
    @Override
    public void onStartMedia() {
        Log.d(TAG,"--playState---onStartMedia-----");
        if(zalneniaVideoView != null) {
            zalneniaVideoView.start();
            playerControllerView.start();
            playerSmallListenView.start();
            if (playerForbidTipView.getViewVisibility() == View.VISIBLE) {
                playerForbidTipView.setVisibility(View.GONE);
            }
        }
        checkIsShowGestureGuideView();
    }

    /**
     * In class mode the guide is scheduled one second after start. Otherwise gestures are disabled
     * and the guide is scheduled only in full screen; in small screen gestures are enabled again
     * and no guide appears.
     */
    private void checkIsShowGestureGuideView() {
        Log.d(TAG, "--playState---onStartMedia-----isFromClass:" + isFromClass);
        if (isNeedShowGestureGuideView()) {
            Log.d(TAG, "--needShowGestureGuideView----");
            if (isFromClass) {
                mHandler.sendEmptyMessageDelayed(MSG_WHAT_SHOW_GESTURE_GUIDE_DELAY, 1000);
            }else{
                mGestureEnable = false;
                if (mIsFullScree) {
                    mHandler.sendEmptyMessageDelayed(MSG_WHAT_SHOW_GESTURE_GUIDE_DELAY, 1000);
                }else{
                    mGestureEnable = true;
                }
            }
        }
    }

    /**
     * The controller is hidden before the guide so the two never overlap; both guide callbacks
     * only log or do nothing.
     */
    private void showGestureGuideViewByFirst() {
        Log.d(TAG, "--showGestureGuideViewByFirst--");
        if (zalneniaVideoView != null) {
            dismissPlayControllerView();
            showGestureGuideView(new OnGestureGuideCompleteListener() {
                @Override
                public void complete() {
                    Log.d(TAG, "--playState---onStartMedia---needShowGestureGuideView==true--complete--");

                }

                @Override
                public void start() {

                }
            });
        }
    }

    /**
     * Both error overloads show the default error text and ignore the player's own message, and
     * they hide the stall tip; false is returned to the player.
     */
    @Override
    public boolean onError(AgentObj agentObj, int errorCode, int errorExtra) {
        showErrorView(errorCode,getResources().getString(R.string.play_error_view_default_tip_text));
        playerCartonView.hide();
        return false;
    }

    @Override
    public boolean onError(AgentObj agentObj, int errorCode, String msg) {
        showErrorView(errorCode,getResources().getString(R.string.play_error_view_default_tip_text));
        playerCartonView.hide();
        return false;
    }

    @Override
    public void onTokenRefreshed(TokenEntity tokenEntity) {

    }

    /**
     * Uses code -1 so the error overlay can tell this exit apart from player error codes.
     */
    @Override
    public void onPlayerErrorExit() {
        showErrorView(-1 , "播放器错误，请重试");
    }

    /**
     * Each prepare re-enables gestures, removes loading and posts ON_PREPARE for subscribers.
     */
    @Override
    public void onPrepared(AgentObj agentObj) {
        Log.i(TAG,"=== onPrepared === ");
        isPrepared = true;
        dismissLoadingView();
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, ON_PREPARE));
        if (isChangeQuality) {
            // Zero means no position was saved, so no seek is needed; the field is cleared either
            // way so a later prepare does not jump.
            if (breakPlayPosition != 0){
                zalneniaVideoView.seekTo(breakPlayPosition);
            }
            breakPlayPosition = 0;
            onChangedSuccess(mQuality);
        }
        // Cleared outside the branch so a plain prepare never inherits a stale switch.
        isChangeQuality = false;
        // Starts the class-mode auto-hide timer for a controller that appears on prepare.
        sendHandlerForPlayControllerView();
        Log.i(TAG,"=== onPrepared === getPlaySpeed(): "+getPlaySpeed());
        // Pushes the speed held by the parent down to the video view through the override below.
        setPlaySpeed(getPlaySpeed());
        // Clears any drag target left from before the prepare.
        resetGestureAttribute();
    }

    /**
     * Only buffering start and end are handled: start shows loading and end hides it, which may
     * bring the controller back; other codes are logged only.
     */
    @Override
    public boolean onInfo(AgentObj agentObj, int what, int extra, float inforDoubleValue) {
        switch (what) {
            case AbsPlayerAgent.MEDIA_INFO_BUFFERING_START: // buffering started
                showLoadingView();
                break;
            case AbsPlayerAgent.MEDIA_INFO_BUFFERING_END: // buffering finished
                dismissLoadingView();
                break;
        }
        Log.i("onInfo","what===="+what);
        return false;
    }

    @Override
    public void onInfo(AgentObj agentObj, int what, long extra, float inforDoubleValue) {
    }

    @Override
    public void onBufferingUpdate(AgentObj agentObj, int percent) {
    }

    /**
     * Positions are cast to int for the overlays; the small listen view is updated only while
     * listen mode with a limit is active.
     */
    @Override
    public void onProgressUpdate(long currentPos, long bufferPos, long duration, int videoWidth, long videoHeight) {
        Log.i(TAG, "=== onProgressUpdate === ,currentPos = " + currentPos + " ,bufferPos + " + bufferPos);
        Log.i("SRT", "=== onProgressUpdate === ,isListenState = " + isListenState);
        if (playerControllerView != null) {
            playerControllerView.updateProgress((int) currentPos, (int) bufferPos, (int) duration, videoWidth);
        }
        if (isListenState && isSetListenLimit) {
            if (playerSmallListenView != null) {
                playerSmallListenView.updateProgress((int) currentPos, (int) bufferPos, (int) duration, videoWidth);
            }
        }
    }

    @Override
    public void onSeekComplete(AgentObj agentObj) {

    }

    /**
     * Codes 201005 and 201007 show the device warning, 201001 and 201002 the charge overlay, and
     * every other code the error overlay with the given message.
     */
    @Override
    public void onInitFailure(int errorCode, String errorMsg) {
        saveLocalLog("onInitFailure --> errorCode = "+ errorCode + " , errorMsg = "+ errorMsg);
        if(errorCode == 201005 || errorCode == 201007){
            showDeviceWarningView(errorCode,errorMsg);
        }else if (errorCode == 201001 ||errorCode == 201002){
            showChargeView(errorCode);
        } else {
            showErrorView(errorCode,errorMsg);
        }
    }

    /**
     * A null entity returns early and leaves any overlay in place; otherwise old error, charge and
     * device-warning overlays are cleared before the play fields are read.
     */
    @Override
    public void onInitSuccess(PlayInfoEntity playInfoEntity) {
        if(playInfoEntity == null){ //  无法获取到信息
            return;
        }
        this.playInfoEntity = playInfoEntity;
        //成功后接入校验公共组件 同步服务器时间
        DateUtils.verifyServerTime(String.valueOf(playInfoEntity.getCurrentTime()));
        dismissErrorView();
        dismissChargeView();
        dismissDeviceWarningView();

        // These values drive changeQuality and getVideoSize and are logged below.
        playType = playInfoEntity.getPlayType();
        cloudType = playInfoEntity.getCloudType();
        videoSize = playInfoEntity.getSize();
        player = playInfoEntity.getPlayer();

        String playUrl = playInfoEntity.getPlayUrl();
        // For a non-empty play URL the host is resolved through the DNS helper and the IP list is
        // passed to the video view; a malformed URL is logged and playback goes on without it.
        if (!TextUtils.isEmpty(playUrl)){
            try {
                URL url = new URL(playUrl);
                FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save("host--->"+url.getHost());
                String[] ipList = OkHttpDns.getInstance(ZalneNiaApplication.getAppContext()).getIps(url.getHost());
                FeedBackUtil.getInstance(getContext().getApplicationContext())
                        .save("ips--->" + Arrays.toString(OkHttpDns.getInstance(ZalneNiaApplication.getAppContext()).getIps(url.getHost())));
                zalneniaVideoView.setIps(ipList);
            } catch (MalformedURLException e) {
                e.printStackTrace();
                saveLocalLog("ips出错 --->"+e.toString());
            }
        }
        saveLocalLog("onInitSuccess --> playType:"+playType+" ,player:"+player+" ,cloudType:" +cloudType+" ,videoSize:"+videoSize);
    }

    /**
     * The listen-limit check comes first; when it returns true nothing below runs, so there is no
     * replay, no ON_COMPLETE and no progress reset.
     */
    @Override
    public void onCompletion(AgentObj agentObj) {
        Log.i(TAG,"====== onCompletion() ======isCycle: " + isCycle);
        if (isListenLimitValid()) {
            return;
        }
        if(isCycle){ // 循环播放
            // Cycling replays through setInfo with the cached arguments, which makes a new auth
            // request rather than a seek to zero.
            setInfo(resourceType,localUrl, quality, time);
        }else{
            EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, ON_COMPLETE));
        }
        if(playerControllerView != null){
            playerControllerView.updateProgress(0,0,0,0);
        }
    }

    /**
     * Only acts when listen mode and a limit are both set. Type -1 pauses, posts
     * LISTEN_LIMIT_TIME_TO and returns true; any other type saves the limit time on the small
     * listen view and returns false, so normal completion handling follows.
     */
    private boolean isListenLimitValid() {
        if ((isListenState && isSetListenLimit)) {
            if (listenLimitType == -1) {// 到达当前本集时长
                Log.i("SRT", "=== isListenLimitValid ===" + "本集播放完毕" + "===");
                saveLocalLog("=== isListenLimitValid ===" + "本集播放完毕" + "===");
                onPauseMedia();
                EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, LISTEN_LIMIT_TIME_TO));
                return true;
            } else {// 到达当前一截
                Log.i("SRT", "=== isListenLimitValid ===" + "定时完成一截" + "===");
                saveLocalLog("=== isListenLimitValid ===" + "定时完成一截" + "===");
                if (getPlayerSmallListenView() != null) {
                    getPlayerSmallListenView().saveLimitTime();
                }
            }
        }
        return false;
    }

    /**
     * Duration read at each drag step, the upper bound for mControlSeekTime.
     */
    private int mTotalTime;
    /**
     * Pending seek target in ms, applied in onEndFF_REW and zeroed by resetGestureAttribute.
     */
    private long mControlSeekTime;
    /**
     * False until the first move of a drag has set mControlSeekTime from the current position.
     */
    public boolean mMoveDone = false;
    /**
     * X of the previous move event; later moves compare against it to choose the direction.
     */
    private int mExX;
    /**
     * 处理快进拖动
     *
     * @param e1
     * @param e2
     * @param distanceX
     * @param distanceY
     */
    private void handlerSeekProgress(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Only ACTION_MOVE events count, and each adds or subtracts exactly 1000 ms whatever the
        // distance moved.
        float mOldX = e1.getX();
        Log.d(TAG, "-------------------------------handlerSeekProgress---------start----------");
        Log.d(TAG, "handlerSeekProgress--mOldX: " + mOldX);
        if (e2.getAction() == MotionEvent.ACTION_MOVE) {
            // Later moves step from the stored target: with the target at 31000 and a finger
            // moving right past mExX it becomes 32000, and a move left makes it 30000.
            if (mMoveDone) {
                mTotalTime = (int) zalneniaVideoView.getDuration();
                long mCurrPosition = (int) zalneniaVideoView.getCurrentPosition();
                Log.d(TAG, "mMoveDone==true--e2.getX(): " + e2.getX());
                if (e2.getX() - mExX > 0) {
                    mControlSeekTime += 1000;
                    Log.d(TAG, "mMoveDone==true--向右滑---");
                } else {
                    mControlSeekTime -= 1000;
                    Log.d(TAG, "mMoveDone==true--向左滑---");
                }
                // Clamped to 0 through duration: with duration 60000 and target 59500, a right
                // step gives 60500, stored as 60000.
                if (mControlSeekTime > mTotalTime) {
                    mControlSeekTime = mTotalTime;
                } else if (mControlSeekTime < 0) {
                    mControlSeekTime = 0;
                }
                Log.d(TAG, "mMoveDone==true--mControlSeekTime: " + mControlSeekTime);
                Log.d(TAG, "mMoveDone==true--mCurrPosition: " + mCurrPosition);
                // Saved after each step so the next direction is measured from this event, not
                // from the drag start.
                mExX = (int) e2.getX();
                Log.d(TAG, "mMoveDone==true--mExX: " + mExX);
            } else {
                Log.d(TAG, "mMoveDone==false----");
                // The first move compares against the drag's down point e1: at position 30000 a
                // rightward drag sets the target to 31000, a leftward one to 29000.
                mTotalTime = (int) zalneniaVideoView.getDuration();
                mExX = (int) e2.getX();
                Log.d(TAG, "mMoveDone==false--mExX: " + mExX);
                long mCurrPosition = (int) zalneniaVideoView.getCurrentPosition();
                Log.d(TAG, "mMoveDone==false--e2.getX(): " + e2.getX());
                if (e2.getX() - mOldX > 0) {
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
                // From here on steps build on mControlSeekTime instead of the live position.
                mMoveDone = true;
            }
            Log.d(TAG, "-------------------------------handlerSeekProgress---------end----------");
        }
    }

    private void updateProgress(long currPosition, int duration) {
        playerGestureView.updateProgress(currPosition, duration);
    }

    public boolean isPlayGestureViewVisible() {
        return playerGestureView != null && playerGestureView.getViewVisibility() == VISIBLE;
    }

    private void resetGestureAttribute() {
        mControlSeekTime = 0;
        mMoveDone = false;
    }

    @Override
    public void onProgressStop() {
    }

    /**
     * Not null-checked, unlike most video view accesses here.
     */
    @Override
    public boolean isPlaying() {
        Log.d(TAG, "isPlaying: " + zalneniaVideoView.isPlaying());
        return zalneniaVideoView.isPlaying();
    }

    @Override
    public void onReleaseMedia() {
        if(zalneniaVideoView != null) {
            zalneniaVideoView.release();
        }
    }

    @Override
    public void onResetMedia() {
    }

    @Override
    public void onVideoSizeChanged(AgentObj agentObj, int width, int height,
                                   int rotationDegree, int mPixelWidthHeightRatio) {

    }
    @Override
    public void onFeedBack(String context) {
        saveLocalLog(context);
    }


    @Override
    public void onFocusStart() {

    }


    /**
     * If the quality is already "FD", the stall tip is shown in mode 2; otherwise in mode 1.
     */
    @Override
    public void onAlertDefinitionDown() {
        if("FD".equals(getPlayerQuality())) {
            saveLocalLog("播放卡顿, 一键反馈");
            playerCartonView.show(2);
        }else{
            saveLocalLog("播放卡顿，点击切换至 标清");
            playerCartonView.show(1);
        }
    }

    @Override
    public void onSwitchIP() {
    }
    @Override
    public void onLog(int level, String log) {
        AliLogUtil.getInstance(ZalneNiaApplication.getAppContext()).save(log);
    }

    protected void saveLocalLog(String log) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(log);
    }

    /**
     * Keeps the parent's speed and the video view's speed in step; onPrepared relies on this to
     * reapply speed to each new source.
     */
    @Override
    public void setPlaySpeed(float speed) {
        super.setPlaySpeed(speed);
        zalneniaVideoView.setPlaySpeed(speed);
    }

    public void dismissDeviceWarningView() {
        playerDevicesWarningView.dismiss();
        showPlayControllerView();
    }

    /**
     * Posts DISMISS_CHARGE before hiding so subscribers can react, then shows the controller.
     */
    public void dismissChargeView() {
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, DISMISS_CHARGE));
        playerChargeView.dismiss();
        showPlayControllerView();
    }


    public void dismissSmallPlayerListenView() {
        playerSmallListenView.dismiss();
        showPlayControllerView();
    }

    @Override
    public void showPlayerListenView() {
        dismissLoadingView();
        dismissPlayControllerView();
        playerListenView.show();
    }

    public void showPlayerListenView(int toastTime) {
        dismissLoadingView();
        dismissPlayControllerView();
        playerListenView.show(toastTime);
    }

    public void showSmallPlayerListenView(int toastTime) {
        dismissLoadingView();
        dismissPlayControllerView();
        playerSmallListenView.show(toastTime);
    }

    /**
     * Hides the casting overlay, cancels the cast play timer and brings the controller back;
     * dismissDlnaViewV2 does the same.
     */
    @Override
    public void dismissDlnaView() {
        playerDlnaViewV2.setVisibility(View.GONE);
        LeCastController.getInstance().cancelPlayTimer();
        showPlayControllerView();
    }

    public void dismissDlnaViewV2() {
        playerDlnaViewV2.setVisibility(View.GONE);
        LeCastController.getInstance().cancelPlayTimer();
        showPlayControllerView();
    }

    public int getVideoSize() {
        return videoSize;
    }

    public void setCountDownTime(int takeTime) {
        playerDlnaViewV2.setCountDownTime(takeTime);
    }

    /**
     * Outside class mode this also sets isFull to the inverse of the flag, which changes whether
     * dismissLoadingView shows the controller.
     */
    public void setCornersBgVisibility(boolean b) {
        if(!isFromClass) {
            isFull = !b;
        }
        if (b) {
            cornersBgForSmallPlayBgId.setVisibility(View.GONE);
        } else {
            cornersBgForSmallPlayBgId.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the listen state read by onProgressUpdate and isListenLimitValid, and forwards the
     * limit settings to the small listen view.
     */
    @Override
    public void setIsListenState(boolean isListenState, boolean isSetListenLimit, long listenLimitType, long limitTime) {
        this.isListenState = isListenState;
        this.isSetListenLimit = isSetListenLimit;
        this.listenLimitType = listenLimitType;
        if (getPlayerSmallListenView() != null) {
            getPlayerSmallListenView().setListenLimitData(isSetListenLimit, listenLimitType, limitTime);
        }
    }
    /**
     * Passed through to the small listen view when it is bound.
     */
    public void setIsFromJalleVel(boolean isFromJalleVel) {
        if (playerSmallListenView != null) {
            playerSmallListenView.setIsFromJalleVel(isFromJalleVel);
        }
    }

}
