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
import querydatapresenter.QueryAllDataPresenter;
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

/**
 * Callers open this page by this route path, so changing it breaks navigation to it.
 */
@Route(path = "/activity/braterio/today_recommend")
public class TodayRecommendV2Activity extends BaseActivity implements BrateRioCallback, AdvertConfigView, QueryAllDataCallback {

    /**
     * Handler message codes. Each must stay distinct, since the handler tells messages apart by
     * this value.
     */
    private static final int MSG_SHOW_HINT = 2;
    private static final int MSG_HIDE_HINT = 3;
    private static final int MSG_SCROLL_CHECK = 4;
    private static final int MSG_LOAD_CONTENT = 5;
    /**
     * This is a count, not a message code, even though it sits among them.
     */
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

    enum VideoType {CORE, EXPAND}  // 核心IP , 泛化IP

    enum PageType {TODAY_RECOMMEND, ALL_ANIMATION}

    // 当前页面的来源
    @Autowired(name = "isFromTree")
    boolean isFromTree = false;
    @Autowired(name = "isFromHome")
    boolean isFromHome = false;
    @Autowired(name = "isFromHomeReviewState")
    boolean isFromHomeReviewState = false;
    @Autowired(name = "isFromHomeRecommend")
    boolean isFromHomeRecommend = false;
    @Autowired(name = "isFromParent")
    boolean isFromParent = false;
    @Autowired(name = "isFromChildPhaseMap")
    boolean isFromChildPhaseMap = false;

    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;
    @BindView(R.id.rv_today_recommend)
    RecyclerView recyclerView;
    @BindView(R.id.relate_core_parent)
    RelativeLayout coreVideoParent;       // 核心IP类型视频布局
    @BindView(R.id.ivAdvanceTag)
    ImageView ivAdvanceTag;
    private final List<TodayRecommendV2Entity.StationVOListDTO> stationList = new ArrayList<>();
    @BindView(R.id.tvCoreVideoTitle)
    TypefaceTextView tvCoreVideoTitle;   // 核心IP标签
    @BindView(R.id.tvCoreVideoNum)
    TypefaceTextView tvCoreVideoNum;   // 核心IP视频数量
    @BindView(R.id.relate_Expand_parent)
    RelativeLayout expandVideoParent;
    @BindView(R.id.tvExpandVideoTitle)
    TypefaceTextView tvExpandVideoTitle;   // 泛化IP标签
    @BindView(R.id.tvExpandVideoNum)
    TypefaceTextView tvExpandVideoNum;   // 泛化IP视频数量
    @BindView(R.id.mineBt)
    TodayRecommendMineV2View mineBtView;
    @BindView(R.id.testBt)
    ImageView testBt;
    @BindView(R.id.modeSwitchMode)
    BrateRioModeSwitchView modeSwitchMode;
    @BindView(R.id.buySVipBt)
    ImageView buySVipBt;
    @Autowired(name = "starTotal")
    int starTotal;
    @BindView(R.id.avatarView)
    ChildAvatarView childAvatarView;      // 头像 左下角
    @BindView(R.id.koalaGuideLottie)
    LottieAnimationView koalaGuideLottie;
    @BindView(R.id.advanceFirstHintView)
    AdvanceFirstHintView advanceFirstHintView;
    @BindView(R.id.newBabyPlanLoading)
    NewBabyPlanLoading mNewBabyPlanLoading;
    private int enterNextPageType;
    private float bgScrollProgress;
    private AnimatorSet animatorSet;
    @BindView(R.id.lottieHintHand)
    LottieAnimationView lottieHintHand;
    @BindView(R.id.frame_content)
    FrameLayout frame_content;
    @BindView(R.id.lottieHintHandSmall)
    LottieAnimationView lottieHintHandSmall;
    @BindView(R.id.testHintView)
    TodayRecommendTestHintView testHintView;
    @BindView(R.id.lottieWordOrShipHintHand)
    LottieAnimationView lottieWordOrShipHintHand;
    @BindView(R.id.lineaRightTop)
    LinearLayout lineaRightTop;
    @BindView(R.id.ivHistory)
    ImageView ivHistory;
    @Autowired(name = "pageCode")
    String pageCode = "";
    private final ActivityHandler handler = new ActivityHandler(this);
    /**
     * These lists are final and read directly by the scroll listener, so they are refilled in
     * place rather than replaced.
     */
    private final List<DramaListBean> coreDramaList = new ArrayList<>(); // 核心IP视频列表
    private final List<IpSwitchEntity> coreIpList = new ArrayList<>(); // 核心IP列表
    private final List<DramaListBean> expandDramaList = new ArrayList<>(); // 泛化IP视频列表
    private final List<IpSwitchEntity> expandIpList = new ArrayList<>(); // 泛化IP列表
    private final RecyclerView.OnScrollListener horizontalScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Movements of two pixels or less are ignored, so a small drift does not cancel the
            // hand guide. Cancelling only happens while currentPageState is 1.
            if (Math.abs(dx) > 2 && currentPageState == 1) {
                saveLocalLog("--onScrolled--11--");
                cancelHandGuideLottie();
            }
            // The background follows the absolute scroll offset rather than dx, so it stays in
            // step even if some scroll events are missed.
            scrollBgByRecycler(recyclerView.computeHorizontalScrollOffset());  // RecyclerView 背景滑动

        }
    };
    private boolean isOnPause = false;
    private boolean isRefreshing = false;
    private final RecyclerView.OnScrollListener recyclerScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Every scroll event passes the current horizontal offset on with MSG_LIST_SCROLLED.
            // This happens before the layout manager checks, so short lists send it too.
            sendDelayedMessage(recyclerView.computeHorizontalScrollOffset(), -1, MSG_LIST_SCROLLED, 0L);
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager == null)
                return;
            if (!(layoutManager instanceof LinearLayoutManager))
                return;
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            // Lists with fewer than five items never post the first-item or last-item messages.
            if (linearLayoutManager.getItemCount() < 5)
                return;
            int firstCompletelyItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition(); // 第一个完全可见的条目
            // Both edge checks run in the same callback. When the first and last items are both
            // fully visible, both messages are posted: the first-item one after 50 ms, the
            // last-item one at once.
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
            // The left IP list is only synced once scrolling has come to rest, not on every frame.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (recyclerView.getAdapter() == null)
                    return;
                if (layoutManager == null)
                    return;
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager layoutManager1 = (LinearLayoutManager) layoutManager;

                    int itemCount = recyclerView.getAdapter().getItemCount();
                    int firstVisibleItemPosition = layoutManager1.findFirstVisibleItemPosition();
                    // The bounds check uses the adapter's item count, not the list size. A
                    // negative position means no row is laid out yet.
                    if (firstVisibleItemPosition < 0 || itemCount <= firstVisibleItemPosition) {
                        return;
                    }
                    // The tab decides which list the first visible row is looked up in, so the
                    // adapter rows must line up one to one with the core or expand drama list of
                    // the current tab.
                    List<DramaListBean> dramaListBeen = contentTab == VideoType.CORE ? coreDramaList : expandDramaList;
                    DramaListBean dramaListBean = dramaListBeen.get(firstVisibleItemPosition);
                    saveLocalLog("---onScrollStateChanged--bean:" + GsonUtils.toJson(dramaListBean));
                    toLocationLeftIpList(dramaListBean.getContentId());

                }
            }
        }
    };
    private MediaPlayer mediaPlayer;
    private boolean isNeedHandHint = false;
    private boolean isHandHintAnimating = false;
    private int currentListIndex = -1;
    private int currentContentId = 0;
    private int itemGuideType = 0;
    private int coreCount = 0;
    private int expandCount = 0;
    private boolean isNeedShowTwistedEgg = false;
    private int guideStep = 0;
    private final TodayRecommendMineV2View.OnChangeStateListener mineStateListener = new TodayRecommendMineV2View.OnChangeStateListener() {
        @Override
        public void closeEnd() {
            refreshBuySVipVisibility();
            // Logged-out users always get the test button back. Logged-in users get it only when
            // no hand hint, review state or entry test is active.
            testBt.setVisibility(isLogin() && (isNeedHandHint || isReviewState || entryTest) ? View.GONE : View.VISIBLE);
            if (isLogin() && !hasFinishedTest()) {
                updateTestHintView(true);
            }
            cancelWordOrSpaceShipHintLottie();

            // The new plan mode hint is hidden while the panel is open and restored on close, but
            // only if it had been shown.
            if (isNewMapHintShown) {
                mNewPlanModeHintView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void openStart() {
            buySVipBt.setVisibility(View.GONE);
            testBt.setVisibility(View.GONE);
            // The newly IP hint is hidden only for logged-in users who have finished the test.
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
    private final TodayRecommendMineV2View.MineBtOnClickListener mineClickListener = new TodayRecommendMineV2View.MineBtOnClickListener() {
        @Override
        public void parentAction() {
            // While isNeedShowTwistedEgg is set, every button of the mine panel is ignored. The
            // same guard repeats in each action below.
            if (isNeedShowTwistedEgg) {
                return;
            }
            // Playback stops before the login check, so it also stops when a logged-out user only
            // gets the dialog.
            MediaPlayerUtil2.getInstance().stop(); // 停止播放
            if (isLogin()) {
                // Events are tracked only for logged-in users. Logged-out users get dialog type 1
                // instead of the page.
                trackEvent("parent", "", "", "", "");
                openTreeParentsPage();
            } else {
                showSVipHintDialog(1, null, "");
            }
        }

        @Override
        public void openByUserClick() {
            // Only counts the panel being opened by the user; nothing else happens here.
            trackEvent("my", "", "", "", "");
        }

        @Override
        public void brateRioAction() {
            if (isNeedShowTwistedEgg) {
                return;
            }
            if (isLogin()) {
                trackEvent("tree", "", "", "", "");
                goBackOrToTree();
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
    @BindView(R.id.bgScrollView)
    HorizontalScrollView bgScrollView;
    @BindView(R.id.ivListenUnitBottom)
    ImageView ivListenUnitBottom;
    @BindView(R.id.guide_bg_view)
    ImageView guideAlphaBgView;
    @BindView(R.id.guideTodayRecommendLayer)
    TodayRecommendGuideV2View mTodayRecommendGuideView;
    @BindView(R.id.guideSealLayer)
    TodayRecommendSealGuideView mSealGuideView;
    @BindView(R.id.guideParentLayer)
    TodayRecommendParentGuideView mParentGuideLayer;
    @BindView(R.id.bgImageView)
    ImageLoadView bgImageView;
    @BindView(R.id.guideAllVideoLayer)
    BrateRioAllVideoGuideView mAllVideoGuideView;
    @BindView(R.id.newPlanModeHintView)
    TodayRecommendNewPlanModeHintView mNewPlanModeHintView;
    RelativeLayout.LayoutParams bgLayoutParams;
    RelativeLayout.LayoutParams coreLayoutParams;
    RelativeLayout.LayoutParams layoutParams;
    RelativeLayout.LayoutParams layoutParams2;
    private SoundPlayer bgImageHelper;
    private int bgImageWidth;
    private int bgImageHeight;
    RelativeLayout.LayoutParams hintLayoutParams;
    RelativeLayout.LayoutParams baseHandParams;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    private int topOffset;
    private LoadingView loadingView;
    private List<String> advertImages;
    @BindView(R.id.allAnimation_today_recommend)
    RecyclerView allAnimationRecyclerView;
    @BindView(R.id.newLyIpHintView)
    TodayRecommendNewlyIpHintView mNewLyIpHintView;
    private final TodayRecommendNewlyIpHintView.OnActionListener newlyIpHintListener = new TodayRecommendNewlyIpHintView.OnActionListener() {
        @Override
        public void action(int type) {

            saveLocalLog("---showNewlyIpHint--callback--type: " + type);
            // Without a network neither action type runs, and only a toast is shown.
            if (!NetworkUtil.isNetworkAvailable(application)) {
                ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
                return;
            }
            // Type 1 goes to the activation page. Any other type switches the phase.
            if (type == 1) {
                mineBtView.setRedHotTreeShow(false);
                checkParentUpdateRedHot();

                updateTestHintView(true);
                toActiveH5();

                // After activation the test hint is shown again, but only while the intro video
                // has not been seen.
                if (!isIntroVideoSeen) {
                    testHintView.setVisibility(View.VISIBLE);
                }
            } else {

                // The phase is set before the cached phase state is cleared and before
                // resetFreshByPhaseChange runs, so the refresh starts from the new phase.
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
    private boolean isNewMapHintShown = false;
    private boolean isAutoPlay = false;
    /**
     * Starts on the core tab. The scroll listener reads this to choose between coreDramaList and
     * expandDramaList.
     */
    private VideoType contentTab = VideoType.CORE;
    private PageType pageType = PageType.TODAY_RECOMMEND;
    private final TodayRecommendNewPlanModeHintView.OnActionListener newPlanModeListener = new TodayRecommendNewPlanModeHintView.OnActionListener() {
        @Override
        public void switchNewPlanMode() {
            // The network check comes first, so runExperienceAction is never reached offline.
            if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
                ToastUtil.showToast(getString(R.string.net_error_toast_tip_text));
                return;
            }

            runExperienceAction(2);
        }
    };
    private final TodayRecommendTestHintView.OnCloseListener testHintCloseListener = new TodayRecommendTestHintView.OnCloseListener() {
        @Override
        public void close() {
            sendHasSeeIntroduceVideo();
        }
    };
    private final ChildAvatarView.OnHeadClickListener avatarClickListener = new ChildAvatarView.OnHeadClickListener() {
        @Override
        public void onHeadClick() {
            saveLocalLog("---onHeadClick()---");
            trackEvent("child", "", "", "", "");
            // Loading is shown before the detail request. Logged-out users get dialog type 1, and
            // no request is sent.
            if (isLogin()) {
                showLoading();
                presenter.requestVideoDetail(getToken());
            } else {
                showSVipHintDialog(1, null, "");
            }
        }
    };
    @BindView(R.id.allVideoFilterContainer)
    RelativeLayout allVideoFilterContainer;
    @BindView(R.id.allVideoIpList)
    RecyclerView allVideoIpList;
    /**
     * Stays null when the caller passes no entity.
     */
    @Autowired(name = "todayRecommendPassEntity")
    TodayRecommendV2Entity todayRecommendPassEntity;
    private boolean isCreated = false;
    private TodayRecommendV2Entity recommendEntity;
    private TodayRecommendVideoEntity currentVideoEntity;
    private int pendingCount;
    private boolean isNeedResumeFresh = false;
    @Autowired(name = "phaseNo")
    int phaseNo;
    @Autowired(name = "mode")
    int mode;
    private int initialMode;
    @Autowired(name = "passIndex")
    int passIndex;
    private BrateRioPresenter presenter;
    private QueryAllDataPresenter queryAllDataPresenter;
    @Autowired(name = "fromParentType")
    int fromParentType;
    private int initialPhaseNo = 0;
    private int nextPhaseNo = 0;

    private boolean isNeedResumeResetByServiceOut = false;
    private boolean isDialogShown = false;
    private ActiveFrameDialog activeDialog;
    private ParentCommonAlertFrameDialog parentAlertDialog;
    private TodayRecommendHistoryPopupWindow historyPopup;

    private boolean guideLayerPending = false;
    private String pageTitle;
    private String currentIpName;
    private int interactGameType = 0;
    private boolean isAllAnimationClicked = false;
    private boolean originAllStationFinished = false;
    private boolean allStationFinished = false;
    private boolean originAdvanceOpenTest = false;

    private int originWordCount = 0;

    private boolean originAdvanceFinish = false;

    private boolean advanceOpenTest = false;

    private boolean advanceFinished = false;

    private boolean isOpenTestToday = false;
    private boolean isActive = true;
    private int pageIndex = 0;
    private int originStageId = 1;
    private boolean isFirstLoad = true;
    private UserAttrEntity userAttr;

    private boolean isSwitchPhaseFromTree = false;
    private boolean isHasPlayRecord = false;
    private boolean isReviewState = false;

    private String currentContentId2;
    private int selectedIpIndex;
    private String selectedIpName;
    private ChildInfo currentChild;

    private LinearLayoutManager coreLayoutManager;
    private LinearLayoutManager allAnimationLayoutManager;

    private int currentPageState;
    private final ArrayList<ChildInfo> childInfoList = new ArrayList<>();
    private String pageSource = "recommend";
    private boolean isFromNotify = false;
    private String allFinishFlag;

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

    @Autowired(name = "fromPage")
    String fromPage;
    private String lastPageCode;
    private String lastFromPage;
    private boolean entryTest = false;
    private boolean isIntroVideoSeen = false;
}
