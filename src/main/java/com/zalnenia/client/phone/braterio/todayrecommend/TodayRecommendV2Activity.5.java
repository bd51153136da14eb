package com.zalnenia.client.phone.braterio.todayrecommend;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.TodayAllContentAdapter;
import com.zalnenia.client.phone.adapter.TodayRecommendContentV2Adapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.AnalyticsEvents;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.client.phone.widget.braterio.BrateRioModeSwitchView;
import com.zalnenia.client.phone.widget.braterio.TodayRecommendMineV2View;
import com.zalnenia.client.phone.widget.braterio.TodayRecommendNewlyIpHintView;
import com.zalnenia.client.phone.widget.listener.PlayUnLockListener;
import com.zalnenia.client.phone.widget.popup.TodayRecommendHistoryPopupWindow;
import com.zalnenia.library.bean.braterio.DramaListBean;
import com.zalnenia.library.bean.braterio.BrateRioHistoryChildEntity;
import com.zalnenia.library.bean.braterio.TodayRecommendV2Entity;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import advert.AdvertConfigView;
import app.braterio.view.BrateRioCallback;
import listener.OnItemClickListener;
import app.listener.braterio.BrateRioPresenter;
import app.setting.view.QueryAllDataCallback;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/activity/braterio/today_recommend")
public class TodayRecommendV2Activity extends BaseActivity implements BrateRioCallback, AdvertConfigView, QueryAllDataCallback {

    private static final String HAND_GUIDE_LOTTIE_FILE_NAME = "guide_hand.json";

    /**
     * Delay in milliseconds before a hand hint is polled again.
     */
    private static final int DELAY_TIME = 6000;

    @Autowired(name = "pageCode")
    String pageCode = "";

    @Autowired(name = "starTotal")
    int starTotal;

    @Autowired(name = "phaseNo")
    int phaseNo;

    /**
     * 今日推荐节目单
     */
    @Autowired(name = "todayRecommendPassEntity")
    TodayRecommendV2Entity todayRecommendPassEntity;

    /**
     * 是否来自于成长树
     */
    @Autowired(name = "isFromTree")
    boolean isFromTree = false;

    /**
     * 是否来自于首页透传的今日推荐
     */
    @Autowired(name = "isFromHomeRecommend")
    boolean isFromHomeRecommend = false;

    /**
     * 路由传递的来源页面
     */
    @Autowired(name = "fromPage")
    String fromPage;

    /**
     * Holds the summary item at index 0 followed by the stations; it is rebuilt on each load.
     */
    private final List<TodayRecommendV2Entity.StationVOListDTO> stationList = new ArrayList<>();

    private boolean isOnPause = false;

    private int videoIndex = 0;

    private boolean isAllAnimationClicked = false;

    /**
     * 判断今日推荐关卡是否全部完成
     */
    private boolean originAllStationFinished = false;

    /**
     * 当前关卡的视频与互动是否全部完成
     */
    private boolean allStationFinished = false;

    private int originWordCount = 0;

    private boolean isNeedHandHint = false;

    private boolean isHandHintAnimating = false;

    /**
     * -1 means no current list item; this is reset on each list rebuild and on login refresh.
     */
    private int currentListIndex = -1;

    private int itemGuideType = 0;

    private String currentIpName;

    private String currentVideoTitle;

    enum PageType {
        /**
         * 今日推荐
         */
        TODAY_RECOMMEND,
        /**
         * 全部动画
         */
        ALL_ANIMATION
    }

    private boolean isNeedShowTwistedEgg = false;

    private boolean guideShown = false;

    /**
     * 当前页面展示状态：今日推荐或全部动画
     */
    private PageType pageType = PageType.TODAY_RECOMMEND;

    private String pageSource = "recommend";

    /**
     * 关卡完成状态 Y/N
     */
    private String allFinishFlag;

    private String lastFromPage;

    @BindView(R.id.allAnimation_today_recommend)
    RecyclerView allAnimationRecyclerView;

    @BindView(R.id.koalaGuideLottie)
    LottieAnimationView koalaGuideLottie;

    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;

    @BindView(R.id.modeSwitchMode)
    BrateRioModeSwitchView modeSwitchMode;

    /**
     * 是否上报过今日推荐曝光事件
     */
    private boolean isFromNotify = false;

    /**
     * 是否上报过全部动画曝光事件
     */
    private boolean isAllAnimationReported = false;

    /**
     * 新IP提示框
     */
    @BindView(R.id.newLyIpHintView)
    TodayRecommendNewlyIpHintView mNewLyIpHintView;

    @BindView(R.id.ivHistory)
    ImageView ivHistory;

    private TodayRecommendHistoryPopupWindow historyPopup;

    @BindView(R.id.lottieHintHand)
    LottieAnimationView lottieHintHand;

    @BindView(R.id.mineBt)
    TodayRecommendMineV2View mineBtView;

    @BindView(R.id.lottieHintHandSmall)
    LottieAnimationView lottieHintHandSmall;

    /**
     * 进入下个页面的类型标识
     */
    private int enterNextPageType;

    private float bgScrollProgress;

    private BrateRioPresenter presenter;

    private final ActivityHandler handler = new ActivityHandler(this);

    private TodayRecommendContentV2Adapter contentAdapter;

    private TodayAllContentAdapter allContentAdapter;

    private LinearLayoutManager coreLayoutManager;

    private int currentPageState;

    private AnimatorSet animatorSet;

    /**
     * 来自成长树时直接关闭，否则跳转成长树页面
     */
    private void toBrateRioPage() {
        // Without a network connection, only a toast appears and no navigation happens.
        if (!NetworkUtil.isConnected(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        if (isFromTree) {
            finish();
        } else {
            ARouter.getInstance().build("/activity/braterio/tree").withInt("phaseNo", phaseNo)
                    .withBoolean("isFromPhase", true).withString("fromPage", pageSource).navigation(this, 103);
            // Set after navigating with request code 103, so the guide stays paused while that
            // page is open.
            enterNextPageType = 13;
        }
    }

    private void playKindsOfHintAudio(int type) {
        saveLocalLog("---playKindsOfHintAudio--type: " + type);
        // Type 1 plays only when the current list index is 1.
        if (type == 1 && currentListIndex == 1) {
            playFirstStepHintAudio(type);
        } else if (type == 3) {
            // Type 3 audio is skipped while paused and for users who are not SVIP.
            if (isOnPause) {
                return;
            }
            if (!BaseActivity.isSvip) {
                return;
            }
            playSound("growing_tree_guide_audio_20.mp3");
        }
    }

    private void showHandGuideOnSpaceShipStepOne(int type) {
        saveLocalLog("---showHandGuideAnimationOnSpaceShipStepOne--type: " + type);
        // The page state is recorded before the pause check, so it is set even when nothing is
        // shown.
        currentPageState = 2;
        if (isOnPause) {
            return;
        }
        mineBtView.openState();
        sendHandGuideMessageDelayed(type, 0, 21, 500L);
    }

    private void setupServiceExceptionTip() {
        if (mServiceExceptionTipListener == null) {
            createServiceExceptionTipListener();
        }
        setServiceExceptionTipListener(this, mServiceExceptionTipListener);
    }

    private void bindRecommendData(TodayRecommendV2Entity entity, int type, boolean isReview) {
        saveLocalLog("----handlerData---isReview: " + isReview);
        saveLocalLog("----handlerData---getPhaseNo: " + entity.getPhaseNo() + "---getCurPhaseNo: " + entity.getCurPhaseNo());
        // A null or empty station list clears the adapter. The no-data view is shown only in
        // review mode.
        if (entity.getStationVOList() == null || entity.getStationVOList().isEmpty()) {
            saveLocalLog("----handlerData---showNotDataView---");
            contentAdapter.clearData();
            hideLoading();
            if (isReview) {
                showNotDataView();
            }
        } else {
            saveLocalLog("----handlerData---start---");
            // This must be cleared first, because handleDramaListData appends the summary and the
            // stations rather than replacing them.
            stationList.clear();
            handleDramaListData(type, entity, entity.getStationVOList(), isReview);
            // The adapter gets the combined flag, which is true only when the first load and the
            // current load are both finished.
            contentAdapter.setData(stationList, allStationFinished, videoIndex, originAllStationFinished && allStationFinished, isReview);
            if (isLogin()) {
                if (isNotSvip(VipManager.getInstance().getGreenVipInfo())) {
                    saveLocalLog("----handlerData---isCanReceiveSVip---");
                    showLoading();
                    firstShowRecommendList(type);
                    // Non-SVIP users see the list first, then a second request of type 2 is made
                    // with the loading view still up.
                    presenter.requestTodayV2(getToken(), SysUtil.getVersion(ZalneNiaApplication.getInstance()), 2);
                } else {
                    checkRecommendListAnimaType(type);
                }
            } else {
                // Logged-out users get the list and then the SVIP hint dialog.
                hideLoading();
                firstShowRecommendList(type);
                showSVipHintDialog(1, null, "");
            }
        }
    }

    private void playKoalaHintAudioByName(int type, String audioName) {
        saveLocalLog("---playKoalaHintAudio--- ");
        MediaPlayerUtil2.getInstance().playFromAssetsWithListener(ZalneNiaApplication.getInstance(), false, audioName, new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // When the asset audio completes, it chains into the general koala hint audio.
                playKoalaHintAudio();
            }

        });
    }

    private void showHandGuideOnSpaceShipStepTwo(int type) {
        saveLocalLog("---showHandGuideAnimationOnSpaceShipStepTwo---type: " + type);
        moveHandGuideToSpaceShip();
        playShipHintAudio(type);
        showSpaceShipGuideLottie();
    }

    private void showUnlockDialog(int type) {
        showArithmeticCheckFrameDialog(pageSource, new PlayUnLockListener() {
            @Override
            public void unlockSuccess() {
                // Type 1 goes to the ordinary payment and type 2 to the SVIP payment. Other types
                // do nothing after unlocking.
                if (type == 1) {
                    toPay(TodayRecommendV2Activity.this, "AD1", pageSource);
                } else if (type == 2) {
                    toPaySvip(TodayRecommendV2Activity.this, lastFromPage, "AD1", pageSource);
                }
            }
        });
    }

    /**
     * 统计视频与互动的完成情况，并在列表头部加入汇总项
     */
    private void handleDramaListData(int type, TodayRecommendV2Entity entity, List<TodayRecommendV2Entity.StationVOListDTO> list,
            boolean isReview) {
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
                // The original word count is taken from the first entry, and only on a type 1
                // load.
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
                // This sets the review flag on the server's own entries, which are then added to
                // stationList as they are.
                dto.setReview(isReview);
            }
        }
        saveLocalLog("---handlerDramaListData---originGetWordCount: " + originWordCount);
        saveLocalLog("---handlerDramaListData---allWordCount: " + allWordCount);
        saveLocalLog("---handlerDramaListData---videoFinishedCount: " + videoFinishedCount);
        saveLocalLog("---handlerDramaListData---interactFinishedCount: " + interactFinishedCount);
        // Finished means every entry has both its video and its interaction finished. Null entries
        // count in size but never in the finished counts, so any null entry keeps this false. An
        // empty list would give 0 == 0 and count as finished; bindRecommendData never passes one
        // here.
        if (videoFinishedCount == size && interactFinishedCount == size) {
            finished = true;
        }
        allStationFinished = finished;
        allFinishFlag = finished ? "Y" : "N";
        // Only a type 1 load that is not from the home recommend sets the original state. Later
        // loads, such as the type 2 request, change allStationFinished but keep the value from the
        // first load.
        if (!isFromHomeRecommend && type == 1) {
            originAllStationFinished = finished;
        }
        saveLocalLog("---handlerDramaListDais--originAllStationFinished: " + originAllStationFinished);
        saveLocalLog("---handlerDramaListDais--currentAllStationFinished: " + allStationFinished);
        // The summary item always goes at index 0 and the stations follow, so the adapter list is
        // one longer than the server list and station n sits at position n + 1. For example, 3
        // stations with 2 videos and 3 interactions finished yield a summary built from (2, 3, 3,
        // 3, allWordCount).
        stationList.add(TodayRecommendEntityFactory.createStationVOListDTO(videoFinishedCount, size, interactFinishedCount, size, allWordCount, 1, isReview));
        stationList.addAll(list);
    }

    private void playShipHintAudio(int hintType) {
        saveLocalLog("---playShipHintAudio---type: " + hintType);
        // Hint type 3 plays the second egg hint; every other type plays the first.
        if (hintType == 3) {
            playSound("egg_twisting_hint_two.mp3");
        } else {
            playSound("egg_twisting_hint_one.mp3");
        }
    }

    private void showHandGuideAnimationOnVideo(int index) {
        saveLocalLog("---showHandGuideAnimationOnVideo--isOnPause: " + isOnPause + "---index: " + index);
        if (isOnPause) {
            return;
        }
        if (coreLayoutManager == null || contentAdapter == null) {
            return;
        }
        if (pageType != PageType.TODAY_RECOMMEND) {
            // Pending message 18 is removed before sending again, so at most one delayed retry of
            // this check is queued.
            handler.removeMessages(18);
            sendPollHintDelayed(1, index, 18, DELAY_TIME);
            return;
        }
        // With an empty adapter nothing is shown and no retry is scheduled.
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
            // x is the view's position within its parent, while y is an absolute screen coordinate
            // from getLocationOnScreen.
            int x = (int) itemView.getX();
            int y = positionArr[1];
            saveLocalLog("---showHandGuideAnimationOnVideo--itemGuideType : " + itemGuideType);
            saveLocalLog("---showHandGuideAnimationOnVideo--x: " + x + "--y: " + y);
            if (itemGuideType == 1) {
                // Under guide type 1 the item may sit left of zero by up to the scaled 590.4
                // width. Further out, no hand is shown and the check is retried after DELAY_TIME.
                if (x < -resolution.px2dp2pxWidth(590.4F)) {
                    handler.removeMessages(18);
                    sendPollHintDelayed(1, index, 18, DELAY_TIME);
                    return;
                }
            } else {
                // Under other guide types the item must start at least the scaled 14.4 width from
                // the left, or the check is retried later.
                if (x < resolution.px2dp2pxWidth(14.400001F)) {
                    handler.removeMessages(18);
                    sendPollHintDelayed(1, index, 18, DELAY_TIME);
                    return;
                }
            }
            resetHandGuideViewLocation(index, x, y);
        }
    }

    private void finishPage() {
        onFinish();
    }

    /**
     * 复习列表：首项为汇总项，其余条目标记为复习
     */
    private List<TodayRecommendV2Entity.StationVOListDTO> filterStationList(List<TodayRecommendV2Entity.StationVOListDTO> stationList, boolean isReview) {
        List<TodayRecommendV2Entity.StationVOListDTO> page = new ArrayList<>();
        // Review lists start with an all-zero summary item. The passed entries have their review
        // flag set in place.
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
        if (pageType == PageType.ALL_ANIMATION) {
            // The flag is set only while all animation is shown, so the exposure is reported at
            // most once per activity instance.
            if (isAllAnimationReported) {
                return;
            }
            EventLogReporter.getInstance().sendExposeFields3(fromPage, pageSource, "phase_id", phaseNo, "learn_status", currentIpName, "complete_status", allFinishFlag);
            isAllAnimationReported = true;
        }
    }

    private void showFirstEnterGuideLottie(int index) {
        saveLocalLog("----showFirstEnterGuideLottie-----isHandHintAnimationIng: " + isHandHintAnimating);
        // One flag guards both the big and the small hand animation, so only one of them plays at
        // a time.
        if (isHandHintAnimating) {
            return;
        }
        isHandHintAnimating = true;
        lottieHintHand.setVisibility(View.VISIBLE);
        lottieHintHand.setAnimation(HAND_GUIDE_LOTTIE_FILE_NAME);
        // A repeat count of 1 plays the animation twice before the end callback runs.
        lottieHintHand.setRepeatCount(1);
        lottieHintHand.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isHandHintAnimating = false;
                lottieHintHand.setVisibility(View.GONE);
                handler.removeMessages(18);
                // When the hand finishes, the same hint is polled again after DELAY_TIME, 6000 ms.
                sendPollHintDelayed(currentPageState, index, 18, DELAY_TIME);
            }
        });
        lottieHintHand.playAnimation();
    }

    private void cancelHandGuideBigLottie() {
        if (!isHandHintAnimating) {
            return;
        }
        saveLocalLog("---canCelHandGuideBigLottie---handHintType: " + currentPageState + "--currentListIndex: " + currentListIndex
                + "--isNeedHandHint: " + isNeedHandHint);
        isHandHintAnimating = false;
        if (lottieHintHand != null) {
            if (lottieHintHand.isAnimating()) {
                // Listeners are removed before cancelling, so the end callback does not run. That
                // callback would hide the view and schedule another poll.
                lottieHintHand.removeAllAnimatorListeners();
                lottieHintHand.cancelAnimation();
            }
            lottieHintHand.setVisibility(View.GONE);
            // The guide resumes only when no next page is being entered, that is while the type is
            // 0.
            if (enterNextPageType == 0) {
                resumeHandGuideHint();
            }
        }
    }

    private void hideKoalaView() {
        saveLocalLog("---hideKoalaView--- ");
        // The slide-out animation runs only on a visible view.
        if (koalaGuideLottie != null && koalaGuideLottie.getVisibility() == View.VISIBLE) {
            com.zalnenia.client.phone.utils.ViewAnimHelper.slideOutBottomWithCallback(this, koalaGuideLottie, null);
        }
    }

    private void trackEvent(String eventName, String dramaType, String eventParams, String dramaName, String itemPosition) {
        AnalyticsEvents.reportClickEvent(fromPage, pageSource, String.valueOf(phaseNo), TextUtil.renderString(currentVideoTitle), currentIpName,
                eventName, dramaType, eventParams, dramaName, itemPosition, "complete".equals(eventName) ? "" : allFinishFlag);
    }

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
                // The small hand polls with index -1, which does not refer to a list position.
                sendPollHintDelayed(currentPageState, -1, 18, DELAY_TIME);
            }
        });
        lottieHintHandSmall.playAnimation();
    }

    private void cancelHandGuideLottie() {
        saveLocalLog("---canCelHandGuideLottie---handHintType: " + currentPageState);
        // State 3 uses the small hand and states 1 and 2 the big one. Any other state cancels
        // nothing.
        if (currentPageState == 3) {
            cancelHandGuideSmallLottie();
        } else if (currentPageState == 1 || currentPageState == 2) {
            // At list index 0, cancelling the big hand also plays the koala audio.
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
        if (pageType == PageType.TODAY_RECOMMEND) {
            // The flag is set only while the today recommend page is shown, so calls on the other
            // page neither report nor set it.
            if (isFromNotify) {
                return;
            }
            EventLogReporter.getInstance().sendExposeFields3(fromPage, pageSource, "phase_id", phaseNo, "learn_status", currentIpName, "complete_status", allFinishFlag);
            isFromNotify = true;
        }
    }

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
                    // The popup reference is cleared on dismiss, so the next show builds a new
                    // window. Message 3 follows 400 ms later.
                    historyPopup = null;
                    handler.sendEmptyMessageDelayed(3, 400L);
                }
            });
        }
        historyPopup.show(rootLayout);
        // The history icon is hidden while the popup is open.
        setHistoryIconVisible(false);
    }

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
                resumeHandGuideHint();
            }
        }
    }

    /**
     * 初始化全部动画
     */
    private void initAllAnimationAdapter() {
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

    private void refreshDataByLoginSuccess() {
        saveLocalLog("---refreshDataByLoginSuccess---");
        showLoading();
        currentPageState = 0;
        currentListIndex = -1;
        isNeedHandHint = false;
        bgScrollProgress = 0.0F;
        // This drops every pending handler message and callback, so no hint scheduled before the
        // reload fires afterwards.
        handler.removeCallbacksAndMessages(null);
        cancelHandGuideLottie();
        resetPageState();
        requestUpdateState();
        requestBrateRioUserAttrInfo(false);
        requestCoinsCount(1);
        refreshChildAvatar();
    }

    private void setHistoryIconVisible(boolean visible) {
        if (ivHistory == null) {
            return;
        }
        ivHistory.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void initData() {
        if (!NetworkUtil.isConnected(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            showNetErrorView(true);
            return;
        }
        saveLocalLog("---initData----enterNextPageType: " + enterNextPageType);
        saveLocalLog("---initData----isLogin== " + isLogin());
        removeNetErrorView();
        // Type 7 survives a reload; every other type is reset to 0.
        if (enterNextPageType != 7) {
            enterNextPageType = 0;
        }
        showLoading();
        if (isLogin()) {
            initPageView();
            requestUpdateState();
            requestBrateRioUserAttrInfo(true);
            getAllAnimationData();
            requestCoinsCount(1);
            modeSwitchMode.setPhase(phaseNo);
        } else {
            initPageView();
            // Logged-out users always load phase 1, with the page code suffixed, e.g. "abc"
            // becomes "abc-C1".
            phaseNo = 1;
            loadRecommendData(1, pageCode + "-C1");
            getAllAnimationData();
        }
    }

}
