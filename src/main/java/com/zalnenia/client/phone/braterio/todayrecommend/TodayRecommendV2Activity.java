/*
 * Runs the growth tree's daily learning page. The page has a horizontal list of stations, each
 * pairing a video with an interaction, and an all-animation view split into core and expand tabs
 * with a left IP index. Loading runs through presenter callbacks: onUserAttrResult picks
 * loadRecommendData or loadReviewData, the entity callbacks apply the result with
 * applyRecommendEntity and bindRecommendData, and message 4 then runs
 * checkRecommendVideoIsAllFinished to choose guides, hand hints or completion steps. Delayed steps
 * are ActivityHandler message codes, so clearing the handler cancels pending work.
 * enterNextPageType records which page was opened, and onResume reads it with isNeedResumeFresh to
 * decide how to reload.
 */
package com.zalnenia.client.phone.braterio.todayrecommend;
import android.animation.AnimatorSet;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import advert.AdvertConfigView;
import app.listener.braterio.BrateRioPresenter;
import app.braterio.view.BrateRioCallback;
import app.setting.view.QueryAllDataCallback;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.TodayAllContentAdapter;
import com.zalnenia.client.phone.adapter.TodayLeftIpHintAdapter;
import com.zalnenia.client.phone.adapter.TodayRecommendContentV2Adapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.refine_baby_info.new_baby.loading.NewBabyPlanLoading;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.SoundPlayer;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.dialog.ActiveFrameDialog;
import com.zalnenia.client.phone.widget.dialog.ParentCommonAlertFrameDialog;
import com.zalnenia.client.phone.widget.braterio.AdvanceFirstHintView;
import com.zalnenia.client.phone.widget.braterio.ChildAvatarView;
import com.zalnenia.client.phone.widget.braterio.BrateRioAllVideoGuideView;
import com.zalnenia.client.phone.widget.braterio.BrateRioModeSwitchView;
import com.zalnenia.client.phone.widget.braterio.InteractGameFinishAnimView;
import com.zalnenia.client.phone.widget.braterio.TodayRecommendGuideV2View;
import com.zalnenia.client.phone.widget.braterio.TodayRecommendMineV2View;
import com.zalnenia.client.phone.widget.braterio.TodayRecommendNewPlanModeHintView;
import com.zalnenia.client.phone.widget.braterio.TodayRecommendNewlyIpHintView;
import com.zalnenia.client.phone.widget.braterio.TodayRecommendParentGuideView;
import com.zalnenia.client.phone.widget.braterio.TodayRecommendSealGuideView;
import com.zalnenia.client.phone.widget.braterio.TodayRecommendTestHintView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.popup.TodayRecommendHistoryPopupWindow;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.bean.braterio.DramaListBean;
import com.zalnenia.library.bean.braterio.IpSwitchEntity;
import com.zalnenia.library.bean.braterio.TodayRecommendV2Entity;
import com.zalnenia.library.bean.braterio.TodayRecommendVideoEntity;
import com.zalnenia.library.bean.braterio.UserAttrEntity;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.ToastUtil;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Message;
import androidx.core.content.ContextCompat;
import com.zalnenia.client.phone.entity.MessageEvent;
import com.zalnenia.client.phone.utils.AudioPlaylistState;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.prefs.GrowTreePrefs;
import com.zalnenia.client.phone.utils.prefs.BrateRioPrefs;
import com.zalnenia.client.phone.widget.CommonLineaManagerLeftIpDecoration;
import com.zalnenia.library.bean.growth_plan.GrowthSetEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.TextUtil;
import org.greenrobot.eventbus.EventBus;
import java.util.Objects;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.home.groth_plan.PlanMapConfig;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.VipManager;
import android.content.res.AssetFileDescriptor;
import android.widget.Toast;
import com.zalnenia.client.phone.parent.widget.growthplan.ChildSwitchNewPlanMapHintDialog;
import com.zalnenia.client.phone.utils.prefs.SettingPrefs;
import com.zalnenia.client.phone.utils.prefs.GuidePrefs;
import com.zalnenia.client.phone.widget.dialog.TodayChangeCurrentPhaseNoDialog;
import com.zalnenia.library.bean.active.ReceiveSvipEntity;
import com.zalnenia.library.bean.user.BindUserInfo;
import prefs.CustomHintPrefs;
import com.zalnenia.client.phone.utils.prefs.TreeConfigPrefs;
import android.widget.PopupWindow;
import com.zalnenia.client.phone.utils.AnalyticsEvents;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.widget.listener.PlayUnLockListener;
import com.zalnenia.library.bean.braterio.BrateRioHistoryChildEntity;
import com.zalnenia.library.utils.SysUtil;
import app.listener.OnItemClickListener;
import android.view.ViewGroup;
import com.zalnenia.client.phone.widget.CommonLineaManagerJustLeftDecoration;
import android.content.DialogInterface;
import com.zalnenia.client.phone.utils.CountDownHelper;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil;
import com.zalnenia.client.phone.widget.dialog.TodayRecommendIpCustomDialog;
import com.zalnenia.library.bean.braterio.TodayRecommendListenEntity;
import com.zalnenia.library.bean.parent.AppListenVO;
import io.reactivex.disposables.Disposable;
import com.zalnenia.client.phone.entity.GreenVipInfo;
import com.zalnenia.client.phone.utils.PlayRecordUtils;
import com.zalnenia.client.phone.widget.dialog.SVipLoginHintDialog;
import com.zalnenia.client.phone.widget.dialog.TodayRecommendPhaseHintDialog;
import androidx.core.graphics.drawable.DrawableCompat;
import com.airbnb.lottie.LottieDrawable;
import com.zalnenia.client.phone.widget.dialog.TwistedEggDialog;
import com.zalnenia.client.phone.utils.prefs.ForbidLookPrefs;
import com.zalnenia.client.phone.widget.dialog.TodayChildRenInfoDialog;
import holder.ChildSwitchEvent;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import androidx.annotation.Nullable;
import butterknife.ButterKnife;
import com.zalnenia.client.phone.utils.HomeDataUtil;
import com.zalnenia.client.phone.utils.LoginSyncHelper;
import com.zalnenia.client.phone.utils.BlackListFilter2;
import com.zalnenia.library.bean.braterio.BrateRioGoldCoinEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.setting.QueryAllDataEntity;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.utils.HttpUtils;
import com.zalnenia.client.phone.parent.event.ExperienceClickEvent;
import com.zalnenia.client.phone.parent.event.GrowthIntroTestFinishEvent;
import app.listener.blacklist.BlackListPresenter;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import android.view.MotionEvent;
import butterknife.OnClick;
import com.github.florent37.viewanimator.AnimationListener;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.library.bean.active.AdvertConfigEntity;
import com.zalnenia.library.bean.braterio.BrateRioAllVideoListenEntity;
import com.zalnenia.library.bean.braterio.ParentTreeMenuStateEntity;
import com.zalnenia.client.phone.parent.event.TodayResetDataEvent;
import org.jetbrains.annotations.NotNull;

/**
 * 成长树：今日推荐->V2版本
 * 动画合集
 * 今日推荐 Activity
 * 今日推荐主界面
 * @描述: 今日推荐页面
 * @类名: TodayRecommendV2Activity
 *
 * Callers open this page by this route path, so changing it breaks navigation to it.
 */
@Route(path = "/activity/braterio/today_recommend")
public class TodayRecommendV2Activity extends BaseActivity implements BrateRioCallback, AdvertConfigView, QueryAllDataCallback {

    /**
     * ActivityHandler switches on numeric codes, and most senders pass literals, so a code's
     * meaning is the case it reaches there, not the name given here. For example, 3 restores the
     * history icon and 13 reloads all data, while 15, 16 and 17 (sent by name from
     * recyclerScrollListener) move the background.
     */
    private static final int MSG_SHOW_HINT = 2;
    private static final int MSG_HIDE_HINT = 3;
    private static final int MSG_SCROLL_CHECK = 4;
    private static final int MSG_LOAD_CONTENT = 5;
    private static final int MAX_ITEM_COUNT = 6;
    private static final int MSG_REFRESH_LIST = 8;
    private static final int MSG_PLAY_ANIM = 12;
    private static final int MSG_STOP_ANIM = 13;
    private static final int MSG_SHOW_GUIDE = 14;
    private static final int MSG_LIST_SCROLLED = 15;
    private static final int MSG_SCROLL_TO_FIRST = 16;
    private static final int MSG_SCROLL_TO_LAST = 17;
    private static final int MSG_SCROLL_START = 18;
    private static final int MSG_RESET_VIEW = 19;
    private static final int MSG_UPDATE_IP = 20;
    private static final int MSG_UPDATE_MODE = 21;
    private static final int MSG_UPDATE_LOGIN = 22;
    private static final int MSG_UPDATE_AVATAR = 23;
    private static final int MSG_UPDATE_STAR = 24;
    private static final int MSG_UPDATE_PHASE = 25;
    private static final int MSG_UPDATE_PASS = 26;
    private static final int MSG_UPDATE_COUNT = 27;
    private static final int MSG_UPDATE_STATE = 28;

    /**
     * Chooses which list pair the all-animation view shows. CORE uses coreDramaList with
     * coreIpList and EXPAND uses expandDramaList with expandIpList; hasAllAnimationData and the
     * scroll listener read it the same way.
     */
    enum VideoType {
        CORE,       // 核心内容
        EXPAND      // 拓展内容
    }  // 核心IP , 泛化IP

    /** 页面模式：TODAY_RECOMMEND 今日推荐 / ALL_ANIMATION 全部动画 */
    enum PageType {
        /**
         * 今日推荐
         */
        TODAY_RECOMMEND,    // 今日推荐
        /**
         * 全部动画
         */
        ALL_ANIMATION       // 全部动画
    }

    // 当前页面的来源
    /**
     * 是否来自于成长树
     */
    @Autowired(name = "isFromTree")
    boolean isFromTree = false;
    /**
     * When true together with a non-null todayRecommendPassEntity, onCreate opens a player page at
     * once instead of loading. It then sets enterNextPageType to 7 and clears this flag, so the
     * jump happens only once.
     */
    @Autowired(name = "isFromHome")
    boolean isFromHome = false;
    /**
     * Only used in the direct jump from onCreate, where filterStationList marks every forwarded
     * station with this state.
     */
    @Autowired(name = "isFromHomeReviewState")
    boolean isFromHomeReviewState = false;
    /**
     * 是否来自于首页透传的今日推荐
     */
    //首页推荐剧目入口
    @Autowired(name = "isFromHomeRecommend")
    boolean isFromHomeRecommend = false;
    /**
     * Forwarded to the player page. In the direct jump from onCreate it also marks the today guide
     * and the all-video guide as already shown and clears isAutoPlay.
     */
    @Autowired(name = "isFromParent")
    boolean isFromParent = false;
    //幼长期地图入口
    @Autowired(name = "isFromChildPhaseMap")
    boolean isFromChildPhaseMap = false;

    /**
     * Its background colour follows the stage through setStageBackgroundColor, and the history
     * popup is shown against it.
     */
    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;
    //今日推荐列表
    @BindView(R.id.rv_today_recommend)
    RecyclerView recyclerView;
    /**
     * Core tab button of the all-animation view; clicks run switchToCoreVideoType and
     * setAllVideoTypeSelectedState tints it.
     */
    @BindView(R.id.relate_core_parent)
    RelativeLayout coreVideoParent;       // 核心IP类型视频布局
    //成长阶段图片
    @BindView(R.id.ivAdvanceTag)
    ImageView ivAdvanceTag;
    private final List<TodayRecommendV2Entity.StationVOListDTO> stationList = new ArrayList<>();
    @BindView(R.id.tvCoreVideoTitle)
    TypefaceTextView tvCoreVideoTitle;   // 核心IP标签
    /**
     * Text is set in onTodayVideoLoaded from the server's coreCount with an episode suffix, not
     * from the list size.
     */
    @BindView(R.id.tvCoreVideoNum)
    TypefaceTextView tvCoreVideoNum;   // 核心IP视频数量
    @BindView(R.id.relate_Expand_parent)
    RelativeLayout expandVideoParent;
    @BindView(R.id.tvExpandVideoTitle)
    TypefaceTextView tvExpandVideoTitle;   // 泛化IP标签
    @BindView(R.id.tvExpandVideoNum)
    TypefaceTextView tvExpandVideoNum;   // 泛化IP视频数量
    /**
     * Expanding menu: item clicks go to mineClickListener, and open and close transitions go to
     * mineStateListener.
     */
    @BindView(R.id.mineBt)
    TodayRecommendMineV2View mineBtView; // 我的按钮
    //进入测试按钮
    @BindView(R.id.testBt)
    ImageView testBt;
    //模式切换
    @BindView(R.id.modeSwitchMode)
    BrateRioModeSwitchView modeSwitchMode; // 模式切换
    /**
     * refreshBuySVipVisibility shows it only when hasValidSubscription is false; the menu's
     * openStart hides it and closeEnd recomputes it.
     */
    @BindView(R.id.buySVipBt)
    ImageView buySVipBt; // 购买会员按钮
    /**
     * Seeds the avatar coin count in initView and is replaced by each onGoldCoinLoaded result;
     * player and game pages receive it as totalCoin.
     */
    @Autowired(name = "starTotal")
    int starTotal; // 星星总数
    @BindView(R.id.avatarView)
    ChildAvatarView childAvatarView;      // 头像 左下角
    /**
     * Slid in by showKoalaGuideAndHintAudio and looped by playKoalaGuideAnimation;
     * playKoalaHintAudio cancels its animation and slides it out again.
     */
    @BindView(R.id.koalaGuideLottie)
    LottieAnimationView koalaGuideLottie;
    /**
     * Shown by message 8 (showFirstOpenAdvanceView), which checkShowFirstOpenAdvance queues.
     */
    @BindView(R.id.advanceFirstHintView)
    AdvanceFirstHintView advanceFirstHintView;
    /**
     * Shown by showNewPlanLoading. When its animation ends, hideNewPlanLoading hides it and leaves
     * for the map, which finishes this page.
     */
    @BindView(R.id.newBabyPlanLoading)
    NewBabyPlanLoading mNewBabyPlanLoading;
    /**
     * Set to 2, 3 or 12 by the navigation methods according to the page opened; see toAdvancePage,
     * toInteractGame and toActiveH5.
     *
     * 进入下个页面的类型标识
     */
    private int enterNextPageType;
    /**
     * Ratio of background overflow to list overflow, recomputed by scrollBgByRecycler and
     * scrollBgByAnimation on each scroll; mode switches and reloads set it back to 0.
     */
    private float bgScrollProgress;
    /**
     * Test-button shake. Each run's end listener calls checkIsNeedStartTestShakeAction, which
     * schedules message 26 six seconds later to shake again. The loop continues until
     * cancelSharkAnimation removes the listener or the conditions checked there fail.
     */
    private AnimatorSet animatorSet; // 动画组合对象
    /**
     * Large hand hint; resetHandGuideViewLocation moves it through bgLayoutParams next to the
     * station being pointed at.
     */
    @BindView(R.id.lottieHintHand)
    LottieAnimationView lottieHintHand;
    @BindView(R.id.frame_content)
    FrameLayout frame_content; // 帧内容容器
    /**
     * Small hand hint played by showHandGuideSmallLottie while currentPageState is 3.
     */
    @BindView(R.id.lottieHintHandSmall)
    LottieAnimationView lottieHintHandSmall;
    //测试提示
    @BindView(R.id.testHintView)
    TodayRecommendTestHintView testHintView;
    /**
     * Hand hint for the space-ship menu item; showSpaceShipGuideLottie plays it and
     * cancelWordOrSpaceShipHintLottie stops it when the menu closes.
     */
    @BindView(R.id.lottieWordOrShipHintHand)
    LottieAnimationView lottieWordOrShipHintHand;
    /**
     * Right-top button row; initView gives it a smaller right margin on tablets.
     */
    @BindView(R.id.lineaRightTop)
    LinearLayout lineaRightTop;
    /**
     * Hidden while the history popup is open and shown again by message 3, which the popup's
     * dismiss listener sends 400 ms later.
     */
    @BindView(R.id.ivHistory)
    ImageView ivHistory; // 历史
    /**
     * Route code forwarded to player and test pages. buildPageCode(true) appends a suffix to it,
     * result 103 in onActivityResult replaces it, and onPause empties it after the direct jump.
     */
    @Autowired(name = "pageCode")
    String pageCode = "";
    /**
     * Message 18 polls the hand hint and message 22 moves the left IP list. Both are always
     * cleared before being resent.
     *
     * Owns all delayed hint messages; refreshRecommendDataByDelay clears it completely.
     */
    private final ActivityHandler handler = new ActivityHandler(this); //消息接收者
    /**
     * These lists are final and read directly by the scroll listener, so they are refilled in
     * place rather than replaced.
     *
     * Each tab owns a drama list and a matching IP list. Switching tabs hands both to the adapters
     * together, and findIpIndex searches the IP list of the current tab.
     */
    private final List<DramaListBean> coreDramaList = new ArrayList<>(); // 核心IP视频列表
    private final List<IpSwitchEntity> coreIpList = new ArrayList<>(); // 核心IP列表
    private final List<DramaListBean> expandDramaList = new ArrayList<>(); // 泛化IP视频列表
    private final List<IpSwitchEntity> expandIpList = new ArrayList<>(); // 泛化IP列表
    /**
     * Attached to the today list in initView. Every scroll moves the background by the list
     * offset. A horizontal move of more than 2 px while the hand points at a station
     * (currentPageState 1) cancels that hint.
     */
    private final RecyclerView.OnScrollListener horizontalScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (Math.abs(dx) > 2 && currentPageState == 1) {
                saveLocalLog("--onScrolled--11--");
                cancelHandGuideLottie();
            }
            // The offset goes straight to scrollBgByRecycler here rather than through message 14.
            scrollBgByRecycler(recyclerView.computeHorizontalScrollOffset());  // RecyclerView 背景滑动

        }
    };
    private boolean isOnPause = false;
    private boolean isRefreshing = false;
    /**
     * Attached to the all-animation list. It keeps the background in step with the list and, when
     * scrolling stops, selects the left IP that owns the first visible drama.
     */
    private final RecyclerView.OnScrollListener recyclerScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Message 15 runs scrollBgByAnimation with the current offset; that case does not read
            // arg2.
            sendDelayedMessage(recyclerView.computeHorizontalScrollOffset(), -1, MSG_LIST_SCROLLED, 0L);
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager == null)
                return;
            if (!(layoutManager instanceof LinearLayoutManager))
                return;
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            // With fewer than five dramas the background is not snapped to either end.
            if (linearLayoutManager.getItemCount() < 5)
                return;
            int firstCompletelyItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition(); // 第一个完全可见的条目
            // At the first item the background snaps fully left (message 16) after 50 ms; at the
            // last item it snaps fully right (message 17) at once. Both cases drop older copies of
            // themselves when they run.
            if (firstCompletelyItemPosition == 0) {
                sendDelayedMessage(dx, -1, MSG_SCROLL_TO_FIRST, 50L);
            }
            int lastCompletelyItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
            if (lastCompletelyItemPosition == layoutManager.getItemCount() - 1) {
                sendDelayedMessage(dx, -1, MSG_SCROLL_TO_LAST, 0L);
            }
        }

        @Override
        public void onScrollStateChanged(@androidx.annotation.NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // Returns when either is missing, since the lookup below needs both.
                if (recyclerView.getAdapter() == null)
                    return;
                if (layoutManager == null)
                    return;
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager layoutManager1 = (LinearLayoutManager) layoutManager;

                    int itemCount = recyclerView.getAdapter().getItemCount();
                    int firstVisibleItemPosition = layoutManager1.findFirstVisibleItemPosition();
                    // The position indexes the current tab's drama list directly, which works
                    // because allContentAdapter is always given that same list. The bounds check
                    // covers an empty list or a position past its end.
                    if (firstVisibleItemPosition < 0 || itemCount <= firstVisibleItemPosition) {
                        return;
                    }
                    List<DramaListBean> dramaListBeen = contentTab == VideoType.CORE ? coreDramaList : expandDramaList;
                    DramaListBean dramaListBean = dramaListBeen.get(firstVisibleItemPosition);
                    saveLocalLog("---onScrollStateChanged--bean:" + GsonUtils.toJson(dramaListBean));
                    // toLocationLeftIpList ignores a contentId equal to the last one, so repeated
                    // idle events within the same IP do not move the left list.
                    toLocationLeftIpList(dramaListBean.getContentId());

                }
            }
        }
    };
    /**
     * Background music player, created on first use in playBackgroundMusic and reused after reset;
     * releaseMediaPlayer frees it in onDestroy.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Gate for hand-hint polling: startHintPollAction returns at once while it is false, and
     * restartHandHintLottie only queues a poll while it is true. Opening a player or game page
     * clears it.
     */
    private boolean isNeedHandHint = false;
    /**
     * Shared by all three hand animations: while true, none of them starts, and each end listener
     * or cancel method clears it.
     */
    private boolean isHandHintAnimating = false;
    /**
     * -1 means no unfinished list item is selected.
     *
     * -1 means no current list item; this is reset on each list rebuild and on login refresh.
     *
     * -1 means no list position has been reported since the last refresh.
     */
    private int currentListIndex = -1;
    /**
     * contentId of the drama that last placed the left IP list. toLocationLeftIpList skips when
     * the new id equals it, and tab switches and onTodayVideoLoaded reset it to the tab's first
     * drama.
     */
    private int currentContentId = 0;
    /**
     * 0 when the hand points at a station's video and 1 when it points at its interaction. It is
     * set in checkRecommendVideoIsAllFinished, and showHandGuideAnimationOnVideo uses it to choose
     * the visibility threshold.
     */
    private int itemGuideType = 0;
    /**
     * Episode totals from the server for the two tab labels; they are independent of the list
     * sizes.
     */
    private int coreCount = 0;
    private int expandCount = 0;
    /**
     * Set when a newly completed station set leads to the twisted egg; while true, the click
     * handlers and onFinish return early. It is cleared when the egg dialog shows, when the coin
     * request returns nothing, on each list rebuild and on several advance paths.
     */
    private boolean isNeedShowTwistedEgg = false;
    private int guideStep = 0;
    /**
     * Keeps buttons and hints out of the way of the open menu: openStart hides them and closeEnd
     * restores what the current state allows.
     */
    private final TodayRecommendMineV2View.OnChangeStateListener mineStateListener = new TodayRecommendMineV2View.OnChangeStateListener() {
        @Override
        public void closeEnd() {
            refreshBuySVipVisibility();
            // Logged-in users lose the test button while a hand hint is pending, in isReviewState
            // or when entryTest is set; logged-out users always see it.
            testBt.setVisibility(isLogin() && (isNeedHandHint || isReviewState || entryTest) ? View.GONE : View.VISIBLE);
            // Logged-in users with neither custom-IP pref set get the intro hint back.
            if (isLogin() && !hasFinishedTest()) {
                updateTestHintView(true);
            }
            cancelWordOrSpaceShipHintLottie();

            // The new-plan hint is restored only if it had been showing, since openStart hid it.
            if (isNewMapHintShown) {
                mNewPlanModeHintView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void openStart() {
            buySVipBt.setVisibility(View.GONE);
            testBt.setVisibility(View.GONE);
            // With a custom-IP pref set, the newly-IP hint is hidden while the menu is open.
            if (isLogin() && hasFinishedTest()) {
                hideNewlyIpHintView();
            }
            updateTestHintView(false);

            if (isNewMapHintShown) {
                mNewPlanModeHintView.setVisibility(View.GONE);
            }
        }
    };
    private TodayRecommendContentV2Adapter contentAdapter;
    private TodayAllContentAdapter allContentAdapter;
    private TodayLeftIpHintAdapter ipHintAdapter;
    @BindView(R.id.interactGameAnimView)
    InteractGameFinishAnimView interactGameFinishAnimView;
    /**
     * Each menu action is ignored while isNeedShowTwistedEgg is set. A logged-out user gets the
     * login dialog (type 1) instead of navigation.
     */
    private final TodayRecommendMineV2View.MineBtOnClickListener mineClickListener = new TodayRecommendMineV2View.MineBtOnClickListener() {
        @Override
        public void parentAction() {
            if (isNeedShowTwistedEgg) {
                return;
            }
            MediaPlayerUtil2.getInstance().stop(); // 停止播放
            // Guide audio is stopped before either branch, including the login prompt.
            if (isLogin()) {
                trackEvent("parent", "", "", "", "");
                openTreeParentsPage();
            } else {
                showSVipHintDialog(1, null, "");
            }
        }

        @Override
        public void openByUserClick() {
            trackEvent("my", "", "", "", "");
        }

        @Override
        public void brateRioAction() {
            if (isNeedShowTwistedEgg) {
                return;
            }
            if (isLogin()) {
                trackEvent("tree", "", "", "", "");
                toBrateRioPage();
            } else {
                showSVipHintDialog(1, null, "");
            }
        }

        @Override
        public void spaceShipAction() {
            if (isNeedShowTwistedEgg) {
                return;
            }
            if (isLogin()) {
                trackEvent("ship", "", "", "", "");
                openSpaceShipPage();
            } else {
                showSVipHintDialog(1, null, "");
            }
        }

        @Override
        public void wordsBankAction() {
            if (isNeedShowTwistedEgg) {
                return;
            }
            if (isLogin()) {
                trackEvent("card", "", "", "", "");
                openWordsBankPage();
            } else {
                showSVipHintDialog(1, null, "");
            }
        }
    };
    //横向滚动布局
    @BindView(R.id.bgScrollView)
    HorizontalScrollView bgScrollView;
    /**
     * Entry to the listen list; setListenUnitBottomVisible makes it visible only in all-animation
     * mode.
     */
    @BindView(R.id.ivListenUnitBottom)
    ImageView ivListenUnitBottom;
    //引导时的半透明背景
    @BindView(R.id.guide_bg_view)
    ImageView guideAlphaBgView;
    @BindView(R.id.guideTodayRecommendLayer)
    TodayRecommendGuideV2View mTodayRecommendGuideView;
    //今日推荐自定义印章提示布局
    @BindView(R.id.guideSealLayer)
    TodayRecommendSealGuideView mSealGuideView;
    //家长引导布局
    @BindView(R.id.guideParentLayer)
    TodayRecommendParentGuideView mParentGuideLayer;
    @BindView(R.id.bgImageView)
    ImageLoadView bgImageView;
    @BindView(R.id.guideAllVideoLayer)
    BrateRioAllVideoGuideView mAllVideoGuideView;
    @BindView(R.id.newPlanModeHintView)
    TodayRecommendNewPlanModeHintView mNewPlanModeHintView;
    /**
     * Layout params captured in initView. bgLayoutParams belongs to lottieHintHand and is moved by
     * resetHandGuideViewLocation; coreLayoutParams belongs to lottieWordOrShipHintHand and
     * layoutParams to lottieHintHandSmall.
     */
    RelativeLayout.LayoutParams bgLayoutParams;
    RelativeLayout.LayoutParams coreLayoutParams;
    RelativeLayout.LayoutParams layoutParams;
    RelativeLayout.LayoutParams layoutParams2;
    /**
     * Plays the click sound from R.raw.growing_tree_click; releaseGuideHelper plays it when an
     * all-animation item is tapped.
     */
    private SoundPlayer bgImageHelper;
    /**
     * Width last given to the background image, derived from screen height in setPageBgBigImage.
     * While it is not wider than the screen (including the initial 0), both background scroll
     * methods return without moving anything.
     */
    private int bgImageWidth;
    /**
     * Set once in onCreate to the smaller of screen height and the scaled 1080 design height; it
     * is passed to the image loader as the target height.
     */
    private int bgImageHeight;
    RelativeLayout.LayoutParams hintLayoutParams;
    /**
     * Holds the params of ivAdvanceTag, sized and placed in initView; narrowHandGuideView derives
     * a top margin from it.
     */
    RelativeLayout.LayoutParams baseHandParams; // 基础尺寸参数
    @BindView(R.id.back_btn)
    ImageView backBtn; // 返回按钮
    /**
     * A quarter of the screen height left over beyond the scaled 1080 design height, added to top
     * margins in initView. Example: a 1200 px screen and a scaled design of 1080 px give (1200 -
     * 1080) / 2 / 2 = 30 px; a shorter screen gives a negative value.
     */
    private int topOffset;
    /**
     * Created and added over the content in initView. showLoading starts it and hideLoading stops
     * it, so both need initView to have run.
     */
    private LoadingView loadingView;
    private List<String> advertImages;
    // View 绑定
    //全部动画
    @BindView(R.id.allAnimation_today_recommend)
    RecyclerView allAnimationRecyclerView;
    /**
     * 新IP提示框
     */
    //新IP提示
    @BindView(R.id.newLyIpHintView)
    TodayRecommendNewlyIpHintView mNewLyIpHintView;
    /**
     * Handles both kinds of newly-IP hint; nothing happens offline.
     */
    private final TodayRecommendNewlyIpHintView.OnActionListener newlyIpHintListener = new TodayRecommendNewlyIpHintView.OnActionListener() {
        @Override
        public void action(int type) {

            saveLocalLog("---showNewlyIpHint--callback--type: " + type);
            if (!NetworkUtil.isNetworkAvailable(application)) {
                ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
                return;
            }
            // Type 1 opens the custom-IP web page through toActiveH5 and clears the tree red dot;
            // the intro hint is shown again if the video has not been seen.
            if (type == 1) {
                mineBtView.setRedHotTreeShow(false);
                checkParentUpdateRedHot();

                updateTestHintView(true);
                toActiveH5();

                if (!isIntroVideoSeen) {
                    testHintView.setVisibility(View.VISIBLE);
                }
            } else {

                // Any other type moves the child to phase 13, clears the change-to-newly-phase
                // pref, stops hints and rebuilds the whole page through resetFreshByPhaseChange.
                phaseNo = 13;
                clearCachedPhaseState();
                hideNewlyIpHintView();

                updateTestHintView(true);

                playKoalaHintAudio();

                cancelHandGuideLottie();

                resetFreshByPhaseChange();
            }
        }
    };
    /**
     * True once the new-plan hint has been shown or the custom plan dialog has closed. The menu
     * open and close handlers only hide or restore the hint while it is true, and a saved learn
     * mode clears it.
     */
    private boolean isNewMapHintShown = false;
    /**
     * Set to !hasMap by onRefreshStateChanged. When true and canShowCustomHint agrees,
     * checkRecommendVideoIsAllFinished shows the custom plan dialog and clears it; when false, the
     * new-plan hint is shown instead.
     */
    private boolean isAutoPlay = false;
    /**
     * Starts on the core tab. The scroll listener reads this to choose between coreDramaList and
     * expandDramaList.
     *
     * Starts on CORE; see switchToCoreVideoType for why the first switch to CORE is skipped.
     *
     * Chooses which of coreDramaList and expandDramaList hasAllAnimationData checks.
     */
    private VideoType contentTab = VideoType.CORE;
    /**
     * 当前页面展示状态：今日推荐或全部动画
     *
     * 当前页面类型
     *
     * The page starts on the daily view and the core tab. onTodayVideoLoaded uses pageType for the
     * empty view and contentTab to pick its lists.
     */
    private PageType pageType = PageType.TODAY_RECOMMEND; // 页面类型（全部动画和今日推荐）
    /**
     * Offline taps only show a toast; otherwise runExperienceAction(2) runs, which checks the
     * network again and then checks SVIP.
     */
    private final TodayRecommendNewPlanModeHintView.OnActionListener newPlanModeListener = new TodayRecommendNewPlanModeHintView.OnActionListener() {
        @Override
        public void switchNewPlanMode() {
            if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
                ToastUtil.showToast(getString(R.string.net_error_toast_tip_text));
                return;
            }

            runExperienceAction(2);
        }
    };
    /**
     * Closing the intro hint counts as having seen the video.
     */
    private final TodayRecommendTestHintView.OnCloseListener testHintCloseListener = new TodayRecommendTestHintView.OnCloseListener() {
        @Override
        public void close() {
            sendHasSeeIntroduceVideo();
        }
    };
    /**
     * Logged-in taps show loading and ask the presenter for data with the token; logged-out taps
     * get the login dialog.
     */
    private final ChildAvatarView.OnHeadClickListener avatarClickListener = new ChildAvatarView.OnHeadClickListener() {
        @Override
        public void onHeadClick() {
            saveLocalLog("---onHeadClick()---");
            trackEvent("child", "", "", "", "");
            if (isLogin()) {
                showLoading();
                presenter.requestVideoDetail(getToken());
            } else {
                showSVipHintDialog(1, null, "");
            }
        }
    };
    /**
     * Left IP column; setAllAnimationMode shows it and makes it clickable only in all-animation
     * mode.
     */
    @BindView(R.id.allVideoFilterContainer)
    RelativeLayout allVideoFilterContainer;
    /**
     * List of the current tab's IPs, fed by ipHintAdapter; setAllIpItemDecoration replaces its
     * single item decoration.
     */
    @BindView(R.id.allVideoIpList)
    RecyclerView allVideoIpList;
    /**
     * Stays null when the caller passes no entity.
     *
     * 今日推荐节目单
     *
     * This is read only when isFromHome is true, to open the player without loading the page
     * first.
     */
    @Autowired(name = "todayRecommendPassEntity")
    TodayRecommendV2Entity todayRecommendPassEntity;
    private boolean isCreated = false;
    // 列表数据
    private TodayRecommendV2Entity recommendEntity;
    private TodayRecommendVideoEntity currentVideoEntity;
    /**
     * Guide type returned by the twisted-egg page (request 104). A positive value makes the next
     * onResume start the space-ship hand hint with it and reset it to 0.
     */
    private int pendingCount;
    //是否需要恢复刷新
    private boolean isNeedResumeFresh = false;
    /**
     * Current phase. applyRecommendEntity replaces it with the server value on each load, and
     * child switches, the tree result and phase events also change it. Phases 13 and 14 count as
     * the newly phase, the finished dialog does not advance past 24, and logged-out loads force 1.
     */
    @Autowired(name = "phaseNo")
    int phaseNo; // 阶段编号
    /**
     * Route value where 1 opens the all-animation view. The first switch back to the today list
     * resets it to 0, and resetFreshState and child or phase switches clear it too.
     */
    @Autowired(name = "mode")
    int mode;
    /**
     * Copy of mode taken in initView before mode can be cleared. toTreeAllPlay uses a value of 1
     * here to pick the tree scene code, and child and phase switches set it to 1.
     */
    private int initialMode;
    /**
     * Station index chosen by the caller for the direct jump in onCreate; there it is shifted by
     * one when a summary item comes first.
     */
    @Autowired(name = "passIndex")
    int passIndex;
    /**
     * Sends the page's requests; answers arrive through the BrateRioCallback methods of this
     * class.
     */
    private BrateRioPresenter presenter;
    private BlackListPresenter queryAllDataPresenter;
    /**
     * In the direct jump from onCreate, 0 opens the player route and any other value opens the
     * interaction game route.
     */
    @Autowired(name = "fromParentType")
    int fromParentType;
    /**
     * phaseNo as received at creation; the twisted-egg page is opened with this value even after
     * later phase changes.
     */
    private int initialPhaseNo = 0;
    /**
     * Next phase from the server. The finished-advance dialog moves to Math.max(phaseNo,
     * nextPhaseNo), so that step never moves the phase backward.
     */
    private int nextPhaseNo = 0; // 下一个 level

    /**
     * Set by the service-exception tip and by TodayResetDataEvent. The next onResume handles it
     * first and rebuilds the page through resetFreshByPhaseChange.
     */
    private boolean isNeedResumeResetByServiceOut = false;
    /**
     * Set from the twisted-egg result. Together with pendingCount it makes the next onResume start
     * the space-ship hand hint, after which it is cleared.
     */
    private boolean isDialogShown = false;
    private ActiveFrameDialog activeDialog;
    private ParentCommonAlertFrameDialog parentAlertDialog;
    /**
     * Non-null only while the history popup exists; its dismiss listener sets it back to null, so
     * the next tap builds a new popup.
     */
    private TodayRecommendHistoryPopupWindow historyPopup;

    /**
     * True when login reports a new user. The enterNextPageType 11 branch of onResume does not
     * refresh while it is set, and the end of the today guide clears it.
     */
    private boolean guideLayerPending = false;
    private String pageTitle;
    private String currentIpName;
    private int interactGameType = 0;
    /**
     * Marks that the today list check should run again on the next switch back from the
     * all-animation view; switchMode consumes it and queues message 4 with type 2.
     */
    private boolean isAllAnimationClicked = false;
    /**
     * 判断今日推荐关卡是否全部完成
     *
     * The origin flags hold the state seen at the first load, and the flags without that prefix
     * are updated on every load.
     */
    private boolean originAllStationFinished = false; // 全部学完得印章标识
    /**
     * 当前关卡的视频与互动是否全部完成
     */
    private boolean allStationFinished = false;
    /**
     * Advance test open state recorded on a type 1 load. shouldShowIntroHint is true only while
     * this is false and advanceOpenTest is true, meaning the test opened since then; both
     * first-open hint buttons set it.
     */
    private boolean originAdvanceOpenTest = false;

    private int originWordCount = 0;

    /**
     * Advance test finished state recorded on a type 1 load. showAdvanceGuideIfUnfinished sets it
     * once advanceFinished is seen, so the finished dialog appears only when the state changes.
     */
    private boolean originAdvanceFinish = false;

    /**
     * Server flags from the latest load: whether the advance test is open and whether it is
     * finished.
     */
    private boolean advanceOpenTest = false;

    private boolean advanceFinished = false;

    private boolean isOpenTestToday = false; //今日是否开放测试
    private boolean isActive = true;
    private int pageIndex = 0;
    /**
     * Stage of the background image last loaded; with isFirstLoad it makes isNeedChangeBgImage
     * true only on the first load or on a stage change.
     */
    private int originStageId = 1;
    private boolean isFirstLoad = true;
    /**
     * Latest user attributes; getUserPhaseLevel and getUserPhaseNo fall back to 1 while it is
     * null.
     */
    private UserAttrEntity userAttr;

    /**
     * True after the tree page chose a phase different from the child's current one. Plays are
     * then added to the saved play records, and back may open the phase-change dialog.
     */
    private boolean isSwitchPhaseFromTree = false;
    private boolean isHasPlayRecord = false;
    /**
     * True when the entity came through onTodayRecommendV2Loaded (the loadReviewData path) and
     * false when it came through onTodayRecommendV2Refreshed. It hides the test button, stops the
     * shake loop and changes the codes sent to player pages.
     */
    private boolean isReviewState = false; // 是否处于回顾状态

    /**
     * Holds the phase background image URL from applyRecommendEntity; message 27 reapplies it
     * through setPageBgBigImage.
     */
    private String currentContentId2;
    private int selectedIpIndex;
    private String selectedIpName;
    private ChildInfo currentChild;

    // ==================== 成员变量 ====================
    private LinearLayoutManager coreLayoutManager;
    /**
     * Lets a click on a left IP put that IP's first drama at the left edge through
     * scrollToPositionWithOffset.
     */
    private LinearLayoutManager allAnimationLayoutManager;

    // 布局默认状态
    private int currentPageState;
    /**
     * Children from onChildListLoaded, refilled in place; the child switch dialog is built from
     * it.
     */
    private final ArrayList<ChildInfo> childInfoList = new ArrayList<>();
    /** 页面来源标识：recommend / all */
    //页面来源
    private String pageSource = "recommend";
    /**
     * 是否上报过今日推荐曝光事件
     */
    private boolean isFromNotify = false;
    /**
     * 关卡完成状态 Y/N
     */
    private String allFinishFlag;

    /**
     * True while the today guide layer is up; playBackgroundMusic refuses to start during that
     * time.
     */
    private boolean isGuideShowing = false;
    private boolean isPlayingAudio = false;
    private boolean isAllVideoGuideShown = false;
    private boolean isSealGuideShown = false;
    private boolean isParentGuideShown = false;
    private boolean isModeSwitching = false;
    private boolean isChildSwitching = false;
    private boolean isHistoryShown = false;
    private boolean isAdvanceHintShown = false;
    private boolean isKoalaGuideShown = false;

    /**
     * 路由传递的来源页面
     *
     * 路由参数：入口来源
     */
    @Autowired(name = "fromPage")
    String fromPage;
    private String lastPageCode;
    private String lastFromPage;
    /**
     * Server flag. When set, logged-in users do not see the test button and the shake loop does
     * not start.
     */
    private boolean entryTest = false;
    /**
     * Whether the intro video counts as watched. It is loaded from the user attributes' isPlayed
     * and set true by sendHasSeeIntroduceVideo; while it is false, the intro hint may be shown.
     */
    private boolean isIntroVideoSeen = false;

    /**
     * Stage from the server. It chooses the background colour, tab colours, music file and image.
     * playBackgroundMusic does nothing while it is 0 or less, so music waits for the first load.
     */
    private int stageId = 0;

    private boolean isFirstItemDramaGuide = false;

    private boolean isGuideEnded = false;

    /**
     * Set when the finished-advance case is queued in checkRecommendVideoIsAllFinished; the next
     * showKoalaGuideAndHintAudio consumes it and skips the koala once.
     */
    private boolean isAdvanceFinished = false;

    /**
     * True when the tree menu reports guide status 1; together with the newly-phase custom-IP case
     * it drives the menu red dot.
     */
    private boolean guideShown = false;

    /**
     * True once the need-hint pref is false, which showChangePhaseNoDialog sets. While it is true,
     * phase play records are not saved and isNeedShowChangePhaseDialog returns false.
     */
    private boolean isNeedShowHomeGuide() {
        return !GrowTreePrefs.getInstance(ZalneNiaApplication.getAppContext()).isNeedHint();
    }


    /**
     * If the test became finished since the first load, it records that and shows the finished
     * dialog once. Otherwise an open, unfinished test switches hinting to the small hand (state 3)
     * with its audio. The index is only logged.
     */
    private void showAdvanceGuideIfUnfinished(int index) {
        saveLocalLog("---checkIsShowAdvanceNoFinishHandGuideLottie---phaseNo: " + phaseNo + "--originAdvanceFinish: " + originAdvanceFinish);
        saveLocalLog("---checkIsShowAdvanceNoFinishHandGuideLottie---videoNotFinishedIndex: " + index + "--mAdvanceFinish: " + advanceFinished);
        if (!originAdvanceFinish && advanceFinished) {
            originAdvanceFinish = true;
            showAdvanceFinishedDialog();
        }else if (!advanceFinished && advanceOpenTest){
            isNeedHandHint = true;
            currentPageState = 3;
            playSound("growing_tree_guide_audio_20.mp3");
            checkIsShowAdvanceGuideAnimation();
        }
    }

    /**
     * Packs the message the same way as sendDelayedMessage, with values named for message 18: arg1
     * is the hint state and arg2 the list index passed to startHintPollAction.
     */
    private void sendPollHintDelayed(int type, int index, int what, long delay) {
        saveLocalLog("---sendNotifyPollHint--type: " + type + "--index: " + index + "--msgWht: "+what);
        Message message = Message.obtain();
        message.what = what;
        message.arg1 = type;
        message.arg2 = index;
        handler.sendMessageDelayed(message, delay);
    }


    /**
     * Runs one shake of the test button. Its end listener asks checkIsNeedStartTestShakeAction for
     * the next one, which keeps a six-second loop going.
     */
    private void startTestBtShake() {
        saveLocalLog("---startTestBtSharkAction---start---");
        animatorSet = ViewAnimHelper.shakeHorizontal(this, testBt,new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                saveLocalLog("---startTestBtSharkAction---onStop---");
                checkIsNeedStartTestShakeAction();
            }
        });
        animatorSet.start();
    }


    private void refreshBuySVipVisibility() {
        if (buySVipBt == null) {
            return;
        }
        buySVipBt.setVisibility(hasValidSubscription() ? View.GONE : View.VISIBLE);
    }

    /**
     * True while the shared audio playlist has a current song; playBackgroundMusic stays silent
     * then.
     */
    private boolean hasLocalResourceCache() {
        return AudioPlaylistState.getInstance().getCurrentSong() != null;
    }

    /**
     * The tag shows only when the test is open, with a finished or unfinished image; a missing
     * view is ignored.
     */
    private void setAdvanceStateImage(boolean isOpenTest,boolean isFinish){
        saveLocalLog("---setAdvanceStateImage---isOpenTest: " + isOpenTest + "--isFinish:" + isFinish);
        if (ivAdvanceTag == null) return;
        ivAdvanceTag.setVisibility(isOpenTest ? View.VISIBLE : View.GONE);
        if (isOpenTest) {
            ivAdvanceTag.setImageResource(isFinish ?R.drawable.icon_advance_finished :R.drawable.icon_advance_not_fiinshed);
        }
    }

    /**
     * Only stops the player; playBackgroundMusic resets the same player before reuse, and
     * releaseMediaPlayer frees it.
     */
    private void stopMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
    }

    /**
     * Shows the menu red dot when the tree menu reported guide status, or in phase 13 or 14 with
     * the custom-IP pref set.
     */
    private void checkParentUpdateRedHot() {
        saveLocalLog("---checkIsShowParentUpdateRedHot---mIsHasUpdateByGuide: " + guideShown);
        saveLocalLog("---checkIsShowParentUpdateRedHot---isNeedNewlyCustomIp(): " + hasFinishedTest());
        mineBtView.setRedHotShow(guideShown || (isNewlyPhase() && isLeftHintShown()));
    }

    /**
     * Example: the first call with stage 2 stores 2 and returns true; a later call with 2 returns
     * false; a call with 3 stores 3 and returns true.
     */
    private boolean isNeedChangeBgImage(int stageId) {
        saveLocalLog("----isNeedChangeBgImage----mIsFirstLoadBgImg: " + isFirstLoad);
        saveLocalLog("----isNeedChangeBgImage----mOriginStageId: " + originStageId);
        saveLocalLog("----isNeedChangeBgImage----stageId: " + stageId);
        if (isFirstLoad) {
            isFirstLoad = false;
            originStageId = stageId;
            return true;
        } else if (originStageId != stageId) {
            originStageId = stageId;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Keeps exactly one decoration on the IP list by removing index 0 before adding a new one.
     * More than two IPs get 0 as the middle spacing and two or fewer get 57.6 scaled; the outer
     * values are 43.2 in both cases.
     */
    private void setAllIpItemDecoration(int allIpSize) {
        saveLocalLog("---setAllIpRecyclerViewItemDecoration---size: " + allIpSize);
        if (allVideoIpList == null) return;

        if (allVideoIpList.getItemDecorationCount() != 0) {
            saveLocalLog("---setAllIpRecyclerViewItemDecoration---removeItemDecorationAt---");
            allVideoIpList.removeItemDecorationAt(0);
        }
        if (allIpSize > 2) {
            saveLocalLog("---setAllIpRecyclerViewItemDecoration---11---");
            allVideoIpList.addItemDecoration(new CommonLineaManagerLeftIpDecoration(resolution.px2dp2pxHeight(43.2f), resolution.px2dp2pxHeight(0.0f), resolution.px2dp2pxHeight(43.2f)));
        } else {
            saveLocalLog("---setAllIpRecyclerViewItemDecoration---22---");
            allVideoIpList.addItemDecoration(new CommonLineaManagerLeftIpDecoration(resolution.px2dp2pxHeight(43.2f), resolution.px2dp2pxHeight(57.600002f), resolution.px2dp2pxHeight(43.2f)));
        }
    }

    /**
     * Offline only shows a toast. Otherwise it queries SVIP state with loading shown: non-SVIP
     * users get the expired dialog, and SVIP users go on to switchNewPlanAction with the same
     * fromType (1 plan dialog, 2 new-plan hint, 3 web event).
     */
    private void runExperienceAction(int fromType) {
        saveLocalLog("---switchCustomLearnMode---fromType: " + fromType);
        if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
            ToastUtil.showToast(getString(R.string.net_error_toast_tip_text));
            return;
        } else {
            saveLocalLog("---switchCustomLearnMode---");
            showLoading();
            RetrofitManager.getInstance().getUserSVip(getToken(), new ZalneniaObserver<Integer>() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    hideLoading();
                }

                @Override
                public void onNext(Integer integer) {
                    super.onNext(integer);
                    hideLoading();
                    // Refreshes the shared isSvip flag, which the hint audio also reads.
                    isSvip = integer == 1;
                    saveLocalLog("switchCustomLearnMode----->getUserSvip: " + isSvip);
                    if (!isSvip) {
                        showGrowthExpired(pageSource, false, null);
                    } else {
                        switchNewPlanAction(fromType);
                    }

                }
            });
        }
    }

    /**
     * In today mode it drops any pending message 4 and queues a new one in 500 ms, so only the
     * latest request runs checkRecommendVideoIsAllFinished. In all-animation mode it may show the
     * first all-video guide and then checks the advance test directly.
     */
    private void checkRecommendListAnimaType(int enterNextPageType) {
        saveLocalLog("---checkRecommendListIsShowAnimaType---type: " + enterNextPageType);
        saveLocalLog("---checkRecommendListIsShowAnimaType---mode: " + pageType);
        if (pageType == PageType.TODAY_RECOMMEND) {
            handler.removeMessages(4);
            sendDelayedMessage(enterNextPageType, -1, 4, 500);
        }else {
            if (isLogin() && isFirstGuideNotShown()){
                pauseBackgroundMusic();
                showAllVideoGuideLayer();
            }
            checkAdvanceState();
        }
    }

    /**
     * True when either the custom-IP pref or the change-to-newly-phase pref is set; this decides
     * whether the intro hint may show.
     */
    private boolean hasFinishedTest() {
        return isLeftHintShown() || isGuideDismissed();
    }



    /**
     * The selected tab gets the stage colour as a tinted background with light text; the other tab
     * gets a transparent tint with the stage's unselected text colour. Colours come from
     * TodayRecommendUtil by stageId, so this is rerun after stage changes.
     */
    private void setAllVideoTypeSelectedState() {
        saveLocalLog("---setAllVideTypeSelectedState---allVideType: " + contentTab);
        saveLocalLog("---setAllVideTypeSelectedState---stageId: " + stageId);
        if (contentTab == VideoType.CORE) {
            coreVideoParent.setBackground(tintDrawable(Objects.requireNonNull(ContextCompat.getDrawable(this, R.drawable.corners_bg_for_all_video_type_switch)),  Color.parseColor(TodayRecommendUtil.getSelectedBgColor(stageId))));
            tvCoreVideoTitle.setTextColor(getResources().getColor(R.color.color_fef7ec));
            tvCoreVideoNum.setTextColor(getResources().getColor(R.color.color_fef7ec));
            expandVideoParent.setBackground(tintDrawable(Objects.requireNonNull(ContextCompat.getDrawable(this, R.drawable.corners_bg_for_all_video_type_switch)), getResources().getColor(R.color.transparent)));
            tvExpandVideoTitle.setTextColor(Color.parseColor(TodayRecommendUtil.getUnselectedTextColor(stageId)));
            tvExpandVideoNum.setTextColor(Color.parseColor(TodayRecommendUtil.getUnselectedTextColor(stageId)));
        } else {
            coreVideoParent.setBackground(tintDrawable(Objects.requireNonNull(ContextCompat.getDrawable(this, R.drawable.corners_bg_for_all_video_type_switch)), getResources().getColor(R.color.transparent)));
            tvCoreVideoTitle.setTextColor(Color.parseColor(TodayRecommendUtil.getUnselectedTextColor(stageId)));
            tvCoreVideoNum.setTextColor(Color.parseColor(TodayRecommendUtil.getUnselectedTextColor(stageId)));
            expandVideoParent.setBackground(tintDrawable(Objects.requireNonNull(ContextCompat.getDrawable(this, R.drawable.corners_bg_for_all_video_type_switch)), Color.parseColor(TodayRecommendUtil.getSelectedBgColor(stageId))));
            tvExpandVideoTitle.setTextColor(getResources().getColor(R.color.color_fef7ec));
            tvExpandVideoNum.setTextColor(getResources().getColor(R.color.color_fef7ec));
        }
    }


    /**
     * Toggles between the two page types and everything tied to them: list visibility, tab
     * buttons, listen entry, guides, hand hints and the switch title. isByManuallyClick animates
     * the change and allows the first-time guides; resetFreshState calls it with false.
     */
    private void switchMode(boolean isByManuallyClick) {
        saveLocalLog("switchModeAction--mode: " + pageType + "--isNeedCheckRecommendDynamicEffect: " + isAllAnimationClicked);
        saveLocalLog("switchModeAction--isByManuallyClick: " + isByManuallyClick);
        // Message 16 snaps the background fully left at once, matching the other list starting at
        // its first item.
        sendDelayedMessage(0, -1, 16, 0);
        bgScrollProgress = 0;
        MediaPlayerUtil2.getInstance().stop();
        if (pageType == PageType.TODAY_RECOMMEND) {
            // The empty view depends on the tab being switched to, not on the list being left.
            if (hasAllAnimationData()) {
                removeNotDataView();
            }else {
                showNotDataView();
            }
            pageType = PageType.ALL_ANIMATION;
            pageSource = "all";
            playKoalaHintAudio();
            cancelHandGuideLottie();
            refreshModeView(isByManuallyClick);
            setAllAnimationMode(true);
            setAllVideoTypeSelectedState();
            if (isLogin() && isByManuallyClick && isFirstGuideNotShown()) {
                saveLocalLog("---switchModeAction---dShowFirstGuideByAll---");
                pauseBackgroundMusic();
                showAllVideoGuideLayer();
            }
            setListenUnitBottomVisible(true);
            setAllVideoTypeSelectedState();
        } else {
            // Returning to today mode, where the empty view follows stationList.
            pageType = PageType.TODAY_RECOMMEND;
            pageSource = "recommend";
            // mode 1 means the page opened in all-animation mode. The first return marks
            // isAllAnimationClicked so the unfinished-station check runs now, and setting mode to
            // 0 stops onTodayVideoLoaded from forcing the all list visible again.
            if (mode == 1) {
                isAllAnimationClicked = true;
                mode = 0;
            }
            if (!stationList.isEmpty()){
                removeNotDataView();
            }else {
                showNotDataView();
            }
            refreshModeView(isByManuallyClick);
            setAllAnimationMode(false);
            if (isAllAnimationClicked) {
                saveLocalLog("switchModeAction--checkRecommendList---");
                isAllAnimationClicked = false;
                checkRecommendListAnimaType(2);
            }
            // Restarts the hand-hint polling that was cancelled when leaving today mode, if a hint
            // is still needed.
            restartHandHintLottie();
            ivListenUnitBottom.setVisibility(View.GONE);
            if (isLogin() && isByManuallyClick && isNeedShowCoreGuide()) {
                pauseBackgroundMusic();
                showTodayRecommendGuideLayer(2);
            }
            setListenUnitBottomVisible(false);
            refreshViewState();
        }
    }

    /**
     * Main decision after today data is shown. It finds the first unfinished station, then tries
     * in order the direct-jump completion path, the first today guide, the custom plan dialog and
     * the newly-IP steps, each returning early. Otherwise it points the hand at the station or,
     * with none left, runs the completion and advance checks.
     */
    private void checkRecommendVideoIsAllFinished(int todayRecommendEnterType) {
        saveLocalLog("---checkRecommendVideoIsAllFinished---enterNextPageType: " + enterNextPageType);
        saveLocalLog("---checkRecommendVideoIsAllFinished---isNewEnter: " + isCreated);
        saveLocalLog("---checkRecommendVideoIsAllFinished---type: " + todayRecommendEnterType);
        saveLocalLog("---checkRecommendVideoIsAllFinished---isOpenTestToday: " + isOpenTestToday);
        saveLocalLog("---checkRecommendVideoIsAllFinished---isNeedShowFirstGuideByToday: " + isNeedShowCoreGuide());
        saveLocalLog("---checkRecommendVideoIsAllFinished--mIsCanShowNewMapHint: " + isAutoPlay);

        // Does nothing outside today mode or before any stations exist.
        if (pageType != PageType.TODAY_RECOMMEND) return;
        if (stationList.isEmpty()) return;

        // -1 means nothing is unfinished. The loop skips type 1 items and stops at the next item
        // once an index above 0 is found, so the first pending item wins, with its video tested
        // before its interaction. Example: item 2 with a finished video and an open interaction
        // gives index 2 and itemGuideType 1.
        int dramaNotFinishedIndex = -1;
        int wordCount = 0;

        // first item of type other than 1 whose drama or interaction is still open
        for (int i = 0; i < stationList.size(); i++) {
            TodayRecommendV2Entity.StationVOListDTO item = stationList.get(i);
            // wordCount is read from index 1, the first server station after the summary item, and
            // is only logged.
            if (i == 1) {
                wordCount = item.getCurWords();
            }
            if (item.getItemType() == 1) continue;
            if (dramaNotFinishedIndex > 0) break;

            if (isDramaPlayable(item.getDramaVO())) {
                dramaNotFinishedIndex = i;
                itemGuideType = 0;
            }else if (isInteractPending(item.getInteractVO())) {
                dramaNotFinishedIndex = i;
                itemGuideType = 1;
            }
        }
        // When isAutoPlay is false the new-plan hint shows now; when true, the custom plan dialog
        // may be shown further down instead.
        if (!isAutoPlay) {
            isNewMapHintShown = true;
            showNewPlanModeHint();
        }
        // 7 marks the return from the direct jump made in onCreate and is consumed here. With
        // nothing unfinished, checkAdvanceStateV3 runs and the guides below are skipped.
        if (enterNextPageType == 7) {
            enterNextPageType = 0;
            if (dramaNotFinishedIndex == -1) {
                checkAdvanceStateV3(todayRecommendEnterType);
                isCreated = false;
                return;
            }
        }
        // First today guide for logged-in users: it hides loading through message 24, shows the
        // list and shows the guide. The guide's end queues message 4 again, so this method runs a
        // second time once the guide pref is set.
        if (isLogin() && isNeedShowCoreGuide()) {
            sendDelayedMessage(0, -1, 24, 0);
            firstShowRecommendList(todayRecommendEnterType);
            stopMediaPlayer();
            showTodayRecommendGuideLayer(todayRecommendEnterType);
            return;
        }
        saveLocalLog("---checkRecommendVideoIsAllFinished--mIsCanShowNewMapHint: " + isAutoPlay);
        // The custom plan dialog follows the limits in canShowCustomHint and shows at most once
        // per isAutoPlay; its close queues message 4 with the same type.
        if (isAutoPlay && canShowCustomHint()) {
            isAutoPlay = false;
            sendDelayedMessage(0, -1, 24, 0);
            firstShowRecommendList(todayRecommendEnterType);
            stopMediaPlayer();
            showCustomPlanHintDialog(todayRecommendEnterType);
            return;
        }
        // Past the custom plan step, the new-plan hint shows in every case.
        isNewMapHintShown = true;
        showNewPlanModeHint();
        // In phase 13 or 14 with the first-show-newly-IP pref still set, the newly-IP dialog
        // shows. Its dismiss clears the pref and queues message 4, so this branch is skipped on
        // the next run.
        if (isLogin() && isNewlyPhase() && isGuideCompleted()) {
            sendDelayedMessage(0, -1, 24, 0);
            firstShowRecommendList(todayRecommendEnterType);
            stopMediaPlayer();
            showNewlyIpDialog(todayRecommendEnterType);
            return;
        }
        // Other phases show the newly-IP hint view when its prefs allow; the newly phase shows the
        // menu step animation once.
        if (isLogin()) {
            if (!isNewlyPhase()) {
                saveLocalLog("---hhhhhh-------");
               checkIsNeedShowNewlyIpHintView();
            }else {
                saveLocalLog("---hhhhhh-------isFirstNewlyIpGuideByMineView: " + isFirstNewlyIpGuideByMineView());
                // The mine-button step animation is shown once, after the newly-IP notice.
                // Clearing the pref here keeps it from opening on later calls.
                if (isNewlyPhase() && !isGuideCompleted() && isFirstNewlyIpGuideByMineView()) {
                    saveLocalLog("---hhhhhh----111---");
                    mineBtView.setBtStepAnimationType(1);
                    mineBtView.openState();
                    BrateRioPrefs.getInstance(ZalneNiaApplication.getAppContext()).setFirstShowNewlyGuideMineView(false);
                    return;
                } else if (!isFirstNewlyIpGuideByMineView()) {
                    saveLocalLog("---hhhhhh----2222---");
                    checkIsNeedShowNewlyIpHintView();
                }
            }
        }
        // Every path below hides loading through message 24.
        sendDelayedMessage(0, -1, 24, 0);
        saveLocalLog("---getWordCount: " + wordCount);
        saveLocalLog("---itemGuideType: " + itemGuideType);
        saveLocalLog("---videoNotFinishedIndex: " + dramaNotFinishedIndex);
        // An index above 0 means a pending station: the list scrolls to it, and currentPageState 1
        // with currentListIndex lets later polls find it.
        if (dramaNotFinishedIndex > 0) {
            firstShowRecommendList(todayRecommendEnterType);
            currentPageState = 1;
            currentListIndex = dramaNotFinishedIndex;
            isNeedHandHint = true;
            scrollToCurrentStep(dramaNotFinishedIndex);
            // Only the first station's video gets this marker.
            if (currentListIndex == 1 && itemGuideType == 0) {
                isFirstItemDramaGuide = true;
            }
            saveLocalLog("---mIsReviewState: " + isReviewState);
            saveLocalLog("---isCanShowWordBankGuide: " + isPhaseRecommendShown());
            // Test finished since the first load: it queues the item animation and message 25
            // (finished dialog), both after 400 ms and handled in that order. isAdvanceFinished
            // makes the koala skip once.
            if (!originAdvanceFinish && advanceFinished) {
                sendDelayedMessage(dramaNotFinishedIndex, itemGuideType, 5, 400);
                isAdvanceFinished = true;
                sendDelayedMessage(dramaNotFinishedIndex, itemGuideType, 25, 400);
            } else if (!advanceFinished && advanceOpenTest) {
                isNeedHandHint = true;
                currentPageState = 3;
                playSound("growing_tree_guide_audio_20.mp3");
                checkIsShowAdvanceGuideAnimation();
            } else {
                // Message 5 runs notifyItemAnimType with step 5: item animation, koala and hand
                // hint.
                sendDelayedMessage(dramaNotFinishedIndex, itemGuideType, 5, 400);
            }
        } else {
            // Nothing left unfinished: it clears the index and checks completion and the advance
            // test.
            currentListIndex = -1;
            checkAdvanceStateV2(todayRecommendEnterType);
        }
        checkShowSVipAdDialog();
    }

    /**
     * True only after a phase chosen from the tree, while the need-hint pref is on, and when the
     * current phase is in this child's saved play records.
     */
    private boolean isNeedShowChangePhaseDialog() {
        saveLocalLog("---isNeedShowChangeCurrentPhaseNoDialog----isSwitchPhaseFromTree: " + isSwitchPhaseFromTree + "--isHasPlayRecord: "+isHasPlayRecord);
        if (!isSwitchPhaseFromTree) return false;
        if (isNeedShowHomeGuide()) return false;
        return isCurrentPhaseHasPlayRecord();
    }


    /**
     * Pushes the entity to the avatar (animated when isCanAnim) and its stage to the menu button.
     */
    private void refreshLearnData(TodayRecommendV2Entity data, boolean isCanAnim) {
        childAvatarView.setLearnData(data, isCanAnim);
        mineBtView.setData(data.getStageId());
    }

    /**
     * Saves the customer learn mode for phaseNo. Only when the reply echoes customer does it post
     * MessageEvent(1), drop the new-plan hint and continue to the map. Loading is hidden on both
     * reply and error.
     */
    private void switchNewPlanAction(int fromType) {
        saveLocalLog("---switchNewPlanAction---fromType: " + fromType);
        GrowthSetEntity result = new GrowthSetEntity();
        result.setLearnMode("customer");
        result.setPhaseNo(phaseNo);
        RetrofitManager.getInstance().saveGrowthLearnMode(result, new ZalneniaObserver<GrowthSetEntity>() {
            @Override
            public void onNext(GrowthSetEntity userLearnMode) {
                super.onNext(userLearnMode);
                hideLoading();
                if (userLearnMode != null && "customer".equals(TextUtil.renderString(userLearnMode.getLearnMode()))) {
                    saveLocalLog("---switchNewPlanAction---toChildLevelMapPage---");
                    EventBus.getDefault().post(new MessageEvent(1));
                    isNewMapHintShown = false;
                    mNewPlanModeHintView.setVisibility(View.GONE);
                    // fromType 1 or 2 first checks whether an upgraded user needs the plan loading
                    // animation; 3 goes straight to the map.
                    checkIsNeedShowNewPlanLoading(fromType);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLoading();
            }
        }, lifecycleOwner);
    }

    /**
     * Phase 24 gets its own audio. Message 8 shows the first-open advance view 500 ms later, with
     * arg1 set to -1.
     */
    private void checkShowFirstOpenAdvance() {
        saveLocalLog("----checkShowFirstOpenAdvance---phaseNo: " + phaseNo);
        if (phaseNo == 24) {
            playSound("growing_tree_last_phase_advance_hint.mp3");
        } else {
            playSound("growing_tree_guide_audio_19.mp3");
        }
        sendDelayedMessage(-1,-1,8,500);
    }


    /**
     * True while the all-video guide pref is unset. clearFirstGuide sets it after the guide ends
     * or on the direct jump from a parent page.
     */
    private boolean isFirstGuideNotShown() {
        return !BrateRioPrefs.getInstance(ZalneNiaApplication.getAppContext()).isFirstAllVideoGuideShow();
    }


    private void clearFirstGuide() {
        BrateRioPrefs.getInstance(ZalneNiaApplication.getAppContext()).setFirstAllVideoGuideShow(true);
    }


    private void setListenUnitBottomVisible(boolean isShow) {
        saveLocalLog("----checkShowListenUnitBottomByAllState---setIsShow: " + isShow);
        if (ivListenUnitBottom == null) return;
        ivListenUnitBottom.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }


    /**
     * Today guide pref pair: isNeedShowCoreGuide is true until markCoreGuideShown runs, which
     * happens when the guide ends or on the direct jump from a parent page.
     */
    private boolean isNeedShowCoreGuide() {
        return !BrateRioPrefs.getInstance(ZalneNiaApplication.getInstance()).isFirstTodayRecommendGuideShow();
    }

    private void markCoreGuideShown() {
        BrateRioPrefs.getInstance(ZalneNiaApplication.getInstance()).setFirstTodayRecommendGuideShow(true);
    }

    // 切换到核心视频
    private void switchToCoreVideoType() {
        // contentTab starts as CORE, so tapping the core tab before ever switching does nothing.
        saveLocalLog("---switchToCoreVideType---allVideType: " + contentTab);
        if (contentTab == VideoType.CORE) return;
        contentTab = VideoType.CORE;
        setAllVideoTypeSelectedState();
        // Decoration, drama list and IP list change together, because the left IP list indexes
        // into the drama list through each IP's start index.
        setAllIpItemDecoration(coreIpList.size());
        allContentAdapter.setData(coreDramaList);
        ipHintAdapter.setData(coreIpList, stageId);
        // An empty tab keeps the previous currentContentId and scroll position.
        if (coreDramaList.isEmpty()) return;
        currentContentId = coreDramaList.get(0).getContentId();
        allAnimationRecyclerView.scrollToPosition(0);
    }

    // 切换到扩展视频
    private void switchToExpandVideoType() {
        saveLocalLog("---switchToExpandVideoType---allVideType: " + contentTab);
        // Mirror of switchToCoreVideoType for the expand tab.
        if (contentTab == VideoType.EXPAND) return;
        contentTab = VideoType.EXPAND;
        setAllVideoTypeSelectedState();
        setAllIpItemDecoration(expandIpList.size());
        allContentAdapter.setData(expandDramaList);
        ipHintAdapter.setData(expandIpList, stageId);
        if (expandDramaList.isEmpty()) return;
        currentContentId = expandDramaList.get(0).getContentId();
        allAnimationRecyclerView.scrollToPosition(0);
    }


    private boolean isNeedShowExpandGuide() {
        return !BrateRioPrefs.getInstance(ZalneNiaApplication.getInstance()).isFirstShowParentUpdate();
    }

    private void markExpandGuideShown() {
        BrateRioPrefs.getInstance(ZalneNiaApplication.getInstance()).setFirstTodayRecommendGuideShow(true);
    }

    //切换到进阶页面
    private void toAdvancePage() {
        // Offline only shows a toast. Otherwise it queries SVIP state: non-SVIP users see the
        // expired dialog, and SVIP users open the advance page with request code 102 and
        // enterNextPageType 3.
        if (!NetworkUtil.isNetworkAvailable(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }

        // The egg block is lifted before the query, whatever the answer is.
        isNeedShowTwistedEgg = false;
        RetrofitManager.getInstance().getUserSVip(getToken(), new ZalneniaObserver<Integer>() {
            @Override
            public void onNext(Integer integer) {
                super.onNext(integer);
                BaseActivity.isSvip = integer == 1;
                saveLocalLog("setWordThisItemListener----->getUserSvip: " + BaseActivity.isSvip);
                if (!BaseActivity.isSvip) {
                    showGrowthExpired(pageSource, false, null);
                } else {
                    // Without a loaded entity there is no link, so nothing opens.
                    if (recommendEntity == null) return;
                    saveLocalLog("---toAdvancePage--reviewLink: " + TextUtil.renderString(recommendEntity.getReviewLink()));
                    trackEvent("test_phase", "", "", "", "");
                    ARouter.getInstance().build("/activity/braterio/game")
                            .withInt("type", 2)
                            .withInt("phaseNo", phaseNo)
                            .withString("gameName", recommendEntity.getReviewTitle())
                            .withString("gameUrl", TextUtil.renderString(recommendEntity.getReviewLink()))
                            .withString("fromPage", "recommend")
                            .withInt("finishTest", recommendEntity.isFinishTest() ? 1 :0)
                            .navigation(TodayRecommendV2Activity.this, 102);
                    enterNextPageType = 3;
                }
            }
        });
    }


    /**
     * Only a running set is cancelled. Listeners are removed first because cancel reports the end,
     * which would otherwise schedule the next shake.
     */
    private void cancelSharkAnimation() {
        saveLocalLog("---cleanTestBtSharkAnimation----");
        if (animatorSet != null && animatorSet.isRunning()) {
            animatorSet.removeAllListeners();
            animatorSet.cancel();
            animatorSet = null;
        }
    }


    private boolean isNeedShowReviewGuide() {
        return !BrateRioPrefs.getInstance(ZalneNiaApplication.getInstance()).isFirstTodayRecommendGuideShow();
    }

    private void markReviewGuideShown() {
        BrateRioPrefs.getInstance(ZalneNiaApplication.getInstance()).setFirstShowParentUpdate(true);
    }

    /**
     * Offline only shows a toast. Then an SVIP check runs, and SVIP users open the word page with
     * the phase and stage.
     */
    private void toCheckWord() {
        saveLocalLog("---toCheckWord---isNeedShowTwistedEgg: " + isNeedShowTwistedEgg);
        if (!NetworkUtil.isNetworkAvailable(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        RetrofitManager.getInstance().getUserSVip(getToken(), new ZalneniaObserver<Integer>() {
            @Override
            public void onNext(Integer integer) {
                super.onNext(integer);
                BaseActivity.isSvip = integer == 1;
                saveLocalLog("setWordThisItemListener----->getUserSvip: " + BaseActivity.isSvip);
                if (!BaseActivity.isSvip) {
                    showGrowthExpired(pageSource, false, null);
                } else {
                    // Checked again after the reply, because the egg flag may have been set while
                    // waiting.
                    if (isNeedShowTwistedEgg) return;
                    ARouter.getInstance().build("/activity/braterio/core_word")
                            .withInt("phaseNo", phaseNo)
                            .withInt("stageId", stageId)
                            .navigation();
                }
            }
        });
    }

    /**
     * When the floating audio view hides and the page is not paused, background music for the
     * current stage starts again.
     */
    private void createFloatViewStateListener() {
        mFloatViewStateListener = new BaseActivity.FloatViewStateListener() {
            @Override
            public void hide() {
                saveLocalLog("---createFloatViewStateListener---hide()--");
                if (!isOnPause) {
                    playBackgroundMusic(stageId);
                }
            }
        };
    }

    /**
     * Phases 13 and 14 are the newly phase used by the custom-IP hints, dialogs and red dot.
     */
    private boolean isNewlyPhase() {
        saveLocalLog("---isNewlyPhase---phaseNo: " + phaseNo);
        return phaseNo == 13 || phaseNo == 14;
    }

    /**
     * Resets the change-to-newly-phase pref that isGuideDismissed reads.
     */
    private void clearCachedPhaseState() {
        BrateRioPrefs.getInstance(ZalneNiaApplication.getInstance()).resetChangeToNewlyPhase();
    }

    // 跳转到首页
    private void toHome() {
        saveLocalLog("---toHome()--");
        ARouter.getInstance().build("/activity/new_home")
                .navigation();
    }

    /**
     * The tip only sets a flag; onResume does the rebuild.
     */
    private void createServiceExceptionTipListener() {
        mServiceExceptionTipListener = new BaseActivity.ServiceExceptionTipListener() {
            @Override
            public void onReceiveTip(boolean isResume) {
                saveLocalLog("----receiveTip---receive---");
                isNeedResumeResetByServiceOut = true;
            }
        };
    }

    /**
     * Reads the change-to-newly-phase pref; while it is set, showNewlyIpHint shows type 2 outside
     * the newly phase.
     */
    private boolean isGuideDismissed() {
        return BrateRioPrefs.getInstance(ZalneNiaApplication.getInstance()).isChangeToNewlyPhase();
    }

    private void resetGuideState() {
        BrateRioPrefs.getInstance(ZalneNiaApplication.getInstance()).resetHasCustomIp();
    }

    /**
     * Builds the custom-IP URL for phaseNo and opens the web page. enterNextPageType 12 lets
     * onResume play a hint and reload after 2.5 s, once the ipCustomMade event has set
     * isNeedResumeFresh.
     */
    private void toActiveH5() {
        String url = handlerIPCustomMadeUrl("rcmd", String.valueOf(phaseNo));
        ARouter.getInstance().build("/activity/active2.0")
                .withString("url", url)
                .withString("fromPage", pageSource)
                .navigation();
        enterNextPageType = 12;
    }

    /**
     * Shows the today list and hides the all list and its tab controls; the argument is only
     * logged.
     */
    private void firstShowRecommendList(int mode) {
        saveLocalLog("---firstShowRecommendList--type: " + mode);
        saveLocalLog("---firstShowRecommendList--modeType: " + this.mode);
        recyclerView.setVisibility(View.VISIBLE);
        allAnimationRecyclerView.setVisibility(View.GONE);
        setAllAnimationMode(false);
    }

    /**
     * Reads the custom-IP pref that the newly-phase hint and red dot depend on.
     */
    private boolean isLeftHintShown() {
        return BrateRioPrefs.getInstance(ZalneNiaApplication.getInstance()).hasCustomIp();
    }

    private void setLeftHintAreaEnabled(boolean isEnabled) {
        saveLocalLog("---setLeftHintAreaIsEnabled--isEnabled: " + isEnabled);
        if (allVideoFilterContainer != null) {
            allVideoFilterContainer.setClickable(isEnabled);
            allVideoFilterContainer.setFocusable(isEnabled);
        }
    }

    //开启互动
    private void toInteractGame(final TodayRecommendV2Entity.StationVOListDTO.InteractVODTO interactVo, final int index) {
        // Offline only shows a toast. SVIP users open the game page with the whole stationList and
        // the clicked index, which comes from contentAdapter over that same list.
        if (!NetworkUtil.isNetworkAvailable(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        RetrofitManager.getInstance().getUserSVip(getToken(), new ZalneniaObserver<Integer>() {
            @Override
            public void onNext(Integer integer) {
                super.onNext(integer);
                BaseActivity.isSvip = integer == 1;
                saveLocalLog("setWordThisItemListener----->getUserSvip: " + BaseActivity.isSvip);
                if (!BaseActivity.isSvip) {
                    showGrowthExpired(pageSource, false, null);
                } else {
                    if (interactVo == null) return;
                    saveLocalLog("---toInteractGame---LinkUrl: " + TextUtil.renderString(interactVo.getLinkUrl()));
                    // Polling stops while the child is in the game.
                    isNeedHandHint = false;
                    ARouter.getInstance().build("/activity/braterio/today_recommend_game/old")
                            .withInt("curPhaseNo", phaseNo)
                            .withInt("index", index)
                            .withInt("totalCoin", starTotal)
                            .withInt("stageId", stageId)
                            .withObject("list", stationList)
                            .withString("fromPage", "recommend")
                            .navigation();
                    // 2 makes onResume reload after one second when isNeedResumeFresh is set.
                    enterNextPageType = 2;
                }
            }
        });
    }

    /**
     * Stops the koala: cancels its animation and slides it out if visible. No audio is played
     * here.
     */
    private void playKoalaHintAudio() {
        saveLocalLog("---playKoalaHintAudio--- ");
        cancelKoalaHintLottie();
        hideKoalaView();
    }

    /**
     * False when logged out; otherwise returns VipManager's premium check.
     */
    private boolean hasValidSubscription() {
        if (!isLogin()) {
            return false;
        }
        return VipManager.getInstance().isPremiumSvip();
    }


    /**
     * Clears the first-show-newly-IP pref that isGuideCompleted reads, so the newly-IP dialog
     * shows once.
     */
    private void clearSomeFlag() {
        BrateRioPrefs.getInstance(ZalneNiaApplication.getInstance()).setFirstShowNewlyIp(false);
    }

    /**
     * A per-child flag picks the level map or the phase map; the phase map uses userAttr values,
     * or 1 and 1 when there are none. The page always finishes afterwards.
     */
    private void toLevelOrPhaseMap() {
        boolean phaseMap = PlanMapConfig.getInstance(ZalneNiaApplication.getInstance()).getFlag(UserConfigHelper.getCurrentChildId());
        if (phaseMap) {
            saveLocalLog("---toLevelMap()----");
            ParentRouter.openChildLevelMapFrom(pageSource);
        } else {
            saveLocalLog("---toPhaseMap()----");
            ParentRouter.openChildPhaseMapStage(pageSource, getUserPhaseLevel(), getUserPhaseNo());
        }
        finish();
    }

    //拿到所有动画的数据
    private void getAllAnimationData() {
        // Requests both tab lists for phaseNo and the current child.
        saveLocalLog("---getAllAnimationData---");
        presenter.requestTodayVideos(phaseNo, getCurrentChildId());
    }

    /**
     * Replaces any pending poll with one six seconds later that carries the current state and
     * index.
     */
    private void restartHandHintLottie() {
        saveLocalLog("---isRestartHandHintLottie---isNeedHandHint: " + isNeedHandHint);
        if (isNeedHandHint) {
            handler.removeMessages(18);
            sendPollHintDelayed(currentPageState, currentListIndex, 18, 6000L);
        }
    }

    /**
     * Records whether the passed entity's stations were all finished, before the direct jump
     * leaves the page.
     */
    private void prepareStationList(TodayRecommendV2Entity entity) {
        originAllStationFinished = checkIsAllStationComplete(entity.getStationVOList());
        saveLocalLog("---setOriginFromHomeData---originAllStationFinished: " + originAllStationFinished);
    }


    /**
     * Offline only shows a toast, and the action is blocked while the egg is pending. The listen
     * list gets core dramas followed by expand dramas.
     */
    private void toListenUnitListPage() {
        saveLocalLog("---toListenUnitListPage---isNeedShowTwistedEgg: " + isNeedShowTwistedEgg);
        if (!NetworkUtil.isNetworkAvailable(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        if (isNeedShowTwistedEgg) return;
        List<DramaListBean> list = new ArrayList<>();
        list.addAll(coreDramaList);
        list.addAll(expandDramaList);
        UmengEventUtil.onEvent(ZalneNiaApplication.getInstance(), "U90_all_audio");
        ARouter.getInstance().build("/activity/braterio/player/listen_unit_list")
                .withInt("stageId", stageId)
                .withInt("curPhaseNo", phaseNo)
                .withObject("brateRioAllVideoListData", list)
                .withInt("viewSourceType", 16)
                .withString("growTreeScn", isReviewState ? "all_review" : "all_rcmd")
                .navigation();
    }


    /**
     * False when logged out, otherwise VipManager's SVIP check; onResume uses it for the login
     * toast.
     */
    private boolean isSpecialUnlocked() {
        if (!isLogin()) {
            return false;
        }
        return VipManager.getInstance().isSvip();
    }


    /**
     * The width follows a 3000:1125 ratio to screen height, computed in ints with the
     * multiplication first: height 1080 gives 1080 * 3000 / 1125 = 2880. An empty URL changes
     * nothing.
     */
    private void setPageBgBigImage(String url) {
        if (TextUtil.isEmpty(url)) return;
        int imageWidth = resolution.getHeight() * 3000/1125;
        saveLocalLog("---setPageBgBigImageViews--imageWidth: " + imageWidth + "--imageHeight: " + bgImageHeight);
        ((FrameLayout.LayoutParams) bgImageView.getLayoutParams()).width = imageWidth; //重新设置大背景的宽度
        this.bgImageWidth = imageWidth;
        bgImageView.setCommonImgNoDefault(ZalneNiaApplication.getInstance(), url, imageWidth, bgImageHeight);
    }

    /**
     * Looks up the IP whose ipId equals contentId in the current tab and selects it through
     * message 22 after 500 ms. Older pending selections are dropped, and an unknown id leaves the
     * selection alone.
     */
    private void toLocationLeftIpList(int contentId) {
        saveLocalLog("---toLocationLeftIpList--mCurrentVideoIpId: " + currentContentId);
        saveLocalLog("---toLocationLeftIpList--contentId: " + contentId);
        if (contentId == currentContentId) return; //当前的内容没有切换不需要做ip位置的移动
        currentContentId = contentId;
        List<IpSwitchEntity> tempIpList = contentTab == VideoType.CORE ? coreIpList : expandIpList;
        int tempIndex = findIpIndex(tempIpList, contentId);
        saveLocalLog("---toLocationLeftIpList--tempIndex: " + tempIndex);
        if (tempIndex < 0) return;
        handler.removeMessages(22);
        sendDelayedMessage(tempIndex, -1, 22, 500L);

    }

    /**
     * A video is pending when it exists, is not finished and isJump is false.
     */
    private boolean isDramaPlayable(TodayRecommendV2Entity.StationVOListDTO.DramaVODTO dramaVO) {
        if (dramaVO == null) return false;
        return !dramaVO.isFinished() && !dramaVO.isJump();
    }


    /**
     * Starts a pulse on the view and stores what ViewAnimHelper returns as the view's tag.
     */
    private void setViewTag(View view, int index) {
        view.setTag(ViewAnimHelper.pulseCountStop(view, index, null));
    }




    // 查看全部动画-成长树的剧集播放
    private void toTreeAllPlay(final DramaListBean dramaListBean, boolean isFromPlotGuide) {
        // Offline only shows a toast. SVIP users open the player with both tabs' dramas in one
        // list, core first. The scene code prefers isReviewState, then initialMode 1, and
        // otherwise uses the today scene.
        if (!NetworkUtil.isNetworkAvailable(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        RetrofitManager.getInstance().getUserSVip(getToken(), new ZalneniaObserver<Integer>() {
            @Override
            public void onNext(Integer integer) {
                super.onNext(integer);
                BaseActivity.isSvip = integer == 1;
                saveLocalLog("setWordThisItemListener----->getUserSvip: " + BaseActivity.isSvip);
                saveLocalLog("setWordThisItemListener----->mIsReviewState: " + isReviewState);
                if (!BaseActivity.isSvip) {
                    showGrowthExpired(pageSource, false, null);
                } else {
                    List<DramaListBean> list = new ArrayList<>();
                    list.addAll(coreDramaList);
                    list.addAll(expandDramaList);
                    ARouter.getInstance().build("/activity/tree_all_play")
                            .withInt("seasonId", dramaListBean.getSeasonId())
                            .withInt("ipId", dramaListBean.getContentId())
                            .withInt("dramaId", dramaListBean.getVideoDramaId())
                            .withInt("curPhaseNo", phaseNo)
                            .withString("pageCode", getPageTag())
                            .withObject("brateRioAllVideoListData", list)
                            .withString("growTreeScn", isReviewState ? "all_review" : initialMode == 1 ? "all_tree" : "all_rcmd")
                            .navigation();
                    isHasPlayRecord = true;
                    // A play is recorded for this phase only after a tree-chosen switch and while
                    // the need-hint pref is on.
                    if (isSwitchPhaseFromTree && !isNeedShowHomeGuide()) {
                        savePhasePlayRecord(phaseNo);
                    }
                }
            }
        });
    }

    /**
     * Linear search by ipId; null, empty or no match gives -1. Example: ipIds 4, 9, 12 with
     * contentId 9 give 1.
     */
    private int findIpIndex(List<IpSwitchEntity> tempIpList, int contentId) {
        if (tempIpList == null ) return -1;
        if (tempIpList.isEmpty()) return -1;
        for (int i = 0; i < tempIpList.size(); i++) {
            if (contentId == tempIpList.get(i).getIpId()) {
                return i;
            }
        }
        return -1;
    }


    private void setModeSwitchVisible(boolean isShow) {
        modeSwitchMode.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Offline only shows a toast. SVIP users open the station player at pos with the whole
     * stationList, the page code from buildPageCode(true) and the entry flags.
     */
    private void toTreePlayOld(final TodayRecommendV2Entity.StationVOListDTO.DramaVODTO dramaVo, final int pos) {
        if (!NetworkUtil.isNetworkAvailable(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }

        RetrofitManager.getInstance().getUserSVip(getToken(), new ZalneniaObserver<Integer>() {
              @Override
            public void onNext(Integer integer) {
                super.onNext(integer);
                BaseActivity.isSvip = integer == 1;
                saveLocalLog("setWordThisItemListener----->getUserSvip: " + BaseActivity.isSvip);
                if (!BaseActivity.isSvip) {
                    showGrowthExpired(pageSource, false, null);
                } else {
                    isNeedHandHint = false;
                    ARouter.getInstance().build("/activity/tree_recommend_play/old")
                            .withInt("curPhaseNo", phaseNo)
                            .withInt("index", pos)
                            .withString("pageCode", buildPageCode(true))
                            .withInt("totalCoin", starTotal)
                            .withInt("stageId", stageId)
                            .withObject("list", stationList)
                            .withBoolean("isFromHome", isFromHome)
                            .withBoolean("isFromParent", isFromParent)
                            .navigation();
                    isHasPlayRecord = true;
                    if (isSwitchPhaseFromTree && !isNeedShowHomeGuide()) {
                        savePhasePlayRecord(phaseNo);
                    }
                }
            }
        });
    }

    // 统计剧集站点的当前金币总数
    private int calcTotalCurCoin() {
        // Sums the current coins of type 0 items only; an empty list gives 0. Example: items of
        // types 1, 0, 0 holding 5, 3 and 4 coins give 7.
        int count = stationList.size();
        if (count > 0) {
            int coin = 0;
            for (TodayRecommendV2Entity.StationVOListDTO dto : stationList) {
                if (dto.getItemType() == 0) {
                    coin += dto.getCurCoin();
                }
            }
            return coin;
        }
        return 0;
    }

    private void reloadContent() {
        // Reloading is done by leaving the page through finishPage.
        finishPage();
    }
    /**
     * All-animation entity from onTodayVideoLoaded, handed to the all-video guide.
     */
    private TodayRecommendVideoEntity videoEntity;
  
    private ParentCommonAlertFrameDialog commonAlertDialog;

    private ChildInfo childInfo;

    /**
     * When set, the next onResume rebuilds the page for a new phase. The view-now button of the
     * finished dialog and a phase change from the phase info event set it.
     */
    private boolean isCompletedPending = false;

    RelativeLayout.LayoutParams handGuideParams;
    RelativeLayout.LayoutParams narrowHandParams;

    /**
     * Shows the list for the current page type and hides the other, animated when isShow. The
     * switch button's title names the mode it leads to.
     */
    private void refreshModeView(boolean isShow) {
        setRecyclerVisible(pageType == PageType.TODAY_RECOMMEND, isShow);
        updateAnimationListVisibility(pageType != PageType.TODAY_RECOMMEND, isShow);
        modeSwitchMode.setModeTitle(getString(pageType == PageType.TODAY_RECOMMEND ?
                R.string.growing_tree_mode_all : R.string.back_title_today_recommend));
    }

    /**
     * Marks the IP at location and scrolls the left list to it.
     */
    private void resetLeftIpSelection(int location) {
        saveLocalLog("---toResetLeftIpListSelectedIndexState---location: " + location);
        if (ipHintAdapter == null) return;
        ipHintAdapter.setSelectedPosition(location);
        allVideoIpList.scrollToPosition(location);
    }

    private int getUserPhaseLevel() {
        return userAttr != null ? userAttr.getPhaseLevel() : 1;
    }

    /**
     * Hides the loading and leaves for the map whatever isEnd says.
     */
    private void hideNewPlanLoading(boolean isEnd) {
        saveLocalLog("--- showNewPlanLoading--onEndStatus()---");
        mNewBabyPlanLoading.setVisibility(View.GONE);
        toLevelOrPhaseMap();
    }

    private void setStageBackgroundColor(int stageId) {
        saveLocalLog("---setTextColor---stageId: " + stageId);
        rootLayout.setBackgroundColor(Color.parseColor(TodayRecommendUtil.getStageBgColor(stageId)));
    }

    /**
     * Offline only shows a toast; opening the ship page does not set enterNextPageType.
     */
    private void openSpaceShipPage() {
        saveLocalLog("---toSpaceShipAction---");
        if (!NetworkUtil.isConnected(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        ARouter.getInstance().build("/activity/braterio/ship/old").withString("fromPage", "recommend").navigation();
    }

    private String getPageTag() {
        return isReviewState ? "review1 " : "all_rcmd";
    }

    private void moveHandGuideToSpaceShip() {
        saveLocalLog("---moveHandGuideViewToSpaceShip---");
        handGuideParams.rightMargin = resolution.px2dp2pxWidth(391.68002F);
        handGuideParams.topMargin = resolution.px2dp2pxHeight(43.2F) + topOffset;
    }

    /**
     * onFinish and onLeft move to the next phase and reload in place; onRight opens the harvest
     * tab and leaves the reload to onResume through isCompletedPending. In phase 24 none of them
     * changes the phase.
     */
    private void showAdvanceFinishedDialog() {
        saveLocalLog("---showAdvanceFinishedDialog()---");
        playSound("growing_tree_audio_77.mp3");
        commonAlertDialog = ParentCommonAlertFrameDialog.getInstance(this, 40, true, String.valueOf(phaseNo),
                new ParentCommonAlertFrameDialog.OnDialogListener() {
            @Override
            public void onFinish() {
                saveLocalLog("---showBackDialog----进入下一级别---");
                if (phaseNo == 24) {
                    return;
                }
                // Math.max keeps the phase from going backward: phaseNo 7 with nextPhaseNo 8 gives
                // 8, while nextPhaseNo 0 keeps 7.
                phaseNo = Math.max(phaseNo, nextPhaseNo);
                TreeConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).setPhaseNo(phaseNo);
                recommendAdapter.clearData();
                resetFreshState();
                initData();
            }

            @Override
            public void onLeft() {
                saveLocalLog("---showBackDialog----进入下一级别---");
                if (phaseNo == 24) {
                    return;
                }
                phaseNo = Math.max(phaseNo, nextPhaseNo);
                TreeConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).setPhaseNo(phaseNo);
                recommendAdapter.clearData();
                resetFreshState();
                initData();
            }

            @Override
            public void onRight() {
                saveLocalLog("---showBackDialog----立即查看---");
                ARouter.getInstance().build("/activity/braterio/tree_parents").withString("toTab", "TO_HARVEST")
                        .navigation();
                if (phaseNo == 24) {
                    return;
                }
                isCompletedPending = true;
                phaseNo = Math.max(phaseNo, nextPhaseNo);
                TreeConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).setPhaseNo(phaseNo);
            }
        });
        commonAlertDialog.show(getSupportFragmentManager(), "CommonAlertFrameDialog");
    }

    /**
     * Request code 104 returns the guide flags that onActivityResult handles.
     */
    private void openTwistedEggPage() {
        saveLocalLog("---toTwistedEggPage---originPhaseNo: " + initialPhaseNo);
        ARouter.getInstance().build("/activity/braterio/twisted_egg").withInt("phaseNo", initialPhaseNo).navigation(this, 104);
        enterNextPageType = 4;
    }

    // 弹框进入key code
    private String buildPageCode(boolean isHint) {
        // With isHint, an empty pageCode gives just the suffix, and otherwise the result is
        // pageCode plus a dash and the suffix; for example rcmd_tree becomes rcmd_tree-rcmd1
        // outside isReviewState. Without isHint, pageCode is returned unchanged.
        if (isHint) {
            if (TextUtil.isEmpty(pageCode)) {
                return isReviewState ? "review1" : "rcmd1";
            } else {
                return pageCode + (isReviewState ? "-review1" : "-rcmd1");
            }
        } else {
            return pageCode;
        }
    }

    private void moveHandGuideToWordBank() {
        saveLocalLog("---moveHandGuideViewToWordBank---");
    }

    /**
     * Whenever stations exist, the list is reset to its first item before being shown or hidden,
     * animated when isCurrent.
     */
    private void setRecyclerVisible(boolean isVisible, boolean isCurrent) {
        if (null == recyclerView) return;
        if (stationList.size() > 0) {
            recyclerView.scrollToPosition(0);
        }
        if (isVisible) {
            if (isCurrent) {
                // 动画
                com.zalnenia.client.phone.utils.ViewAnimHelper.scaleInAndShow(recyclerView);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
            }
        } else {
            if (isCurrent) {
                //动画
                com.zalnenia.client.phone.utils.ViewAnimHelper.scaleOutAndHide(recyclerView);
            } else {
                recyclerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Offline only shows a toast. enterNextPageType 6 lets the todayWordReview event record a play
     * for this phase, and makes onResume reload after one second when flagged.
     */
    private void openWordsBankPage() {
        saveLocalLog("---toWordsBankAction---");
        if (!NetworkUtil.isConnected(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }

        enterNextPageType = 6;
        ARouter.getInstance().build("/activity/braterio/word_this").withInt("phaseNo", phaseNo).withInt("stageId", stageId).navigation();
    }

    /**
     * Saved list of played phase numbers as strings for the current child; savePhasePlayRecord
     * adds to it and showChangePhaseNoDialog clears it.
     */
    private List<String> getSavedIpList() {
        return GrowTreePrefs.getInstance(ZalneNiaApplication.getInstance()).getStringList(getCurrentChildId());
    }

    private void narrowHandGuideView() {
        saveLocalLog("---narrowHandGuideViewSize---");
        if (narrowHandParams == null) return;
        narrowHandParams.leftMargin = resolution.px2dp2pxWidth((resolution.IS_HW_PAD_BAH3_W59() ? 191 : 241) * 2 * 1.44F);
        narrowHandParams.topMargin = baseHandParams.topMargin - resolution.px2dp2pxHeight(28.800001F);
    }

    /**
     * Shows or hides the left IP column and both tab buttons together, and enables clicks on the
     * column only when it is shown.
     */
    private void setAllAnimationMode(boolean isAll) {
        saveLocalLog("--showAllAnimationTypeViews---isShow: " + isAll);
        allVideoFilterContainer.setVisibility(isAll ? View.VISIBLE : View.GONE);
        setLeftHintAreaEnabled(isAll);
        coreVideoParent.setVisibility(isAll ? View.VISIBLE : View.GONE);
        expandVideoParent.setVisibility(!isAll ? View.GONE : View.VISIBLE);
    }

    /**
     * Reads the child from the local store; a missing child or an empty nickname falls back to a
     * default name.
     */
    private void refreshChildAvatar() {
        childInfo = queryBabyInfoDb();
        saveLocalLog("---upDateChildInfo()---childInfo==null: " + (childInfo == null));
        childAvatarView.setData(childInfo == null ? null : childInfo.getAvatarUrl(),
                (childInfo != null ? TextUtil.renderStringByDefault(childInfo.getNickName(), "宝贝") : "宝贝"));
    }

    private int getUserPhaseNo() {
        return userAttr != null ? userAttr.getPhaseNo() : 1;
    }

    /**
     * guideStep is the handler message code: 6 runs the listen-unit item action, and 5 runs the
     * step animation with the koala and hand hint. Other codes do nothing.
     */
    private void notifyItemAnimType(int position, int shouldAnimViewType, int guideStep) {
        saveLocalLog("--notifyItemAnimType--index: " + position + "---itemType: " + shouldAnimViewType + "---type: " + guideStep);
        if (contentAdapter == null) return;
        switch (guideStep) {
            case 6:
                contentAdapter.showListenUnitAction(position);
                break;
            case 5:
                contentAdapter.notifyVideoStepAnim(position, shouldAnimViewType);
                showKoalaGuideAndHintAudio(guideStep);
                showHandGuideAnimationOnVideo(position);
                break;
        }
    }

    /**
     * Dims the page and shows the guide with the core IPs; when it ends it is marked shown, the
     * dimming is removed and music restarts.
     */
    private void showAllVideoGuideLayer() {
        if (null == mAllVideoGuideView) return;
        saveLocalLog("----showAllVideoGuideLayer-----");
        setPublicBackgroundAlpha();
        mAllVideoGuideView.setData(stageId, videoEntity, coreIpList);
        mAllVideoGuideView.setOnGuideCompleteListener(new BrateRioAllVideoGuideView.OnEndListener() {
            @Override
            public void onEnd() {
                clearFirstGuide();

                setPublicBackgroundNormal();
                playBackgroundMusic(stageId);
            }
        });
        mAllVideoGuideView.show();
    }

    private void refreshCoinCount() {
        saveLocalLog("starTotal==" + starTotal);
        childAvatarView.updateCoin(starTotal);
    }

    /**
     * Resets bgScrollProgress and asks the presenter for today data for phaseNo and the current
     * child, passing changeLevel and the code through.
     */
    private void loadRecommendData(int changeLevel, String curhNo) {
        saveLocalLog("---getRecommendData----type: " + changeLevel);
        bgScrollProgress = 0.0F;
        presenter.requestSvipActivation(phaseNo, getCurrentChildId(), changeLevel, curhNo);
    }

    /**
     * Offline only shows a toast; enterNextPageType 5 makes onResume reload after one second when
     * flagged.
     */
    private void openTreeParentsPage() {
        if (!NetworkUtil.isConnected(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        enterNextPageType = 5;
        ARouter.getInstance().build("/activity/braterio/tree_parents").navigation();
    }

    /**
     * Turns the need-hint pref off and clears this child's play records before showing, so the
     * dialog is not offered again for them. If the dialog finishes with 1, the page closes, going
     * home first when it was opened from the child phase map.
     */
    private void showChangePhaseNoDialog() {
        saveLocalLog("---showChangePhaseNoDialog---phaseNo: " + phaseNo);
        GrowTreePrefs.getInstance(ZalneNiaApplication.getInstance()).setNeedHint(false);
        GrowTreePrefs.getInstance(ZalneNiaApplication.getInstance()).clearString(getCurrentChildId());
        TodayChangeCurrentPhaseNoDialog dialog = TodayChangeCurrentPhaseNoDialog.getInstance(this, phaseNo, lifecycleOwner);
        dialog.setOnClickListen(new TodayChangeCurrentPhaseNoDialog.OnDialogListener() {
            @Override
            public void onFinish(int currentPhaseNo) {
                saveLocalLog("---showChangePhaseNoDialog---onFinish---type: " + currentPhaseNo);
                isSwitchPhaseFromTree = false;
                if (currentPhaseNo == 1) {
                    checkIsNeedToHome();
                    finish();
                }
            }
        });
        dialog.show(getFragmentManager(), "TodayChangeCurrentPhaseNoDialog");
    }

    /**
     * Reloads the account after a SVIP grant. On success it posts MessageEvent(1), updates the buy
     * button and shows the SVIP dialog as type 2 when changeLevel is 1, otherwise as type 3.
     */
    private void showReceiveResult(int changeLevel, String message) {
        saveLocalLog("---updateUserInfo----type: " + changeLevel);
        saveLocalLog("---updateUserInfo----tip: " + message);
        if (isDestroyed()) return;
        if (syncInfoUtils == null) return;
        showLoading();
        syncInfoUtils.loadAccountInfo().setBindCallback(new LoginSyncHelper.BindCallback() {
            @Override
            public void onBindSuccess(BindUserInfo userInfo) {
                saveLocalLog("---updateUserInfo---InfoCallBack---userInfo=" + (userInfo != null ? GsonUtils.toJson(userInfo) : ""));
                hideLoading();
                EventBus.getDefault().post(new MessageEvent(1));
                refreshBuySVipVisibility();
                showSVipHintDialog(changeLevel == 1 ? 2 : 3, userInfo, message);
            }

            @Override
            public void error() {
                hideLoading();
            }
        });
    }

    private void loadReviewData(int changeLevel, String curhNo) {
        saveLocalLog("---getRecommendReviewData----type: " + changeLevel);
        bgScrollProgress = 0.0F;
        presenter.requestReviewData(phaseNo, getCurrentChildId(), changeLevel, curhNo);
    }

    private void pauseBackgroundMusic() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    /**
     * The argument is the load type, echoed as arg1 of message 4 when the dialog closes. Each show
     * is counted in CustomHintPrefs, which canShowCustomHint reads.
     */
    private void showCustomPlanHintDialog(int phaseNo) {
        saveLocalLog("-----------showCustomPlanHintDialog----------");
        ChildSwitchNewPlanMapHintDialog.newInstance(this, new ChildSwitchNewPlanMapHintDialog.ActionListener() {
            @Override
            public void onEnterExperience() {
                runExperienceAction(1);
            }

            @Override
            public void onViewDetail() {
                playBackgroundMusic(stageId);
                String url = SettingPrefs.getInstance(ZalneNiaApplication.getInstance()).getOldBtnToDetail();
                saveLocalLog("-----------goDetailsPage--url: " + TextUtil.renderString(url));
                ARouter.getInstance().build("/activity/active2.0").withString("url", url).navigation();
            }

            @Override
            public void close() {
                isNewMapHintShown = true;
                playBackgroundMusic(stageId);
                sendDelayedMessage(phaseNo, -1, 4, 50L);
            }
        }).show(getSupportFragmentManager(), "ChildSwitchNewPlanMapHintDialog");
        // 统计展示
        CustomHintPrefs.getInstance(ZalneNiaApplication.getInstance()).recordShow(UserConfigHelper.getCurrentChildId());
    }

    /**
     * onGoldCoinLoaded treats type 2 as the twisted-egg request; type 1 only refreshes the count.
     */
    private void requestCoinsCount(int from) {
        saveLocalLog("---getCoinsCount----type：" + from);
        presenter.requestRecommendBySource(getCurrentChildId(), from);
    }

    /**
     * Stays silent while a shared playlist song exists, while paused, before a stage is known,
     * while returning from the direct jump (7) or while the guide shows. Otherwise it loads the
     * stage's asset into the reused player, loops it and starts it once prepared; any failure
     * shows a short toast.
     */
    private void playBackgroundMusic(int stageId) {
        saveLocalLog("---playBackgroundMusic--isTodayGuideLayerShowing: " + isGuideShowing);
        saveLocalLog("---playBackgroundMusic--stageId: " + stageId + "--enterNextPageType: " + enterNextPageType);
        if (hasLocalResourceCache()) return;
        if (isOnPause || stageId <= 0 || enterNextPageType == 7) return;
        if (isGuideShowing) return;
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        try {
            AssetFileDescriptor fileDescriptor = getAssets().openFd(getBgMusicName(stageId));
            // reset returns the player to the idle state that setDataSource requires, so a player
            // that was used before can take the new file.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(),
                    fileDescriptor.getStartOffset(),
                    fileDescriptor.getLength());
            // The descriptor may be closed as soon as setDataSource returns.
            fileDescriptor.close();
            mediaPlayer.setLooping(true);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(MediaPlayer::start);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "资源文件有误", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Hides both lists while keeping their space, and hides the tab controls while data loads, but
     * keeps the mode switch visible with its title.
     */
    private void startBottomLottieAnim() {
        saveLocalLog("--startBottomLottieAnim--");

        recyclerView.setVisibility(View.INVISIBLE);
        allAnimationRecyclerView.setVisibility(View.INVISIBLE);
        setAllAnimationMode(false);
        modeSwitchMode.setVisibility(View.VISIBLE);
        modeSwitchMode.setModeTitle(getString(pageType == PageType.TODAY_RECOMMEND ?
                R.string.growing_tree_mode_all : R.string.back_title_today_recommend));
    }

    private String buildReceiveMessage(ReceiveSvipEntity entity) {
        return entity != null ? TextUtil.renderString(entity.getTip()) : "";
    }

    private void releaseGuideHelper() {
        bgImageHelper.play();
    }

    /**
     * 首次展开高级测试时
     */
    private void showFirstOpenAdvanceView(int index) {
        // Both buttons record that the newly opened test was noticed and lift the egg block; close
        // falls back to the advance guide and start opens the test.
        saveLocalLog("---showFirstOpenAdvanceAnimView---index: " + index);
        advanceFirstHintView.show();
        advanceFirstHintView.setOnStartAdvanceListener(new AdvanceFirstHintView.OnStartAdvanceListener() {
            @Override
            public void close() {
                originAdvanceOpenTest = true;
                isNeedShowTwistedEgg = false;
                showAdvanceGuideIfUnfinished(2);
            }

            @Override
            public void startAdvanceTest() {
                originAdvanceOpenTest = true;
                isNeedShowTwistedEgg = false;
                toAdvancePage();
            }
        });
    }

    private void requestUpdateState() {
        saveLocalLog("---getUpdateState----");
        presenter.requestBrateRio();
    }

    /**
     * Plays an asset once through MediaPlayerUtil2 without a completion listener; stopGuideAudio
     * and several callers stop it.
     */
    private void playSound(String fileName) {
        MediaPlayerUtil2.getInstance().playFromAssetsWithListener(ZalneNiaApplication.getInstance(), false, fileName, null);
    }

    /**
     * Runs at most once: it returns unless the first-word pref is set, and clears the pref after
     * playing.
     */
    private void showFirstWordBankGuide() {
        saveLocalLog("---showFirstWordBankGuide--isOnPause: " + isOnPause);
        if (!BrateRioPrefs.getInstance(ZalneNiaApplication.getInstance()).isFirstGetWord()) return;
        if (isOnPause) return;
        moveHandGuideToWordBank();
        playSound("growing_tree_guide_audio_69.mp3");
        BrateRioPrefs.getInstance(ZalneNiaApplication.getInstance()).setFirstGetWord(false);
    }

    /**
     * Creates the floating-view listener once and registers it for this page.
     */
    private void initFloatViewListener() {
        if (mFloatViewStateListener == null) {
            createFloatViewStateListener();
        }
        setFloatViewStateListener(this, mFloatViewStateListener);
    }

    private static final String HAND_GUIDE_LOTTIE_FILE_NAME = "guide_hand.json";

    /**
     * Interval in milliseconds between hand-hint polls.
     */
    private static final int DELAY_TIME = 6000;

    private int videoIndex = 0;

    /**
     * Days value from the user attributes, sent as a field of every tracked event.
     */
    private String currentVideoTitle;

    /**
     * 是否上报过全部动画曝光事件
     */
    private boolean isAllAnimationReported = false;

    /**
     * 来自成长树时直接关闭，否则跳转成长树页面
     */
    private void toBrateRioPage() {
        // Offline only shows a toast. When the page came from the tree it just closes; otherwise
        // the tree opens with request code 103 and enterNextPageType 13.
        if (!NetworkUtil.isConnected(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        if (isFromTree) {
            finish();
        } else {
            ARouter.getInstance().build("/activity/braterio/tree").withInt("phaseNo", phaseNo)
                    .withBoolean("isFromPhase", true).withString("fromPage", pageSource).navigation(this, 103);
            enterNextPageType = 13;
        }
    }

    /**
     * Type 1 brings up the koala only at list index 1; type 3 plays the advance audio unless the
     * page is paused or the user is not SVIP. Other types play nothing.
     */
    private void playKindsOfHintAudio(int type) {
        saveLocalLog("---playKindsOfHintAudio--type: " + type);
        if (type == 1 && currentListIndex == 1) {
            showKoalaGuideAndHintAudio(type);
        } else if (type == 3) {
            if (isOnPause) {
                return;
            }
            if (!BaseActivity.isSvip) {
                return;
            }
            playSound("growing_tree_guide_audio_20.mp3");
        }
    }

    /**
     * currentPageState 2 is set even when paused, but the menu opens and message 21 is queued only
     * while visible; message 21 then moves the hand onto the ship 500 ms later.
     */
    private void showHandGuideOnSpaceShipStepOne(int type) {
        saveLocalLog("---showHandGuideAnimationOnSpaceShipStepOne--type: " + type);
        currentPageState = 2;
        if (isOnPause) {
            return;
        }
        mineBtView.openState();
        sendPollHintDelayed(type, 0, 21, 500L);
    }

    /**
     * Creates the service-exception listener once and registers it.
     */
    private void setupServiceExceptionTip() {
        if (mServiceExceptionTipListener == null) {
            createServiceExceptionTipListener();
        }
        setServiceExceptionTipListener(this, mServiceExceptionTipListener);
    }

    /**
     * Empty data clears the adapter, showing the empty view only in isReviewState. Otherwise
     * stationList is rebuilt and given to the adapter. Logged-in users whose VIP info shows no
     * SVIP trigger requestTodayV2 with type 2, others go to checkRecommendListAnimaType, and
     * logged-out users get the login dialog.
     */
    private void bindRecommendData(TodayRecommendV2Entity entity, int type, boolean isReview) {
        saveLocalLog("----handlerData---isReview: " + isReview);
        saveLocalLog("----handlerData---getPhaseNo: " + entity.getPhaseNo() + "---getCurPhaseNo: " + entity.getCurPhaseNo());
        if (entity.getStationVOList() == null || entity.getStationVOList().isEmpty()) {
            saveLocalLog("----handlerData---showNotDataView---");
            contentAdapter.clearData();
            hideLoading();
            if (isReview) {
                showNotDataView();
            }
        } else {
            saveLocalLog("----handlerData---start---");
            stationList.clear();
            handleDramaListData(type, entity, entity.getStationVOList(), isReview);
            // The fourth value is true only when the set was already finished at the first load
            // and still is.
            contentAdapter.setData(stationList, allStationFinished, videoIndex, originAllStationFinished && allStationFinished, isReview);
            if (isLogin()) {
                // A null GreenVipInfo counts as SVIP here, so the list check runs.
                if (isNotSvip(VipManager.getInstance().getGreenVipInfo())) {
                    saveLocalLog("----handlerData---isCanReceiveSVip---");
                    showLoading();
                    firstShowRecommendList(type);
                    presenter.requestTodayV2(getToken(), SysUtil.getVersion(ZalneNiaApplication.getInstance()), 2);
                } else {
                    checkRecommendListAnimaType(type);
                }
            } else {
                hideLoading();
                firstShowRecommendList(type);
                showSVipHintDialog(1, null, "");
            }
        }
    }

    /**
     * Stops the koala when the audio completes.
     */
    private void playKoalaHintAudioByName(int type, String audioName) {
        saveLocalLog("---playKoalaHintAudio--- ");
        MediaPlayerUtil2.getInstance().playFromAssetsWithListener(ZalneNiaApplication.getInstance(), false, audioName, new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                playKoalaHintAudio();
            }

        });
    }

    /**
     * Target of message 21: repositions the hand, plays the egg audio for the type and plays the
     * ship hand.
     */
    private void showHandGuideOnSpaceShipStepTwo(int type) {
        saveLocalLog("---showHandGuideAnimationOnSpaceShipStepTwo---type: " + type);
        moveHandGuideToSpaceShip();
        playShipHintAudio(type);
        showSpaceShipGuideLottie();
    }

    /**
     * After the arithmetic check passes, both types open payment with the same code.
     */
    private void showUnlockDialog(int type) {
        showArithmeticCheckFrameDialog(pageSource, new PlayUnLockListener() {
            @Override
            public void unlockSuccess() {
                if (type == 1) {
                    toPay(TodayRecommendV2Activity.this, "AD1", pageSource);
                } else if (type == 2) {
                    toPay(TodayRecommendV2Activity.this, "AD1", pageSource);
                }
            }
        });
    }

    /**
     * 统计视频与互动的完成情况，并在列表头部加入汇总项
     */
    private void handleDramaListData(int type, TodayRecommendV2Entity entity, List<TodayRecommendV2Entity.StationVOListDTO> list,
            boolean isReview) {
        // A set counts as finished only when both the finished video count and the finished
        // interaction count equal the list size, so an item without an interaction keeps it
        // unfinished. Example: 3 items with 3 finished videos and 2 finished interactions give N.
        boolean finished = false;
        allStationFinished = false;
        isNeedShowTwistedEgg = false;
        currentListIndex = -1;
        int size = list.size();
        saveLocalLog("---handlerDramaListData---type: " + type);
        saveLocalLog("---handlerDramaListData---listSize: " + size);
        int videoFinishedCount = 0;
        int interactFinishedCount = 0;
        int allWordCount = 0;
        for (int index = 0; index < size; index++) {
            TodayRecommendV2Entity.StationVOListDTO dto = list.get(index);
            if (dto != null) {
                // The first word count is recorded only on type 1 loads and is only logged.
                if (type == 1 && index == 0) {
                    originWordCount = dto.getCurWords();
                }
                allWordCount += dto.getTotalWords();
                TodayRecommendV2Entity.StationVOListDTO.DramaVODTO dramaVO = dto.getDramaVO();
                TodayRecommendV2Entity.StationVOListDTO.InteractVODTO interactVO = dto.getInteractVO();
                if (dramaVO != null && dramaVO.isFinished()) {
                    videoFinishedCount++;
                }
                if (interactVO != null && interactVO.isFinished()) {
                    interactFinishedCount++;
                }
                dto.setReview(isReview);
            }
        }
        saveLocalLog("---handlerDramaListData---originGetWordCount: " + originWordCount);
        saveLocalLog("---handlerDramaListData---allWordCount: " + allWordCount);
        saveLocalLog("---handlerDramaListData---videoFinishedCount: " + videoFinishedCount);
        saveLocalLog("---handlerDramaListData---interactFinishedCount: " + interactFinishedCount);
        if (videoFinishedCount == size && interactFinishedCount == size) {
            finished = true;
        }
        allStationFinished = finished;
        allFinishFlag = finished ? "Y" : "N";
        // On a type 1 load that did not come from the home recommendation, the first-load
        // completion flag follows this result.
        if (!isFromHomeRecommend && type == 1) {
            originAllStationFinished = finished;
        }
        saveLocalLog("---handlerDramaListDais--originAllStationFinished: " + originAllStationFinished);
        saveLocalLog("---handlerDramaListDais--currentAllStationFinished: " + allStationFinished);
        // The summary item built from the counts goes first, so server item k (counting from 0)
        // ends up at index k + 1.
        stationList.add(TodayRecommendEntityFactory.createStationVOListDTO(videoFinishedCount, size, interactFinishedCount, size, allWordCount, 1, isReview));
        stationList.addAll(list);
    }

    /**
     * Type 3 uses one egg hint audio and all other types use another.
     */
    private void playShipHintAudio(int hintType) {
        saveLocalLog("---playShipHintAudio---type: " + hintType);
        if (hintType == 3) {
            playSound("egg_twisting_hint_two.mp3");
        } else {
            playSound("egg_twisting_hint_one.mp3");
        }
    }

    /**
     * Points the big hand at the item at index. It retries in six seconds through message 18 when
     * it cannot: in all-animation mode, when the item view is not laid out, or when the item sits
     * too far left. Video hints need x of at least 14.4 scaled px; interaction hints accept x down
     * to -590.4. A paused page or a missing adapter returns without a retry.
     */
    private void showHandGuideAnimationOnVideo(int index) {
        saveLocalLog("---showHandGuideAnimationOnVideo--isOnPause: " + isOnPause + "---index: " + index);
        if (isOnPause) {
            return;
        }
        if (coreLayoutManager == null || contentAdapter == null) {
            return;
        }
        if (pageType != PageType.TODAY_RECOMMEND) {
            handler.removeMessages(18);
            sendPollHintDelayed(1, index, 18, DELAY_TIME);
            return;
        }
        if (contentAdapter.getItemCount() > 0) {
            View itemView = coreLayoutManager.findViewByPosition(index);
            saveLocalLog("---showHandGuideAnimationOnVideo--view==null==true---");
            if (itemView == null) {
                handler.removeMessages(18);
                sendPollHintDelayed(1, index, 18, DELAY_TIME);
                return;
            }
            saveLocalLog("---showHandGuideAnimationOnVideo--view==null==false---");
            int[] positionArr = new int[2];
            itemView.getLocationOnScreen(positionArr);
            int x = (int) itemView.getX();
            int y = positionArr[1];
            saveLocalLog("---showHandGuideAnimationOnVideo--itemGuideType : " + itemGuideType);
            saveLocalLog("---showHandGuideAnimationOnVideo--x: " + x + "--y: " + y);
            if (itemGuideType == 1) {
                if (x < -resolution.px2dp2pxWidth(590.4F)) {
                    handler.removeMessages(18);
                    sendPollHintDelayed(1, index, 18, DELAY_TIME);
                    return;
                }
            } else {
                if (x < resolution.px2dp2pxWidth(14.400001F)) {
                    handler.removeMessages(18);
                    sendPollHintDelayed(1, index, 18, DELAY_TIME);
                    return;
                }
            }
            resetHandGuideViewLocation(index, x, y);
        }
    }

    /**
     * Page closing goes through onFinish so the egg block and the phase dialog apply.
     */
    private void finishPage() {
        onFinish();
    }

    /**
     * 复习列表：首项为汇总项，其余条目标记为复习
     */
    private List<TodayRecommendV2Entity.StationVOListDTO> filterStationList(List<TodayRecommendV2Entity.StationVOListDTO> stationList, boolean isReview) {
        // Null or empty input gives just a zeroed summary item. The passed stations themselves,
        // not copies, are marked with setReview.
        List<TodayRecommendV2Entity.StationVOListDTO> page = new ArrayList<>();
        page.add(TodayRecommendEntityFactory.createStationVOListDTO(0, 0, 0, 0, 0, 1, isReview));
        if (stationList != null && stationList.size() > 0) {
            for (TodayRecommendV2Entity.StationVOListDTO stationDTO : stationList) {
                stationDTO.setReview(isReview);
                page.add(stationDTO);
            }
        }
        return page;
    }

    /**
     * 全部动画曝光埋点，只上报一次
     */
    private void reportAllAnimationExpose() {
        // Sends the all-animation exposure once per page instance.
        if (pageType == PageType.ALL_ANIMATION) {
            if (isAllAnimationReported) {
                return;
            }
            EventLogReporter.getInstance().sendExposeFields3(fromPage, pageSource, "phase_id", phaseNo, "learn_status", currentIpName, "complete_status", allFinishFlag);
            isAllAnimationReported = true;
        }
    }

    /**
     * Plays the big hand twice (one repeat), then hides it and queues the next poll six seconds
     * later with the same index; a hint that is already running blocks a new one.
     */
    private void showFirstEnterGuideLottie(int index) {
        saveLocalLog("----showFirstEnterGuideLottie-----isHandHintAnimationIng: " + isHandHintAnimating);
        if (isHandHintAnimating) {
            return;
        }
        isHandHintAnimating = true;
        lottieHintHand.setVisibility(View.VISIBLE);
        lottieHintHand.setAnimation(HAND_GUIDE_LOTTIE_FILE_NAME);
        lottieHintHand.setRepeatCount(1);
        lottieHintHand.removeAllAnimatorListeners();
        lottieHintHand.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isHandHintAnimating = false;
                lottieHintHand.setVisibility(View.GONE);
                handler.removeMessages(18);
                sendPollHintDelayed(currentPageState, index, 18, DELAY_TIME);
            }
        });
        lottieHintHand.playAnimation();
    }

    /**
     * Only acts while a hint runs. Listeners are removed before cancel, so the end listener cannot
     * queue a poll; polling restarts here only when no other page is pending (enterNextPageType
     * 0).
     */
    private void cancelHandGuideBigLottie() {
        if (!isHandHintAnimating) {
            return;
        }
        saveLocalLog("---canCelHandGuideBigLottie---handHintType: " + currentPageState + "--currentListIndex: " + currentListIndex
                + "--isNeedHandHint: " + isNeedHandHint);
        isHandHintAnimating = false;
        if (lottieHintHand != null) {
            if (lottieHintHand.isAnimating()) {
                lottieHintHand.removeAllAnimatorListeners();
                lottieHintHand.cancelAnimation();
            }
            lottieHintHand.setVisibility(View.GONE);
            if (enterNextPageType == 0) {
                restartHandHintLottie();
            }
        }
    }

    /**
     * Slides the koala out only when it is visible.
     */
    private void hideKoalaView() {
        saveLocalLog("---hideKoalaView--- ");
        if (koalaGuideLottie != null && koalaGuideLottie.getVisibility() == View.VISIBLE) {
            com.zalnenia.client.phone.utils.ViewAnimHelper.slideOutBottomWithCallback(this, koalaGuideLottie, null);
        }
    }

    /**
     * Builds the shared event fields; the complete event is sent without allFinishFlag.
     */
    private void trackEvent(String eventName, String dramaType, String eventParams, String dramaName, String itemPosition) {
        AnalyticsEvents.reportLearnProgressEvent(fromPage, pageSource, String.valueOf(phaseNo), TextUtil.renderString(currentVideoTitle), currentIpName,
                eventName, dramaType, eventParams, dramaName, itemPosition, "complete".equals(eventName) ? "" : allFinishFlag);
    }

    /**
     * A paused page or a running hint blocks it. The end listener hides it and polls again in six
     * seconds with index -1.
     */
    private void showHandGuideSmallLottie() {
        saveLocalLog("----showHandGuideSmallLottie-----isHandHintAnimationIng: " + isHandHintAnimating);
        if (isOnPause) {
            return;
        }
        if (isHandHintAnimating) {
            return;
        }
        isHandHintAnimating = true;
        lottieHintHandSmall.setVisibility(View.VISIBLE);
        lottieHintHandSmall.setAnimation(HAND_GUIDE_LOTTIE_FILE_NAME);
        lottieHintHandSmall.setRepeatCount(1);
        lottieHintHandSmall.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isHandHintAnimating = false;
                lottieHintHandSmall.setVisibility(View.GONE);
                handler.removeMessages(18);
                sendPollHintDelayed(currentPageState, -1, 18, DELAY_TIME);
            }
        });
        lottieHintHandSmall.playAnimation();
    }

    /**
     * Which hand is cancelled follows currentPageState: 3 cancels the small one; 1 or 2 cancels
     * the big one and also stops the koala at index 0; other states do nothing.
     */
    private void cancelHandGuideLottie() {
        saveLocalLog("---canCelHandGuideLottie---handHintType: " + currentPageState);
        if (currentPageState == 3) {
            cancelHandGuideSmallLottie();
        } else if (currentPageState == 1 || currentPageState == 2) {
            if (currentListIndex == 0) {
                playKoalaHintAudio();
            }
            cancelHandGuideBigLottie();
        }
    }

    private void hideNewlyIpHintView() {
        if (mNewLyIpHintView == null) {
            return;
        }
        saveLocalLog("---hideNewlyIpHintView---");
        mNewLyIpHintView.hide();
    }

    /**
     * 曝光埋点
     */
    private void refreshViewState() {
        // isFromNotify marks that today's exposure has been sent. It is never cleared, so this
        // reports once per page instance.
        if (pageType == PageType.TODAY_RECOMMEND) {
            if (isFromNotify) {
                return;
            }
            EventLogReporter.getInstance().sendExposeFields3(fromPage, pageSource, "phase_id", phaseNo, "learn_status", currentIpName, "complete_status", allFinishFlag);
            isFromNotify = true;
        }
    }

    /**
     * Reuses an existing popup, otherwise builds one whose dismiss drops the reference and
     * restores the history icon 400 ms later.
     */
    private void showHistoryPopupWindow() {
        if (historyPopup == null) {
            historyPopup = new TodayRecommendHistoryPopupWindow(this, new TodayRecommendHistoryPopupWindow.onSvipListener() {
                @Override
                public void svipExpired() {
                    showGrowthExpired(pageSource, false, null);
                }

                @Override
                public void postClickEvent(BrateRioHistoryChildEntity entity) {
                }
            });
            historyPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    historyPopup = null;
                    handler.sendEmptyMessageDelayed(3, 400L);
                }
            });
        }
        historyPopup.show(rootLayout);
        setHistoryIconVisible(false);
    }

    /**
     * Only acts while a hint runs, and cancel happens before the listeners are removed. Polling
     * restarts only when no other page is pending.
     */
    private void cancelHandGuideSmallLottie() {
        if (!isHandHintAnimating) {
            return;
        }
        saveLocalLog("---canCelHandGuideSmallLottie---handHintType: " + currentPageState + "--isNeedHandHint: " + isNeedHandHint);
        isHandHintAnimating = false;
        if (lottieHintHandSmall != null) {
            if (lottieHintHandSmall.isAnimating()) {
                lottieHintHandSmall.cancelAnimation();
                lottieHintHandSmall.removeAllAnimatorListeners();
            }
            lottieHintHandSmall.setVisibility(View.GONE);
            if (enterNextPageType == 0) {
                restartHandHintLottie();
            }
        }
    }

    /**
     * 初始化全部动画
     */
    private void initAllAnimationAdapter() {
        // The click sound and koala stop come before the login check. enterNextPageType 1 and
        // isAllAnimationClicked are set as soon as toTreeAllPlay returns, before the SVIP answer
        // arrives.
        allContentAdapter = new TodayAllContentAdapter(this);
        allAnimationRecyclerView.setAdapter(allContentAdapter);
        allContentAdapter.setOnItemClickListener(new OnItemClickListener<DramaListBean>() {
            @Override
            public void onItemClickListener(DramaListBean data, int position) {
                releaseGuideHelper();
                playKoalaHintAudio();
                if (!isLogin()) {
                    showSVipHintDialog(1, null, "");
                    return;
                }
                trackEvent("episode", String.valueOf(data.getType()), String.valueOf(data.getVideoDramaId()),
                        TextUtil.renderString(data.getName()), position + 1 + "");
                toTreeAllPlay(data, false);
                enterNextPageType = 1;
                isAllAnimationClicked = true;
            }
        });
    }

    /**
     * Target of message 28 after login or SVIP changes. Resets hint state, drops all pending
     * messages, cancels the hands, rebuilds the mode and reloads state, user attributes, coins and
     * the avatar.
     */
    private void refreshDataByLoginSuccess() {
        saveLocalLog("---refreshDataByLoginSuccess---");
        showLoading();
        currentPageState = 0;
        currentListIndex = -1;
        isNeedHandHint = false;
        bgScrollProgress = 0.0F;
        // Every pending message is dropped before new work is queued.
        handler.removeCallbacksAndMessages(null);
        cancelHandGuideLottie();
        resetFreshState();
        requestUpdateState();
        getBrateRioUserAttrInfo(false);
        requestCoinsCount(1);
        refreshChildAvatar();
    }

    private void setHistoryIconVisible(boolean visible) {
        if (ivHistory == null) {
            return;
        }
        ivHistory.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Offline shows the error view. enterNextPageType 7 is kept so
     * checkRecommendVideoIsAllFinished still sees the return from the direct jump; other values
     * reset to 0. Logged-in users get state, user attributes, all animations and coins requested;
     * logged-out users are put on phase 1 and today data loads directly.
     */
    private void initData() {
        if (!NetworkUtil.isConnected(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            showNetErrorView();
            return;
        }
        saveLocalLog("---initData----enterNextPageType: " + enterNextPageType);
        saveLocalLog("---initData----isLogin== " + isLogin());
        removeNetErrorView();
        if (enterNextPageType != 7) {
            enterNextPageType = 0;
        }
        showLoading();
        if (isLogin()) {
            startBottomLottieAnim();
            requestUpdateState();
            getBrateRioUserAttrInfo(true);
            getAllAnimationData();
            requestCoinsCount(1);
            modeSwitchMode.setPhase(phaseNo);
        } else {
            startBottomLottieAnim();
            phaseNo = 1;
            loadRecommendData(1, pageCode + "-C1");
            getAllAnimationData();
        }
    }
    private boolean stateFlag = false;

    private void initView() {
        // The loading view is added over the content before any request can call showLoading.
        loadingView = new LoadingView(this);
        ((ViewGroup) findViewById(android.R.id.content)).addView(loadingView);
        // Returning true consumes every touch, so the user cannot drag the background.
        bgScrollView.setOnTouchListener((v, event) -> alwaysAcceptTouch(v, event));

        RelativeLayout.LayoutParams params_backBtn = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
        params_backBtn.width = resolution.px2dp2pxWidth(86.4f);
        params_backBtn.height = resolution.px2dp2pxWidth(86.4f);
        params_backBtn.topMargin = resolution.px2dp2pxHeight(66.240005f) + topOffset;
        params_backBtn.leftMargin = resolution.px2dp2pxWidth(126.72f);
        //child avatar
        RelativeLayout.LayoutParams params_avatar = (RelativeLayout.LayoutParams) childAvatarView.getLayoutParams();
        params_avatar.topMargin = resolution.px2dp2pxHeight(46.08f) + topOffset;
        params_avatar.leftMargin = resolution.px2dp2pxWidth(192.96f);
        //set star total
        childAvatarView.updateCoin(starTotal);

        //child avatar click
        childAvatarView.setOnHeadClickListener(avatarClickListener);

        //right top line
        RelativeLayout.LayoutParams param_liearRightTop = (RelativeLayout.LayoutParams) lineaRightTop.getLayoutParams();
        if (SysUtil.isPad(this)) {
            param_liearRightTop.rightMargin = resolution.px2dp2pxWidth(270.72f);
        } else {
            param_liearRightTop.rightMargin = resolution.px2dp2pxWidth(328.32f);
        }
        param_liearRightTop.topMargin = resolution.px2dp2pxHeight(43.2f) + topOffset;

        //buy svip icon
        LinearLayout.LayoutParams param_buySVip = (LinearLayout.LayoutParams) buySVipBt.getLayoutParams();
        LinearLayout.LayoutParams param_testBt = (LinearLayout.LayoutParams) testBt.getLayoutParams();
        param_buySVip.width = param_testBt.width = resolution.px2dp2pxWidth(149.76001f);
        param_buySVip.height = param_testBt.height = resolution.px2dp2pxHeight(120.96001f);
        param_buySVip.leftMargin = resolution.px2dp2pxWidth(43.2f);

        //我的按钮
        RelativeLayout.LayoutParams param_mineBt = (RelativeLayout.LayoutParams) mineBtView.getLayoutParams();
        param_mineBt.topMargin = resolution.px2dp2pxHeight(43.2f) + topOffset;
        mineBtView.setBtOnClickListener(mineClickListener);
        mineBtView.setChangeStateListener(mineStateListener);

        //Test Introduce HintView set margin
        RelativeLayout.LayoutParams param_testintroduce_hint = (RelativeLayout.LayoutParams) testHintView.getLayoutParams();
        param_testintroduce_hint.topMargin = resolution.px2dp2pxHeight(60.480003f) + topOffset;
        testHintView.setOnCloseListener(testHintCloseListener);

        //new ly IP
        RelativeLayout.LayoutParams params_newlyip_hint = (RelativeLayout.LayoutParams) mNewLyIpHintView.getLayoutParams();
        params_newlyip_hint.topMargin = resolution.px2dp2pxHeight(46.08f) + topOffset;
        mNewLyIpHintView.setOnActionListener(newlyIpHintListener);

        //icon set size
        RelativeLayout.LayoutParams param_iconHistory = (RelativeLayout.LayoutParams) ivHistory.getLayoutParams();
        param_iconHistory.width = resolution.px2dp2pxWidth(244.8f);
        param_iconHistory.height = resolution.px2dp2pxWidth(288f);

        //growing tree mode switch
        RelativeLayout.LayoutParams param_modeSwitchModeBt = (RelativeLayout.LayoutParams) modeSwitchMode.getLayoutParams();
        param_modeSwitchModeBt.width = resolution.px2dp2pxWidth(187.20001f);
        param_modeSwitchModeBt.height = resolution.px2dp2pxWidth(144);
        // Only when resolution.IS_XM_PAD_TWO() is true does the switch sit topOffset above the
        // bottom.
        int modeSwitchBottom = 0;
        //Pad Two 适配
        if (resolution.IS_XM_PAD_TWO()) {
            modeSwitchBottom = topOffset;
        }
        param_modeSwitchModeBt.bottomMargin = modeSwitchBottom;
        param_modeSwitchModeBt.rightMargin = resolution.px2dp2pxWidth(86.4f);

        RelativeLayout.LayoutParams params_frame = (RelativeLayout.LayoutParams) frame_content.getLayoutParams();
        params_frame.topMargin = resolution.px2dp2pxHeight(120.96001f);

        //核心内容区
        coreLayoutManager = new LinearLayoutManager(TodayRecommendV2Activity.this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(coreLayoutManager);
        CommonLineaManagerJustLeftDecoration frontDecoration = new CommonLineaManagerJustLeftDecoration(resolution.px2dp2pxWidth(192.96f), resolution.px2dp2pxWidth(0), resolution.px2dp2pxWidth(126.72f));
        recyclerView.addItemDecoration(frontDecoration);
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnScrollListener(horizontalScrollListener);

        //初始化扩展内容
        allAnimationLayoutManager = new LinearLayoutManager(TodayRecommendV2Activity.this, LinearLayoutManager.HORIZONTAL, false);
        allAnimationRecyclerView.setLayoutManager(allAnimationLayoutManager);
        FrameLayout.LayoutParams param_allAnimationRecyclerView = (FrameLayout.LayoutParams) allAnimationRecyclerView.getLayoutParams();
        param_allAnimationRecyclerView.leftMargin = resolution.px2dp2pxWidth(282.24002f);
        param_allAnimationRecyclerView.topMargin = resolution.px2dp2pxHeight(120.96001f);
        CommonLineaManagerJustLeftDecoration frontDecorationAllAnimation = new CommonLineaManagerJustLeftDecoration(resolution.px2dp2pxWidth(86.4f), resolution.px2dp2pxWidth(57.600002f), resolution.px2dp2pxWidth(57.600002f));
        allAnimationRecyclerView.addItemDecoration(frontDecorationAllAnimation);
        allAnimationRecyclerView.setHasFixedSize(true);
        allAnimationRecyclerView.addOnScrollListener(recyclerScrollListener);
        // Both adapters are created here, after the layout managers and before any data callback
        // can use contentAdapter or allContentAdapter.
        initRecommendAdapter();
        initAllAnimationAdapter();
        //左侧所有ip RecyclerView
        RelativeLayout.LayoutParams param_allVideoFilterContainer = (RelativeLayout.LayoutParams) allVideoFilterContainer.getLayoutParams();
        param_allVideoFilterContainer.width = resolution.px2dp2pxWidth(282.24002f);
        param_allVideoFilterContainer.height = resolution.px2dp2pxHeight(593.28f);
        param_allVideoFilterContainer.topMargin = resolution.px2dp2pxHeight(120.96001f);


        RelativeLayout.LayoutParams param_allVideoIpList = (RelativeLayout.LayoutParams) allVideoIpList.getLayoutParams();
        initLeftIpHintAdapter();
        //核心与扩展内容button位置调整
        RelativeLayout.LayoutParams param_coreVideoParent = (RelativeLayout.LayoutParams) coreVideoParent.getLayoutParams();
        param_coreVideoParent.width = resolution.px2dp2pxWidth(313.92f);
        param_coreVideoParent.height = resolution.px2dp2pxHeight(74.880005f);
        param_coreVideoParent.leftMargin = resolution.px2dp2pxWidth(86.4f);

        RelativeLayout.LayoutParams param_tvCoreVideoTitle = (RelativeLayout.LayoutParams) tvCoreVideoTitle.getLayoutParams();
        param_tvCoreVideoTitle.leftMargin = resolution.px2dp2pxWidth(28.800001f);
        tvCoreVideoTitle.setTextSize(resolution.px2sp2px(46.08f));

        RelativeLayout.LayoutParams param_tvCoreVideoNum = (RelativeLayout.LayoutParams) tvCoreVideoNum.getLayoutParams();
        param_tvCoreVideoNum.leftMargin = resolution.px2dp2pxWidth(11.52f);
        tvCoreVideoNum.setTextSize(resolution.px2sp2px(28.800001f));

        RelativeLayout.LayoutParams param_expandVideoParent = (RelativeLayout.LayoutParams) expandVideoParent.getLayoutParams();
        param_expandVideoParent.width = resolution.px2dp2pxWidth(313.92f);
        param_expandVideoParent.height = resolution.px2dp2pxHeight(74.880005f);
        param_expandVideoParent.leftMargin = resolution.px2dp2pxWidth(31.68f);

        RelativeLayout.LayoutParams param_tvExpandVideoTitle = (RelativeLayout.LayoutParams) tvExpandVideoTitle.getLayoutParams();
        param_tvExpandVideoTitle.leftMargin = resolution.px2dp2pxWidth(28.800001f);
        tvExpandVideoTitle.setTextSize(resolution.px2sp2px(46.08f));

        RelativeLayout.LayoutParams param_tvExpandVideoNum = (RelativeLayout.LayoutParams) tvExpandVideoNum.getLayoutParams();
        param_tvExpandVideoNum.leftMargin = resolution.px2dp2pxWidth(11.52f);
        tvExpandVideoNum.setTextSize(resolution.px2sp2px(28.800001f));

        //手势提示设置大小和位置
        bgLayoutParams = (RelativeLayout.LayoutParams) lottieHintHand.getLayoutParams();
        bgLayoutParams.width = resolution.px2dp2pxWidth(253.44f);
        bgLayoutParams.height = resolution.px2dp2pxWidth(253.44f);
        //手势提示大小
        coreLayoutParams = (RelativeLayout.LayoutParams) lottieWordOrShipHintHand.getLayoutParams();
        coreLayoutParams.width = resolution.px2dp2pxWidth(161.28f);
        coreLayoutParams.height = resolution.px2dp2pxWidth(161.28f);
        //手势提示小
        layoutParams = (RelativeLayout.LayoutParams) lottieHintHandSmall.getLayoutParams();
        layoutParams.width = resolution.px2dp2pxWidth(161.28f);
        layoutParams.height = resolution.px2dp2pxWidth(161.28f);
        //进阶标签
        baseHandParams = (RelativeLayout.LayoutParams) ivAdvanceTag.getLayoutParams();
        baseHandParams.width = resolution.px2dp2pxWidth(115.200005f);
        baseHandParams.height = resolution.px2dp2pxWidth(115.200005f);
        baseHandParams.topMargin = resolution.px2dp2pxWidth(72) + topOffset;
        //屏幕底部考拉
        RelativeLayout.LayoutParams param_koalaGuideLottie = (RelativeLayout.LayoutParams) koalaGuideLottie.getLayoutParams();
        param_koalaGuideLottie.width = resolution.px2dp2pxWidth(339.84003f);
        param_koalaGuideLottie.height = resolution.px2dp2pxHeight(305.28f);
        param_koalaGuideLottie.bottomMargin = -resolution.px2dp2pxHeight(63.36f) + topOffset;
        param_koalaGuideLottie.leftMargin = resolution.px2dp2pxWidth(126.72f);

        //听音频入口
        RelativeLayout.LayoutParams param_ivListenUnitBottom = (RelativeLayout.LayoutParams) ivListenUnitBottom.getLayoutParams();
        param_ivListenUnitBottom.width = resolution.px2dp2pxWidth(115.200005f);
        param_ivListenUnitBottom.height = resolution.px2dp2pxWidth(115.200005f);
        param_ivListenUnitBottom.bottomMargin = resolution.px2dp2pxHeight(28.800001f) + topOffset;
        param_ivListenUnitBottom.rightMargin = resolution.px2dp2pxWidth(377.28003f);

        ivListenUnitBottom.setVisibility(View.GONE);

        // Taken before switchMode can clear mode, so player scene codes still see the route value.
        initialMode = mode;
        // Completion flags start cleared before the first load.
        resetPhaseState();
        setupServiceExceptionTip();
        initFloatViewListener();

        int width_screen = resolution.getWidth();

        // New Plan Mode hint
        RelativeLayout.LayoutParams params_mode_hint = (RelativeLayout.LayoutParams) mNewPlanModeHintView.getLayoutParams();
        int mNewPlanModeTopMarginPx = resolution.px2dp2pxHeight(57.600002f) + topOffset;
        params_mode_hint.topMargin = mNewPlanModeTopMarginPx;
        mNewPlanModeHintView.setOnActionListener(newPlanModeListener);

        // New Plan Mode hint width adjust
        int mNewPlanHintWidthPx = resolution.px2dp2pxWidth(SysUtil.isPad(this) ? 180f : 567.36005f);

        saveLocalLog("--initView--widthScreen: " + width_screen + "--newPlanHintWidth: " + mNewPlanHintWidthPx);
        // Centres the hint horizontally; for example, a 2400 px screen and a 567 px hint give
        // (2400 - 567) / 2 = 916 px.
        if (width_screen > mNewPlanHintWidthPx) {
            int offset = (width_screen - mNewPlanHintWidthPx) / 2;
            saveLocalLog("--initView--offset: " + offset);
            if (SysUtil.isPad(this)) {
                params_mode_hint.leftMargin = offset;
            } else {
                params_mode_hint.leftMargin = offset;
            }
        }

        mNewBabyPlanLoading.refresh(2, false);
    }


    private void releasePresenter() {
        BrateRioPresenter executors = presenter;
        if (null != executors) {
            executors.onTreeRefreshed();
        }
    }
    /**
     * Same instance as contentAdapter (see initRecommendAdapter); the finished dialog and resets
     * clear it through this field.
     */
    private TodayRecommendContentV2Adapter recommendAdapter;
    private int lastClickType;
    private float animProgress;
    private int handHintCount;
    private List<String> phasePlayRecords;
    private CountDownHelper countDownHelper;
    private int lastPosition;
    /**
     * Stays 0 here; the newly-IP dialog's dismiss selects this left IP.
     */
    private int currentIpIndex = 0;
    private boolean currentAdvanceOpenTest = false;
    private boolean advanceFinish = false;
    /**
     * Blocks repeated lock shakes: it is set before a shake and cleared by the shake's end
     * listener.
     */
    private boolean isLockAnimating = false;
    private boolean isRecommendLoaded = false;
    private boolean isFirstKolaAudio = false;
    private boolean isTodayGuideLayerHasShow = false;
    /**
     * ipId of the last tapped left IP; it is only logged.
     */
    private int currentVideoIpId = 0;
    private boolean hasShownNewPlan = false;
    private boolean isChildChanged = false;
    private boolean isListenUnitGuideShowing = false;

    /** 初始化今日推荐列表适配器及各条目点击回调 */
    private void initRecommendAdapter() {
        // The chained assignment makes the local variable and both fields the same adapter instance.
        TodayRecommendContentV2Adapter adapter = recommendAdapter = contentAdapter = new TodayRecommendContentV2Adapter(this);
        recyclerView.setAdapter(adapter);
        recommendAdapter.setItemActionListener(new TodayRecommendContentV2Adapter.ItemActionListener() {
            // Locked video: any tap first cancels the hand hint, then one shake plays with the
            // lock audio unless a shake is still running.
            @Override
            public void onVideoItemClick(int position, View view) {
                if (!TodayRecommendV2Activity.this.isFinishing() && !TodayRecommendV2Activity.this.isDestroyed()) {
                    TodayRecommendV2Activity.this.saveLocalLog("---onLocked--onListenUnitLocked: "
                            + TodayRecommendV2Activity.this.isLockAnimating + "--isNeedShowTwistedEgg: "
                            + TodayRecommendV2Activity.this.isNeedShowTwistedEgg);
                    TodayRecommendV2Activity.this.cancelHandGuideLottie();
                    if (TodayRecommendV2Activity.this.isLockAnimating) {
                        return;
                    }
                    TodayRecommendV2Activity.this.isLockAnimating = true;
                    TodayRecommendV2Activity.this.playSound("growing_tree_video_lock_hint_audio.mp3");
                    ViewAnimHelper.shakeWithListener(TodayRecommendV2Activity.this, view,
                            new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animator) {
                            super.onAnimationEnd(animator);
                            TodayRecommendV2Activity.this.isLockAnimating = false;
                        }
                    });
                }
            }

            // Unlocked video: blocked while the egg is pending; otherwise hints and guide audio
            // stop before the player opens.
            @Override
            public void onDramaUnlockClick(TodayRecommendV2Entity.StationVOListDTO.DramaVODTO vodto, int position) {
                if (!TodayRecommendV2Activity.this.isFinishing() && !TodayRecommendV2Activity.this.isDestroyed()) {
                    TodayRecommendV2Activity.this.saveLocalLog("---onItemVideoClick--isNeedShowTwistedEgg: "
                            + TodayRecommendV2Activity.this.isNeedShowTwistedEgg + "--position: " + position);
                    if (TodayRecommendV2Activity.this.isNeedShowTwistedEgg) {
                        return;
                    }
                    TodayRecommendV2Activity.this.cancelHandGuideLottie();
                    TodayRecommendV2Activity.this.stopGuideAudio();
                    TodayRecommendV2Activity.this.trackEvent("episode", String.valueOf(vodto.getType()),
                            String.valueOf(vodto.getVideoId()), TextUtil.renderString(vodto.getName()),
                            String.valueOf(position));
                    TodayRecommendV2Activity.this.toTreePlayOld(vodto, position);
                    TodayRecommendV2Activity.this.lastClickType = 1;
                }
            }

            // Unlocked interaction: the same egg guard as the video, then the game page.
            @Override
            public void onGameUnlockClick(TodayRecommendV2Entity.StationVOListDTO.InteractVODTO vodto, int position) {
                TodayRecommendV2Activity.this.saveLocalLog("---onItemGameClick--isNeedShowTwistedEgg: "
                        + TodayRecommendV2Activity.this.isNeedShowTwistedEgg + "--position: " + position);
                if (TodayRecommendV2Activity.this.isNeedShowTwistedEgg) {
                    return;
                }
                TodayRecommendV2Activity.this.cancelHandGuideLottie();
                TodayRecommendV2Activity.this.trackEvent("game", "", String.valueOf(vodto.getId()),
                        TextUtil.renderString(vodto.getTitle()), String.valueOf(position));
                TodayRecommendV2Activity.this.toInteractGame(vodto, position);
            }

            @Override
            public void onCheckWordClick() {
                TodayRecommendV2Activity.this.saveLocalLog("---goCheckWord--isNeedShowTwistedEgg: "
                        + TodayRecommendV2Activity.this.isNeedShowTwistedEgg);
                if (TodayRecommendV2Activity.this.isNeedShowTwistedEgg) {
                    return;
                }
                TodayRecommendV2Activity.this.cancelHandGuideLottie();
                TodayRecommendV2Activity.this.trackEvent("today_card", "", "", "", "");
                TodayRecommendV2Activity.this.toCheckWord();
            }

            // Listen unit: SVIP check first, then network, then the listen list for phaseNo,
            // asking for type 2 in isReviewState and 1 otherwise. A non-empty list is converted
            // and opened in the audio player; errors show a fixed toast.
            @Override
            public void onListenUnitClick(TodayRecommendV2Entity.StationVOListDTO.DramaVODTO dramaVODTO) {
                TodayRecommendV2Activity.this.saveLocalLog("---goListenUnitPlayer--start---isNeedShowTwistedEgg: "
                        + TodayRecommendV2Activity.this.isNeedShowTwistedEgg);
                if (TodayRecommendV2Activity.this.isNeedShowTwistedEgg) {
                    return;
                }
                RetrofitManager.getInstance()
                        .getUserSVip(TodayRecommendV2Activity.this.getToken(), new ZalneniaObserver<Integer>() {
                    @Override
                    public void onNext(Integer integer) {
                        super.onNext(integer);
                        BaseActivity.isSvip = integer.intValue() == 1;
                        TodayRecommendV2Activity.this.saveLocalLog("----->getUserSvip: " + BaseActivity.isSvip);
                        if (!BaseActivity.isSvip) {
                            TodayRecommendV2Activity activity = TodayRecommendV2Activity.this;
                            activity.showGrowthExpired(activity.pageSource, false, null);
                        } else {
                            if (dramaVODTO == null) {
                                return;
                            }
                            UmengEventUtil.onEvent(ZalneNiaApplication.getInstance(), "U90_recommend_audio");
                            TodayRecommendV2Activity.this.saveLocalLog("---goListenUnitPlayer--dramaVODTO=="
                                    + GsonUtils.toJson(dramaVODTO));
                            if (!NetworkUtil.isConnected(TodayRecommendV2Activity.this.application)) {
                                TodayRecommendV2Activity activity = TodayRecommendV2Activity.this;
                                ToastUtil.showShortToast(activity.application,
                                        activity.getString(com.zalnenia.client.phone.R.string.net_error_toast_tip_text));
                                return;
                            }
                            TodayRecommendV2Activity.this.trackEvent("listen", "", "", "", "");
                            RetrofitManager instance = RetrofitManager.getInstance();
                            TodayRecommendV2Activity activity = TodayRecommendV2Activity.this;
                            instance.getRecommendListenData(activity.phaseNo, activity.isReviewState ? 2 : 1,
                                    String.valueOf(1), TodayRecommendV2Activity.this.getToken(),
                                    getCurrentChildId(),
                                    new ZalneniaObserver<TodayRecommendListenEntity>() {
                                @Override
                                public void onNext(@NonNull TodayRecommendListenEntity entity) {
                                    super.onNext(entity);
                                    if (entity != null && !entity.getListenList().isEmpty()) {
                                        List<AppListenVO> list = AudioPlaylistState.getInstance()
                                                .convertEpisodesToVos(entity.getListenList());
                                        // The phase is set on the shared AudioPlaylistState before
                                        // navigation so the player page can read it.
                                        AudioPlaylistState.getInstance().setRepeatMode(TodayRecommendV2Activity.this.phaseNo);
                                        ARouter.getInstance().build("/activity/growth/audio/child_xt")
                                                .withInt("viewSource", 27).withString("rssType", "LISTEN_VD")
                                                .withObject("lists", list).navigation();
                                    }
                                }

                                @Override
                                public void onComplete() {
                                    super.onComplete();
                                }

                                @Override
                                public void onError(Throwable throwable) {
                                    super.onError(throwable);
                                    ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), "\u63a5\u53e3\u5f02\u5e38");
                                }

                                @Override
                                public void onSubscribe(Disposable disposable) {
                                    super.onSubscribe(disposable);
                                }
                            });
                        }
                    }
                });
            }

            @Override
            public void onLoginRequired() {
                TodayRecommendV2Activity.this.showSVipHintDialog(1, null, "");
            }

            // Locked listen unit: blocked while the egg is pending; otherwise the same single
            // shake as a locked video with its own audio.
            @Override
            public void onListenUnitLockedClick(View view) {
                if (!TodayRecommendV2Activity.this.isFinishing() && !TodayRecommendV2Activity.this.isDestroyed()) {
                    TodayRecommendV2Activity.this.saveLocalLog("---onListenUnitLocked: "
                            + TodayRecommendV2Activity.this.isLockAnimating + "--isNeedShowTwistedEgg: "
                            + TodayRecommendV2Activity.this.isNeedShowTwistedEgg);
                    if (TodayRecommendV2Activity.this.isNeedShowTwistedEgg) {
                        return;
                    }
                    TodayRecommendV2Activity.this.cancelHandGuideLottie();
                    if (TodayRecommendV2Activity.this.isLockAnimating) {
                        return;
                    }
                    TodayRecommendV2Activity.this.isLockAnimating = true;
                    TodayRecommendV2Activity.this.playSound("growing_tree_listen_unit_lock_hint_audio.mp3");
                    ViewAnimHelper.shakeWithListener(TodayRecommendV2Activity.this, view,
                            new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animator) {
                            super.onAnimationEnd(animator);
                            TodayRecommendV2Activity.this.isLockAnimating = false;
                        }
                    });
                }
            }
        });
    }

    /**
     * Reload used by message 13: clears the hint counters, the index, every pending message and
     * the countdown before asking for today data.
     */
    private void refreshRecommendDataByDelay() {
        saveLocalLog("---refreshRecommendDataByDelay----");
        handHintCount = 0;
        currentListIndex = -1;
        isRecommendLoaded = false;
        animProgress = 0.0F;
        handler.removeCallbacksAndMessages(null);
        cancelCountDown();
        // This passes 2 as the fifth argument, where requestBrateRioData passes 1. The phase is
        // always the current phaseNo here.
        presenter.getRecommendData(phaseNo, String.valueOf(1), getToken(), getCurrentChildId(), 2, lifecycleOwner);
    }

    /**
     * Shows the koala with audio for the first station only. Paused pages, non-SVIP users, other
     * indexes and all-animation mode get nothing, and a pending isAdvanceFinished skips one call.
     */
    private void showKoalaGuideAndHintAudio(int index) {
        saveLocalLog("---showKoalaGuideAndHintAudio---isAdvanceFinished: " + this.isAdvanceFinished);
        saveLocalLog("---showKoalaGuideAndHintAudio---isSvip: " + BaseActivity.isSvip);
        saveLocalLog("---showKoalaGuideAndHintAudio---currentListIndex: " + currentListIndex);
        saveLocalLog("---showKoalaGuideAndHintAudio---isFirstKolaAudio: " + isFirstKolaAudio);
        saveLocalLog("---showKoalaGuideAndHintAudio---isTodayGuideLayerHasShow: " + isTodayGuideLayerHasShow);
        if (isOnPause) {
            return;
        }
        if (this.isAdvanceFinished) {
            this.isAdvanceFinished = false;
            return;
        }
        if (!BaseActivity.isSvip) {
            return;
        }
        if (currentListIndex != 1 || pageType == PageType.ALL_ANIMATION) {
            return;
        }
        if (!isFirstKolaAudio) {
            playKoalaHintAudioByName(index, "growing_tree_guide_audio_44.mp3");
            return;
        }
        ViewAnimHelper.showFromBottomWithCallback(this, koalaGuideLottie, new ViewAnimHelper.AnimationEndCallback() {
            @Override
            public void onAnimationEnd() {
                TodayRecommendV2Activity activity = TodayRecommendV2Activity.this;
                activity.playKoalaHintAudioByName(index, activity.isTodayGuideLayerHasShow
                        ? "growing_tree_guide_audio_59.mp3" : "growing_tree_guide_audio_8.mp3");
                TodayRecommendV2Activity.this.playKoalaGuideAnimation();
                TodayRecommendV2Activity.this.isFirstKolaAudio = false;
                TodayRecommendV2Activity.this.isTodayGuideLayerHasShow = false;
            }
        });
    }

    /**
     * Cancels only a running koala animation; visibility is left to hideKoalaView.
     */
    private void cancelKoalaHintLottie() {
        saveLocalLog("---cancelKoalaHintLottie-- ");
        LottieAnimationView koalaGuideLottie = this.koalaGuideLottie;
        if (koalaGuideLottie != null && koalaGuideLottie.isAnimating()) {
            this.koalaGuideLottie.cancelAnimation();
        }
    }

    /**
     * withPhase false asks for phase 0 instead of phaseNo.
     */
    private void requestBrateRioData(boolean withPhase) {
        saveLocalLog("---getBrateRioUserAttrInfo----");
        animProgress = 0.0F;
        presenter.getRecommendData(withPhase ? phaseNo : 0, String.valueOf(1), getToken(), getCurrentChildId(), 1,
                lifecycleOwner);
    }

    /**
     * Stops, releases and drops the player, so a later playBackgroundMusic creates a new one.
     */
    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            stopMediaPlayer();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Stops guide audio and plays the listen-unit guide. On completion it clears its pref, then
     * runs either the first-open advance hint or the advance guide with an egg check one second
     * later.
     */
    private void showListenUnitGuide() {
        saveLocalLog("----showListenUnitGuide--start--");
        stopGuideAudio();
        MediaPlayerUtil.getInstance()
                .playAssetWithListener(ZalneNiaApplication.getInstance(), false, "growing_tree_guide_audio_listen_unit.mp3",
                new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer player) {
                TodayRecommendV2Activity.this.saveLocalLog("----showListenUnitGuide----end---");
                BrateRioPrefs.getInstance(ZalneNiaApplication.getInstance()).setFirstShowListenUnit(false);
                if (TodayRecommendV2Activity.this.shouldShowIntroHint()) {
                    TodayRecommendV2Activity.this.saveLocalLog("----showListenUnitGuide---11----");
                    TodayRecommendV2Activity.this.checkShowFirstOpenAdvance();
                } else {
                    TodayRecommendV2Activity.this.saveLocalLog("----showListenUnitGuide---22----");
                    TodayRecommendV2Activity.this.showAdvanceGuideIfUnfinished(0);
                    TodayRecommendV2Activity.this.sendDelayedMessage(0, -1, 20, 1000L);
                }
            }
        });
    }

    /**
     * Stops only a running ship hand; doing so also resets the hand flag and stops guide audio.
     */
    private void cancelWordOrSpaceShipHintLottie() {
        LottieAnimationView lottieWordOrShipHintHand = this.lottieWordOrShipHintHand;
        if (lottieWordOrShipHintHand != null && lottieWordOrShipHintHand.isAnimating()) {
            saveLocalLog("---cancelWordOrSpaceShipHintLottie-- ");
            this.lottieWordOrShipHintHand.cancelAnimation();
            this.lottieWordOrShipHintHand.removeAllAnimatorListeners();
            handHintCount = 0;
            isHandHintAnimating = false;
            this.lottieWordOrShipHintHand.setVisibility(View.GONE);
            MediaPlayerUtil2.getInstance().stop();
        }
    }

    /**
     * Asks for user attributes with phase 0 and type 1 whatever withPhase says.
     */
    private void getBrateRioUserAttrInfo(boolean withPhase) {
        saveLocalLog("---getBrateRioUserAttrInfo----");
        animProgress = 0.0F;
        presenter.getUserAttrInfo(0, String.valueOf(1), getToken(), getCurrentChildId(), 1, lifecycleOwner);
    }

    /**
     * Forgets the advance test state recorded at the first load; used on phase changes.
     */
    private void resetAdvanceFlags() {
        originAdvanceOpenTest = false;
        originAdvanceFinish = false;
    }

    /**
     * Clears both completion flags so a new phase starts unfinished.
     */
    private void resetPhaseState() {
        allStationFinished = false;
        originAllStationFinished = false;
    }

    private void stopGuideAudio() {
        MediaPlayerUtil2.getInstance().stop();
    }

    /**
     * Cancels the countdown if one exists.
     */
    private void cancelCountDown() {
        CountDownHelper helper = countDownHelper;
        if (helper != null) {
            helper.cancelTimer();
        }
    }

    /**
     * Shows the plan loading for the given level and phase; its end goes through
     * hideNewPlanLoading to the map.
     */
    private void showNewPlanLoading(int level, int phase) {
        saveLocalLog("---showNewPlanLoading---level: " + level + "--phaseNo: " + phase);
        mNewBabyPlanLoading.setVisibility(View.VISIBLE);
        // Level and phase are set before the animation starts. The end listener forwards the end
        // result to hideNewPlanLoading.
        mNewBabyPlanLoading.setLevelAndPhase(level, phase);
        mNewBabyPlanLoading.showLoadingState();
        TodayRecommendV2Activity activity = this;
        mNewBabyPlanLoading.setOnAnimationEndListener(isEnd -> activity.hideNewPlanLoading(isEnd));
    }

    private void checkActiveAction() {
        saveLocalLog("---checkActiveAction---isFromHome: " + isFromHome);
    }

    /** 初始化左侧 IP 列表：点击后定位到全部动画列表中对应 IP 的位置 */
    private void initLeftIpHintAdapter() {
        TodayLeftIpHintAdapter adapter = ipHintAdapter = new TodayLeftIpHintAdapter(this);
        allVideoIpList.setAdapter(adapter);
        ipHintAdapter.setOnItemClickListener(new OnItemClickListener<IpSwitchEntity>() {
            @Override
            public void onItemClickListener(IpSwitchEntity entity, int position) {
                TodayRecommendV2Activity.this.saveLocalLog("----mLeftIpHintAdapter---position: " + position);
                TodayRecommendV2Activity.this.currentVideoIpId = entity.getIpId();
                TodayRecommendV2Activity.this.saveLocalLog("----mLeftIpHintAdapter---mCurrentVideoIpId: "
                        + TodayRecommendV2Activity.this.currentVideoIpId);
                // position is the index in the left IP list, while entity.getIndex() is the position
                // in the all-animation list.
                TodayRecommendV2Activity.this.allVideoIpList.scrollToPosition(position);
                TodayRecommendV2Activity.this.ipHintAdapter.setSelectedPosition(position);
                TodayRecommendV2Activity.this.saveLocalLog("----mLeftIpHintAdapter---getIndex: " + entity.getIndex());
                TodayRecommendV2Activity.this.allAnimationRecyclerView.scrollToPosition(entity.getIndex());
                if (TodayRecommendV2Activity.this.allAnimationLayoutManager != null) {
                    TodayRecommendV2Activity.this.allAnimationLayoutManager
                            .scrollToPositionWithOffset(entity.getIndex(), 0);
                }
            }
        });
    }

    /**
     * Removes the current phase from the saved play records when the tree page returns with no
     * phase change.
     */
    private void removeCurrentPhasePlayRecord() {
        saveLocalLog("----removeCurrentPhasePlayRecord--phaseNo: " + phaseNo);
        phasePlayRecords = getSavedIpList();
        if (isInList(phasePlayRecords, String.valueOf(phaseNo))) {
            saveLocalLog("----savePhasePlayRecord-----remove---");
            phasePlayRecords.remove(String.valueOf(phaseNo));
            GrowTreePrefs.getInstance(ZalneNiaApplication.getInstance())
                    .putStringList(getCurrentChildId(), phasePlayRecords);
        }
    }

    private void showNewPlanModeHint() {
        if (mNewPlanModeHintView == null) {
            return;
        }
        saveLocalLog("---showNewPlanModeHint--");
        mNewPlanModeHintView.show();
    }

    /**
     * Hides loading. A test opened since the first load gets the first-open advance hint;
     * otherwise the egg block is lifted and showAdvanceGuideIfUnfinished decides what follows.
     */
    private void checkAdvanceState() {
        hideLoading();
        saveLocalLog("---checkAdvanceState---currentListIndex: " + currentListIndex);
        saveLocalLog("---checkAdvanceState---originAdvanceOpenTest: " + originAdvanceOpenTest);
        saveLocalLog("---checkAdvanceState---currentAdvanceOpenTest: " + currentAdvanceOpenTest);
        saveLocalLog("---checkAdvanceState---mAdvanceFinish: " + advanceFinish);
        if (shouldShowIntroHint()) {
            saveLocalLog("----checkAdvanceState--11---");
            checkShowFirstOpenAdvance();
        } else {
            saveLocalLog("----checkAdvanceState--22---");
            isNeedShowTwistedEgg = false;
            showAdvanceGuideIfUnfinished(1);
        }
    }

    /**
     * 初始化显示模式：根据路由参数 {@link #mode} 决定是今日推荐还是全部动画模式，
     * 同时同步更新页面来源 {@link #pageSource} 用于埋点与路由
     */
    private void initDisplayMode() {
        pageType = mode == 1 ? PageType.ALL_ANIMATION : PageType.TODAY_RECOMMEND;
        pageSource = mode == 1 ? "all" : "recommend";
    }

    /**
     * Resets state for the new child, then asks for user attributes and for today data with the
     * new phase.
     */
    private void resetDataByChangeChildId() {
        saveLocalLog("---resetDataByChangeChildId---onChangeChildRen---");
        resetFreshState();
        recommendAdapter.clearData();
        getBrateRioUserAttrInfo(true);
        startBottomLottieAnim();
        requestBrateRioData(true);
        modeSwitchMode.setPhase(phaseNo);
    }

    /**
     * The dismiss listener is set before showing, so it runs however the dialog closes.
     */
    private void showNewlyIpDialog(int index) {
        saveLocalLog("---showNewlyIpDialog----");
        TodayRecommendIpCustomDialog instance = TodayRecommendIpCustomDialog.getInstance();
        instance.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface di) {
                TodayRecommendV2Activity.this.saveLocalLog("---showNewlyIpDialog----onDismiss---");
                // On dismiss, the notice is marked shown, the IP list is refreshed before
                // currentIpIndex is reapplied, and a follow-up message for index is queued 50 ms later.
                TodayRecommendV2Activity.this.clearSomeFlag();
                TodayRecommendV2Activity.this.showNewlyIpHint();
                TodayRecommendV2Activity activity = TodayRecommendV2Activity.this;
                activity.resetLeftIpSelection(activity.currentIpIndex);
                TodayRecommendV2Activity.this.sendDelayedMessage(index, -1, 4, 50L);
            }
        });
        instance.show(getSupportFragmentManager(), "TodayRecommendIpCustomDialog");
    }
    private int handGuideState;
    /**
     * Set after login, after resets in onResume and by step event 11. The next onUserAttrResult
     * consumes it to clear advance flags, take the server phase and reload all animations; the
     * login branch of onResume also requires it.
     */
    private boolean isAllVideoShown = false;
    //已经执行过播放的阶段集合
    private List<String> playedPhaseNos;
    /**
     * Load type from the last applyRecommendEntity; SVIP dialog type 3 resumes the list check with
     * it.
     */
    private int lastPlayedIndex;

    /**
     * Runs when no station is pending. In isReviewState only a newly finished set matters, and it
     * shows the seal. Otherwise a newly finished set with the test not finished shows the seal and
     * blocks clicks until the egg; any other case checks the advance test.
     */
    private void checkAdvanceStateV2(int fromType) {
        saveLocalLog("---checkAdvanceStateV2---type: " + fromType);
        saveLocalLog("---checkAdvanceStateV2---mIsReviewState: " + isReviewState);
        saveLocalLog("---checkAdvanceStateV2---mAdvanceFinish: " + advanceFinished);
        saveLocalLog("---checkAdvanceStateV2---originAdvanceOpenTest: " + originAdvanceOpenTest);
        saveLocalLog("---checkAdvanceStateV2---isOpenTestToday: " + isOpenTestToday);
        saveLocalLog("---checkAdvanceStateV2---currentAdvanceOpenTest: " + advanceOpenTest);
        saveLocalLog("----checkIsAllFinish--currentAllStationFinished: " + allStationFinished);
        saveLocalLog("----checkIsAllFinish--originAllStationFinished: " + originAllStationFinished);
        sendDelayedMessage(0, -1, 24, 0L);
        // 如果处于回顾状态
        if (isReviewState) {
            // 今日推荐页面列表展示
            recyclerView.setVisibility(View.VISIBLE);
            // 全部动画页面列表隐藏
            allAnimationRecyclerView.setVisibility(View.GONE);
            setAllAnimationMode(false);
            setModeSwitchVisible(true);
            // 今日推荐页面全部学完
            if (!originAllStationFinished && allStationFinished) {
                allFinishFlag = "Y";
                saveLocalLog("----checkAdvanceStateV2---全部学完得印章----");
                originAllStationFinished = true;
                recyclerView.scrollToPosition(0);
                showSealGuideLayer();
            }
        } else {
            firstShowRecommendList(fromType);
            setModeSwitchVisible(true);
            // 本阶段全部学完
            if (!originAllStationFinished && allStationFinished && !advanceFinished) {
                isNeedShowTwistedEgg = true;
                saveLocalLog("----checkIsAllFinish---全部学完得印章----");
                allFinishFlag = "Y";
                originAllStationFinished = true;
                recyclerView.scrollToPosition(0);
                showSealGuideLayer();
            } else {
                checkAdvanceState();
            }
        }
    }

    /**
     * Copies server state into fields and applies colour, background, music and the advance tag. A
     * type 1 load also records the first-load advance flags. isRefresh is true on the
     * isReviewState path, where the tag shows regardless of advanceOpenTest and the avatar may
     * animate.
     */
    private void applyRecommendEntity(TodayRecommendV2Entity entity, int fromType, boolean isRefresh) {
        saveLocalLog("---initViewsData--type: " + fromType);
        lastPlayedIndex = fromType;
        currentContentId2 = TextUtil.renderString(entity.getPhaseBackImg());
        isOpenTestToday = entity.isOpenTestToday();
        advanceOpenTest = entity.isOpenTest();
        recommendEntity = entity;
        advanceFinished = entity.isFinishTest();
        entryTest = entity.isEntryTest();
        saveLocalLog("---initViewsData---mIsEntryTest: " + entryTest);
        // Logged-in users lose the test button when the test is open, in isReviewState or with
        // entryTest.
        testBt.setVisibility(isLogin() && (advanceOpenTest || isReviewState || entryTest) ?
                View.GONE : View.VISIBLE);
        refreshBuySVipVisibility();
        saveLocalLog("---initViewsData---isOpenTestToday: " + isOpenTestToday);
        saveLocalLog("---initViewsData---mIsByLoginSuccess: " + isFromNotify);
        saveLocalLog("---initViewsData---getPhaseBackImg: " + TextUtil.renderString(entity.getPhaseBackImg()));

        stageId = entity.getStageId();
        // The server phase replaces the current one on every load.
        phaseNo = entity.getPhaseNo();
        saveLocalLog("---initViewsData---stageId: " + stageId + "--phaseNo: " + phaseNo);
        modeSwitchMode.setPhase(phaseNo);
        nextPhaseNo = entity.getNextPhaseNo();

        setStageBackgroundColor(stageId);
        // The large background is reloaded only on the first load or a stage change.
        if (isNeedChangeBgImage(entity.getStageId())) {
            setPageBgBigImage(TextUtil.renderString(entity.getPhaseBackImg()));
            setAllVideoTypeSelectedState();
        }
        // 记录初始状态
        if (fromType == 1) {
            originAdvanceOpenTest = entity.isOpenTest();
            originAdvanceFinish = entity.isFinishTest();
        }
        saveLocalLog("---initViewsData--originAdvanceFinish: " + originAdvanceFinish);
        pageTitle = TextUtil.renderString(entity.getTabImg());
        saveLocalLog("---initViewsData--phaseNo: " + phaseNo + "--nextPhaseNo: " + nextPhaseNo + "--interactGameType: " + interactGameType + "--stageId: " + stageId);
        playBackgroundMusic(stageId);//播放背景音乐

        setAdvanceStateImage(isRefresh ? true : advanceOpenTest, advanceFinished);
        refreshLearnData(entity, isRefresh);
        // 取消抖动动画
        cancelSharkAnimation();
        // The shake loop restarts from a clean state on every load.
        checkIsNeedStartTestShakeAction();
        mineBtView.setRedHotTreeShow(isNewlyPhase() && isLeftHintShown());
    }

    /**
     * Allows the all-animation exposure to be sent again and clears isAutoPlay.
     */
    private void resetPlayFlags() {
        isAllAnimationReported = false;
        isAutoPlay = false;
    }

    private void showNewlyIpHint() {
        if (mNewLyIpHintView == null) {
            return;
        }
        saveLocalLog("---showNewlyIpHint--isNewlyPhase(): " + isNewlyPhase() + "---stageId: " + stageId);
        saveLocalLog("---showNewlyIpHint--isNotCustomIp(): " + isLeftHintShown());
        saveLocalLog("---showNewlyIpHint--isNotChangeToNewlyPhase(): " + isGuideDismissed());
        // Type 1 needs isNewlyPhase() true and type 2 needs it false, so at most one hint shows
        // per call.
        if (isNewlyPhase() && isLeftHintShown()) {
            mNewLyIpHintView.show(1, stageId);
        }
        if (!isNewlyPhase() && isGuideDismissed()) {
            mNewLyIpHintView.show(2, stageId);
        }

    }

    /**
     * The back key and back button end here. Closing is blocked while the egg is pending, and a
     * tree-chosen phase with play records first offers the phase dialog instead of closing.
     */
    private void onFinish() {
        saveLocalLog("---isNeedShowTwistedEgg: " + isNeedShowTwistedEgg);
        if (isNeedShowTwistedEgg) {
            return;
        }
        //是否需要显示更换阶段选择弹窗
        if (isNeedShowChangePhaseDialog()) {
            showChangePhaseNoDialog();
        } else {
            checkIsNeedToHome();
            finish(); // 关闭Activity
        }
    }

    /**
     * Same as checkAdvanceStateV2 except that allFinishFlag is left as computed; reached on the
     * first check after the direct jump.
     */
    private void checkAdvanceStateV3(int fromType) {
        saveLocalLog("---checkAdvanceStateV3---type: " + fromType);
        saveLocalLog("---checkAdvanceStateV3---mIsReviewState: " + isReviewState);
        saveLocalLog("---checkAdvanceStateV3---mAdvanceFinish: " + advanceFinished);
        saveLocalLog("---checkAdvanceStateV3---originAdvanceOpenTest: " + originAdvanceOpenTest);
        saveLocalLog("---checkAdvanceStateV3---isOpenTestToday: " + isOpenTestToday);
        saveLocalLog("---checkAdvanceStateV3---currentAdvanceOpenTest: " + advanceOpenTest);
        saveLocalLog("----checkIsAllFinish--currentAllStationFinished: " + allStationFinished);
        saveLocalLog("----checkIsAllFinish--originAllStationFinished: " + originAllStationFinished);
        sendDelayedMessage(0, -1, 24, 0L);
        // 如果处于回顾状态
        if (isReviewState) {
            // 今日推荐页面列表展示
            recyclerView.setVisibility(View.VISIBLE);
            // 全部动画页面列表隐藏
            allAnimationRecyclerView.setVisibility(View.GONE);
            setAllAnimationMode(false);
            setModeSwitchVisible(true);
            // 今日推荐页面全部学完
            if (!originAllStationFinished && allStationFinished) {
                saveLocalLog("----checkAdvanceStateV3---全部学完得印章----");
                originAllStationFinished = true;
                recyclerView.scrollToPosition(0);
                //弹出印章
                showSealGuideLayer();
            }
        } else {
            firstShowRecommendList(fromType);
            setModeSwitchVisible(true);
            // 本阶段全部学完
            if (!originAllStationFinished && allStationFinished && !advanceFinished) {
                saveLocalLog("----checkAdvanceStateV3---全部学完得印章----");
                originAllStationFinished = true;
                isNeedShowTwistedEgg = true;
                recyclerView.scrollToPosition(0);
                //弹出印章
                showSealGuideLayer();
            } else {
                checkAdvanceState();
            }
        }
    }

    /**
     * 是否已经加载了该tab数据
     */
    private boolean hasAllAnimationData() {
        // True when the current tab's drama list is non-empty.
        return (contentTab == VideoType.CORE && coreDramaList.size() > 0)
                | (contentTab == VideoType.EXPAND && expandDramaList.size() > 0);
    }

    /**
     * 阶段更改刷新
     */
    private void resetFreshByPhaseChange() {
        // Full rebuild for a phase change or reset: clears hint state and returns to today mode,
        // recomputes the page type from mode, clears completion and play flags, then reloads.
        saveLocalLog("---resetFreshByPhaseChange---");
        resetFreshState();
        // 初始化重置一些状态
        initDisplayMode();
        resetPhaseState();
        resetPlayFlags();
        // 初始化数据
        initData();
    }

    /**
     * 显示家长引导层
     */
    private void showParentUpdateGuideLayer(int fromType) {
        if (mParentGuideLayer == null) {
            return;
        }
        saveLocalLog("----showParentUpdateGuideLayer---start--");
        setPublicBackgroundAlpha();
        mParentGuideLayer.setData(stageId);
        mParentGuideLayer.setOnGuideCompleteListener(new TodayRecommendParentGuideView.OnEndListener() {
            @Override
            public void onEnd() {
                saveLocalLog("----showParentUpdateGuideLayer---end--");
                markReviewGuideShown();
                stopMediaPlayer();
                setPublicBackgroundNormal();
                isCreated = false;
                sendDelayedMessage(fromType, -1, 4, 100L);
                checkParentUpdateRedHot();
            }
        });
        mParentGuideLayer.show();
    }

    /**
     * 判断是否全部完成
     */
    private boolean checkIsAllStationComplete(List<TodayRecommendV2Entity.StationVOListDTO> stationVOList) {
        // Applies the same rule as handleDramaListData; a null or empty list gives false. Example:
        // 2 items, both with a finished video and a finished interaction, give true.
        int allWordCount = 0;
        int dramaCompleteCount = 0;
        int interactGameCompleteCount = 0;
        if (stationVOList != null && !stationVOList.isEmpty()) {
            int listSize = stationVOList.size();
            saveLocalLog("---checkIsAllStationComplete---listSize: " + listSize);
            for (int i = 0; i < stationVOList.size(); i++) {
                TodayRecommendV2Entity.StationVOListDTO dto = stationVOList.get(i);
                if (dto != null) {
                    allWordCount += dto.getTotalWords();
                    TodayRecommendV2Entity.StationVOListDTO.DramaVODTO dramaVODTO = dto.getDramaVO();
                    TodayRecommendV2Entity.StationVOListDTO.InteractVODTO interactVODTO = dto.getInteractVO();

                    if (dramaVODTO != null && dramaVODTO.isFinished()) {
                        dramaCompleteCount++;
                    }
                    if (interactVODTO != null && interactVODTO.isFinished()) {
                        interactGameCompleteCount++;
                    }
                }
            }
            saveLocalLog("---checkIsAllStationComplete---allWordCount: " + allWordCount);
            saveLocalLog("---checkIsAllStationComplete---videoFinishedCount: " + dramaCompleteCount);
            saveLocalLog("---checkIsAllStationComplete---interactFinishedCount: " + interactGameCompleteCount);
            boolean allStationComplete = dramaCompleteCount == listSize && interactGameCompleteCount == listSize;
            return allStationComplete;
        } else {
            return false;
        }
    }

    /**
     * True only for non-null info with both svip and svipType at 0.
     */
    private boolean isNotSvip(GreenVipInfo greenVipInfo) {
        if (greenVipInfo == null) {
            return false;
        }
        return (greenVipInfo.getSvip() == 0 && greenVipInfo.getSvipType() == 0);
    }

    /**
     * Places the hand to the right of the item, 748.8 scaled px in state 1 and 172.8 otherwise,
     * and 178.56 below the item's screen y. When its right edge would pass the screen it retries
     * in six seconds. Example: x 300, offset 749 and width 253 on a 1280 px screen give 1302, so
     * it retries.
     */
    private void resetHandGuideViewLocation(int fromType, int marLeft, int marTop) {
        saveLocalLog("---resetHandGuideViewLocation---");
        if (currentPageState == 1) {
            bgLayoutParams.leftMargin = marLeft + resolution.px2dp2pxWidth(748.80005F);
        } else {
            bgLayoutParams.leftMargin = marLeft + resolution.px2dp2pxWidth(172.8F);
        }
        bgLayoutParams.topMargin = marTop + resolution.px2dp2pxHeight(178.56001F);
        saveLocalLog("---resetHandGuideViewLocation---leftMargin: " + bgLayoutParams.leftMargin);
        saveLocalLog("---resetHandGuideViewLocation---width: " + bgLayoutParams.width);

        if ((bgLayoutParams.leftMargin + bgLayoutParams.width) > resolution.getWidth()) {
            saveLocalLog("---resetHandGuideViewLocation---return---");
            handler.removeMessages(18);
            sendPollHintDelayed(1, fromType, 18, 6000L);
        } else {
            showFirstEnterGuideLottie(fromType);
        }
    }

    private void showPhaseHintContentDialog() {
        saveLocalLog("---showPhaseHintContentDialog---");
        TodayRecommendPhaseHintDialog.getInstance(this)
                .show(getFragmentManager(), "todayRecommendPhaseHintDialog");
    }

    /**
     * Restores the menu button state; called on resume and on child switch.
     */
    private void checkRestoreMineState() {
        saveLocalLog("--onResume--checkIsNeedRestoreMineState----");
        if (mineBtView == null) {
            return;
        }
        mineBtView.restoreState();
    }

    /**
     * True while the first-listen-unit pref is set, that is, before showListenUnitGuide has
     * played.
     */
    private boolean isSvipGuideShown() {
        return BrateRioPrefs.getInstance(ZalneNiaApplication.getAppContext()).isFirstShowListenUnit();
    }

    /**
     * 重置刷新状态
     */
    private void resetFreshState() {
        // Resets the page-leave marker, mode and hint flags, drops every pending message, stops
        // the hands and the shake, returns to today mode without animation and hides the advance
        // tag.
        enterNextPageType = 0;
        mode = 0;
        handGuideState = 0;
        guideStep = 0;
        isNeedHandHint = false;
        handler.removeCallbacksAndMessages(null);
        cancelHandGuideLottie();
        cancelSharkAnimation();
        if (pageType == PageType.ALL_ANIMATION) {
            switchMode(false);
        }
        ivAdvanceTag.setVisibility(View.GONE);
        modeSwitchMode.setVisibility(View.VISIBLE);
    }

    // 显示S会员提示弹窗
    private void showSVipHintDialog(int type, BindUserInfo bindUserInfo, String nickName) {
        saveLocalLog("---showSVipHintDialog---type: " + type);
        //停止背景音乐
        MediaPlayerUtil2.getInstance().stop();
        if (type != 1) {
            handGuideState = 0;
            isNeedHandHint = false;
            handler.removeCallbacksAndMessages(null);
            playKoalaHintAudio();
            cancelHandGuideLottie();
            cancelSharkAnimation();
        }
        SVipLoginHintDialog dialogFragment = SVipLoginHintDialog.getInstance(this, type, bindUserInfo, nickName);
        dialogFragment.setOnClickListen(new SVipLoginHintDialog.OnDialogListener() {

            @Override
            public void close() {
                if (type == 2) {
                    saveLocalLog("---SVipLoginHintDialog---close()---TYPE_RECEIVE_S_VIP---");
                    sendDelayedMessage(0, -1, 28, 300L);
                } else if (type == 3) {
                    if (!isIntroVideoSeen && !hasFinishedTest()) {
                        testHintView.setVisibility(View.VISIBLE);
                    }
                    sendDelayedMessage(lastPlayedIndex, -1, 4, 300L);
                }
            }

            @Override
            public void goLogin() {
                enterNextPageType = 11;
                isNeedResumeFresh = true;
                loginAction("88", pageSource);
            }

            @Override
            public void toLearnMoreAbout() { // 了解更多详情
                if (type == 3 && (!isIntroVideoSeen && !hasFinishedTest())) {
                    testHintView.setVisibility(View.VISIBLE);
                }
                if (type == 2 || type == 3) {
                    enterNextPageType = 8;
                    isNeedResumeFresh = true;
                }
                sendHasSeeIntroduceVideo();
                ARouter.getInstance().build("/activity/braterio/introduce/video")
                        .navigation(TodayRecommendV2Activity.this, 105);
            }

            @Override
            public void toStartExperience(boolean isLevelOrPhaseMap) {
                if (isLevelOrPhaseMap) {
                    sendDelayedMessage(0, -1, 28, 300L);
                } else {
                    if (type == 3 && (!isIntroVideoSeen && !hasFinishedTest())) {
                        testHintView.setVisibility(View.VISIBLE);
                    }
                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "已进入您的当前探索等级");
                    sendDelayedMessage(lastPlayedIndex, -1, 4, 300L);
                }
            }

        });

        dialogFragment.show(getFragmentManager(), "SVipLoginHintDialog");
    }

    /**
     * 更新测试提示视图的显示状态
     *
     * @param isVisible 是否显示
     */
    private void updateTestHintView(boolean isVisible) {
        if (isLogin() && !isIntroVideoSeen) {
            testHintView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    private void setPublicBackgroundAlpha() {
        guideAlphaBgView.setBackgroundColor(getResources().getColor(R.color.transparent_75));
        guideAlphaBgView.setVisibility(View.VISIBLE);
    }

    private void setPublicBackgroundNormal() {
        guideAlphaBgView.setVisibility(View.GONE);
    }

    private void savePhasePlayRecord(int phaseNo) {
        saveLocalLog("----savePhasePlayRecord--phaseNo: " + phaseNo);
        playedPhaseNos = getSavedIpList();
        if (!isInList(playedPhaseNos, String.valueOf(phaseNo))) {
            saveLocalLog("----savePhasePlayRecord-----add---");
            playedPhaseNos.add(String.valueOf(phaseNo));
            GrowTreePrefs.getInstance(ZalneNiaApplication.getAppContext()).putStringList(getCurrentChildId(), playedPhaseNos);
        }
    }

    // 显示学完得印章引导布局
    private void showSealGuideLayer() {
        saveLocalLog("----showSealGuideLayer---mIsReviewState: " + isReviewState);
        saveLocalLog("----showSealGuideLayer---currentAdvanceOpenTest: " + advanceOpenTest);
        PlayRecordUtils.getInstance().reportRecommendAction("rcmd", String.valueOf(phaseNo));
        if (mSealGuideView == null) {
            saveLocalLog("----showSealGuideLayer-----start--return--");
            return;
        }
        trackEvent("complete",
                "", "", "", "");
        setPublicBackgroundAlpha();
        mSealGuideView.setData(stageId);
        mSealGuideView.setOnGuideCompleteListener(new TodayRecommendSealGuideView.OnEndListener() {
            @Override
            public void onEnd() {
                saveLocalLog("----showSealGuideLayer---onEnd--");
                setPublicBackgroundNormal();
                playBackgroundMusic(stageId);
                if (isReviewState && advanceOpenTest) {
                    setViewTag(ivAdvanceTag, 2);
                } else {
                    sendDelayedMessage(0, -1, 6, 200L);
                    if (isSvipGuideShown()) {
                        showListenUnitGuide();
                    } else {
                        if (shouldShowIntroHint()) {
                            saveLocalLog("----showSealGuideLayer---11----");
                            checkShowFirstOpenAdvance();
                        } else {
                            saveLocalLog("----showSealGuideLayer---22----");
                            showAdvanceGuideIfUnfinished(0);
                            sendDelayedMessage(0, -1, 20, 1000L);
                        }
                    }
                }
            }
        });
        mSealGuideView.show();
    }

    private void checkIsNeedShowNewPlanLoading(int fromType) {
        saveLocalLog("---checkIsNeedShowNewPlanLoading---fromType: " + fromType);
        if (fromType == 2 || fromType == 1) {
            checkIsOldUserFirst();
        } else {
            toLevelOrPhaseMap();
        }
    }

    private boolean isPhaseRecommendShown() {
        return BrateRioPrefs.getInstance(ZalneNiaApplication.getAppContext()).isFirstGetWord();
    }

    private void scrollBgBottom2() {
        if (bgScrollView == null) {
            return;
        }
        saveLocalLog("---scrollBgBottom()---");
        bgScrollView.fullScroll(View.FOCUS_RIGHT);
    }
    private boolean isNeedShowSVipHintAdDialog = false;
    private int recommendPosition = 0;
    private int hintPollCount = 0;
    private BlackListPresenter audioController;

    private void showSpaceShipGuideLottie() {
        saveLocalLog("----showSpaceShipGuideLottie-----isHandHintAnimationIng: " + isHandHintAnimating);
        if (isHandHintAnimating) {
            return;
        }
        isHandHintAnimating = true;
        lottieWordOrShipHintHand.setVisibility(View.VISIBLE);
        lottieWordOrShipHintHand.setAnimation("guide_hand.json");
        lottieWordOrShipHintHand.setRepeatCount(2);
        lottieWordOrShipHintHand.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                saveLocalLog("----showSpaceShipGuideLottie-----onAnimationEnd--");
                currentPageState = 0;
                isHandHintAnimating = false;
                lottieWordOrShipHintHand.setVisibility(View.GONE);
            }
        });
        lottieWordOrShipHintHand.playAnimation();
    }

    public static Drawable tintDrawable(@NonNull Drawable drawable, int color) {
        Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(wrappedDrawable, color);
        return wrappedDrawable;
    }

    private boolean isNeedShowExitVideo = false;


    /**
     * 检查是否显示新IP引导
     */
    private void checkIsNeedShowNewlyIpHintView() {
        saveLocalLog("---checkIsNeedShowNewlyIpHintView---");
        if (isLogin()) {
            // The hint is shown only to logged-in users.
            showNewlyIpHint();
        }
    }

    private boolean isInList(List<String> list, String item) {
        if (list != null && list.size() > 0) {
            return list.contains(item);
        }
        return false;
    }

    private void scrollBgByAnimation(int index) {
        if (allAnimationRecyclerView == null) {
            return;
        }
        if (!hasAllAnimationData()) {
            return;
        }
        if ((bgImageWidth < 0) | (bgImageWidth <= resolution.getWidth())) {
            return;
        }
        int totalWidth = allAnimationRecyclerView.computeHorizontalScrollRange();
        if ((totalWidth < 0) | (totalWidth <= resolution.getWidth())) {
            return;
        }
        bgScrollProgress = (float) (bgImageWidth - resolution.getWidth()) / (totalWidth - resolution.getWidth());
        bgScrollView.scrollTo(scaleByFactor(index, bgScrollProgress), 0);
    }


    /**
     * 显示切换对话框
     */
    private void showChangePhaseNoDialog2() {
        saveLocalLog("---showChangePhaseNoDialog---phaseNo: " + phaseNo + "--isOnPause: " + isOnPause);
        if (isOnPause) return;
        if (isDestroyed()) return;
        TodayChildRenInfoDialog dialog = TodayChildRenInfoDialog.getInstance(childInfoList, recommendPosition);
        dialog.setOnClickListen(new TodayChildRenInfoDialog.OnDialogListener() {
            @Override
            public void onChangeChildRen(int phase) {
                saveLocalLog("---showTodayChildRenInfoDialog---onChangeChildRen---phase: " + phase);
                trackEvent("child_switch", "", "", "", "");

                checkRestoreMineState();

                MediaPlayerUtil2.getInstance().stop();
                isSwitchPhaseFromTree = false;
                isHasPlayRecord = false;
                phaseNo = phase;
                showLoading();

                playKoalaHintAudio();
                cancelHandGuideSmallLottie();
                cancelSharkAnimation();
                resetFreshState();
                hideNewlyIpHintView();
                checkIsNeedShowNewlyIpHintView();
                mode = 0;
                initialMode = 1;
                initDisplayMode();
                resetPhaseState();
                PlayRecordUtils.getInstance().syncAll(new PlayRecordUtils.PlayRecordCallback() {
                    @Override
                    public void onFinish() {
                        EventBus.getDefault().post(new ChildSwitchEvent());
                    }

                    @Override
                    public void onError() {

                    }
                });
                ForbidLookPrefs.getInstance(ZalneNiaApplication.getAppContext()).clear();
                audioController.requestAllData();
                resetDataByChangeChildId();
                sendReleaseMusicFloatBroadcast();
                updateAudioFloat();
            }
        });
        dialog.show(getFragmentManager(), "TodayChildRenInfoDialog");
    }

    /**
     * 检查是否需要显示扭蛋弹窗
     */

    private void checkIsNeedShowTwistedEggAction() {
        saveLocalLog("---checkIsNeedShowTwistedEggAction---isNeedShowTwistedEgg: " + isNeedShowTwistedEgg);
        if (isNeedShowTwistedEgg) {
            requestCoinsCount(2);
        }
    }

    private boolean isCurrentPhaseHasPlayRecord() {
        saveLocalLog("---isCurrentPhaseHasPlayRecord---phaseNo: " + phaseNo);
        playedPhaseNos = getSavedIpList();
        return isInList(playedPhaseNos, String.valueOf(phaseNo));
    }

    private void scrollBgByRecycler(int index) {
        if (recyclerView == null) {
            return;
        }
        if (stationList.isEmpty()) {
            return;
        }
        if ((bgImageWidth < 0) | (bgImageWidth <= resolution.getWidth())) {
            return;
        }
        int totalWidth = recyclerView.computeHorizontalScrollRange();
        if ((totalWidth < 0) | (totalWidth <= resolution.getWidth())) {
            return;
        }
        bgScrollProgress = (float) (bgImageWidth - resolution.getWidth()) / (totalWidth - resolution.getWidth());
        bgScrollView.scrollTo(scaleByFactor(index, bgScrollProgress), 0);
    }

    /**
     * 显示引导蒙层
     */
    private void showTodayRecommendGuideLayer(int currentStep) {
        if (mTodayRecommendGuideView == null) {
            return;
        }
        saveLocalLog("----showTodayRecommendGuideLayer-----");
        setPublicBackgroundAlpha();
        isGuideShowing = true;
        mTodayRecommendGuideView.setData(recommendPosition, recommendEntity, stationList, childInfo, starTotal);
        mTodayRecommendGuideView.setOnGuideCompleteListener(new TodayRecommendGuideV2View.OnEndListener() {
            @Override
            public void onEnd() {
                markCoreGuideShown();
                setPublicBackgroundNormal();
                isGuideShowing = false;
                guideLayerPending = false;
                isGuideEnded = true;
                if (isNewlyPhase() && isGuideCompleted()) {
                    showNewlyIpDialog(currentStep);
                } else {
                    playBackgroundMusic(stageId);
                    sendDelayedMessage(currentStep, -1, 4, 50L);
                }
            }
        });
        mTodayRecommendGuideView.show();
    }

    /**
     * 检查是否需要开始晃动动画
     */
    private void checkIsNeedStartTestShakeAction() {
        if (!isLogin() | isReviewState | entryTest) {
            return;
        }
        saveLocalLog("----checkIsNeedStartTestShakeAction----");
        handler.sendEmptyMessageDelayed(26, 6000L);
    }

    /**
     * 检查引导是否已完成
     */
    private boolean isGuideCompleted() {
        return BrateRioPrefs.getInstance(ZalneNiaApplication.getAppContext()).isFirstShowNewlyIp();
    }

    /**
     * 滚动背景到顶部
     */
    private void scrollBgTop2() {
        if (bgScrollView == null) {
            return;
        }
        saveLocalLog("---scrollBgTop()---");
        bgScrollView.fullScroll(View.FOCUS_LEFT);
    }

    private void updateAnimationListVisibility(boolean visible, boolean animate) {
        if (allAnimationRecyclerView == null) {
            return;
        }
        if (hasAllAnimationData()) {
            allAnimationRecyclerView.scrollToPosition(0);
        }
        if (visible) {
            if (animate) {
                ViewAnimHelper.showFromBottom(this, allAnimationRecyclerView);
            } else {
                allAnimationRecyclerView.setVisibility(View.VISIBLE);
            }
        } else {
            if (animate) {
                ViewAnimHelper.slideOutBottomHide(this, allAnimationRecyclerView);
            } else {
                allAnimationRecyclerView.setVisibility(View.GONE);
            }
        }
    }

    private void checkIsNeedToHome() {
        saveLocalLog("---checkIsNeedToHome--isFromChildPhaseMap: " + isFromChildPhaseMap);
        if (isFromChildPhaseMap) {
            isFromChildPhaseMap = false;
            toHome();
        }
    }

    private boolean isFirstNewlyIpGuideByMineView() {
        return BrateRioPrefs.getInstance(ZalneNiaApplication.getAppContext()).isFirstShowNewlyGuideMineView();
    }

    private void scrollToCurrentStep(int position) {
        if (recyclerView != null) {
            saveLocalLog("----scrollToCurrentStep--currentStep: " + position);
            recyclerView.smoothScrollToPosition(position);
        }
    }

    /**
     * 显示扭蛋弹窗
     */
    private void showCoinResult(int requestCode) {
        saveLocalLog("---showTwistedEggDialog---themeType: " + requestCode + "--isOnPause: " + isOnPause);
        if (isOnPause) {
            isNeedShowTwistedEgg = false;
            return;
        }
        int goldCoin = calcTotalCurCoin();
        saveLocalLog("---showTwistedEggDialog---hasGoldCoins: " + goldCoin);
        TwistedEggDialog.getInstance(this, requestCode, goldCoin, new TwistedEggDialog.OnDialogListener() {
            @Override
            public void onConfirm() {
                setPublicBackgroundNormal();
            }

            @Override
            public void onDismiss() {
                if (isDestroyed()) return;
                setPublicBackgroundNormal();

                if (requestCode == 3) {
                    openTwistedEggPage();
                }
            }

        }).show(getSupportFragmentManager(), "TwistedEggDialog");
        setPublicBackgroundAlpha();
        isNeedShowTwistedEgg = false;
    }

    /**
     * 判断老用户首次进入状态
     */
    private void checkIsOldUserFirst() {
        showLoading();
        RetrofitManager.getInstance().getUserAttr(0, new ZalneniaObserver<UserAttrEntity>() {

            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
            }

            @Override
            public void onNext(UserAttrEntity userAttr) {
                super.onNext(userAttr);
                hideLoading();
                if (userAttr != null) {
                    TodayRecommendV2Activity.this.userAttr = userAttr;
                    saveLocalLog("---checkIsOldUserFirst--isGrowthUpgradeUser: " + userAttr.isGrowthUpgradeUser());
                    saveLocalLog("---checkIsOldUserFirst--getLearnMode: " + TextUtil.renderString(userAttr.getLearnMode()));
                    if (userAttr.isGrowthUpgradeUser()) { // 是否老用户
                        saveLocalLog("---checkIsOldUserFirst----isHasMap(): " + userAttr.isHasMap());
                        if (!userAttr.isHasMap()) {
                            showNewPlanLoading(userAttr.getPhaseLevel(), userAttr.getPhaseNo());
                        } else {
                            saveLocalLog("---checkIsOldUserFirst----toLevelMap()---11--");
                            toLevelOrPhaseMap();
                        }
                    } else {
                        saveLocalLog("---checkIsOldUserFirst----toLevelMap()---22--");
                        toLevelOrPhaseMap();
                    }
                } else {
                    saveLocalLog("---checkIsOldUserFirst----toLevelMap()---33--");
                    toLevelOrPhaseMap();
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                hideLoading();
                saveLocalLog("---checkIsOldUserFirst----toLevelMap()---onError--");
                toLevelOrPhaseMap();
            }

        }, lifecycleOwner);
    }

    private boolean shouldShowIntroHint() {
        return !originAdvanceOpenTest && advanceOpenTest;
    }

    private void sendHasSeeIntroduceVideo() {
        saveLocalLog("---sendHasSeeIntroduceVideo------");
        isIntroVideoSeen = true;
        PlayRecordUtils.getInstance().reportRecommendAction("playComplete", "");
        testHintView.setVisibility(View.GONE);
    }

    private void startHintPollAction(int messageWhat, int currentStep) {
        saveLocalLog("--startHintPollAction--type: " + messageWhat + "---index: " + currentStep + "---mode: " + pageType + "---isSVip: " + isSvip);
        if (!isNeedHandHint) {
            return;
        }
        hintPollCount++;
        if (hintPollCount == 1) {
            hintPollCount = 0;
            if (isSvip) {
                playKindsOfHintAudio(messageWhat);
            }
        }
        switch (messageWhat) {
            case 1:
                showHandGuideAnimationOnVideo(currentStep);
                break;
            case 3:
                showHandGuideSmallLottie();
                break;
        }
    }

    private void checkIsShowAdvanceGuideAnimation() {
        saveLocalLog("---checkIsShowAdvanceGuideAnimation--isOnPause: " + isOnPause);
        narrowHandGuideView();
        showHandGuideSmallLottie();
    }

    /**
     * 是否存在未完成的任务
     */
    private boolean isInteractPending(TodayRecommendV2Entity.StationVOListDTO.InteractVODTO interactVODTO) {
        return interactVODTO != null && !interactVODTO.isFinished() && !interactVODTO.isJump();
    }


    /**
     * 发送延迟消息
     */
    private void sendDelayedMessage(int msgArg, int msgArg2, int msgWht, long delay) {
        saveLocalLog("---sendNotifyItemAnimMessage--index: " + msgArg + "--msgWht: " + msgWht);
        Message msg = Message.obtain();
        msg.what = msgWht;
        msg.arg1 = msgArg;
        msg.arg2 = msgArg2;
        handler.sendMessageDelayed(msg, delay);
    }

    private void playKoalaGuideAnimation() {
        if (koalaGuideLottie != null) {
            koalaGuideLottie.setAnimation("guide_eddie.json");
            koalaGuideLottie.setRepeatCount(LottieDrawable.INFINITE);
            koalaGuideLottie.playAnimation();
        }
    }


    @Override
    public void onUserAttrFetched(UserAttrEntity userAttr) {
        saveLocalLog("---isGrowthNewUserToLevelMap---");
        hideLoading();
        EventBus.getDefault().post(new ChildSwitchEvent());
        ParentRouter.openChildLevelMapFrom(pageSource);
        finish();
    }

    @Override
    public void onUserAttrUpdated(UserAttrEntity attr) {
        saveLocalLog("---changeToNewPlanMap---");
        hideLoading();
        EventBus.getDefault().post(new ChildSwitchEvent());
        if (attr != null) {
            if (PlanMapConfig.getInstance(ZalneNiaApplication.getAppContext()).getFlag(UserConfigHelper.getCurrentChildId())) {
                ParentRouter.openChildLevelMapFrom(pageSource);
            } else {
                ParentRouter.openChildPhaseMapStage(pageSource, attr.getStage(), attr.getPhaseNo());
            }
        }
        finish();
    }

    public void checkShowSVipAdDialog() {
        saveLocalLog("---checkShowSVipAdDialog---isNeedShowSVipHintAdDialog: " + isNeedShowSVipHintAdDialog);
        if (isNeedShowSVipHintAdDialog) {
            isNeedShowSVipHintAdDialog = false;
            activeDialog = ActiveFrameDialog.getInstance(this, lastPageCode, new ActiveFrameDialog.OnDialogListener() {
                @Override
                public void onConfirm() {
                    activeDialog.dismiss();
                    showUnlockDialog(2);
                }

                @Override
                public void onDismiss() {

                }
            });
            activeDialog.show(getFragmentManager(), "SVipAdHintDialog");
        }
    }

    @Override
    public void onTodayRecommendV2Refreshed(TodayRecommendV2Entity entity, int status) {

        saveLocalLog("---getRecommendDataCallBack----type：" + status);
        if (entity == null) {
            hideLoading();
            showNotDataView();
            return;
        }
        removeNotDataView();
        isReviewState = false;
        applyRecommendEntity(entity, status, false);
        bindRecommendData(entity, status, false);
        currentIpName = "N";
        refreshViewState();
    }

    @Override
    public void onTodayRecommendV2Loaded(TodayRecommendV2Entity entity, int status) {
        saveLocalLog("---getRecommendReviewDataCallBack----");
        if (entity == null) {
            hideLoading();
            showNotDataView();
            return;
        }
        removeNotDataView();
        isReviewState = true;
        applyRecommendEntity(entity, status, true);
        bindRecommendData(entity, status, true);
        currentIpName = "Y";
        refreshViewState();
    }

    @Override
    public void onGoldCoinLoaded(int mClickType, BrateRioGoldCoinEntity entity) {
        if (mClickType == 2) {
            hideLoading();
        }
        if (entity == null) {
            if (mClickType == 2) {
                isNeedShowTwistedEgg = false;
            }
            return;
        }

        saveLocalLog("---getBrateRioGoldCoinDataCallBack--starTotal: " + starTotal + "--getCoinNum: " + entity.getCoinNum() + "--type: " + mClickType);
        saveLocalLog("---getBrateRioGoldCoinDataCallBack--isNeedShowShipHandByTwistedEgg: " + isDialogShown);
        starTotal = entity.getCoinNum();
        refreshCoinCount();

        if (mClickType == 2 && isNeedShowTwistedEgg) {
            trackEvent("gashapon", "", "", "", "");
            showCoinResult(entity.getCoinNum() >= 15 ? 3 : 2);
        }
    }

    @Override
    public void onAllDataQueried(QueryAllDataEntity entity) {
        saveLocalLog("---renderBlackListAllData---");
        BlackListFilter2.getInstance().saveBlackListData(entity);
    }

    @Override
    public void hideLoading() {
        saveLocalLog("---hideLoading----");
        loadingView.stop();
    }

    @Override
    public void onChildListLoaded(HttpListResult<ChildInfo> response) {
        hideLoading();
        if (HttpUtils.isCheckHttpListResultOk(response)) {
            childInfoList.clear();
            childInfoList.addAll(response.getData());
            saveLocalLog("----renderChildren---childInfoList.size(): " + childInfoList.size());
            HomeDataUtil.handleChildDataList(childInfoList, getUTag_ChdId());
            if (childInfoList.size() > 1) {
                showChangePhaseNoDialog2();
            }
        }
    }

    @Override
    public void onSvipReceived(boolean isNeedSignIn, ReceiveSvipEntity entity, int mClickType) {
        saveLocalLog("---receiveSVipCallBack--success: " + isNeedSignIn + "--type: " + mClickType);
        hideLoading();
        trackEvent("SVIP", "", "", "", "");
        showReceiveResult(mClickType, buildReceiveMessage(entity));
    }

    @Override
    public void onUserAttrResult(UserAttrEntity entity, int mClickType) {
        saveLocalLog("---getBrateRioUserAttrInfoCallBack----type：" + mClickType);
        saveLocalLog("---getBrateRioUserAttrInfoCallBack----phaseNo：" + phaseNo);
        if (entity == null) {
            saveLocalLog("---getBrateRioUserAttrInfoCallBack----userAttrEntity == null--");
            hideLoading();
            showNotDataView();
            return;
        }

        userAttr = entity;
        saveLocalLog("---getBrateRioUserAttrInfoCallBack----userAttrEntity：" + GsonUtils.toJson(entity));
        boolean isFinishTest = entity.isFinishTest();
        int phase = entity.getPhaseNo();
        isIntroVideoSeen = entity.isPlayed();
        saveLocalLog("---getBrateRioUserAttrInfoCallBack----mIntroduceVideoIsPlayed：" + isIntroVideoSeen);
        if (isLogin() && isNotSvip(VipManager.getInstance().queryVipInfo())) {
            testHintView.setVisibility(View.GONE);
        } else {
            testHintView.setVisibility(entity.isPlayed() || hasFinishedTest() ? View.GONE : View.VISIBLE);
        }

        saveLocalLog("---getBrateRioUserAttrInfoCallBack----phase：" + phase);
        saveLocalLog("---getBrateRioUserAttrInfoCallBack----mIsReviewState：" + isReviewState);
        saveLocalLog("---getBrateRioUserAttrInfoCallBack----isFinishTest：" + isFinishTest);
        if (isAllVideoShown) {
            isAllVideoShown = false;
            resetAdvanceFlags();
            phaseNo = phase;
            getAllAnimationData();
        }
        if (isFinishTest) {
            if (isReviewState || mClickType <= 1) {
                loadReviewData(mClickType, pageCode + "-C1");
            } else {
                loadReviewData(1, pageCode + "-C1");
            }
        } else {
            loadRecommendData(mClickType, pageCode + "-C1");
        }
        currentVideoTitle = String.valueOf(entity.getDays());
    }

    @Override
    public void onTodayVideoLoaded(TodayRecommendVideoEntity entity) {
        saveLocalLog("----getRecommendAllVideoDataCallBack---stageId: " + stageId);
        coreDramaList.clear();
        coreIpList.clear();
        expandDramaList.clear();
        expandIpList.clear();
        if (mode == 1) {
            recyclerView.setVisibility(View.GONE);
            allAnimationRecyclerView.setVisibility(View.VISIBLE);
            setAllAnimationMode(true);
        }
        if (entity == null) {
            if (pageType == PageType.ALL_ANIMATION) {
                showNotDataView();
            }
            return;
        }

        videoEntity = entity;
        coreCount = entity.getCoreCount();
        expandCount = entity.getExplandCount();
        //正片
        if (entity.getCoreVOList() != null && entity.getCoreVOList().size() > 0) {
            saveLocalLog("----add--DramaCoreList---");
            List<TodayRecommendVideoEntity.CoreVOListBean> coreList = entity.getCoreVOList();
            int coreStartIndex = 0;
            for (int i = 0; i < coreList.size(); i++) {
                TodayRecommendVideoEntity.CoreVOListBean coreVOListBean = coreList.get(i);
                if (coreVOListBean.getDramaList() != null && coreVOListBean.getDramaList().size() > 0) {
                    IpSwitchEntity ipData = TodayRecommendEntityFactory.createIpSwitchEntity(coreStartIndex, coreVOListBean.getContentId(), TextUtil.renderString(coreVOListBean.getContentName()), TextUtil.renderString(coreVOListBean.getCoverUrl()), 1);
                    coreIpList.add(ipData);
                    coreStartIndex += coreVOListBean.getDramaList().size();
                    coreDramaList.addAll(coreVOListBean.getDramaList());
                }
            }
        }
        //拓展知识
        if (entity.getExplandVOList() != null && entity.getExplandVOList().size() > 0) {
            saveLocalLog("----add--DramaExpandList---");
            List<TodayRecommendVideoEntity.ExplandVOListBean> explandList = entity.getExplandVOList();
            int explandStartIndex = 0;
            for (int i = 0; i < explandList.size(); i++) {
                TodayRecommendVideoEntity.ExplandVOListBean explandVOListBean = explandList.get(i);
                if (explandVOListBean.getDramaList() != null && explandVOListBean.getDramaList().size() > 0) {
                    IpSwitchEntity ipData = TodayRecommendEntityFactory.createIpSwitchEntity(explandStartIndex, explandVOListBean.getContentId(), TextUtil.renderString(explandVOListBean.getContentName()), TextUtil.renderString(explandVOListBean.getCoverUrl()), 2);
                    expandIpList.add(ipData);
                    explandStartIndex += explandVOListBean.getDramaList().size();
                    expandDramaList.addAll(explandVOListBean.getDramaList());
                }
            }
        }
        if (pageType == PageType.ALL_ANIMATION && hasAllAnimationData()) {
            removeNotDataView();
        }
        tvCoreVideoNum.setText(coreCount + "集");
        tvExpandVideoNum.setText(expandCount + "集");
        if (contentTab == VideoType.CORE) {
            setAllIpItemDecoration(coreIpList.size());
            allContentAdapter.setData(coreDramaList);
            ipHintAdapter.setData(coreIpList, stageId);
            if (coreDramaList.isEmpty()) {
                return;
            }
            currentContentId = coreDramaList.get(0).getContentId();
        } else {
            setAllIpItemDecoration(expandIpList.size());
            allContentAdapter.setData(expandDramaList);
            ipHintAdapter.setData(expandIpList, stageId);
            if (expandDramaList.isEmpty()) {
                return;
            }
            currentContentId = expandDramaList.get(0).getContentId();
        }
        allAnimationRecyclerView.scrollToPosition(0);
        setAllVideoTypeSelectedState();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isActive = false;
        isAllVideoShown = false;
        isFirstLoad = false;
        handler.removeCallbacksAndMessages(null);
        cancelSharkAnimation();
        cancelCountDown();
        releaseMediaPlayer();
        releasePresenter();
        MediaPlayerUtil2.getInstance().stop();
        MediaPlayerUtil2.getInstance().release();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        saveLocalLog("---onActivityResult----");
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 103:
                    saveLocalLog("---onActivityResult----103---");
                    int target104PhaseNo = data.getIntExtra("phaseNo", 0);
                    int target104CurrentPhaseNo = data.getIntExtra("currentPhaseNo", 0);
                    isFromTree = data.getBooleanExtra("isFromTree", false);
                    saveLocalLog("---onActivityResult----103--->mPhaseNo =" + target104PhaseNo + "  ,currentPhaseNo = " + target104CurrentPhaseNo + " ,isFromTree = " + isFromTree);
                    saveLocalLog("---onActivityResult----103--->phaseNo =" + phaseNo);
                    fromPage = "my_tree";
                    if (target104PhaseNo != phaseNo) {
                        resetAdvanceFlags();
                        phaseNo = target104PhaseNo;
                        resetFreshState();
                        mode = 0;
                        initialMode = 1;
                        initDisplayMode();
                        resetPhaseState();
                        initData();
                        isSwitchPhaseFromTree = target104PhaseNo != target104CurrentPhaseNo;
                        isHasPlayRecord = false;
                        pageCode = "rcmd_tree";
                        saveLocalLog("---onActivityResult----103---isSwitchPhaseFromTree: " + isSwitchPhaseFromTree);
                    } else if (target104CurrentPhaseNo != phaseNo) {
                        isSwitchPhaseFromTree = true;
                    } else {
                        removeCurrentPhasePlayRecord();
                    }
                    break;
                case 104:
                    saveLocalLog("---onActivityResult----104---");
                    isDialogShown = data.getBooleanExtra("isNeedShowShipHandByTwistedEgg", false);
                    pendingCount = data.getIntExtra("resultGuideType", 0);
                    saveLocalLog("---onActivityResult----104---isNeedShowShipHandByTwistedEgg: " + isDialogShown);
                    saveLocalLog("---onActivityResult----104---mShowShipHandByTwistedEggType: " + pendingCount);
                    requestCoinsCount(1);
                    break;
                case 102:
                    saveLocalLog("---onActivityResult----102---");
                    boolean isComplete = data.getBooleanExtra("complete", false);
                    int unlockPhaseNo = data.getIntExtra("unlockPhaseNo", 0);
                    int currentPhaseNo = data.getIntExtra("currentPhaseNo", 0);
                    data.getIntExtra("finalPhaseNo", 0);
                    int type = data.getIntExtra("type", 0);
                    saveLocalLog("---onActivityResult----isComplete: " + isComplete + "---type: " + type + "--nextPhaseNo: " + nextPhaseNo);
                    saveLocalLog("---onActivityResult----isComplete: " + isComplete + "---unlockPhaseNo: " + unlockPhaseNo);
                    saveLocalLog("---onActivityResult----isComplete: " + isComplete + "---currentPhaseNo: " + currentPhaseNo);
                    if (isComplete) {
                        isCompletedPending = false;
                        isNeedResumeFresh = false;
                        isDialogShown = false;
                        if (type == 2) {
                            enterNextPageType = 0;
                            currentPageState = 0;
                            guideStep = 0;
                            isNeedHandHint = false;
                            prefs.BrateRioPrefs.getInstance(ZalneNiaApplication.getAppContext()).setProtectLevel(phaseNo);
                            showLoading();
                            sendDelayedMessage(0, -1, 13, 500L);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnimationEvent(GrowthIntroTestFinishEvent event) {
        sendDelayedMessage(0, -1, 13, 1000L);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickEvent(ExperienceClickEvent event) {
        saveLocalLog("H5------>立即体验");
        runExperienceAction(3);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            String FRAGMENTS_TAG = "android:support:fragments";
            savedInstanceState.remove(FRAGMENTS_TAG);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_today_recommend_v2);
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        sendReleaseMusicFloatBroadcast();
        isCreated = true;
        bgImageHelper = new SoundPlayer(ZalneNiaApplication.getAppContext(), R.raw.growing_tree_click, false);
        bgImageHeight = Math.min(resolution.getHeight(), resolution.px2dp2pxHeight(1080.0F));
        topOffset = (resolution.getHeight() - resolution.px2dp2pxHeight(1080.0F)) / 2 / 2;
        initialPhaseNo = phaseNo;
        presenter = new BrateRioPresenter(this);
        audioController = new BlackListPresenter(this);
        saveLocalLog("---TodayRecommendV2Activity---enter---phaseNo: " + phaseNo + "---starTotal: " + starTotal + "--modeType: " + mode + "--pageCode: " + TextUtil.renderString(pageCode) + "--isFromParent: " + isFromParent + "--isFromChildPhaseMap: " + isFromChildPhaseMap);
        initDisplayMode();
        initView();
        if (isFromHome && todayRecommendPassEntity != null) {
            saveLocalLog("---TodayRecommendV2Activity---directly--enter--todayVideoPlayer---isFromHomeReviewState: " + isFromHomeReviewState);
            prepareStationList(todayRecommendPassEntity);
            List<TodayRecommendV2Entity.StationVOListDTO> allStationList = filterStationList(
                    todayRecommendPassEntity.getStationVOList(),
                    isFromHomeReviewState
            );
            ARouter.getInstance()
                    .build(fromParentType == 0 ?
                            "/activity/tree_recommend_play/old" : "/activity/braterio/today_recommend_game/old")
                    .withInt("curPhaseNo", phaseNo)
                    .withInt("index", allStationList.size() > 1 ? passIndex + 1 : passIndex)
                    .withString("pageCode", buildPageCode(false))
                    .withInt("totalCoin", starTotal)
                    .withInt("stageId", todayRecommendPassEntity.getStageId())
                    .withBoolean("isFromHome", isFromHome)
                    .withObject("list", allStationList)
                    .withBoolean("isFromParent", isFromParent)
                    .navigation();
            isFromHome = false;
            enterNextPageType = 7;
            if (isFromParent) {
                saveLocalLog("--onCreate--isFromParent---setFirstGuideByTodayShowed---");
                markCoreGuideShown();
                clearFirstGuide();
                isAutoPlay = false;
            }
        } else {
            initData();
            resetAdvanceFlags();
            checkActiveAction();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event.type == 14) {
            saveLocalLog("---destroy---onEvent---");
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // onFinish decides whether the page closes, so the back key is consumed here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo userInfo) {
        saveLocalLog("--onLoginEvent---TodayRecommendV2Activity--isCanReceive: " + isCanReceive);
        if (!isCanReceive) {
            return;
        }
        isCanReceive = false;
        saveLocalLog("--onLoginEvent---TodayRecommendV2Activity--登录成功-------");
        syncInfoUtils.setLoginListener(new LoginSyncHelper.ChildView() {
            @Override
            public void loginSuccess(LoginUserInfo userInfo) {
                VipManager.getInstance().saveUserInfo(userInfo.getBindUserInfo());
                isAllVideoShown = true;
                saveLocalLog("---onLoginEvent--userInfo received");
                saveLocalLog("--onLoginEvent---TodayRecommendV2Activity--loginSuccess-------");
                if (userInfo.isHasNew()) {
                    saveLocalLog("--onLoginEvent---TodayRecommendV2Activity--isHasNew==true-------");
                    guideLayerPending = true;
                    showLoading();
                    isNeedResumeFresh = false;
                    presenter.requestTodayV2(getToken(), SysUtil.getVersion(ZalneNiaApplication.getAppContext()), 1);
                } else {
                    saveLocalLog("--onLoginEvent---TodayRecommendV2Activity--isHasNew==false-------");
                    guideLayerPending = false;
                }
                childAvatarView.setVisibility(View.VISIBLE);
                refreshChildAvatar();
            }

            @Override
            public void onChildSelected(ChildInfo childInfo) {
                saveLocalLog("--onLoginEvent---TodayRecommendV2Activity--refreshChildInfo----mIsNewUser: " + guideLayerPending);
                childAvatarView.setVisibility(View.VISIBLE);
                refreshChildAvatar();
            }

            @Override
            public void onChildrenReady() {
            }
        });
        syncInfoUtils.handleLoginSuccess(userInfo);
    }
    private int bgMusicIndex = 0;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        saveLocalLog("---TodayRecommendActivity---onNewIntent---");
    }

    private int scaleByFactor(int baseValue, float factor) {
        return (factor == 0 || baseValue == 0) ? 0 : (int) (baseValue * factor);
    }

    @Override
    protected void onPause() {
        saveLocalLog("--onStop--start---enterNextPageType: " + enterNextPageType);
        super.onPause();
        if (enterNextPageType == 7) {
            isNeedResumeFresh = true;
            pageCode = "";
        }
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

        if (AudioPlaylistState.getInstance().getCurrentSong() == null) {
            playBackgroundMusic(stageId);
        }
        if (isNeedResumeFresh) {
            if (enterNextPageType > 0) {
                isNeedResumeFresh = false;
                if (enterNextPageType == 1) {
                    enterNextPageType = 0;
                    showLoading();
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
        if (isDialogShown || pendingCount > 0) {
            isDialogShown = false;
            showHandGuideOnSpaceShipStepOne(pendingCount);
            pendingCount = 0;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStepEvent(EventPlayMessage event) {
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
                if (data > 0 && data != phaseNo) {
                    resetAdvanceFlags();
                    isCompletedPending = true;
                    phaseNo = data;
                    resetAdvanceFlags();
                } else {
                    isCompletedPending = false;
                    isNeedResumeFresh = true;
                }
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
            isNeedResumeFresh = enterNextPageType == 12 || customPhase == phaseNo;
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
        isRefreshing = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTodayResetDataEvent(TodayResetDataEvent event) {
        saveLocalLog("-----onTodayResetDataEvent----");
        isNeedResumeResetByServiceOut = true;
    }

    @Override
    public void onTreeMenuStateLoaded(ParentTreeMenuStateEntity entity) {
        if (entity != null) {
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
                        showHistoryPopupWindow();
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
                        cls.refreshRecommendDataByDelay();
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
}
