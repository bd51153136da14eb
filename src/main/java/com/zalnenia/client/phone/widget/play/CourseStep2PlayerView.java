/*
 * Hosts the video player for one course step and turns the player's callbacks into overlay changes
 * and EventBus messages. setInfo hands the video view an auth request. The player then answers
 * through IVideoViewCallBack: onInitSuccess or onInitFailure decide between playing, a charge
 * overlay and an error overlay, and onPrepared, onProgressUpdate and onCompletion drive the
 * loading overlay, the bottom progress bar and outgoing messages. Each EventPlayMessage posted
 * here carries CLASS_NAME and one of the int codes declared at the top, so listeners elsewhere can
 * react to prepare, completion, charge, error and near-end states. ButterKnife binding in initView
 * must run before any overlay method, because each of them dereferences a bound field.
 */
package com.zalnenia.client.phone.widget.play;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.PlayLimitController;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.http.OkHttpDns;
import com.zalnenia.library.utils.AliLogUtil;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class CourseStep2PlayerView extends AbsPlayerView implements IVideoViewCallBack,
        View.OnClickListener {
    private static final String TAG = "CourseStep2PlayerView";

    /**
     * Sender tag attached to each EventPlayMessage this view posts; it is public and not final, so
     * reassigning it changes the tag on later messages.
     */
    public static String CLASS_NAME = CourseStep2PlayerView.class.getName();
    /**
     * Message codes sent with CLASS_NAME, posted from onPrepared, onCompletion, showChargeView,
     * dismissChargeView, showErrorView, onProgressUpdate and onClick.
     */
    public static final int ON_PREPARE = 1;//播放器回调界面消息

    public static final int ON_COMPLETE = 3;//播放完成

    public static final int SHOW_CHARGE = 6;//显示计费界面

    public static final int DISMISS_CHARGE = 7;//隐藏计费界面


    public static final int SHOW_ERROR = 10;//显示出错界面


    public static final int PLAY_VIEW_TO_SMALL = 11;

    public static final int TOP_BAR_DISMISS = 12;//隐藏top bar


    /**
     * Becomes true in onPrepared, before ON_PREPARE is posted, so receivers of that message
     * already see it set.
     */
    public boolean isPrepare = false;

    @BindView(R.id.video_view)
    ZalneniaVideoView videoView;
    @BindView(R.id.player_error_view)
    PlayerErrorView playerErrorView;
    @BindView(R.id.player_forbid_tip_view)
    PlayerForbidTipView playerForbidTipView;
    @BindView(R.id.player_no_net_view)
    PlayerNoNetView playerNoNetView;
    @BindView(R.id.player_loading_view)
    PlayerLoadingView playerLoadingView;
    @BindView(R.id.bottom_progress)
    ProgressBar bottomProgress;
    @BindView(R.id.player_charge_view)
    PlayerChargeView playerChargeView;
    @BindView(R.id.corners_bg_img)
    ImageView cornersBgImg;
    /**
     * playType, player and cloudType are copied from the PlayInfoEntity in onInitSuccess and only
     * written to the local log there; videoSize is also exposed through getVideoSize.
     */
    private int playType;
    private int player;
    private int videoSize;

    /**
     * Starts at 1 and keeps that value until onInitSuccess overwrites it.
     */
    private int cloudType = 1;

    /**
     * All three constructors end in initView, so inflation, binding and EventBus registration
     * happen however the view is created.
     */
    public CourseStep2PlayerView(@NonNull Context context) {
        super(context);
        initView();
    }

    public CourseStep2PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CourseStep2PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void initView() {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // Inflating with this view as root attaches the layout's children directly to it, and the
        // returned view is this view, which ButterKnife then searches for the bound IDs.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.course_step_two_video_view,
                this);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        // Must run before showLoadingView, dismissErrorView and the progress-bar setup below,
        // which all use bound fields that stay null until binding.
        ButterKnife.bind(this, view);

        // Registration lasts until the view is detached. Reattaching the same instance registers
        // it again in onAttachedToWindow.
        EventBus.getDefault().register(this);

        // A tap on the view that no child consumes reaches onClick.
        setOnClickListener(this);

        showLoadingView();
        dismissErrorView();
        // Routes every player callback implemented in this class back to this view.
        videoView.setIVideoViewCallBack(this);
        //设置进度条位置
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams
                (RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Height and left margin come from resolutionUtil applied to the design values 7.5 and
        // 57.6; the bar spans the parent width and sits on its bottom edge.
        params.height = resolutionUtil.px2dp2pxHeight(7.5f);
        params.leftMargin = resolutionUtil.px2dp2pxWidth(57.6f);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        bottomProgress.setLayoutParams(params);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // initView already registered during construction, and EventBus rejects a second
        // registration of the same subscriber, so this registers only after a detach has
        // unregistered the view.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistering on detach stops the default EventBus from holding a reference to a view
        // that has left the window.
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void onPrepared(AgentObj agentObj) {
        Log.i(TAG,"=== onPrepared === ");
        isPrepare = true;
        dismissLoadingView();
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, ON_PREPARE));
    }

    @Override
    public boolean onError(AgentObj agentObj, int what, int extra) {
        showErrorView(what, getResources().getString(R.string.play_error_view_default_tip_text));
        return false;
    }

    @Override
    public boolean onError(AgentObj agentObj, int what, String extra) {
        showErrorView(what, getResources().getString(R.string.play_error_view_default_tip_text));
        return false;
    }

    @Override
    public void onCompletion(AgentObj agentObj) {
        Log.i(TAG, "====== onCompletion() ======");
        // Forces the bar to full, since the last progress update may have landed short of 100.
        bottomProgress.setProgress(100);
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, ON_COMPLETE));
    }

    @Override
    public void onSeekComplete(AgentObj agentObj) {

    }

    @Override
    public void onProgressUpdate(long position, long bufferedPosition, long duration, int playedSeconds, long toCredits) {
        // Skips updates while duration is zero, which would otherwise divide by zero below.
        if (duration == 0) return;
        // Multiplying before dividing keeps integer precision: position 30000 of duration 60000
        // gives 3000000 / 60000 = 50 percent.
        bottomProgress.setProgress((int) ((position * 100) / duration));
        // Fires on every update inside the window, not once: with duration 60000, positions 55000
        // and 58000 both leave 5000 or less, and each posts PLAY_VIEW_TO_SMALL.
        if (duration - position <= 5 * 1000) {
            EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, PLAY_VIEW_TO_SMALL));
        }
    }

    @Override
    public void onProgressStop() {

    }

    @Override
    public boolean onInfo(AgentObj agentObj, int what, int extra, float value) {
        // Only buffering start and end change the screen; every other code is just logged.
        switch (what) {
            case AbsPlayerAgent.MEDIA_INFO_BUFFERING_START://开始缓冲
                showLoadingView();
                break;
            case AbsPlayerAgent.MEDIA_INFO_BUFFERING_END://缓冲结束
                dismissLoadingView();
                break;
        }
        Log.i("onInfo", "what====" + what);
        return false;
    }

    @Override
    public void onInfo(AgentObj agentObj, int what, long extra, float speed) {

    }

    @Override
    public void onLog(int level, String msg) {
        /**
         * 收集播放器日志
         */
        AliLogUtil.getInstance(ZalneNiaApplication.getAppContext())
                .save(msg);
    }

    @Override
    public void onChangedSuccess(int i) {

    }

    @Override
    public void onChangedFail(int i, long l) {

    }

    @Override
    public void onBufferingUpdate(AgentObj agentObj, int percent) {

    }

    @Override
    public void onInitSuccess(PlayInfoEntity playInfoEntity) {
        // A null entity leaves the overlays and stored fields as they were.
        if (playInfoEntity == null) {
            return;
        }
        DateUtils.verifyServerTime(String.valueOf(playInfoEntity.getCurrentTime()));
        // A successful init clears any error or charge overlay left by an earlier onInitFailure;
        // dismissChargeView also posts DISMISS_CHARGE.
        dismissErrorView();
        dismissChargeView();
        playType = playInfoEntity.getPlayType();
        cloudType = playInfoEntity.getCloudType();
        videoSize = playInfoEntity.getSize();
        player = playInfoEntity.getPlayer();
        String url = playInfoEntity.getPlayUrl();
        // With an empty play URL no host lookup happens and setIps is not called.
        if (!TextUtils.isEmpty(url)) {
            URL url1 = null;
            try {
                url1 = new URL(url);
                FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext())
                        .save("host--->" +url1.getHost());
                // Looks up IP addresses for the URL's host through OkHttpDns and hands them to the
                // video view; the lookup runs a second time only to write the list to the feedback
                // log.
                String[] ips = OkHttpDns.getInstance(
                        ZalneNiaApplication.getAppContext()).getIps(url1.getHost());
                FeedBackUtil.getInstance(getContext().getApplicationContext())
                        .save("ips--->" + Arrays.toString(
                                OkHttpDns.getInstance(ZalneNiaApplication.getAppContext())
                                        .getIps(url1.getHost())));
                videoView.setIps(ips);

            } catch (MalformedURLException e) {
                e.printStackTrace();
                saveLocalLog("ips出错 --->" + e.toString());
            }
        }
        saveLocalLog("onInitSuccess --> playType:" + playType+" ,player:"+player+" ,cloudType:"+cloudType+" ,videoSize:"+
                videoSize);
    }

    @Override
    public void onSwitchIP() {

    }

    @Override
    public void onStopMedia() {

    }

    @Override
    public void onPauseMedia() {
        if (videoView != null) {
            videoView.pause(true);
        }
    }

    @Override
    public void onResumeMedia() {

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

    @Override
    public void onStartMedia() {
        if (videoView != null) {
            videoView.start();
            // Starting playback also hides the forbid tip if it is visible, so playForForbidTip
            // and direct starts end on the same screen.
            if (playerForbidTipView.getViewVisibility() == VISIBLE) {
                playerForbidTipView.setVisibility(GONE);
            }
        }
    }

    @Override
    public void onPlayerErrorExit() {
        // This callback brings no error code, so -1 is passed to the error view.
        showErrorView(-1, "播放器错误，请重试");
    }

    @Override
    public void onTokenRefreshed(TokenEntity tokenEntity) {

    }

    @Override
    public void onVideoSizeChanged(AgentObj agentObj, int width, int height, int sarNum, int sarDen) {

    }

    @Override
    public void onFocusStart() {

    }

    @Override
    public void onFocusPause() {
        Log.i(TAG, "=== onFocusPause === ");
        // Losing focus and the focus-release pause both pause playback the same way onPauseMedia
        // does.
        onPauseMedia();
    }

    @Override
    public void onReleaseFocusPause() {
        Log.i(TAG, "=== onReleaseFocusPause === ");
        onPauseMedia();
    }

    @Override
    public void onPlayOnlineVideo(String path) {
        if (videoView != null) {
            // Requests an online resource with no local URL and start time 0, passing path in the
            // definition argument of setInfo.
            setInfo(VideoViewBuilder.ResourceType.online, null, path, 0);
        }
    }

    @Override
    public void onFeedBack(String feedBackInfo) {
        saveLocalLog(feedBackInfo);
    }

    @Override
    public void onAlertDefinitionDown() {

    }

    @Override
    public void onInitFailure(int errorCode, String errorMsg) {
        saveLocalLog("onInitFailure --> errorCode = " + errorCode + " , errorMsg = " + errorMsg);
        // Codes 201001 and 201002 go to the charge overlay with that code; every other failure
        // shows the error view with the message received.
        if (errorCode == 201001 || errorCode == 201002) {//需要收费
            showChargeView(errorCode);
        } else {
            showErrorView(errorCode, errorMsg);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventDispose(EventPlayMessage eventPlayMessage) {

    }

    @Override
    public void showNoNetView() {
        // Hides the loading and error overlays so only the no-network overlay remains.
        dismissLoadingView();
        dismissErrorView();
        playerNoNetView.setVisibility(VISIBLE);
    }

    @Override
    public void dismissNoNetView() {
        playerNoNetView.setVisibility(GONE);
    }

    public void showErrorView(int code, String msg) {
        dismissLoadingView();
        // The error view receives whether a VPN is in use along with the code and message, and
        // SHOW_ERROR is posted after it is shown.
        playerErrorView.show(SysUtil.isVpnUsed(), code, msg);
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, SHOW_ERROR));
    }

    @Override
    public void dismissErrorView() {
        playerErrorView.dismiss();
    }

    public void showForbidView() {
        dismissLoadingView();
        playerForbidTipView.show(false);
    }

    @Override
    public void dismissForbidView() {
        playerForbidTipView.dismiss();
    }

    public void showLoadingView() {
        playerLoadingView.show();
    }

    public void dismissLoadingView() {
        playerLoadingView.dismiss();
    }

    /**
     * Posts SHOW_CHARGE first; the first show argument is true when a non-empty token is stored,
     * and the second is 1 for code 201001 and 2 for code 201002.
     */
    public void showChargeView(int erroCode) {
        dismissLoadingView();
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, SHOW_CHARGE));
        if (erroCode == 201001) {//付费
            playerChargeView.show(!TextUtil.isEmpty(TokenPrefs.getInstance(
                    ZalneNiaApplication.getAppContext()).getToken()), 1);
        } else if (erroCode == 201002) {//vip
            playerChargeView.show(!TextUtil.isEmpty(TokenPrefs.getInstance(
                    ZalneNiaApplication.getAppContext()).getToken()), 2);

        }
    }

    public void dismissChargeView() {
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, DISMISS_CHARGE));
        playerChargeView.dismiss();
    }

    /**
     * Unlike showForbidView, calls setIsFromClass(false) on the tip before showing it.
     */
    public void showForbidTipView(String title, String subTitle) {
        dismissLoadingView();
        playerForbidTipView.setIsFromClass(false);
        playerForbidTipView.show(false);
    }

    /**
     * Hides the tip first, then starts playback through onStartMedia.
     */
    public void playForForbidTip() {
        playerForbidTipView.dismiss();
        onStartMedia();
    }

    @Override
    public boolean isPlaying() {
        return videoView.isPlaying();
    }

    /**
     * Builds the auth request from the stored token, refresh token and utag, inherited fields such
     * as the content id and language, and the given resource type, local URL, definition and start
     * time. The same startTime fills the cTime, rTime and wTime slots, and autoplay is off.
     * PlayLimitController.syncSetting runs before the build. The loading overlay shown at the end
     * is removed again by onPrepared, buffering end, showErrorView or showChargeView.
     */
    public void setInfo(VideoViewBuilder.ResourceType resourceType, String localUrl, String definitionTag, int startTime) {
        PlayLimitController.syncSetting();
        AuthRequestEntity authRequestEntity = new AuthRequestBuilder()
                .setToken(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getToken())
                .setRefreshToken(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getRefreshToken())
                .setUTag(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getUtag())
                .setContentId(id)
                .setContext(ZalneNiaApplication.getAppContext())
                .setDefinition(definitionTag)
                .setLang(lang)
                .setType(type)
                .setSType(sType)
                .setMediaType(1)
                .setcTime(startTime)
                .setrTime(startTime)
                .setwTime(startTime)
                .setStartType(startType)
                .setVipState(String.valueOf(VipManager.getInstance().getVip()))
                .setSkip(isSkip)
                .setResourceType(resourceType)
                .setAutoPlay(false)
                .setLocalUrl(localUrl)
                .build();
        videoView.setAuthRequestEntity(authRequestEntity);
        videoView.setScaleMode(2);
        showLoadingView();
    }

    @Override
    public void onClick(View view) {
        //点击时通知隐藏顶部栏
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, TOP_BAR_DISMISS));
    }

    /**
     * Log lines from this class land in the same FeedBackUtil store that onInitSuccess also writes
     * to directly.
     */
    protected void saveLocalLog(String message) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(message);
    }

    public int getVideoSize() {
        return videoSize;
    }

    @Override
    public long getCurrentPosition() {
        // Returns 0 rather than throwing once unbind has cleared videoView.
        return videoView == null ? 0 : videoView.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return videoView == null ? 0 : videoView.getDuration();
    }

    public void showBottomBg() {
        cornersBgImg.setVisibility(VISIBLE);
    }

    public void dismissBottomBg() {
        cornersBgImg.setVisibility(GONE);
    }

    /**
     * Unlike showBottomBg, also replaces the background drawable; dismissBottomBg only hides the
     * image, so the drawable stays for later showBottomBg calls.
     */
    public void showCornerBottomBg() {
        cornersBgImg.setVisibility(View.VISIBLE);
        cornersBgImg.setBackgroundResource(R.drawable.corners_bg_for_play_bg3);
    }
}
