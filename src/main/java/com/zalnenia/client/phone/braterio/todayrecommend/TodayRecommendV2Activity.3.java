package com.zalnenia.client.phone.braterio.todayrecommend;

import android.animation.AnimatorSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

import advert.AdvertConfigView;
import butterknife.BindView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.TodayAllContentAdapter;
import com.zalnenia.client.phone.adapter.TodayLeftIpHintAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.home.groth_plan.PlanMapConfig;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.StatisticsUtil;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.prefs.BrateRioPrefs;
import com.zalnenia.client.phone.widget.braterio.BrateRioModeSwitchView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.braterio.DramaListBean;
import com.zalnenia.library.bean.braterio.IpSwitchEntity;
import com.zalnenia.library.bean.braterio.TodayRecommendV2Entity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;
import app.braterio.view.BrateRioCallback;
import app.listener.braterio.BrateRioPresenter;
import app.setting.view.QueryAllDataCallback;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/activity/braterio/today_recommend")
public class TodayRecommendV2Activity extends BaseActivity implements BrateRioCallback, AdvertConfigView, QueryAllDataCallback {


    @BindView(R.id.bgImageView)
    ImageLoadView bgImageView;
    @Autowired(name = "starTotal")
    int starTotal;
    @Autowired(name = "isFromTree")
    boolean isFromTree = false;
    @Autowired(name = "phaseNo")
    int phaseNo;
    @Autowired(name = "mode")
    int mode;
    @Autowired(name = "isFromHome")
    boolean isFromHome = false;
    @Autowired(name = "isFromParent")
    boolean isFromParent = false;



    private AnimatorSet animatorSet;




    private BrateRioPresenter presenter;
    private TodayRecommendV2Entity recommendEntity;
    private final List<TodayRecommendV2Entity.StationVOListDTO> stationList = new ArrayList<>();
    /**
     * Each tab owns a drama list and a matching IP list. Switching tabs hands both to the adapters
     * together, and findIpIndex searches the IP list of the current tab.
     */
    private final List<DramaListBean> coreDramaList = new ArrayList<>();
    private final List<IpSwitchEntity> coreIpList = new ArrayList<>();
    private final List<DramaListBean> expandDramaList = new ArrayList<>();
    private final List<IpSwitchEntity> expandIpList = new ArrayList<>();
    private TodayAllContentAdapter allContentAdapter;
    private TodayLeftIpHintAdapter ipHintAdapter;


    /**
     * Set to 2, 3 or 12 by the navigation methods according to the page opened; see toAdvancePage,
     * toInteractGame and toActiveH5.
     */
    private int enterNextPageType;

    private boolean isOnPause = false;
    private int stageId = 0;
    private boolean originAllStationFinished = false;

    private int initialMode;

    private int currentPageState;
    private boolean isNeedHandHint = false;
    private int currentListIndex = -1;
    private boolean isNeedShowTwistedEgg = false;
    private boolean isNeedResumeResetByServiceOut = false;
    private int currentContentId = 0;
    private boolean isReviewState = false;
    private boolean guideShown = false;
    private boolean isSwitchPhaseFromTree = false;
    private boolean isHasPlayRecord = false;

    private String pageSource = "recommend";

    /**
     * Starts on CORE; see switchToCoreVideoType for why the first switch to CORE is skipped.
     */
    private VideoType contentTab = VideoType.CORE;
    enum VideoType {
        CORE, EXPAND
    }

    /**
     * Message 18 polls the hand hint and message 22 moves the left IP list. Both are always
     * cleared before being resent.
     */
    private final ActivityHandler handler = new ActivityHandler(this);



    @BindView(R.id.rv_today_recommend)
    RecyclerView recyclerView;
    @BindView(R.id.allAnimation_today_recommend)
    RecyclerView allAnimationRecyclerView;
    @BindView(R.id.allVideoFilterContainer)
    RelativeLayout allVideoFilterContainer;

    @BindView(R.id.ivListenUnitBottom)
    ImageView ivListenUnitBottom;
    @BindView(R.id.modeSwitchMode)
    BrateRioModeSwitchView modeSwitchMode;

    private int bgImageWidth;
    private int bgImageHeight;


    private void setListenUnitBottomVisible(boolean isShow) {
        saveLocalLog("----checkShowListenUnitBottomByAllState---setIsShow: " + isShow);
        // The state is logged before the null guard, so a request is recorded even when the view
        // is missing.
        if (ivListenUnitBottom == null) return;
        ivListenUnitBottom.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }


    private boolean isNeedShowCoreGuide() {
        return !BrateRioPrefs.getInstance(ZalneNiaApplication.getInstance()).isFirstTodayRecommendGuideShow();
    }

    private void markCoreGuideShown() {
        BrateRioPrefs.getInstance(ZalneNiaApplication.getInstance()).setFirstTodayRecommendGuideShow(true);
    }

    // 切换到核心视频
    private void switchToCoreVideoType() {
        saveLocalLog("---switchToCoreVideType---allVideType: " + contentTab);
        // Returning when already on CORE avoids reloading both adapters and jumping back to the
        // top. Because contentTab starts as CORE, the first call does nothing.
        if (contentTab == VideoType.CORE) return;
        contentTab = VideoType.CORE;
        setAllVideoTypeSelectedState();
        // The decoration is sized from the IP count before the new data is set.
        setAllIpItemDecoration(coreIpList.size());
        allContentAdapter.setData(coreDramaList);
        ipHintAdapter.setData(coreIpList, stageId);
        // On an empty list the adapters are still emptied, but currentContentId and the scroll
        // position keep their old values.
        if (coreDramaList.isEmpty()) return;
        currentContentId = coreDramaList.get(0).getContentId();
        allAnimationRecyclerView.scrollToPosition(0);
    }

    // 切换到扩展视频
    private void switchToExpandVideoType() {
        saveLocalLog("---switchToExpandVideoType---allVideType: " + contentTab);
        if (contentTab == VideoType.EXPAND) return;
        contentTab = VideoType.EXPAND;
        setAllVideoTypeSelectedState();
        setAllIpItemDecoration(expandIpList.size());
        allContentAdapter.setData(expandDramaList);
        ipHintAdapter.setData(expandIpList, stageId);
        // On an empty list the adapters are still emptied, but currentContentId and the scroll
        // position keep their old values.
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
        if (!NetworkUtil.isNetworkAvailable(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }

        // The egg flag is cleared before the SVIP request, so it stays cleared even if the reply
        // is not SVIP.
        isNeedShowTwistedEgg = false;
        RetrofitManager.getInstance().getUserSVip(getToken(), new ZalneniaObserver<Integer>() {
            @Override
            public void onNext(Integer integer) {
                super.onNext(integer);
                // isSvip is static on BaseActivity and is overwritten from every server reply.
                // Only the value 1 counts as SVIP; any other value shows the expired dialog.
                BaseActivity.isSvip = integer == 1;
                saveLocalLog("setWordThisItemListener----->getUserSvip: " + BaseActivity.isSvip);
                if (!BaseActivity.isSvip) {
                    showGrowthExpired(pageSource, false, null);
                } else {
                    // With SVIP but no loaded entity, nothing opens and enterNextPageType keeps
                    // its previous value.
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
                    // enterNextPageType records the last page opened from here: 2 for the
                    // interactive game, 3 for the phase test, 12 for the active H5 page.
                    enterNextPageType = 3;
                }
            }
        });
    }


    private void cancelSharkAnimation() {
        saveLocalLog("---cleanTestBtSharkAnimation----");
        // Listeners are removed before cancel() because cancel() fires onAnimationCancel and
        // onAnimationEnd on every listener. The set is only cancelled and dropped while it is
        // running; a finished set stays referenced.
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
                    // The egg flag is read when the server replies, not when the user tapped, so a
                    // change during the request still blocks navigation.
                    if (isNeedShowTwistedEgg) return;
                    ARouter.getInstance().build("/activity/braterio/core_word")
                            .withInt("phaseNo", phaseNo)
                            .withInt("stageId", stageId)
                            .navigation();
                }
            }
        });
    }

    private void createFloatViewStateListener() {
        mFloatViewStateListener = new BaseActivity.FloatViewStateListener() {
            @Override
            public void hide() {
                saveLocalLog("---createFloatViewStateListener---hide()--");
                // Music resumes only while the activity is not paused, so hiding the float view in
                // the background stays silent.
                if (!isOnPause) {
                    playBackgroundMusic(stageId);
                }
            }
        };
    }

    private boolean isNewlyPhase() {
        saveLocalLog("---isNewlyPhase---phaseNo: " + phaseNo);
        // Only phases 13 and 14 count as newly phases.
        return phaseNo == 13 || phaseNo == 14;
    }

    private void clearCachedPhaseState() {
        BrateRioPrefs.getInstance(ZalneNiaApplication.getInstance()).resetChangeToNewlyPhase();
    }

    // 跳转到首页
    private void toHome() {
        saveLocalLog("---toHome()--");
        ARouter.getInstance().build("/activity/new_home")
                .navigation();
    }

    private void createServiceExceptionTipListener() {
        mServiceExceptionTipListener = new BaseActivity.ServiceExceptionTipListener() {
            @Override
            public void refreshTip(boolean isResume) {
                saveLocalLog("----receiveTip---receive---");
                // Only raises the flag; the isResume argument is not used.
                isNeedResumeResetByServiceOut = true;
            }
        };
    }

    private boolean isGuideDismissed() {
        return BrateRioPrefs.getInstance(ZalneNiaApplication.getInstance()).isChangeToNewlyPhase();
    }

    private void resetGuideState() {
        BrateRioPrefs.getInstance(ZalneNiaApplication.getInstance()).resetHasCustomIp();
    }

    private void toActiveH5() {
        // The URL is built with scene "rcmd" and the phase number as text.
        String url = handlerIPCustomMadeUrl("rcmd", String.valueOf(phaseNo));
        ARouter.getInstance().build("/activity/active2.0")
                .withString("url", url)
                .withString("fromPage", pageSource)
                .navigation();
        enterNextPageType = 12;
    }

    private void firstShowRecommendList(int mode) {
        saveLocalLog("---firstShowRecommendList--type: " + mode);
        saveLocalLog("---firstShowRecommendList--modeType: " + this.mode);
        recyclerView.setVisibility(View.VISIBLE);
        allAnimationRecyclerView.setVisibility(View.GONE);
        // The mode argument is only logged; this always shows the station list and hides the
        // all-animation list.
        setAllAnimationMode(false);
    }

    private boolean isLeftHintShown() {
        return BrateRioPrefs.getInstance(ZalneNiaApplication.getInstance()).hasCustomIp();
    }

    private void setLeftHintAreaEnabled(boolean isEnabled) {
        saveLocalLog("---setLeftHintAreaIsEnabled--isEnabled: " + isEnabled);
        // Clickable and focusable change together, so the area is blocked for touch and key focus
        // alike.
        if (allVideoFilterContainer != null) {
            allVideoFilterContainer.setClickable(isEnabled);
            allVideoFilterContainer.setFocusable(isEnabled);
        }
    }

    //开启互动
    private void toInteractGame(final TodayRecommendV2Entity.StationVOListDTO.InteractVODTO interactVo, final int index) {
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
                    // Clearing the flag stops restartHandHintLottie from scheduling new hint polls
                    // after leaving.
                    isNeedHandHint = false;
                    ARouter.getInstance().build("/activity/braterio/today_recommend_game/old")
                            .withInt("curPhaseNo", phaseNo)
                            .withInt("index", index)
                            .withInt("totalCoin", starTotal)
                            .withInt("stageId", stageId)
                            .withObject("list", stationList)
                            .withString("fromPage", "recommend")
                            .navigation();
                    enterNextPageType = 2;
                }
            }
        });
    }

    private void playKoalaHintAudio() {
        saveLocalLog("---playKoalaHintAudio--- ");
        cancelKoalaHintLottie();
        hideKoalaView();
    }

    private boolean hasValidSubscription() {
        if (!isLogin()) {
            return false;
        }
        // A logged-out user is never counted, whatever VipManager holds. This checks premium SVIP,
        // whereas isSpecialUnlocked checks plain SVIP.
        return VipManager.getInstance().isPremiumSvip();
    }


    private void clearSomeFlag() {
        BrateRioPrefs.getInstance(ZalneNiaApplication.getInstance()).setFirstShowNewlyIp(false);
    }

    private void toLevelOrPhaseMap() {
        // The per-child flag chooses the level map over the phase map; this page finishes after
        // either.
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
        saveLocalLog("---getAllAnimationData---");
        presenter.requestTodayVideos(phaseNo, getCurrentChildId());
    }

    private void restartHandHintLottie() {
        saveLocalLog("---isRestartHandHintLottie---isNeedHandHint: " + isNeedHandHint);
        if (isNeedHandHint) {
            // Dropping pending message 18 first keeps at most one hand-hint poll queued, however
            // often this is called. Each call pushes the next poll 6000 ms out.
            handler.removeMessages(18);
            sendPollHintDelayed(currentPageState, currentListIndex, 18, 6000L);
        }
    }

    private void prepareStationList(TodayRecommendV2Entity entity) {
        // Computed once from the entity given here; entity and its station list must be non-null.
        originAllStationFinished = checkIsAllStationComplete(entity.getStationVOList());
        saveLocalLog("---setOriginFromHomeData---originAllStationFinished: " + originAllStationFinished);
    }


    private void toListenUnitListPage() {
        saveLocalLog("---toListenUnitListPage---isNeedShowTwistedEgg: " + isNeedShowTwistedEgg);
        if (!NetworkUtil.isNetworkAvailable(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        // The egg flag is checked only after the network check, so with no network the toast still
        // shows.
        if (isNeedShowTwistedEgg) return;
        // Core dramas come first, followed by expand dramas.
        List<DramaListBean> list = new ArrayList<>();
        list.addAll(coreDramaList);
        list.addAll(expandDramaList);
        StatisticsUtil.onEvent(ZalneNiaApplication.getInstance(), "U90_all_audio");
        ARouter.getInstance().build("/activity/braterio/player/listen_unit_list")
                .withInt("stageId", stageId)
                .withInt("curPhaseNo", phaseNo)
                .withObject("brateRioAllVideoListData", list)
                .withInt("viewSourceType", 16)
                .withString("growTreeScn", isReviewState ? "all_review" : "all_rcmd")
                .navigation();
    }


    private boolean isSpecialUnlocked() {
        if (!isLogin()) {
            return false;
        }
        return VipManager.getInstance().isSvip();
    }


    private void setPageBgBigImage(String url) {
        if (TextUtil.isEmpty(url)) return;
        // Width is scaled from the screen height at a 3000:1125 ratio. Multiplying before dividing
        // keeps precision: a height of 1080 gives 1080 * 3000 / 1125 = 2880, where dividing first
        // would give 1080 * 2 = 2160.
        int imageWidth = resolution.getHeight() * 3000/1125;
        saveLocalLog("---setPageBgBigImageViews--imageWidth: " + imageWidth + "--imageHeight: " + bgImageHeight);
        ((FrameLayout.LayoutParams) bgImageView.getLayoutParams()).width = imageWidth; //重新设置大背景的宽度
        this.bgImageWidth = imageWidth;
        bgImageView.setCommonImgNoDefault(ZalneNiaApplication.getInstance(), url, imageWidth, bgImageHeight);
    }

    private void toLocationLeftIpList(int contentId) {
        saveLocalLog("---toLocationLeftIpList--mCurrentVideoIpId: " + currentContentId);
        saveLocalLog("---toLocationLeftIpList--contentId: " + contentId);
        // Repeating the same content is a no-op. Tab switches preset currentContentId to the first
        // drama of the new tab, so that item does not trigger a move.
        if (contentId == currentContentId) return; //当前的内容没有切换不需要做ip位置的移动
        currentContentId = contentId;
        List<IpSwitchEntity> tempIpList = contentTab == VideoType.CORE ? coreIpList : expandIpList;
        int tempIndex = findIpIndex(tempIpList, contentId);
        saveLocalLog("---toLocationLeftIpList--tempIndex: " + tempIndex);
        // The content is not in the current tab's IP list, so the IP list stays where it is.
        if (tempIndex < 0) return;
        // Clearing pending message 22 first means quick successive content changes leave only the
        // last locate request. It runs 500 ms later with the IP index as its first argument and -1
        // as its second.
        handler.removeMessages(22);
        sendDelayedMessage(tempIndex, -1, 22, 500L);

    }

    private boolean isDramaPlayable(TodayRecommendV2Entity.StationVOListDTO.DramaVODTO dramaVO) {
        if (dramaVO == null) return false;
        // A null drama is not playable; otherwise it must be neither finished nor jumped.
        return !dramaVO.isFinished() && !dramaVO.isJump();
    }


    private void setViewTag(View view, int index) {
        // The tag holds whatever pulseCountStop returns for this view and index.
        view.setTag(ViewAnimHelper.pulseCountStop(view, index, null));
    }




    // 查看全部动画-成长树的剧集播放
    private void toTreeAllPlay(final DramaListBean dramaListBean, boolean isFromPlotGuide) {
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
                    // The combined list is built when the reply arrives, core dramas first and
                    // then expand dramas.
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
                    // The phase play record is saved only when the phase was switched from the
                    // tree and the home guide is not pending.
                    if (isSwitchPhaseFromTree && !isNeedShowHomeGuide()) {
                        savePhasePlayRecord(phaseNo);
                    }
                }
            }
        });
    }

    /**
     * Returns the first index whose IP id equals contentId, or -1 for a null list, an empty list
     * or no match.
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
                    // Clearing the flag stops restartHandHintLottie from scheduling new hint polls
                    // after leaving.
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
        // Only stations with item type 0 add coins; an empty list gives 0.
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
        // Reloading is done by leaving the page through exitPage.
        exitPage();
    }

}
