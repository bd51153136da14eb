package com.zalnenia.client.phone.braterio.todayrecommend;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import advert.AdvertConfigView;
import app.setting.view.QueryAllDataCallback;
import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.adapter.TodayLeftIpHintAdapter;
import com.zalnenia.client.phone.adapter.TodayRecommendContentV2Adapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.refine_baby_info.new_baby.loading.NewBabyPlanLoading;
import com.zalnenia.client.phone.utils.ChildParamHelper;
import com.zalnenia.client.phone.utils.CountDownHelper;
import com.zalnenia.client.phone.utils.ListenPlayManager;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.StatisticsUtil;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.client.phone.utils.prefs.AccountPrefs;
import com.zalnenia.client.phone.utils.prefs.BrateRioPrefs;
import com.zalnenia.client.phone.utils.prefs.PhasePlayRecordPrefs;
import com.zalnenia.client.phone.widget.dialog.TodayRecommendIpCustomDialog;
import com.zalnenia.client.phone.widget.braterio.BrateRioModeSwitchView;
import com.zalnenia.client.phone.widget.braterio.TodayRecommendNewPlanModeHintView;
import com.zalnenia.library.bean.braterio.IpSwitchEntity;
import com.zalnenia.library.bean.braterio.TodayRecommendListenEntity;
import com.zalnenia.library.bean.braterio.TodayRecommendV2Entity;
import com.zalnenia.library.bean.parent.AppListenVO;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import java.util.List;

import listener.OnItemClickListener;
import app.listener.braterio.BrateRioPresenter;
import app.braterio.view.BrateRioCallback;

@Route(path = "/activity/braterio/today_recommend")
public class TodayRecommendV2Activity extends BaseActivity implements BrateRioCallback, AdvertConfigView,
        QueryAllDataCallback {
    private LinearLayoutManager allAnimationLayoutManager;
    private BrateRioPresenter presenter;
    private TodayRecommendContentV2Adapter recommendAdapter;
    private TodayLeftIpHintAdapter leftIpHintAdapter;
    @BindView(com.zalnenia.client.phone.R.id.allAnimation_today_recommend)
    RecyclerView allAnimationRecyclerView;
    @BindView(com.zalnenia.client.phone.R.id.allVideoIpList)
    RecyclerView allVideoIpList;
    @Autowired(name = "starTotal")
    int starTotal;
    @Autowired(name = "phaseNo")
    int phaseNo;
    @Autowired(name = "mode")
    int mode;
    /**
     * Set to 1 when a video item is clicked.
     */
    private int lastClickType;
    private float animProgress;
    @Autowired(name = "passIndex")
    int passIndex;
    @Autowired(name = "todayRecommendPassEntity")
    TodayRecommendV2Entity todayRecommendPassEntity;
    private int handHintCount;
    private AnimatorSet animatorSet;
    /** 路由参数：入口来源 */
    @Autowired(name = "fromPage")
    String fromPage;
    @BindView(com.zalnenia.client.phone.R.id.koalaGuideLottie)
    LottieAnimationView koalaGuideLottie;
    @BindView(com.zalnenia.client.phone.R.id.lottieWordOrShipHintHand)
    LottieAnimationView lottieWordOrShipHintHand;
    @BindView(com.zalnenia.client.phone.R.id.newBabyPlanLoading)
    NewBabyPlanLoading mNewBabyPlanLoading;
    @BindView(com.zalnenia.client.phone.R.id.newPlanModeHintView)
    TodayRecommendNewPlanModeHintView mNewPlanModeHintView;
    @BindView(com.zalnenia.client.phone.R.id.modeSwitchMode)
    BrateRioModeSwitchView modeSwitchMode;
    RelativeLayout.LayoutParams layoutParams;
    private List<String> phasePlayRecords;
    @BindView(com.zalnenia.client.phone.R.id.rv_today_recommend)
    RecyclerView recyclerView;
    private MediaPlayer mediaPlayer;
    private CountDownHelper countDownHelper;
    private int lastPosition;
    @Autowired(name = "pageCode")
    String pageCode = "";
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
    private boolean isOnPause = false;
    private int currentIpIndex = 0;
    private boolean originAdvanceOpenTest = false;
    private boolean currentAdvanceOpenTest = false;
    private boolean advanceFinish = false;
    /**
     * True while a lock shake animation runs; it blocks further lock taps.
     */
    private boolean isLockAnimating = false;
    private boolean isRecommendLoaded = false;
    private boolean isHandHintAnimating = false;
    /**
     * -1 means no list position has been reported since the last refresh.
     */
    private int currentListIndex = -1;
    /**
     * While true, recommend item clicks are ignored.
     */
    private boolean isNeedShowTwistedEgg = false;
    private boolean isFirstKolaAudio = false;
    private boolean isTodayGuideLayerHasShow = false;
    private int currentVideoIpId = 0;
    private boolean isReviewState = false;
    /**
     * One-shot flag that suppresses the next koala guide and is then cleared.
     */
    private boolean isAdvanceFinished = false;
    private boolean hasShownNewPlan = false;
    /** 当前页面类型 */
    private PageType pageType = PageType.TODAY_RECOMMEND;
    private boolean isChildChanged = false;
    /** 页面来源标识：recommend / all */
    private String pageSource = "recommend";
    private boolean isListenUnitGuideShowing = false;
    /**
     * Owns all delayed hint messages; refreshRecommendDataByDelay clears it completely.
     */
    private final RecommendHandler handler = new RecommendHandler(this);

    /** 页面模式：TODAY_RECOMMEND 今日推荐 / ALL_ANIMATION 全部动画 */
    enum PageType {
        TODAY_RECOMMEND,
        ALL_ANIMATION
    }

    /** 初始化今日推荐列表适配器及各条目点击回调 */
    private void initRecommendAdapter() {
        // The chained assignment makes the local variable and the field the same adapter instance.
        TodayRecommendContentV2Adapter adapter = recommendAdapter = new TodayRecommendContentV2Adapter(this);
        recyclerView.setAdapter(adapter);
        recommendAdapter.setOnItemActionListener(new TodayRecommendContentV2Adapter.OnItemActionListener() {
            @Override
            public void onLocked(int i3, View view) {
                // Adapter callbacks can arrive while the activity is finishing. Skipping them
                // avoids sounds and animations on a closing screen.
                if (!TodayRecommendV2Activity.this.isFinishing() && !TodayRecommendV2Activity.this.isDestroyed()) {
                    TodayRecommendV2Activity.this.saveLocalLog("---onLocked--onListenUnitLocked: "
                            + TodayRecommendV2Activity.this.isLockAnimating + "--isNeedShowTwistedEgg: "
                            + TodayRecommendV2Activity.this.isNeedShowTwistedEgg);
                    TodayRecommendV2Activity.this.cancelAllHints();
                    // The shake is not restarted while one is running. Repeated taps return here
                    // after the hints are cancelled, and the flag is cleared only in
                    // onAnimationEnd.
                    if (TodayRecommendV2Activity.this.isLockAnimating) {
                        return;
                    }
                    // The flag is set before the shake starts so a second tap during the animation
                    // is ignored. If the end callback never runs, later lock taps stay ignored.
                    TodayRecommendV2Activity.this.isLockAnimating = true;
                    TodayRecommendV2Activity.this.playSound("growing_tree_video_lock_hint_audio.mp3");
                    ViewAnimHelper.shakeView(TodayRecommendV2Activity.this, view,
                            new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animator) {
                            super.onAnimationEnd(animator);
                            TodayRecommendV2Activity.this.isLockAnimating = false;
                        }
                    });
                }
            }

            @Override
            public void onItemVideoClick(TodayRecommendV2Entity.StationVOListDTO.DramaVODTO vodto, int i3) {
                if (!TodayRecommendV2Activity.this.isFinishing() && !TodayRecommendV2Activity.this.isDestroyed()) {
                    TodayRecommendV2Activity.this.saveLocalLog("---onItemVideoClick--isNeedShowTwistedEgg: "
                            + TodayRecommendV2Activity.this.isNeedShowTwistedEgg + "--position: " + i3);
                    // While isNeedShowTwistedEgg is true, video, game, word, listen-unit and
                    // listen-unit-lock taps are all ignored. checkAdvanceState clears it in the
                    // locked case.
                    if (TodayRecommendV2Activity.this.isNeedShowTwistedEgg) {
                        return;
                    }
                    TodayRecommendV2Activity.this.cancelAllHints();
                    TodayRecommendV2Activity.this.stopGuideAudio();
                    // The click is tracked before playback starts. Every value is sent as a
                    // string, and the position is the adapter index.
                    TodayRecommendV2Activity.this.trackEvent("episode", String.valueOf(vodto.getType()),
                            String.valueOf(vodto.getVideoId()), TextUtil.renderString(vodto.getName()),
                            String.valueOf(i3));
                    TodayRecommendV2Activity.this.playDramaVideo(vodto, i3);
                    // Only the video click sets lastClickType; the other item actions leave it
                    // unchanged.
                    TodayRecommendV2Activity.this.lastClickType = 1;
                }
            }

            @Override
            public void onItemGameClick(TodayRecommendV2Entity.StationVOListDTO.InteractVODTO vodto, int i3) {
                TodayRecommendV2Activity.this.saveLocalLog("---onItemGameClick--isNeedShowTwistedEgg: "
                        + TodayRecommendV2Activity.this.isNeedShowTwistedEgg + "--position: " + i3);
                if (TodayRecommendV2Activity.this.isNeedShowTwistedEgg) {
                    return;
                }
                TodayRecommendV2Activity.this.cancelAllHints();
                TodayRecommendV2Activity.this.trackEvent("game", "", String.valueOf(vodto.getId()),
                        TextUtil.renderString(vodto.getTitle()), String.valueOf(i3));
                TodayRecommendV2Activity.this.openInteractGame(vodto, i3);
            }

            @Override
            public void goCheckWord() {
                TodayRecommendV2Activity.this.saveLocalLog("---goCheckWord--isNeedShowTwistedEgg: "
                        + TodayRecommendV2Activity.this.isNeedShowTwistedEgg);
                if (TodayRecommendV2Activity.this.isNeedShowTwistedEgg) {
                    return;
                }
                TodayRecommendV2Activity.this.cancelAllHints();
                TodayRecommendV2Activity.this.trackEvent("today_card", "", "", "", "");
                TodayRecommendV2Activity.this.toCheckWordPage();
            }

            @Override
            public void goListenUnitPlayer(TodayRecommendV2Entity.StationVOListDTO.DramaVODTO dramaVODTO) {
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
                        // Only a value of 1 counts as SVIP. isSvip is static on BaseActivity, so
                        // this result is what other screens read too.
                        BaseActivity.isSvip = integer.intValue() == 1;
                        TodayRecommendV2Activity.this.saveLocalLog("----->getUserSvip: " + BaseActivity.isSvip);
                        if (!BaseActivity.isSvip) {
                            TodayRecommendV2Activity activity = TodayRecommendV2Activity.this;
                            activity.showGrowthExpired(activity.pageSource, false, null);
                        } else {
                            // A null item is checked only after the SVIP check, so a non-SVIP user
                            // still gets the expired prompt even when the item is null.
                            if (dramaVODTO == null) {
                                return;
                            }
                            StatisticsUtil.onEvent(ZalneNiaApplication.getInstance(), "U90_recommend_audio");
                            TodayRecommendV2Activity.this.saveLocalLog("---goListenUnitPlayer--dramaVODTO=="
                                    + GsonUtils.toJson(dramaVODTO));
                            // Connectivity is checked only after the SVIP request has returned.
                            // When offline, a toast is shown and no listen data is requested.
                            if (!NetworkUtil.isConnected(TodayRecommendV2Activity.this.application)) {
                                TodayRecommendV2Activity activity = TodayRecommendV2Activity.this;
                                ToastUtil.showShortToast(activity.application,
                                        activity.getString(com.zalnenia.client.phone.R.string.net_error_toast_tip_text));
                                return;
                            }
                            TodayRecommendV2Activity.this.trackEvent("listen", "", "", "", "");
                            RetrofitManager instance = RetrofitManager.getInstance();
                            TodayRecommendV2Activity activity = TodayRecommendV2Activity.this;
                            // Review state requests type 2; otherwise type 1 is requested.
                            instance.getRecommendListenData(activity.phaseNo, activity.isReviewState ? 2 : 1,
                                    String.valueOf(1), TodayRecommendV2Activity.this.getToken(),
                                    ChildParamHelper.getInstance().encode(
                                            AccountPrefs.getInstance(TodayRecommendV2Activity.this.application)
                                                    .getAccountId()),
                                    new ZalneniaObserver<TodayRecommendListenEntity>() {
                                @Override
                                public void onNext(@NonNull TodayRecommendListenEntity entity) {
                                    super.onNext(entity);
                                    // An empty listen list neither navigates nor shows a message.
                                    if (entity != null && !entity.getListenList().isEmpty()) {
                                        List<AppListenVO> list = ListenPlayManager.getInstance()
                                                .convertListenList(entity.getListenList());
                                        // The phase is set on the shared ListenPlayManager before
                                        // navigation so the player page can read it.
                                        ListenPlayManager.getInstance().setPhaseNo(TodayRecommendV2Activity.this.phaseNo);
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
            public void onUserInfoClick() {
                TodayRecommendV2Activity.this.showBindDialog(1, null, "");
            }

            @Override
            public void onListenUnitLocked(View view) {
                if (!TodayRecommendV2Activity.this.isFinishing() && !TodayRecommendV2Activity.this.isDestroyed()) {
                    TodayRecommendV2Activity.this.saveLocalLog("---onListenUnitLocked: "
                            + TodayRecommendV2Activity.this.isLockAnimating + "--isNeedShowTwistedEgg: "
                            + TodayRecommendV2Activity.this.isNeedShowTwistedEgg);
                    // Unlike onLocked, this handler checks isNeedShowTwistedEgg before cancelling
                    // hints, so it does nothing at all while the egg is pending.
                    if (TodayRecommendV2Activity.this.isNeedShowTwistedEgg) {
                        return;
                    }
                    TodayRecommendV2Activity.this.cancelAllHints();
                    if (TodayRecommendV2Activity.this.isLockAnimating) {
                        return;
                    }
                    TodayRecommendV2Activity.this.isLockAnimating = true;
                    TodayRecommendV2Activity.this.playSound("growing_tree_listen_unit_lock_hint_audio.mp3");
                    ViewAnimHelper.shakeView(TodayRecommendV2Activity.this, view,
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

    private void refreshRecommendDataByDelay() {
        saveLocalLog("---refreshRecommendDataByDelay----");
        // Hint count, list index, loaded flag and animation progress go back to their initial
        // values so the reload starts as a first load. An index of -1 means no list position is
        // known yet.
        handHintCount = 0;
        currentListIndex = -1;
        isRecommendLoaded = false;
        animProgress = 0.0F;
        // A null token removes every pending callback and message. Delayed hint messages from the
        // previous load therefore cannot fire against the data being fetched now.
        handler.removeCallbacksAndMessages(null);
        cancelPendingTasks();
        // This passes 2 as the fifth argument, where requestBrateRioData passes 1. The phase is
        // always the current phaseNo here.
        presenter.getRecommendData(phaseNo, String.valueOf(1), getToken(), getCurrentChildId(), 2, lifecycleOwner);
    }

    private void showKoalaGuideAndHintAudio(int index) {
        saveLocalLog("---showKoalaGuideAndHintAudio---isAdvanceFinished: " + this.isAdvanceFinished);
        saveLocalLog("---showKoalaGuideAndHintAudio---isSvip: " + BaseActivity.isSvip);
        saveLocalLog("---showKoalaGuideAndHintAudio---currentListIndex: " + currentListIndex);
        saveLocalLog("---showKoalaGuideAndHintAudio---isFirstKolaAudio: " + isFirstKolaAudio);
        saveLocalLog("---showKoalaGuideAndHintAudio---isTodayGuideLayerHasShow: " + isTodayGuideLayerHasShow);
        if (isOnPause) {
            return;
        }
        // isAdvanceFinished is one-shot: it suppresses exactly one guide and is cleared here. It
        // sits after the isOnPause check, so a call made while paused does not use up the flag.
        if (this.isAdvanceFinished) {
            this.isAdvanceFinished = false;
            return;
        }
        if (!BaseActivity.isSvip) {
            return;
        }
        // The guide plays only on the today-recommend page and only when currentListIndex is 1.
        // After a refresh, currentListIndex is -1, so nothing plays until it is set again.
        if (currentListIndex != 1 || pageType == PageType.ALL_ANIMATION) {
            return;
        }
        // Once isFirstKolaAudio is false, the short clip plays with no Lottie animation. The
        // Lottie branch clears the flag, so it runs at most once until something sets the flag
        // again.
        if (!isFirstKolaAudio) {
            playKoalaAudio(index, "growing_tree_guide_audio_44.mp3");
            return;
        }
        ViewAnimHelper.playKoalaGuide(this, koalaGuideLottie, new ViewAnimHelper.AnimationEndCallback() {
            @Override
            public void onAnimationEnd() {
                TodayRecommendV2Activity activity = TodayRecommendV2Activity.this;
                // isTodayGuideLayerHasShow picks the clip, then is cleared in this callback, so
                // the choice between the two clips applies to one playback only.
                activity.playKoalaAudio(index, activity.isTodayGuideLayerHasShow
                        ? "growing_tree_guide_audio_59.mp3" : "growing_tree_guide_audio_8.mp3");
                TodayRecommendV2Activity.this.onKoalaGuideShown();
                TodayRecommendV2Activity.this.isFirstKolaAudio = false;
                TodayRecommendV2Activity.this.isTodayGuideLayerHasShow = false;
            }
        });
    }

    private void cancelKoalaHintLottie() {
        saveLocalLog("---cancelKoalaHintLottie-- ");
        LottieAnimationView koalaGuideLottie = this.koalaGuideLottie;
        // Cancelling happens only for a bound view that is currently animating.
        if (koalaGuideLottie != null && koalaGuideLottie.isAnimating()) {
            this.koalaGuideLottie.cancelAnimation();
        }
    }

    private void requestBrateRioData(boolean withPhase) {
        saveLocalLog("---getBrateRioUserAttrInfo----");
        animProgress = 0.0F;
        // withPhase true sends the current phaseNo; false sends 0.
        presenter.getRecommendData(withPhase ? phaseNo : 0, String.valueOf(1), getToken(), getCurrentChildId(), 1,
                lifecycleOwner);
    }

    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            // The player is stopped before release. Setting the field to null makes repeated calls
            // do nothing.
            stopMediaPlayer();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void showListenUnitGuide() {
        saveLocalLog("----showListenUnitGuide--start--");
        // Other guide audio is stopped first so two clips do not overlap.
        stopGuideAudio();
        MediaPlayerUtil.getInstance()
                .playAssetWithListener(ZalneNiaApplication.getInstance(), false, "growing_tree_guide_audio_listen_unit.mp3",
                new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer player) {
                TodayRecommendV2Activity.this.saveLocalLog("----showListenUnitGuide----end---");
                // The guide flag is cleared only when playback completes. If the clip never
                // finishes, the guide will be offered again.
                BrateRioPrefs.getInstance(ZalneNiaApplication.getInstance()).setShowListenUnitGuide(false);
                // After the guide, an unlocked advance shows its action immediately. Otherwise the
                // state is set to 0 and a follow-up is queued through sendDelayedMessage.
                if (TodayRecommendV2Activity.this.isAdvanceUnlocked()) {
                    TodayRecommendV2Activity.this.saveLocalLog("----showListenUnitGuide---11----");
                    TodayRecommendV2Activity.this.showAdvanceAction();
                } else {
                    TodayRecommendV2Activity.this.saveLocalLog("----showListenUnitGuide---22----");
                    TodayRecommendV2Activity.this.updateAdvanceState(0);
                    TodayRecommendV2Activity.this.sendDelayedMessage(0, -1, 20, 1000L);
                }
            }
        });
    }

    private void cancelWordOrSpaceShipHintLottie() {
        LottieAnimationView lottieWordOrShipHintHand = this.lottieWordOrShipHintHand;
        // All cleanup runs only while the hand hint is animating. An idle hint view keeps its
        // visibility, count and listeners.
        if (lottieWordOrShipHintHand != null && lottieWordOrShipHintHand.isAnimating()) {
            saveLocalLog("---cancelWordOrSpaceShipHintLottie-- ");
            this.lottieWordOrShipHintHand.cancelAnimation();
            this.lottieWordOrShipHintHand.removeAllAnimatorListeners();
            // The count and flag are reset so the next hand hint starts from zero.
            handHintCount = 0;
            isHandHintAnimating = false;
            this.lottieWordOrShipHintHand.setVisibility(View.GONE);
            // The hint sound plays on MediaPlayerUtil2, so it is stopped separately from the guide
            // audio on MediaPlayerUtil.
            MediaPlayerUtil2.getInstance().stop();
        }
    }

    private void getBrateRioUserAttrInfo(boolean withPhase) {
        saveLocalLog("---getBrateRioUserAttrInfo----");
        animProgress = 0.0F;
        presenter.getUserAttrInfo(0, String.valueOf(1), getToken(), getCurrentChildId(), 1, lifecycleOwner);
    }

    private void cancelCountDown() {
        CountDownHelper helper = countDownHelper;
        if (helper != null) {
            helper.cancel();
        }
    }

    private void showNewPlanLoading(int level, int phase) {
        saveLocalLog("---showNewPlanLoading---level: " + level + "--phaseNo: " + phase);
        mNewBabyPlanLoading.setVisibility(View.VISIBLE);
        // Level and phase are set before the animation starts. The end listener forwards the end
        // result to onNewPlanLoadingEnd.
        mNewBabyPlanLoading.setLevelAndPhase(level, phase);
        mNewBabyPlanLoading.startAnimation();
        TodayRecommendV2Activity activity = this;
        mNewBabyPlanLoading.setOnAnimationEndListener(isEnd -> activity.onNewPlanLoadingEnd(isEnd));
    }

    private void checkActiveAction() {
        saveLocalLog("---checkActiveAction---isFromHome: " + isFromHome);
    }

    /** 初始化左侧 IP 列表：点击后定位到全部动画列表中对应 IP 的位置 */
    private void initLeftIpHintAdapter() {
        TodayLeftIpHintAdapter adapter = leftIpHintAdapter = new TodayLeftIpHintAdapter(this);
        allVideoIpList.setAdapter(adapter);
        leftIpHintAdapter.setOnItemClickListener(new OnItemClickListener<IpSwitchEntity>() {
            @Override
            public void onItemClickListener(IpSwitchEntity entity, int i3) {
                TodayRecommendV2Activity.this.saveLocalLog("----mLeftIpHintAdapter---position: " + i3);
                TodayRecommendV2Activity.this.currentVideoIpId = entity.getIpId();
                TodayRecommendV2Activity.this.saveLocalLog("----mLeftIpHintAdapter---mCurrentVideoIpId: "
                        + TodayRecommendV2Activity.this.currentVideoIpId);
                // i3 is the position in the left IP list, while entity.getIndex() is the position
                // in the all-animation list.
                TodayRecommendV2Activity.this.allVideoIpList.scrollToPosition(i3);
                TodayRecommendV2Activity.this.leftIpHintAdapter.setSelectPosition(i3);
                TodayRecommendV2Activity.this.saveLocalLog("----mLeftIpHintAdapter---getIndex: " + entity.getIndex());
                TodayRecommendV2Activity.this.allAnimationRecyclerView.scrollToPosition(entity.getIndex());
                // scrollToPosition only brings the item into view. With an offset of 0, the item
                // is aligned to the top when a layout manager is kept.
                if (TodayRecommendV2Activity.this.allAnimationLayoutManager != null) {
                    TodayRecommendV2Activity.this.allAnimationLayoutManager
                            .scrollToPositionWithOffset(entity.getIndex(), 0);
                }
            }
        });
    }

    private void removeCurrentPhasePlayRecord() {
        saveLocalLog("----removeCurrentPhasePlayRecord--phaseNo: " + phaseNo);
        phasePlayRecords = getPhasePlayRecords();
        // Prefs are written only when the phase was recorded. The list is saved under the current
        // child id.
        if (containsPhase(phasePlayRecords, String.valueOf(phaseNo))) {
            saveLocalLog("----savePhasePlayRecord-----remove---");
            // A String argument selects List.remove(Object), so the first matching phase entry is
            // removed by value, not by index.
            phasePlayRecords.remove(String.valueOf(phaseNo));
            PhasePlayRecordPrefs.getInstance(ZalneNiaApplication.getInstance())
                    .savePlayRecords(getCurrentChildId(), phasePlayRecords);
        }
    }

    private void showNewPlanModeHint() {
        // Nothing happens when the hint view is not bound.
        if (mNewPlanModeHintView == null) {
            return;
        }
        saveLocalLog("---showNewPlanModeHint--");
        mNewPlanModeHintView.show();
    }

    private void checkAdvanceState() {
        // Loading is hidden before either branch, so it never stays on screen after this check.
        hideLoading();
        saveLocalLog("---checkAdvanceState---currentListIndex: " + currentListIndex);
        saveLocalLog("---checkAdvanceState---originAdvanceOpenTest: " + originAdvanceOpenTest);
        saveLocalLog("---checkAdvanceState---currentAdvanceOpenTest: " + currentAdvanceOpenTest);
        saveLocalLog("---checkAdvanceState---mAdvanceFinish: " + advanceFinish);
        if (isAdvanceUnlocked()) {
            saveLocalLog("----checkAdvanceState--11---");
            showAdvanceAction();
        } else {
            saveLocalLog("----checkAdvanceState--22---");
            // In the locked case the twisted-egg flag is cleared, which re-enables item clicks.
            isNeedShowTwistedEgg = false;
            updateAdvanceState(1);
        }
    }

    /**
     * 初始化显示模式：根据路由参数 {@link #mode} 决定是今日推荐还是全部动画模式，
     * 同时同步更新页面来源 {@link #pageSource} 用于埋点与路由
     */
    private void initDisplayMode() {
        // Any mode other than 1, including an absent route value of 0, means today recommend.
        pageType = mode == 1 ? PageType.ALL_ANIMATION : PageType.TODAY_RECOMMEND;
        pageSource = mode == 1 ? "all" : "recommend";
    }

    private void resetDataByChangeChildId() {
        saveLocalLog("---resetDataByChangeChildId---onChangeChildRen---");
        // The order is: reset state, clear the old list, then request data for the new child, and
        // reset views afterwards. The switch view receives the phase last.
        resetPageState();
        clearRecommendList();
        getBrateRioUserAttrInfo(true);
        resetPageViews();
        requestIpList(1);
        modeSwitchMode.setPhase(phaseNo);
    }

    private void showNewlyIpDialog(int index) {
        saveLocalLog("---showNewlyIpDialog----");
        TodayRecommendIpCustomDialog instance = TodayRecommendIpCustomDialog.getInstance();
        instance.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface di) {
                TodayRecommendV2Activity.this.saveLocalLog("---showNewlyIpDialog----onDismiss---");
                // On dismiss, the IP list is refreshed before currentIpIndex is reapplied, and a
                // follow-up message for index is queued 50 ms later.
                TodayRecommendV2Activity.this.refreshIpHintList();
                TodayRecommendV2Activity activity = TodayRecommendV2Activity.this;
                activity.updateIpIndex(activity.currentIpIndex);
                TodayRecommendV2Activity.this.sendDelayedMessage(index, -1, 4, 50L);
            }
        });
        instance.show(getSupportFragmentManager(), "TodayRecommendIpCustomDialog");
    }
}
