package com.zalnenia.client.phone.braterio.todayrecommend;

import android.animation.AnimatorSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

import advert.AdvertConfigView;
import butterknife.BindView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenVipInfo;
import com.zalnenia.client.phone.utils.AudioReporter;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.client.phone.utils.prefs.GrowTreePrefs;
import com.zalnenia.client.phone.utils.prefs.BrateRioPrefs;
import com.zalnenia.client.phone.widget.dialog.SVipLoginHintDialog;
import com.zalnenia.client.phone.widget.dialog.TodayRecommendPhaseHintDialog;
import com.zalnenia.client.phone.widget.braterio.BrateRioModeSwitchView;
import com.zalnenia.client.phone.widget.braterio.TodayRecommendMineV2View;
import com.zalnenia.client.phone.widget.braterio.TodayRecommendNewlyIpHintView;
import com.zalnenia.client.phone.widget.braterio.TodayRecommendParentGuideView;
import com.zalnenia.client.phone.widget.braterio.TodayRecommendSealGuideView;
import com.zalnenia.client.phone.widget.braterio.TodayRecommendTestHintView;
import com.zalnenia.library.bean.braterio.DramaListBean;
import com.zalnenia.library.bean.braterio.TodayRecommendV2Entity;
import com.zalnenia.library.bean.user.BindUserInfo;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import app.braterio.view.BrateRioCallback;
import app.setting.view.QueryAllDataCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 今日推荐主界面
 */
@Route(path = "/activity/braterio/today_recommend")
public class TodayRecommendV2Activity extends BaseActivity implements
        BrateRioCallback, AdvertConfigView, QueryAllDataCallback {
    @Autowired(name = "starTotal")
    int starTotal; // 星星总数
    @Autowired(name = "phaseNo")
    int phaseNo; // 阶段编号
    @Autowired(name = "mode")
    int mode;
    @Autowired(name = "todayRecommendPassEntity")
    TodayRecommendV2Entity todayRecommendPassEntity;
    private boolean isNeedHandHint = false;
    private String currentContentId2;
    private String allFinishFlag;
    //首页推荐剧目入口
    @Autowired(name = "isFromHomeRecommend")
    boolean isFromHomeRecommend = false;
    //幼长期地图入口
    @Autowired(name = "isFromChildPhaseMap")
    boolean isFromChildPhaseMap = false;
    //新IP提示
    @BindView(R.id.newLyIpHintView)
    TodayRecommendNewlyIpHintView mNewLyIpHintView;
    private int enterNextPageType;
    //家长引导布局
    @BindView(R.id.guideParentLayer)
    TodayRecommendParentGuideView mParentGuideLayer;
    //今日推荐自定义印章提示布局
    @BindView(R.id.guideSealLayer)
    TodayRecommendSealGuideView mSealGuideView;
    //引导时的半透明背景
    @BindView(R.id.guide_bg_view)
    ImageView guideAlphaBgView;
    private int topOffset;
    private int nextPhaseNo = 0;
    //成长阶段图片
    @BindView(R.id.ivAdvanceTag)
    ImageView ivAdvanceTag;
    //模式切换
    @BindView(R.id.modeSwitchMode)
    BrateRioModeSwitchView modeSwitchMode;
    //横向滚动布局
    @BindView(R.id.bgScrollView)
    HorizontalScrollView bgScrollView;
    @BindView(R.id.mineBt)
    TodayRecommendMineV2View mineBtView;
    //今日推荐列表
    @BindView(R.id.rv_today_recommend)
    RecyclerView recyclerView;
    //全部动画
    @BindView(R.id.allAnimation_today_recommend)
    RecyclerView allAnimationRecyclerView;
    //进入测试按钮
    @BindView(R.id.testBt)
    ImageView testBt;
    //测试提示
    @BindView(R.id.testHintView)
    TodayRecommendTestHintView testHintView;
    // 布局默认状态
    private int currentPageState = 0;
    private int handGuideState;
    private final List<DramaListBean> coreDramaList = new ArrayList<>();
    private final List<DramaListBean> expandDramaList = new ArrayList<>();
    private int stageId = 0;
    private int interactGameType = 0;
    /**
     * The origin flags hold the state seen at the first load, and the flags without that prefix
     * are updated on every load.
     */
    private boolean originAllStationFinished = false; // 全部学完得印章标识
    private boolean allStationFinished = false; // 全部学完得印章标识
    private boolean originAdvanceOpenTest = false;
    private boolean originAdvanceFinish = false;
    private boolean advanceOpenTest = false;
    private boolean advanceFinished = false;
    private boolean isOpenTestToday = true; //今日是否开放测试
    private boolean isNeedShowTwistedEgg = false;
    private int guideStep = 0;
    //是否需要恢复刷新
    private boolean isNeedResumeFresh = false;
    private boolean isReviewState = false; // 是否处于回顾状态
    private boolean guideShown = false;
    private boolean isCreated = false;
    private String pageTitle;
    private PageType pageType = PageType.TODAY_RECOMMEND; // 页面类型（全部动画和今日推荐）
    private boolean isAllVideoShown = false;
    private AnimatorSet animatorSet; // 动画组合对象
    RelativeLayout.LayoutParams bgLayoutParams;
    private boolean entryTest = false;
    private boolean isIntroVideoSeen = false;
    //页面来源
    private String pageSource = "recommend";
    private boolean isFromNotify = false;
    private boolean isAllAnimationReported = false;
    private boolean isAutoPlay = false;
    //已经执行过播放的阶段集合
    private List<String> playedPhaseNos;
    private int lastPlayedIndex;
    /**
     * Chooses which of coreDramaList and expandDramaList hasAllAnimationData checks.
     */
    private VideoType contentTab = VideoType.CORE;
    private TodayRecommendV2Entity recommendEntity;
    private final ActivityHandler handler = new ActivityHandler(this);//消息接收者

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
                // While this flag is true, onFinish returns without closing the activity.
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

    private void applyRecommendEntity(TodayRecommendV2Entity entity, int fromType, boolean isRefresh) {
        saveLocalLog("---initViewsData--type: " + fromType);
        // lastPlayedIndex keeps the fromType of the latest load. The dialog callbacks pass it back
        // to sendDelayedMessage.
        lastPlayedIndex = fromType;
        currentContentId2 = TextUtil.renderString(entity.getPhaseBackImg());
        isOpenTestToday = entity.isOpenTestToday();
        advanceOpenTest = entity.isOpenTest();
        recommendEntity = entity;
        advanceFinished = entity.isFinishTest();
        entryTest = entity.isEntryTest();
        saveLocalLog("---initViewsData---mIsEntryTest: " + entryTest);
        // The test button is hidden only when logged in and at least one of open test, review
        // state or entry test holds. Logged out, it is always visible.
        testBt.setVisibility(isLogin() && (advanceOpenTest || isReviewState || entryTest) ?
                View.GONE : View.VISIBLE);
        refreshBuySVipVisibility();
        saveLocalLog("---initViewsData---isOpenTestToday: " + isOpenTestToday);
        saveLocalLog("---initViewsData---mIsByLoginSuccess: " + isFromNotify);
        saveLocalLog("---initViewsData---getPhaseBackImg: " + TextUtil.renderString(entity.getPhaseBackImg()));

        stageId = entity.getStageId();
        phaseNo = entity.getPhaseNo();
        saveLocalLog("---initViewsData---stageId: " + stageId + "--phaseNo: " + phaseNo);
        modeSwitchMode.setPhase(phaseNo);
        nextPhaseNo = entity.getNextPhaseNo();

        setStageBackgroundColor(stageId);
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

        // On refresh, the state image is drawn as if the test is open, whatever
        // entity.isOpenTest() says.
        setAdvanceStateImage(isRefresh ? true : advanceOpenTest, advanceFinished);
        refreshLearnData(entity, isRefresh);
        // 取消抖动动画
        cancelSharkAnimation();
        checkIsNeedStartTestShakeAction();
        // The red dot uses the same condition as the type-1 hint in showNewlyIpHint.
        mineBtView.setRedHotTreeShow(isNewlyPhase2() && isLeftHintShown());
    }

    private void resetPlayFlags() {
        isAllAnimationReported = false;
        isAutoPlay = false;
    }

    private void showNewlyIpHint() {
        if (mNewLyIpHintView == null) {
            return;
        }
        saveLocalLog("---showNewlyIpHint--isNewlyPhase(): " + isNewlyPhase2() + "---stageId: " + stageId);
        saveLocalLog("---showNewlyIpHint--isNotCustomIp(): " + isLeftHintShown());
        saveLocalLog("---showNewlyIpHint--isNotChangeToNewlyPhase(): " + isGuideDismissed());
        // Type 1 needs isNewlyPhase2() true and type 2 needs it false, so at most one hint shows
        // per call.
        if (isNewlyPhase2() && isLeftHintShown()) {
            mNewLyIpHintView.show(1, stageId);
        }
        if (!isNewlyPhase2() && isGuideDismissed()) {
            mNewLyIpHintView.show(2, stageId);
        }

    }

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
     * Same flow as checkAdvanceStateV2, except that allFinishFlag is never set here.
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
        // Only the list for the selected contentTab counts. With CORE selected and only
        // expandDramaList filled, this returns false. Both operands are side-effect-free, so the
        // non-short-circuit | gives the same result as ||.
        return (contentTab == VideoType.CORE && coreDramaList.size() > 0)
                | (contentTab == VideoType.EXPAND && expandDramaList.size() > 0);
    }

    /**
     * 阶段更改刷新
     */
    private void resetFreshByPhaseChange() {
        saveLocalLog("---resetFreshByPhaseChange---");
        // Runs first so that nothing queued earlier runs against the new phase. initData runs
        // last, after all flags are cleared.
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
                // isCreated is cleared before the follow-up message is posted 100 ms later.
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
            // Complete only when every entry has both a finished drama and a finished interaction.
            // A null entry still counts in listSize but can never be counted, so one null entry
            // makes this false. Example: 3 stations, 3 finished dramas and 2 finished interactions
            // gives 3 == 3 but 2 != 3, so false. allWordCount is only logged.
            boolean allStationComplete = dramaCompleteCount == listSize && interactGameCompleteCount == listSize;
            return allStationComplete;
        } else {
            // A null or empty station list is never treated as complete.
            return false;
        }
    }

    private boolean isNotSvip(GreenVipInfo greenVipInfo) {
        if (greenVipInfo == null) {
            return false;
        }
        // A null info returns false, so it counts as SVIP here. Only svip == 0 and svipType == 0
        // together count as non-SVIP.
        return (greenVipInfo.getSvip() == 0 && greenVipInfo.getSvipType() == 0);
    }

    private void resetHandGuideViewLocation(int fromType, int marLeft, int marTop) {
        saveLocalLog("---resetHandGuideViewLocation---");
        // The base left offset depends on currentPageState: state 1 uses the wider offset, every
        // other state the narrower one.
        if (currentPageState == 1) {
            bgLayoutParams.leftMargin = marLeft + resolution.px2dp2pxWidth(748.80005F);
        } else {
            bgLayoutParams.leftMargin = marLeft + resolution.px2dp2pxWidth(172.8F);
        }
        bgLayoutParams.topMargin = marTop + resolution.px2dp2pxHeight(178.56001F);
        saveLocalLog("---resetHandGuideViewLocation---leftMargin: " + bgLayoutParams.leftMargin);
        saveLocalLog("---resetHandGuideViewLocation---width: " + bgLayoutParams.width);

        // If the guide would reach past the screen width, the lottie is not shown and a retry is
        // posted after 6000 ms. removeMessages(18) comes first so only one retry is ever queued.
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

    private void checkRestoreMineState() {
        saveLocalLog("--onResume--checkIsNeedRestoreMineState----");
        if (mineBtView == null) {
            return;
        }
        mineBtView.restoreState();
    }

    private boolean isSvipGuideShown() {
        return BrateRioPrefs.getInstance(ZalneNiaApplication.getAppContext()).isFirstShowListenUnit();
    }

    /**
     * 重置刷新状态
     */
    private void resetFreshState() {
        enterNextPageType = 0;
        mode = 0;
        handGuideState = 0;
        guideStep = 0;
        isNeedHandHint = false;
        // A null token removes every pending message and callback, so delayed work queued before a
        // phase change is dropped.
        handler.removeCallbacksAndMessages(null);
        cancelHandGuideLottie();
        cancelSharkAnimation();
        // Returns to today-recommend mode before the data is reloaded.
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
        // Type 1 keeps the hand-guide state and pending messages. Every other type cancels them
        // and plays the hint audio.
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
                // Only types 2 and 3 post a follow-up on close. Other types post nothing.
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
                // Records the next-page type and asks for a refresh on resume before the login
                // flow starts.
                enterNextPageType = 11;
                isNeedResumeFresh = true;
                loginAction("88", pageSource);
            }

            @Override
            public void toLearnMoreAbout() { // 了解更多详情
                // The test hint comes back only for type 3, when the intro video is unseen and the
                // test is unfinished.
                if (type == 3 && (!isIntroVideoSeen && !hasFinishedTest())) {
                    testHintView.setVisibility(View.VISIBLE);
                }
                // For types 2 and 3, the page is marked to refresh on resume before going to the
                // intro video, opened with request code 105.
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
                // The level/phase-map path posts the same follow-up as closing a type-2 dialog.
                // The other path re-enters the current level with a toast.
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
        // Logged out, or once the intro video is seen, nothing changes and the view keeps its
        // current visibility.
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
        // The list is reloaded from prefs on each call. A phase number is added and saved under
        // the current child id only if absent, so repeated calls store no duplicates.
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
        // The report is sent even when the seal view is null. Tracking and the overlay come only
        // after the null check.
        AudioReporter.getInstance().reportRecommendAction("rcmd", String.valueOf(phaseNo));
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
                // In review state with the test open, only the tag image is updated. Otherwise the
                // guide chain goes on to the listen-unit guide or the advance guides.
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
        // fromType 1 or 2 goes to checkIsOldUserFirst. Any other value goes straight to the level
        // or phase map.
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
        // Scrolls the horizontal background fully to its right end.
        bgScrollView.fullScroll(View.FOCUS_RIGHT);
    }

    enum VideoType {
        CORE,       // 核心内容
        EXPAND      // 拓展内容
    }

    enum PageType {
        TODAY_RECOMMEND,    // 今日推荐
        ALL_ANIMATION       // 全部动画
    }
}
