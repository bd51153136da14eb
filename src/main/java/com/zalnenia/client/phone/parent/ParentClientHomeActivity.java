/*
 * Runs the parent-mode home screen. It is a four-page ViewPager2 (home, growth plan map, strategy,
 * mine) that switches through a custom tab bar instead of swiping, plus a start-up chain of update
 * check, home guide, and ad, gift and VIP dialogs. The entry path comes from the route extras: a
 * child-mode transition, a scheme link, a push payload or a target tab. Lifecycle callbacks,
 * EventBus subscribers and a weak-reference handler set and consume flags such as needRefresh,
 * needReset and isSchemeJumpToNextPage, so reloads run once the page is resumed and on the right
 * tab. The presenter answers through the view callbacks, and the bound music service supplies the
 * playback state shown on the home card and the float player.
 */
package com.zalnenia.client.phone.parent;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.classChildren.ClassNavigator;
import com.zalnenia.client.phone.activity.splash.SplashSchemeDispatcher;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.BaseDataBindingActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.constants.AppUrls;
import com.zalnenia.client.phone.entity.EventAudioPauseMessage;
import com.zalnenia.client.phone.entity.EventGivePopcornMessage;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.entity.GreenChildEntity;
import com.zalnenia.client.phone.entity.GreenPlayRecord;
import com.zalnenia.client.phone.entity.MessageEvent;
import com.zalnenia.client.phone.entity.PushManagerEntity;
import com.zalnenia.client.phone.entity.WxInfoEvent;
import com.zalnenia.client.phone.parent.common.BaseParentMusicActivity;
import com.zalnenia.client.phone.parent.common.ParentBaseFragment;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.dialog.GrowthUpdateDialog;
import com.zalnenia.client.phone.parent.dialog.QuestionDialog;
import com.zalnenia.client.phone.parent.dialog.UpgradeDialog;
import com.zalnenia.client.phone.parent.event.StartEvent;
import com.zalnenia.client.phone.parent.home.groth_plan.GrowthPlanMapFragment;
import com.zalnenia.client.phone.parent.home.persenter.ParentHomePresenter2;
import com.zalnenia.client.phone.parent.home.utils.ParentHomeJumpUtils;
import com.zalnenia.client.phone.parent.home_tab.ParentHomeActions;
import com.zalnenia.client.phone.parent.home_tab.ParentHomeFragment;
import com.zalnenia.client.phone.parent.home_tab.ParentHomeTabCallback;
import com.zalnenia.client.phone.parent.musicserver.ParentMusicPlayerService;
import com.zalnenia.client.phone.parent.util.GrowthJudgeUtil;
import com.zalnenia.client.phone.parent.widget.HomeChildModelButton;
import com.zalnenia.client.phone.parent.widget.HomeRadioButton;
import com.zalnenia.client.phone.parent.widget.HomeRadioV2Button;
import com.zalnenia.client.phone.parent.widget.dialog.FirstPurchaseMonthCardDialog;
import com.zalnenia.client.phone.parent.widget.dialog.NewUserExpiredDialog;
import com.zalnenia.client.phone.parent.widget.dialog.NewUserVipDialog;
import com.zalnenia.client.phone.parent.widget.dialog.NewUserWillExpireDialog;
import com.zalnenia.client.phone.parent.widget.dialog.OldUserExpiredDialog;
import com.zalnenia.client.phone.parent.widget.dialog.ReceiveVipDialog;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.AnalyticsEvents;
import com.zalnenia.client.phone.utils.ChildInfoDbManager;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.InviteHelper;
import com.zalnenia.client.phone.utils.LinkHandler;
import com.zalnenia.client.phone.utils.LoginSyncHelper;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.PermissionUtils;
import com.zalnenia.client.phone.utils.ShareHelper;
import com.zalnenia.client.phone.utils.StatusBarUtil;
import com.zalnenia.client.phone.utils.WXUtils;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.client.phone.utils.homedialog.HomeDialogManager;
import com.zalnenia.client.phone.utils.homedialog.record.PopupExposureRecord;
import com.zalnenia.client.phone.utils.prefs.GuidePrefs;
import com.zalnenia.client.phone.utils.prefs.PlayListenPrefs;
import com.zalnenia.client.phone.utils.prefs.SysConfigPrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.utils.prefs.TreeSetPrefs;
import com.zalnenia.client.phone.utils.prefs.XuntingPrefs;
import com.zalnenia.client.phone.widget.AppModeTransitionView;
import com.zalnenia.client.phone.widget.dialog.OpenMiniProgramFrameDialog;
import com.zalnenia.client.phone.widget.dialog.ParentCommonAlertFrameDialog;
import com.zalnenia.client.phone.widget.dialog.ParentSVipHintDialog;
import com.zalnenia.client.phone.widget.dialog.ParentSVipHintSuccessDialog;
import com.zalnenia.client.phone.widget.dialog.parent.ActiveFrameXDialog;
import com.zalnenia.client.phone.widget.braterio.ScreenLottieView;
import com.zalnenia.client.phone.widget.growth_plan.ParentHomeGuideView;
import com.zalnenia.client.phone.widget.listener.PlayUnLockListener;
import com.zalnenia.client.phone.widget.set.CommonFunctionView;
import com.zalnenia.library.bean.ParentCardGiftEntity;
import com.zalnenia.library.bean.ParentGiftPackEntity;
import com.zalnenia.library.bean.ParentHomeCardEntity;
import com.zalnenia.library.bean.active.AdvertConfigEntity;
import com.zalnenia.library.bean.active.ReceivePromoEntity;
import com.zalnenia.library.bean.active.ReceiveSvipEntity;
import com.zalnenia.library.bean.active.ad.AdConfigEntity;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.bean.braterio.UserAttrEntity;
import com.zalnenia.library.bean.growth_plan.ReportShareEntity;
import com.zalnenia.library.bean.growth_plan.ReportShareResultEntity;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.parent.AppListenVO;
import com.zalnenia.library.bean.parent.CardPackageInfoEntity;
import com.zalnenia.library.bean.parent.ParentHomeEntity;
import com.zalnenia.library.bean.parent.qa_question.QuestionContentEntity;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.bean.update.UpdateEntity;
import com.zalnenia.library.bean.user.BindUserInfo;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import app.parent.callback.StatusCallback;

import config.ParentChanConfig;
import config.ParentExpandConfig;

import app.growth.prefs.HomeActiveConfigStore;
import app.growth.prefs.ParentGuideConfigStore;

import com.zalnenia.client.phone.parent.event.GrowthCustomFinishEvent;
import com.zalnenia.client.phone.parent.event.GrowthIntroTestFinishEvent;
import com.zalnenia.client.phone.parent.event.GrowthShipTipEvent;
import com.zalnenia.client.phone.parent.event.GrowthTwistedEggEvent;
import com.zalnenia.client.phone.parent.event.HomeDelayResetEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.zalnenia.client.phone.parent.event.ChangeAppModelEvent;
import holder.ChildSwitchEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import app.event.IndexHolder;

import app.parent.callback.ParentHostCallback;

import app.player.AppClickListener;
import app.player.AppListListener;
import app.player.PlayerReleaseListener;
import app.player.PlayerStateListener;

import app.route.UrlRouter;

import app.parent.ParentMainView;

/**
 * Opened through ARouter by this path. It implements five callback interfaces, so the presenter,
 * the tab fragments and the host base classes all call back into this one instance and share its
 * fields.
 */
@Route(path = "/activity/parent/home")
public class ParentClientHomeActivity extends BaseParentMusicActivity implements ParentHomeTabCallback,
        StatusCallback, ParentHostCallback, ParentHomeActions, ParentMainView {

    /**
     * Values accepted in the targetFType extra. plan opens the growth plan tab. strategy_home and
     * strategy_moment pick strategy sub-tab 1 and 2. active_skip_strategy_moment is rewritten to
     * strategy_moment before use. strategy_mine opens the mine tab and scrolls it to settings.
     */
    public static final String TARGET_PLAN = "plan";
    public static final String TARGET_STRATEGY_HOME = "strategy_home";
    public static final String TARGET_STRATEGY_MOMENT = "strategy_moment";
    public static final String TARGET_ACTIVE_SKIP_STRATEGY_MOMENT = "active_skip_strategy_moment";
    public static final String TARGET_STRATEGY_MINE = "strategy_mine";

    /**
     * The what-codes handled by HomeHandler. Each case first removes queued copies of its own
     * code, so several sends before the handler runs collapse into one call. For example, onResume
     * and onReceiveTip both posting MSG_RESET_DATA inside the same 200 ms window lead to a single
     * resetData.
     */
    private static final int MSG_RESTORE_DEFAULT_RADIO = 1;
    private static final int MSG_RESET_DATA = 2;
    private static final int MSG_ACTIVE_AD_DATA = 3;
    private static final int MSG_REFRESH_AD_LIST = 4;
    private static final int MSG_SYNC_USER_INFO = 5;
    private static final int MSG_HIDE_MUSIC_FLOAT = 6;
    private static final int MSG_SHOW_MUSIC_FLOAT = 7;
    private static final int MSG_VALNEDOR_LIST = 8;

    /**
     * When this extra equals "vip", isVipAction is true and the new-user VIP dialog is offered at
     * start-up or after the guide. showNewUserGiftDialogV2 then sets it to an empty string, so the
     * offer is made only once for these extras.
     */
    @Autowired(name = "vipState")
    String vipState;
    /**
     * Requested tab target, read by handleTargetFType at start and by handleNewIntentTarget on a
     * new intent. locateStrategyTab clears it once the strategy sub-tab has been chosen.
     */
    @Autowired(name = "targetFType")
    String targetFType;
    /**
     * isFromSplash and time are injected here but not read by this class.
     */
    @Autowired(name = "isFromSplash")
    boolean isFromSplash;
    @Autowired(name = "time")
    String time;
    /**
     * A push payload arrives either as the whole entity or as its bare extras object. pushManager
     * prefers the entity's own extras when both are present.
     */
    @Autowired(name = "pushManagerEntity")
    PushManagerEntity pushManagerEntity;
    @Autowired(name = "nExtrasBean")
    PushManagerEntity.NExtrasBean nExtrasBean;
    /**
     * Also replaced by showUserAttr and updateUserAttr whenever the presenter reloads the user
     * attributes. showGrowthUpdateDialog reads its phase and day count.
     */
    @Autowired(name = "mUserAttrEntity")
    UserAttrEntity userAttrEntity;
    /**
     * A scheme link passed on from the splash screen. initView dispatches it, and
     * onHomeDelayResetEvent only marks a pending jump while it is non-empty.
     */
    @Autowired(name = "schemeData")
    String schemeData;
    /**
     * These two flags select the entry path. From child mode, the update check and growth plan
     * jump are deferred to showNextHomeDialog's follow-up. With fromChildPhaseMap also set, a
     * Lottie view plays instead of the mode transition and the page then opens on the growth plan
     * tab.
     */
    @Autowired(name = "fromChildModel")
    boolean fromChildModel = false;
    @Autowired(name = "fromChildPhaseMap")
    boolean fromChildPhaseMap = false;

    /**
     * Bound by ButterKnife. Focus on the four tab buttons is what the rest of the class tests to
     * know the visible page, rather than viewPager.getCurrentItem.
     */
    @BindView(R.id.bottomView)            View bottomView;
    @BindView(R.id.radioGroup)            LinearLayout radioGroup;
    @BindView(R.id.rbEnlightenment)       HomeRadioV2Button rbEnlightenment;
    @BindView(R.id.rbExpand)              HomeRadioButton rbExpand;
    @BindView(R.id.rbStrategy)            HomeRadioButton rbStrategy;
    @BindView(R.id.rbMine)                HomeRadioButton rbMine;
    @BindView(R.id.rootLayout)            ConstraintLayout rootLayout;
    @BindView(R.id.viewPager)             ViewPager2 viewPager;
    @BindView(R.id.appModeTransitionView) AppModeTransitionView appModeTransitionView;
    @BindView(R.id.childModelBt)          HomeChildModelButton childModelBt;
    @BindView(R.id.growthJsonView)        ScreenLottieView growthJsonView;
    @BindView(R.id.guideView)             ParentHomeGuideView homeGuideView;

    /**
     * Built in initView. It answers through the ParentMainView callbacks of this activity, such as
     * showGiftPack, showAdConfig, showUserAttr and getAppUpdateInfoCallBack.
     */
    private ParentHomePresenter2 homePresenter;
    private ParentPagerAdapter pagerAdapter;
    /**
     * The tab fragments are assigned in createHomeFragments in page order and stay null until
     * initData has built the pager, so most helpers test them for null first.
     */
    private ParentHomeFragment homeTabFragment;
    private GrowthPlanMapFragment growthPlanMapFragment;
    private ParentShopFragment shopFragment;
    private ParentStrategyFragment strategyFragment;
    private ParentMineFragment mineFragment;

    private WXUtils wxUtils;
    private LinkHandler linkEventHelper;
    private HomeDialogManager homeDialogManager;
    private AdConfigEntity adConfigEntity;
    private ParentGiftPackEntity giftPackEntity;
    private ParentCardGiftEntity cardGiftEntity;
    private CardPackageInfoEntity cardPackageInfoEntity;
    /**
     * Holds a non-forced update that getAppUpdateInfoCallBack decided not to show yet.
     * checkIsShowAppUpgrade offers it after the ad or gift dialogs. Cancelling the upgrade dialog
     * clears it.
     */
    private UpdateEntity appUpdateEntity;
    /**
     * The bound account info, set from VipManager or the login callbacks. loginAndEnterMiniProgram
     * opens the bind dialog while it is null.
     */
    private BindUserInfo.UserInfo mineUserInfo;
    /**
     * Page index taken from the saved state in onCreate, before super.onCreate runs, so the tab
     * restore in initView can refocus the matching button. It is 0 on a fresh start, which means
     * the home tab.
     */
    private int savedViewPagerItem;
    /**
     * Time of the last back press that showed the exit toast. onKeyDown only exits when the next
     * press comes within 2000 ms of it.
     */
    private long lastBackPressTime;
    private String pendingTarget;
    /**
     * Set while a mini program entry waits for login or bind. enterMiniProgram opens only while it
     * is set and then clears it. Cancel in the dialog and an auth answer with an unknown state
     * also clear it.
     */
    private boolean waitingWxLogin;
    /**
     * Set by the content model open and close events. Consumed by toHomeTab, so the home fragment
     * reloads only when its tab is shown again.
     */
    private boolean needResetEnlightenment = false;
    /**
     * A deferred full reload. Events and background tips set it. While it is true, onResume posts
     * the ad and reset messages, and resetData clears it. Together with isBgRecover it also
     * answers canShowGuide and isNetworkAvailable.
     */
    private boolean needRefresh = false;
    /**
     * Set when an ad load was asked for while the home tab was not shown. toHomeTab then calls
     * getActiveAdData again.
     */
    private boolean needRefreshAdListData = false;
    /**
     * Set by showGiftPack when a gift pack arrived while another tab was shown. toHomeTab replays
     * the stored giftPackEntity once.
     */
    private boolean needShowAdOrGift = false;
    /**
     * Set when the new-user VIP dialog sends the user to the intro page. The next onResume runs
     * the update check once and clears it.
     */
    private boolean needCheckAppUpdate = false;
    private boolean needShowSeatDiamondGuide = false;
    private boolean needShowHomeGuide = false;
    private int pendingStep = 0;
    /**
     * Allows the float listener's show and hide to move the mode float. toHomeTab sets it true,
     * and the growth, strategy and mine switches set it false.
     */
    private boolean canShowAppModeFloat = true;
    /**
     * True only while the growth plan tab is shown. It decides whether setBannerVisible moves the
     * music float and whether a login event notifies the map of a child change.
     */
    private boolean isGrowthPlanTab = false;
    /**
     * isOnPause is set in onPause. onResume turns it into isBgRecover, so isBgRecover is true only
     * for a resume that follows a pause, until the next pause or a child switch.
     */
    private boolean isOnPause = false;
    private boolean isBgRecover = false;
    /**
     * True while a scheme link has sent the user to another page. initData and onResume return
     * early while it is set, and onPause turns it into needReset, so the return resume builds the
     * pages.
     */
    private boolean isSchemeJumpToNextPage = false;
    /**
     * Asks the next onResume to run initData again, which rebuilds the pager, instead of the
     * normal refresh.
     */
    private boolean needReset = false;
    /**
     * Set by onDeviceLimitError together with the inherited topLimit fields. The device limit
     * dialog is shown by the next onResume that follows a pause.
     */
    private boolean needShowTopLimitDialog = false;

    /**
     * Messages are handled on the main thread. handleMessage skips the work once the weak
     * reference yields null, so delayed sends that land after the activity is gone do nothing.
     */
    private final HomeHandler handler = new HomeHandler(this);

    /**
     * Registered in onBindMusicService. When the playing item changes, it updates the home audio
     * card with isPlaying false. Only while the activity is not paused does it also ask the home
     * fragment to refresh its play report data. A null item is ignored.
     */
    private final AppClickListener playerVOChangeListener = new AppClickListener() {
        @Override
        public void onAppClick(AppListenVO appListenVO, int fromPage) {
            if (appListenVO != null) {
                saveLocalLog("--onVOChange---: home" + appListenVO.getName());
                saveLocalLog("--onVOChange---mIsOnPause: " + isOnPause);
                checkIsChangeValnedorPlate(appListenVO);
                if (!isOnPause) {
                    refreshHomeTabPlayState();
                }
            }
        }
    };

    /**
     * Only three callbacks act here. A fullscreen change forwards its flag, while error and
     * completion both force the card to the not-playing state.
     */
    PlayerStateListener playerStateListener = new PlayerStateListener() {
        @Override
        public void onFullscreenChanged(boolean isFullScreen) {
            checkIsChangeValnedorPlatePlayState(isFullScreen);
        }

        @Override
        public void onError(int errorCode, String errorInfo) {
            saveLocalLog("onPlayerError --> errorCode = " + errorCode
                    + " , errorInfo = " + errorInfo);
            checkIsChangeValnedorPlatePlayState(false);
        }

        @Override
        public void onPlayerCompleted() {
            checkIsChangeValnedorPlatePlayState(false);
        }

        @Override
        public void onPause() {
        }

        @Override
        public void onResume() {
        }

        @Override
        public void onStop() {
        }

        @Override
        public void onRetry() {
        }
    };

    /**
     * When the player is released, the home tab refreshes its play state, but only while this page
     * is not paused.
     */
    PlayerReleaseListener playerReleaseListener = new PlayerReleaseListener() {
        @Override
        public void onPlayerRelease() {
            saveLocalLog("---onPlayerRelease---");
            if (!isOnPause) {
                refreshHomeTabPlayState();
            }
        }
    };

    /**
     * Registered only by getValnedorRecommendList when no cover is cached. setRecommendList
     * unregisters it, so one answer ends the request: either state 1 from onIndexChanged or a
     * non-empty list.
     */
    private final AppListListener xtRcmdListener = new AppListListener() {
        @Override
        public void onIndexChanged(int state) {
            saveLocalLog("XTDATA 获取数据失败：" + state);
            if (state == 1) {
                setRecommendList(null);
            }
        }

        @Override
        public void onAppsUpdated(List<AppListenVO> appListenVOList, boolean success, int fromPage) {
            if (appListenVOList != null && !appListenVOList.isEmpty()) {
                saveLocalLog("----getValnedorRecommendList----- 获取到cover，保存之");
                saveLocalLog("XTDATA 获取到新列表" + appListenVOList.size());
                // The list was checked non-empty, so index 0 exists. Its image is cached as
                // today's cover, and the next getValnedorRecommendList reads that cache and makes
                // no request.
                String targetUrl = appListenVOList.get(0).getImg();
                XuntingPrefs.getInstance().saveDailyValue(targetUrl);
                setRecommendList(targetUrl);
            }
        }
    };

    /**
     * Handles the floating child-model button. The child face switches to child mode, and the add
     * face opens the question dialog for publishing.
     */
    private final HomeChildModelButton.ChildModelClickListener homeChildBtClickListener = new HomeChildModelButton.ChildModelClickListener() {
        @Override
        public void onChildModeClick() {
            saveLocalLog("---switchChildMode()---");
            switchChildModel();
        }

        @Override
        public void onAddModeClick() {
            saveLocalLog("---showPubAction()---");
            showPublishDialog();
        }
    };

    /**
     * A type 2 load. Its answer arrives in the else branch of showAdConfig, which stores and
     * applies the config without queueing dialogs, unlike the type 1 start-up load.
     */
    private void refreshAdListData() {
        saveLocalLog("---refreshAdListData---");
        homePresenter.loadActiveConfig(lifecycleOwner, getToken(), 2);
    }

    private void saveAdConfig(AdConfigEntity adConfigEntity) {
        saveLocalLog("---refreshAdListData----");
        // Only stores the config. applyAdAndGift is called next by showAdConfig to push it to the
        // home plate.
        this.adConfigEntity = adConfigEntity;
    }

    /**
     * The from value is passed to the home fragment unchanged. showPromoDialog uses 1 for a camp
     * popup opened from the plate, 2 for an already-received gift and 3 for any other failure
     * code.
     */
    private void refreshChanSiteTemplateData(int from) {
        saveLocalLog("---refreshChanSiteTemplateData----");
        if (homeTabFragment != null) {
            homeTabFragment.refreshHomeTabData2(from);
        }
    }

    /**
     * The listener is created on the first call only, then handed to the base class together with
     * this activity.
     */
    private void initFloatMusicView() {
        if (mFloatMusicViewListener == null) {
            initFloatMusicViewListener();
        }
        setFloatMusicViewListener(this, mFloatMusicViewListener);
    }

    private void removeNewUserGiftPackage() {
        saveLocalLog("----removeNewUserGiftPackage--11---");
        if (homeTabFragment != null) {
            homeTabFragment.removeNewUserGiftPackage();
        }
    }

    /**
     * Same lazy pattern as initFloatMusicView. The listener reacts to base-class ad dialog closes
     * and to service tips.
     */
    private void initServiceExceptionTip() {
        if (mServiceExceptionTipListener == null) {
            initServiceExceptionTipListener();
        }
        setServiceExceptionTipListener(this, mServiceExceptionTipListener);
    }

    /**
     * Clears the ParentChanConfig record first, then reloads the home, growth, strategy and mine
     * tabs. The mine tab reloads now only when focused and is otherwise marked for later.
     * needRefresh is cleared last, so the guide checks keep seeing true until this runs.
     */
    private void resetData() {
        saveLocalLog("---resetData---");
        cleanChanTopRecord(2);
        resetEnlightenmentData();
        resetGrowthTreeMapData();
        resetStrategyData();
        resetMineData();
        needRefresh = false;
    }

    /**
     * Gates a step behind the base class's arithmetic check dialog. fromType 1 opens the mine tab
     * with the same steps as toMinePage but without the settings scroll. fromType 2 opens the
     * forbid look page. Other values do nothing after unlock.
     */
    private void arithmeticCheckAction(int fromType) {
        showArithmeticCheckFrameDialog(currentPage, new PlayUnLockListener() {
            @Override
            public void unlockSuccess() {
                saveLocalLog("---arithmeticCheckAction---fromType: " + fromType);
                if (fromType == 1) {
                    isGrowthPlanTab = false;
                    handler.sendEmptyMessage(MSG_RESTORE_DEFAULT_RADIO);
                    rbEnlightenment.resetFocus("首页");
                    rbExpand.resetFocus();
                    rbStrategy.resetFocus();
                    rbMine.playFocusAnimation();
                    canShowAppModeFloat = false;
                    viewPager.setCurrentItem(3, false);
                    setFloatViewLimitShow(false);
                    hideAppModelView();
                    EventLogReporter.getInstance().sendExposePage("", "set");
                    childModelBt.changeToChildState();
                } else if (fromType == 2) {
                    ARouter.getInstance().build("/activity/forbid_look").navigation();
                }
            }
        });
    }

    /**
     * Skipped while the home fragment reports isNeedReset true. Otherwise it asks the fragment to
     * reload its data now.
     */
    private void resetEnlightenmentData() {
        saveLocalLog("---resetEnlightenmentData---");
        if (homeTabFragment != null && !homeTabFragment.isNeedReset()) {
            saveLocalLog("---resetEnlightenmentData---11---");
            homeTabFragment.refreshHomeFragmentData();
        }
    }

    /**
     * Only isPlaying reaches the fragment. The item and the update type are written to the log and
     * nowhere else.
     */
    private void changeValnedorPlateData(AppListenVO appListenVO, int updateRcmd, boolean isPlaying) {
        saveLocalLog("----changeValnedorPlateData-----type: " + updateRcmd + "--isPlaying: " + isPlaying);
        if (homeTabFragment != null) {
            homeTabFragment.changeValnedorPlateData(isPlaying);
        }
    }

    /**
     * Only logs. The ipCustomMade event reaches it.
     */
    private void resetExpandData() {
        saveLocalLog("---resetExpandData---");
    }

    /**
     * A non-null config is stored and shown in the home plate with the gift, if any. A null config
     * only clears the stored one and leaves the plate as it was.
     */
    private void applyAdAndGift(AdConfigEntity adConfigEntity, ParentCardGiftEntity cardGiftEntity) {
        if (adConfigEntity != null) {
            this.adConfigEntity = adConfigEntity;
            setAdDataShowInPlate(adConfigEntity, cardGiftEntity);
        } else {
            this.adConfigEntity = null;
        }
    }

    /**
     * Skipped when the map fragment already has its reset flag set. Otherwise it asks the map to
     * reset its growth tree plan.
     */
    private void resetGrowthTreeMapData() {
        saveLocalLog("---resetGrowthTreeMapData---");
        if (growthPlanMapFragment != null && !growthPlanMapFragment.isResetFlagSet()) {
            saveLocalLog("---resetGrowthTreeMapData---11---");
            growthPlanMapFragment.resetGrowthTreePlan();
        }
    }

    /**
     * isAdListToShowSize queues the config's dialogs in the dialog manager. Only when at least one
     * is queued is a logging controller installed and the first dialog tried.
     */
    private void checkAdListData(AdConfigEntity adConfigEntity) {
        saveLocalLog("---checkAdListData----");
        applyAdAndGift(adConfigEntity, null);
        if (isAdListToShowSize(adConfigEntity) > 0) {
            saveLocalLog("---checkAdListData---toEmit---");
            if (homeDialogManager != null) {
                homeDialogManager.setDialogController(new HomeDialogManager.DialogController() {
                    @Override
                    public void confirm(int dialogType) {
                        saveLocalLog("---checkAdListData---HomeDialogCallBack---confirm()---dialogType: " + dialogType);
                    }

                    @Override
                    public void dismiss() {
                        saveLocalLog("---checkAdListData---HomeDialogCallBack---dismiss()---");
                    }

                    @Override
                    public void dismiss(int dialogType) {
                    }
                });
                homeDialogManager.tryShowNext();
            }
        }
    }

    /**
     * The mine tab reloads at once only while it is focused. Otherwise the fragment is marked, so
     * it reloads when next shown.
     */
    private void resetMineData() {
        saveLocalLog("---resetMineData---");
        if (mineFragment != null) {
            if (rbMine.getFocus()) {
                mineFragment.initData();
            } else {
                mineFragment.markNeedRefresh();
            }
        }
    }

    /**
     * type only labels the log. Values seen: 0 new-user dialog closed, 1 onResume, 2 and 3
     * start-up logged in or out, 4 to 6 mode prompt paths. While a download runs no check is made,
     * and a phase-map child entry goes to the growth tab instead. The answer arrives in
     * getAppUpdateInfoCallBack.
     */
    private void checkAppUpdateAction(int type) {
        saveLocalLog("---checkAppUpdateAction---type: " + type + "--isDownloading: " + ZalneNiaApplication.isDownloading);
        if (!ZalneNiaApplication.isDownloading) {
            homePresenter.checkAppUpdate(lifecycleOwner);
        } else if (fromChildModel && fromChildPhaseMap) {
            checkGrowPlanAction();
        }
    }

    private void resetNotifyMessage() {
        saveLocalLog("---resetNotifyMessage---");
    }

    private void checkGrowPlanAction() {
        saveLocalLog("----checkGrowPlanAction---toExpandPage()--");
        toExpandPage();
    }

    /**
     * Reads shopFragment, a field that createHomeFragments does not assign, so it acts only if the
     * field is set by other means.
     */
    private void resetShopData() {
        saveLocalLog("---resetShopData---");
        if (shopFragment != null) {
            shopFragment.initData();
        }
    }

    /**
     * Works only while the growth plan tab has focus. The map redraws when its reset or refresh
     * flag is set.
     */
    private void checkGrowthMapNeedRefreshDelay() {
        saveLocalLog("--checkGrowthMapNeedRefreshDelay---11---");
        if (rbExpand == null) {
            return;
        }
        if (rbExpand.getFocus()) {
            saveLocalLog("--checkGrowthMapNeedRefreshDelay---22---getFocus---");
            if (growthPlanMapFragment != null) {
                boolean isTempReset = growthPlanMapFragment.isResetFlagSet();
                boolean isTempRefresh = growthPlanMapFragment.isRefreshFlagSet();
                saveLocalLog("--checkGrowthMapNeedRefreshDelay---22---isTempReset: " + isTempReset + "--isTempRefresh: " + isTempRefresh);
                if (isTempReset || isTempRefresh) {
                    growthPlanMapFragment.onResumeRefresh();
                }
            }
        }
    }

    /**
     * Asks the strategy fragment to reload its data whenever it exists, whether or not its tab is
     * shown.
     */
    private void resetStrategyData() {
        saveLocalLog("---resetStrategyData---");
        if (strategyFragment != null) {
            strategyFragment.refreshFragmentData();
        }
    }

    /**
     * Every path reaches changeValnedorPlateData with isPlaying false. With source type XT and
     * view source 21, 22 or 23 the update type is 0, and in every other case it is 1. The type
     * affects only the log.
     */
    private void checkIsChangeValnedorPlate(AppListenVO appListenVO) {
        if (connService == null) {
            return;
        }
        saveLocalLog("----checkIsChangeValnedorPlate-----getCurrentSourceType: " + connService.getSourceType());
        saveLocalLog("----checkIsChangeValnedorPlate-----getViewSource: " + connService.getViewSource());
        if (TextUtils.equals(connService.getSourceType(), "XT")) {
            if (connService.getViewSource() == 21) {
                changeValnedorPlateData(appListenVO, 0, false);
            } else if (connService.getViewSource() == 22) {
                changeValnedorPlateData(appListenVO, 0, false);
            } else if (connService.getViewSource() == 23) {
                changeValnedorPlateData(appListenVO, 0, false);
            } else {
                changeValnedorPlateData(appListenVO, 1, false);
            }
        } else {
            changeValnedorPlateData(appListenVO, 1, false);
        }
    }

    /**
     * Sent through MSG_RESTORE_DEFAULT_RADIO when another tab takes focus. It resets the home
     * button's animation file and label.
     */
    private void restoreDefaultHomeRadioButtonState() {
        saveLocalLog("---restoreDefaultHomeRadioButtonState---");
        rbEnlightenment.setTabAnimationAndName("enlightenment.json", "首页");
    }

    /**
     * Only source type XT with view source 21 forwards the given flag. Every other case forwards
     * false. For example, a fullscreen change to true while view source is 22 still sends false to
     * the home card.
     */
    private void checkIsChangeValnedorPlatePlayState(boolean isPlaying) {
        if (connService == null) {
            return;
        }
        saveLocalLog("----checkIsChangeValnedorPlatePlayState-----getCurrentSourceType: " + connService.getSourceType());
        saveLocalLog("----checkIsChangeValnedorPlatePlayState-----getViewSource: " + connService.getViewSource());
        if (TextUtils.equals(connService.getSourceType(), "XT")) {
            if (connService.getViewSource() == 21) {
                changeValnedorPlateData(null, 3, isPlaying);
            } else if (connService.getViewSource() == 22) {
                changeValnedorPlateData(null, 3, false);
            } else if (connService.getViewSource() == 23) {
                changeValnedorPlateData(null, 3, false);
            } else {
                changeValnedorPlateData(null, 3, false);
            }
        } else {
            changeValnedorPlateData(null, 3, false);
        }
    }

    private void setAdDataShowInPlate(AdConfigEntity adConfigEntity, ParentCardGiftEntity cardGiftEntity) {
        saveLocalLog("---setAdDataShowInPlate---11---");
        if (homeTabFragment != null) {
            homeTabFragment.setAdDataIsShowInPlate(adConfigEntity, cardGiftEntity);
        }
    }

    /**
     * Called only when the activity is not paused. It asks the home fragment to refresh its play
     * report data.
     */
    private void refreshHomeTabPlayState() {
        if (homeTabFragment != null) {
            homeTabFragment.notifyRefreshHomeTabReportData();
        }
    }

    /**
     * When the child-to-parent transition animation ends, the view is stopped, the mode float is
     * shown and showNextHomeDialog continues the child-mode entry chain. The same three steps
     * follow the Lottie end event in onAnimationEvent.
     */
    private void initAppModeTransition() {
        appModeTransitionView.setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                appModeTransitionView.stop();
                showAppModelView(fromChildModel);
                showNextHomeDialog();
            }
        });
    }

    /**
     * Offers the stored non-forced update only while the user has never cancelled an upgrade
     * dialog. exVersion must be non-empty, digits only and larger than the installed version code.
     * For example, "215" against code 210 shows the dialog, while "2.1.5" fails the digits test.
     * Returns whether the dialog was shown.
     */
    private boolean checkIsShowAppUpgrade() {
        saveLocalLog("---checkIsShowAppUpgrade---isAppUpgradeCancel(): " + SysConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).isAppUpgradeCancel());
        if (!SysConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).isAppUpgradeCancel()) {
            if (appUpdateEntity != null
                    && !TextUtils.isEmpty(appUpdateEntity.getExVersion())
                    && TextUtils.isDigitsOnly(appUpdateEntity.getExVersion())
                    && (Integer.parseInt(appUpdateEntity.getExVersion()) > SysUtil.getVersionCode(this))) {
                showAppUpgradeDialog(appUpdateEntity.getDescp(), appUpdateEntity.getIsForced(),
                        appUpdateEntity.getFileUrl(), appUpdateEntity.getFileCode());
                return true;
            }
        }
        return false;
    }

    // First entry into parent mode: asks whether parent mode should become the default mode
    private void showNextHomeDialog() {
        SysConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).setEntranceParent(true);
        // The prompt shows only when the stored mode count is exactly 3 and no default mode is
        // saved. Left raises the count to 4, so this check no longer matches. Right saves
        // "parents" as the default. Either choice then continues the child-mode steps.
        final int modelCount =
            SysConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).getAppModelCount();
        boolean isHasDefaultModel =
            !TextUtil.isEmpty(
                SysConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).getAppDefaultModel());
        if (modelCount == 3 && !isHasDefaultModel) {
            if (homeDialogManager != null) {
                // Tells the dialog manager to skip its next show, so an ad dialog is not raised
                // over this prompt.
                homeDialogManager.setSkipNextShow(true);
            }
            ParentCommonAlertFrameDialog.getInstance(this, 3, true, null,
                new ParentCommonAlertFrameDialog.OnDialogListener() {
                    @Override
                    public void onLeft() {
                        SysConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).setAppModelCount(modelCount + 1);
                        if (fromChildModel && fromChildPhaseMap) {
                            checkGrowPlanAction();
                        }
                        if (fromChildModel) {
                            checkAppUpdateAction(5);
                        }
                    }

                    @Override
                    public void onRight() {
                        SysConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).setAppDefaultModel("parents");
                        if (fromChildModel && fromChildPhaseMap) {
                            checkGrowPlanAction();
                        }
                        if (fromChildModel) {
                            checkAppUpdateAction(4);
                        }
                    }

                    @Override
                    public void onFinish() {

                    }
                }).show(getSupportFragmentManager(), "CommonAlertFrameDialog");
        } else {
            // Without the prompt, the same follow-up runs at once. For an entry that did not come
            // from child mode, nothing further happens here, because initData already started the
            // update check.
            if (fromChildModel && fromChildPhaseMap) {
                checkGrowPlanAction();
            }
            if (fromChildModel) {
                checkAppUpdateAction(6);
            }
        }
    }

    /**
     * Takes the first matching case. A new-user promo of type ST_LAXIN shows the promo dialog with
     * fromType 1 and applies ads without the gift. Otherwise, if isAdListToShowSize queued ad
     * dialogs, they are shown and their dismissal offers the stored update, and ads apply with the
     * gift. Otherwise only the ads apply.
     */
    private void showActiveGiftCallback(ParentGiftPackEntity giftPackEntity) {
        AdConfigEntity adConfigEntity = giftPackEntity.getAdvertConfigEntity();
        ParentCardGiftEntity cardGiftEntity = giftPackEntity.getGiftEntity();
        if (isNewUserPromo(cardGiftEntity)) {
            saveLocalLog("---getActiveAdConfigCallBack--v2---showNewUserState---");
            showPromoDialog(TextUtil.renderString(cardGiftEntity.getType()), cardGiftEntity, 1);
            applyAdAndGift(adConfigEntity, null);
        } else if (isAdListToShowSize(adConfigEntity) > 0) {
            saveLocalLog("---getActiveAdConfigCallBack--v2---toEmit---");
            if (homeDialogManager != null) {
                homeDialogManager.setDialogController(new HomeDialogManager.DialogController() {
                    @Override
                    public void confirm(int dialogType) {
                        saveLocalLog("---getActiveAdConfigCallBack--v2---HomeDialogCallBack---confirm()---dialogType: " + dialogType);
                    }

                    @Override
                    public void dismiss() {
                        saveLocalLog("---getActiveAdConfigCallBack--v2---HomeDialogCallBack---dismiss()---");
                        checkIsShowAppUpgrade();
                    }

                    @Override
                    public void dismiss(int dialogType) {
                    }
                });
                homeDialogManager.tryShowNext();
            }
            applyAdAndGift(adConfigEntity, cardGiftEntity);
        } else {
            applyAdAndGift(adConfigEntity, null);
        }
    }

    /**
     * Unregisters the list listener, which ends the one-shot request that getValnedorRecommendList
     * started.
     */
    private void setRecommendList(String targetUrl) {
        saveLocalLog("----setRecommendList----- ");
        if (connService != null) {
            connService.unregisterXTRcmdListener(xtRcmdListener);
        }
    }

    private void checkIsShowInvite() {
        saveLocalLog("---checkIsShowInvite---isNeed: " + InviteHelper.getInstance().isNeedShowInvite());
    }

    /**
     * Sub-tab 0 of the strategy fragment shows the strategy icon and the add button. Any other
     * sub-tab shows the shop icon and the child button. getStrategyTabIndex gives 0 until the
     * fragment is added.
     */
    private void refreshStrategyTab() {
        int tabIndex = getStrategyTabIndex();
        rbStrategy.setTabResource(tabIndex == 0 ? "strategy.json" : "shop.json");
        rbStrategy.playFocusAnimation();
        if (tabIndex == 0) {
            childModelBt.changeToAddState();
        } else {
            childModelBt.changeToChildState();
        }
    }

    /**
     * The answer arrives in showGiftPack, which then decides between the promo, ad and update
     * dialogs.
     */
    private void checkSVipGiftBannerValid(LifecycleOwner owner, String token) {
        saveLocalLog("----checkSVipGiftBannerValid----");
        homePresenter.loadGiftPack(token, owner);
    }

    /**
     * The dialog image comes from the gift's camp image. A click only jumps and reports when the
     * camp jump url is non-empty, and close does nothing.
     */
    private void showBeginnerCampDialog(ParentCardGiftEntity giftEntity, int fromType) {
        ActiveFrameXDialog dialog = ActiveFrameXDialog.getInstance(TextUtil.renderString(giftEntity.getCampImg()), true);
        dialog.setOnClickListen(new ActiveFrameXDialog.OnDialogListener() {
            @Override
            public void toActivePage() {
                if (TextUtil.isEmpty(giftEntity.getCampJumpUrl())) {
                    return;
                }
                EventLogReporter.getInstance().sendClickEvent("home_parent", "camp_pop", "button", "click");
                ParentHomeJumpUtils.openActivePage("home_parent", TextUtil.renderString(giftEntity.getCampJumpUrl()));
            }

            @Override
            public void close() {
            }
        });
        dialog.show(getSupportFragmentManager(), "BeginnerCampDialog");
        EventLogReporter.getInstance().sendExposePage("home_parent", "camp_pop");
    }

    /**
     * When the strategy fragment sits on a non-zero inner tab, the index goes to locateShopTab,
     * otherwise to locateStrategyTab. targetFType is cleared afterwards either way, so the same
     * request is not replayed.
     */
    private void locateStrategyTab(int tabIndex) {
        int strategyTabIndex = getStrategyTabIndex();
        saveLocalLog("---targetFragment---strategyTabIndex: " + strategyTabIndex);
        if (strategyTabIndex > 0) {
            if (strategyFragment != null) {
                strategyFragment.locateShopTab(tabIndex);
            }
        } else {
            if (strategyFragment != null) {
                strategyFragment.locateStrategyTab(tabIndex);
            }
        }
        saveLocalLog("---targetFragment---toStrategyPage---");
        targetFType = null;
    }

    /**
     * With no user attributes the dialog is always shown. The update is marked as shown in
     * TreeSetPrefs before it appears. The background stays dimmed until the dialog is dismissed,
     * and its experience button opens the growth tab.
     */
    private void showGrowthUpdateDialog(final boolean isGrowChange) {
        // old growth plan users out of the trial period don't get the update dialog
        if (userAttrEntity != null) {
            saveLocalLog(
                    "showGrowthUpdateDialog--->isOldUserAndPhaseMode = "
                            + GrowthJudgeUtil.isUpgradePhaseUser(userAttrEntity));
            if (!GrowthJudgeUtil.isUpgradePhaseUser(userAttrEntity) && userAttrEntity.getDays() > 0) {
                return;
            }
        }
        setPublicBackgroundAlpha();
        TreeSetPrefs.getInstance(this).setUpdateIsShow(true);
        GrowthUpdateDialog.newInstance(this, isGrowChange, new GrowthUpdateDialog.GrowthUpdateListener() {
            @Override
            public void onExperience() {
                checkGrowPlanAction();
            }

            @Override
            public void onDismiss() {
                setPublicBackgroundNormal();
            }
        }).show(getSupportFragmentManager(), "growthUpdateDialog");
    }

    /**
     * Only the strategy targets act here: moment picks sub-tab 2 and home picks 1. Off the
     * strategy tab it switches first and locates 200 ms later. For example, strategy_moment from
     * the mine tab calls toStrategyPage and then, after the delay, locateStrategyTab(2).
     */
    private void handleTargetFType(String target) {
        saveLocalLog("---targetFType: " + TextUtil.renderString(target));
        if (!TextUtil.isEmpty(target) && (target.equals(TARGET_STRATEGY_HOME) || target.equals(TARGET_STRATEGY_MOMENT))) {
            int tabIndex;
            if (target.equals(TARGET_STRATEGY_MOMENT)) {
                tabIndex = 2;
            } else {
                tabIndex = 1;
            }
            saveLocalLog("---toLocationStrategyTab---tanIndex: " + tabIndex);
            if (rbStrategy.getFocus()) {
                saveLocalLog("---toLocationStrategyTab---11---");
                locateStrategyTab(tabIndex);
            } else {
                saveLocalLog("---toLocationStrategyTab---22---");
                toStrategyPage();
                rootLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        locateStrategyTab(tabIndex);
                    }
                }, 200L);
            }
        }
    }

    /**
     * homeGuideView is bound from the layout. When it is null the guide step is skipped and the ad
     * load runs instead, so the start-up chain still goes on.
     */
    private void showHomeGuideView() {
        saveLocalLog("----showHomeGuideView----");
        if (homeGuideView != null) {
            saveLocalLog("----showHomeGuideView--11--");
            homeGuideView.show();
        } else {
            saveLocalLog("----showHomeGuideView--22--");
            getActiveAdData();
        }
    }

    /**
     * from only labels the log. The values seen are 1 refreshData, 2 resetData, 3 onDestroy and 4
     * onCreate, and each call clears the whole ParentChanConfig record.
     */
    private void cleanChanTopRecord(int from) {
        saveLocalLog("---cleanChanTopRecord---fromType: " + from);
        ParentChanConfig.getInstance().clear();
    }

    // activity pop-up, limited by the configured show days and interval
    private void showHomePopDialog(ParentHomeCardEntity homePopEntity) {
        if (homePopEntity == null) {
            return;
        }
        int popType = homePopEntity.getHomePopType();
        // The id, show days and interval of this entity are written to the store before canShow is
        // asked, so the decision uses this entity's limits. The first show time is stamped only
        // while it is still 0, and every dialog that passes adds one to the accumulated count.
        HomeActiveConfigStore.getInstance(ZalneNiaApplication.getInstance()).updateActiveId(homePopEntity.getId());
        HomeActiveConfigStore.getInstance(ZalneNiaApplication.getInstance()).saveShowNum(homePopEntity.getHomePopDay());
        HomeActiveConfigStore.getInstance(ZalneNiaApplication.getInstance()).saveShowInterval(homePopEntity.getHomePopInterval());
        if (!HomeActiveConfigStore.getInstance(ZalneNiaApplication.getInstance()).canShow()) {
            return;
        }
        if (HomeActiveConfigStore.getInstance(ZalneNiaApplication.getInstance()).getFirstShowTime() == 0L) {
            HomeActiveConfigStore.getInstance(ZalneNiaApplication.getInstance()).saveFirstShowTime();
        }
        HomeActiveConfigStore.getInstance(ZalneNiaApplication.getInstance()).increaseAccumulateShowNum();

        setPublicBackgroundAlpha();

        // popType 1 is the will-expire dialog, 2 the expired dialog, 3 or 4 the old-user expired
        // dialog and 5 the month card. The first three renew through the SVIP pay page, and the
        // month card opens the pay page with an empty type.
        if (popType == 1) {
            NewUserWillExpireDialog
                    .newInstance(
                            this,
                            homePopEntity,
                            new NewUserWillExpireDialog.DialogCallback() {
                                @Override
                                public void confirm() {
                                    ParentRouter.openPay("SVIP", "0");
                                }

                                @Override
                                public void dismiss() {
                                    setPublicBackgroundNormal();
                                }

                                @Override
                                public void close() {
                                }
                            })
                    .show(getFragmentManager(), "newUserWillExpireDialog");
        } else if (popType == 2) {
            NewUserExpiredDialog.newInstance(
                    this,
                    homePopEntity,
                    new NewUserExpiredDialog.Listener() {
                        @Override
                        public void onRenewClick() {
                            ParentRouter.openPay("SVIP", "0");
                        }

                        @Override
                        public void dismiss() {
                            setPublicBackgroundNormal();
                        }

                        @Override
                        public void close() {
                        }
                    }).show(getFragmentManager(), "newUserExpiredDialog");
        } else if (popType == 3 || popType == 4) {
            OldUserExpiredDialog.newInstance(
                    this,
                    homePopEntity,
                    new OldUserExpiredDialog.Listener() {
                        @Override
                        public void onRenew() {
                            ParentRouter.openPay("SVIP", "0");
                        }

                        @Override
                        public void dismiss() {
                            setPublicBackgroundNormal();
                        }

                        @Override
                        public void close() {
                        }
                    }).show(getFragmentManager(), "oldUserExpiredDialog");
        } else if (popType == 5) {
            FirstPurchaseMonthCardDialog.newInstance(homePopEntity, new FirstPurchaseMonthCardDialog.FirstPurchaseListener() {
                @Override
                public void onGetCoupons() {
                    ParentRouter.openPay("", "0");
                }

                @Override
                public void dismiss() {
                    setPublicBackgroundNormal();
                }

                @Override
                public void close() {
                }
            }).show(getSupportFragmentManager(), "monthCardDialog");
        }
    }

    private LoginUserInfo createLoginUserInfo() {
        return new LoginUserInfo();
    }

    /**
     * show and hide act only while canShowAppModeFloat is true, and hide also needs the home tab
     * focused. Each passes fromChildModel and its visibility to updateAppModelViewParams. Release
     * tells the growth map to drop its float only while the music service reports playing.
     */
    private void initFloatMusicViewListener() {
        mFloatMusicViewListener = new BaseParentMusicActivity.FloatMusicViewListener() {
            @Override
            public void onFloatViewRelease() {
                saveLocalLog("---FloatMusicViewListener---removeFloatView()---");
                notifyGrowthMapRemoveFloatView();
            }

            @Override
            public void hide() {
                saveLocalLog("---FloatMusicViewListener---hide()---mIsCanShowAppModeFloat: " + canShowAppModeFloat);
                if (!canShowAppModeFloat) {
                    return;
                }
                if (!rbEnlightenment.getFocus()) {
                    return;
                }
                updateAppModelViewParams(fromChildModel, false);
            }

            @Override
            public void show() {
                saveLocalLog("---FloatMusicViewListener---show()---mIsCanShowAppModeFloat: " + canShowAppModeFloat);
                if (!canShowAppModeFloat) {
                    return;
                }
                updateAppModelViewParams(fromChildModel, true);
            }
        };
    }

    /**
     * type 0 is the not-logged-in dialog and 1 the not-bound dialog. Bind and login send auth
     * requests with two different state strings, and onWxInfoEvent only forwards answers carrying
     * one of them.
     */
    private void showOpenMiniProgramDialog(int type, String linkA) {
        OpenMiniProgramFrameDialog.getInstance(ZalneNiaApplication.getInstance(), type, new OpenMiniProgramFrameDialog.OnDialogListener() {
            @Override
            public void toBind() {
                wxUtils.sendAuthRequest("wechat_sdk_bind_test");
            }

            @Override
            public void toCancel() {
                waitingWxLogin = false;
            }

            @Override
            public void toEnter() {
                enterMiniProgram(linkA);
            }

            @Override
            public void toLogin() {
                wxUtils.sendAuthRequest("wechat_sdk_login_test");
            }
        }).show(getFragmentManager(), "OpenMiniProgramFrameDialogParentClient");
    }

    /**
     * The order fixes the page index used by every setCurrentItem call: 0 home, 1 growth plan, 2
     * strategy, 3 mine. Each call builds new fragments and overwrites the fields.
     */
    private List<ParentBaseFragment> createHomeFragments() {
        List<ParentBaseFragment> fragments = new ArrayList<>();
        fragments.add(homeTabFragment = ParentHomeFragment.newInstance());
        fragments.add(growthPlanMapFragment = new GrowthPlanMapFragment());
        fragments.add(strategyFragment = ParentStrategyFragment.newInstance());
        fragments.add(mineFragment = new ParentMineFragment());
        return fragments;
    }

    /**
     * Only the ST_LAXIN type has a dialog. On success the user info is synced, the gift removed
     * and the ad list refreshed. A camp popup opened from the plate (fromType 2) refreshes the
     * template, while other gifts show a toast and the intro page. A repeat or any other code
     * removes the gift and syncs. A null result does nothing.
     */
    private void showPromoDialog(String promoType, ParentCardGiftEntity giftEntity, int fromType) {
        saveLocalLog("---showPromoDialog---promoType: " + TextUtil.renderString(promoType) + "---showFromType: " + fromType);
        if (TextUtil.isEmpty(promoType)) {
            return;
        }
        if (promoType.equals("ST_LAXIN")) {
            ReceiveVipDialog.newInstance(this, giftEntity, lifecycleOwner, new ReceiveVipDialog.ResultCallback() {
                @Override
                public void onResult(boolean success, ReceivePromoEntity resultEntity) {
                    if (resultEntity != null) {
                        if ("success".equals(resultEntity.getCode())) {
                            handler.sendEmptyMessage(MSG_SYNC_USER_INFO);
                            removeNewUserGiftPackage();
                            handler.sendEmptyMessage(MSG_REFRESH_AD_LIST);
                            if (giftEntity.isCampPopup()) {
                                if (fromType == 2) {
                                    refreshChanSiteTemplateData(1);
                                }
                            } else {
                                ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), TextUtil.renderString(resultEntity.getMsg()));
                                toNewUserIntroduceH5Page(AppUrls.promoUrl);
                            }
                        } else if ("repeat".equals(resultEntity.getCode())) {
                            removeNewUserGiftPackage();
                            handler.sendEmptyMessage(MSG_SYNC_USER_INFO);
                            refreshChanSiteTemplateData(2);
                        } else {
                            removeNewUserGiftPackage();
                            handler.sendEmptyMessage(MSG_SYNC_USER_INFO);
                            refreshChanSiteTemplateData(3);
                        }
                    }
                }

                @Override
                public void close() {
                    // Only the auto-shown promo (fromType 1) acts on close. It moves the gift to
                    // the home tab's corner spot, then offers any stored update.
                    if (fromType != 1) {
                        return;
                    }
                    toShrinkInGoldSteen(promoType, giftEntity, null, 0);
                    checkIsShowAppUpgrade();
                }
            }).show(getFragmentManager(), "ReceiveVipDialog");
        }
    }

    /**
     * The ad-close callback marks the ad as skipped only while the mine tab is shown. A tip while
     * resumed with isNeedFreshNow posts the ad and reset messages 200 ms later. Any other tip only
     * sets needRefresh for the next onResume.
     */
    private void initServiceExceptionTipListener() {
        mServiceExceptionTipListener = new BaseActivity.ServiceExceptionTipListener() {
            @Override
            public void onAdDialogClose() {
                saveLocalLog("家长中心-有弹窗-关闭广告弹窗");
                if (rbMine.getFocus() && mineFragment != null) {
                    mineFragment.markAdSkipped();
                }
            }

            @Override
            public void onReceiveTip(boolean isNeedFreshNow) {
                saveLocalLog("----receiveTip---receive---isNeedFreshNow: " + isNeedFreshNow);
                saveLocalLog("----receiveTip---receive---mIsOnResume: " + mIsOnResume);
                if (mIsOnResume) {
                    if (isNeedFreshNow) {
                        handler.sendEmptyMessageDelayed(MSG_ACTIVE_AD_DATA, 200L);
                        handler.sendEmptyMessageDelayed(MSG_RESET_DATA, 200L);
                        needRefresh = false;
                    } else {
                        needRefresh = true;
                    }
                } else {
                    needRefresh = true;
                }
            }
        };
    }

    /**
     * The question dialog routes its choice to handleQuestionAction. Its VIP and login requests go
     * to the member expired dialog and the login flow.
     */
    private void showPublishDialog() {
        QuestionDialog questionDialog = QuestionDialog.newInstance();
        questionDialog.setListener(new QuestionDialog.QuestionDialogListener() {
            @Override
            public void onActionSelected(int type, QuestionContentEntity questionContentEntity) {
                handleQuestionAction(type, questionContentEntity);
            }

            @Override
            public void onVipRequired(int type) {
                showMemberExpired(currentPage, false, null);
            }

            @Override
            public void goLogin() {
                loginProAction("");
            }
        });
        questionDialog.show(getSupportFragmentManager(), "publishDialog");
    }

    /**
     * Loads only on the home tab; elsewhere it sets needRefreshAdListData and toHomeTab2 calls it
     * again. Logged-in users get ads and gift pack together, answered in showGiftPack. Others get
     * only the active config with type 1, answered in showAdConfig.
     */
    private void getActiveAdData() {
        saveLocalLog("---getActiveAdData---mIsNeedRefreshAdListData: " + needRefreshAdListData);
        saveLocalLog("---getActiveAdData---fromChildModel: " + fromChildModel + "--ParentHasShowAd=="
                + SysConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).isAdDialogShowChild());
        HomeRadioV2Button button = rbEnlightenment;
        if (button != null && !button.getFocus()) {
            // postponed until the home tab is shown again
            needRefreshAdListData = true;
            saveLocalLog("---getActiveAdData---!rbEnlightenment.getFocus()---");
            return;
        }
        saveLocalLog("---getActiveAdData---final---");
        // Cleared before the request, so getAdConfig and getHomeAdConfig return null until the
        // presenter answers.
        adConfigEntity = null;
        needRefreshAdListData = false;
        if (isLogin()) {
            homePresenter.loadUserAdOrGiftPack(lifecycleOwner, getToken());
        } else {
            homePresenter.loadActiveConfig(lifecycleOwner, getToken(), 1);
        }
    }

    private void showReceiveSVipSuccessDialog(ReceiveSvipEntity entity) {
        saveLocalLog("---showReceiveSVipSuccessDialog---");
        ParentSVipHintSuccessDialog.getInstance(ZalneNiaApplication.getInstance(), entity)
                .showNow(getSupportFragmentManager(), "ReceiveSVipSuccessDialog");
    }

    /**
     * A cached cover for the day is shown directly. Otherwise, with the service bound, a one-shot
     * listener is registered and the recommend list requested. Without the service nothing
     * happens.
     */
    private void getValnedorRecommendList() {
        saveLocalLog("---getValnedorRecommendList---");
        String cover = XuntingPrefs.getInstance().getDailyValue();
        if (TextUtils.isEmpty(cover)) {
            saveLocalLog("----getValnedorRecommendList----- 本地没有对应cover，请求之");
            if (connService != null) {
                saveLocalLog("---getValnedorRecommendListFirstEntity---");
                connService.registerXTRcmdListener(xtRcmdListener);
                connService.loadXunTingRecommend();
            }
        } else {
            saveLocalLog("----getValnedorRecommendList----- 本地有对应cover，显示之");
            setRecommendList(cover);
        }
    }

    /**
     * Shown with showNow, so the dialog is added at once rather than queued. The learn-more page
     * returns under request code 105, which onActivityResult does not handle.
     */
    private void showSVipHintDialog(int type, BindUserInfo userInfo, String hintData) {
        saveLocalLog("---showSVipHintDialog---type: " + type);
        ParentSVipHintDialog dialog = ParentSVipHintDialog.getInstance(ZalneNiaApplication.getInstance(), type, userInfo, hintData);
        dialog.setOnClickListen(new ParentSVipHintDialog.OnDialogListener() {
            @Override
            public void goLogin() {
                loginProAction("89");
            }

            @Override
            public void toLearnMoreAbout() {
                ARouter.getInstance().build("/activity/braterio/introduce/video")
                        .navigation(ParentClientHomeActivity.this, 105);
            }

            @Override
            public void toUpgrade(boolean isCustomSvip) {
                upgradeVip();
            }

            @Override
            public void close() {
            }
        });
        dialog.showNow(getSupportFragmentManager(), "SVipLoginHintDialog");
    }

    /**
     * Returns 0, the strategy sub-tab, while the fragment is null or not yet added, otherwise its
     * current inner tab.
     */
    private int getStrategyTabIndex() {
        if (strategyFragment == null) {
            return 0;
        }
        if (!strategyFragment.isAdded()) {
            return 0;
        }
        return strategyFragment.getCurrentTabPosition();
    }

    /**
     * Reuses the inherited helper or creates one, turns off its home-data refresh and installs a
     * finish callback that pushes the new VIP state to the home tab.
     */
    private void syncUserInfo() {
        saveLocalLog("---syncUserInfo---");
        if (syncInfoUtils != null) {
            syncInfoUtils.setNeedFreshHomeData(false);
        } else {
            syncInfoUtils = new LoginSyncHelper(this);
            syncInfoUtils.setNeedFreshHomeData(false);
        }
        syncInfoUtils.setSyncCallback(new LoginSyncHelper.SyncFinishedCallback() {
            @Override
            public void onSyncFinished() {
                saveLocalLog("---syncUserInfo---vipStateChange---");
                notifyHomeTabVipState();
            }
        });
    }

    /**
     * Loads attributes only for a logged-in user. The answer replaces userAttrEntity through
     * showUserAttr.
     */
    private void checkFreshUserAttr() {
        if (homePresenter == null) {
            return;
        }
        if (isLogin()) {
            homePresenter.loadUserAttr(lifecycleOwner);
        }
    }

    /**
     * Growth plan: when its tab is already shown only the map resets, otherwise the page switches
     * and the map resets. Strategy and mine targets first let a focused growth map redraw.
     * active_skip_strategy_moment is rewritten to strategy_moment before locating.
     */
    private void handleNewIntentTarget() {
        saveLocalLog("---targetFragment---");
        if (TextUtils.isEmpty(targetFType)) {
            return;
        }
        if (targetFType.equals(TARGET_PLAN)) {
            if (rbExpand.getFocus()) {
                resetGrowthTreeMapData();
                return;
            }
            toExpandPage();
            resetGrowthTreeMapData();
            saveLocalLog("---targetFragment---toExpandPage---");
            targetFType = null;
        } else if (targetFType.equals(TARGET_STRATEGY_HOME) || targetFType.equals(TARGET_STRATEGY_MOMENT)) {
            checkGrowthMapNeedRefreshDelay();
            toLocationStrategyTab(targetFType);
        } else if (targetFType.equals(TARGET_STRATEGY_MINE)) {
            checkGrowthMapNeedRefreshDelay();
            toMinePage();
        } else if (targetFType.equals(TARGET_ACTIVE_SKIP_STRATEGY_MOMENT)) {
            checkGrowthMapNeedRefreshDelay();
            targetFType = TARGET_STRATEGY_MOMENT;
            toLocationStrategyTab(TARGET_STRATEGY_MOMENT);
        }
    }

    /**
     * Picks the baby info step from the active child's stored expose and click steps. Expose 1
     * gives step 1, and expose 2 gives step 3 when click is 2, otherwise step 2. For example,
     * expose 2 with click 1 opens step 2. Expose 0 or 3 and above goes to the growth tab. Results
     * return under 10031.
     */
    private void handlerGrowNewUserNext(UserAttrEntity userAttrEntity) {
        saveLocalLog("----handlerGrowNewUserNext----");
        GreenChildEntity defaultChild = ChildInfoDbManager.getInstance().findActiveChild(TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getUtag());
        String childId = defaultChild != null ? defaultChild.getChdId() : "";
        saveLocalLog("----handlerGrowNewUserNext---childId: " + childId);
        int lastExposeStep = GrowthJudgeUtil.getExposeStep(childId);
        saveLocalLog("----handlerGrowNewUserNext---lastExposeStep: " + lastExposeStep);
        int lastClickStep = GrowthJudgeUtil.getClickStep(childId);
        saveLocalLog("----handlerGrowNewUserNext---lastClickStep: " + lastClickStep);

        int tempPhaseNo = userAttrEntity.getPhaseNo();
        int tempLevel = userAttrEntity.getPhaseLevel();
        if (lastExposeStep > 0 && lastExposeStep < 3) {
            int tempStep = lastExposeStep == 2 ? (lastClickStep == 2 ? 3 : 2) : 1;
            saveLocalLog("----handlerGrowNewUserNext---tempStep: " + tempStep);
            saveLocalLog("----handlerGrowNewUserNext---tempPhaseNo: " + tempPhaseNo);
            saveLocalLog("----handlerGrowNewUserNext---tempLevel: " + tempLevel);
            ParentRouter.openNewRefineBabyInfo(this, currentPage, 1, tempStep, tempPhaseNo, tempLevel, null, 10031);
        } else {
            saveLocalLog("----handlerGrowNewUserNext---toExpandPage--");
            toExpandPage();
        }
    }

    /**
     * No-op when the growth plan tab already has focus. It sets isGrowthPlanTab, which drives the
     * float rules and isGrowthPlanTab.
     */
    private void toExpandPage() {
        // Besides switching tabs, it posts the float show and default-button restore messages,
        // marks the page as the growth tab and reports the tree click.
        if (!rbExpand.getFocus()) {
            isGrowthPlanTab = true;
            canShowAppModeFloat = false;
            setFloatViewLimitShow(false);
            handler.sendEmptyMessage(MSG_SHOW_MUSIC_FLOAT);
            handler.sendEmptyMessage(MSG_RESTORE_DEFAULT_RADIO);
            rbEnlightenment.resetFocus("首页");
            rbExpand.playFocusAnimation();
            rbStrategy.resetFocus();
            rbMine.resetFocus();
            viewPager.setCurrentItem(1, false);
            hideAppModelView();
            StatusBarUtil.setStatusBarLightMode(this, true);
            onPlateClickEvent("tree");
            childModelBt.changeToChildState();
        }
    }

    private void hideGrowthMapLevelCompleteDialog() {
        saveLocalLog("---hideGrowthMapLevelCompleteDialog---");
        if (growthPlanMapFragment != null) {
            saveLocalLog("---hideGrowthMapLevelCompleteDialog---11---");
            growthPlanMapFragment.hideLevelCompleteDialog();
        }
    }

    /**
     * No-op when the home tab is already focused. After switching, a pending content model reset
     * runs first. Then a pending ad reload wins over a stored gift pack, and the gift pack is
     * replayed only when no reload is pending.
     */
    private void toHomeTab() {
        saveLocalLog("--toHomeTab()---");
        if (!rbEnlightenment.getFocus()) {
            StatusBarUtil.setStatusBarLightMode(this, true);
            rbEnlightenment.focus("首页");
            rbExpand.resetFocus();
            rbStrategy.resetFocus();
            rbMine.resetFocus();
            viewPager.setCurrentItem(0, false);
            canShowAppModeFloat = true;
            isGrowthPlanTab = false;
            showAppModelView(fromChildModel);
            setFloatViewLimitShow(false);
            handler.sendEmptyMessage(MSG_SHOW_MUSIC_FLOAT);
            if (needResetEnlightenment) {
                resetEnlightenmentData();
                needResetEnlightenment = false;
            }
            saveLocalLog("---rbEnlightenment.getFocus()--mIsNeedRefreshAdListData: " + needRefreshAdListData +
                    "---mIsNeedShowAdOrGift: " + needShowAdOrGift);
            if (needRefreshAdListData) {
                getActiveAdData();
            } else if (needShowAdOrGift) {
                needShowAdOrGift = false;
                if (giftPackEntity != null) {
                    showActiveGiftCallback(giftPackEntity);
                }
            }
            childModelBt.changeToChildState();
        }
    }

    /**
     * Link results come back here: mini program links go through the login check, a tree test
     * releases the music float before opening, and an expired popup shows the member dialog.
     */
    private void initLinkEventListener() {
        linkEventHelper.setOnLinkEventInActivityListener(new LinkHandler.OnLinkEventListener() {
            @Override
            public void onMiniProgram(String linkA) {
                loginAndEnterMiniProgram(linkA);
            }

            @Override
            public void onLoginRequired() {
                loginProAction("");
            }

            @Override
            public void onTreeTest(String linkA) {
                sendReleaseMusicFloatBroadcast();
                ParentRouter.openTestGameCustomer("home_parent", true);
            }

            @Override
            public void onPopExpired() {
                showMemberExpired(currentPage, false, null);
            }

            @Override
            public void onGrowthTree() {
            }
        });
    }

    /**
     * Same mapping and 200 ms delay as handleTargetFType, but target must be non-null because
     * equals is called on it directly.
     */
    private void toLocationStrategyTab(String target) {
        saveLocalLog("---toLocationStrategyTab---strategyTabIndex: " + target);
        int tabIndex;
        if (target.equals(TARGET_STRATEGY_MOMENT)) {
            tabIndex = 2;
        } else {
            tabIndex = 1;
        }
        saveLocalLog("---toLocationStrategyTab---tanIndex: " + tabIndex);
        if (rbStrategy.getFocus()) {
            saveLocalLog("---toLocationStrategyTab---11--");
            locateStrategyTab(tabIndex);
        } else {
            saveLocalLog("---toLocationStrategyTab---22--");
            toStrategyPage();
            rootLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    locateStrategyTab(tabIndex);
                }
            }, 200L);
        }
    }

    /**
     * Has a side effect: hands the config to the dialog manager, which fills its queue. The queued
     * count is returned and saved as whether parent ad dialogs are showing. Callers depend on this
     * queue being filled before tryShowNext.
     */
    private int isAdListToShowSize(AdConfigEntity adConfigEntity) {
        if (adConfigEntity == null) {
            return 0;
        }
        homeDialogManager.showAdConfig(adConfigEntity, false);
        int size = homeDialogManager == null ? 0 : homeDialogManager.getQueuedCount();
        saveLocalLog("---isAdListToShowSize---getDialogQueueSize: " + size);
        SysConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).setAdDialogShowParent(size > 0);
        return size;
    }

    /**
     * Same mapping as toLocationStrategyTab, but it locates at once after switching, with no
     * delay.
     */
    private void toLocationStrategyTabNow(String target) {
        saveLocalLog("---toLocationStrategyTab---strategyTabIndex: " + target);
        int tabIndex;
        if (target.equals(TARGET_STRATEGY_MOMENT)) {
            tabIndex = 2;
        } else {
            tabIndex = 1;
        }
        saveLocalLog("---toLocationStrategyTab---tanIndex: " + tabIndex);
        if (rbStrategy.getFocus()) {
            locateStrategyTab(tabIndex);
        } else {
            toStrategyPage();
            locateStrategyTab(tabIndex);
        }
    }

    private boolean isChanTopRecorded(String id) {
        return ParentChanConfig.getInstance().readBoolean(TextUtil.renderString(id));
    }

    /**
     * Without a network only a toast is shown. The login listener enters on either login callback.
     * waitingWxLogin is set before the choice: logged out opens dialog 0, logged in without bound
     * info opens dialog 1, and otherwise the mini program opens at once.
     */
    private void loginAndEnterMiniProgram(String linkA) {
        if (!NetworkUtil.isConnected(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        syncInfoUtils.setLoginListener(new LoginSyncHelper.LoginView() {
            @Override
            public void onLoginInfo(LoginUserInfo userInfo) {
                setMineUserInfo(userInfo.getBindUserInfo());
                enterMiniProgram(linkA);
            }

            @Override
            public void loginSuccess(LoginUserInfo userInfo) {
                setMineUserInfo(userInfo.getBindUserInfo());
                enterMiniProgram(linkA);
            }

            @Override
            public void onChildChanged(ChildInfo childInfo) {
            }

            @Override
            public void onSettingLoaded(SettingEntity settingEntity) {
            }

            @Override
            public void vipSuccess() {
            }
        });
        waitingWxLogin = true;
        // The bound WeChat account, as the last user-info sync saved it.
        setMineUserInfo(VipManager.getInstance().getUserInfo());
        if (!isLogin()) {
            showOpenMiniProgramDialog(0, linkA);
        } else if (mineUserInfo == null) {
            showOpenMiniProgramDialog(1, linkA);
        } else {
            enterMiniProgram(linkA);
        }
    }

    private void toNewUserIntroduceH5Page(String url) {
        saveLocalLog("---toNewUserIntroduceH5Page---url: " + TextUtil.renderString(url));
        ParentRouter.openActiveWithResult(this, url);
    }

    /**
     * The flag is cleared after the first open, so when both login callbacks fire for one login
     * the mini program opens only once.
     */
    private void enterMiniProgram(String linkA) {
        if (waitingWxLogin) {
            wxUtils.openMiniProgramWithPath(getToken(), linkA);
            waitingWxLogin = false;
        }
    }

    private boolean isGrowthMapReady() {
        return growthPlanMapFragment != null && growthPlanMapFragment.hasLessonList();
    }

    /**
     * type 1 publishes a moment, 2 a strategy, 3 a QA post with the chosen question (entity must
     * be non-null) and 4 an empty QA post. Other values do nothing.
     */
    private void handleQuestionAction(int type, QuestionContentEntity entity) {
        switch (type) {
            case 1:
                ParentRouter.openMomentPublishFrom(this, fromPage);
                break;
            case 2:
                ParentRouter.openStrategyPublish(this, "");
                break;
            case 3:
                ParentRouter.openQaPublicWithQuestion(this, false, entity.getId(), entity.getContent());
                break;
            case 4:
                ParentRouter.openQaPublicWithQuestion(this, false, null, null);
                break;
            default:
                break;
        }
    }

    private boolean isMusicFloatRunning() {
        return connService != null && connService.isPlaying();
    }

    /**
     * Off the home tab it marks an ad reload as pending and returns false, so callers go to
     * getActiveAdData, which also defers. On the home tab it returns the store's
     * isParentHomeGuideShown, and true leads callers to showHomeGuideView.
     */
    private boolean isNeedShowHomeGuide() {
        HomeRadioV2Button button = rbEnlightenment;
        if (button != null && !button.getFocus()) {
            needRefreshAdListData = true;
            saveLocalLog("---isNeedShowHomeGuide---!rbEnlightenment.getFocus()---");
            return false;
        }
        return ParentGuideConfigStore.getInstance().isParentHomeGuideShown();
    }

    /**
     * A null platform or bitmap ends the share silently. The image also serves as its own
     * thumbnail, and only a successful share reports to the server.
     */
    private void toShareImgAction(SHARE_MEDIA shareMedia, Bitmap bitmap, ReportShareEntity shareParam) {
        saveLocalLog("---toShareImgAction----");
        if (shareMedia == null) {
            return;
        }
        if (bitmap == null) {
            return;
        }

        UMImage umImage = new UMImage(ZalneNiaApplication.getInstance(), bitmap);
        umImage.setThumb(umImage);
        new ShareHelper().shareImage(this, shareMedia, "分享一张图片", umImage, new UMShareListener() {
            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                saveLocalLog("分享已取消");
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                saveLocalLog("分享失败");
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                saveLocalLog("分享成功");
                reportGrowthShare(shareParam);
            }

            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }
        });
    }

    /**
     * True only for the exact extra "vip". showNewUserGiftDialogV2 empties vipState, so this turns
     * false after the first offer.
     */
    private boolean isVipAction() {
        return TextUtils.equals("vip", vipState);
    }

    /**
     * Stores the gift and package on this activity, then asks the home fragment to show them in
     * its corner ad spot. fromPageType is passed through unchanged.
     */
    private void toShrinkInGoldSteen(String promoType, ParentCardGiftEntity giftEntity, CardPackageInfoEntity packageInfoEntity, int fromPageType) {
        saveLocalLog("---toShrinkInGoldSteen---11---promoType: " + promoType);
        this.cardGiftEntity = giftEntity;
        this.cardPackageInfoEntity = packageInfoEntity;
        if (homeTabFragment != null) {
            homeTabFragment.toShowNewUserHomeRightTopAdLocation(promoType, giftEntity, packageInfoEntity, fromPageType);
        }
    }

    /**
     * Only the page, the home_parent source and the action slot carry values. Every other report
     * field is sent empty.
     */
    private void onPlateClickEvent(String action) {
        AnalyticsEvents.reportChannelEvent(TextUtil.renderString(fromPage), "home_parent", "", "", "", action, "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", "");
    }

    /**
     * An empty gift is never a promo. Otherwise only the type ST_LAXIN counts.
     */
    private boolean isNewUserPromo(ParentCardGiftEntity giftEntity) {
        if (isGiftEmpty(giftEntity)) {
            return false;
        }
        return "ST_LAXIN".equals(TextUtil.renderString(giftEntity.getType()));
    }

    /**
     * Does nothing when the strategy tab is already focused. The button icon and the child or add
     * button state follow the fragment's inner tab through refreshStrategyTab.
     */
    private void toStrategyPage() {
        saveLocalLog("---toStrategyPage()--");
        if (!rbStrategy.getFocus()) {
            isGrowthPlanTab = false;
            canShowAppModeFloat = false;
            handler.sendEmptyMessage(MSG_RESTORE_DEFAULT_RADIO);
            rbEnlightenment.resetFocus("首页");
            rbExpand.resetFocus();
            refreshStrategyTab();
            rbMine.resetFocus();
            viewPager.setCurrentItem(2, false);
            hideAppModelView();
            StatusBarUtil.setStatusBarLightMode(this, true);
        }
    }

    private boolean isGiftEmpty(ParentCardGiftEntity cardGiftEntity) {
        return cardGiftEntity == null || TextUtil.isEmpty(cardGiftEntity.getType());
    }

    /**
     * Unlike the other switches it has no focus guard, and it calls mineFragment directly, so
     * initData must already have built the pages.
     */
    private void toMinePage() {
        handler.sendEmptyMessage(MSG_RESTORE_DEFAULT_RADIO);
        rbEnlightenment.resetFocus("首页");
        mineFragment.scrollToSettingsWhenReady();
        rbExpand.resetFocus();
        rbStrategy.resetFocus();
        rbMine.playFocusAnimation();
        viewPager.setCurrentItem(3, false);
        setFloatViewLimitShow(false);
        hideAppModelView();
        EventLogReporter.getInstance().sendExposePage("", "set");
        childModelBt.changeToChildState();
    }

    private boolean isChanClass(String type) {
        return "chan_class".equals(type);
    }

    /**
     * Cancel sets the persistent cancel flag, so checkIsShowAppUpgrade stops offering later
     * updates, and drops the stored entity. For a forced update (1), getAppUpdateInfoCallBack
     * skipped the guide and ads, so cancel resumes that chain here.
     */
    private void showAppUpgradeDialog(String desc, int showForced, String url, String code) {
        UpgradeDialog.newInstance(ZalneNiaApplication.getInstance(), showForced, desc, url, code,
                new UpgradeDialog.UpgradeListener() {
                    @Override
                    public void onPermissionRequired() {
                        toRequestApkPermission();
                    }

                    @Override
                    public void onDownloadFinished() {
                        allFinish();
                    }

                    @Override
                    public void onCancel() {
                        SysConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).setAppUpgradeCancel(true);
                        appUpdateEntity = null;
                        if (showForced == 1) {
                            if (isNeedShowHomeGuide()) {
                                showHomeGuideView();
                            } else {
                                getActiveAdData();
                            }
                        }
                    }

                    @Override
                    public void onConfirm() {
                    }

                    @Override
                    public void onDismiss() {
                    }
                }).show(getSupportFragmentManager(), "appUpgradeDialog");
    }

    private boolean isChanRecommend(String type) {
        return "chan_recommend".equals(TextUtil.renderString(type));
    }

    /**
     * Skipped once the activity is destroyed or while there is no sync helper. A null entity, as
     * from onRefresh2, skips the success dialog but still resets every tab.
     */
    private void updateUserInfoByReceiveSVip(ReceiveSvipEntity receiveSvipEntity) {
        saveLocalLog("---updateUserInfo----byReceiveSVip---");
        if (isDestroyed()) {
            return;
        }
        if (syncInfoUtils == null) {
            return;
        }
        // loadAccountInfo returns the same helper, so the bind callback is attached to it. The
        // error callback does nothing, leaving the tabs as they were.
        syncInfoUtils.loadAccountInfo().setBindCallback(new LoginSyncHelper.BindCallback() {
            @Override
            public void onBindSuccess(BindUserInfo userInfo) {
                saveLocalLog("---updateUserInfo---InfoCallBack---userInfo=" +
                        (userInfo != null ? GsonUtils.toJson(userInfo) : ""));
                if (receiveSvipEntity != null) {
                    showReceiveSVipSuccessDialog(receiveSvipEntity);
                }
                resetData();
            }

            @Override
            public void error() {
            }
        });
    }

    private void notifyGrowthMapChangeChild() {
        saveLocalLog("---notifyGrowthMapChangeChild---");
        if (growthPlanMapFragment != null) {
            saveLocalLog("---notifyGrowthMapChangeChild---11---");
            growthPlanMapFragment.notifyGrowthMapChangeChild();
        }
    }

    /**
     * A null bind info clears the field, which loginAndEnterMiniProgram then reads as not bound.
     */
    private void setMineUserInfo(BindUserInfo bindUserInfo) {
        mineUserInfo = null;
        if (bindUserInfo != null) {
            mineUserInfo = bindUserInfo.getMine();
        }
    }

    /**
     * Acts only while the music service reports playing. The map is then told to remove its float
     * view, with argument 0.
     */
    private void notifyGrowthMapRemoveFloatView() {
        saveLocalLog("---notifyGrowthMapRemoveFloatView---isMusicFloatRunning(): " + isMusicFloatRunning());
        if (isMusicFloatRunning() && growthPlanMapFragment != null) {
            saveLocalLog("---notifyGrowthMapRemoveFloatView---11---");
            growthPlanMapFragment.notifyGrowthMapRemoveFloatView(0);
        }
    }

    private void notifyGrowthMapShowTwistedEggGuide() {
        saveLocalLog("---notifyGrowthMapShowTwistedEggGuide---");
        if (growthPlanMapFragment != null) {
            saveLocalLog("---notifyGrowthMapShowTwistedEggGuide---11---");
            growthPlanMapFragment.notifyGrowthMapShowTwistedEggGuide();
        }
    }

    private void notifyHomeFragmentShowStep(String tempType) {
        saveLocalLog("----notifyHomeFragmentShowStep----tempType: " + tempType);
        if (homeTabFragment != null) {
            homeTabFragment.notifyHomeFragmentShowStep(tempType);
        }
    }

    private void notifyHomeTabVipState() {
        saveLocalLog("----notifyHomeTabVipState--11---");
        if (homeTabFragment != null) {
            homeTabFragment.notifyHomeTabVipState();
        }
    }

    /**
     * Only a successful result makes the growth map refresh its coin count. Errors go to the
     * observer's default handling only.
     */
    private void reportGrowthShare(ReportShareEntity shareEntity) {
        RetrofitManager.getInstance().reportGrowthShare(shareEntity, new ZalneniaObserver<HttpResult<ReportShareResultEntity>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(HttpResult<ReportShareResultEntity> reportShareResultEntityHttpResult) {
                super.onNext(reportShareResultEntityHttpResult);
                if (reportShareResultEntityHttpResult.isSuccess()) {
                    saveLocalLog("---上报分享level计划完成成功---");
                    if (growthPlanMapFragment != null) {
                        growthPlanMapFragment.notifyFreshCoinCount();
                    }
                }
            }
        }, lifecycleOwner);
    }

    // handles the payload of a push notification that opened this page
    private void pushManager() {
        saveLocalLog("---pushManager()---");
        try {
            // The full push entity wins over the bare extras when both are set. Type h5, in any
            // letter case, opens the url through UrlRouter. The second type is matched exactly and
            // opens the shop page with the url. Other types do nothing.
            if (pushManagerEntity != null || nExtrasBean != null) {
                PushManagerEntity.NExtrasBean extras;
                if (pushManagerEntity == null) {
                    extras = nExtrasBean;
                } else {
                    extras = pushManagerEntity.getN_extras();
                }
                if (extras == null) {
                    return;
                }
                saveLocalLog("---pushManager--n_extras != null---");
                String type = extras.getType();
                if (TextUtil.isEmpty(type)) {
                    return;
                }
                saveLocalLog("---pushManager--n_type：" + type);
                if (type.equalsIgnoreCase("h5")) {
                    saveLocalLog("---pushManager--n_extras.getType()==H5---");
                    saveLocalLog("---pushManager--n_extras.getUrl(): " + TextUtil.renderString(extras.getUrl()));
                    UrlRouter.openPage(currentPage, extras.getUrl());
                } else if (extras.getType().equals("youzan")) {
                    ARouter.getInstance().build("/activity/youzan/shop").withString("shopUrl", extras.getUrl()).navigation();
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void showNoGift() {
        saveLocalLog("---removeNewUserGiftDialog---");
        removeNewUserGiftPackage();
    }

    @Override
    public boolean isGrowthPlanTab() {
        saveLocalLog("---renderIsGrowthPlanTab---mIsGrowthPlanTab: " + isGrowthPlanTab);
        return isGrowthPlanTab;
    }

    /**
     * Switches to the growth plan tab unless it is already shown.
     */
    @Override
    public void showEmptyState() {
        if (rbExpand.getFocus()) {
            return;
        }
        saveLocalLog("---toGrowthMap----");
        toExpandPage();
    }

    /**
     * A stored setting is used only when its info string is non-empty. Otherwise the base class's
     * default entity is returned.
     */
    @Override
    public SettingEntity getSetting() {
        SettingEntity settingEntity = querySettingInfoDb();
        if (settingEntity != null && !TextUtils.isEmpty(settingEntity.getSettingInfo())) {
            saveLocalLog("---getSettingInfoDb()---settingEntity---");
            return settingEntity;
        }
        saveLocalLog("---getSettingInfoDb()---getDefaultSettingEntity---");
        return getDefaultSettingEntity();
    }

    /**
     * Opens the baby info page 200 ms later with fromType 0 and level 1. Its result returns under
     * 10031 and is handled in onActivityResult.
     */
    @Override
    public void openBabyInfoStep(int step, int currentPhaseNo) {
        saveLocalLog("---toRefineBabyInfo---step: " + step + "--currentPhaseNo: " + currentPhaseNo);
        rootLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                ParentRouter.openNewRefineBabyInfo(ParentClientHomeActivity.this, currentPage, 0,
                        step, currentPhaseNo, 1, null, 10031);
            }
        }, 200L);
    }

    /**
     * A null pack marks the update as shown, ends the first-run state and offers any stored
     * update. A pack arriving off the home tab is stored for toHomeTab. On the home tab it is
     * handled at once by showActiveGiftCallback.
     */
    @Override
    public void showGiftPack(ParentGiftPackEntity giftPackEntity) {
        saveLocalLog("---getActiveAdConfigCallBack---v2----");
        if (giftPackEntity == null) {
            this.giftPackEntity = null;
            saveLocalLog("---getActiveAdConfigCallBack---v2----非强制升级---");
            TreeSetPrefs.getInstance(this).setUpdateIsShow(true);
            GuidePrefs.getInstance(application).setFirstRun(false);
            checkIsShowAppUpgrade();
        } else {
            HomeRadioV2Button button = rbEnlightenment;
            if (button != null && !button.getFocus()) {
                // shown later, when the home tab gets the focus
                needShowAdOrGift = true;
                this.giftPackEntity = giftPackEntity;
                return;
            }
            showActiveGiftCallback(giftPackEntity);
        }
    }

    @Override
    public void showEmptyView() {
        saveLocalLog("----onStrategyCheckVipValid----");
        showMemberExpired(currentPage, false, null);
    }

    /**
     * When the guide ends, the home fragment gets step "0" and then the VIP dialog or the ad load
     * runs. A scroll to step 2 sends the day key, and any other step sends the playlist key.
     * Without a guide view only the VIP dialog can follow.
     */
    @Override
    public void showCardList(int marginTop, List<ParentHomeEntity> entities) {
        saveLocalLog("---notifyShowParentHomeGuideView---marginTop: " + marginTop);
        if (homeGuideView != null) {
            homeGuideView.showGuideStep(marginTop, entities);
            homeGuideView.setOnGuideCompleteListener(new ParentHomeGuideView.OnEndListener() {
                @Override
                public void onEnd() {
                    saveLocalLog("---notifyShowParentHomeGuideView---onEnd--");
                    notifyHomeFragmentShowStep("0");
                    if (isVipAction()) {
                        showNewUserGiftDialogV2();
                    } else {
                        getActiveAdData();
                    }
                }

                @Override
                public void onScrollToStep(int step) {
                    notifyHomeFragmentShowStep(step == 2 ? "home_day_rcmd" : "home_playlist_rcmd");
                }
            });
        } else if (isVipAction()) {
            showNewUserGiftDialogV2();
        }
    }

    @Override
    public void showMessage(String linkA) {
        loginAndEnterMiniProgram(linkA);
    }

    @Override
    public void openLoginPage() {
        loginProAction("");
    }

    /**
     * True only while playing from source type XT with view source 21, the same case
     * checkIsChangeValnedorPlatePlayState passes through.
     */
    @Override
    public boolean isCardEnabled() {
        if (connService == null) {
            return false;
        }
        return connService.isPlaying()
                && TextUtils.equals(connService.getSourceType(), "XT")
                && connService.getViewSource() == 21
                && connService.isPlaying();
    }

    /**
     * True only after a background return with a refresh still pending; isNetworkAvailable
     * applies the same test.
     */
    @Override
    public boolean canShowGuide() {
        saveLocalLog("---isHomeReset()---mIsBgRecover: " + isBgRecover);
        saveLocalLog("---isHomeReset()---mIsNeedRefresh: " + needRefresh);
        return isBgRecover && needRefresh;
    }

    /**
     * True when at least one play record exists for the current content model. The query is
     * limited to one row.
     */
    @Override
    public boolean isPopupShown() {
        List<GreenPlayRecord> records = queryPlayRecordLimitByUtag(getContentModel(), 1);
        return records != null && !records.isEmpty();
    }

    /**
     * Returns whether the mine tab is focused.
     */
    @Override
    public boolean isFirstLaunch() {
        return rbMine != null && rbMine.getFocus();
    }

    @Override
    public void hideCardView() {
        saveLocalLog("---notifyFreshUserAttr---");
        checkFreshUserAttr();
    }

    /**
     * fromType 2 marks the dialog as opened from the plate. A success then refreshes the template
     * data, and close does nothing.
     */
    @Override
    public void showCardGift(ParentCardGiftEntity giftEntity) {
        saveLocalLog("---showNewUserGiftDialog---");
        showPromoDialog(TextUtil.renderString(giftEntity.getType()), giftEntity, 2);
    }

    /**
     * The index must lie inside the list. Playback starts from source XT with view source 27, then
     * the player page opens for that item. connService is used without a test, so the service must
     * be bound.
     */
    @Override
    public void playListenList(List<AppListenVO> appListenVOList, int position) {
        if (appListenVOList != null && !appListenVOList.isEmpty()
                && position >= 0 && position < appListenVOList.size()) {
            connService.startPlaylist(appListenVOList, position, "XT", 27, "");
            connService.notifyPlaybackStarted();
            AppListenVO parentXTAppEntity = appListenVOList.get(position);
            if (parentXTAppEntity == null) {
                return;
            }
            ARouter.getInstance()
                    .build("/activity/parent/mixAudioPlayer")
                    .withString("rssType", appListenVOList.get(position).getRssType())
                    .withInt("albumId", parentXTAppEntity.getSeasonId())
                    .withInt("albumLang", parentXTAppEntity.getLang())
                    .withInt("audioId", parentXTAppEntity.getId())
                    .withTransition(R.anim.anim_bottom_in, 0)
                    .navigation();
        } else {
            saveLocalLog("---toValnedorPlan---appListenVOList---error--");
        }
    }

    /**
     * Same handling as openAdLink. The link is resolved by LinkHandler with the home_parent
     * source.
     */
    @Override
    public void saveCardInfo(String linkType, String linkId, String linkUrl) {
        saveLocalLog("----onPlateAdClick----linkType:" + linkType + "--linkId: "
                + linkId + "--linkUrl: " + TextUtil.renderString(linkUrl));
        if (linkEventHelper != null) {
            linkEventHelper.handleLinkType(linkType, linkId, linkUrl, "", "home_parent");
        }
    }

    @Override
    public void openAdLink(String linkTypeString, String linkIdString, String linkUrlString) {
        saveLocalLog("---onAdClick---");
        if (linkEventHelper != null) {
            linkEventHelper.handleLinkType(linkTypeString, linkIdString, linkUrlString, "", "home_parent");
        }
    }

    @Override
    public boolean isNetworkAvailable() {
        saveLocalLog("---isHomeResetByStrategy()---mIsBgRecover: " + isBgRecover);
        saveLocalLog("---isHomeResetByStrategy()---mIsNeedRefresh: " + needRefresh);
        return isBgRecover && needRefresh;
    }

    @Override
    public void resetCards() {
        loginProAction("");
    }

    @Override
    public AdConfigEntity getAdConfig() {
        return adConfigEntity;
    }

    /**
     * Receive sets needCheckAppUpdate, so returning from the intro page runs the update check in
     * onResume. It uses the online intro url when set, otherwise the promo url. Close runs the
     * check at once unless the page was entered from child mode. After showing, vipState is
     * emptied and the home scene marked exposed.
     */
    public void showNewUserGiftDialogV2() {
        saveLocalLog("---showNewUserGiftDialogV2---v2--");
        NewUserVipDialog.newInstance(this, new NewUserVipDialog.VipDialogListener() {
            @Override
            public void onReceive() {
                needCheckAppUpdate = true;
                saveLocalLog("---onToIntroducePage---INTRODUCE_ONLINE: " + AppUrls.introduceOnlineUrl);
                saveLocalLog("---onToIntroducePage---INTRODUCE_: " + AppUrls.promoUrl);
                String tempAddress = !TextUtil.isEmpty(AppUrls.introduceOnlineUrl) ? AppUrls.introduceOnlineUrl : AppUrls.promoUrl;
                saveLocalLog("---onToIntroducePage---tempAddress: " + tempAddress);
                toNewUserIntroduceH5Page(tempAddress);
                AnalyticsEvents.reportContentSkip("",
                        "ad", TextUtil.renderString(AppUrls.introduceAdId), TextUtil.renderString(AppUrls.introduceAdName),
                        "领会员链接", "", "点击", "", TextUtil.renderString(tempAddress));
            }

            @Override
            public void onClose() {
                if (!fromChildModel) {
                    checkAppUpdateAction(0);
                }
            }
        }).show(getSupportFragmentManager(), "ReceiveVipDialog");
        vipState = "";
        SysConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).setAdDialogShowParent(true);
        PopupExposureRecord.getInstance(ZalneNiaApplication.getInstance()).markSceneExposed(PopupExposureRecord.Scene.PARENT_HOME);
    }

    @Override
    public void openVipPage(int code) {
        // code is ignored. The growth expired dialog is always shown.
        showGrowthExpired(currentPage, false, null);
    }

    @Override
    public void onItemUpdated(int type, String hintData) {
        showSVipHintDialog(type, null, hintData);
    }

    @Override
    public void notifyReceiveSVip(ReceiveSvipEntity receiveSvipEntity) {
        updateUserInfoByReceiveSVip(receiveSvipEntity);
    }

    /**
     * state only labels the log. Under source XT and view source 21 while playing: a VIP user
     * opens the player, otherwise an enabled repeat resumes playback, and otherwise XT playback is
     * enabled. Every other case only enables XT playback.
     */
    @Override
    public void showCardCount(int state) {
        saveLocalLog("---playOrCancelValnedorAudio---state: " + state);
        if (connService == null) {
            return;
        }
        saveLocalLog("---playOrCancelValnedorAudio---getCurrentSourceType: " + connService.getSourceType());
        saveLocalLog("---playOrCancelValnedorAudio---getViewSource: " + connService.getViewSource());
        if (TextUtils.equals(connService.getSourceType(), "XT")) {
            if (connService.getViewSource() == 21) {
                saveLocalLog("---XT--RCMD---");
                if (connService.isPlaying()) {
                    saveLocalLog("---XT--RCMD--isRunning---");
                    if (connService.isVipUser()) {
                        saveLocalLog("---XT--RCMD--isPlaying---");
                        ParentRouter.openValnedorPlayer(currentPage, 0);
                    } else if (connService.isRepeatEnabled()) {
                        saveLocalLog("---XT--RCMD--isPaused---");
                        connService.resumePlayback();
                    } else {
                        saveLocalLog("---XT--RCMD--else---");
                        connService.setXunTingEnabled(true);
                    }
                } else {
                    connService.setXunTingEnabled(true);
                }
            } else {
                connService.setXunTingEnabled(true);
            }
        } else {
            connService.setXunTingEnabled(true);
        }
    }

    /**
     * Position 0 shows the strategy icon and the add button, 1 the shop icon and the child button.
     * Any other value shows the shop icon and the add button. For example, position 2 gives
     * shop.json with the add state.
     */
    @Override
    public void updateTitle(String tabName, int position) {
        saveLocalLog("---changeStrategyTabName()---tabName: " + tabName + "--position: " + position);
        if (rbStrategy != null) {
            rbStrategy.setTabName(tabName);
            rbStrategy.setTabResource(position == 0 ? "strategy.json" : "shop.json");
            if (position == 1) {
                childModelBt.changeToChildState();
            } else {
                childModelBt.changeToAddState();
            }
        }
    }

    @Override
    public void onRetry() {
        saveLocalLog("----onStrategyCheckLoginAction----");
        loginProAction("");
    }

    @Override
    public void backToHomeTab() {
        toHomeTab();
    }

    @Override
    public void showEmptyMain() {
        // Clears the stored config, so getAdConfig returns null until the next load.
        adConfigEntity = null;
    }

    @Override
    public void dismissDialog() {
        showMemberExpired(currentPage, false, null);
    }

    /**
     * Releases all playback before removing the float, so the float does not outlive the player.
     */
    @Override
    public void removeMusicFloat() {
        if (connService != null) {
            connService.releaseAll();
        }
        removeFloatView();
    }

    /**
     * A newer forced update (1) shows now and leaves the guide and ads to its cancel path. A newer
     * non-forced update is stored for after the ad dialogs. With no newer version the entity is
     * cleared. Both of these then go to the guide or the ads. For example, exVersion "300" against
     * code 290, not forced, is stored and the guide check follows.
     */
    @Override
    public void getAppUpdateInfoCallBack(UpdateEntity data) {
        saveLocalLog("---getAppUpdateInfoCallBack--- ");
        if (data != null
                && !TextUtils.isEmpty(data.getExVersion())
                && TextUtils.isDigitsOnly(data.getExVersion())
                && (Integer.parseInt(data.getExVersion()) > SysUtil.getVersionCode(this))) {
            saveLocalLog("---getAppUpdateInfoCallBack---getIsForced(): " + data.getIsForced());
            if (data.getIsForced() == 1) {
                showAppUpgradeDialog(data.getDescp(), data.getIsForced(), data.getFileUrl(), data.getFileCode());
            } else {
                // a non-forced update is offered after the ad and gift dialogs
                appUpdateEntity = data;
                if (isNeedShowHomeGuide()) {
                    showHomeGuideView();
                } else {
                    getActiveAdData();
                }
            }
        } else {
            appUpdateEntity = null;
            if (isNeedShowHomeGuide()) {
                showHomeGuideView();
            } else {
                getActiveAdData();
            }
        }
    }

    @Override
    public boolean isMusicFloatShown() {
        saveLocalLog("---connService.isRuning(): " + (connService != null && connService.isPlaying()));
        return connService != null && connService.isPlaying();
    }

    @Override
    public void hideLoading() {
        hideBaseLoadingView();
    }

    @Override
    public void onMapDataRendered() {
        hideLoading();
    }

    /**
     * Same stored config as getAdConfig, reachable by callers outside the view interfaces.
     */
    public AdConfigEntity getHomeAdConfig() {
        return adConfigEntity;
    }

    /**
     * Returns early while a scheme jump is pending. The verify callback, or needReset in onResume,
     * calls it again later. Each call builds a new adapter and fragment set. A logged-in VIP gets
     * the VIP dialog unless the guide shows. Other non-child entries check for updates, and child
     * entries leave that to showNextHomeDialog.
     */
    @Override
    protected void initData() {
        saveLocalLog("---mIsSchemeJumpToNextPage: " + isSchemeJumpToNextPage);
        if (isSchemeJumpToNextPage) {
            return;
        }
        pagerAdapter = new ParentPagerAdapter(this, createHomeFragments());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setUserInputEnabled(false);
        saveLocalLog("---vipState: " + TextUtil.renderString(vipState));
        if (isLogin()) {
            if (isVipAction()) {
                if (!isNeedShowHomeGuide()) {
                    showNewUserGiftDialogV2();
                }
            } else if (!fromChildModel) {
                checkAppUpdateAction(2);
            }
        } else if (!fromChildModel) {
            checkAppUpdateAction(3);
        }
        wxUtils = new WXUtils(application);
        handleTargetFType(targetFType);
    }

    @Override
    protected void initView() {
        // Runs first, so the push target opens whatever else initView does afterwards.
        pushManager();
        currentPage = "home_parent";
        homePresenter = new ParentHomePresenter2(this);
        viewPager.setUserInputEnabled(false);
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // A limit of 4 keeps all four pages alive, so fragment fields stay usable while another
        // tab is shown.
        viewPager.setOffscreenPageLimit(4);
        rbEnlightenment.setTabAnimationAndName("enlightenment.json", "首页");
        rbExpand.setTabAnimationAndName("expand.json", "成长计划");
        rbStrategy.setTabAnimationAndName("strategy.json", "社区");
        rbMine.setTabAnimationAndName("my.json", "我的");

        childModelBt.setHomeChildBtClickListener(homeChildBtClickListener);

        // restore the tab saved in onSaveInstanceState
        if (savedViewPagerItem == 0 && !rbEnlightenment.getFocus()) {
            rbEnlightenment.focus("首页");
            childModelBt.changeToChildState();
        } else if (savedViewPagerItem == 1 && !rbExpand.getFocus()) {
            rbExpand.playFocusAnimation();
            childModelBt.changeToChildState();
        } else if (savedViewPagerItem == 2 && !rbStrategy.getFocus()) {
            rbStrategy.playFocusAnimation();
            childModelBt.changeToAddState();
        } else if (savedViewPagerItem == 3 && !rbMine.getFocus()) {
            rbMine.playFocusAnimation();
            childModelBt.changeToChildState();
        }

        // handleTargetFType only knows the home and moment targets, so the active-skip target is
        // rewritten here before initData reads it.
        if (Objects.equals(targetFType, TARGET_ACTIVE_SKIP_STRATEGY_MOMENT)) {
            targetFType = TARGET_STRATEGY_MOMENT;
        }

        // From the phase map, Lottie 7 plays, and its end event (operate 7) continues the chain in
        // onAnimationEvent. Otherwise the mode transition plays, and its end listener continues
        // the chain.
        if (fromChildModel) {
            if (fromChildPhaseMap) {
                growthJsonView.show(7);
                growthJsonView.play(7);
            } else {
                appModeTransitionView.start("正在进入家长模式");
                initAppModeTransition();
            }
        } else {
            if (!TextUtil.isEmpty(schemeData)) {
                Uri uri = Uri.parse(schemeData);
                String schemeType =
                    SplashSchemeDispatcher.getInstance().dispatchSchemeUrlCommon(uri, this);
                saveLocalLog("---schemeType: " + TextUtil.renderString(schemeType));
                if (!TextUtil.isEmpty(schemeType)) {
                    isSchemeJumpToNextPage = true;
                    // The scheme jump is pending until the verify callback answers. isNext false
                    // clears it and builds the pages now, because initData returned early while it
                    // was set.
                    checkIsNeedVerifyUser(this,
                        schemeType, uri, new BaseDataBindingActivity.VerifyCallback() {
                            @Override
                            public void onResult(boolean isNext) {
                                saveLocalLog("---onNextPage--isNext: " + isNext);
                                if (!isNext) {
                                    isSchemeJumpToNextPage = false;
                                    initData();
                                }
                            }
                        });
                } else {
                    // No scheme type was found, so no jump is pending and the normal start-up
                    // runs.
                    isSchemeJumpToNextPage = false;
                }
            }
            saveLocalLog("---mIsSchemeJumpToNextPage: " + isSchemeJumpToNextPage);
            // For an entry that did not come from child mode, this runs without waiting for an
            // animation, so the mode prompt can appear at once.
            showNextHomeDialog();
            showAppModelView(false);
            SysConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).setEntranceParent(true);
        }
        initParentModel();
        // The link handler has to exist before the dialog manager that takes it and before
        // initLinkEventListener registers on it.
        linkEventHelper = new LinkHandler(this);
        homeDialogManager = new HomeDialogManager(this, linkEventHelper, currentPage);
        initLinkEventListener();
        initServiceExceptionTip();
    }

    /**
     * Type 1, the start-up or reload load, queues ad dialogs through checkAdListData. The
     * first-run flag is cleared only while the update is unmarked and first run is still set, and
     * both branches then queue alike. Any other type is stored and applied to the plate without
     * dialogs.
     */
    @Override
    public void showAdConfig(AdConfigEntity entity, int type) {
        saveLocalLog("---getActiveAdConfigCallBack---type: " + type);
        if (type == 1) {
            if (!TreeSetPrefs.getInstance(this).isUpdateIsShow()
                    && GuidePrefs.getInstance(application).isFirstRun()) {
                GuidePrefs.getInstance(application).setFirstRun(false);
                checkAdListData(entity);
            } else {
                checkAdListData(entity);
            }
        } else {
            saveAdConfig(entity);
            applyAdAndGift(entity, null);
        }
    }

    /**
     * Resets the dialog manager's queue and marks the parent home scene as exposed. fromType only
     * labels the log.
     */
    public void onDeviceLimitHasShow(int fromType) {
        saveLocalLog("--isDeviceLimitHasShow---fromType: " + fromType);
        if (homeDialogManager != null) {
            homeDialogManager.reset();
        }
        PopupExposureRecord.getInstance(ZalneNiaApplication.getInstance()).markSceneExposed(PopupExposureRecord.Scene.PARENT_HOME);
    }

    @Override
    public void showUserAttr(UserAttrEntity entity) {
        saveLocalLog("---renderOldGrowthUserAttrEntity---");
        userAttrEntity = entity;
    }

    /**
     * Also resets the dialog queue and marks the scene exposed. It cancels a pending update check
     * and any pending scheme jump, so the next resume goes on to the normal refresh.
     */
    public void onDeviceLimitError(int fromType, int errorCode, LoginUserInfo userInfo, String msg) {
        saveLocalLog("--isDeviceLimitShowError---fromType: " + fromType + "--errorCode: " + errorCode);
        if (homeDialogManager != null) {
            homeDialogManager.reset();
        }
        // the device limit dialog is shown on the next onResume
        this.topLimitUserInfo = userInfo;
        this.topLimitMsg = msg;
        PopupExposureRecord.getInstance(ZalneNiaApplication.getInstance()).markSceneExposed(PopupExposureRecord.Scene.PARENT_HOME);
        needShowTopLimitDialog = true;
        needCheckAppUpdate = false;
        isSchemeJumpToNextPage = false;
    }

    @Override
    public void shareLevelComplete(SHARE_MEDIA shareMedia, Bitmap bitmap, ReportShareEntity shareParam) {
        toShareImgAction(shareMedia, bitmap, shareParam);
    }

    /**
     * Without a network only a toast is shown. A gift with a non-empty type reloads the gift pack,
     * and showGiftPack handles the answer. packageInfoEntity is not used here.
     */
    @Override
    public void showCardGift(ParentCardGiftEntity giftEntity, CardPackageInfoEntity packageInfoEntity) {
        saveLocalLog("----onPlateGiftDialogClick----");
        if (!NetworkUtil.isConnected(ZalneNiaApplication.getInstance())) {
            ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getString(R.string.net_error_toast_tip_text));
            return;
        }
        if (giftEntity != null && giftEntity.getType() != null && !TextUtil.isEmpty(giftEntity.getType())) {
            checkSVipGiftBannerValid(lifecycleOwner, getToken());
        }
    }

    /**
     * Acts only on the growth plan tab. A banner limits the float and hides it, and no banner
     * lifts the limit and shows it again.
     */
    @Override
    public void setBannerVisible(boolean isHasBanner) {
        saveLocalLog("---checkIsNeedRevisableMusicFloat---mIsGrowthPlanTab: " + isGrowthPlanTab);
        saveLocalLog("---checkIsNeedRevisableMusicFloat---isHasBanner: " + isHasBanner);
        if (isGrowthPlanTab) {
            setFloatViewLimitShow(isHasBanner);
            handler.sendEmptyMessage(isHasBanner ? MSG_HIDE_MUSIC_FLOAT : MSG_SHOW_MUSIC_FLOAT);
        }
    }

    @Override
    public void updateUserAttr(UserAttrEntity entity) {
        saveLocalLog("---renderGrowthUserAttrEntity---");
        userAttrEntity = entity;
    }

    @Override
    public void on4GToWifi() {
        super.on4GToWifi();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The share SDK needs the activity result forwarded for its callbacks to fire.
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // 10011 returns from the install permission page, and only RESULT_OK installs the
        // downloaded package.
        if (requestCode == 10011) {
            if (resultCode == RESULT_OK) {
                installApk();
            }
        } else if (requestCode == 10015) {
            // 10015 returns from baby info. An age change reloads the ads now and refreshes every
            // tab. Any returned data then opens the baby manage list.
            if (data != null) {
                if (data.getBooleanExtra("isAgeChange", false)) {
                    handler.sendEmptyMessageDelayed(MSG_ACTIVE_AD_DATA, 0L);
                    refreshData();
                }
                saveLocalLog("---baby--info---has--change---refresh--data--settingV2---");
                saveLocalLog("---首次编辑完宝宝信息返回进入宝贝管理列表页---");
                ClassNavigator.openBabyManage();
            }
        } else if (requestCode == 10021) {
            // 10021 returns from the system notification settings. The mine tab's switch is set
            // from the current system state.
            if (mineFragment != null) {
                mineFragment.setPushSwitch(SysUtil.isNotificationEnabled(ZalneNiaApplication.getInstance()));
            }
        } else if (requestCode == 10025) {
            // 10025 makes the growth map query its SVIP status again, only on RESULT_OK.
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    saveLocalLog("---REQUEST_CODE_NEED_GET_SVIP---type: " + data.getIntExtra("type", 0));
                }
                if (growthPlanMapFragment != null) {
                    growthPlanMapFragment.requestSVipStatus();
                }
            }
        } else if (requestCode == 10031) {
            // 10031 is the baby info flow started by handlerGrowNewUserNext and openBabyInfoStep.
            // Attributes reload for any result. On RESULT_OK, fromType 0 resets the map; 1 moves
            // to the growth plan tab, or resets the map when that tab is already shown.
            checkFreshUserAttr();
            if (resultCode == RESULT_OK) {
                int fromType = 0;
                if (data != null) {
                    fromType = data.getIntExtra("fromType", 0);
                }
                saveLocalLog("---REQUEST_CODE_NEED_GET_SVIP---tempFromType: " + fromType);
                if (fromType == 0) {
                    resetGrowthTreeMapData();
                } else if (fromType == 1) {
                    if (!rbExpand.getFocus()) {
                        toExpandPage();
                    } else {
                        resetGrowthTreeMapData();
                    }
                }
            }
        } else if (requestCode == 10032) {
            // 10032 returns from the phase level list opened by onCustomPlanClick.
            checkFreshUserAttr();
        }
    }

    /**
     * Dispatches on the event's view string. Logout, recommend changes with operate 0 or 1 and
     * phase change with operate 0 only defer a reload through needRefresh. The content model
     * events defer a home reset until the tab is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnimationEvent(EventPlayMessage message) {
        if (message.getView().equals("logout")) {
            saveLocalLog("--ActivityClassName.LOGOUT----");
            needRefresh = true;
            sendReleaseMusicFloatBroadcast();
        } else if (message.getView().equals("todayRecommendChange")) {
            saveLocalLog("------onEvent---------TODAY_RECOMMEND_CHANGE---");
            if (message.getOperate() == 0) {
                saveLocalLog("------onEvent---------progress---");
                needRefresh = true;
            } else if (message.getOperate() == 1) {
                int phaseNo = message.getIndex();
                saveLocalLog("------onEvent---------event.getIndex(): ");
                saveLocalLog("------onEvent---------phaseNo: " + phaseNo);
                needRefresh = true;
            }
        } else if (message.getView().equals("ipCustomMade")) {
            saveLocalLog("------onStepEvent---------GROWTH_TREE_IP_CUSTOM_MADE-----customPhase: " + message.getOperate());
            resetExpandData();
        } else if (message.getView().equals("phaseChange")) {
            if (message.getOperate() == 0) {
                saveLocalLog("------onEvent---------PHASE_CHANGE---");
                needRefresh = true;
            }
        } else if (Objects.equals(message.getView(), CommonFunctionView.CLASS_NAME)) {
            if (message.getOperate() == 1) {
                saveLocalLog("------onEvent---------CONTENT_MODEL_OPEN---");
                needResetEnlightenment = true;
            } else if (message.getOperate() == 2) {
                saveLocalLog("------onEvent---------CONTENT_MODEL_CLOSE---");
                needResetEnlightenment = true;
            }
        } else if (Objects.equals(message.getView(), com.zalnenia.client.phone.parent.strategy.ParentShopFragment.TAG)) {
            // The shop page showing brings back the tab bar. The float is restored only while the
            // strategy tab is focused. Hiding applies only on that tab and also limits and hides
            // the float.
            if (message.getOperate() == 1) {
                saveLocalLog("------onEvent---------ParentShopFragment.SHOW---");
                bottomView.setVisibility(View.VISIBLE);
                radioGroup.setVisibility(View.VISIBLE);
                strategyFragment.onShopShow();
                if (!rbStrategy.getFocus()) {
                    return;
                }
                setFloatViewLimitShow(false);
                handler.sendEmptyMessage(MSG_SHOW_MUSIC_FLOAT);
            } else if (message.getOperate() == 2) {
                saveLocalLog("------onEvent---------ParentShopFragment.HIDE---");
                if (!rbStrategy.getFocus()) {
                    return;
                }
                bottomView.setVisibility(View.GONE);
                radioGroup.setVisibility(View.GONE);
                strategyFragment.onShopHide();
                setFloatViewLimitShow(true);
                handler.sendEmptyMessage(MSG_HIDE_MUSIC_FLOAT);
            }
        } else if (Objects.equals(message.getView(), ScreenLottieView.CLASS_NAME) && message.getOperate() == 7) {
            growthJsonView.hide();
            showAppModelView(fromChildModel);
            showNextHomeDialog();
        }
    }

    /**
     * The three listeners registered here are unregistered in onUnBindMusicService. The volume is
     * set from the stored audio timing type.
     */
    @Override
    protected void onBindMusicService() {
        connService.registerPlayerVOChangeListener(playerVOChangeListener);
        connService.registerPlayerStateListener(playerStateListener);
        connService.registerPlayerReleaseListener(playerReleaseListener);
        connService.setVolume(PlayListenPrefs.getInstance(application).getAudioTimingType());
    }

    /**
     * Going to child mode stops audio and casting, then finishes this page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeAppModelEvent(ChangeAppModelEvent event) {
        saveLocalLog("家长端------->切换到儿童模式");
        closeAudioAndDlna();
        finish();
    }

    /**
     * savedViewPagerItem is read before super.onCreate, so the value is already set for anything
     * that super.onCreate runs.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setFullScreen(false);
        setIsCanShowMusicFloat(true);
        if (savedInstanceState != null) {
            savedViewPagerItem = savedInstanceState.getInt("viewPager_current_item", 0);
        }
        super.onCreate(savedInstanceState);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        StatusBarUtil.setStatusBarColor(this, R.color.transparent);
        StatusBarUtil.setStatusBarLightMode(this, true);
        cleanChanTopRecord(4);
        ZalneNiaApplication.parentHomeStarted = true;
        initFloatMusicView();
    }

    /**
     * Type 13 only logs, and 1 defers a full reload. 10 resets the home and mine tabs now. 18
     * closes audio and casting. 20 asks for the notification permission with request code 1000. A
     * cancel turns the mine tab's push switch off, and mineFragment must then exist.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCustomEvent(MessageEvent event) {
        int type = event.type;
        if (type == 13) {
            saveLocalLog("---HISTORY_ALL_DELETE---refresh--data--homeV4---");
        } else if (type == 1) {
            saveLocalLog("---TYPE_HOME_REFRESH---refresh--data-----");
            needRefresh = true;
        } else if (type == 10) {
            saveLocalLog("---TYPE_CONTENTMODEL_CHANGE---refresh--data-----");
            resetEnlightenmentData();
            resetMineData();
        } else if (type == 18) {
            saveLocalLog("---------->TYPE_CLOSE_AUDIO");
            closeAudioAndDlna();
        } else if (type == 20) {
            saveLocalLog("---------->TYPE_PERMISSION_NOTIFICATION");
            PermissionUtils.showRationaleThenRequest(
                    this,
                    getString(R.string.permission_notification),
                    new String[]{"android.permission.POST_NOTIFICATIONS"},
                    1000,
                    new PermissionUtils.PermissionCancelListener() {
                        @Override
                        public void onCancel() {
                            mineFragment.setPushSwitch(false);
                        }
                    });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the ParentChanConfig record again, as onCreate did, so the next home page starts
        // without it.
        cleanChanTopRecord(3);
    }

    /**
     * Pauses only when playing. connService is used without a test, so the service must be bound.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAudioPauseMessage(EventAudioPauseMessage message) {
        if (connService.isPlaying()) {
            connService.pausePlayback();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGivePopcornEvent(EventGivePopcornMessage message) {
        if (message != null && message.getMovieId() != 0) {
            saveLocalLog("------onGivePopcornEvent---------");
        }
    }

    /**
     * When a custom plan finishes, the map resets if its tab is shown, otherwise the page switches
     * to the growth tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGrowthCustomFinishEvent(GrowthCustomFinishEvent event) {
        saveLocalLog("自选计划完成------->刷新");
        if (rbExpand.getFocus()) {
            resetGrowthTreeMapData();
            return;
        }
        toExpandPage();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGrowthIntroductoryTestFinishEvent(GrowthIntroTestFinishEvent event) {
        saveLocalLog("入门测完成------->刷新");
        needRefresh = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGrowthShipTipEvent(GrowthShipTipEvent event) {
        saveLocalLog("首次进入飞船------->宝贝空间小手展示引导");
        notifyGrowthMapShowTwistedEggGuide();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGrowthTwistedEggEvent(GrowthTwistedEggEvent event) {
        saveLocalLog("扭蛋装扮完成------->刷新");
        notifyGrowthMapShowTwistedEggGuide();
    }

    /**
     * Type 2 with scheme data and no pending jump marks a jump as pending, so onResume returns
     * early. Any other type drops the pending jump and sets needReset, so the next onResume
     * rebuilds the pages.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeDelayResetEvent(HomeDelayResetEvent event) {
        int type = event.getType();
        saveLocalLog("家长端------->onHomeDelayResetEvent---event.getType: " + type);
        saveLocalLog("家长端------->onHomeDelayResetEvent---mIsSchemeJumpToNextPage: " + isSchemeJumpToNextPage);
        saveLocalLog("家长端------->onHomeDelayResetEvent---TextUtil.isEmpty(mSchemeUri): "
                + TextUtil.isEmpty(schemeData));
        if (type == 2) {
            if (!TextUtil.isEmpty(schemeData) && !isSchemeJumpToNextPage) {
                saveLocalLog("家长端------->onHomeDelayResetEvent---DELAY---");
                isSchemeJumpToNextPage = true;
            }
        } else {
            saveLocalLog("家长端------->onHomeDelayResetEvent---RESET---");
            isSchemeJumpToNextPage = false;
            needReset = true;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On the strategy tab with the tab bar hidden, back is consumed. It returns to the
        // strategy list only when the inner tab is 1.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // the shop page hides the tab bar; back returns to the strategy list there
            if (rbStrategy.getFocus() && radioGroup.getVisibility() == View.GONE) {
                if (strategyFragment != null && strategyFragment.getCurrentTabPosition() == 1) {
                    strategyFragment.backToStrategy();
                }
                return true;
            }
            // Two-press exit. For example, a first press at t=0 shows the toast, a second at 1.5 s
            // releases playback and exits, and a second at 2.5 s only shows the toast again.
            if (System.currentTimeMillis() - lastBackPressTime > 2000L) {
                ToastUtil.showLongToast(this, getString(R.string.exit_app_title));
                lastBackPressTime = System.currentTimeMillis();
                return true;
            }
            if (connService != null) {
                connService.releaseAll();
            }
            exitApp();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * isCanReceive lets one login event through and then blocks the rest. The event records the
     * login change in the config, defers a full reload and, on the growth tab, tells the map the
     * child changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo info) {
        saveLocalLog("----onLoginEvent-----");
        saveLocalLog("--onLoginEvent---ParentClientHomeActivity--isCanReceive: " + isCanReceive);
        saveLocalLog("--onLoginEvent---ParentClientHomeActivity--mIsGrowthPlanTab: " + isGrowthPlanTab);
        if (!isCanReceive) {
            return;
        }
        isCanReceive = false;
        ParentExpandConfig.getInstance().writeBoolean("isLoginChanged", true);
        needRefresh = true;
        if (isGrowthPlanTab) {
            notifyGrowthMapChangeChild();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the stored targetFType is read here. The intent itself is not parsed.
        handleNewIntentTarget();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isOnPause = true;
        isBgRecover = false;
        mIsOnResume = false;
        saveLocalLog("---onPause---mIsSchemeJumpToNextPage: " + isSchemeJumpToNextPage);
        // A pending scheme jump becomes needReset, so the resume after the linked page builds the
        // pages that initData skipped.
        if (isSchemeJumpToNextPage) {
            needReset = true;
            isSchemeJumpToNextPage = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccessEvent(StartEvent event) {
        saveLocalLog("家长端------->支付成功");
        needRefresh = true;
    }

    /**
     * Forwarded so the mine fragment can handle the permission results it asked for.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (mineFragment != null) {
            mineFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        saveLocalLog("--onResume--mIsOnPause: " + isOnPause);
        saveLocalLog("--onResume--11--mIsBgRecover: " + isBgRecover);
        saveLocalLog("--onResume--11--mIsSchemeJumpToNextPage: " + isSchemeJumpToNextPage);
        saveLocalLog("--onResume--11--mIsNeedReset: " + needReset);
        saveLocalLog("--onResume--11--mIsNeedShowTopLimitDialog: " + needShowTopLimitDialog);
        // A resume after a pause counts as a background return, and only such a resume shows a
        // device limit dialog deferred by onDeviceLimitError.
        if (isOnPause) {
            isBgRecover = true;
            if (needShowTopLimitDialog) {
                showDeviceLimitDialog(topLimitUserInfo, topLimitMsg);
                needShowTopLimitDialog = false;
            }
        }
        saveLocalLog("--onResume--22--mIsBgRecover: " + isBgRecover);
        mIsOnResume = true;
        isOnPause = false;
        saveLocalLog("---mIsNeedRefresh: " + needRefresh);
        saveLocalLog("---mIsNeedCheckAppUpdate: " + needCheckAppUpdate);
        saveLocalLog("---mIsNeedShowSeatDiamondGuideView: " + needShowSeatDiamondGuide);
        // User attributes reload on every resume, before the early returns below.
        checkFreshUserAttr();
        if (isSchemeJumpToNextPage) {
            return;
        }
        // A pending reset rebuilds the pager and returns, so neither the refresh messages nor the
        // update check run on this resume.
        if (needReset) {
            needReset = false;
            initData();
            return;
        }
        // Both refresh messages wait 200 ms, and needRefresh stays true until resetData clears it.
        // In that window after a background return, canShowGuide and isNetworkAvailable report
        // true to the fragments.
        if (needRefresh) {
            handler.sendEmptyMessageDelayed(MSG_ACTIVE_AD_DATA, 200L);
            handler.sendEmptyMessageDelayed(MSG_RESET_DATA, 200L);
        }
        // Runs last and only once per request. The flag is set when the new-user intro page was
        // opened.
        if (needCheckAppUpdate) {
            needCheckAppUpdate = false;
            checkAppUpdateAction(1);
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key matches the one read in onCreate, so the shown page survives recreation.
        outState.putInt("viewPager_current_item", viewPager.getCurrentItem());
    }

    @Override
    protected void onUnBindMusicService() {
        connService.unregisterPlayerVOChangeListener(playerVOChangeListener);
        connService.unregisterPlayerStateListener(playerStateListener);
        connService.unregisterPlayerReleaseListener(playerReleaseListener);
    }

    @Override
    public void onWifiTo4G() {
        super.onWifiTo4G();
    }

    /**
     * Answers arrive only while a mini program entry is waiting. An auth state other than the
     * login or bind strings ends the wait, and the two known states go to the sync helper.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxInfoEvent(WxInfoEvent event) {
        if (!waitingWxLogin) {
            return;
        }
        if (!"wechat_sdk_login_test".equals(event.state) && !"wechat_sdk_bind_test".equals(event.state)) {
            waitingWxLogin = false;
        } else {
            syncInfoUtils.onWxEvent(event, "");
        }
    }

    /**
     * Unlike resetData, it calls every fragment without null tests, so the pages must already be
     * built. The map's tree plan is refreshed rather than reset.
     */
    @Override
    protected void refreshData() {
        super.refreshData();
        saveLocalLog("---refreshData---");
        cleanChanTopRecord(1);
        homeTabFragment.refreshHomeFragmentData();
        growthPlanMapFragment.refreshGrowthTreePlan();
        strategyFragment.refreshFragmentData();
        if (rbMine.getFocus()) {
            mineFragment.initData();
        } else {
            mineFragment.markNeedRefresh();
        }
    }

    @Override
    public void showHomeCard(ParentHomeCardEntity homePopEntity) {
        showHomePopDialog(homePopEntity);
    }

    /**
     * Home switches directly. The growth tab switches only when not already focused. Mine passes
     * through the arithmetic check first, with fromType 1. Strategy switches directly.
     */
    @OnClick({R.id.rbEnlightenment, R.id.rbExpand, R.id.rbMine, R.id.rbStrategy})
    public void setOnBtnClick(View v) {
        switch (v.getId()) {
            case R.id.rbEnlightenment:
                toHomeTab();
                break;
            case R.id.rbExpand:
                if (!rbExpand.getFocus()) {
                    checkGrowPlanAction();
                }
                break;
            case R.id.rbMine:
                if (!rbMine.getFocus()) {
                    onPlateClickEvent("set");
                    StatusBarUtil.setStatusBarLightMode(this, true);
                    arithmeticCheckAction(1);
                }
                break;
            case R.id.rbStrategy:
                toStrategyPage();
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {
        showBaseLoadingView();
    }

    @Override
    public void toPaySvip(Activity activity, String type, String from) {
        // After the base class opens the pay page, a resumed growth map is told not to refresh or
        // reset on its next resume.
        super.toPaySvip(activity, type, from);
        if (growthPlanMapFragment != null && growthPlanMapFragment.isPageResumed()) {
            growthPlanMapFragment.setOnResumeNotRefreshOrReset();
        }
    }

    @Override
    public void onCustomPlanClick() {
        saveLocalLog("---toPhaseAllLevelListPage---");
        // Opens the phase level list for the map's current child. The result returns under 10032
        // and reloads the user attributes.
        String mid = growthPlanMapFragment.getChildMid();
        ParentRouter.openPhaseAllLevel(true, fromPage, false, mid, this, 10032);
    }

    /**
     * Returns whether the home tab is focused.
     */
    @Override
    public boolean isTodayCardOpen() {
        return rbEnlightenment != null && rbEnlightenment.getFocus();
    }

    /**
     * Shows the upgrade toast, then reloads account info with no entity, which resets every tab
     * without the success dialog.
     */
    @Override
    public void onRefresh2() {
        ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "升级成功");
        updateUserInfoByReceiveSVip(null);
    }

    /**
     * The cached cover is cleared, so the next recommend request fetches for the new child. While
     * resumed, the reset runs now with isBgRecover false, so the guide checks report false, and
     * the ads reload. Otherwise needRefresh defers it to onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCustomEvent(ChildSwitchEvent event) {
        saveLocalLog("切换孩子");
        sendReleaseMusicFloatBroadcast();
        XuntingPrefs.getInstance().clear();
        if (mIsOnResume) {
            isBgRecover = false;
            resetData();
            handler.sendEmptyMessageDelayed(MSG_ACTIVE_AD_DATA, 0L);
        } else {
            needRefresh = true;
        }
    }

    /**
     * A phase number change only defers a full reload to the next onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCustomEvent(IndexHolder event) {
        saveLocalLog("切换PhaseNo");
        needRefresh = true;
    }

    /**
     * Called by the SVIP hint dialog's upgrade button. Its body is empty, so that button does
     * nothing.
     */
    private void upgradeVip() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.parent_activity_home;
    }

    @Override
    public void onItemRemoved(int state) {
    }

    @Override
    public void showAdvertConfig(AdvertConfigEntity entity, int typeFlag) {
    }

    /**
     * Static, so it holds no implicit reference to the activity. It reaches the activity only
     * through the weak reference given to WeakHandler.
     */
    private static class HomeHandler extends WeakHandler<ParentClientHomeActivity> {

        HomeHandler(ParentClientHomeActivity reference) {
            super(reference);
        }

        /**
         * Each case removes its remaining queued copies before working, so a burst of sends runs
         * the work once. Unknown codes are ignored.
         */
        @Override
        public void handleMessage(@NotNull Message msg) {
            ParentClientHomeActivity parentClientHomeActivity = getWeakReference();
            if (parentClientHomeActivity != null) {
                switch (msg.what) {
                    case MSG_RESTORE_DEFAULT_RADIO:
                        removeMessages(MSG_RESTORE_DEFAULT_RADIO);
                        parentClientHomeActivity.restoreDefaultHomeRadioButtonState();
                        break;
                    case MSG_RESET_DATA:
                        removeMessages(MSG_RESET_DATA);
                        parentClientHomeActivity.resetData();
                        break;
                    case MSG_ACTIVE_AD_DATA:
                        removeMessages(MSG_ACTIVE_AD_DATA);
                        parentClientHomeActivity.getActiveAdData();
                        break;
                    case MSG_REFRESH_AD_LIST:
                        removeMessages(MSG_REFRESH_AD_LIST);
                        parentClientHomeActivity.refreshAdListData();
                        break;
                    case MSG_SYNC_USER_INFO:
                        removeMessages(MSG_SYNC_USER_INFO);
                        parentClientHomeActivity.syncUserInfo();
                        break;
                    case MSG_HIDE_MUSIC_FLOAT:
                        removeMessages(MSG_HIDE_MUSIC_FLOAT);
                        parentClientHomeActivity.hideMusicFloat();
                        break;
                    case MSG_SHOW_MUSIC_FLOAT:
                        removeMessages(MSG_SHOW_MUSIC_FLOAT);
                        parentClientHomeActivity.reVisibilityMusicFloat();
                        break;
                    case MSG_VALNEDOR_LIST:
                        removeMessages(MSG_VALNEDOR_LIST);
                        parentClientHomeActivity.getValnedorRecommendList();
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
