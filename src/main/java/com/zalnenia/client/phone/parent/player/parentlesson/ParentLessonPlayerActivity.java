/*
 * Runs the lesson video screen: the activity builds a player manager with its own controller and
 * display, asks the presenter for lesson detail, and renders the result as an info list, a bottom
 * purchase bar and overlay views that are created on first use. The presenter drives the screen
 * through the View callbacks (detail success or failure, playing lesson, try-see counts, PDF
 * progress). Player events arrive through onPlayerStateListener, and UI actions arrive through
 * EventBus subscribers. Lifecycle methods pause and resume the player, start or stop the play
 * service and release everything. initPresenter must run before initData, because initPlayerWidget
 * binds the presenter's play list manager.
 */
package com.zalnenia.client.phone.parent.player.parentlesson;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.BaseParentPlayerActivity;
import com.zalnenia.client.phone.parent.event.IndexEvent;
import com.zalnenia.client.phone.parent.event.LessonActionEvent;
import com.zalnenia.client.phone.parent.event.StopEvent;
import com.zalnenia.client.phone.parent.event.TextEvent;
import com.zalnenia.client.phone.parent.event.EpisodeSelectEvent;
import com.zalnenia.client.phone.parent.home.chan.dialog.ClassRoomBuyCourseHintDialog;
import com.zalnenia.client.phone.parent.home.utils.ParentHomeJumpUtils;
import com.zalnenia.client.phone.parent.player.parentlesson.adapter.ParentLessonInfoAdapter;
import com.zalnenia.client.phone.parent.player.parentlesson.bean.ParentLessonInfoBean;
import com.zalnenia.client.phone.parent.player.parentlesson.dialog.ViewBigImageDialog;
import com.zalnenia.client.phone.parent.player.parentlesson.presenter.ParentLessonPlayerPresenter;
import com.zalnenia.client.phone.parent.player.parentlesson.view.LessonIntroductionView;
import com.zalnenia.client.phone.parent.player.parentlesson.view.LessonMoreView;
import com.zalnenia.client.phone.parent.player.parentlesson.view.LessonNodeView;
import com.zalnenia.client.phone.parent.player.parentlesson.view.LessonPlayerController;
import com.zalnenia.client.phone.parent.player.parentlesson.view.LessonPlayerDisplay;
import com.zalnenia.client.phone.parent.playertool.ZalneniaPlayerManager;
import com.zalnenia.client.phone.parent.playertool.listener.OnPlayerAuthentErrorListener;
import com.zalnenia.client.phone.parent.playertool.listener.OnPlayerStateListener;
import com.zalnenia.client.phone.parent.popwindown.UserDevicePopupWindow;
import com.zalnenia.client.phone.parent.widget.TypefaceSpan2;
import com.zalnenia.client.phone.utils.PlayRecordUtils;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.StatusBarUtil;
import com.zalnenia.client.phone.utils.LoginSyncHelper;
import com.zalnenia.client.phone.widget.NotContentWidget;
import com.zalnenia.client.phone.widget.dialog.SingProgressDialog;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.ToastUtil;
import com.zalnenia.playerkit.bean.PlayInfoEntity;
import com.zalnenia.playerkit.view.ZalneniaVideoView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/activity/parent/parentLessonPlayer")
public class ParentLessonPlayerActivity extends BaseParentPlayerActivity implements ParentLessonPlayerContract.View {

    /**
     * Filled from the "lessonId" extra by the generated injector and handed to the presenter as
     * its lesson config.
     */
    @Autowired(name = "lessonId")
    int lessonId;
    /**
     * Filled from the "lessonPrice" extra. The controller, the note view and the purchase dialog
     * all show it.
     */
    @Autowired(name = "lessonPrice")
    String lessonPrice;
    /**
     * When true, initPlayerWidget switches the player to full screen at start, and
     * onNotifyLessonHomeRefresh posts no IndexEvent.
     */
    @Autowired(name = "fullScreen")
    boolean fullScreen;
    /**
     * Injected under the key "purchased", not under the field name, and passed to the presenter in
     * initPresenter.
     */
    @Autowired(name = "purchased")
    boolean originPurchased;
    @BindView(R.id.playerContentGroup)
    Group playerContentGroup;
    @BindView(R.id.playerLoadingGroup)
    Group playerLoadingGroup;
    @BindView(R.id.playerLoadingLottie)
    LottieAnimationView playerLoadingLottie;
    @BindView(R.id.playerLoadingText)
    TextView playerLoadingText;
    @BindView(R.id.playerNotContentWidget)
    public NotContentWidget playerNotContentWidget;
    @BindView(R.id.playerView)
    ZalneniaVideoView playerView;
    @BindView(R.id.titleLayout)
    ConstraintLayout titleLayout;
    @BindView(R.id.lessonIcon)
    AppCompatImageView lessonIcon;
    @BindView(R.id.lessonTitle)
    AppCompatTextView lessonTitle;
    @BindView(R.id.lessonArrow)
    AppCompatImageView lessonArrow;
    @BindView(R.id.lessonToDownloadNode)
    AppCompatTextView lessonToDownloadNode;
    @BindView(R.id.infoList)
    RecyclerView infoList;
    @BindView(R.id.bottomBuyLessonLayout)
    ConstraintLayout bottomBuyLessonLayout;
    @BindView(R.id.bottomBuyLessonLeftText)
    AppCompatTextView bottomBuyLessonLeftText;
    @BindView(R.id.bottomBuyLessonBottomText)
    AppCompatTextView bottomBuyLessonBottomText;
    @BindView(R.id.bottomBuyLessonBuyText)
    AppCompatTextView bottomBuyLessonBuyText;
    @BindView(R.id.lessonPlayerLayout)
    ConstraintLayout lessonPlayerLayout;
    @BindView(R.id.lessonAddView1)
    FrameLayout lessonAddView1;
    @BindView(R.id.lessonAddView2)
    FrameLayout lessonAddView2;
    @BindView(R.id.lessonAddView3)
    FrameLayout lessonAddView3;

    private ParentLessonPlayerContract.Presenter mPresenter;
    private LessonPlayerController mLessonPlayerController;
    private LessonPlayerDisplay mLessonPlayerDisplay;
    private ParentLessonInfoAdapter mParentLessonInfoAdapter;
    /**
     * A new instance replaces this on each showLoadingDialog. The PDF callbacks touch it only
     * while it is showing.
     */
    private SingProgressDialog loadingDialog;
    /**
     * Each overlay view stays null until it is first shown. Every refresh path therefore checks it
     * for null and isShowing before updating it.
     */
    private LessonMoreView mLessonMoreView;
    private LessonNodeView mLessonNodeView;
    private LessonIntroductionView mLessonIntroductionView;
    private UserDevicePopupWindow deviceListPopupWindow;
    /**
     * Public, and created in initPlayerWidget. Lifecycle methods check it for null because they
     * can run before initData or after a failure.
     */
    public ZalneniaPlayerManager playerManager;

    /**
     * Receives events from the player manager. Only device list, completion, listen, replay, back,
     * retry, login and auth success do anything; every other callback is empty.
     */
    private final OnPlayerStateListener onPlayerStateListener = new OnPlayerStateListener() {
        @Override
        public void onPlayerShowDeviceList() {
            showDeviceListPopupWindow();
        }

        @Override
        public void onPlayerGetSpecificEpisode() {

        }

        @Override
        public void onPlayerCompletion() {
            mPresenter.onPlayerComplete();
        }

        @Override
        public void onPlayerChangeScreen(boolean changeToFullScreen) {

        }

        @Override
        public void onPlayerClickMore() {

        }

        @Override
        public void onPlayerClickTv() {

        }

        @Override
        public void onPlayerClickLock(boolean locked) {

        }

        @Override
        public void onPlayerClickSetting(boolean showSetting) {

        }

        @Override
        public void onPlayerClickListen() {
            showToast("前往熏听播放器");
        }

        @Override
        public void onPlayerClickReplay() {
            mPresenter.onPlayerReplay();
        }

        @Override
        public void onPlayerClickBack() {
            onFinish();
        }

        @Override
        public void onPlayerClickRetry() {
            mPresenter.onPlayerRetry();
        }

        @Override
        public void onPlayerToLogin() {
            // Passes false, so the login flow runs rather than the payment branch.
            toLoginOrPayAction(false);
        }

        @Override
        public void onAuthSuccess(PlayInfoEntity playerInfo) {
            // A successful authorisation is what triggers the play record report. Its success
            // callback, onReportPlayRecordSuccess, then refreshes the try-see UI.
            mPresenter.reportPlayRecord();
        }

        @Override
        public void onPlayerToRenew() {

        }

        @Override
        public void onPlayerClickDLNAShowDevice() {

        }

        @Override
        public void onPlayerClickDLNATryAgain() {

        }

        @Override
        public void onPlayerClickDLNAExit() {

        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // These are assigned before super.onCreate, so they already hold these values while the
        // base creation runs. currentPage is also passed to the presenter and to the login, buy
        // and pay calls.
        setFullScreen(false);
        showParentTvFloat = false;
        currentPage = "parent_lesson_player";
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.parent_activity_player_parentlesson;
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // Uses fromPage and the currentPage set in onCreate. The injected lessonId and
        // originPurchased are copied in right after construction.
        mPresenter = new ParentLessonPlayerPresenter(this, fromPage, currentPage);
        mPresenter.setLessonConfig(lessonId);
        mPresenter.setOriginPurchased(originPurchased);
    }

    @Override
    public void handleExtraParams() {

    }

    @Override
    protected void initData() {
        // The player must exist before the detail request, because presenter callbacks such as
        // onPlayVideo and onGetPlayingName call playerManager.
        initPlayerWidget();
        requestDetail();
    }

    private void initPlayerWidget() {
        playerManager = new ZalneniaPlayerManager(playerView, true);
        playerManager.setLockSpeed(true);
        playerManager.setCurrentPlayerType(3);
        // The play list comes from the presenter, so this fails if initPresenter has not run yet.
        playerManager.bindPlayListManager(mPresenter.getAnimationPlayListManager());

        mLessonPlayerController = new LessonPlayerController(this);
        // The controller gets the price for its buy prompt. The more, TV, lock and listen buttons
        // are hidden, which matches the empty handlers for them in onPlayerStateListener.
        mLessonPlayerController.setLessonPrice(lessonPrice);
        mLessonPlayerController.hideMoreButton();
        mLessonPlayerController.hideTvButton();
        mLessonPlayerController.hideLockButton();
        mLessonPlayerController.hideListenButton();
        playerManager.bindController(mLessonPlayerController);
        mLessonPlayerDisplay = new LessonPlayerDisplay(this);
        playerManager.bindDisplay(mLessonPlayerDisplay);
        playerManager.bindStateListener(onPlayerStateListener);

        playerManager.setxChain(fromPage);
        playerManager.setCurrentQuality("SD");
        // Banned checks, local record saving and config sync are turned off in the manager. Play
        // records are reported through the presenter on auth success.
        playerManager.setCheckBanned(false);
        playerManager.setSaveRecord(false);
        playerManager.setNeedSyncConfig(false);
        // The player shows its loading state until the detail arrives and onPlayVideo starts
        // playback.
        playerManager.showLoading();
        if (fullScreen) {
            playerManager.changeScreen();
        }
        // Any auth error clears the logged-in user, whatever the code or message.
        playerManager.bindPlayerAuthentErrorListener(new OnPlayerAuthentErrorListener() {
            @Override
            public void onAuthError(int code, String msg) {
                clearUser();
            }
        });
    }

    private void requestDetail() {
        mPresenter.getLessonDetail(false);
    }

    @Override
    protected void initView() {
        super.initView();
        ViewGroup.LayoutParams titleLayoutParams = titleLayout.getLayoutParams();
        // Every size here goes through resolution from a design value; for example, the title bar
        // height is derived from 44 and the lesson icon from 42×38.
        titleLayoutParams.height = resolution.px2dp2pxHeightNew(44);

        ConstraintLayout.LayoutParams lessonIconLayoutParams = (ConstraintLayout.LayoutParams)
                lessonIcon.getLayoutParams();
        lessonIconLayoutParams.width = resolution.px2dp2pxWidthNew(42);
        lessonIconLayoutParams.height = resolution.px2dp2pxHeightNew(38);

        lessonTitle.setTextSize(resolution.px2sp2pxNew(12));
        ConstraintLayout.LayoutParams lessonTitleLayoutParams = (ConstraintLayout.LayoutParams)
                lessonTitle.getLayoutParams();
        lessonTitleLayoutParams.leftMargin = resolution.px2dp2pxHeightNew(11);

        ViewGroup.LayoutParams lessonArrowLayoutParams = lessonArrow.getLayoutParams();
        lessonArrowLayoutParams.width = lessonArrowLayoutParams.height = resolution.px2dp2pxWidthNew(16);

        ConstraintLayout.LayoutParams lessonToDownloadNodeLayoutParams = (ConstraintLayout.LayoutParams)
                lessonToDownloadNode.getLayoutParams();
        lessonToDownloadNodeLayoutParams.rightMargin = resolution.px2dp2pxWidthNew(20);
        int lessonToDownloadNodePaddingLeft = resolution.px2dp2pxWidthNew(16);
        int lessonToDownloadNodePaddingTop = resolution.px2dp2pxHeightNew(6);
        lessonToDownloadNode.setPadding(lessonToDownloadNodePaddingLeft, lessonToDownloadNodePaddingTop,
                lessonToDownloadNodePaddingLeft, lessonToDownloadNodePaddingTop);
        lessonToDownloadNode.setTextSize(resolution.px2sp2pxNew(12));
        // The download button, the title and the arrow share one listener, so a tap on any of them
        // opens the note view.
        lessonToDownloadNode.setOnClickListener(mOnToDownloadNodeListener);
        lessonTitle.setOnClickListener(mOnToDownloadNodeListener);
        lessonArrow.setOnClickListener(mOnToDownloadNodeListener);

        ViewGroup.LayoutParams bottomBuyLessonLayoutLayoutParams = bottomBuyLessonLayout.getLayoutParams();
        bottomBuyLessonLayoutLayoutParams.height = resolution.px2dp2pxHeightNew(66);
        ConstraintLayout.LayoutParams bottomBuyLessonLeftTextLayoutParams = (ConstraintLayout.LayoutParams)
                bottomBuyLessonLeftText.getLayoutParams();
        bottomBuyLessonLeftTextLayoutParams.leftMargin = resolution.px2dp2pxWidthNew(20);
        bottomBuyLessonLeftTextLayoutParams.topMargin = resolution.px2dp2pxHeightNew(14);
        bottomBuyLessonLeftText.setTextSize(resolution.px2sp2pxNew(14));
        ConstraintLayout.LayoutParams bottomBuyLessonBottomTextLayoutParams = (ConstraintLayout.LayoutParams)
                bottomBuyLessonBottomText.getLayoutParams();
        bottomBuyLessonBottomTextLayoutParams.leftMargin = resolution.px2dp2pxWidthNew(16);
        bottomBuyLessonBottomTextLayoutParams.topMargin = resolution.px2dp2pxHeightNew(3);
        bottomBuyLessonBottomText.setTextSize(resolution.px2sp2pxNew(12));
        int bottomBuyLessonBuyTextPaddingTop = resolution.px2dp2pxHeightNew(6);
        int bottomBuyLessonBuyTextPaddingLeft = resolution.px2dp2pxWidthNew(15);
        bottomBuyLessonBuyText.setPadding(bottomBuyLessonBuyTextPaddingLeft, bottomBuyLessonBuyTextPaddingTop,
                bottomBuyLessonBuyTextPaddingLeft, bottomBuyLessonBuyTextPaddingTop);
        bottomBuyLessonBuyText.setTextSize(resolution.px2sp2pxNew(14));
        ConstraintLayout.LayoutParams bottomBuyLessonBuyTextLayoutParams = (ConstraintLayout.LayoutParams)
                bottomBuyLessonBuyText.getLayoutParams();
        bottomBuyLessonBuyTextLayoutParams.rightMargin = resolution.px2dp2pxWidthNew(20);
        // The buy button checks the network first. When offline it only shows a toast and does not
        // call toBuyLesson.
        bottomBuyLessonBuyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(),
                            ZalneNiaApplication.getAppContext().getString(R.string.net_error_not_data_tip));
                    return;
                }
                toBuyLesson();
            }
        });

        ViewGroup.LayoutParams playerLoadingLottieLayoutParams = playerLoadingLottie.getLayoutParams();
        playerLoadingLottieLayoutParams.width = playerLoadingLottieLayoutParams.height = resolution
                .px2dp2pxWidthNew(50);
        playerLoadingText.setTextSize(resolution.px2sp2pxNew(12));

        // The adapter starts empty. onGetLessonDetailSuccess fills it, and later callbacks update
        // single rows or the playing state.
        mParentLessonInfoAdapter = new ParentLessonInfoAdapter();
        infoList.setAdapter(mParentLessonInfoAdapter);
    }

    @Override
    public void onGetLessonDetailSuccess(List<ParentLessonInfoBean> infoBeans) {
        playerContentGroup.setVisibility(View.VISIBLE);
        updateBottomBuyLessonUI();
        updateToDownloadNode();
        mParentLessonInfoAdapter.setInfoData(infoBeans);
        if (mLessonNodeView != null && mLessonNodeView.isShowing()) {
            List<String> nodeImgUrlList = mPresenter.getNodeImgUrlList();
            if (nodeImgUrlList != null) {
                mLessonNodeView.updateInfo(nodeImgUrlList, mPresenter.isFreeLesson(), mPresenter.isTrySee(),
                        lessonPrice);
            }
        }
        if (mLessonMoreView != null && mLessonMoreView.isShowing()) {
            if (mPresenter.getAnimationPlayListManager() == null) {
                return;
            }
            List<EpisodeEntity> episodeEntityList = mPresenter.getAnimationPlayListManager().getPlayEpisodeList();
            if (episodeEntityList == null) {
                return;
            }
            mLessonMoreView.updateMore(episodeEntityList, mPresenter.isTrySee(), mPresenter.isTrySeeEnd());
        }
        if (mLessonIntroductionView != null && mLessonIntroductionView.isShowing()) {
            mLessonIntroductionView.updateMore(mPresenter.getDescCoverImg());
        }
    }

    @Override
    public void onLessonCurrentStatus(boolean currentIsInTry) {
        if (mLessonPlayerController != null) {
            mLessonPlayerController.setNeedShowBuyLesson(currentIsInTry);
        }
    }

    @Override
    public void onGetManuscript(int position) {
        mParentLessonInfoAdapter.notifyItemChanged(position);
    }

    @Override
    public void onReportPlayRecordSuccess(int position) {
        if (mLessonPlayerDisplay != null && mPresenter.isTrySee()) {
            mLessonPlayerController.setTreSeeToastStyleViewShowing(true);
            mLessonPlayerDisplay.showTreSeeToastStyleView(mPresenter.getTrySeeCountInfo());
        }
        updateBottomBuyLessonUI();
    }

    @Override
    public void onPlayVideo(int lessonId) {
        // Playback always goes through the manager with the lesson id as a string. The other
        // arguments are fixed.
        playerManager.startPlayZalneniaMedia(76, String.valueOf(lessonId), "0",
                0, false);
    }

    @Override
    public void onUpdatePlayingLesson(int lessonId, int position) {
        // The play notification is refreshed only when the listen binder is connected. An open
        // episode list also moves its playing marker.
        mParentLessonInfoAdapter.updatePlayingLesson(lessonId, position);
        if (playListenBinder != null) {
            onUpdateNotify();
        }
        if (mLessonMoreView != null && mLessonMoreView.isShowing()) {
            mLessonMoreView.updatePlayingLesson(position);
        }
    }

    @Override
    public void onTrySeeCountOver(int count) {
        mParentLessonInfoAdapter.updateTrySeeEnd(count);
        if (mLessonMoreView != null && mLessonMoreView.isShowing()) {
            mLessonMoreView.updateTrySeeEnd(mPresenter.isTrySeeEnd());
        }
    }

    @Override
    public void onPDFProgress(int progress) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.setProgress(progress);
        }
    }

    @Override
    public void onPDFDownloadSuccess(String path) {
        sharePDF(path);
        hideLoadingDialog();
    }

    @Override
    public void onPDFDownloadFail(String errorMessage) {
        ToastUtil.showToast("下载失败：" + errorMessage);
        hideLoadingDialog();
    }

    @Override
    public void onPlayEnd(boolean needGoHome) {
        if (mLessonPlayerDisplay != null) {
            mLessonPlayerDisplay.showPlayEndView(needGoHome ? "本集已播完，请选择其他试看内容或再看一遍" : "",
                    0,
                    false);
        }
    }

    @Override
    public void onGetPlayingName(String name) {
        playerManager.putPlayingTitle(name);
    }

    @Override
    public void onPurchasedStatusChange() {
        EventBus.getDefault().post(new StopEvent());
    }

    @Override
    public void onNotifyLessonHomeRefresh(int lessonId) {
        // The home refresh event is skipped when the screen was opened in full screen.
        if (!fullScreen) {
            EventBus.getDefault().post(new IndexEvent(lessonId));
        }
    }

    @Override
    public void onGetLessonDetailFail() {
        showErrorView();
    }

    private void hideLoadingDialog() {
        // Dismisses only a dialog that is showing, so calling it twice or before any dialog exists
        // does nothing.
        saveLocalLog("------->hideLoadingDialog");
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    private void showLoadingDialog() {
        saveLocalLog("------->showLoadingDialog");
        // A new dialog is built on every call and shown through the platform fragment manager,
        // unlike the other dialogs, which use the support manager.
        loadingDialog = SingProgressDialog.getInstance(this, 5);
        loadingDialog.show(getFragmentManager(), "previewDialog");
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (playerManager != null) {
            playerManager.setResumed(false);
        }
        if (playerManager != null && playerManager.isPlaying()) {
            playerManager.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (playerManager != null) {
            playerManager.setResumed(true);
            if (playerManager.isNoNetViewShowing()) {
                if (NetworkUtil.is4G(application)) {
                    playerManager.onWifiTo4G();
                } else if (NetworkUtil.isWifi(application)) {
                    playerManager.on4GToWifi();
                }
            } else if (!playerManager.isActivePause() && !playerManager.isBlockViewShowing()) {
                saveLocalLog("onResume--->start()");
                playerManager.start();
            }
        }
        cancelPlayNotify();
        stopPlayService();
        if (mPresenter != null) {
            mPresenter.onPresenterResume();
        }
    }

    @Override
    public void on4GToWifi() {
        super.on4GToWifi();
        saveFeedBack("networkState" + "on4GToWifi");
        if (playerManager != null && isResumed) {
            playerManager.on4GToWifi();
        }
    }

    @Override
    public void onWifiTo4G() {
        super.onWifiTo4G();
        saveFeedBack("networkState" + "onWifiTo4G");
        if (playerManager != null && isResumed) {
            playerManager.onWifiTo4G();
        }
    }

    @Override
    public void onNetDisconnected() {
        super.onNetDisconnected();
        saveFeedBack("networkState" + "onNetDisconnected" + "  " + NetworkUtil.is4G(
                this));
        if (playerManager != null) {
            playerManager.onNetDisconnected();
        }
    }

    @Override
    protected void onUpdateNotify() {
        saveFeedBack("service_notify onUpdateNotify");
        String currentPlayName = mPresenter.getAnimationPlayListManager().getCurrentPlayName();
        if (mPresenter.getAnimationPlayListManager().getCurrentPlayEpisode() != null
                && !TextUtils.isEmpty(currentPlayName)) {
            saveFeedBack("service_notify currentPlayName= " + currentPlayName);
            updatePlayNotify("正在播放：", currentPlayName);
        }
    }

    @Override
    public int getCurrentPlayType() {
        return 0;
    }

    private void onFinish() {
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (!isFinishing() && playerManager != null) {
            startPlayService();
        }
        if (mLessonPlayerDisplay != null) {
            mLessonPlayerDisplay.cancelTreSeeToastStyleView();
        }
        if (playerManager != null) {
            playerManager.displayReset();
        }
    }

    @Override
    protected void onBindMusicService() {
    }

    @Override
    protected void onUnBindMusicService() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (playerManager != null) {
            playerManager.release();
        }
        if (mPresenter != null) {
            mPresenter.onPresenterDestroy();
        }
        playEnd();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickEvent(EpisodeSelectEvent episodeSelectEvent) {
        mPresenter.onPlayerClickEpisode(episodeSelectEvent.getEpisode());
        mPresenter.onBehaviorEvent("banner");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickEvent(TextEvent event) {
        showViewBigImgDialog(event.getText());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLessonEvent(LessonActionEvent lessonActionEvent) {
        switch (lessonActionEvent.getAction()) {
            case 6:
                showLessonMoreView();
                break;
            case 7:
                showIntroductionView();
                break;
            case 3:
                playerManager.pauseActively();
                break;
            case 1:
                toBuyLesson();
                break;
            case 2:
                if (mLessonPlayerController != null) {
                    mLessonPlayerController.setTreSeeToastStyleViewShowing(false);
                    mLessonPlayerController.showBuyVipButton();
                }
                break;
            case 4:
                showBuyLessonDialog();
                break;
            case 5:
                toDownloadPDF();
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo loginUserInfo) {
        LogUtil.LogI("loginAction", "isCanReceive: " + isCanReceive);
        if (!isCanReceive) {
            return;
        }
        isCanReceive = false;
        saveLocalLog("onLoginEvent");
        syncInfoUtils.onUserInfoRefreshed(loginUserInfo);
    }

    private void showDeviceListPopupWindow() {
        // The popup is created once and reused, anchored to the player layout.
        if (deviceListPopupWindow == null) {
            deviceListPopupWindow = new UserDevicePopupWindow(this);
        }
        deviceListPopupWindow.show(lessonPlayerLayout);
    }

    private void showErrorView() {
        // The refresh button on the error widget repeats the same detail request as initData.
        hideLoadingLottie();
        playerNotContentWidget.setVisibility(View.VISIBLE);
        playerNotContentWidget.showParentRefreshStyle();
        playerNotContentWidget.setRefreshListener(new NotContentWidget.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestDetail();
            }
        });
    }

    @Override
    public void showLoadingLottie() {
        playerNotContentWidget.setVisibility(View.GONE);
        bottomBuyLessonLayout.setVisibility(View.GONE);
        playerContentGroup.setVisibility(View.GONE);
        playerLoadingGroup.setVisibility(View.VISIBLE);
        playerLoadingLottie.playAnimation();
        if (mLessonNodeView != null && mLessonNodeView.isShowing()) {
            mLessonNodeView.showLoadingNode();
        }
        if (mLessonMoreView != null && mLessonMoreView.isShowing()) {
            mLessonMoreView.showLoadingMore();
        }
        if (mLessonIntroductionView != null && mLessonIntroductionView.isShowing()) {
            mLessonIntroductionView.showLoadingMore();
        }
    }

    @Override
    public void hideLoadingLottie() {
        playerLoadingGroup.setVisibility(View.GONE);
        playerLoadingLottie.cancelAnimation();
    }

    private final View.OnClickListener mOnToDownloadNodeListener = new View.OnClickListener() {
        // Checks the network, then logs a "note" event before opening the note view.
        @Override
        public void onClick(View v) {
            if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(),
                        ZalneNiaApplication.getAppContext().getString(R.string.net_error_not_data_tip));
                return;
            }
            mPresenter.onBehaviorEvent("note");
            showLessonNodeView();
        }
    };

    private void toBuyLesson() {
        // Without an item URL there is no purchase page to open, so it only shows a toast.
        // Otherwise it pauses playback, opens the page and asks the presenter to refresh on
        // resume, so the purchase result shows when the user comes back.
        if (TextUtils.isEmpty(mPresenter.getItemUrl())) {
            ToastUtil.showToast("课程信息异常，请稍后重试");
            return;
        }
        playerManager.setResumed(false);
        if (playerManager != null) {
            playerManager.pause();
        }
        mPresenter.onBehaviorEvent("buy");
        ParentHomeJumpUtils.openActivePage(currentPage, mPresenter.getItemUrl());
        mPresenter.setRefreshWhenResume(true);
    }

    private void toDownloadPDF() {
        // The dialog is shown before the download starts, so onPDFProgress finds it showing from
        // the first update.
        showLoadingDialog();
        mPresenter.onBehaviorEvent("download");
        mPresenter.downloadPDF();
    }

    private void showLessonMoreView() {
        // Nothing opens when the play list manager or its episode list is missing.
        if (mPresenter.getAnimationPlayListManager() == null) {
            return;
        }
        List<EpisodeEntity> episodeEntityList = mPresenter.getAnimationPlayListManager().getPlayEpisodeList();
        if (episodeEntityList == null) {
            return;
        }
        createLessonMoreView();
        mLessonMoreView.show(episodeEntityList, mPresenter.isTrySee(), mPresenter.isTrySeeEnd());
    }

    private void showLessonNodeView() {
        // A null URL list leaves the note view closed and uncreated.
        List<String> nodeImgUrlList = mPresenter.getNodeImgUrlList();
        if (nodeImgUrlList != null) {
            createLessonNodeView();
            mLessonNodeView.show(nodeImgUrlList, mPresenter.isFreeLesson(), mPresenter.isTrySee(), lessonPrice);
        }
    }

    private void showIntroductionView() {
        createLessonIntroductionView();
        mLessonIntroductionView.show(mPresenter.getDescCoverImg());
    }

    private void showBuyLessonDialog() {
        // isNeedAutoPlay is a one-element array so the anonymous listener can change it. Choosing
        // to buy sets it false, so dismissing the dialog does not restart playback while the
        // purchase page opens. Otherwise dismissal restarts playback only if the user did not
        // pause actively and the activity is resumed.
        if (playerManager == null) {
            return;
        }
        if (playerManager.isPlaying()) {
            playerManager.pause();
        }
        final boolean[] isNeedAutoPlay = {true};
        ClassRoomBuyCourseHintDialog dialog = ClassRoomBuyCourseHintDialog.newInstance(lessonPrice,
                String.valueOf(mPresenter.getTrySeeCount()));
        dialog.setOnClickListen(new ClassRoomBuyCourseHintDialog.ActivePageListener() {
            @Override
            public void toActivePage() {
                if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(),
                            ZalneNiaApplication.getAppContext().getString(R.string.net_error_not_data_tip));
                    return;
                }
                isNeedAutoPlay[0] = false;
                toBuyLesson();
            }
        });
        dialog.show(getSupportFragmentManager(), "classRoomBuyHintDialog");
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (playerManager != null && !playerManager.isActivePause() && isResumed && isNeedAutoPlay[0]) {
                    playerManager.start();
                }
            }
        });
    }

    private void showViewBigImgDialog(String url) {
        // Pauses for the full image. Dismissal restarts playback only when it is not actively
        // paused, not already playing and the activity is resumed.
        if (playerManager == null) {
            return;
        }
        if (playerManager.isPlaying()) {
            playerManager.pause();
        }
        ViewBigImageDialog dialog = ViewBigImageDialog.getInstance(url);
        dialog.show(getSupportFragmentManager(), "viewBigImageDialog");
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (playerManager != null && !playerManager.isActivePause() && !playerManager.isPlaying() && isResumed) {
                    playerManager.start();
                }
            }
        });
    }

    private void createLessonNodeView() {
        // Each overlay is created once, fills its own FrameLayout container and is reused
        // afterwards: the note view in container 2, the episode list in 1 and the introduction in
        // 3.
        if (mLessonNodeView == null) {
            mLessonNodeView = new LessonNodeView(this);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            );
            lessonAddView2.addView(mLessonNodeView, layoutParams);
        }
    }

    private void createLessonMoreView() {
        if (mLessonMoreView == null) {
            mLessonMoreView = new LessonMoreView(this);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            );
            lessonAddView1.addView(mLessonMoreView, layoutParams);
        }
    }

    private void createLessonIntroductionView() {
        if (mLessonIntroductionView == null) {
            mLessonIntroductionView = new LessonIntroductionView(this);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            );
            lessonAddView3.addView(mLessonIntroductionView, layoutParams);
        }
    }

    private void toLoginOrPayAction(boolean isSu) {
        // Registers the listener before starting either flow, so a login or VIP success
        // re-requests the detail. A login success also posts the string "PlayerLoginSuccess" on
        // EventBus.
        syncInfoUtils.setLoginListener(new LoginSyncHelper.VipListener() {
            @Override
            public void loginSuccess(LoginUserInfo loginUserInfo) {
                if (mPresenter != null) {
                    mPresenter.getLessonDetail(false);
                }
                EventBus.getDefault().post("PlayerLoginSuccess");
            }

            @Override
            public void vipSuccess() {
                if (mPresenter != null) {
                    mPresenter.getLessonDetail(false);
                }
            }
        });
        if (isSu) {
            toPay(this, "SU", currentPage);
        } else {
            loginProAction("13", currentPage);
        }
    }

    private void updateBottomBuyLessonUI() {
        // The prefix before the count is four characters, three plus a space, so the span runs
        // from index 4 over the count text. For example, count info "2" gives spans over [4, 5)
        // with colour, a size scaled from 14 and a bold font.
        if (mPresenter.isTrySee()) {
            bottomBuyLessonLayout.setVisibility(View.VISIBLE);
            String trySeeCountInfo = mPresenter.getTrySeeCountInfo();
            String showText = "已试看 " + trySeeCountInfo + " 课";
            SpannableString spannableString = new SpannableString(showText);
            spannableString.setSpan(new ForegroundColorSpan(this.getResources().getColor(R.color.color_31937F)),
                    4, 4 + trySeeCountInfo.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(resolution.px2sp2pxNew(14), true),
                    4, 4 + trySeeCountInfo.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new TypefaceSpan2(ResourcesCompat.getFont(this, R.font.fz_bold_typeface)),
                    4, 4 + trySeeCountInfo.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            bottomBuyLessonBottomText.setText(spannableString);
        } else {
            bottomBuyLessonLayout.setVisibility(View.GONE);
        }
    }

    private void updateToDownloadNode() {
        // Free lessons show the arrow and hide the download button; paid lessons do the reverse.
        // The title is visible in both cases.
        if (mPresenter.isFreeLesson()) {
            lessonTitle.setVisibility(View.VISIBLE);
            lessonArrow.setVisibility(View.VISIBLE);
            lessonToDownloadNode.setVisibility(View.GONE);
        } else {
            lessonTitle.setVisibility(View.VISIBLE);
            lessonArrow.setVisibility(View.GONE);
            lessonToDownloadNode.setVisibility(View.VISIBLE);
        }
    }

    public void playEnd() {
        // Reports completion with a fixed first argument plus the app version, channel code and
        // token.
        saveLocalLog("---playEnd()---");
        PlayRecordUtils.getInstance().reportVideoComplete(String.valueOf(1),
                ZalneNiaApplication.appVersion,
                ZalneNiaApplication.channelCode, getToken());
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setStatusBarColor(this, R.color.black);
        StatusBarUtil.setLightStatusBar(this, false);
    }
}
