package com.zalnenia.client.phone.braterio.todayrecommend;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.braterio.dialog.TwistedEggDialog;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.home.groth_plan.PlanMapConfig;
import com.zalnenia.client.phone.utils.AudioReporter;
import com.zalnenia.client.phone.utils.UserSessionUtil;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.prefs.ForbidLookPrefs;
import com.zalnenia.client.phone.utils.prefs.BrateRioPrefs;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.client.phone.widget.dialog.ActiveFrameDialog;
import com.zalnenia.client.phone.widget.dialog.TodayChildRenInfoDialog;
import com.zalnenia.client.phone.widget.braterio.TodayRecommendGuideV2View;
import com.zalnenia.client.phone.widget.braterio.TodayRecommendTestHintView;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.bean.braterio.TodayRecommendV2Entity;
import com.zalnenia.library.bean.braterio.UserAttrEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.TextUtil;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

import holder.ChildSwitchEvent;
import advert.AdvertConfigView;
import audio.AudioController;
import app.braterio.view.BrateRioCallback;
import app.setting.view.QueryAllDataCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述: 今日推荐页面
 * @类名: TodayRecommendV2Activity
 */
@Route(path = "/activity/braterio/today_recommend")
public class TodayRecommendV2Activity extends BaseActivity implements BrateRioCallback, AdvertConfigView, QueryAllDataCallback {
    @BindView(R.id.rv_today_recommend)
    RecyclerView recyclerView;

    @BindView(R.id.allAnimation_today_recommend)
    RecyclerView allAnimationRecyclerView;

    @BindView(R.id.guideTodayRecommendLayer)
    TodayRecommendGuideV2View mTodayRecommendGuideView;

    @BindView(R.id.testHintView)
    TodayRecommendTestHintView testHintView;
    @BindView(R.id.koalaGuideLottie)
    LottieAnimationView koalaGuideLottie;
    @BindView(R.id.lottieWordOrShipHintHand)
    LottieAnimationView lottieWordOrShipHintHand;

    @Autowired(name = "pageCode")
    String pageCode = "";

    @Autowired(name = "isFromTree")
    boolean isFromTree = false;

    @Autowired(name = "isFromHome")
    boolean isFromHome = false;

    @Autowired(name = "isFromHomeRecommend")
    boolean isFromHomeRecommend = false;

    @Autowired(name = "isFromChildPhaseMap")
    boolean isFromChildPhaseMap = false;

    @Autowired(name = "starTotal")
    int starTotal;

    @Autowired(name = "phaseNo")
    int phaseNo;
    @Autowired(name = "mode")
    int mode;

    @BindView(R.id.bgScrollView)
    HorizontalScrollView bgScrollView;

    private float bgScrollProgress;
    private int bgImageWidth;

    private final List<TodayRecommendV2Entity.StationVOListDTO> stationList = new ArrayList<>();
    private TodayRecommendV2Entity recommendEntity;


    private boolean isOnPause = false;
    private boolean originAdvanceOpenTest = false;
    private boolean advanceOpenTest = false;
    private boolean isNeedHandHint = false;
    private boolean isHandHintAnimating = false;
    private boolean isNeedShowTwistedEgg = false;
    private boolean isGuideEnded = false;
    private boolean isGuideShowing = false;
    private boolean isNeedShowSVipHintAdDialog = false;
    private boolean isReviewState = false;
    private boolean isCreated = false;
    private boolean guideLayerPending = false;
    private boolean isHasPlayRecord = false;
    private boolean isSwitchPhaseFromTree = false;
    private boolean isIntroVideoSeen = false;
    private boolean entryTest = false;

    private PageType pageType = PageType.TODAY_RECOMMEND;
    private int currentPageState;
    private int recommendPosition = 0;
    private int initialMode;
    private int hintPollCount = 0;

    private UserAttrEntity userAttr;
    private List<String> playedPhaseNos;
    private String lastPageCode;
    private AnimatorSet animatorSet;
    private ChildInfo childInfo;
    private AudioController audioController;

    private final ArrayList<ChildInfo> childInfoList = new ArrayList<>();
    private ActiveFrameDialog activeDialog;
    private String pageSource = "recommend";
    private final ActivityHandler handler = new ActivityHandler(this);

    @Autowired(name = "todayRecommendPassEntity")
    TodayRecommendV2Entity todayRecommendPassEntity;

    RelativeLayout.LayoutParams layoutParams;

    private void showSpaceShipGuideLottie() {
        saveLocalLog("----showSpaceShipGuideLottie-----isHandHintAnimationIng: " + isHandHintAnimating);
        // This guard stops a second hand animation from starting while one is running. The flag is
        // cleared only in onAnimationEnd below.
        if (isHandHintAnimating) {
            return;
        }
        isHandHintAnimating = true;
        lottieWordOrShipHintHand.setVisibility(View.VISIBLE);
        lottieWordOrShipHintHand.setAnimation("guide_hand.json");
        // A repeat count of 2 means the hand plays three times in total before the end callback
        // fires.
        lottieWordOrShipHintHand.setRepeatCount(2);
        lottieWordOrShipHintHand.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                saveLocalLog("----showSpaceShipGuideLottie-----onAnimationEnd--");
                // Page state returns to 0 only when the hand hint has finished playing.
                currentPageState = 0;
                isHandHintAnimating = false;
                lottieWordOrShipHintHand.setVisibility(View.GONE);
            }
        });
        lottieWordOrShipHintHand.playAnimation();
    }

    public static Drawable tintDrawable(@NonNull Drawable drawable, int color) {
        // The tint is applied to the wrapped drawable. Callers must use the returned drawable, not
        // the one they passed in.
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
            // The test check runs only for logged-in users.
            hasFinishedTest();
        }
    }

    private boolean isInList(List<String> list, String item) {
        // A null or empty list always counts as not containing the item.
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
        // If the background is no wider than the screen, it has nothing to scroll and the ratio
        // would be zero or negative, so leave it as is.
        if ((bgImageWidth < 0) | (bgImageWidth <= resolution.getWidth())) {
            return;
        }
        int totalWidth = allAnimationRecyclerView.computeHorizontalScrollRange();
        // The list must be wider than the screen. Otherwise the divisor below is zero or negative,
        // and there is nothing to scroll.
        if ((totalWidth < 0) | (totalWidth <= resolution.getWidth())) {
            return;
        }
        // The ratio maps the list's scrollable overflow onto the background's overflow. For
        // example, with a 1080 px screen, a 3240 px background and a 5400 px list, the ratio is
        // (3240-1080)/(5400-1080) = 2160/4320 = 0.5.
        bgScrollProgress = (float) (bgImageWidth - resolution.getWidth()) / (totalWidth - resolution.getWidth());
        bgScrollView.scrollTo(scaleByFactor(index, bgScrollProgress), 0);
    }


    /**
     * 显示切换对话框
     */
    private void showChangePhaseNoDialog2() {
        saveLocalLog("---showChangePhaseNoDialog---phaseNo: " + phaseNo + "--isOnPause: " + isOnPause);
        // No dialog is shown while paused or after destroy, because the fragment manager cannot
        // show one in those states.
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
                hideHandGuideSmallLottieStub();
                cancelSharkAnimation();
                resetFreshState();
                hideNewlyIpHintView();
                checkIsNeedShowNewlyIpHintView();
                // Mode is reset to 0 and initialMode set to 1 before initDisplayMode runs, so the
                // display is rebuilt for the newly chosen child.
                mode = 0;
                initialMode = 1;
                initDisplayMode();
                resetPhaseState();
                // ChildSwitchEvent is posted only after the play record sync finishes. On error,
                // no event is sent.
                AudioReporter.getInstance().syncPlayRecord(new AudioReporter.PlayRecordCallback() {
                    @Override
                    public void onFinish() {
                        EventBus.getDefault().post(new ChildSwitchEvent());
                    }

                    @Override
                    public void onError() {

                    }
                });
                // This clears the stored forbid-look state of the previous child before its data
                // is reset.
                ForbidLookPrefs.getInstance(ZalneNiaApplication.j()).clear();
                audioController.reset();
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
            // Request code 2 is passed to the coin count request. The dialog appears after the
            // count returns.
            requestCoinsCount(2);
        }
    }

    private boolean isCurrentPhaseHasPlayRecord() {
        saveLocalLog("---isCurrentPhaseHasPlayRecord---phaseNo: " + phaseNo);
        playedPhaseNos = getSavedIpList();
        // Phase numbers are saved as strings, so the int is converted before the lookup.
        return isInList(playedPhaseNos, String.valueOf(phaseNo));
    }

    private void scrollBgByRecycler(int index) {
        if (recyclerView == null) {
            return;
        }
        if (stationList.isEmpty()) {
            return;
        }
        // Both widths must exceed the screen width. This keeps the ratio's divisor positive and
        // its numerator above zero.
        if ((bgImageWidth < 0) | (bgImageWidth <= resolution.getWidth())) {
            return;
        }
        int totalWidth = recyclerView.computeHorizontalScrollRange();
        if ((totalWidth < 0) | (totalWidth <= resolution.getWidth())) {
            return;
        }
        // This uses the same overflow ratio as the animation list, but measures the main recommend
        // list.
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
                // The guide is marked as shown before any follow-up runs, so it is not shown again
                // on the next entry.
                markCoreGuideShown();
                setPublicBackgroundNormal();
                isGuideShowing = false;
                guideLayerPending = false;
                isGuideEnded = true;
                // The newly IP dialog appears only if both checks pass. Otherwise, background
                // music starts and message 4 is sent after 50 ms, with arg2 set to -1.
                if (isNewlyPhase2() && isGuideCompleted()) {
                    showNewlyIpDialog(currentStep);
                } else {
                    playBackgroundMusic(recommendPosition);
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
        // Each flag is checked on its own. Any one of them (logged out, review state or entry
        // test) blocks the shake.
        if (!isLogin() | isReviewState | entryTest) {
            return;
        }
        saveLocalLog("----checkIsNeedStartTestShakeAction----");
        // Message 26 fires after 6 seconds, unless the handler removes it first.
        handler.sendEmptyMessageDelayed(26, 6000L);
    }

    /**
     * 检查引导是否已完成
     */
    private boolean isGuideCompleted() {
        return BrateRioPrefs.getInstance(ZalneNiaApplication.j()).isFirstShowNewlyIp();
    }

    /**
     * 滚动背景到顶部
     */
    private void scrollBgTop2() {
        if (bgScrollView == null) {
            return;
        }
        saveLocalLog("---scrollBgTop()---");
        // FOCUS_LEFT scrolls the horizontal view to its left edge, which is its start.
        bgScrollView.fullScroll(View.FOCUS_LEFT);
    }

    private void updateAnimationListVisibility(boolean visible, boolean animate) {
        if (allAnimationRecyclerView == null) {
            return;
        }
        // The list returns to its first item only when it has data.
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
            // The flag is cleared before navigating, so a later check does not route home a second
            // time.
            isFromChildPhaseMap = false;
            toHome4();
        }
    }

    private boolean isSpaceShipGuideDone() {
        return BrateRioPrefs.getInstance(ZalneNiaApplication.j()).isFirstGetWord();
    }

    private void scrollToCurrentStep(int position) {
        if (recyclerView != null) {
            saveLocalLog("----scrollToCurrentStep--currentStep: " + position);
            // This animates to the position instead of jumping there.
            recyclerView.smoothScrollToPosition(position);
        }
    }

    /**
     * 显示扭蛋弹窗
     */
    private void showCoinResult(int requestCode) {
        saveLocalLog("---showTwistedEggDialog---themeType: " + requestCode + "--isOnPause: " + isOnPause);
        // While paused, the pending egg dialog is dropped, not deferred, because the flag is
        // cleared.
        if (isOnPause) {
            isNeedShowTwistedEgg = false;
            return;
        }
        int goldCoin = calcTotalCurCoin();
        saveLocalLog("---showTwistedEggDialog---hasGoldCoins: " + goldCoin);
        TwistedEggDialog.newInstance(this, requestCode, goldCoin, new TwistedEggDialog.DialogCallback() {
            @Override
            public void onConfirm() {
                setPublicBackgroundNormal();
            }

            @Override
            public void onDismiss() {
                // A dismiss can arrive after destroy, so no UI work is done in that case.
                if (isDestroyed()) return;
                setPublicBackgroundNormal();

                // Only request code 3 leads on to the twisted egg page once the dialog closes.
                if (requestCode == 3) {
                    openTwistedEggPage();
                }
            }

        }).show(getSupportFragmentManager(), "TwistedEggDialog");
        // The background is dimmed after the dialog is shown. It is restored by either callback.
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
                // Loading is hidden on both success and error, so the spinner from the start of
                // the check never stays on screen.
                hideLoading();
                // Only an old user without a map goes to the new plan loading. Every other result,
                // including a null entity and an error, goes to toLevelOrPhaseMap.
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
        // The intro hint is shown only when advance-open-test became true after starting out
        // false.
        return !originAdvanceOpenTest && advanceOpenTest;
    }

    private void sendHasSeeIntroduceVideo() {
        saveLocalLog("---sendHasSeeIntroduceVideo------");
        isIntroVideoSeen = true;
        AudioReporter.getInstance().report("playComplete", "");
        // The test hint is hidden once the intro video is reported as complete.
        testHintView.setVisibility(View.GONE);
    }

    private void startHintPollAction(int messageWhat, int currentStep) {
        saveLocalLog("--startHintPollAction--type: " + messageWhat + "---index: " + currentStep + "---mode: " + pageType + "---isSVip: " + isSvip);
        if (!isNeedHandHint) {
            return;
        }
        // The counter is reset to 0 as soon as it reaches 1, so SVip users hear the hint audio on
        // every call.
        hintPollCount++;
        if (hintPollCount == 1) {
            hintPollCount = 0;
            if (isSvip) {
                playHintAudioByType(messageWhat);
            }
        }
        // Only types 1 and 3 show a hand guide; any other type shows nothing.
        switch (messageWhat) {
            case 1:
                showHandGuideOnVideo(currentStep);
                break;
            case 3:
                showHandGuideSmallLottie();
                break;
        }
    }

    private void checkIsShowAdvanceGuideAnimation() {
        saveLocalLog("---checkIsShowAdvanceGuideAnimation--isOnPause: " + isOnPause);
        narrowHandGuideSize();
        showHandGuideSmallLottie();
    }

    /**
     * 是否存在未完成的任务
     */
    private boolean isInteractPending(TodayRecommendV2Entity.StationVOListDTO.InteractVODTO interactVODTO) {
        // A task is pending only if it exists, is not finished and was not jumped over.
        return interactVODTO != null && !interactVODTO.isFinished() && !interactVODTO.isJump();
    }


    /**
     * 发送延迟消息
     */
    private void sendDelayedMessage(int msgArg, int msgArg2, int msgWht, long delay) {
        // arg1 carries the step index, and arg2 carries an extra value that is -1 when unused.
        saveLocalLog("---sendNotifyItemAnimMessage--index: " + msgArg + "--msgWht: " + msgWht);
        // Message.obtain takes from the shared message pool, so it does not allocate every time.
        Message msg = Message.obtain();
        msg.what = msgWht;
        msg.arg1 = msgArg;
        msg.arg2 = msgArg2;
        handler.sendMessageDelayed(msg, delay);
    }

    private void playKoalaGuideAnimation() {
        if (koalaGuideLottie != null) {
            koalaGuideLottie.setAnimation("guide_eddie.json");
            // The koala animation loops until something stops it.
            koalaGuideLottie.setRepeatCount(LottieDrawable.INFINITE);
            koalaGuideLottie.playAnimation();
        }
    }


    @Override
    public void onUserAttrFetched(UserAttrEntity userAttr) {
        saveLocalLog("---isGrowthNewUserToLevelMap---");
        hideLoading();
        EventBus.getDefault().post(new ChildSwitchEvent());
        // The level map opens and this activity finishes, whatever the fetched attributes are.
        ParentRouter.openChildLevelMapFrom(pageSource);
        finish();
    }

    @Override
    public void onUserAttrUpdated(UserAttrEntity attr) {
        saveLocalLog("---changeToNewPlanMap---");
        hideLoading();
        EventBus.getDefault().post(new ChildSwitchEvent());
        // If attr is null, no map opens, but the activity still finishes.
        if (attr != null) {
            // The per-child flag chooses between the level map and the phase map at the user's
            // stage and phase.
            if (PlanMapConfig.getInstance(ZalneNiaApplication.j()).getFlag(UserSessionUtil.getCurrentChildId())) {
                ParentRouter.openChildLevelMapFrom(pageSource);
            } else {
                ParentRouter.openChildPhaseMapStage(pageSource, attr.getStage(), attr.getPhaseNo());
            }
        }
        finish();
    }

    public void checkShowSVipAdDialog() {
        saveLocalLog("---checkShowSVipAdDialog---isNeedShowSVipHintAdDialog: " + isNeedShowSVipHintAdDialog);
        // The flag is cleared before the dialog is built, so it is shown at most once per request.
        if (isNeedShowSVipHintAdDialog) {
            isNeedShowSVipHintAdDialog = false;
            activeDialog = ActiveFrameDialog.getInstance(this, lastPageCode, new ActiveFrameDialog.OnDialogListener() {
                @Override
                public void onConfirm() {
                    // The active dialog is closed before the unlock dialog of type 2 opens.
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

}
