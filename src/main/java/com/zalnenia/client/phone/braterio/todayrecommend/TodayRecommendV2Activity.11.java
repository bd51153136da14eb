package com.zalnenia.client.phone.braterio.todayrecommend;

import android.animation.AnimatorSet;
import android.content.Intent;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import advert.AdvertConfigView;
import butterknife.BindView;
import butterknife.OnClick;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.florent37.viewanimator.AnimationListener;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.utils.AudioPlaylistState;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.SoundPlayer;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.braterio.BrateRioModeSwitchView;
import com.zalnenia.client.phone.widget.braterio.TodayRecommendMineV2View;
import com.zalnenia.client.phone.widget.braterio.TodayRecommendTestHintView;
import com.zalnenia.library.bean.active.AdvertConfigEntity;
import com.zalnenia.library.bean.braterio.BrateRioAllVideoListenEntity;
import com.zalnenia.library.bean.braterio.ParentTreeMenuStateEntity;
import com.zalnenia.library.bean.braterio.TodayRecommendListenEntity;
import com.zalnenia.library.utils.ToastUtil;

import event.TodayResetDataEvent;
import app.braterio.view.BrateRioCallback;
import prefs.CustomHintPrefs;
import app.listener.braterio.BrateRioPresenter;
import app.setting.view.QueryAllDataCallback;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

@Route(path = "/activity/braterio/today_recommend")
public class TodayRecommendV2Activity extends BaseActivity implements BrateRioCallback, AdvertConfigView, QueryAllDataCallback {

    /**
     * ARouter injects autowired fields from the route extras, so these fields must stay
     * non-private.
     */
    @Autowired(name = "starTotal")
    int starTotal;

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.buySVipBt)
    ImageView buySVipBt;
    @BindView(R.id.ivAdvanceTag)
    ImageView ivAdvanceTag;
    @BindView(R.id.ivHistory)
    ImageView ivHistory;
    @BindView(R.id.ivListenUnitBottom)
    ImageView ivListenUnitBottom;
    @BindView(R.id.mineBt)
    TodayRecommendMineV2View mineBtView;
    @BindView(R.id.testBt)
    ImageView testBt;
    @BindView(R.id.testHintView)
    TodayRecommendTestHintView testHintView;

    @BindView(R.id.modeSwitchMode)
    BrateRioModeSwitchView modeSwitchMode;

    private SoundPlayer bgImageHelper;
    private int bgImageWidth;
    @Autowired(name = "phaseNo")
    int phaseNo;
    @Autowired(name = "pageCode")
    String pageCode = "";
    @Autowired(name = "fromPage")
    String fromPage;

    private boolean isOnPause = false;
    private boolean isRefreshing = false;
    private int bgMusicIndex = 0;

    private BrateRioPresenter presenter;
    private boolean isNeedShowTwistedEgg = false;
    private boolean isNeedResumeFresh = false;
    private boolean isCompletedPending = false;
    private boolean isNeedResumeResetByServiceOut = false;
    private boolean isDialogShown = false;
    private int pendingCount;
    private boolean isNeedShowSVipHintAdDialog = false;
    private AnimatorSet animatorSet;

    private boolean guideShown = false;
    private boolean guideLayerPending = false;

    private int enterNextPageType;

    private boolean isAllVideoShown = false;

    RelativeLayout.LayoutParams coreLayoutParams;
    RelativeLayout.LayoutParams layoutParams;

    private boolean isSwitchPhaseFromTree = false;
    private boolean isHasPlayRecord = false;

    private LoadingView loadingView;
    private String currentContentId2;
    private boolean isAutoPlay=false;

    /**
     * Only logs. The new intent is not passed to setIntent, so getIntent() and the autowired
     * fields keep the values from the first launch.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        saveLocalLog("---TodayRecommendActivity---onNewIntent---");
    }

    /**
     * Returns 0 when either input is 0; otherwise the product is cast to int, which truncates
     * toward zero. For example, 100 and 1.25f give 125, and 7 and 0.5f give 3.
     */
    private int scaleByFactor(int baseValue, float factor) {
        return (factor == 0 || baseValue == 0) ? 0 : (int) (baseValue * factor);
    }

    @Override
    protected void onPause() {
        saveLocalLog("--onStop--start---enterNextPageType: " + enterNextPageType);
        super.onPause();
        // Type 7 is not reset here or in onResume. While it stays 7, every pause clears pageCode
        // and re-arms the refresh, so each return reruns initData.
        if (enterNextPageType == 7) {
            isNeedResumeFresh = true;
            pageCode = "";
        }
        // The player is paused before it is stopped, so no hint audio keeps playing behind the
        // next page.
        MediaPlayerUtil2.getInstance().pause();
        MediaPlayerUtil2.getInstance().stop();
        isOnPause = true;
        playKoalaHintAudio();
        cancelHandGuideLottie();
        pauseBackgroundMusic();
        saveLocalLog("--onStop--end---isNeedResumeFresh: " + isNeedResumeFresh);
    }

    @Override
    protected void onResume() {
        super.onResume();
        saveLocalLog("onResume--enterNextPageType: " + enterNextPageType);
        saveLocalLog("onResume--isNeedResumeFresh: " + isNeedResumeFresh);
        saveLocalLog("onResume--isNeedResumeReset: " + isCompletedPending);
        saveLocalLog("onResume--isNeedResumeResetByServiceOut: " + isNeedResumeResetByServiceOut);
        saveLocalLog("onResume--mIsByLoginSuccess: " + isAllVideoShown);
        saveLocalLog("onResume--mIsNewUser: " + guideLayerPending);
        saveLocalLog("onResume--mShowShipHandByTwistedEggType: " + pendingCount);
        if (isLogin()) {
            getUserSvip();
        }

        checkRestoreMineState();
        refreshBuySVipVisibility();
        isOnPause = false;
        if (isRefreshing) {
            isRefreshing = false;
        }
        // The service-out reset is checked before the completed-phase reset, and both return
        // early. That skips background music, the page-type dispatch and the pending hand guide
        // below. If both flags are set, only this one is cleared, so the next resume runs a second
        // reset.
        if (isNeedResumeResetByServiceOut) {
            isNeedResumeResetByServiceOut = false;
            if (isLogin()) {
                isAllVideoShown = true;
            }
            resetFreshByPhaseChange();
            return;
        }
        if (isCompletedPending) {
            isCompletedPending = false;
            if (isLogin()) {
                isAllVideoShown = true;
            }
            resetFreshByPhaseChange();
            return;
        }

        // Background music starts only when the audio playlist has no current song, so the two
        // never play together.
        if (AudioPlaylistState.getInstance().getCurrentSong() == null) {
            playBackgroundMusic(bgMusicIndex);
        }
        // The refresh on return depends on isNeedResumeFresh, which is set by pause type 7 or by
        // step events. Setting enterNextPageType alone does not refresh. A positive type not
        // listed below clears the flag and does nothing else, not even the hand hint.
        if (isNeedResumeFresh) {
            if (enterNextPageType > 0) {
                isNeedResumeFresh = false;
                if (enterNextPageType == 1) {
                    enterNextPageType = 0;
                    showLoading();
                    // Coming back from type 1 refreshes after 200 ms, while the listed types wait
                    // 1000 ms before message 13.
                    sendDelayedMessage(0, -1, 13, 200L);
                } else if (enterNextPageType == 3 || enterNextPageType == 2
                        || enterNextPageType == 4 || enterNextPageType == 5
                        || enterNextPageType == 6 || enterNextPageType == 9
                        || enterNextPageType == 13) {
                    enterNextPageType = 0;
                    showLoading();
                    sendDelayedMessage(0, -1, 13, 1000L);
                } else if (enterNextPageType == 7) {
                    initData();
                    resetAdvanceFlags();
                    checkActiveAction();
                } else if (enterNextPageType == 10 || enterNextPageType == 8) {
                    enterNextPageType = 0;
                    sendDelayedMessage(0, -1, 28, 200L);
                } else if (enterNextPageType == 11) {
                    enterNextPageType = 0;
                    // If all videos have not been shown, or the guide layer is still pending, the
                    // type is cleared and nothing reloads.
                    if (isAllVideoShown && !guideLayerPending) {
                        showLoading();
                        if (isSpecialUnlocked()) {
                            ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "已进入您当前探索等级");
                        }
                        sendDelayedMessage(0, -1, 28, 200L);
                    }
                } else if (enterNextPageType == 12) {
                    enterNextPageType = 0;
                    playSound("today_recommend_custom_ip_hint.mp3");
                    showLoading();
                    // The hint sound starts first, and the refresh is posted 2.5 s later.
                    sendDelayedMessage(0, -1, 13, 2500L);
                }
            } else {
                isNeedResumeFresh = false;
                restartHandHintLottie();
            }
        } else {
            isNeedResumeFresh = false;
            restartHandHintLottie();
        }
        // This runs even after a refresh was posted above. The pending count is passed on once and
        // then zeroed, so the guide is not repeated on the next resume.
        if (isDialogShown || pendingCount > 0) {
            isDialogShown = false;
            showHandGuideOnSpaceShipStepOne(pendingCount);
            pendingCount = 0;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStepEvent(EventPlayMessage event) {
        // The view tag picks the event family, and operate picks the action within
        // "todayRecommendChange".
        if (event.getView().equals("todayRecommendChange")) {
            saveLocalLog("------onStepEvent--------->TODAY_RECOMMEND_CHANGE");
            if (event.getOperate() == 0) {
                saveLocalLog("------onStepEvent---------enterNextPageType: " + enterNextPageType);
                isNeedResumeFresh = true;
                isCompletedPending = false;
                if (enterNextPageType == 1) {
                    isHasPlayRecord = true;
                }
            } else if (event.getOperate() == 1) {
                int data = event.getIndex();
                saveLocalLog("------onStepEvent---------event.getIndex(): " + event.getIndex());
                saveLocalLog("------onStepEvent---------phaseNo: " + phaseNo);
                isNeedResumeFresh = false;
                // Only a positive index that differs from the current phase counts as a phase
                // switch. That switch gets a full reset on resume; an index of 0, a negative index
                // or the same phase falls back to a plain refresh.
                if (data > 0 && data != phaseNo) {
                    resetAdvanceFlags();
                    isCompletedPending = true;
                    phaseNo = data;
                    resetAdvanceFlags();
                } else {
                    isCompletedPending = false;
                    isNeedResumeFresh = true;
                }
                // Set on both branches, so any operate-1 event marks the page as reached from
                // phase info.
                fromPage = "phase_info";
            } else if (event.getOperate() == 2) {
                saveLocalLog("------onStepEvent---------");
                guideShown = false;
                checkParentUpdateRedHot();
            } else if (event.getOperate() == 11) {
                saveLocalLog("------onStepEvent---------11--");
                isAllVideoShown = true;
                isNeedResumeFresh = true;
            } else if (event.getOperate() == 12) {
                saveLocalLog("------onStepEvent---------12---");
                isNeedResumeFresh = true;
            }
        } else if (event.getView().equals("todayRecommendCoin")) {
            requestCoinsCount(2);
        } else if (event.getView().equals("todayWordReview")) {
            saveLocalLog("------onStepEvent--------->TODAY_WORD_REVIEW");
            if (enterNextPageType == 6) {
                isHasPlayRecord = true;
                if (isSwitchPhaseFromTree) {
                    if (!isNeedShowHomeGuide()) {
                        savePhasePlayRecord(phaseNo);
                    }

                }
            }
            saveLocalLog("------onStepEvent--------->TODAY_WORD_REVIEW--isHasPlayRecord: " + isHasPlayRecord);
        } else if (event.getView().equals("ipCustomMade")) {
            int customPhase = event.getOperate();
            saveLocalLog("------onStepEvent---------GROWTH_TREE_IP_CUSTOM_MADE---enterNextPageType：" + enterNextPageType
                    + "--customPhase: " + customPhase + "--phaseNo: " + phaseNo);
            // Refresh when coming back from page type 12, or when the customised phase is the one
            // on screen.
            isNeedResumeFresh = enterNextPageType == 12 || customPhase == phaseNo;
            // For types 5 and 13, the type is cleared only when no refresh is due. The tree red
            // dot is hidden in either case.
            if (enterNextPageType == 5 || enterNextPageType == 13) {
                if (!isNeedResumeFresh) {
                    enterNextPageType = 0;
                }

                mineBtView.setRedHotTreeShow(false);
                checkParentUpdateRedHot();
            }
            saveLocalLog("------onStepEvent---------GROWTH_TREE_IP_CUSTOM_MADE---isNeedResumeFresh：" + isNeedResumeFresh + "--enterNextPageType: " + enterNextPageType);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        saveLocalLog("onStop");
        stopMediaPlayer();
        // Only cleared again in onResume.
        isRefreshing = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTodayResetDataEvent(TodayResetDataEvent event) {
        saveLocalLog("-----onTodayResetDataEvent----");
        // Only a flag is set here. The reset itself runs on the next onResume, so an event
        // received in the background does not rebuild the page.
        isNeedResumeResetByServiceOut = true;
    }

    @Override
    public void onTreeMenuStateLoaded(ParentTreeMenuStateEntity entity) {
        if (entity != null) {
            // A guide status of 1 means the parent guide has already been done. A null entity is
            // treated as not done.
            guideShown = 1 == entity.getGuideStatus();
        } else {
            guideShown = false;
        }
        saveLocalLog("---getParentsMenuStateDataCallBack----isNeedShowFirstParentUpdateGuide：" + isNeedShowExpandGuide());
        saveLocalLog("---getParentsMenuStateDataCallBack----mIsHasUpdateByGuide：" + guideShown);
        checkParentUpdateRedHot();
    }

    @OnClick({R.id.back_btn, R.id.ivAdvanceTag, R.id.ivHistory, R.id.ivListenUnitBottom, R.id.buySVipBt,
            R.id.modeSwitchMode, R.id.relate_core_parent, R.id.relate_Expand_parent, R.id.testBt, R.id.testHintView})
    public void onViewClicked(View view) {
        // Clicks are ignored while the twisted-egg flow is pending. Fast repeat clicks are dropped
        // before any sound or navigation.
        if (isNeedShowTwistedEgg) {
            return;
        }
        if (ScreenUtils.isFastClick()) {
            return;
        }
        playKoalaHintAudio();
        switch (view.getId()) {
            case R.id.back_btn:
                ViewAnimHelper.bounceWithStop(backBtn, () -> reloadContent());
                break;
            case R.id.ivListenUnitBottom:
                trackEvent("listen", "", "", "", "");
                toListenUnitListPage();
                break;
            case R.id.modeSwitchMode:
                // The mode switch runs only after the bounce animation stops, not at tap time.
                ViewAnimHelper.bounceWithStop(modeSwitchMode, new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        switchMode(true);
                    }
                });
                break;
            case R.id.relate_Expand_parent:
                switchToExpandVideoType();
                break;
            case R.id.relate_core_parent:
                switchToCoreVideoType();
                break;
            case R.id.ivAdvanceTag:

                // Login is checked when the bounce finishes, so a login state that changes during
                // the animation is honoured.
                ViewAnimHelper.bounceWithStop(ivAdvanceTag, new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        if (isLogin()) {
                            toAdvancePage();
                        } else {
                            showSVipHintDialog(1, null, "");
                        }
                    }
                });
                break;
            case R.id.ivHistory:
                if (isLogin()) {
                    if (NetworkUtil.isNetworkAvailable(application)) {
                        trackEvent("history", "", "", "", "");
                        showHistoryPopup();
                    } else {
                        ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
                    }
                } else {
                    showSVipHintDialog(1, null, "");
                }

                break;
            case R.id.buySVipBt:
                if (NetworkUtil.isNetworkAvailable(application)) {
                    trackEvent("buy", "", "", "", "");
                    // Marks the page type so that a refresh on return goes through message 28
                    // after 200 ms.
                    enterNextPageType = 10;
                    showUnlockDialog(1);
                } else {
                    ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
                }
                break;

            case R.id.testBt:
                if (isLogin()) {
                    if (NetworkUtil.isNetworkAvailable(application)) {
                        trackEvent("test", "", "", "", "");
                        ARouter.getInstance().build("/activity/braterio/game")
                                .withInt("type", 1)
                                .withString("pageCode", pageCode)
                                .withString("testType", "tree_before")
                                .withString("fromPage", "recommend")
                                .navigation();
                        // Set after navigation, so the return refresh posts message 13 after 1000
                        // ms.
                        enterNextPageType = 9;
                    } else {
                        ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
                    }
                } else {
                    showSVipHintDialog(1, null, "");
                }
                break;
            case R.id.testHintView:
                if (isLogin()) {
                    if (NetworkUtil.isNetworkAvailable(application)) {
                        sendHasSeeIntroduceVideo();
                        // Request code 105 identifies this result when the introduce video page
                        // returns.
                        ARouter.getInstance().build("/activity/braterio/introduce/video").navigation(this, 105);
                    } else {
                        ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
                    }
                } else {
                    showSVipHintDialog(1, null, "");
                }

                break;
            default:
                break;
        }

    }

    @Override
    public void onTodayListenLoaded(TodayRecommendListenEntity entity) {

    }

    @Override
    public void onAllVideoListenLoaded(BrateRioAllVideoListenEntity entity) {

    }

    @Override
    public void showAdvertConfig(AdvertConfigEntity value) {

    }

    @Override
    protected void refreshData() {
        initData();
    }

    /**
     * Both counters are read for the current child. The hint is allowed only when it has been
     * closed fewer than 3 times and has not yet been shown today, meaning the show count is 0 or
     * less.
     */
    public boolean canShowCustomHint() {
        boolean isCanChow = false;

        saveLocalLog("---isCanShowNewPlanMapHint--");

        saveLocalLog("---isCanSHowCustomHint---isHasMap()==false---");
        int closeNum = CustomHintPrefs.getInstance(ZalneNiaApplication.getInstance()).getCloseNum(UserConfigHelper.getCurrentChildId());
        saveLocalLog("---isCanSHowCustomHint---isHasMap()==false---closeNum: " + closeNum);
        if (closeNum < 3) {
            //close num less three
            int todayShowNum = CustomHintPrefs.getInstance(ZalneNiaApplication.getInstance()).getTodayShowNum(UserConfigHelper.getCurrentChildId());
            saveLocalLog("---isCanSHowCustomHint---isHasMap()==false---todayShowNum: " + todayShowNum);
            if (todayShowNum <= 0) {
                isCanChow = true;
            } else {
                isCanChow = false;
            }
        } else {
            isCanChow = false;
        }

        return isCanChow;
    }

    @Override
    public void showError(Throwable e) {
        isNeedShowSVipHintAdDialog = false;
    }

    @Override
    public void showLoading() {
        saveLocalLog("---showLoading----");
        loadingView.start();
    }

    @Override
    public void onRefreshStateChanged(boolean hasMap) {
        saveLocalLog("---renderChildIsHasMap----hasMap: "+hasMap);
        // Auto play is on only when the child has no map yet.
        isAutoPlay=!hasMap;
        saveLocalLog("---renderChildIsHasMap----mIsCanShowNewMapHint: "+isAutoPlay);
    }

    // Background music file for the given stage; anything unknown falls back to stage 1.
    private String getBgMusicName(int index) {
        switch (index) {
            case 2:
                return "growing_tree_bg_s2.mp3";
            case 3:
                return "growing_tree_bg_s3.mp3";
            case 4:
                return "growing_tree_bg_s4.mp3";
            default:
                return "growing_tree_bg_s1.mp3";
        }
    }

    // Runs the page actions that were posted with a delay by their message code.
    private static class ActivityHandler extends WeakHandler<TodayRecommendV2Activity> {
        ActivityHandler(TodayRecommendV2Activity reference) {
            super(reference);
        }

        @Override
        public void handleMessage(@NotNull Message msg) {
            TodayRecommendV2Activity cls = getWeakReference();
            if (cls != null) {
                switch (msg.what) {
                    case 2:
                        removeMessages(2);
                        break;
                    case 3:
                        removeMessages(3);
                        cls.setHistoryIconVisible(true);
                        break;
                    case 4:
                        removeMessages(4);
                        int typeCount = msg.arg1;
                        cls.saveLocalLog("---typeCount: " + typeCount);
                        cls.checkRecommendVideoIsAllFinished(typeCount);
                        break;
                    case 5:
                        cls.notifyItemAnimType(msg.arg1, msg.arg2, msg.what);
                        break;
                    case 6:
                        cls.notifyItemAnimType(msg.arg1, msg.arg2, msg.what);
                        break;
                    case 8:
                        removeMessages(8);
                        // Showing the advance view also cancels a pending code 12.
                        cls.showFirstOpenAdvanceView(msg.arg1);
                        removeMessages(12);
                        cls.saveLocalLog("---MSG_WHAT_SHOW_LOADING--- ");
                        break;
                    case 12:
                        removeMessages(12);
                        cls.saveLocalLog("---MSG_WHAT_SHOW_LOADING--- ");
                        break;
                    case 13:
                        removeMessages(13);
                        cls.requestUpdateState();
                        cls.refreshRecommendData();
                        cls.getAllAnimationData();
                        cls.requestCoinsCount(2);
                        break;
                    case 14:
                        removeMessages(14);
                        cls.scrollBgByRecycler(msg.arg1);
                        break;
                    case 15:
                        removeMessages(15);
                        cls.scrollBgByAnimation(msg.arg1);
                        break;
                    case 16:
                        removeMessages(16);
                        cls.scrollBgTop2();
                        break;
                    case 17:
                        removeMessages(17);
                        cls.scrollBgBottom2();
                        break;
                    case 18:
                        removeMessages(18);
                        cls.startHintPollAction(msg.arg1, msg.arg2);
                        break;
                    case 19:
                        removeMessages(19);
                        cls.showFirstEnterGuideLottie(-1);
                        break;
                    case 20:
                        removeMessages(20);
                        cls.checkIsNeedShowTwistedEggAction();
                        break;
                    case 21:
                        removeMessages(21);
                        cls.showHandGuideOnSpaceShipStepTwo(msg.arg1);
                        break;
                    case 22:
                        removeMessages(22);
                        cls.resetLeftIpSelection(msg.arg1);
                        break;
                    case 23:
                        removeMessages(23);
                        cls.showAdvanceGuideIfUnfinished(0);
                        // Chains code 20 one second after the advance guide check.
                        cls.sendDelayedMessage(0, -1, 20, 1000L);
                        break;
                    case 24:
                        removeMessages(24);
                        cls.saveLocalLog("---MSG_WHAT_HIDE_LOADING--- ");
                        cls.hideLoading();
                        break;
                    case 25:
                        removeMessages(25);
                        cls.showAdvanceGuideIfUnfinished(0);
                        break;
                    case 26:
                        removeMessages(26);
                        cls.startTestBtShake();
                        break;
                    case 27:
                        removeMessages(27);
                        // currentContentId2 is read when the message runs, not when it was posted.
                        cls.setPageBgBigImage(cls.currentContentId2);
                        break;
                    case 28:
                        removeMessages(28);
                        cls.refreshDataByLoginSuccess();
                        break;
                    default:
                        break;
                }
            }
            super.handleMessage(msg);
        }
    }

    private static boolean alwaysAcceptTouch(View v, MotionEvent event) {
        return true;
    }

    enum VideoType {
        CORE, EXPAND
    }

    enum PageType {
        TODAY_RECOMMEND, ALL_ANIMATION
    }
}
