/*
 * Wraps a ZalneniaVideoView with a top bar, a bottom progress controller and loading, error and
 * device-warning overlays, and forwards player events to a host-supplied PlayerCallback. Playback
 * is set up by setInfo, reached through onPlayLocalVideo or onPlayOnlineVideo, which builds an
 * auth request from stored tokens and AbsPlayerView fields. The video view then reports back
 * through the IVideoViewCallBack methods here, such as onInitSuccess, onPrepared, onInfo, onError
 * and onCompletion. A seekTo before preparation is held until onPrepared, and hasError decides
 * what retryPlayback does. The controls auto-hide 8 seconds after being shown or after playback
 * starts, through a handler message that the progress view's callbacks can cancel or re-arm.
 */
package com.zalnenia.client.phone.parent.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.playertool.view.PlayerDevicesWarningViewV2;
import com.zalnenia.client.phone.parent.playertool.view.PlayerErrorViewV2;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.prefs.QualityPrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.widget.BeginnerGuidanceVideoProgressView;
import com.zalnenia.client.phone.widget.play.AbsPlayerView;
import com.zalnenia.client.phone.widget.play.BeginnerGuidancePlayerTopView;
import com.zalnenia.client.phone.widget.play.MoviePreviewPlayLoadingView;
import com.zalnenia.library.bean.user.LogOssEntity;
import com.zalnenia.library.http.OkHttpDns;
import com.zalnenia.library.utils.AliLogUtil;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.playerkit.AgentObj;
import com.zalnenia.playerkit.bean.PlayInfoEntity;
import com.zalnenia.playerkit.bean.TokenEntity;
import com.zalnenia.playerkit.controller.VideoViewBuilder;
import com.zalnenia.playerkit.http.param.AuthRequestBuilder;
import com.zalnenia.playerkit.http.param.AuthRequestEntity;
import com.zalnenia.playerkit.view.IVideoViewCallBack;
import com.zalnenia.playerkit.view.ZalneniaVideoView;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

public class ParentClassroomVideoView extends AbsPlayerView implements IVideoViewCallBack, BeginnerGuidancePlayerTopView.backListener, View.OnClickListener {
    private static final String TAG = ParentClassroomVideoView.class.getSimpleName();
    public static String CLASS_NAME = ParentClassroomVideoView.class.getName() ;
    /**
     * Message code handled by controllerHandler; when it is delivered, the top bar and the
     * progress controller are animated out.
     */
    public static final int MSG_HIDE_CONTROLLER = 1;

    @BindView(R.id.player_top_view)
    LinearLayout playerTopView;
    @BindView(R.id.player_controller_view)
    BeginnerGuidanceVideoProgressView playerControllerView;
    @BindView(R.id.player_error_view)
    PlayerErrorViewV2 playerErrorView;
    @BindView(R.id.player_devices_warning_view)
    PlayerDevicesWarningViewV2 playerDevicesWarningView;
    @BindView(R.id.player_loading_view)
    MoviePreviewPlayLoadingView playerLoadingView;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.video_name)
    TextView videoName;
    @BindView(R.id.video_view)
    ZalneniaVideoView zalneniaVideoView;

    private PlayerCallback playerCallback;

    /**
     * Position stored by seekTo and applied in onPrepared, then reset to 0. Zero means no pending
     * seek, so a request to seek to exactly 0 is treated the same as no request.
     */
    private long pendingSeekPosition;

    /**
     * Overwritten on every isCanPlay call from the error view's visibility, so the initial true
     * only lasts until the first check.
     */
    private boolean canPlay = true;
    /**
     * Set true in onPauseMedia and false in onStartMedia, only when the video view is bound.
     */
    private boolean pausedByPlayer = false;
    /**
     * Set by onError and onInitFailure and cleared by onInitSuccess; retryPlayback reads it to
     * choose between notifying the host and restarting.
     */
    private boolean hasError = false;

    /**
     * Stays 1 until onInitSuccess replaces it. The int-extra onError sends it to the host as the
     * flag string, so an error before init succeeds reports "1".
     */
    private int cloudType = 1;
    /**
     * These three, like cloudType, are filled from the PlayInfoEntity in onInitSuccess and written
     * to the local log there.
     */
    private int videoSize;
    private int playType;
    private int playerType;

    /**
     * Every constructor calls initView, so inflation, view binding and listener setup happen
     * however the view is created.
     */
    public ParentClassroomVideoView(@NonNull Context context) {
        super(context);
        initView();
    }

    public ParentClassroomVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ParentClassroomVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Chooses the branch from the video view's live state rather than a stored flag. When playing,
     * it marks the pause as user-driven, shows the pause toast, pauses, and cancels the auto-hide
     * so the controls stay up while paused. Otherwise it starts playback and restarts the 8 second
     * hide timer.
     */
    private void changePlayState() {
        //更新播放暂停画面
        if (isPlaying()) {
            saveLocalLog("---changePlayState---isPlaying==true---");
            isPauseByUser = true;
            showPauseToastView();
            onPauseMedia();
            removeHandlerForPlayControllerView();//播放的时候发送，播放暂停的时候移除
        } else {
            saveLocalLog("---changePlayState---isPlaying==false---");
            onStartMedia();
            sendHandlerForPlayControllerView();
        }
    }

    /**
     * Zeroes the progress bar so a new source does not show the previous video's position.
     */
    private void resetParas() {
        playerControllerView.updateProgress(0,0,0,0);
    }

    @Override
    public void back() {
        if (playerCallback != null) {
            playerCallback.back();
        }
    }

    /**
     * Shows the controls without animation, and also without scheduling the auto-hide, so they
     * stay visible until hidden another way.
     */
    public void changeFull() {
        mIsFullScree = true;
        showControllerNoAnim();
        playerLoadingView.big();
    }

    /**
     * After an error, the video view is not restarted; the host's complete() is called instead.
     * Without an error flag, playback resumes through onStartMedia.
     */
    public void retryPlayback() {
        if (hasError) {
            if (playerCallback != null) {
                playerCallback.complete();
            }
        } else {
            onStartMedia();//否则按正常重播逻辑播放
        }
    }

    /**
     * Also called from onInitSuccess. Through showController, this re-shows the controls and arms
     * the 8 second auto-hide.
     */
    public void dismissDeviceWarningView(){
        playerDevicesWarningView.dismiss();
        showController();
    }

    @Override
    public void dismissErrorView() {
        playerErrorView.dismiss();
    }

    public void dismissLoadingView() {
        playerLoadingView.dismiss();
    }

    /**
     * Follows the same sequence as showErrorView: it clears the loading view and the controls
     * before the error view appears, with the current VPN state.
     */
    public void showPlayError(int errorCode, String errorMsg,int limit) {
        dismissLoadingView();
        hideController();
        playerErrorView.show(SysUtil.isVpnUsed(), errorCode, errorMsg);
    }

    /**
     * Returns 0 when the video view is not bound; getDuration does the same.
     */
    @Override
    public long getCurrentPosition() {
        return zalneniaVideoView == null ? 0 : zalneniaVideoView.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return zalneniaVideoView == null ? 0 : zalneniaVideoView.getDuration();
    }

    public String getName() {
        return videoName.getText().toString();
    }

    /**
     * The played duration comes from the progress controller's own count, not from the video view.
     */
    @Override
    public long getPlayedCount() {
        return playerControllerView != null ? playerControllerView.getPlayedDuration() : 0;
    }

    /**
     * Each bar is animated out only if it is currently VISIBLE, so calling this when the controls
     * are already hidden does nothing.
     */
    public void hideController() {
        if (playerTopView.getVisibility() == VISIBLE) {
            ViewAnimHelper.startVisibilityAnimation(ZalneNiaApplication.getInstance(), playerTopView, R.anim.anim_top_out, true);
        }
        if (playerControllerView.getVisibility() == VISIBLE) {
            ViewAnimHelper.startVisibilityAnimation(ZalneNiaApplication.getInstance(), playerControllerView, R.anim.anim_bottom_out, true);
        }
    }

    /**
     * Inflates the layout into this view and binds fields, which must happen before any view is
     * touched. It then scales bar heights, the back button and the title with ResolutionUtil and
     * wires listeners. The loading view ends in its small form until changeFull enlarges it.
     */
    public void initView() {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.parent_classroom_video_view, this);
        setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        ButterKnife.bind(this, view);
        // These casts assume the layout puts the bars inside a RelativeLayout and the back button
        // and title inside a LinearLayout; changing the parents in the XML would throw
        // ClassCastException here.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) playerControllerView.getLayoutParams();
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) playerTopView.getLayoutParams();
        // Both bars get the same height, 144 px scaled for the screen.
        layoutParams.height = resolutionUtil.px2dp2pxHeight(144.0F);
        layoutParams1.height = resolutionUtil.px2dp2pxHeight(144.0F);
        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) backBtn.getLayoutParams();
        layoutParams2.width = layoutParams2.height = resolutionUtil.px2dp2pxWidthNew(36.0F);
        layoutParams2.leftMargin = resolutionUtil.px2dp2pxWidthNew(40.0F);

        LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) videoName.getLayoutParams();
        layoutParams3.leftMargin = resolutionUtil.px2dp2pxWidth(34.56f);
        videoName.setTextSize(resolutionUtil.px2sp2px(51.840004F));

        showLoadingView();
        dismissErrorView();
        //视频view
        zalneniaVideoView.setIVideoViewCallBack(this);
        playerLoadingView.big();

        // The progress view reports play/pause, seek and hide-timer requests through
        // controllerCallback; the back button and the video surface both go to onClick.
        playerControllerView.setOnCallBack(controllerCallback);
        backBtn.setOnClickListener(this);
        zalneniaVideoView.setOnClickListener(this);

        // The error view's single-code retry is passed to the host as errorCallBack, and its back
        // button goes to the host's back(); the two-argument callback does nothing.
        playerErrorView.setOnCallBack(new PlayerErrorViewV2.onCallback() {
            @Override
            public void callback(int errorCode) {
                if (playerCallback != null) {
                    playerCallback.errorCallBack(errorCode);
                }
            }

            @Override
            public void callback(int errorCode,LogOssEntity logOssEntity) {

            }

            @Override
            public void onBackClick() {
                if (playerCallback != null) {
                    playerCallback.back();
                }
            }
        });

        playerLoadingView.small();
    }

    /**
     * The error view's visibility is the only gate. Every controllerCallback action checks it
     * first, so taps and seeks on the progress bar are ignored while an error is shown.
     */
    @Override
    public boolean isCanPlay() {
        canPlay = (playerErrorView.getVisibility() != VISIBLE);
        Log.i(TAG, "isCanPlay = " + canPlay);
        return canPlay;
    }

    /**
     * Only the top bar's visibility is checked, on the assumption that both bars show and hide
     * together.
     */
    public boolean isControllerShow() {
        return playerTopView.getVisibility() == VISIBLE;
    }

    @Override
    public boolean isPlaying() {
        Log.d(TAG, "isPlaying: " + (zalneniaVideoView != null && zalneniaVideoView.isPlaying()));
        return zalneniaVideoView != null && zalneniaVideoView.isPlaying();
    }

    /**
     * Any clicked view other than the back button, here the video surface, toggles the controls.
     * The top bar's visibility decides whether they hide or show.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_btn) {
            if (playerCallback != null) {
                playerCallback.back();
            }
        } else {//如果点击的是播放器
            if(playerTopView.getVisibility() == VISIBLE){
                hideController();
            }else {
                showController();
            }
        }
    }

    /**
     * Rewinds the video to 0 and pauses the progress controller before telling the host, so a
     * later start plays from the beginning.
     */
    @Override
    public void onCompletion(AgentObj playerObj) {
        Log.i(CLASS_NAME,"--------------->onCompletion");
        if (zalneniaVideoView != null) {
            zalneniaVideoView.seekTo(0);
        }
        if(playerControllerView != null){
            playerControllerView.pause();
        }
        if (playerCallback != null) {
            playerCallback.complete();
        }
    }

    /**
     * The error view always shows the default tip text, whatever the code. The host receives the
     * code plus cloudType as a string. Returning false leaves further handling to the player.
     */
    @Override
    public boolean onError(AgentObj playerObj, int what, int extra) {
        hasError = true;
        showErrorView(what, getResources().getString(R.string.play_error_view_default_tip_text));
        if (playerCallback != null) {
            playerCallback.error(what, String.valueOf(cloudType));
        }
        return false;
    }

    /**
     * The player's own message goes to the host, while the screen still shows the default tip
     * text.
     */
    @Override
    public boolean onError(AgentObj playerObj, int what, String errorMsg) {
        hasError = true;
        showErrorView(what, getResources().getString(R.string.play_error_view_default_tip_text));
        if (playerCallback != null) {
            playerCallback.error(what, errorMsg);
        }
        return false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onFeedBack(String msg) {
        saveLocalLog(msg);
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onFocusPause() {
        Log.i(TAG, "=== onFocusPause === ");
    }

    @Override
    public void onFocusStart() {

    }

    /**
     * Code 701 shows the loading view and 702 dismisses it; every other code is only logged.
     * Returns false.
     */
    @Override
    public boolean onInfo(AgentObj agentObj, int what, int extra, float value) {
        switch (what) {
            case 701://开始缓冲
                showLoadingView();
                break;
            case 702://缓冲结束
                dismissLoadingView();
                break;
        }
        Log.i("onInfo", "what====" + what);
        return false;
    }

    /**
     * Codes 201005 and 201007 go to the device warning view. Every other code goes to the error
     * view, and for 102005 the host's onAuthExpired is called first. Both branches set hasError.
     */
    @Override
    public void onInitFailure(int errorCode, String msg) {
        saveLocalLog("onInitFailure --> errorCode = " + errorCode + " , errorMsg = " + msg);
        hasError = true;
        if(errorCode == 201005 || errorCode == 201007){
            showDeviceWarningView(errorCode, msg);
        }else{
            if(errorCode == 102005){
                if (playerCallback != null) {
                    playerCallback.onAuthExpired();
                }
            }
            showErrorView(errorCode, msg);
        }
    }

    /**
     * A null entity is ignored and leaves hasError unchanged. Otherwise the server time is
     * checked, the error and device overlays are cleared, and dismissDeviceWarningView also shows
     * the controls and arms the auto-hide. The play type, cloud type, size and player values are
     * then stored.
     */
    @Override
    public void onInitSuccess(PlayInfoEntity entity) {
        if (entity == null) return;
        DateUtils.verifyServerTime(String.valueOf(entity.getCurrentTime()));
        hasError = false;
        dismissErrorView();
        dismissDeviceWarningView();
        playType = entity.getPlayType();
        cloudType = entity.getCloudType();
        videoSize = entity.getSize();
        playerType = entity.getPlayer();

        // For a non-empty URL, its host is stored in ZalneNiaApplication.playHost and resolved to
        // IPs through OkHttpDns, and the IPs are passed to the video view. A malformed URL is
        // logged and the IPs are not set; it does not fail the init.
        String url = entity.getPlayUrl();
        if(!TextUtils.isEmpty(url)){
            try {
                URL url1 = new URL(url);
                ZalneNiaApplication.getInstance();
                ZalneNiaApplication.playHost = url1.getHost();
                FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save("host--->"+ url1.getHost());
                String[] ips = OkHttpDns.getInstance(ZalneNiaApplication.getInstance()).getIps(url1.getHost());
                FeedBackUtil.getInstance(getContext().getApplicationContext()).save("ips--->"+ Arrays.toString(OkHttpDns.getInstance(ZalneNiaApplication.getInstance()).getIps(url1.getHost())));
                zalneniaVideoView.setIps(ips);
            } catch (MalformedURLException e1) {
                e1.printStackTrace();
                saveLocalLog("ips出错 --->"+ e1.toString());
            }
        }
        saveLocalLog("onInitSuccess --> playType:" + playType + " ,player:" + playerType + " ,cloudType:" + cloudType+" ,videoSize:"+ videoSize);
    }

    @Override
    public void onLog(int what, String msg) {
        AliLogUtil.getInstance(ZalneNiaApplication.getInstance()).save(msg);
    }

    /**
     * When the video view is not bound, nothing is paused and pausedByPlayer keeps its value.
     */
    @Override
    public void onPauseMedia() {
        Log.d(TAG,"--playState---onPauseMedia-----");
        if (zalneniaVideoView != null) {
            zalneniaVideoView.pause(true);
            playerControllerView.pause();
            pausedByPlayer = true;
        }
    }

    /**
     * A local file uses the saved quality setting and a skip of 5. For example, setInfo(local,
     * path, quality, 5) sets cTime, rTime and wTime all to 5.
     */
    @Override
    public void onPlayLocalVideo(String path) {
        if (zalneniaVideoView != null) {
            setInfo(VideoViewBuilder.ResourceType.local, path, QualityPrefs.getInstance(ZalneNiaApplication.getInstance()).getQualityType(), 5);
        }
    }

    /**
     * An online source passes the caller's definition, no local path and a skip of 0, so all three
     * times are 0.
     */
    @Override
    public void onPlayOnlineVideo(String definition) {
        saveLocalLog(" -------> onPlayOnlineVideo");
        if (zalneniaVideoView != null) {
            setInfo(VideoViewBuilder.ResourceType.online, null, definition, 0);
        }
    }

    /**
     * Shows a fixed message with code -1 but does not set hasError, so a later retryPlayback
     * restarts playback instead of calling complete().
     */
    @Override
    public void onPlayerErrorExit() {
        showErrorView(-1,"播放器错误，请重试");
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onPrepared(AgentObj agentObj) {
        Log.i(TAG, "=== onPrepared === ");
        dismissLoadingView();
        if (pendingSeekPosition != 0) {//有待播放的进度数进行真正的播放
            zalneniaVideoView.seekTo(pendingSeekPosition);
            pendingSeekPosition = 0;
        }
        if(playerCallback != null){
            playerCallback.prepared();
        }

        sendHandlerForPlayControllerView();
    }

    @Override
    public void onProgressStop() {

    }

    /**
     * The long values are cast to int for the progress view; values above Integer.MAX_VALUE wrap
     * to negative. The fourth argument is downSpeed, and playedCount is not passed on.
     */
    @Override
    public void onProgressUpdate(long currentCount, long bufferDuration, long totalDuration, int downSpeed, long playedCount) {
        Log.i("SRT", "=== onProgressUpdate === ,currentPos = " + currentCount + " ,bufferPos = " + bufferDuration + " ,duration = " + totalDuration + " ,hadPlay = " + downSpeed);
        if(playerControllerView != null){
            playerControllerView.updateProgress((int) currentCount,(int) bufferDuration,(int) totalDuration,downSpeed);
        }

    }

    @SuppressLint("LongLogTag")
    @Override
    public void onReleaseFocusPause() {
        Log.i(TAG, "=== onReleaseFocusPause === ");
    }

    /**
     * Releases the underlying player; the video view needs setInfo again before it can play after
     * this.
     */
    @Override
    public void onReleaseMedia() {
        if (zalneniaVideoView != null) {
            zalneniaVideoView.release();
        }
    }

    @Override
    public void onResetMedia() {

    }

    @Override
    public void onResumeMedia() {
        Log.d(TAG,"--playState---onResumeMedia-----");
    }

    @Override
    public void onSeekComplete(AgentObj agentObj) {
        Log.i("SRT", "进度条---------->" + "拖动结束了！！！！！！" + "currentPos--> " + zalneniaVideoView.getCurrentPosition());
    }

    /**
     * isPauseByUser is cleared before the null check, so it resets even when no video view is
     * bound.
     */
    @Override
    public void onStartMedia() {
        Log.d(TAG,"--playState---onStartMedia-----");
        saveLocalLog("--onStartMedia()---playState---onStartMedia-----");
        isPauseByUser = false;
        if (zalneniaVideoView != null) {
            playerControllerView.start();
            zalneniaVideoView.start();
            pausedByPlayer = false;
        }
    }

    @Override
    public void onStopMedia() {
        Log.d(TAG, "---playState--onStopMedia-----");
    }

    @Override
    public void onSwitchIP() {

    }

    @Override
    public void onBufferingUpdate(AgentObj agentObj, int percent) {

    }

    @Override
    public void onTokenRefreshed(TokenEntity token) {

    }

    @Override
    public void onAlertDefinitionDown() {

    }

    @Override
    public void onVideoSizeChanged(AgentObj agentObj, int width, int height, int sarNum, int sarDen) {

    }

    @Override
    public void onChangedFail(int errorCode, long playPosition) {

    }

    @Override
    public void onChangedSuccess(int playPosition) {

    }

    @Override
    public void onInfo(AgentObj agentObj, int what, long extra, float value) {

    }

    /**
     * Cancels only a pending auto-hide; controls already visible stay as they are.
     */
    public void removeHandlerForPlayControllerView() {
        if (controllerHandler.hasMessages(MSG_HIDE_CONTROLLER)) {
            controllerHandler.removeMessages(MSG_HIDE_CONTROLLER);
        }
    }

    /**
     * Created with the implicit looper of the thread that builds the view. Removing
     * MSG_HIDE_CONTROLLER again before hiding drops any duplicate that was queued.
     */
    @SuppressLint("HandlerLeak")
    private Handler controllerHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NotNull Message message) {
            switch (message.what) {
                case MSG_HIDE_CONTROLLER:
                    controllerHandler.removeMessages(MSG_HIDE_CONTROLLER);
                    hideController();
                    break;
            }
            return false;
        }
    });

    /**
     * Receives the progress view's events. Every action except seekStart returns early while the
     * error view is visible; seekStart only refreshes canPlay.
     */
    BeginnerGuidanceVideoProgressView.onCallback controllerCallback = new BeginnerGuidanceVideoProgressView.onCallback() {
        @Override
        public void playOrPause() {
            if (!isCanPlay()) {
                return;
            }
            changePlayState();
        }

        @Override
        public void removeHandler() {
            if (!isCanPlay()) {
                return;
            }
            removeHandlerForPlayControllerView();
        }

        @Override
        public void seekEnd(long position) {
            if (!isCanPlay()) {
                return;
            }
            // Targets beyond the current duration are ignored. For example, with a duration of
            // 60000 ms, a drag to 65000 does not seek. Unlike the outer seekTo, this seeks the
            // video view at once.
            if (position <= zalneniaVideoView.getDuration()) {
                zalneniaVideoView.seekTo(position);
            }
        }

        @Override
        public void seekStart() {
            isCanPlay();
        }

        @Override
        public void sendHandler() {
            if (!isCanPlay()) {
                return;
            }
            sendHandlerForPlayControllerView();
        }

        @Override
        public void changeScreen() {

        }
    };

    /**
     * Writes the message to the FeedBackUtil log store used across this view.
     */
    protected void saveLocalLog(String msg){
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(msg);
    }

    /**
     * Only records the position; it is applied at the next onPrepared. Calling it after
     * preparation has no effect until the player prepares again.
     */
    @Override
    public void seekTo(long position) {
        pendingSeekPosition = position;
    }

    /**
     * Removing first keeps a single pending hide, so every call restarts the 8000 ms countdown
     * instead of adding a second message.
     */
    public void sendHandlerForPlayControllerView() {
        removeHandlerForPlayControllerView();
        controllerHandler.sendEmptyMessageDelayed(MSG_HIDE_CONTROLLER, 8000);
    }

    /**
     * Builds the auth request from the saved token, refresh token and tag, the AbsPlayerView
     * fields (id, lang, type, sType, startType, isSkip) and the current VIP state, with auto-play
     * off. The same skip value fills cTime, rTime and wTime. The request is handed to the video
     * view and the loading view is shown until onPrepared dismisses it.
     */
    public void setInfo(VideoViewBuilder.ResourceType resourceType, String path, String definition, int skip) {
        resetParas();
        AuthRequestEntity requestEntity= new AuthRequestBuilder()
                .setToken(TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getToken())
                .setRefreshToken(TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getRefreshToken())
                .setUTag(TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getUTag())
                .setContentId(id)
                .setContext(ZalneNiaApplication.getInstance())
                .setDefinition(definition)
                .setLang(lang)
                .setType(type)
                .setSType(sType)
                .setMediaType(1)
                .setcTime(skip)
                .setrTime(skip)
                .setwTime(skip)
                .setStartType(startType)
                .setVipState(String.valueOf(VipManager.getInstance().getVipState()))
                .setSkip(isSkip)
                .setResourceType(resourceType)
                .setAutoPlay(false)
                .setLocalUrl(path)
                .build();
        zalneniaVideoView.setAuthRequestEntity(requestEntity);
        zalneniaVideoView.setScaleMode(2);
        showLoadingView();
    }

    /**
     * Host hooks for this view. Every call site checks for null first, so a host may leave the
     * listener unset.
     */
    public interface PlayerCallback {
        void back();

        void errorCallBack(int errorCode);

        void complete();

        void prepared();

        void error(int errorCode, String flag);

        void onShowDevicesListClick();

        void onAuthExpired();
    }

    public void setListener(PlayerCallback callback) {
        playerCallback = callback;
    }

    public void setName(String name) {
        videoName.setText(name);
    }

    /**
     * Applies the speed to both the base view and the video view so they stay in step.
     */
    @Override
    public void setPlaySpeed(float speed) {
        super.setPlaySpeed(speed);
        zalneniaVideoView.setPlaySpeed(speed);
    }

    /**
     * Both bars are animated in whatever their current visibility, and the auto-hide is armed
     * afterwards.
     */
    public void showController() {
        ViewAnimHelper.startVisibilityAnimation(ZalneNiaApplication.getInstance(), playerTopView, R.anim.anim_top_in, false);
        ViewAnimHelper.startVisibilityAnimation(ZalneNiaApplication.getInstance(), playerControllerView, R.anim.anim_bottom_in, false);
        sendHandlerForPlayControllerView();
    }

    /**
     * No auto-hide is scheduled here, unlike showController.
     */
    public void showControllerNoAnim() {
        playerTopView.setVisibility(VISIBLE);
        playerControllerView.setVisibility(VISIBLE);
    }

    /**
     * A new listener is installed on each call, capturing this call's errorCode. The devices-list
     * click notifies the host and, for any code other than 201005, opens the device manager route
     * through ARouter.
     */
    @Override
    public void showDeviceWarningView(final int errorCode, String errorMsg) {
        saveLocalLog("onInitFailure --> showDeviceWarningView---");
        dismissLoadingView();
        hideController();
        playerDevicesWarningView.showBackButton(true);
        playerDevicesWarningView.setOnDevicesWarningViewClickListener(new PlayerDevicesWarningViewV2.OnDevicesWarningViewClickListener() {
            @Override
            public void onBackClick() {
                if (playerCallback != null) {
                    playerCallback.back();
                }
            }

            @Override
            public void onShowDevicesListClick() {
                if (playerCallback != null) {
                    playerCallback.onShowDevicesListClick();
                }
                if (errorCode != 201005) {
                    ARouter.getInstance().build("/activity/device/manager").navigation();
                }
            }
        });
        playerDevicesWarningView.show(errorCode, errorMsg);
    }

    /**
     * The loading view and the controls are cleared first so that only the error overlay remains
     * visible.
     */
    public void showErrorView(int errorCode, String errorMsg) {
        dismissLoadingView();
        hideController();
        playerErrorView.show(SysUtil.isVpnUsed(), errorCode, errorMsg);
    }

    /**
     * Shown by setInfo and by buffering start, and dismissed by onPrepared, by buffering end or
     * when an error or warning appears.
     */
    public void showLoadingView() {
        playerLoadingView.show();
    }

}
