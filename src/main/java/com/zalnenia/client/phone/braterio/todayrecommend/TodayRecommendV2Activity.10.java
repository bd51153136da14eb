package com.zalnenia.client.phone.braterio.todayrecommend;

import android.animation.AnimatorSet;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.TodayAllContentAdapter;
import com.zalnenia.client.phone.adapter.TodayLeftIpHintAdapter;
import com.zalnenia.client.phone.adapter.TodayRecommendContentV2Adapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.MessageEvent;
import com.zalnenia.client.phone.utils.HomeDataUtil;
import com.zalnenia.client.phone.utils.LoginSyncHelper;
import com.zalnenia.client.phone.utils.BlackListFilter2;
import com.zalnenia.client.phone.utils.SoundPlayer;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.braterio.ChildAvatarView;
import com.zalnenia.client.phone.widget.braterio.TodayRecommendTestHintView;
import com.zalnenia.library.bean.active.ReceiveSvipEntity;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.bean.braterio.DramaListBean;
import com.zalnenia.library.bean.braterio.BrateRioGoldCoinEntity;
import com.zalnenia.library.bean.braterio.IpSwitchEntity;
import com.zalnenia.library.bean.braterio.TodayRecommendV2Entity;
import com.zalnenia.library.bean.braterio.TodayRecommendVideoEntity;
import com.zalnenia.library.bean.braterio.UserAttrEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.setting.QueryAllDataEntity;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.HttpUtils;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;

import treeevent.ExperienceClickEvent;
import treeevent.GrowthIntroTestFinishEvent;
import app.braterio.view.BrateRioCallback;
import app.listener.blacklist.BlackListPresenter;
import app.listener.braterio.BrateRioPresenter;
import app.setting.view.QueryAllDataCallback;
import advert.AdvertConfigView;
import prefs.BrateRioPrefs;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 成长树：今日推荐->V2版本
 * 动画合集
 */
@Route(path = "/activity/braterio/today_recommend")
public class TodayRecommendV2Activity extends BaseActivity implements BrateRioCallback, AdvertConfigView, QueryAllDataCallback {
    private static final int MAX_ITEM_COUNT = 6;

    @BindView(R.id.rv_today_recommend)
    RecyclerView recyclerView;
    @BindView(R.id.testHintView)
    TodayRecommendTestHintView testHintView;
    @BindView(R.id.avatarView)
    ChildAvatarView childAvatarView;
    @BindView(R.id.allAnimation_today_recommend)
    RecyclerView allAnimationRecyclerView;
    @BindView(R.id.tvCoreVideoNum)
    TypefaceTextView tvCoreVideoNum;
    @BindView(R.id.tvExpandVideoNum)
    TypefaceTextView tvExpandVideoNum;
    RelativeLayout.LayoutParams layoutParams;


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
    @Autowired(name = "passIndex")
    int passIndex;
    @Autowired(name = "phaseNo")
    int phaseNo;
    @Autowired(name = "starTotal")
    int starTotal;
    @Autowired(name = "pageCode")
    String pageCode = "";
    @Autowired(name = "fromPage")
    String fromPage;
    @Autowired(name = "fromParentType")
    int fromParentType;
    @Autowired(name = "mode")
    int mode;
    /**
     * This is read only when isFromHome is true, to open the player without loading the page
     * first.
     */
    @Autowired(name = "todayRecommendPassEntity")
    TodayRecommendV2Entity todayRecommendPassEntity;

    private LoadingView loadingView;
    private int enterNextPageType;
    private String currentVideoTitle;
    private String currentIpName;
    private UserAttrEntity userAttr;
    private BrateRioPresenter presenter;
    private int coreCount, expandCount;
    private int currentPageState;
    private String lastPageCode;
    private int initialMode;
    /**
     * This records the phase given at launch. It is taken after injection in onCreate and is not
     * changed by later phase switches.
     */
    private int initialPhaseNo = 0;
    private int stageId = 0;
    private int nextPhaseNo = 0;
    private int pendingCount;
    private int bgImageHeight;
    private int topOffset;
    private SoundPlayer bgImageHelper;

    private int guideStep = 0;
    private boolean isReviewState = false;
    private boolean isFirstLoad = true;
    private boolean isAutoPlay = false;
    private boolean isDialogShown = false;
    private boolean isNeedResumeFresh = false;
    private boolean isCreated = false;
    private boolean guideLayerPending = false;
    private boolean isAllVideoShown = false;
    private boolean isIntroVideoSeen = false;
    private boolean isSwitchPhaseFromTree = false;
    private boolean isHasPlayRecord = false;
    private boolean isRefreshing = false;
    private boolean isGuideShowing = false;
    private boolean isActive = false;
    private boolean isNeedHandHint = false;
    private boolean isNeedShowTwistedEgg = false;
    private boolean isCompletedPending = false;
    private boolean isChildChanged = false;

    private int selectedIpIndex = 0;


    private int currentContentId = 0;
    /**
     * The page starts on the daily view and the core tab. onTodayVideoLoaded uses pageType for the
     * empty view and contentTab to pick its lists.
     */
    private PageType pageType = PageType.TODAY_RECOMMEND;
    private VideoType contentTab = VideoType.CORE;
    private ChildInfo childInfo;
    private TodayRecommendContentV2Adapter contentAdapter;
    private TodayAllContentAdapter allContentAdapter;
    private TodayLeftIpHintAdapter ipHintAdapter;
    private TodayRecommendVideoEntity videoEntity;
    private BlackListPresenter audioController;
    private AnimatorSet animatorSet;
    private final ArrayList<ChildInfo> childInfoList = new ArrayList<>();
    private final List<IpSwitchEntity> coreIpList = new ArrayList<>();
    private final List<DramaListBean> coreDramaList = new ArrayList<>();
    private final List<IpSwitchEntity> expandIpList = new ArrayList<>();
    private final List<DramaListBean> expandDramaList = new ArrayList<>();
    private final ActivityHandler handler = new ActivityHandler(this);

    /**
     * This is the non-review path. isReviewState is set before apply and bind, which get the same
     * flag. A null entity only stops loading and shows the empty view, so earlier data and state
     * stay as they were.
     */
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
        // "N" here and "Y" in the review callback record which path filled the page.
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

    /**
     * Only click type 2 hides loading here, and only type 2 can end in the coin result dialog.
     */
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
        // The server coin count replaces the passed starTotal before the count view is refreshed.
        starTotal = entity.getCoinNum();
        refreshCoinCount();

        if (mClickType == 2 && isNeedShowTwistedEgg) {
            trackEvent("gashapon", "", "", "", "");
            // A coin count of 15 or more shows result 3. Anything lower shows result 2.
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

    /**
     * Loading is hidden whatever the result, but the child list is replaced only on an OK
     * response. The change dialog needs more than one child.
     */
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

    /**
     * A null entity leaves userAttr unchanged and shows the empty view.
     */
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
        // A logged-in user without SVIP never sees the test hint. Everyone else sees it until the
        // intro video has been played or the test is finished.
        if (isLogin() && isNotSvip(VipManager.getInstance().queryVipInfo())) {
            testHintView.setVisibility(View.GONE);
        } else {
            testHintView.setVisibility(entity.isPlayed() || hasFinishedTest() ? View.GONE : View.VISIBLE);
        }

        saveLocalLog("---getBrateRioUserAttrInfoCallBack----phase：" + phase);
        saveLocalLog("---getBrateRioUserAttrInfoCallBack----mIsReviewState：" + isReviewState);
        saveLocalLog("---getBrateRioUserAttrInfoCallBack----isFinishTest：" + isFinishTest);
        // isAllVideoShown is set by a login success. It triggers a single reload of the
        // all-animation data using the phase from the server, then clears itself.
        if (isAllVideoShown) {
            isAllVideoShown = false;
            resetAdvanceFlags();
            phaseNo = phase;
            getAllAnimationData();
        }
        // A finished test always loads review data. The click type is kept only when the page is
        // already in review or the type is 1 or lower; otherwise it is forced to 1.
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

    /**
     * All four lists are cleared before the null check, so a null response leaves the
     * all-animation lists empty and shows the empty view only on that page.
     */
    @Override
    public void onTodayVideoLoaded(TodayRecommendVideoEntity entity) {
        saveLocalLog("----getRecommendAllVideoDataCallBack---stageId: " + stageId);
        coreDramaList.clear();
        coreIpList.clear();
        expandDramaList.clear();
        expandIpList.clear();
        // Mode 1 swaps the daily list for the all-animation list before any data is checked.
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
            // Each IP entry stores the offset of its first drama in the flat drama list. Groups
            // with a null or empty drama list are skipped and do not advance the offset. For
            // example, sizes 3, 0 and 2 give offsets 0 and 3 over a list of 5.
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
        // contentTab decides which pair of lists drives both adapters. An empty drama list returns
        // before scrolling, so currentContentId keeps its previous value.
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
        // The list goes back to the top so that the first drama, whose id was just taken, is the
        // one shown as selected.
        allAnimationRecyclerView.scrollToPosition(0);
        updateSelectedContent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isActive = false;
        isAllVideoShown = false;
        isFirstLoad = false;
        // Pending handler messages, such as the delayed 13, are dropped so they cannot run after
        // the activity is gone.
        handler.removeCallbacksAndMessages(null);
        cancelSharkAnimation();
        cancelRequests();
        releaseMediaPlayer();
        releasePresenter();
        // The shared player is stopped before it is released.
        MediaPlayerUtil2.getInstance().stop();
        MediaPlayerUtil2.getInstance().release();
        EventBus.getDefault().A(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        saveLocalLog("---onActivityResult----");
        // Only RESULT_OK with a non-null intent is handled. Anything else leaves the page state
        // untouched.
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
                    // A different phase resets everything and reloads. resetAdvanceFlags runs
                    // before phaseNo changes, and mode and initialMode are set before
                    // initDisplayMode reads them.
                    if (target104PhaseNo != phaseNo) {
                        resetAdvanceFlags();
                        phaseNo = target104PhaseNo;
                        resetFreshState();
                        mode = 0;
                        initialMode = 1;
                        initDisplayMode();
                        resetPhaseState();
                        initData();
                        // The flag is set only when the chosen phase differs from the current one
                        // reported by the tree page.
                        isSwitchPhaseFromTree = target104PhaseNo != target104CurrentPhaseNo;
                        isHasPlayRecord = false;
                        pageCode = "rcmd_tree";
                        saveLocalLog("---onActivityResult----103---isSwitchPhaseFromTree: " + isSwitchPhaseFromTree);
                    } else if (target104CurrentPhaseNo != phaseNo) {
                        isSwitchPhaseFromTree = true;
                    } else {
                        // When neither phase changed, only this phase's play record is removed.
                        removeCurrentPhasePlayRecord();
                    }
                    break;
                case 104:
                    saveLocalLog("---onActivityResult----104---");
                    isDialogShown = data.getBooleanExtra("isNeedShowShipHandByTwistedEgg", false);
                    // The guide type is stored before the coin request, so the reply can read it.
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
                        // Only type 2 on completion clears the guide state, stores phaseNo as the
                        // protect level, and schedules message 13 after 500 ms behind the loading
                        // view.
                        if (type == 2) {
                            enterNextPageType = 0;
                            currentPageState = 0;
                            guideStep = 0;
                            isNeedHandHint = false;
                            BrateRioPrefs.getInstance(ZalneNiaApplication.j()).setProtectLevel(phaseNo);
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
        // This is the same message 13 as after a completed phase, but with a 1000 ms delay.
        sendDelayedMessage(0, -1, 13, 1000L);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickEvent(ExperienceClickEvent event) {
        saveLocalLog("H5------>立即体验");
        runExperienceAction(3);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Dropping the saved fragment state before super.onCreate means the framework restores no
        // old fragments into the new layout. It must run before the super call, because that call
        // reads the bundle.
        if (savedInstanceState != null) {
            String FRAGMENTS_TAG = "android:support:fragments";
            savedInstanceState.remove(FRAGMENTS_TAG);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_today_recommend_v2);
        // Injection fills the @Autowired fields, so it has to run before initialPhaseNo, the log
        // line and initDisplayMode read phaseNo, mode and the other flags.
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
        EventBus.getDefault().v(this);
        sendReleaseMusicFloatBroadcast();
        isCreated = true;
        bgImageHelper = new SoundPlayer(ZalneNiaApplication.j(), R.raw.growing_tree_click, false);
        // The background height is capped at the scaled 1080 value. On a shorter screen the full
        // screen height is used.
        bgImageHeight = Math.min(resolution.getHeight(), resolution.px2dp2pxHeight(1080.0F));
        // The offset is a quarter of the height beyond the scaled 1080 value. For example, a
        // height of 2340 and a scaled value of 2160 give 180 / 2 / 2 = 45. It goes negative when
        // the screen is shorter than the scaled value.
        topOffset = (resolution.getHeight() - resolution.px2dp2pxHeight(1080.0F)) / 2 / 2;
        initialPhaseNo = phaseNo;
        presenter = new BrateRioPresenter(this);
        audioController = new BlackListPresenter(this);
        saveLocalLog("---TodayRecommendV2Activity---enter---phaseNo: " + phaseNo + "---starTotal: " + starTotal + "--modeType: " + mode + "--pageCode: " + TextUtil.renderString(pageCode) + "--isFromParent: " + isFromParent + "--isFromChildPhaseMap: " + isFromChildPhaseMap);
        initDisplayMode();
        initView();
        // Coming from home with a passed entity skips initData here and opens the player straight
        // away. The route is the play page when fromParentType is 0 and the game page otherwise.
        if (isFromHome && todayRecommendPassEntity != null) {
            saveLocalLog("---TodayRecommendV2Activity---directly--enter--todayVideoPlayer---isFromHomeReviewState: " + isFromHomeReviewState);
            prepareStationList(todayRecommendPassEntity);
            // The index moves one past passIndex only when more than one station survives
            // filtering. For example, passIndex 2 with 3 stations opens index 3, while a single
            // station keeps index 2.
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
                    .withInt("stageId", stageId)
                    .withBoolean("isFromHome", isFromHome)
                    .withObject("list", allStationList)
                    .withBoolean("isFromParent", isFromParent)
                    .navigation();
            // Clearing the flag keeps this direct jump from running again for the same entry.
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
        // Type 14 closes this page from anywhere that posts the event.
        if (event.type == 14) {
            saveLocalLog("---destroy---onEvent---");
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // onFinish runs, and the default key handling still follows because the super result is
        // returned.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onFinish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo userInfo) {
        saveLocalLog("--onLoginEvent---TodayRecommendV2Activity--isCanReceive: " + isCanReceive);
        // isCanReceive is cleared before the listener is set, so further login events are ignored
        // until it is set again.
        if (!isCanReceive) {
            return;
        }
        isCanReceive = false;
        saveLocalLog("--onLoginEvent---TodayRecommendV2Activity--登录成功-------");
        syncInfoUtils.setLoginListener(new LoginSyncHelper.ChildView() {
            @Override
            public void loginSuccess(LoginUserInfo userInfo) {
                VipManager.getInstance().saveUserInfo(userInfo.getBindUserInfo());
                // This makes the next user-attribute result reload the all-animation data.
                isAllVideoShown = true;
                saveLocalLog("---onLoginEvent--userInfo received");
                saveLocalLog("--onLoginEvent---TodayRecommendV2Activity--loginSuccess-------");
                // A new user gets a fresh request with click type 1. isNeedResumeFresh is cleared
                // so the page does not refresh a second time on resume.
                if (userInfo.isHasNew()) {
                    saveLocalLog("--onLoginEvent---TodayRecommendV2Activity--isHasNew==true-------");
                    guideLayerPending = true;
                    showLoading();
                    isNeedResumeFresh = false;
                    presenter.requestTodayV2(getToken(), SysUtil.getVersion(ZalneNiaApplication.j()), 1);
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

    enum VideoType {CORE, EXPAND}

    enum PageType {TODAY_RECOMMEND, ALL_ANIMATION}
}
