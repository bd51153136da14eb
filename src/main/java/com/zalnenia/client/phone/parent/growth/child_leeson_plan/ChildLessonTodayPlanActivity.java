/*
 * A full-screen child view of today's lesson plan: a horizontal list of stations over a wide
 * background image that scrolls in proportion to the list. onCreate may immediately forward to the
 * play page when a recommendation arrives in the extras. Once the music service connects, loadData
 * asks the presenter for data, and the presenter answers through the View2 callbacks
 * (showRecommendations, showUserAttr, showChildInfos and so on), which fill the adapter and start
 * guide logic. A looping hand guide is driven by shared fields (handHintAnimating, needHandHint,
 * currentIndex, itemType) and by one timer, so at most one delayed retry or refresh is ever
 * pending. Flags set by EventBus events and by returning from the forwarded page decide, in
 * onResume, whether to reload. Most buttons first check the network, then fetch SVIP status before
 * navigating.
 */
package com.zalnenia.client.phone.parent.growth.child_leeson_plan;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieDrawable;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.BaseChildMusicActivity;
import com.zalnenia.client.phone.common.BaseDataBindingActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenChildEntity;
import com.zalnenia.client.phone.braterio.todayrecommend.TodayRecommendUtil;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.growth.bgmusic.GrowthBgMusicPresenterImpl;
import com.zalnenia.client.phone.parent.growth.child_leeson_plan.adapter.LessonPlanAdapter;
import com.zalnenia.client.phone.parent.growth.child_leeson_plan.presenter.LessonPlanPresenterImpl;
import com.zalnenia.client.phone.parent.home.groth_plan.PlanMapConfig;
import com.zalnenia.client.phone.parent.widget.dialog.IpDeListHintDialog;
import com.zalnenia.client.phone.utils.AudioPlaylistState;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.HomeDataUtil;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.PlayRecordUtils;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.prefs.ForbidLookPrefs;
import com.zalnenia.client.phone.utils.prefs.TreeConfigPrefs;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.client.phone.widget.CenterLayoutManager;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.dialog.TodayChildRenInfoDialog;
import com.zalnenia.client.phone.widget.braterio.ChildAvatarView;
import com.zalnenia.client.phone.widget.braterio.ChildMapParentView;
import com.zalnenia.client.phone.widget.growth_plan.ChildTodayPlanItemDecoration;
import com.zalnenia.client.phone.widget.listener.PlayUnLockListener;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.bean.dub.GrowthRecordEntity;
import com.zalnenia.library.bean.braterio.BrateRioGoldCoinEntity;
import com.zalnenia.library.bean.braterio.TodayRecommendV2Entity;
import com.zalnenia.library.bean.braterio.UserAttrEntity;
import com.zalnenia.library.bean.growth_plan.CurIpEntity;
import com.zalnenia.library.bean.growth_plan.ItemLocationEntity;
import com.zalnenia.library.bean.growth_plan.WordTestGameVO;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.parent.AppGrowthPhaseContentVO;
import com.zalnenia.library.bean.parent.AppListenVO;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.HttpUtils;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import app.binding.ChildLessonTodayPlanBinding;
import app.event.IndexHolder;
import app.event.PhaseAnimChangeEvent;
import holder.ChildSwitchEvent;
import com.zalnenia.client.phone.parent.event.ChildLessonToParentHomeEvent;
import com.zalnenia.client.phone.parent.event.CloseEvent;
import com.zalnenia.client.phone.parent.event.GrowthIntroTestFinishEvent;
import com.zalnenia.client.phone.parent.event.GrowthSettingModifyEvent;
import com.zalnenia.client.phone.parent.event.GrowthShipTipEvent;
import com.zalnenia.client.phone.parent.event.GrowthStepFinishEvent;
import com.zalnenia.client.phone.parent.event.SwitchLearnModeEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 今日推荐计划
 */
@Route(path = "/activity/parent/growth/child_today_plan")
public class ChildLessonTodayPlanActivity extends BaseChildMusicActivity<ChildLessonTodayPlanBinding>
        implements ChildLessonPlanContract.View2 {

    // ------------------------------------------------------基础字段 start------------------------------------------------------
    @Autowired(name = "fromPage")
    public String fromPage;
    /**
     * 页面传入参数
     * 计划阶段
     */
    @Autowired(name = "phaseNo")
    int phaseNo;
    /**
     * 梦想ID
     */
    @Autowired(name = "mid")
    String mid;
    /**
     * 当前课程id
     */
    @Autowired(name = "lessonId")
    String lessonId;
    /**
     * 当前课程名称
     */
    @Autowired(name = "lessonName")
    String lessonName;
    /**
     * This is the stage that drives colors, background music and navigation. showRecommendations
     * overwrites it with the stage of each loaded plan.
     */
    @Autowired(name = "stageId")
    int stageId;
    /**
     * 是否自定义梦想
     */
    @Autowired(name = "isCustomPlan")
    boolean isCustomPlan;
    /**
     * 学习模式
     */
    @Autowired(name = "learnMode")
    String learnMode;
    /**
     * When this is present at launch, onCreate forwards straight to the play home using its
     * stations. It is delivered as a serialized string extra.
     */
    @Autowired(name = "todayGrowthRcmdEntity")
    TodayRecommendV2Entity todayGrowthRcmdEntity;

    /**
     * This value is only passed on to the play home that onCreate opens.
     */
    @Autowired(name = "index")
    int index;
    /**
     * Every tracking map takes its IP, phase and season values from here. When it is null, the
     * text values are empty strings and the phase is 0.
     */
    @Autowired(name = "curIpEntity")
    CurIpEntity curIpEntity;

    /**
     * This is added to the content root in initView. showLoading and hideLoading do nothing until
     * it exists.
     */
    private LoadingView loadingView;
    /**
     * Controls the stage background music. playBackgroundMusic is called from onCreate and again
     * whenever the floating view hides while the page is active.
     */
    private GrowthBgMusicPresenterImpl bgMusicPresenter;
    /**
     * Set when returning from the forwarded page and by the GrowthSettingModifyEvent and
     * GrowthStepFinishEvent handlers. onResumeRefresh consumes it once and schedules a reload
     * after 300 ms.
     */
    private boolean needRefresh = false;
    /**
     * 修改学习模式
     */
    private boolean needOldRecommend = false;
    /**
     * 跳页
     */
    private int nextPage = 0;
    /**
     * The ratio of the background image's extra width to the list's extra scroll range. It is
     * recomputed on every scroll event and reset to 0 by refreshAfterChange.
     */
    private float scrollProgress;

    /**
     * 计划P
     */
    private ChildLessonPlanContract.Presenter presenter;
    /**
     * Created in initPresenter. It carries out the data requests and the station lookups that the
     * guide logic relies on.
     */
    private LessonPlanAdapter adapter;
    /**
     * Kept as a field because checkGuideAction uses it for smooth scrolling and
     * showHandGuideOnItem uses it to find item views.
     */
    private CenterLayoutManager layoutManager;
    /**
     * The last plan delivered by showRecommendations. toWordExercise and toPlayPageByRecommend
     * read it.
     */
    private TodayRecommendV2Entity todayPlan;
    /**
     * 获取推荐剧集
     */
    private List<TodayRecommendV2Entity.StationVOListDTO> stationList;

    /**
     * The audio list supplied by the presenter. toValnedorPage plays it from index 0 and does
     * nothing while it is null or empty.
     */
    private List<AppListenVO> listenList;
    private boolean singOutStatus = false;
    private int curDay;
    /**
     * Together with firstLoadBg, this lets needChangeBgImage reload the background only for the
     * first plan and whenever the stage changes.
     */
    private int originStageId = 1;
    private boolean firstLoadBg = true;
    /**
     * The pixel width that setPageBgImage gives the background image. syncScrollPosition does
     * nothing until this exceeds the screen width.
     */
    private int imageWidth;
    private int imageHeight;
    private int bottomLottieWidth;
    private int bottomLottieHeight;
    /**
     * True when the user attributes say the entry test is not done. It controls the test cover's
     * visibility, which closeEnd also restores when the parent panel closes.
     */
    private boolean showTestCover = false;
    /**
     * True from onPause until the next onResume. While it is set, guides, the child dialog and
     * list scrolling are skipped.
     */
    private boolean onPause = false;
    /**
     * Prevents the large hand animation from starting twice. It is cleared when the animation ends
     * or is canceled.
     */
    private boolean handHintAnimating = false;
    /**
     * Tells the guide loop whether to keep cycling. checkGuideAction sets it when a target item
     * exists or the origin stations are unfinished, and refreshAfterChange clears it.
     */
    private boolean needHandHint = false;
    private RelativeLayout.LayoutParams handGuideParams;
    private RelativeLayout.LayoutParams smallHandGuideParams;
    private RelativeLayout.LayoutParams parentHandParams;
    private boolean dubSupported = false;
    /**
     * The position and item type of the guide target, as found by the presenter in
     * checkGuideAction. The parent hint's completion callback and restartHandHint reuse both
     * values.
     */
    private int currentIndex;
    private int itemType;

    /**
     * Refilled by showChildInfos. The switch dialog opens only when this holds more than one
     * child.
     */
    private final ArrayList<ChildInfo> childInfoList = new ArrayList<>();
    private boolean firstEnter = true;
    private boolean showBabyHint = false;
    private boolean smallGuideShowing = false;
    private boolean parentHintShowing = false;
    /**
     * Read only in cancelHandGuide. When it is 0, a cancel schedules the guide to appear again.
     */
    private int guideStage;
    /**
     * The children delivered by showChildList. Tapping the avatar starts a switch only when there
     * is more than one.
     */
    private List<GreenChildEntity> childList;
    // ------------------------------------------------------基础字段 end------------------------------------------------------

    private int seasonId;
    private String seasonName;
    /**
     * These drama fields are copied from the first station by saveDramaInfo. They feed the
     * tracking maps and the word card page.
     */
    private int listIpId;
    private String listIpName;
    private String growthSeasonId;
    private UserAttrEntity userAttr;
    /**
     * Copied from the plan's disabled flag. While it is set, the expand and dub buttons show the
     * delisted-IP dialog instead of navigating.
     */
    private boolean ipDisabled = false;
    /**
     * The single pending delayed task. scheduleDelayed disposes any earlier task, so a new guide
     * retry or refresh cancels the one before it, and onDestroy disposes the last one.
     */
    private Disposable timerDisposable;

    /**
     * A horizontal move of more than 2 px stops the hand guide while it is needed. Every scroll
     * event also keeps the background in step with the list.
     */
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (Math.abs(dx) > 2) {
                if (needHandHint) {
                    saveLocalLog("--onScrolled--11--");
                    cancelHandGuide();
                }
            }
            // computeHorizontalScrollOffset gives the list's total scrolled distance, which
            // syncScrollPosition maps onto the background.
            syncScrollPosition(recyclerView.computeHorizontalScrollOffset());
        }
    };

    /**
     * refreshTime is passed to reportStudyRecord and otherwise only logged. It is 0 for the first
     * load after the music service connects and 1 for a refresh.
     */
    private void loadData(int refreshTime) {
        saveLocalLog("---getData---type: " + refreshTime);
        presenter.getUserAttr(phaseNo);
        presenter.reportStudyRecord(phaseNo, mid, lessonId, refreshTime);
        presenter.updateStatus(phaseNo, mid, lessonId);
    }

    /**
     * Returns without changes when the station or its drama is missing, so earlier values are
     * kept. Otherwise it copies the season and IP fields, running text values through
     * renderString.
     */
    private void saveDramaInfo(TodayRecommendV2Entity.StationVOListDTO firstStation) {
        if (firstStation == null || firstStation.getDramaVO() == null) {
            return;
        }
        TodayRecommendV2Entity.StationVOListDTO.DramaVODTO dramaVO = firstStation.getDramaVO();
        this.seasonId = dramaVO == null ? 0 : dramaVO.getSeasonId();
        this.seasonName = dramaVO == null ? "" : TextUtil.renderString(dramaVO.getSeasonName());
        this.listIpId = dramaVO == null ? 0 : dramaVO.getIpId();
        this.listIpName = dramaVO == null ? "" : TextUtil.renderString(dramaVO.getIpName());
        this.growthSeasonId = dramaVO == null ? "" : TextUtil.renderString(dramaVO.getGrowthSeasonId());
    }

    /**
     * These getters return empty text, or 0 for the phase, when curIpEntity is missing, so the
     * tracking maps always receive a value.
     */
    private String getCurIpIdText() {
        return curIpEntity == null ? "" : String.valueOf(curIpEntity.getId());
    }

    private String getCurIpName() {
        return curIpEntity == null ? "" : TextUtil.renderString(curIpEntity.getIpName());
    }

    private int getCurPhaseNo() {
        return curIpEntity == null ? 0 : curIpEntity.getPhaseNo();
    }

    private String getCurSeasonId() {
        return curIpEntity == null ? "" : TextUtil.renderString(curIpEntity.getSeasonId());
    }

    private String getCurSeasonName() {
        return curIpEntity == null ? "" : TextUtil.renderString(curIpEntity.getSeasonName());
    }

    /**
     * A tap on the avatar starts a child switch only when more than one child is known.
     */
    private final ChildAvatarView.OnHeadClickListener headClickListener = new ChildAvatarView.OnHeadClickListener() {
        @Override
        public void onHeadClick() {
            saveLocalLog("---onHeadClick()---");
            if (!hasMultipleChildren()) {
                return;
            }
            switchToChild();
        }
    };

    /**
     * Requires a network connection and a logged-in user; otherwise it shows a toast or opens the
     * login flow. It then shows loading, passes the token to presenter.setTitle and tracks the
     * tap.
     */
    private void switchToChild() {
        if (!isHasNet()) {
            showToast(getString(R.string.net_error_toast_tip_text));
            return;
        }
        if (checkLoginRequired()) {
            return;
        }
        showLoading();
        presenter.setTitle(getToken());
        trackClick("child");
    }

    /**
     * Fetches SVIP status fresh from the server. A result of 1 opens the space page; any other
     * result shows the expired prompt. An error only hides loading.
     */
    private void toBabySpace() {
        saveLocalLog("---goBabySpacePage---");
        if (!isHasNet()) {
            showToast(getString(R.string.net_error_toast_tip_text));
            return;
        }
        showLoading();
        RetrofitManager.getInstance().getUserSVip(getToken(),
                new ZalneniaObserver<Integer>() {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        hideLoading();
                    }

                    @Override
                    public void onNext(Integer integer) {
                        super.onNext(integer);
                        hideLoading();
                        // Updates the static flag shared with other activities from this response,
                        // before it is used to choose the branch below.
                        BaseActivity.isSvip = integer == 1;
                        saveLocalLog("goBabySpacePage----->getUserSvip: " + BaseActivity.isSvip);
                        if (!BaseActivity.isSvip) {
                            showGrowthExpired(currentPage, false, null);
                        } else {
                            ParentRouter.openBrateRioShip(currentPage, mid);
                            trackClick("space");
                        }
                    }
                });

    }

    /**
     * Cancels the looping koala animation before sliding the view out downward. The whole step is
     * skipped when binding is null.
     */
    private void hideKoalaHint() {
        saveLocalLog("---hideKoalaHintLottie---");
        if (binding != null) {
            binding.koalaGuideLottie.cancelAnimation();
            ViewAnimHelper.slideOutBottomWithCallback(this, binding.koalaGuideLottie, null);
        }
    }

    /**
     * Button handlers for the parent panel. Most follow one pattern: check the network, show
     * loading, call getSVipValid, then open the target when the status is 1 or show the expired
     * prompt otherwise. Loading is hidden on both success and error.
     */
    private final ChildMapParentView.MineBtOnClickListener mineClickListener = new ChildMapParentView.MineBtOnClickListener() {

        @Override
        public void toAdvanceTest() {
            if (!isHasNet()) {
                showToast(getString(R.string.net_error_toast_tip_text));
                return;
            }
            showLoading();
            getSVipValid(new BaseDataBindingActivity.SVipCallback() {

                @Override
                public void onSuccess(int status) {
                    hideLoading();
                    if (status == 1) {
                        ParentRouter.openTestGameCustomer(currentPage, false);
                    } else {
                        showGrowthExpired(currentPage, false, null);
                    }
                }

                @Override
                public void onError2() {
                    hideLoading();
                }

            });
            trackClick("test");
        }
        @Override
        public void toExpandPage() {
            saveLocalLog("---toAnimationLibrary---mIpDisabled: " + ipDisabled);
            // A disabled IP blocks the library page entirely and shows the delisted-IP dialog
            // instead.
            if (ipDisabled) {
                showIpDeleteDialog();
            } else {
                if (!isHasNet()) {
                    showToast(getString(R.string.net_error_toast_tip_text));
                    return;
                }
                showLoading();
                getSVipValid(new BaseDataBindingActivity.SVipCallback() {

                    @Override
                    public void onSuccess(int status) {
                        hideLoading();
                        if (status == 1) {
                            // The library receives the current stage, learn mode and curIpEntity,
                            // along with the growthSeasonId saved from the first station.
                            ParentRouter.openChildLibrary(TextUtil.renderString(currentPage), phaseNo,
                                    mid, stageId, learnMode,growthSeasonId, curIpEntity);
                        } else {
                            showGrowthExpired(currentPage, false, null);
                        }
                    }

                    @Override
                    public void onError2() {
                        hideLoading();
                    }

                });
                trackClick("all");
            }
        }

        @Override
        public void wordCardPage() {
            saveLocalLog("---wordCardPage---");
            if (!isHasNet()) {
                showToast(getString(R.string.net_error_toast_tip_text));
                return;
            }
            showLoading();
            getSVipValid(new BaseDataBindingActivity.SVipCallback() {

                @Override
                public void onSuccess(int status) {
                    hideLoading();
                    if (status == 1) {
                        // IDs are sent as strings. listIpId and seasonId are the values saved from
                        // the first station's drama, or 0 if none was saved.
                        ParentRouter.openWordCardAllSeason(false, currentPage,
                                String.valueOf(phaseNo), String.valueOf(listIpId), String.valueOf(seasonId));
                    } else {
                        showGrowthExpired(currentPage, false, null);
                    }
                }

                @Override
                public void onError2() {
                    hideLoading();
                }

            });
            trackClick("word");
        }

        @Override
        public void parentAction() {
            // Guide audio is stopped before the network check, so it stops even when the device is
            // offline.
            MediaPlayerUtil2.getInstance().stop();
            if (!isHasNet()) {
                showToast(getString(R.string.net_error_toast_tip_text));
            } else {
                onParentAction();
            }
        }

        @Override
        public void openByUserClick() {
        }

        @Override
        public void dubPage() {
            saveLocalLog("---dubPage---mIpDisabled: " + ipDisabled);
            saveLocalLog("---dubPage---isCustomPlan: " + isCustomPlan);
            if (ipDisabled) {
                showIpDeleteDialog();
            } else if (!dubSupported) {
                showToast("当前动画暂不支持配音");
            } else {
                showLoading();
                getSVipValid(new BaseDataBindingActivity.SVipCallback() {

                    @Override
                    public void onSuccess(int status) {
                        hideLoading();
                        if (status == 1) {
                            ParentRouter.openDubGrowthDetailLesson(currentPage, phaseNo, mid, lessonId);
                        } else {
                            showGrowthExpired(currentPage, false, null);
                        }
                    }

                    @Override
                    public void onError2() {
                        hideLoading();
                    }

                });
                trackClick("dub");
            }
        }

    };

    /**
     * Hides the test cover while the parent panel opens. When the panel closes, the cover comes
     * back only if showTestCover is set, and the parent hint ends.
     */
    private final ChildMapParentView.OnChangeStateListener stateListener = new ChildMapParentView.OnChangeStateListener() {

        @Override
        public void openStart() {
            binding.mapBgImage.setVisibility(View.GONE);
        }

        @Override
        public void closeEnd() {
            binding.mapBgImage.setVisibility(showTestCover ? View.VISIBLE : View.GONE);
            cancelParentHint();
        }

    };

    @Override
    protected ChildLessonTodayPlanBinding bindView() {
        return ChildLessonTodayPlanBinding.inflate(getLayoutInflater());
    }

    // ------------------------------------------------------生命周期 start------------------------------------------------------
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setFullScreen(true);
        super.onCreate(savedInstanceState);
        saveLocalLog("---ParentLessonTodayPlanActivity--enter---phaseNo: " + phaseNo
                + "--mid: " + mid
                + "--lessonId: " + lessonId
                + "--lessonName: " + lessonName
                + "--stageId: " + stageId);
        // "plan" is the page name used in every tracking call and navigation from this activity.
        currentPage = "plan";
        // A recommendation in the launch extras opens the play home on top right away and sets
        // nextPage to 1. That value mutes background music now and triggers a refresh in onResume
        // when the user comes back.
        if (this.todayGrowthRcmdEntity != null) {
            nextPage = 1;
            ParentRouter.openTreeRecommendPlayHome("plan", phaseNo, stageId, index, mid,
                    this.todayGrowthRcmdEntity.getGroupId(), lessonId, lessonName,
                    this.todayGrowthRcmdEntity.getStationVOList(), false, true,
                    this.todayGrowthRcmdEntity.isGainSpecies(),
                    this.todayGrowthRcmdEntity.getSpeciesPopupVO(),this.todayGrowthRcmdEntity.getOpenType());
        }
        // Music may play only if no forward happened. onResume allows it again after the user
        // returns.
        bgMusicPresenter.setCanPlay(nextPage != 1);
        bgMusicPresenter.playBackgroundMusic(stageId);
    }

    @Override
    protected void onBindMusicService() {

    }

    @Override
    protected void onUnBindMusicService() {

    }

    @Override
    public void hideLoading() {
        if (loadingView == null) {
            return;
        }
        loadingView.stop();
    }

    /**
     * Data loading waits for the music service connection, so the first loadData happens here and
     * not in onCreate.
     */
    @Override
    protected void onMusicServiceReady() {
        loadData(0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        onPause = true;
        cancelHandGuide();
        MediaPlayerUtil2.getInstance().stop();
        cancelParentHint();
    }

    @Override
    protected void onResume() {
        super.onResume();
        saveLocalLog("state -- onResume--isOnPause: " + onPause);
        saveLocalLog("state -- onResume--mNextPage: " + nextPage);
        // Only the first resume after onCreate's forward takes this branch. It allows music again
        // and queues a refresh. The parent guide also shows when its first-enter flag is still set
        // and the origin stations are not all finished.
        if (onPause && nextPage == 1) {
            bgMusicPresenter.setCanPlay(true);
            nextPage = 0;
            needRefresh = true;
            boolean originAllFinish = presenter.isOriginAllStationFinished();
            saveLocalLog("state -- onResume--isOriginAllFinish: " + originAllFinish);
            if (isParentHintEnabled() && !originAllFinish) {
                saveLocalLog("state -- onResume--checkIsShowParentGuide--");
                checkParentGuide(2);
            }
        }
        // Cleared before onResumeRefresh runs, so the guide checks inside it see the page as
        // active.
        onPause = false;
        onResumeRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoading();
        MediaPlayerUtil2.getInstance().stop();
        // Disposes the pending delayed task so that no guide retry or delayed refresh fires after
        // destruction.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    // ------------------------------------------------------生命周期 end------------------------------------------------------

    // ------------------------------------------------------功能方法 start------------------------------------------------------

    private boolean isParentHintEnabled() {
        // Reads the persisted first-enter flag. resetPhaseFlag clears it once the parent guide has
        // been shown.
        return PlanMapConfig.getInstance(ZalneNiaApplication.getAppContext()).isFirstEnterChildTodayPlan();
    }

    /**
     * Gates one-click listening and the word exercise. It is false while the presenter has not
     * been created.
     */
    private boolean isOneClickReady() {
        return presenter != null && presenter.isPlayable();
    }

    private boolean isGrowthUpgradeUser() {
        return userAttr != null && userAttr.isGrowthUpgradeUser();
    }

    /**
     * Example: plans with stages 2, 2 and 3 return true, false and true. The first call always
     * returns true and records its stage.
     */
    private boolean needChangeBgImage(int stageId) {
        saveLocalLog("----isNeedChangeBgImage----mIsFirstLoadBgImg: " + firstLoadBg);
        saveLocalLog("----isNeedChangeBgImage----mOriginStageId: " + originStageId);
        saveLocalLog("----isNeedChangeBgImage----stageId: " + stageId);
        if (firstLoadBg) {
            firstLoadBg = false;
            originStageId = stageId;
            return true;
        }
        if (originStageId != stageId) {
            originStageId = stageId;
            return true;
        }
        return false;
    }

    private boolean hasMultipleChildren() {
        return childList != null && childList.size() > 1;
    }

    private void restartHandHint() {
        saveLocalLog("---isRestartHandHintLottie---mIsNeedHandHint: " + needHandHint);
        saveLocalLog("---isRestartHandHintLottie---mCurrentIndex: " + currentIndex);
        saveLocalLog("---isRestartHandHintLottie---mItemType: " + itemType);
        // Schedules the next guide attempt after 6 s, at the stored target, only while the guide
        // is still needed.
        if (needHandHint) {
            restartHandGuide(currentIndex, itemType);
        }
    }

    private void trackClick(String button) {
        EventLogReporter.getInstance().sendClickWithMap(fromPage, currentPage, buildTrackMap(1, button, "", ""));
    }

    /**
     * Sends the exposure event once per activity instance, on the first plan delivery, whether or
     * not that plan has stations.
     */
    private void trackFirstEnter() {
        if (firstEnter) {
            firstEnter = false;
            EventLogReporter.getInstance().sendExposeWithMap(fromPage, currentPage, buildTrackMap(0, "", "", ""));
        }
    }

    /**
     * There are two paths. After a switch to "phase" learn mode the hand guide stops and
     * presenter.loadData reloads. Otherwise the presenter is re-checked, the parent panel closes,
     * and either a refresh is scheduled 300 ms later or the hand guide loop resumes.
     */
    private void onResumeRefresh() {
        saveLocalLog("state -- onResume--isNeedReFresh: " + needRefresh);
        saveLocalLog("state -- onResume--mIsNeedChangToOldRecommend: " + needOldRecommend);
        if (needOldRecommend) {
            needOldRecommend = false;
            cancelHandGuide();
            presenter.loadData();
        } else {
            presenter.isPlanLoaded();
            presenter.observeLifecycle(lifecycleOwner);
            restoreMineState();
            if (needRefresh) {
                needRefresh = false;
                // This uses the shared timer, so scheduling any other delayed task within the next
                // 300 ms cancels this refresh.
                scheduleDelayed(new Consumer<Long>() {
                    @Override
                    public void accept(Long value) throws Exception {
                        refreshAfterChange();
                    }
                }, 300);
            } else {
                restartHandHint();
            }
            resetFirstEnterFlag();
        }
    }

    private void trackVideoClick(TodayRecommendV2Entity.StationVOListDTO.DramaVODTO item) {
        EventLogReporter.getInstance().sendClickWithMap(fromPage, currentPage, buildTrackMap(
                1, "video", TextUtil.renderString(item.getName()), String.valueOf(item.getVideoId())));
    }

    /**
     * Clears the guide state and the background ratio before reloading, so the guide is decided
     * again from the fresh plan.
     */
    private void refreshAfterChange() {
        needHandHint = false;
        scrollProgress = 0;
        //清除引导
        cancelHandGuide();
        loadData(1);
    }

    /**
     * type 1 builds a click map with the button name, plus drama name and id only for "video". Any
     * other type builds an exposure map with phase_info. Example: (1, "video", "A", "7") adds
     * button, list_drama_name "A" and list_drama_id "7" to the common keys.
     */
    private HashMap<String, Object> buildTrackMap(int type, String button, String listDramaName, String listDramaId) {
        HashMap<String, Object> evenMap = new HashMap<>();
        evenMap.put("phase", getCurPhaseNo());
        evenMap.put("IP_name", getCurIpName());
        evenMap.put("IP_id", getCurIpIdText());
        evenMap.put("season_id", getCurSeasonId());
        evenMap.put("season_name", getCurSeasonName());
        // "record" is Y only for a growth-upgrade user. It is N when attributes have not been
        // loaded yet.
        evenMap.put("record", isGrowthUpgradeUser() ? "Y" : "N");
        if (type == 1) {
            evenMap.put("button", button);
            if ("video".equals(button)) {
                evenMap.put("list_drama_name", listDramaName);
                evenMap.put("list_drama_id", listDramaId);
            }
        } else {
            evenMap.put("phase_info", phaseNo);
        }
        evenMap.put("list_IP_name", listIpName);
        evenMap.put("list_IP_id", listIpId);
        return evenMap;
    }

    @SuppressLint("AutoDispose")
    private void scheduleDelayed(Consumer<Long> consumer, int time) {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        timerDisposable = Observable.timer(time, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);
    }

    private void resetFirstEnterFlag() {
        if (showBabyHint) {
            showBabyHint = false;
        }
    }

    /**
     * Loops the koala guide until hideKoalaHint cancels it, which happens when the completion
     * audio started alongside it finishes.
     */
    private void startKoalaHint() {
        saveLocalLog("--- startKoalaHintLottie---");
        if (binding != null) {
            binding.koalaGuideLottie.setVisibility(View.VISIBLE);
            binding.koalaGuideLottie.setAnimation("guide_eddie.json");
            binding.koalaGuideLottie.setRepeatCount(LottieDrawable.INFINITE);
            binding.koalaGuideLottie.playAnimation();
        }
    }

    private void playGuideAudio() {
        saveLocalLog("---checkIsPlayCompleteGuideAudio---");
        MediaPlayerUtil2.getInstance().playFromAssets(ZalneNiaApplication.getAppContext(), "growth_audio_17.mp3");
    }

    /**
     * Requires a playable presenter. It then starts the listen list at index 0 with source 27,
     * sets the repeat mode from phaseNo and opens the listen page. An empty or missing list does
     * nothing after the toast check.
     */
    private void toValnedorPage() {
        if (!isOneClickReady()) {
            showToast("暂无完播动画，无法熏听哦!");
            return;
        }
        if (listenList != null && !listenList.isEmpty()) {
            saveLocalLog("---toValnedorPlayPage---");
            // Both branches start the list at index 0 with source 27. notifyPlaybackStarted() follows only when
            // the currently loaded audio is not the list's first item.
            if (musicService.getCurrentVo() != null
                    && musicService.getCurrentVo().getId() == listenList.get(0).getId()) {
                musicService.startPlaylist(listenList, 0, "XT", 27, "");
            } else {
                musicService.startPlaylist(listenList, 0, "XT", 27, "");
                musicService.notifyPlaybackStarted();
            }
            AudioPlaylistState.getInstance().setRepeatMode(phaseNo);
            ARouter.getInstance().build("/activity/growth/audio/child_xt")
                    .withInt("viewSource", 27)
                    .navigation();
            trackClick("lesson_listen");
        }
    }

    /**
     * Plays the asset once without looping, then slides the koala hint away when playback
     * completes.
     */
    private void playCompleteGuideAudio() {
        MediaPlayerUtil2.getInstance()
                .playFromAssetsWithListener(ZalneNiaApplication.getAppContext(), false, "growth_audio_16.mp3", new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        hideKoalaHint();
                    }
                });
    }

    /**
     * Dispatches on item type: 1 is focused listening, 2 is word practice, 3 is today's record and
     * 4 is read-aloud. Any other type does nothing.
     */
    private void onFunctionClick(TodayRecommendV2Entity.StationVOListDTO station) {
        int itemType = station.getItemType();
        saveLocalLog("---toFunctionAction---itemType: " + itemType);
        if (itemType == 1) {
            //专注熏听
            toOneClickValnedor();
        } else if (itemType == 2) {
            //单词练习
            checkToWordExercise();
        } else if (itemType == 3) {
            if (stationList == null || stationList.isEmpty()) {
                return;
            }
            // At least one finished video is required. The record then covers every station in the
            // plan, not only the tapped one.
            if (station.getVideoFinishedCount() <= 0) {
                showToast("请先完成今日内容吧！");
            } else {
                // One record is built per station from its drama. Stations without a dramaVO are
                // skipped.
                List<GrowthRecordEntity> videoList = new ArrayList<>();
                for (TodayRecommendV2Entity.StationVOListDTO item : stationList) {
                    if (item.getDramaVO() == null) {
                        continue;
                    }
                    GrowthRecordEntity dub = new GrowthRecordEntity();
                    dub.setDramaId(item.getDramaVO().getVideoId());
                    dub.setGrowthId(item.getDramaVO().getId());
                    videoList.add(dub);
                }
                ParentRouter.openTreeTodayRecord(currentPage, phaseNo, 0, videoList);
            }
        } else if (itemType == 4) {
            //开口读
            if (station.getVideoFinishedCount() < 0) {
                // A negative finished count marks a section without read-aloud support. That case
                // plays a spoken notice; a count of 0 means nothing has been watched yet.
                showToast("本节暂不支持开口读，请多多熏听吧！");
                MediaPlayerUtil2.getInstance()
                        .playFromAssetsWithListener(ZalneNiaApplication.getAppContext(), false, "open_read/spk_read_no_hasword.mp3", null);
            } else if (station.getVideoFinishedCount() == 0) {
                showToast("请先完成今日内容吧！");
            } else {
                ParentRouter.openEvaluationCardShare(fromPage, "", "", phaseNo, mid, lessonId, stageId, true);
            }
        }
    }

    /**
     * Like toBabySpace, it fetches SVIP status fresh. Only a result of 1 continues to
     * toValnedorPage.
     */
    private void toOneClickValnedor() {
        saveLocalLog("---toOneClickValnedor---");
        if (!isOneClickReady()) {
            showToast("先看完动画吧!");
            return;
        }
        showLoading();
        RetrofitManager.getInstance().getUserSVip(getToken(),
                new ZalneniaObserver<Integer>() {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        hideLoading();
                    }

                    @Override
                    public void onNext(Integer integer) {
                        super.onNext(integer);
                        hideLoading();
                        BaseActivity.isSvip = integer == 1;
                        saveLocalLog("checkToValnedor----->isSvip: " + BaseActivity.isSvip);
                        if (!BaseActivity.isSvip) {
                            showGrowthExpired(currentPage, false, null);
                        } else {
                            toValnedorPage();
                        }
                    }
                });
    }

    /**
     * Requires a playable presenter, then confirms SVIP status before opening the word game.
     */
    private void checkToWordExercise() {
        saveLocalLog("---checkToWordExercise---");
        if (!isOneClickReady()) {
            showToast("暂无收获词汇哦!");
            return;
        }
        showLoading();
        RetrofitManager.getInstance().getUserSVip(getToken(),
                new ZalneniaObserver<Integer>() {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        hideLoading();
                    }

                    @Override
                    public void onNext(Integer integer) {
                        super.onNext(integer);
                        hideLoading();
                        BaseActivity.isSvip = integer == 1;
                        saveLocalLog("--checkToWordExercise----->isSvip: " + BaseActivity.isSvip);
                        if (!BaseActivity.isSvip) {
                            showGrowthExpired(currentPage, false, null);
                        } else {
                            toWordExercise();
                        }
                    }
                });
    }

    /**
     * Does nothing silently when the plan or its word game is missing.
     */
    private void toWordExercise() {
        if (todayPlan == null) {
            return;
        }
        if (todayPlan.getWordTestGameVO() == null) {
            return;
        }
        saveLocalLog("---toWordExercisePage---");
        WordTestGameVO wordTestGameVO = todayPlan.getWordTestGameVO();
        ParentRouter.openGrowthWordGame(currentPage, phaseNo, mid, lessonId, wordTestGameVO.getId(),
                wordTestGameVO.getTitle(), wordTestGameVO.getLinkUrl(), "rcmd_test");
        trackClick("practice");
    }

    /**
     * type 1 comes from checkGuideAction and is dropped while paused. type 2 comes from onResume
     * and is shown even right after pausing.
     */
    private void checkParentGuide(int type) {
        saveLocalLog("----checkIsShowParentGuide()---fromType: " + type);
        if (type == 1 && onPause) {
            return;
        }
        if (binding == null) {
            return;
        }
        // The flag is cleared before the already-showing check, so even a call that returns early
        // below stops isParentHintEnabled from returning true again.
        resetPhaseFlag();
        int[] location = new int[2];
        // The hand's top margin is the panel's on-screen y position, measured before the panel
        // opens.
        binding.parentViewRuntime.getLocationOnScreen(location);
        int y = location[1];
        saveLocalLog("---checkIsShowParentGuide--y: " + y);
        if (parentHintShowing) {
            return;
        }
        binding.parentViewRuntime.openState();
        parentHintShowing = true;
        parentHandParams.topMargin = y;
        parentHandParams.rightMargin = resolution.px2dp2pxWidth(184.32F);
        binding.parentHintHandSmall.setVisibility(View.VISIBLE);
        binding.parentHintHandSmall.setAnimation("guide_hand.json");
        binding.parentHintHandSmall.setRepeatCount(LottieDrawable.INFINITE);
        binding.parentHintHandSmall.playAnimation();
        MediaPlayerUtil2.getInstance()
                .playFromAssetsWithListener(ZalneNiaApplication.getAppContext(), false, "growth_audio_new_6.mp3", new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        saveLocalLog("---checkIsShowParentGuide--onCompletion---");
                        showHandGuideOnItem(currentIndex, itemType);
                        cancelParentHint();
                    }
                });
    }

    /**
     * Resets to parent mode, stops audio and casting, posts ChildLessonToParentHomeEvent, opens
     * the parent home flagged as coming from the child map, and closes this page.
     */
    private void toParentModel() {
        saveLocalLog("---->toParentModel---");
        initParentModel();
        closeAudioAndDlna();
        EventBus.getDefault().post(new ChildLessonToParentHomeEvent());
        ARouter.getInstance().build("/activity/parent/home")
                .withBoolean("fromChildModel", true)
                .withBoolean("fromChildPhaseMap", true)
                .navigation();
        finish();
    }

    private void resetPhaseFlag() {
        PlanMapConfig.getInstance(ZalneNiaApplication.getAppContext()).setFirstEnterChildTodayPlan(false);
    }

    private void checkUserAttrByChild(int phaseNo) {
        saveLocalLog("---checkIsUserAttrDataByChangeChild---");
        // Offline, the presenter is skipped and the page leaves for the parent home.
        if (isHasNet()) {
            presenter.selectStage(phaseNo);
        } else {
            //断网直接进入父母端
            EventBus.getDefault().post(new ChildLessonToParentHomeEvent());
            finish();
        }
    }

    // ------------------------------------------------------功能方法 end-----------------------------------------

    private void showIpDeleteDialog() {
        // The listener is attached after show. onDataLoaded opens the phase modify page with the
        // position and both lists; cancel and dismiss do nothing.
        saveLocalLog("----showIpDeleteListHintDialog()---");
        IpDeListHintDialog dialog = IpDeListHintDialog.newInstance(this, phaseNo);
        dialog.show(getSupportFragmentManager(), "IpDeListHintDialog");
        dialog.setOnDialogListener(new IpDeListHintDialog.DeListHintListener() {
            @Override
            public void onDataLoaded(int position, List<AppGrowthPhaseContentVO> list,
                                  List<AppGrowthPhaseContentVO> otherList) {
                ParentRouter.openPhaseModifyAnim(currentPage, list, otherList, phaseNo, position);
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onDismiss() {
            }
        });
    }

    /**
     * 展示儿童切换弹窗
     */
    private void showChildSwitchDialog() {
        // Skipped while paused or once destroyed. Otherwise it lists childInfoList for the current
        // stage.
        saveLocalLog("---showChangePhaseNoDialog---phaseNo: " + phaseNo + "--isOnPause: " + onPause);
        if (onPause) {
            return;
        }
        if (isDestroyed()) {
            return;
        }
        TodayChildRenInfoDialog switchChildRen = TodayChildRenInfoDialog.getInstance(childInfoList, stageId);
        switchChildRen.setOnClickListen(new TodayChildRenInfoDialog.OnDialogListener() {
            @Override
            public void onChangeChildRen(int tempPhaseNo) {
                // Order on selection: track the tap, close the parent panel, stop audio, start
                // syncing play records, clear the forbid list, then switch child through
                // checkUserAttrByChild.
                saveLocalLog("---showTodayChildRenInfoDialog---onChangeChildRen---phase: " + tempPhaseNo);
                trackClick("child_switch");
                //关闭父母按钮态
                restoreMineState();
                //停止声音
                MediaPlayerUtil2.getInstance().stop();
                //同步资源
                PlayRecordUtils.getInstance().syncAll(new PlayRecordUtils.PlayRecordCallback() {

                    @Override
                    public void onFinish() {
                        // ChildSwitchEvent is posted only after the records sync successfully.
                        // This page's own subscriber then finishes the page.
                        EventBus.getDefault().post(new ChildSwitchEvent());
                    }

                    @Override
                    public void onError() {
                    }
                });
                //清除黑名单
                ForbidLookPrefs.getInstance(ZalneNiaApplication.getAppContext()).clear();
                //切换孩子
                checkUserAttrByChild(tempPhaseNo);
                // Releases the floating music view and refreshes the audio float after the switch
                // has been started.
                sendReleaseMusicFloatBroadcast();
                updateAudioFloat();
            }
        });
        // The dialog uses the platform fragment manager, while the IP dialog uses the support one.
        switchChildRen.show(getFragmentManager(), "TodayChildRenInfoDialog");
    }

    /**
     * 关闭父母按钮状态
     */
    private void restoreMineState() {
        // Ends a showing parent hint and clears its flag before returning the panel to its closed
        // state. Nothing happens when binding is null.
        saveLocalLog("--onResume--checkIsNeedRestoreMineState----");
        if (binding == null) {
            return;
        }
        if (parentHintShowing) {
            cancelParentHint();
            parentHintShowing = false;
        }
        binding.parentViewRuntime.restoreState();
    }

    /**
     * The listener is created once and reused. When the float view hides while the page is active,
     * background music resumes for the current stageId.
     */
    private void initFloatListener() {
        if (mFloatViewStateListener == null) {
            createFloatListener();
        }
        setFloatViewStateListener(this, mFloatViewStateListener);
    }

    /**
     * TodayRecommendUtil supplies the colors as strings for the stage, and Color.parseColor throws
     * on a string it cannot parse.
     */
    private void setStageColors(int stageId) {
        saveLocalLog("---setTextColor---stageId: " + stageId);
        binding.rootRelativeLayout.setBackgroundColor(Color.parseColor(TodayRecommendUtil.getBgColor(stageId)));
        binding.tvLessonName.setTextColor(Color.parseColor(TodayRecommendUtil.getTextColor(stageId)));
    }

    /**
     * Any child switch, whether posted from this page or elsewhere, closes the page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCustomEvent(ChildSwitchEvent e) {
        saveLocalLog("切换孩子");
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCustomEvent(IndexHolder ex) {
        saveLocalLog("切换PhaseNo");
        finish();
    }

    /**
     * Returns true and starts login with source "10" when the user is not logged in. Callers stop
     * on true.
     */
    private boolean checkLoginRequired() {
        if (!UserConfigHelper.isLoggedIn()) {
            loginAction("10", currentPage);
            return true;
        }
        return false;
    }

    //按期返回旧流程
    @Override
    public void setStageIndex(int phaseNo) {
        // Posts the learn-mode and child-switch events, opens the older today-recommend page for
        // phaseNo, and closes. The posted ChildSwitchEvent also reaches this page's own
        // subscriber, which calls finish as well.
        saveLocalLog("---changeOldPlanMapBySwitchLearMode---phaseNo: " + phaseNo);
        EventBus.getDefault().post(new SwitchLearnModeEvent());
        EventBus.getDefault().post(new ChildSwitchEvent());
        ARouter.getInstance().build("/activity/braterio/today_recommend")
                .withInt("phaseNo", phaseNo).withString("fromPage", currentPage).navigation();
        finish();
    }

    //根据子女切换按期返回旧流程
    @Override
    public void changeOldPlanMap(int phaseNo) {
        // A phase of 0 or less only closes the page.
        if (phaseNo > 0) {
            saveLocalLog("---changeOldPlanMap---toTodayRecommend---oldPhaseNo: " + phaseNo);
            ARouter.getInstance().build("/activity/braterio/today_recommend")
                    .withInt("phaseNo", phaseNo).withString("fromPage", currentPage).navigation();
            finish();
        } else {
            saveLocalLog("---changeOldPlanMap---finish()--- ");
            finish();
        }
    }

    @Override
    public void onLoadComplete() {
        // The posted ChildSwitchEvent also reaches onCustomEvent here, so finish is reached both
        // directly and through the event.
        saveLocalLog("----changeChild---");
        EventBus.getDefault().post(new ChildSwitchEvent());
        finish();
    }

    /**
     * The background moves in proportion to the list. Example: screen width 1000, image width 3000
     * and list range 5000 give (3000-1000)/(5000-1000) = 0.5, so a list offset of 800 scrolls the
     * background to 400. Nothing moves unless both the image and the list are wider than the
     * screen, which also keeps the divisor positive.
     */
    private void syncScrollPosition(int scrollOffset) {
        if (binding == null) {
            return;
        }
        if (adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        if (imageWidth < 0 || imageWidth <= resolution.getWidth()) {
            return;
        }
        int totalWidth = binding.rvContent.computeHorizontalScrollRange();
        if (totalWidth < 0 || totalWidth <= resolution.getWidth()) {
            return;
        }
        scrollProgress = (float) (imageWidth - resolution.getWidth()) / (totalWidth - resolution.getWidth());
        binding.bgScrollView.scrollTo(computeScrollX(scrollOffset, scrollProgress), 0);
    }

    /**
     * The cast truncates toward zero. For example, offset 801 with progress 0.5 gives 400.
     */
    private int computeScrollX(int scrollOffset, float progress) {
        if (progress == 0 || scrollOffset == 0) {
            return 0;
        }
        return (int) (scrollOffset * progress);
    }

    /**
     * bgMapView重新赋值imageparam + 加载图片
     */
    private void setPageBgImage(String url) {
        // The width keeps a 3000:1125 ratio to the screen height, so a height of 1125 gives a
        // width of 3000. The height is the capped imageHeight from initView, and imageWidth is
        // updated here for scroll syncing.
        if (TextUtil.isEmpty(url)) {
            return;
        }
        if (binding == null) {
            return;
        }
        int width = (resolution.getHeight() * 3000) / 1125;
        saveLocalLog("---setPageBgBigImageViews--imageWidth: " + width + "--imageHeight: " + imageHeight);

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.bgImageView.getLayoutParams();
        params.width = width;
        imageWidth = width;

        binding.bgImageView.setCommonImgNoDefault(ZalneNiaApplication.getAppContext(), url, width, imageHeight);
    }

    /**
     * Only URLs starting with "http" are used. A URL ending in "json" shows the Lottie view and
     * one ending in "png" shows the image view. Any other ending leaves both views as they are.
     */
    private void setBottomLottie(String url) {
        if (TextUtil.isEmpty(url)) {
            return;
        }
        if (!url.startsWith("http")) {
            return;
        }
        if (url.endsWith("json")) {
            binding.bottomLottie.setVisibility(View.VISIBLE);
            binding.bottomImage.setVisibility(View.GONE);
            try {
                saveLocalLog("---setBottomLottieAnimation--json---");
                // Exceptions from loading the animation are caught and printed, so a bad URL
                // leaves the Lottie view visible but empty.
                binding.bottomLottie.setAnimationFromUrl(url);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (url.endsWith("png")) {
            binding.bottomLottie.setVisibility(View.GONE);
            binding.bottomImage.setVisibility(View.VISIBLE);
            saveLocalLog("---setBottomLottieAnimation--png---");
            binding.bottomImage.setCommonImg(this, url, bottomLottieWidth, bottomLottieHeight);
        }
    }

    /**
     * 背景滚动视图吞掉所有触摸事件
     */
    private static boolean consumeTouch(View v, MotionEvent event) {
        // Because every touch is consumed here, the background moves only through scrollTo calls
        // from syncScrollPosition.
        return true;
    }

    // ------------------------------手势引导 start----------------------------------------
    private void showFirstEnterGuide(int index, int type) {
        // Plays the large hand twice (repeat count 1). When it ends, the next showing is scheduled
        // 6 s later, which forms the guide loop: show, wait, find the item again, show. A call
        // while one is already running is ignored.
        saveLocalLog("----showFirstEnterGuideLottie-----isHandHintAnimationIng: " + handHintAnimating);
        if (handHintAnimating) {
            return;
        }
        handHintAnimating = true;
        binding.lottieHintHand.setVisibility(View.VISIBLE);
        binding.lottieHintHand.setAnimation("guide_hand.json");
        binding.lottieHintHand.setRepeatCount(1);
        // Earlier listeners are removed and a new one is added on each show. cancelHandGuide also
        // removes them when it stops a running animation.
        binding.lottieHintHand.removeAllAnimatorListeners();
        binding.lottieHintHand.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                handHintAnimating = false;
                binding.lottieHintHand.setVisibility(View.GONE);
                restartHandGuide(index, type);
            }
        });
        binding.lottieHintHand.playAnimation();
    }

    /**
     * Returns at once when no animation is marked as running, so the restart below only follows a
     * real cancel.
     */
    private void cancelHandGuide() {
        saveLocalLog("---canCelHandGuideLottie---isHandHintAnimationIng: " + handHintAnimating);
        if (!handHintAnimating) {
            return;
        }
        handHintAnimating = false;
        if (binding == null) {
            return;
        }
        if (binding.lottieHintHand.isAnimating()) {
            binding.lottieHintHand.cancelAnimation();
            binding.lottieHintHand.removeAllAnimatorListeners();
        }
        binding.lottieHintHand.setVisibility(View.GONE);
        // When guideStage is 0, a cancel caused by scrolling, pausing or a refresh leads to
        // restartHandHint. That schedules the guide again only while needHandHint is still set.
        if (guideStage == 0) {
            restartHandHint();
        }
    }

    /**
     * Plays the small hand three times (repeat count 2) and tracks "toy". It is ignored while
     * paused or while it is already showing.
     */
    private void showSmallHandGuide() {
        saveLocalLog("----showHandGuideSmallLottie-----isHandHintAnimationIng: " + handHintAnimating);
        if (onPause) {
            return;
        }
        if (smallGuideShowing) {
            return;
        }
        smallGuideShowing = true;
        smallHandGuideParams.rightMargin = resolution.px2dp2pxWidth(144.0F);
        binding.lottieHintHandSmall.setVisibility(View.VISIBLE);
        binding.lottieHintHandSmall.setAnimation("guide_hand.json");
        binding.lottieHintHandSmall.setRepeatCount(2);
        binding.lottieHintHandSmall.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                smallGuideShowing = false;
                binding.lottieHintHandSmall.setVisibility(View.GONE);
            }
        });
        binding.lottieHintHandSmall.playAnimation();
        trackClick("toy");
    }

    private void cancelParentHint() {
        // Does nothing unless the parent hint is showing. Otherwise it stops and hides the
        // animation.
        if (parentHintShowing) {
            saveLocalLog("---cancelParentHintLottie---");
            parentHintShowing = false;
            binding.parentHintHandSmall.cancelAnimation();
            binding.parentHintHandSmall.setVisibility(View.GONE);
        }
    }
    // ------------------------------手势引导 over----------------------------------------

    private void bindAdapterListeners() {
        // Station taps go to onFunctionClick, and drama taps go to the play page at the tapped
        // position.
        adapter.setOnClickListener(new LessonPlanAdapter.OnLessonClickListener() {
            @Override
            public void onItemClick(TodayRecommendV2Entity.StationVOListDTO data) {
                onFunctionClick(data);
            }

            @Override
            public void onDramaClick(TodayRecommendV2Entity.StationVOListDTO.DramaVODTO data, int currentPosition) {
                toPlayPageByRecommend(data, currentPosition);
            }
        });
    }

    private void bindClickListeners() {
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.babySpaceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toBabySpace();
            }
        });
    }

    /**
     * Colors use the stageId field, which showRecommendations has just set from this same plan.
     * The background image reloads only when the stage changes.
     */
    private void renderPlan(TodayRecommendV2Entity todayData) {
        setStageColors(stageId);
        if (needChangeBgImage(todayData.getStageId())) {
            setPageBgImage(TextUtil.renderString(todayData.getPhaseBackImg()));
        }
        binding.parentViewRuntime.setData(todayData.getStageId());
        binding.avatarView.setTodayPlanData(todayData);
        setBottomLottie(TextUtil.renderString(todayData.getPhaseFootImg()));
    }

    private void onParentAction() {
        // Every branch sits behind the arithmetic check dialog. The destination depends on
        // ZalneNiaApplication.isPad().
        showArithmeticCheckFrameDialog(currentPage, new PlayUnLockListener() {
            @Override
            public void unlockSuccess() {
                if (ZalneNiaApplication.isPad()) {
                    ParentRouter.openPhaseAllLevel(false, currentPage, false, mid,
                            ChildLessonTodayPlanActivity.this, 0);
                } else {
                    toParentModel();
                    trackClick("parent");
                }
            }
        });
    }

    /**
     * After SVIP is confirmed, opens the play page at the tapped position with the whole station
     * list and the plan's group, species and open-type values.
     */
    private void toPlayPageByRecommend(final TodayRecommendV2Entity.StationVOListDTO.DramaVODTO item,
                                       final int itemPosition) {
        if (!isHasNet()) {
            showToast(getString(R.string.net_error_toast_tip_text));
            return;
        }
        showLoading();
        RetrofitManager.getInstance().getUserSVip(getToken(),
                new ZalneniaObserver<Integer>() {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        hideLoading();
                    }

                    @Override
                    public void onNext(Integer integer) {
                        super.onNext(integer);
                        hideLoading();
                        BaseActivity.isSvip = integer == 1;
                        saveLocalLog("toPlayPageByRecommend----->getUserSvip: " + BaseActivity.isSvip);
                        if (!BaseActivity.isSvip) {
                            showGrowthExpired(currentPage, false, null);
                        } else {
                            trackClick("video");
                            trackVideoClick(item);
                            ParentRouter.openTreeRecommendPlay(currentPage, phaseNo, stageId, itemPosition,
                                    mid, todayPlan.getGroupId(), lessonId, lessonName,
                                    stationList, false, todayPlan.isGainSpecies(),
                                    todayPlan.getSpeciesPopupVO(),todayPlan.getOpenType());
                        }
                    }
                });
    }

    /**
     * Falls back to "宝贝" both when the child is missing and when its nickname is missing.
     */
    private void renderChildInfo(final GreenChildEntity childEntity) {
        if (childEntity != null) {
            binding.avatarView.setData(childEntity.getAvatarUrl(),
                    TextUtil.renderStringByDefault(childEntity.getNickName(), "宝贝"));
        } else {
            binding.avatarView.setData(null, "宝贝");
        }
    }

    /**
     * Creates the plan presenter with this view. The music presenter is bound to lifecycleOwner
     * here.
     */
    @Override
    protected void initPresenter() {
        super.initPresenter();
        presenter = new LessonPlanPresenterImpl(this);
        bgMusicPresenter = new GrowthBgMusicPresenterImpl();
        bgMusicPresenter.init(this, lifecycleOwner);
    }

    @Override
    protected void initView() {
        loadingView = new LoadingView(this);
        loadingView.hindBackgroundColor();
        ViewGroup groupView = this.findViewById(android.R.id.content);
        groupView.addView(loadingView);
        // The image height is capped at the scaled 1080 design height.
        imageHeight = Math.min(resolution.getHeight(), resolution.px2dp2pxHeight(1080.0F));
        // flag is a quarter of the leftover vertical space. For example, a screen height of 1200
        // with a scaled design height of 1080 gives (1200-1080)/2/2 = 30 px. It is added to top
        // margins and used as bottom margins, and it becomes negative on shorter screens.
        int flag = (resolution.getHeight() - resolution.px2dp2pxHeight(1080.0F)) / 2 / 2;
        setStageColors(stageId);
        // Touches on the background scroller are consumed, so only the list drives it.
        binding.bgScrollView.setOnTouchListener((v, event) -> consumeTouch(v, event));
        bottomLottieWidth = resolution.px2dp2pxWidth(1488.9601F);
        bottomLottieHeight = resolution.px2dp2pxHeight(172.8F);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.bottomLottie.getLayoutParams();
        params.width = bottomLottieWidth;
        params.height = bottomLottieHeight;
        params.bottomMargin = flag;
        RelativeLayout.LayoutParams imageParams = (RelativeLayout.LayoutParams) binding.bottomImage.getLayoutParams();
        imageParams.width = bottomLottieWidth;
        imageParams.height = bottomLottieHeight;
        imageParams.bottomMargin = flag;
        RelativeLayout.LayoutParams backParams = (RelativeLayout.LayoutParams) binding.backButton.getLayoutParams();
        backParams.width = resolution.px2dp2pxWidth(69.12F);
        backParams.height = resolution.px2dp2pxWidth(69.12F);
        backParams.topMargin = resolution.px2dp2pxHeight(77.76F) + flag;
        backParams.leftMargin = resolution.px2dp2pxWidth(115.200005F);
        RelativeLayout.LayoutParams avatarParams = (RelativeLayout.LayoutParams) binding.avatarView.getLayoutParams();
        avatarParams.topMargin = resolution.px2dp2pxHeight(54.72F) + flag;
        avatarParams.leftMargin = resolution.px2dp2pxWidth(192.96F);
        binding.avatarView.updateCoin(0);
        binding.avatarView.setOnHeadClickListener(headClickListener);
        RelativeLayout.LayoutParams parentParams = (RelativeLayout.LayoutParams) binding.parentViewRuntime.getLayoutParams();
        parentParams.topMargin = resolution.px2dp2pxHeight(43.2F) + flag;
        binding.parentViewRuntime.setBtOnClickListener(mineClickListener);
        binding.parentViewRuntime.setChangeStateListener(stateListener);
        RelativeLayout.LayoutParams testParams = (RelativeLayout.LayoutParams) binding.mapBgImage.getLayoutParams();
        testParams.width = resolution.px2dp2pxWidth(345.6F);
        testParams.height = resolution.px2dp2pxHeight(132.48001F);
        testParams.topMargin = resolution.px2dp2pxHeight(43.2F) + flag;
        testParams.rightMargin = resolution.px2dp2pxWidth(345.6F);
        RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) binding.tvLessonName.getLayoutParams();
        titleParams.topMargin = resolution.px2dp2pxHeight(236.16F) + flag;
        titleParams.leftMargin = resolution.px2dp2pxWidth(184.32F);
        binding.tvLessonName.setTextSize(resolution.px2sp2px(51.840004F));
        binding.tvLessonName.setText(TextUtil.renderString(lessonName));
        binding.tvLessonName.setTextColor(Color.parseColor(TodayRecommendUtil.getTextColor(stageId)));
        RelativeLayout.LayoutParams spaceParams = (RelativeLayout.LayoutParams) binding.babySpaceButton.getLayoutParams();
        spaceParams.width = resolution.px2dp2pxWidth(282.24002F);
        spaceParams.height = resolution.px2dp2pxHeight(207.36002F);
        spaceParams.bottomMargin = flag;
        spaceParams.rightMargin = resolution.px2dp2pxWidth(69.12F);
        handGuideParams = (RelativeLayout.LayoutParams) binding.lottieHintHand.getLayoutParams();
        handGuideParams.width = handGuideParams.height = resolution.px2dp2pxWidth(218.88F);
        smallHandGuideParams = (RelativeLayout.LayoutParams) binding.lottieHintHandSmall.getLayoutParams();
        smallHandGuideParams.width = resolution.px2dp2pxWidth(161.28F);
        smallHandGuideParams.height = resolution.px2dp2pxWidth(161.28F);
        parentHandParams = (RelativeLayout.LayoutParams) binding.parentHintHandSmall.getLayoutParams();
        parentHandParams.width = resolution.px2dp2pxWidth(144.0F);
        parentHandParams.height = resolution.px2dp2pxWidth(144.0F);
        RelativeLayout.LayoutParams koalaParams = (RelativeLayout.LayoutParams) binding.koalaGuideLottie.getLayoutParams();
        koalaParams.width = resolution.px2dp2pxWidth(339.84003F);
        koalaParams.height = resolution.px2dp2pxHeight(241.92001F);
        // The koala's bottom margin is flag minus a scaled 63.36 px, which places it lower than
        // the other bottom views.
        koalaParams.bottomMargin = flag - resolution.px2dp2pxHeight(63.36F);
        koalaParams.leftMargin = resolution.px2dp2pxWidth(86.4F);
        RelativeLayout.LayoutParams recyclerParams = (RelativeLayout.LayoutParams) binding.rvContent.getLayoutParams();
        recyclerParams.topMargin = resolution.px2dp2pxHeight(316.80002F) + flag;
        //设置固定大小 优化性能
        binding.rvContent.setHasFixedSize(true);
        // This manager is also used for smoothScrollToPosition in checkGuideAction.
        layoutManager = new CenterLayoutManager(this, RecyclerView.HORIZONTAL, false);
        binding.rvContent.setLayoutManager(layoutManager);
        binding.rvContent.addItemDecoration(new ChildTodayPlanItemDecoration());
        binding.rvContent.addOnScrollListener(scrollListener);
        adapter = new LessonPlanAdapter(this);
        binding.rvContent.setAdapter(adapter);
        // Listeners are bound only after the adapter exists, because bindAdapterListeners calls
        // into it.
        bindClickListeners();
        bindAdapterListeners();
        initFloatListener();
    }

    /**
     * Loading is hidden for any result. Only an OK result replaces the list, which is passed with
     * the current child id to HomeDataUtil.handleChildDataList. The switch dialog opens only when
     * more than one child comes back.
     */
    @Override
    public void showChildInfos(HttpListResult<ChildInfo> childListResult) {
        hideLoading();
        if (HttpUtils.isCheckHttpListResultOk(childListResult)) {
            childInfoList.clear();
            childInfoList.addAll(childListResult.getData());
            saveLocalLog("----renderChildren---childInfoList.size(): " + childInfoList.size());
            HomeDataUtil.handleChildDataList(childInfoList, getUTag_ChdId());
            if (childInfoList.size() > 1) {
                showChildSwitchDialog();
            }
        }
    }

    /**
     * @param data      数据
     */
    @Override
    public void showRecommendations(TodayRecommendV2Entity data, final int type) {
        // Plan fields are copied before the empty check, so even an empty plan updates stageId,
        // mid, curDay and the status flags.
        clearRenderState();
        this.todayPlan = data;
        this.stageId = data.getStageId();
        this.mid = data.getMid();
        this.curDay = data.getCurDay();
        this.stationList = data.getStationVOList();
        ipDisabled = data.isDisabled();
        singOutStatus = data.isSingOutStatus();
        saveLocalLog("---renderLessonTodayPlanData--mIpDisabled: " + ipDisabled);
        saveLocalLog("---renderLessonTodayPlanData--type: " + type);
        saveLocalLog("---renderLessonTodayPlanData--mIsSingOutStatus: " + singOutStatus);
        // An empty plan clears the list, resets the dub and IP-disabled flags, and still counts as
        // the first exposure.
        if (stationList == null || stationList.isEmpty()) {
            hideLoading();
            clearAdapter();
            showNoDataView();
            dubSupported = false;
            ipDisabled = false;
            trackFirstEnter();
            return;
        }
        dubSupported = presenter.hasAvailableStations(stationList);
        saveDramaInfo(stationList.get(0));
        clearRenderState();
        final List<TodayRecommendV2Entity.StationVOListDTO> initDatas = presenter.extractStations(data);
        adapter.setData(initDatas, data.getStageId(), singOutStatus);
        renderPlan(data);
        // The guide check runs in a post so the RecyclerView has laid out the new items before
        // their positions are looked up.
        binding.rvContent.post(new Runnable() {
            @Override
            public void run() {
                checkGuideAction(initDatas, type);
            }
        });
        hideLoading();
        trackFirstEnter();
    }

    private void clearRenderState() {
    }

    /**
     * Lookup mode 1 finds the guide target. If one exists, or the origin stations are unfinished,
     * the list scrolls to it and either guide audio (item type above 0) or the koala hint (type 0)
     * plays; then the parent guide or the hand guide starts. Otherwise all guides stop and the
     * list scrolls to the mode 2 position when it is above 0.
     */
    private void checkGuideAction(final List<TodayRecommendV2Entity.StationVOListDTO> datas,
                                  int clickType) {
        ItemLocationEntity itemLocationEntity = presenter.findItemLocation(datas, 1);
        boolean originAllFinish = presenter.isOriginAllStationFinished();
        currentIndex = itemLocationEntity.getIndex();
        itemType = itemLocationEntity.getItemType();
        saveLocalLog("---checkGuideAction--mCurrentIndex: " + currentIndex
                + "--mItemType: " + itemType + "--isOriginAllFinish: " + originAllFinish);
        saveLocalLog("---checkGuideAction--type: " + clickType);
        if (currentIndex >= 0 || !originAllFinish) {
            needHandHint = true;
            if (!onPause) {
                layoutManager.smoothScrollToPosition(binding.rvContent, new RecyclerView.State(), currentIndex);
            }
            if (itemType > 0) {
                trackClick("complete");
                if (!originAllFinish) {
                    playGuideAudio();
                }
            } else {
                startKoalaHint();
                if (!onPause) {
                    playCompleteGuideAudio();
                }
            }
            // The parent guide takes over only while its first-enter flag is set, for a type above
            // 0, with unfinished origin stations and an item type of 0. The hand guide then
            // follows when the parent audio ends.
            if (isParentHintEnabled() && clickType > 0 && !originAllFinish && itemType == 0) {
                checkParentGuide(1);
            } else {
                showHandGuideOnItem(currentIndex, itemType);
            }
        } else {
            needHandHint = false;
            cancelHandGuide();
            final int locationIndex = presenter.findItemLocation(datas, 2).getIndex();
            saveLocalLog("---checkGuideAction--locationIndex: " + locationIndex);
            if (locationIndex > 0) {
                layoutManager.smoothScrollToPosition(binding.rvContent, new RecyclerView.State(), locationIndex);
            }
        }
    }

    /**
     * 核心逻辑，具体显示引导手势的视频
     */
    private void showHandGuideOnItem(final int index, final int type) {
        // When the target view is not laid out yet, an item with a type above 0 retries after 400
        // ms and any other item after 6 s. A view more than a scaled 293.76 px past the left edge
        // also waits 6 s.
        saveLocalLog("---showHandGuideAnimationOnVideo--isOnPause: " + onPause + "---index: " + index);
        if (onPause) {
            return;
        }
        if (layoutManager == null || adapter == null) {
            return;
        }
        if (adapter.getItemCount() > 0) {
            View view = layoutManager.findViewByPosition(index);
            saveLocalLog("---showHandGuideAnimationOnVideo--view==null==true---");
            if (view == null) {
                if (type > 0) {
                    delayHandGuide(index, type, 400);
                } else {
                    restartHandGuide(index, type);
                }
                return;
            }
            saveLocalLog("---showHandGuideAnimationOnVideo--view==null==false---");
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            // x is the view's position inside the list, while y is its on-screen position.
            int x = (int) view.getX();
            int y = location[1];
            saveLocalLog("---showHandGuideAnimationOnVideo--x: " + x + "--y: " + y);
            if (x < -resolution.px2dp2pxWidth(293.76F)) {
                restartHandGuide(index, type);
                return;
            }
            resetHandGuideLocation(index, type, x, y);
        }
    }

    /**
     * 重置手势位置
     *
     * @param x x方向
     * @param y y方向
     */
    private void resetHandGuideLocation(int index, int itemType, int x, int y) {
        // The offsets depend on the item type. If the hand would extend past the right screen edge
        // it is not shown, and a retry follows after 500 ms for items with a type above 0 and 6 s
        // otherwise. Example: screen width 1000, hand width 200 and left margin 850 give 1050 >
        // 1000, so it retries.
        saveLocalLog("---resetHandGuideViewLocation---");
        if (itemType > 0) {
            handGuideParams.leftMargin = x + resolution.px2dp2pxWidth(5.76F);
            handGuideParams.topMargin = y + resolution.px2dp2pxHeight(86.4F);
        } else {
            handGuideParams.leftMargin = x + resolution.px2dp2pxWidth(184.32F);
            handGuideParams.topMargin = y + resolution.px2dp2pxHeight(57.600002F);
        }
        saveLocalLog("---resetHandGuideViewLocation---leftMargin: " + handGuideParams.leftMargin);
        saveLocalLog("---resetHandGuideViewLocation---width: " + handGuideParams.width);
        binding.lottieHintHand.setLayoutParams(handGuideParams);
        if (handGuideParams.leftMargin + handGuideParams.width > resolution.getWidth()) {
            saveLocalLog("---resetHandGuideViewLocation---return---itemType: " + itemType);
            if (itemType > 0) {
                delayHandGuide(index, itemType, 500);
            } else {
                restartHandGuide(index, itemType);
            }
            return;
        }
        binding.lottieHintHand.setLayoutParams(handGuideParams);
        showFirstEnterGuide(index, itemType);
    }

    private void restartHandGuide(final int index, final int type) {
        saveLocalLog("---restartLocationHandGuideView--index: " + index + "--itemType: " + type);
        delayHandGuide(index, type, 6000);
    }

    /**
     * This goes through the shared timer, so each new call replaces any pending retry or delayed
     * refresh.
     */
    private void delayHandGuide(final int index, final int type, int delayMillis) {
        saveLocalLog("---restartLocationHandGuideView--index: " + index + "--itemType: " + type);
        scheduleDelayed(new Consumer<Long>() {
            @Override
            public void accept(Long value) throws Exception {
                showHandGuideOnItem(index, type);
            }
        }, delayMillis);
    }

    private void clearAdapter() {
        if (adapter != null) {
            adapter.clearData();
        }
    }

    @Override
    public void showLoading() {
        if (loadingView == null) {
            return;
        }
        loadingView.start();
    }

    @Override
    public void showNoDataView() {

    }

    @Override
    public void showGoldCoins(BrateRioGoldCoinEntity coinEntity) {
        if (coinEntity == null) {
            return;
        }
        if (binding == null) {
            return;
        }
        // Shows the coin count on the avatar. A null entity or binding leaves the current count
        // unchanged.
        binding.avatarView.updateCoin(coinEntity.getCoinNum());
    }

    @Override
    public void showListenList(List<AppListenVO> list) {
        listenList = list;
    }

    @Override
    public void showChildList(GreenChildEntity child, List<GreenChildEntity> childList) {
        renderChildInfo(child);
        this.childList = childList;
    }

    /**
     * The attributes are saved to TreeConfigPrefs exactly as received. The cover shows when the
     * entry test is not done, and tapping it opens the test only when the network is connected.
     */
    @Override
    public void showUserAttr(final UserAttrEntity userAttrEntity) {
        userAttr = userAttrEntity;
        TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).saveUserAttr(userAttrEntity);
        showTestCover = userAttrEntity != null && !userAttrEntity.isEntryTest();
        saveLocalLog("---renderUerAttrData---mIsNeedShowTestCover: " + showTestCover);
        binding.mapBgImage.setVisibility(showTestCover ? View.VISIBLE : View.GONE);
        if (showTestCover && userAttrEntity != null) {
            binding.mapBgImage.setDrawableImg(this,
                    ContextCompat.getDrawable(this, R.drawable.iv_cover_entry_test),
                    resolution.px2dp2pxWidth(345.6F), resolution.px2dp2pxHeight(132.48001F));
        }
        binding.mapBgImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtil.isConnected(ZalneNiaApplication.getAppContext())) {
                    ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
                    return;
                }
                ParentRouter.openTestGameCustomer(currentPage, false);
            }
        });
    }

    private void createFloatListener() {
        mFloatViewStateListener = new BaseActivity.FloatViewStateListener() {
            @Override
            public void hide() {
                saveLocalLog("---createFloatViewStateListener---ide()--");
                if (!onPause && bgMusicPresenter != null) {
                    bgMusicPresenter.playBackgroundMusic(stageId);
                }
            }
        };
    }

    /**
     * A switch to "phase" mode queues a full reload through presenter.loadData on the next resume.
     * Any other mode queues a normal refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGrowthSettingModifyEvent(GrowthSettingModifyEvent event) {
        String learnMode = TextUtil.renderString(event.getLearnMode());
        saveLocalLog("------GrowthSettingModifyEvent---------event.getLearnMode" + learnMode);
        if ("phase".equals(learnMode)) {
            needOldRecommend = true;
        } else {
            needRefresh = true;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGrowthStepFinishEvent(GrowthStepFinishEvent event) {
        saveLocalLog("------onGrowthStepFinishEvent--------->type==" + event.getType());
        // Only marks the page for a refresh, which runs on the next onResume.
        needRefresh = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGrowthShipTipEvent(GrowthShipTipEvent event) {
        saveLocalLog("首次进入飞船------->宝贝空间小手展示引导");
        // This only sets the flag; resetFirstEnterFlag clears it again during onResumeRefresh.
        showBabyHint = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGrowthIntroductoryTestFinishEvent(GrowthIntroTestFinishEvent event) {
        saveLocalLog("---onGrowthIntroductoryTestFinishEvent---tempPhaseNo: " + event.getTempPhaseNo());
        // Finishing the test closes this page, whatever tempPhaseNo the event carries.
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGrowthTwistedEggEvent(CloseEvent event) {
        saveLocalLog("---onGrowthTwistedEggEvent---");
        showBabyHint = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickEvent(PhaseAnimChangeEvent event) {
        saveLocalLog("------PhaseAnimChangeEvent---------");
        finish();
    }
}
