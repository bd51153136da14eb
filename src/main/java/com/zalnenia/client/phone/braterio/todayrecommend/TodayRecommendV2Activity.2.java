package com.zalnenia.client.phone.braterio.todayrecommend;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import advert.AdvertConfigView;
import butterknife.BindView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.MessageEvent;
import com.zalnenia.client.phone.utils.AudioPlaylistState;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.client.phone.utils.prefs.GrowTreePrefs;
import com.zalnenia.client.phone.utils.prefs.BrateRioPrefs;
import com.zalnenia.client.phone.widget.CommonLineaManagerLeftIpDecoration;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.braterio.ChildAvatarView;
import com.zalnenia.client.phone.widget.braterio.TodayRecommendMineV2View;
import com.zalnenia.client.phone.widget.braterio.TodayRecommendNewPlanModeHintView;
import com.zalnenia.library.bean.braterio.TodayRecommendV2Entity;
import com.zalnenia.library.bean.growth_plan.GrowthSetEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import app.braterio.view.BrateRioCallback;

import org.greenrobot.eventbus.EventBus;

import app.setting.view.QueryAllDataCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

// One section of TodayRecommendV2Activity, covering the recommendation list, the
// all-animation mode, and the advance and guide flow. Members this section uses but declares
// in other sections:
//   private void setListenUnitBottomVisible(boolean visible)
//   private boolean isNeedShowCoreGuide()
//   private boolean isNewlyPhase2()
//   private boolean isGuideDismissed()
//   private void firstShowRecommendList(int type)
//   private boolean isLeftHintShown()
//   private void playKoalaHintAudio()
//   private boolean hasValidSubscription()
//   private void restartHandHintLottie()
//   private boolean isDramaPlayable(TodayRecommendV2Entity.StationVOListDTO.DramaVODTO dramaVO)
//   private void refreshModeView(boolean isManual)
//   private void showAdvanceFinishedDialog2()
//   private void setAllAnimationMode(boolean enabled)
//   private void showAllVideoGuideLayer()
//   private void pauseBackgroundMusic()
//   private void showCustomPlanHintDialog(int type)
//   private void playSound(String fileName)
//   private void updateSelectedContent()
//   private void cancelHandGuideLottie()
//   private void refreshViewState()
//   private void showNewPlanModeHint()
//   private void checkAdvanceState()
//   private void showNewlyIpDialog(int type)
//   private void checkAdvanceStateV2(int type)
//   private void checkAdvanceStateV3(int type)
//   private boolean hasAllAnimationData()
//   private void checkIsNeedShowNewPlanLoading(int type)
//   private boolean isPhaseRecommendShown()
//   public static Drawable tintDrawable(@androidx.annotation.NonNull Drawable drawable, int i3)
//   private void checkIsNeedShowNewlyIpHintView()
//   private boolean isCurrentPhaseHasPlayRecord()
//   private void showTodayRecommendGuideLayer(int type)
//   private void checkIsNeedStartTestShakeAction()
//   private boolean isGuideCompleted()
//   private boolean isSpaceShipGuideDone()
//   private void scrollToCurrentStep(int position)
//   private void checkIsShowAdvanceGuideAnimation()
//   private boolean isInteractPending(TodayRecommendV2Entity.StationVOListDTO.InteractVODTO interactVO)
//   private void sendDelayedMessage(int type, int index, int what, long delay)
//   public void checkShowSVipAdDialog()
//   public void hideLoading()
//   public boolean canShowCustomHint()
//   public void showLoading()
//   private static class ActivityHandler
@Route(path = "/activity/braterio/today_recommend")
public class TodayRecommendV2Activity extends BaseActivity implements BrateRioCallback, AdvertConfigView, QueryAllDataCallback {


    @BindView(R.id.avatarView)
    ChildAvatarView childAvatarView;
    @BindView(R.id.mineBt)
    TodayRecommendMineV2View mineBtView;
    @BindView(R.id.ivAdvanceTag)
    ImageView ivAdvanceTag;
    @BindView(R.id.testBt)
    ImageView testBt;
    @BindView(R.id.buySVipBt)
    ImageView buySVipBt;
    @BindView(R.id.ivListenUnitBottom)
    ImageView ivListenUnitBottom;

    @BindView(R.id.allVideoIpList)
    RecyclerView allVideoIpList;
    @BindView(R.id.relate_core_parent)
    RelativeLayout coreVideoParent;
    @BindView(R.id.relate_Expand_parent)
    RelativeLayout expandVideoParent;
    @BindView(R.id.tvCoreVideoTitle)
    TypefaceTextView tvCoreVideoTitle;
    @BindView(R.id.tvExpandVideoTitle)
    TypefaceTextView tvExpandVideoTitle;
    @BindView(R.id.tvCoreVideoNum)
    TypefaceTextView tvCoreVideoNum;
    @BindView(R.id.tvExpandVideoNum)
    TypefaceTextView tvExpandVideoNum;
    @BindView(R.id.newPlanModeHintView)
    TodayRecommendNewPlanModeHintView mNewPlanModeHintView;

    private MediaPlayer mediaPlayer;
    private AnimatorSet animatorSet;
    @Autowired(name = "phaseNo")
    int phaseNo;

    @Autowired(name = "starTotal")
    int starTotal;

    @Autowired(name = "isFromHome")
    boolean isFromHome = false;

    @Autowired(name = "isFromHomeRecommend")
    boolean isFromHomeRecommend = false;

    @Autowired(name = "mode")
    int mode;

    private int enterNextPageType;
    private PageType pageType = PageType.TODAY_RECOMMEND;


    private int currentPageState;


    RelativeLayout.LayoutParams layoutParams;

    private final List<TodayRecommendV2Entity.StationVOListDTO> stationList = new ArrayList<>();

    private int stageId = 0;

    private boolean isAllAnimationClicked = false;

    private boolean originAdvanceFinish = false;

    private boolean advanceOpenTest = false;

    private boolean advanceFinished = false;

    private boolean isOpenTestToday = true;

    private boolean isNeedHandHint = false;

    private float bgScrollProgress;

    /**
     * -1 means no unfinished list item is selected.
     */
    private int currentListIndex = -1;

    private int itemGuideType = 0;

    private boolean isFirstItemDramaGuide = false;

    private boolean isGuideEnded = false;

    private boolean isReviewState = false;

    private boolean isAdvanceFinished = false;

    private boolean guideShown = false;

    private boolean isCreated = false;

    private boolean guideLayerPending = false;

    /**
     * originStageId and isFirstLoad are read and updated only by isNeedChangeBgImage.
     */
    private int originStageId = 1;
    private boolean isFirstLoad = true;
    private boolean isSwitchPhaseFromTree = false;
    private boolean isHasPlayRecord = false;
    private String pageSource = "recommend";
    private boolean isNewMapHintShown = false;
    private boolean isAutoPlay = false;
    private VideoType contentTab = VideoType.CORE;

    private final ActivityHandler handler = new ActivityHandler(this);

    enum PageType {
        TODAY_RECOMMEND,
        ALL_ANIMATION
    }
    enum VideoType {
        CORE,
        EXPAND
    }

    /**
     * Returns true when the GrowTreePrefs isNeedHint flag is false.
     */
    private boolean isNeedShowHomeGuide() {
        return !GrowTreePrefs.getInstance(ZalneNiaApplication.getAppContext()).isNeedHint();
    }


    /**
     * The finished dialog shows only on the transition to finished. originAdvanceFinish is set
     * first, so a second call with the same state does not show it again.
     */
    private void showAdvanceGuideIfUnfinished(int index) {
        saveLocalLog("---checkIsShowAdvanceNoFinishHandGuideLottie---phaseNo: " + phaseNo + "--originAdvanceFinish: " + originAdvanceFinish);
        saveLocalLog("---checkIsShowAdvanceNoFinishHandGuideLottie---videoNotFinishedIndex: " + index + "--mAdvanceFinish: " + advanceFinished);
        if (!originAdvanceFinish && advanceFinished) {
            originAdvanceFinish = true;
            showAdvanceFinishedDialog2();
        }else if (!advanceFinished && advanceOpenTest){
            isNeedHandHint = true;
            currentPageState = 3;
            playSound("growing_tree_guide_audio_20.mp3");
            checkIsShowAdvanceGuideAnimation();
        }
    }

    /**
     * Message.obtain takes a pooled message. arg1 carries the type and arg2 the list index for the
     * handler to read back.
     */
    private void sendPollHintDelayed(int type, int index, int what, long delay) {
        saveLocalLog("---sendNotifyPollHint--type: " + type + "--index: " + index + "--msgWht: "+what);
        Message message = Message.obtain();
        message.what = what;
        message.arg1 = type;
        message.arg2 = index;
        handler.sendMessageDelayed(message, delay);
    }


    private void startTestBtShake() {
        saveLocalLog("---startTestBtSharkAction---start---");
        // When a shake ends, checkIsNeedStartTestShakeAction runs again, so the shake can keep
        // repeating for as long as that check starts it.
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
        // The bound view may be null when this runs. The check avoids a NullPointerException.
        if (buySVipBt == null) {
            return;
        }
        buySVipBt.setVisibility(hasValidSubscription() ? View.GONE : View.VISIBLE);
    }

    private boolean hasLocalResourceCache() {
        return AudioPlaylistState.getInstance().getCurrentSong() != null;
    }

    private void setAdvanceStateImage(boolean isOpenTest,boolean isFinish){
        saveLocalLog("---setAdvanceStateImage---isOpenTest: " + isOpenTest + "--isFinish:" + isFinish);
        if (ivAdvanceTag == null) return;
        ivAdvanceTag.setVisibility(isOpenTest ? View.VISIBLE : View.GONE);
        // The finished flag matters only while the test is open. When the test is closed, the tag
        // is hidden and its image is left unchanged.
        if (isOpenTest) {
            ivAdvanceTag.setImageResource(isFinish ?R.drawable.icon_advance_finished :R.drawable.icon_advance_not_fiinshed);
        }
    }

    private void stopMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
    }

    private void checkParentUpdateRedHot() {
        saveLocalLog("---checkIsShowParentUpdateRedHot---mIsHasUpdateByGuide: " + guideShown);
        saveLocalLog("---checkIsShowParentUpdateRedHot---isNeedNewlyCustomIp(): " + hasFinishedTest());
        mineBtView.setRedHotShow(guideShown || (isNewlyPhase2() && isLeftHintShown()));
    }

    /**
     * Returns true on the first call and whenever the stage differs from the last one seen, and
     * records the new stage each time. For example, stages 2, 2, 3 give true, false, true.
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

    private void setAllIpItemDecoration(int allIpSize) {
        saveLocalLog("---setAllIpRecyclerViewItemDecoration---size: " + allIpSize);
        if (allVideoIpList == null) return;

        // Only the decoration at index 0 is removed. This keeps calls from stacking decorations,
        // as long as this method is the only one that adds them.
        if (allVideoIpList.getItemDecorationCount() != 0) {
            saveLocalLog("---setAllIpRecyclerViewItemDecoration---removeItemDecorationAt---");
            allVideoIpList.removeItemDecorationAt(0);
        }
        // More than 2 items use 0 for the middle spacing. With 1 or 2 items it is 57.6, and each
        // value is scaled through px2dp2pxHeight.
        if (allIpSize > 2) {
            saveLocalLog("---setAllIpRecyclerViewItemDecoration---11---");
            allVideoIpList.addItemDecoration(new CommonLineaManagerLeftIpDecoration(resolution.px2dp2pxHeight(43.2f), resolution.px2dp2pxHeight(0.0f), resolution.px2dp2pxHeight(43.2f)));
        } else {
            saveLocalLog("---setAllIpRecyclerViewItemDecoration---22---");
            allVideoIpList.addItemDecoration(new CommonLineaManagerLeftIpDecoration(resolution.px2dp2pxHeight(43.2f), resolution.px2dp2pxHeight(57.600002f), resolution.px2dp2pxHeight(43.2f)));
        }
    }

    private void runExperienceAction(int fromType) {
        saveLocalLog("---switchCustomLearnMode---fromType: " + fromType);
        // Without a network, a toast is shown and no loading indicator is started.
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
     * The parameter shadows the field of the same name, so the delayed message carries the
     * argument and not the field.
     */
    private void checkRecommendListAnimaType(int enterNextPageType) {
        saveLocalLog("---checkRecommendListIsShowAnimaType---type: " + enterNextPageType);
        saveLocalLog("---checkRecommendListIsShowAnimaType---mode: " + pageType);
        if (pageType == PageType.TODAY_RECOMMEND) {
            // Removing any pending message 4 first means repeated calls within 500 ms leave a
            // single delayed message.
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

    private boolean hasFinishedTest() {
        return isLeftHintShown() || isGuideDismissed();
    }



    /**
     * The selected tab gets the stage colour as its background tint and light text. The other tab
     * gets a transparent tint and the stage's unselected text colour. requireNonNull throws if the
     * drawable is missing, and Color.parseColor throws on a malformed colour string.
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
     * Each call toggles between the two page types. Message 16 is sent, the scroll progress is
     * reset and MediaPlayerUtil2 is stopped before either branch runs.
     */
    private void switchMode(boolean isByManuallyClick) {
        saveLocalLog("switchModeAction--mode: " + pageType + "--isNeedCheckRecommendDynamicEffect: " + isAllAnimationClicked);
        saveLocalLog("switchModeAction--isByManuallyClick: " + isByManuallyClick);
        sendDelayedMessage(0, -1, 16, 0);
        bgScrollProgress = 0;
        MediaPlayerUtil2.getInstance().stop();
        if (pageType == PageType.TODAY_RECOMMEND) {
            // The empty view follows the data of the mode being entered: all-animation data here,
            // the station list in the other branch.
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
            // The first all-video guide opens only on a manual switch by a logged-in user who has
            // not seen it.
            if (isLogin() && isByManuallyClick && isFirstGuideNotShown()) {
                saveLocalLog("---switchModeAction---dShowFirstGuideByAll---");
                pauseBackgroundMusic();
                showAllVideoGuideLayer();
            }
            setListenUnitBottomVisible(true);
            updateSelectedContent();
        } else {
            pageType = PageType.TODAY_RECOMMEND;
            pageSource = "recommend";
            // A start mode of 1 is turned into one pending list-animation check and then reset to
            // 0, so it applies only once.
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

    private void checkRecommendVideoIsAllFinished(int todayRecommendEnterType) {
        saveLocalLog("---checkRecommendVideoIsAllFinished---enterNextPageType: " + enterNextPageType);
        saveLocalLog("---checkRecommendVideoIsAllFinished---isNewEnter: " + isCreated);
        saveLocalLog("---checkRecommendVideoIsAllFinished---type: " + todayRecommendEnterType);
        saveLocalLog("---checkRecommendVideoIsAllFinished---isOpenTestToday: " + isOpenTestToday);
        saveLocalLog("---checkRecommendVideoIsAllFinished---isNeedShowFirstGuideByToday: " + isNeedShowCoreGuide());
        saveLocalLog("---checkRecommendVideoIsAllFinished--mIsCanShowNewMapHint: " + isAutoPlay);

        // Only the today-recommend list is scanned. Calls made in all-animation mode or with an
        // empty list do nothing, including the guide and advance checks below.
        if (pageType != PageType.TODAY_RECOMMEND) return;
        if (stationList.isEmpty()) return;

        int dramaNotFinishedIndex = -1;
        int wordCount = 0;

        // first item of type other than 1 whose drama or interaction is still open
        for (int i = 0; i < stationList.size(); i++) {
            TodayRecommendV2Entity.StationVOListDTO item = stationList.get(i);
            // The word count is always read from position 1, whatever that item's type is.
            if (i == 1) {
                wordCount = item.getCurWords();
            }
            if (item.getItemType() == 1) continue;
            // The loop stops only once a match above position 0 has been recorded. A match at
            // position 0 does not stop the scan and can be replaced by a later item.
            if (dramaNotFinishedIndex > 0) break;

            if (isDramaPlayable(item.getDramaVO())) {
                dramaNotFinishedIndex = i;
                itemGuideType = 0;
            }else if (isInteractPending(item.getInteractVO())) {
                dramaNotFinishedIndex = i;
                itemGuideType = 1;
            }
        }
        if (!isAutoPlay) {
            isNewMapHintShown = true;
            showNewPlanModeHint();
        }
        // A pending type of 7 is used only once and then reset. If nothing is unfinished, the
        // advance check V3 runs instead, isCreated is cleared, and the guide and hint branches
        // below are skipped.
        if (enterNextPageType == 7) {
            enterNextPageType = 0;
            if (dramaNotFinishedIndex == -1) {
                checkAdvanceStateV3(todayRecommendEnterType);
                isCreated = false;
                return;
            }
        }
        // Each early-return branch below follows the same order: send message 24, show the list,
        // stop the media player, then open its own guide or dialog. The core guide has priority
        // over the custom-plan hint, and both come before the newly-IP dialog.
        if (isLogin() && isNeedShowCoreGuide()) {
            sendDelayedMessage(0, -1, 24, 0);
            firstShowRecommendList(todayRecommendEnterType);
            stopMediaPlayer();
            showTodayRecommendGuideLayer(todayRecommendEnterType);
            return;
        }
        saveLocalLog("---checkRecommendVideoIsAllFinished--mIsCanShowNewMapHint: " + isAutoPlay);
        // isAutoPlay is cleared before the dialog opens, so the custom-plan hint appears only once
        // per time the flag is set.
        if (isAutoPlay && canShowCustomHint()) {
            isAutoPlay = false;
            sendDelayedMessage(0, -1, 24, 0);
            firstShowRecommendList(todayRecommendEnterType);
            stopMediaPlayer();
            showCustomPlanHintDialog(todayRecommendEnterType);
            return;
        }
        isNewMapHintShown = true;
        showNewPlanModeHint();
        if (isLogin() && isNewlyPhase2() && isGuideCompleted()) {
            sendDelayedMessage(0, -1, 24, 0);
            firstShowRecommendList(todayRecommendEnterType);
            stopMediaPlayer();
            showNewlyIpDialog(todayRecommendEnterType);
            return;
        }
        if (isLogin()) {
            if (!isNewlyPhase2()) {
                saveLocalLog("---hhhhhh-------");
               checkIsNeedShowNewlyIpHintView();
            }else {
                saveLocalLog("---hhhhhh-------isFirstNewlyIpGuideByMineView: " + isSpaceShipGuideDone());
                // The mine-button step animation is shown only after the spaceship guide is done
                // and before the guide is completed. Clearing the pref here keeps it from opening
                // on later calls.
                if (isNewlyPhase2() && !isGuideCompleted() && isSpaceShipGuideDone()) {
                    saveLocalLog("---hhhhhh----111---");
                    mineBtView.setBtStepAnimationType(1);
                    mineBtView.openState();
                    BrateRioPrefs.getInstance(ZalneNiaApplication.getAppContext()).setFirstShowNewlyGuideMineView(false);
                    return;
                } else if (!isSpaceShipGuideDone()) {
                    saveLocalLog("---hhhhhh----2222---");
                    checkIsNeedShowNewlyIpHintView();
                }
            }
        }
        sendDelayedMessage(0, -1, 24, 0);
        saveLocalLog("---getWordCount: " + wordCount);
        saveLocalLog("---itemGuideType: " + itemGuideType);
        saveLocalLog("---videoNotFinishedIndex: " + dramaNotFinishedIndex);
        // The guard is strictly greater than 0, so an unfinished item at position 0 takes the same
        // path as having none and clears currentListIndex to -1.
        if (dramaNotFinishedIndex > 0) {
            firstShowRecommendList(todayRecommendEnterType);
            currentPageState = 1;
            currentListIndex = dramaNotFinishedIndex;
            isNeedHandHint = true;
            scrollToCurrentStep(dramaNotFinishedIndex);
            if (currentListIndex == 1 && itemGuideType == 0) {
                isFirstItemDramaGuide = true;
            }
            saveLocalLog("---mIsReviewState: " + isReviewState);
            saveLocalLog("---isCanShowWordBankGuide: " + isPhaseRecommendShown());
            // This branch runs when the advance has just become finished but originAdvanceFinish
            // is still false. It sends both message 5 and message 25 with the same 400 ms delay
            // and the same arguments.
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
                sendDelayedMessage(dramaNotFinishedIndex, itemGuideType, 5, 400);
            }
        } else {
            currentListIndex = -1;
            checkAdvanceStateV2(todayRecommendEnterType);
        }
        checkShowSVipAdDialog();
    }

    /**
     * True only when the phase was switched from the tree, the home guide is not needed, and the
     * current phase already has a play record.
     */
    private boolean isNeedShowChangePhaseDialog() {
        saveLocalLog("---isNeedShowChangeCurrentPhaseNoDialog----isSwitchPhaseFromTree: " + isSwitchPhaseFromTree + "--isHasPlayRecord: "+isHasPlayRecord);
        if (!isSwitchPhaseFromTree) return false;
        if (isNeedShowHomeGuide()) return false;
        return isCurrentPhaseHasPlayRecord();
    }


    /**
     * data must not be null, because its stage id is read directly.
     */
    private void refreshLearnData(TodayRecommendV2Entity data, boolean isCanAnim) {
        childAvatarView.setLearnData(data, isCanAnim);
        mineBtView.setData(data.getStageId());
    }

    /**
     * The loading indicator started in runExperienceAction is hidden here on both success and
     * error.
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
                // Only a server reply that echoes the "customer" mode hides the new-plan hint and
                // posts MessageEvent 1. Any other reply leaves the page unchanged.
                if (userLearnMode != null && "customer".equals(TextUtil.renderString(userLearnMode.getLearnMode()))) {
                    saveLocalLog("---switchNewPlanAction---toChildLevelMapPage---");
                    EventBus.getDefault().post(new MessageEvent(1));
                    isNewMapHintShown = false;
                    mNewPlanModeHintView.setVisibility(View.GONE);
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

    private void checkShowFirstOpenAdvance() {
        saveLocalLog("----checkShowFirstOpenAdvance---phaseNo: " + phaseNo);
        // Phase 24 plays its own advance audio. Every other phase shares one clip, and message 8
        // follows 500 ms later in both cases.
        if (phaseNo == 24) {
            playSound("growing_tree_last_phase_advance_hint.mp3");
        } else {
            playSound("growing_tree_guide_audio_19.mp3");
        }
        sendDelayedMessage(-1,-1,8,500);
    }


    /**
     * The pref records whether the guide has been shown, so this returns its inverse.
     * clearFirstGuide sets it, which makes this return false afterwards.
     */
    private boolean isFirstGuideNotShown() {
        return !BrateRioPrefs.getInstance(ZalneNiaApplication.getAppContext()).isFirstAllVideoGuideShow();
    }


    private void clearFirstGuide() {
        BrateRioPrefs.getInstance(ZalneNiaApplication.getAppContext()).setFirstAllVideoGuideShow(true);
    }

}
