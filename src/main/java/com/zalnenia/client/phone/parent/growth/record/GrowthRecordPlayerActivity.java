/*
 * Plays one growth-record video fetched from the server and handles leaving, sharing and player
 * overlay actions. onCreate injects route values, binds views, sizes the top bar and calls
 * loadGrowthRecord. Its onNext stores the first returned record in growthRecordEntity, sets the
 * title and starts online playback. The player and its overlay views report back through EventBus
 * EventPlayMessage events, which onPlayEvent dispatches by sender and operate code.
 * growthRecordEntity stays null until a load succeeds, and reportEvent and showShareDialog do
 * nothing before that.
 */
package com.zalnenia.client.phone.parent.growth.record;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BasePlayerActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.constants.AppUrls;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.entity.pay.ActiveShareEntity;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.FeedbackLogUploader;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ShareHelper;
import com.zalnenia.client.phone.utils.LoginSyncHelper;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.alidownload.DownloadTask;
import com.zalnenia.client.phone.utils.lecast.DlnaCastManager;
import com.zalnenia.client.phone.utils.prefs.QualityPrefs;
import com.zalnenia.client.phone.widget.dialog.ParentCommonAlertFrameDialog;
import com.zalnenia.client.phone.widget.play.PlayerDevicesWarningView;
import com.zalnenia.client.phone.widget.play.PlayerErrorView;
import com.zalnenia.client.phone.widget.play.PlayerForbidTipView;
import com.zalnenia.client.phone.widget.play.PlayerNoNetView;
import com.zalnenia.client.phone.widget.play.PlayerSubtitleErrorView;
import com.zalnenia.client.phone.widget.popup.RecordSharePopupWindow;
import com.zalnenia.client.phone.widget.tree.GrowthRecordVideoPlayerView;
import com.zalnenia.library.bean.dub.MyGrowthRecordEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
* 配音播放器
*/
@Route(path = "/activity/braterio/player/record")
public class GrowthRecordPlayerActivity extends BasePlayerActivity {
    private static final String TAG = "GrowthRecordPlayerActivity";
    /**
     * The bound views below are filled by ButterKnife.bind in onCreate, so they are null before
     * that call.
     */
    @BindView(R.id.playerView)
    GrowthRecordVideoPlayerView videoPlayerView;//播放器布局
    @BindView(R.id.rootLayout)
    ConstraintLayout rootLayout;
    @BindView(R.id.btnBack)
    ImageView btnBack;
    @BindView(R.id.shareBtn)
    ImageView shareBtn;
    @BindView(R.id.topLayout)
    ConstraintLayout topLayout;
    @BindView(R.id.topName)
    TextView topName;
    /**
     * Filled from the route's extras by the ARouter inject call in onCreate; growthDramaId, pubUid
     * and pubChdId are the three keys sent in the record request.
     */
    @Autowired(name = "growthDramaId")
    String growthDramaId;
    @Autowired(name = "pubUid")
    String pubUid;
    @Autowired(name = "pubChdId")
    String pubChdId;
    // 来源页面
    @Autowired(name = "fromPage")
    String fromPage;
    /**
     * Null until the first successful load; then holds the first item of the response and feeds
     * the title, player config, events, end page and share link.
     */
    private MyGrowthRecordEntity growthRecordEntity;

    private ParentCommonAlertFrameDialog errorDialog;

    private ResolutionUtil resolutionUtil;

    /**
     * Set by startPlay and reset to false in onStop, so the 'play' start and report happen at most
     * once per stretch in the foreground.
     */
    private boolean isPlayStarted = false;//视频是否点击播放过
    /**
     * Order matters here: the layout is set before ButterKnife binds it, and ARouter fills the
     * route fields before loadGrowthRecord reads them. playerTag is also set before any event
     * sends it as the page name.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_growth_record_play);
        playerTag = "growth_work";
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
        sendReleaseMusicFloatBroadcast();
        DlnaCastManager.getInstance().exitCast();
        showTvFloat = false;
        initView();
        loadGrowthRecord();
    }
    /**
     * The back key takes the same exit path as the on-screen back button and is consumed by
     * returning true, so the default back handling never runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onFinish();
            return true;
        }else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void refreshData() {
    }

    /**
     * Without a network the activity finishes and shows a toast. Otherwise the top bar height,
     * back button, title text size and share button are sized from design pixel values through
     * ResolutionUtil. The back and share buttons come out square because width and height take the
     * same value.
     */
    private void initView(){
        //是否网络可用
        boolean isNetworkAvailable = NetworkUtil.isNetworkAvailable(application);
        if (!isNetworkAvailable) {//网络不可用
            finish();
            ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), getString(R.string.cache_network_tip_not_net));
        }else {
            ConstraintLayout.LayoutParams topLayoutParams= (ConstraintLayout.LayoutParams) topLayout.getLayoutParams();
            topLayoutParams.height = resolutionUtil.px2dp2pxHeight(201.6f);
            ConstraintLayout.LayoutParams btnBackParams = (ConstraintLayout.LayoutParams) btnBack.getLayoutParams();
            btnBackParams.width = btnBackParams.height = resolutionUtil.px2dp2pxWidth(103.68001f);
            btnBackParams.leftMargin = resolutionUtil.px2dp2pxWidth(115.200005f);
            btnBackParams.rightMargin = resolutionUtil.px2dp2pxWidth(28.800001f);
            topName.setTextSize(resolutionUtil.px2sp2px(51.840004f));
            ConstraintLayout.LayoutParams shareBtnParams = (ConstraintLayout.LayoutParams) shareBtn.getLayoutParams();
            shareBtnParams.width = shareBtnParams.height = resolutionUtil.px2dp2pxWidth(103.68001f);
            shareBtnParams.rightMargin = resolutionUtil.px2dp2pxWidth(115.200005f);
        }
    }

    private void startPlayback() {
        videoPlayerView.onStartMedia();
    }

    /**
     * Dismisses the error overlay first, then requests the record again; a successful response
     * restarts online playback through onNext.
     */
    private void retryAfterError(){
        saveLocalLog("errorRetryAction");
        videoPlayerView.dismissErrorView();
        loadGrowthRecord();
    }

    /**
     * @des 播放完成跳转到结束页
     */
    private void onComplete() {
        // The end page receives this player's tag as fromPage, the drama name and id, and the
        // whole record object under these keys.
        ARouter.getInstance().build("/activity/braterio/player/record/end")
                .withString("fromPage",playerTag)
                .withString("videoName", growthRecordEntity.getGrowthDramaName())
                .withString("growthDramaId", growthDramaId)
                .withObject("growthRecordEntity", growthRecordEntity)
                .navigation();
        reportEvent("play_end");
        // Finishing is delayed 300 ms on the main looper. finishSafely returns early if the
        // activity is already finishing or destroyed, since the user may have left during the
        // delay.
        new Handler(Looper.getMainLooper()).postDelayed(() -> finishSafely(), 300);
    }

    /**
     * Only the back and share buttons are handled; back uses the same exit logic as the back key.
     * Share pauses the video first so it does not keep playing behind the popup.
     */
    @OnClick({R.id.btnBack, R.id.shareBtn})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btnBack) {
            onFinish();
        }else if (view.getId() == R.id.shareBtn) {
            videoPlayerView.onPauseMedia();
            showShareDialog();
            reportEvent("share");
        }
    }

    /**
     * 结束播放并进行处理
     */
    private void onFinish() {
        // Children mode counts as VIP here. A VIP or children-mode user who launched this as the
        // only activity goes to the new home page. A non-VIP user who opened it by scheme as the
        // only activity goes to the parent VIP home. In every other case the activity just
        // finishes, and the two routing branches do not call finish themselves.
        boolean isVip = ZalneNiaApplication.isVipUser() || UserConfigHelper.isChildrenMode();

        if (isVip) {
            if (isChildLaunchAndUniqueActivity()) {
                ARouter.getInstance().build("/activity/new_home").withBoolean("isFromCustom",true).navigation();
            } else {
                finish();
            }
        } else {
            if (isOpenBySchemeAndUniqueActivity()) {
                ParentRouter.openParentHomeVip("");
            } else {
                finish();
            }
        }

    }
    /**
     * 安全退出页面
     */
    private void finishSafely() {
        if (this.isFinishing() || this.isDestroyed()) {
            return;
        }
        finish();
    }

    private void startPlay() {
        // Guards against repeated operate-1 events from the player view: only the first after
        // creation or after onStop starts playback and reports 'play'.
        if (isPlayStarted) {
            return;
        }
        isPlayStarted = true;
        startPlayback();
        reportEvent("play");
    }

    private void reportEvent(String button) {
        // 数据未加载时不上报
        if (growthRecordEntity == null) {
            return;
        }
        // Sends the page source, this player's tag and the pairs phase, IP_name, IP_id,
        // season_name and season_id taken from the record, plus the button label such as 'share',
        // 'play' or 'play_end'.
        EventLogReporter.getInstance().sendClickFields6(fromPage, playerTag, "phase", growthRecordEntity.getPhaseNo(),
                "IP_name", growthRecordEntity.getIpName(), "IP_id", growthRecordEntity.getIpId(),
                "season_name", growthRecordEntity.getSeasonName(), "season_id", growthRecordEntity.getSeasonId(),
                "button", button);
    }

    /**
     * 获取录制数据
     */
    private void loadGrowthRecord() {
        // Logs the id, then requests the record with all three route values; the result arrives in
        // the observer below, which is passed together with lifecycleOwner.
        saveLocalLog("------------getMyGrowthRecordEntity--------------->growthDramaId = " + growthDramaId);
        RetrofitManager.getInstance()
            .getMyGrowthRecordEntity(growthDramaId, pubUid, pubChdId, new ZalneniaObserver<HttpListResult<MyGrowthRecordEntity>>() {
                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                }

                @Override
                public void onNext(HttpListResult<MyGrowthRecordEntity> data) {
                    super.onNext(data);
                    // Response cases: a null result finishes the page, and an empty list with no
                    // error also finishes it. An empty list that carries an error shows the error
                    // message in a dialog. Otherwise the first item is used and any further items
                    // are ignored.
                    if (data == null) {
                        finish();
                        return;
                    }
                    if (data.getData() == null || data.getData().isEmpty()) {
                        saveLocalLog("------------数据异常---------------");
                        if (data.getError() == null) {
                            finish();
                            return;
                        }
                        showErrorDialog(data.getError().getMsg());
                        return;
                    }
                    growthRecordEntity = data.getData().get(0);
                    // The title prefix says 'my' or 'his' follow-along depending on isUserBool,
                    // followed by the drama name.
                    topName.setText(growthRecordEntity.isUserBool() ? "我的跟唱：" + growthRecordEntity.getGrowthDramaName() : "他的跟唱：" + growthRecordEntity.getGrowthDramaName());
                    // Configures the player with the record's work id, then starts online playback
                    // at the quality stored in QualityPrefs.
                    videoPlayerView.setPlayConfig(growthRecordEntity.getBcWkId(),
                            2, 10006, "1", false);
                    videoPlayerView.setIpId(growthRecordEntity.getGrowthIpId());
                    videoPlayerView.onPlayOnlineVideo(QualityPrefs.getInstance(ZalneNiaApplication.getAppContext()).getQualityType());
                    // One exposure event is sent per successful load, with the same record fields
                    // as reportEvent but no button label.
                    EventLogReporter.getInstance().sendExposeFields5(fromPage, playerTag, "phase", growthRecordEntity.getPhaseNo(),
                            "IP_name", growthRecordEntity.getIpName(), "IP_id", growthRecordEntity.getIpId(),
                            "season_name", growthRecordEntity.getSeasonName(), "season_id", growthRecordEntity.getSeasonId());
                }
            }, lifecycleOwner);
    }

    private void showErrorDialog(String msg){
        // The response may arrive after the activity is destroyed, so the dialog is not shown in
        // that case.
        if (this.isDestroyed()) {
            return;
        }
        ParentCommonAlertFrameDialog alertFrameDialog = ParentCommonAlertFrameDialog.getInstance(this, 64, true, msg,
                new ParentCommonAlertFrameDialog.OnDialogListener() {
                    @Override
                    public void onFinish() {
                        // Closing and confirming both go to a home page chosen by homeTag, then
                        // finish. The value 'parents' opens the parent home with clear-top, and
                        // any other value opens the new home. The left button does nothing.
                        if(ZalneNiaApplication.homeTag.equals("parents")){
                            ParentRouter.openParentHomeClearTop();
                        }else {
                            ParentRouter.openNewHome();
                        }
                        finish();

                    }

                    @Override
                    public void onLeft() {

                    }

                    @Override
                    public void onRight() {
                        if(ZalneNiaApplication.homeTag.equals("parents")){
                            ParentRouter.openParentHomeClearTop();
                        }else {
                            ParentRouter.openNewHome();
                        }
                        finish();
                    }
                });
        alertFrameDialog.show(this.getSupportFragmentManager(), "showErrorTipDialog");

    }

    private void showShareDialog() {
        // No share popup without a loaded record, because the link is built from its fields.
        if (growthRecordEntity == null) {
            return;
        }
        saveLocalLog("配音-------------->showShareDialog--url = " + AppUrls.publishMomentUrl + "&scn=" + growthRecordEntity.getScn() + "&sid=" + growthRecordEntity.getSid() +
                "&pubUid=" + growthRecordEntity.getPubUid() + "&pubChdId=" + growthRecordEntity.getPubChdId() + "&srcType=share");
        final ActiveShareEntity shareEntity = new ActiveShareEntity();
        shareEntity.stype = 1;
        // The link appends scn, sid, pubUid and pubChdId from the record, not from the route
        // values, plus srcType=share to publishMomentUrl; the same string is logged just above.
        shareEntity.url = AppUrls.publishMomentUrl + "&scn=" + growthRecordEntity.getScn() + "&sid=" + growthRecordEntity.getSid() +
                "&pubUid=" + growthRecordEntity.getPubUid() + "&pubChdId=" + growthRecordEntity.getPubChdId() + "&srcType=share";
        shareEntity.title_wx = getString(R.string.growth_record_share_title);
        // WeChat chat and Moments sharing use one and the same title.
        shareEntity.title_pyq = getString(R.string.growth_record_share_title);
        shareEntity.desc_wx = getString(R.string.growth_record_share_subtitle);
        shareEntity.img = "https://static.app.example/webapi/img/general266871561100918784.png";
        RecordSharePopupWindow shareSelectDialog = new RecordSharePopupWindow(this);
        shareSelectDialog.setOnChooseContentListener(new RecordSharePopupWindow.onChooseContentListener() {
            @Override
            public void shareWx() {
                ShareHelper shareHelper = new ShareHelper();
                shareHelper.shareActiveLink(GrowthRecordPlayerActivity.this,
                        SHARE_MEDIA.WEIXIN, shareEntity, "");
            }

            @Override
            public void shareWxf() {
                ShareHelper shareHelper = new ShareHelper();
                shareHelper.shareActiveLink(GrowthRecordPlayerActivity.this,
                        SHARE_MEDIA.WEIXIN_CIRCLE, shareEntity, "");
            }
        });
        // The window is dimmed to 0.4 alpha while the popup is open, and the dismiss listener set
        // below restores full alpha.
        setPublicBackgroundAlpha();
        shareSelectDialog.show(rootLayout);
        shareSelectDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setPublicBackgroundNormal();
            }
        });
    }

    @Override
    protected void showPlayLimit() {
        saveLocalLog("showPlayLimit");
        topLayout.setVisibility(View.VISIBLE);
        // INVISIBLE hides the share button but keeps its space in the layout. Pausing before
        // showing the tip stops playback behind it.
        shareBtn.setVisibility(View.INVISIBLE);
        videoPlayerView.onPauseMedia();
        videoPlayerView.showForbidTipView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayEvent(EventPlayMessage eventPlayMessage) {
        // Runs on the main thread and routes first by the sender's CLASS_NAME, then by its operate
        // code; any sender or code not listed is ignored.
        if (eventPlayMessage.getView().equals(GrowthRecordVideoPlayerView.CLASS_NAME)){
            if (eventPlayMessage.getOperate() == 1) {//点击开始播放
                startPlay();
            }else if (eventPlayMessage.getOperate() == 3) {
                onComplete();
            }else if(eventPlayMessage.getOperate() == 11){
                topLayout.setVisibility(View.VISIBLE);
            }else if(eventPlayMessage.getOperate() == 12){
                topLayout.setVisibility(View.INVISIBLE);
            }
        }else if (eventPlayMessage.getView().equals(PlayerErrorView.CLASS_NAME)){
            // Error view codes: 2 retries the load, 1 sends feedback with the current position, 3
            // runs a network check and 6 starts login.
            if (eventPlayMessage.getOperate() == 2) {
                retryAfterError();
            }else if (eventPlayMessage.getOperate() == 1) {
                feedBackWithLog(videoPlayerView.getCurrentPosition());
            }else if (eventPlayMessage.getOperate() == 3) {
                netCheckAction();
            }else if (eventPlayMessage.getOperate() == 6) {
                toLoginAction();
            }
        }else if (eventPlayMessage.getView().equals(PlayerNoNetView.CLASS_NAME)){
            // The no-network view's retry reloads the record directly, without dismissing an error
            // overlay first.
            if (eventPlayMessage.getOperate() == 1) {
                loadGrowthRecord();
            }
        }else if (eventPlayMessage.getView().equals(PlayerForbidTipView.CLASS_NAME)){
            if (eventPlayMessage.getOperate() == 1) {
                showUnlockAndPlay();
            }else if (eventPlayMessage.getOperate() == 2) {
                arithmeticCheckAction2(2);
            }
        }else if (eventPlayMessage.getView().equals(PlayerSubtitleErrorView.CLASS_NAME)){
            if (eventPlayMessage.getOperate() == 1) {
                feedBackWithLog(videoPlayerView.getCurrentPosition());
                // A subtitle error both sends feedback with the current position and uploads the
                // local feedback log.
                FeedbackLogUploader.getInstance().uploadFeedbackLog();
            }
        }else if (eventPlayMessage.getView().equals(PlayerDevicesWarningView.CLASS_NAME)){
            if (eventPlayMessage.getOperate() == 1) {
                showDeviceListPopup(rootLayout);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo loginUserInfo) {
        LogUtil.LogI("loginAction", "isCanReceive: " + isCanReceive);
        // isCanReceive is consumed here, so only the first login event after it was set is
        // handled, and later ones are dropped while it stays false.
        if (!isCanReceive) return;
        isCanReceive = false;
        saveLocalLog("onLoginEvent");
        syncInfoUtils.handleLoginSuccess(loginUserInfo);
    }

    /**
     * Registers a listener so a successful login reloads the record, then starts login with the
     * argument '88'.
     */
    public void toLoginAction(){
        syncInfoUtils.setLoginListener(new LoginSyncHelper.VipListener() {
            @Override
            public void loginSuccess(LoginUserInfo loginUserInfo) {
                loadGrowthRecord();
            }

            @Override
            public void vipSuccess() {

            }
        });
        loginProAction("88");
    }

    @Override
    public void setPublicBackgroundAlpha() {
        saveLocalLog("---setPublicBackgroundAlpha---");
        // The changed attributes only take effect once they are written back with setAttributes.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.4f;
        getWindow().setAttributes(params);
    }

    @Override
    public void setPublicBackgroundNormal() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 1.0f;
        getWindow().setAttributes(params);
    }

    @Override
    protected void onStop() {
        // Pausing and resetting the display on stop, then clearing isPlayStarted, lets the next
        // play event from the player start and report again.
        super.onStop();
        saveLocalLog("onStop");
        videoPlayerView.onPauseMedia();
        videoPlayerView.displayReset();
        isPlayStarted = false;
    }
    @Override
    protected void onDestroy() {
        saveLocalLog("离开播放器onDestroy");
        // Player media and subtitle downloads are released before super.onDestroy runs.
        videoPlayerView.onReleaseMedia();
        videoPlayerView.clearSrtDownload();
        super.onDestroy();

    }
    @Override
    public void onProgress(DownloadTask task, int progress) {
        super.onProgress(task, progress);
    }

    @Override
    public void onCompletion(DownloadTask task) {
        // These download callbacks defer to the base class and only add local log lines with the
        // task info.
        super.onCompletion(task);
        saveLocalLog("info: "+task.getInfo());
    }

    @Override
    public void onStart(DownloadTask task) {
        super.onStart(task);
        saveLocalLog("info: "+task.getInfo());
    }
}
