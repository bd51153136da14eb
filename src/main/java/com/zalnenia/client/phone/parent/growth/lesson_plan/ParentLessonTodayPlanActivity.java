/*
 * Shows one lesson's daily plan as a list of plan items plus a bottom bar of shortcuts, and routes
 * each tap to a player, game or practice page. Loading starts when the music service binds:
 * fetchData asks the presenter, whose callbacks store the plan, stage, stations and open type that
 * later navigation reads, and derive which shortcuts are enabled. Most entry points check the
 * network, then ask the server for the user's status and open their page only when it returns 1. A
 * GrowthStepFinishEvent marks the plan stale, and the next onResume reloads it through a delayed
 * handler message.
 */
package com.zalnenia.client.phone.parent.growth.lesson_plan;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.BaseParentMusicActivity;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.growth.lesson_plan.adapter.LessonPlanAdapter2;
import com.zalnenia.client.phone.parent.growth.lesson_plan.adapter.LessonPlanItemDecoration;
import com.zalnenia.client.phone.parent.growth.lesson_plan.presenter.LessonPlanPresenter;
import com.zalnenia.client.phone.parent.home.groth_plan.GrowthPlanUtil;
import com.zalnenia.client.phone.parent.widget.dialog.IpDeListHintDialog;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.NotContentWidget;
import com.zalnenia.library.bean.braterio.TodayRecommendV2Entity;
import com.zalnenia.library.bean.braterio.lesson_today_plan.LessonPlanItemEntity;
import com.zalnenia.library.bean.growth_plan.WordTestGameVO;
import com.zalnenia.library.bean.parent.AppGrowthPhaseContentVO;
import com.zalnenia.library.bean.parent.AppListenVO;
import com.zalnenia.library.bean.video.PlayerWordsEntityV2;
import com.zalnenia.library.bean.word_card.WordCardEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import app.binding.ParentLessonTodayPlanBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import com.zalnenia.client.phone.parent.event.GrowthStepFinishEvent;

@Route(path = "/activity/parent/growth/lesson_today_plan")
public class ParentLessonTodayPlanActivity extends BaseParentMusicActivity<ParentLessonTodayPlanBinding> implements LessonPlanContract.View2 {

    /**
     * Message code for the delayed reload posted from onResume and handled by RefreshHandler,
     * which drops any other pending copies before fetching.
     */
    private static final int REFRESH_WHAT = 1;

    /**
     * Route extras filled by the ARouter injector from the launch Intent; they feed the presenter
     * queries, the navigation calls and the tracking map.
     */
    @Autowired(name = "phaseNo")
    int phaseNo;
    @Autowired(name = "mid")
    String mid;
    @Autowired(name = "lessonId")
    String lessonId;
    @Autowired(name = "lessonName")
    String lessonName;
    @Autowired(name = "learnMode")
    String learnMode;
    /**
     * Only read for the record tracking value, which becomes Y or N.
     */
    @Autowired(name = "isHasRecord")
    boolean isHasRecord;

    /**
     * Stage taken from the last loaded plan; it picks the tint of the listen button and is passed
     * on to the drama and game pages.
     */
    private int stageId;
    private LessonPlanContract.Presenter presenter;
    private LessonPlanAdapter2 adapter;
    /**
     * Last plan returned by the presenter; it stays null until showLessonPlan runs, and
     * toWordExercisePage checks it for null before use.
     */
    private TodayRecommendV2Entity planData;
    private List<TodayRecommendV2Entity.StationVOListDTO> stationList;
    private List<AppListenVO> listenList;
    /**
     * IP and season details come from the first station's drama and are used only for the tracking
     * parameters; resetIpInfo clears them when that drama is missing.
     */
    private String ipName;
    private int ipId;
    private String seasonName;
    private int seasonId;
    private String openType;
    /**
     * Set from the station list in initViewData; they gate the dub button and the listen and
     * word-practice buttons and decide their icons and colors.
     */
    private boolean isSupportDub = false;
    private boolean isHasDramaFinish = false;
    /**
     * Raised by GrowthStepFinishEvent and consumed in onResume, so the reload happens once, when
     * the page is visible again.
     */
    private boolean needRefreshOnResume = false;
    /**
     * Ensures the page-show event is sent only on the first showLessonPlan call, not on later
     * refreshes.
     */
    private boolean needTrackPage = true;
    /**
     * Holds the activity weakly, so a pending reload message does not keep a finished activity
     * alive; onDestroy also clears its queue.
     */
    private final RefreshHandler handler = new RefreshHandler(this);

    private LoadingView loadingView;

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // The presenter receives this view and reports back through the LessonPlanContract.View2
        // methods below.
        presenter = new LessonPlanPresenter(this);
    }

    @Override
    protected ParentLessonTodayPlanBinding bindParentView() {
        return ParentLessonTodayPlanBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // The loading overlay is added to the window content rather than the binding layout, so it
        // covers the whole screen.
        loadingView = new LoadingView(this);
        loadingView.hindBackgroundColor();
        ((ViewGroup) findViewById(android.R.id.content)).addView(loadingView);

        ((ConstraintLayout.LayoutParams) binding.topAreaLayout.getLayoutParams()).height = resolution.px2dp2pxHeightNew(44);

        // Sizes here and below are converted from design pixels by the resolution helper so each
        // layout scales to the screen; each cast relies on the view sitting in a parent whose
        // LayoutParams type matches.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.backBtn.getLayoutParams();
        params.width = params.height = resolution.px2dp2pxWidthNew(36);
        params.leftMargin = resolution.px2dp2pxWidthNew(12);

        binding.phaseTitle.setTextSize(resolution.px2sp2pxNew(16));
        binding.phaseTitle.setText(TextUtil.renderString(lessonName));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.rvContentList.setLayoutManager(layoutManager);
        adapter = new LessonPlanAdapter2(this);
        binding.rvContentList.setAdapter(adapter);
        binding.rvContentList.addItemDecoration(new LessonPlanItemDecoration());

        ((ConstraintLayout.LayoutParams) binding.relateBottomArea.getLayoutParams()).height = resolution.px2dp2pxHeightNew(60);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.frameValnedor.getLayoutParams();
        layoutParams.width = resolution.px2dp2pxWidthNew(157);
        layoutParams.height = resolution.px2dp2pxHeightNew(40);
        layoutParams.leftMargin = resolution.px2dp2pxWidthNew(20);
        layoutParams.topMargin = resolution.px2dp2pxHeightNew(7);

        LinearLayout.LayoutParams iconParams = (LinearLayout.LayoutParams) binding.ivValnedorCoin.getLayoutParams();
        iconParams.width = iconParams.height = resolution.px2dp2pxWidthNew(32);

        binding.tvGoValnedor.setTextSize(resolution.px2sp2pxNew(16));

        // The three bottom shortcut buttons share one width, height and icon layout, set through
        // chained assignments.
        int playBtnSize = resolution.px2dp2pxWidthNew(55);
        int dubBtnHeight = resolution.px2dp2pxHeightNew(50);
        int bottomMargin = resolution.px2dp2pxHeightNew(2);
        int topMargin = resolution.px2dp2pxHeightNew(4);

        RelativeLayout.LayoutParams bDubPlayParams = (RelativeLayout.LayoutParams) binding.lineaDub.getLayoutParams();
        RelativeLayout.LayoutParams word3PlayParams = (RelativeLayout.LayoutParams) binding.lineaLines.getLayoutParams();
        RelativeLayout.LayoutParams wordExerciseParams = (RelativeLayout.LayoutParams) binding.lineaWord.getLayoutParams();
        wordExerciseParams.width = word3PlayParams.width = bDubPlayParams.width = playBtnSize;
        wordExerciseParams.height = word3PlayParams.height = bDubPlayParams.height = dubBtnHeight;
        bDubPlayParams.rightMargin = resolution.px2dp2pxWidthNew(20);

        LinearLayout.LayoutParams iconDubParams = (LinearLayout.LayoutParams) binding.ivDub.getLayoutParams();
        LinearLayout.LayoutParams iconWord3PlayParams = (LinearLayout.LayoutParams) binding.ivLines.getLayoutParams();
        LinearLayout.LayoutParams iconWordExerciseParams = (LinearLayout.LayoutParams) binding.ivWord.getLayoutParams();

        int iconPlaySize = resolution.px2dp2pxWidthNew(32);
        iconWordExerciseParams.width = iconWord3PlayParams.width = iconDubParams.width = iconPlaySize;
        iconWordExerciseParams.height = iconWord3PlayParams.height = iconDubParams.height = iconPlaySize;

        iconWordExerciseParams.topMargin = iconWord3PlayParams.topMargin = iconDubParams.topMargin = topMargin;
        iconWordExerciseParams.bottomMargin = iconWord3PlayParams.bottomMargin = iconDubParams.bottomMargin = bottomMargin;
        binding.tvDub.setTextSize(resolution.px2sp2pxNew(10));
        binding.tvLines.setTextSize(resolution.px2sp2pxNew(10));
        binding.tvWord.setTextSize(resolution.px2sp2pxNew(10));
        // Listeners are bound after the adapter exists, because setAdapterListeners registers on
        // it.
        bindViewListeners();
        setAdapterListeners();
    }


    /**
     * Apart from back, each handler first checks the network and shows the network toast when
     * offline, then hands off to a method that does its own gating.
     */
    private void bindViewListeners() {
        binding.backBtn.setOnClickListener(v -> finish());
        // The empty-state widget retries the same plan request that the first load made.
        binding.notContentWidget.setRefreshListener(new NotContentWidget.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (!isHasNet()) {
                    showToast(getString(R.string.net_error_toast_tip_text));
                    return;
                }
                fetchData();
            }
        });
        //一键熏听
        binding.frameValnedor.setOnClickListener(v -> {
            saveLocalLog("---一键熏听---");
            if (!isHasNet()) {
                showToast(getString(R.string.net_error_toast_tip_text));
                return;
            }
            toOneClickValnedor(0);
        });
        binding.lineaLines.setOnClickListener(v -> {
            if (!isHasNet()) {
                showToast(getString(R.string.net_error_toast_tip_text));
                return;
            }
            // Opens the lines player straight away, then records the srt click.
            ParentRouter.openLinesPlayerLesson(currentPage, phaseNo, mid, lessonId, 0);
            trackEvent("srt");
        });
        // 配音
        binding.lineaDub.setOnClickListener(v -> {
            if (!isHasNet()) {
                showToast(getString(R.string.net_error_toast_tip_text));
                return;
            }
            toDubPlayer();
        });
        // 词汇练习
        binding.lineaWord.setOnClickListener(v -> {
            if (!isHasNet()) {
                showToast(getString(R.string.net_error_toast_tip_text));
                return;
            }
            checkToWordExercise();
        });

    }

    /**
     * Routes list item clicks to the same navigation methods as the bottom bar; a video click
     * passes its audio id, so listening starts from that track instead of the 0 the listen button
     * uses.
     */
    private void setAdapterListeners() {
        adapter.setOnClickListener(new LessonPlanAdapter2.LessonItemListener() {
            @Override
            public void onVideoClick(int audioId) {
                if (!isHasNet()) {
                    showToast(getString(R.string.net_error_toast_tip_text));
                    return;
                }
                toOneClickValnedor(audioId);
            }

            @Override
            public void onDramaClick(TodayRecommendV2Entity.StationVOListDTO.DramaVODTO dramaVO, int position) {
                toDramaPlayPage(dramaVO, position);
            }

            @Override
            public void onInteractClick(TodayRecommendV2Entity.StationVOListDTO.InteractVODTO interactVO, int position) {
                toInteractGame(interactVO, position);
            }

            @Override
            public void onToast(String txt) {
                showToast(txt);
            }

            @Override
            public void onWordCardsClick(List<PlayerWordsEntityV2> data, String title) {
                toWordCardPage(data, title);
            }
        });
    }

    /**
     * Plan loading waits for the music service binding because showDramaList later uses
     * connService to start playback.
     */
    @Override
    protected void onBindMusicService() {
        fetchData();
    }

    @Override
    protected void onUnBindMusicService() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setIsCanShowMusicFloat(true);
        super.onCreate(savedInstanceState);
        saveLocalLog("---ParentLessonTodayPlanActivity--enter---phaseNo: " + phaseNo + "--mid: " + mid + "--lessonId: " + lessonId
                + "--lessonName: " + lessonName + "--learnMode: " + learnMode
                + "--isHasRecord: " + isHasRecord
        );
        // currentPage names this page in tracking and is passed to each route as the source page.
        currentPage = "plan";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears pending reload messages so fetchData cannot run after destruction.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * The result comes back asynchronously through the View2 callbacks such as showLessonPlan.
     */
    private void fetchData() {
        saveLocalLog("---getData---");
        presenter.loadTodayRecommend(phaseNo, mid, lessonId);
    }

    private void clearAdapterData() {
        if (adapter != null) {
            adapter.clearData();
        }
    }

    private void showContentView() {
        binding.rvContentList.setVisibility(View.VISIBLE);
        binding.relateBottomArea.setVisibility(View.VISIBLE);
        binding.notContentWidget.setVisibility(View.GONE);
    }

    /**
     * Requires stationList to hold at least one entry, since it reads index 0 for the IP details.
     */
    private void initViewData(List<TodayRecommendV2Entity.StationVOListDTO> stationList) {
        this.isSupportDub = presenter.hasBcDrama(stationList);
        this.isHasDramaFinish = presenter.hasFinishedDrama(stationList);
        saveLocalLog("---initViewData---mIsSupportDub: " + isSupportDub + "--mIsHasDramaFinish: " + isHasDramaFinish);

        // Both branches tint the same rounded drawable; only the color differs, from getStageColor
        // when a drama is finished and getStageDisabledColor otherwise, and Color.parseColor
        // throws on a string it cannot parse.
        if (isHasDramaFinish) {
            binding.frameValnedor.setBackground(
                    tintDrawable(
                            Objects.requireNonNull(ContextCompat.getDrawable(this, R.drawable.corners_bg_12_4e9623_tran_70)),
                            Color.parseColor(GrowthPlanUtil.getStageColor(stageId))
                    )
            );
        } else {
            binding.frameValnedor.setBackground(
                    tintDrawable(
                            Objects.requireNonNull(ContextCompat.getDrawable(this, R.drawable.corners_bg_12_4e9623_tran_70)),
                            Color.parseColor(GrowthPlanUtil.getStageDisabledColor(stageId))
                    )
            );
        }
        // Word practice follows isHasDramaFinish and dubbing follows isSupportDub; for example, a
        // plan with a finished drama but hasBcDrama false shows a normal word icon and a faded dub
        // icon and label.
        binding.ivWord.setImageDrawable(ContextCompat.getDrawable(this, isHasDramaFinish ? R.drawable.ic_lesson_touchcard_normal : R.drawable.ic_lesson_touchcard_disable));
        binding.tvWord.setTextColor(ContextCompat.getColor(this, isHasDramaFinish ? R.color.color_333333 : R.color.color_333333_20));
        binding.ivDub.setImageDrawable(ContextCompat.getDrawable(this, isSupportDub ? R.drawable.ic_lesson_voiceactor_normal : R.drawable.ic_lesson_voiceactor_disable));
        binding.tvDub.setTextColor(ContextCompat.getColor(this, isSupportDub ? R.color.color_333333 : R.color.color_333333_20));

        // Only the first station's drama supplies the tracking IP and season; if that station or
        // its drama is null, the fields are reset so values from an earlier load are not reported.
        TodayRecommendV2Entity.StationVOListDTO data = stationList.get(0);
        if (data != null) {
            TodayRecommendV2Entity.StationVOListDTO.DramaVODTO dramaVO = data.getDramaVO();
            if (dramaVO != null) {
                ipId = dramaVO.getIpId();
                ipName = TextUtil.renderString(dramaVO.getIpName());
                seasonId = dramaVO.getSeasonId();
                seasonName = TextUtil.renderString(dramaVO.getSeasonName());
            } else {
                resetIpInfo();
            }
        } else {
            resetIpInfo();
        }
    }

    @Override
    public void showNoDataView() {
        binding.relateBottomArea.setVisibility(View.GONE);
        binding.rvContentList.setVisibility(View.GONE);
        binding.notContentWidget.setVisibility(View.VISIBLE);
        binding.notContentWidget.showParentRefreshStyle();
    }

    @Override
    public void showLessonPlan(TodayRecommendV2Entity todayRecommend, List<LessonPlanItemEntity> list) {
        // The plan, stage, stations and open type are stored even when the item list is empty, so
        // the navigation paths always read the latest response.
        planData = todayRecommend;
        stageId = planData.getStageId();
        stationList = todayRecommend.getStationVOList();
        openType = todayRecommend.getOpenType();
        saveLocalLog("---renderLessonTodayPlanData---mOpenType: " + openType);
        // A null or empty item list clears the old rows before the empty state shows, so a refresh
        // that returns nothing does not leave earlier items visible.
        if (list != null && !list.isEmpty()) {
            showContentView();
            adapter.setData(list);
            initViewData(stationList);
        } else {
            clearAdapterData();
            showNoDataView();
        }

        trackPageOnce();
    }

    @Override
    public void showStatusView(int playStatus) {
        saveLocalLog("---renderLessonValnedorDataError---errorType: " + playStatus);
        if (playStatus == 1) {
            ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getString(R.string.copyright_expiration));
        }
    }

    @Override
    public void showLoading() {
        if (loadingView == null)
            return;
        loadingView.start();
    }

    @Override
    public void hideLoading() {
        if (loadingView == null)
            return;
        loadingView.stop();
    }

    @Override
    public void showDramaList(List<AppListenVO> seeBooks, int audioId) {
        saveLocalLog("---renderLessonValnedorData---videoId: " + audioId);
        List<AppListenVO> mSelectedSeeBooks = presenter.selectById(audioId, seeBooks);
        // A null selection stops here, before playback or navigation.
        if (mSelectedSeeBooks == null)
            return;
        int currentIndex = presenter.getCurrentIndex();
        saveLocalLog("---renderLessonValnedorData---position: " + currentIndex);
        connService.startPlaylist(mSelectedSeeBooks, currentIndex, "XT", 27, "");
        connService.resumePlayback();
        ARouter.getInstance().build("/activity/parent/mixAudioPlayer")
                .withString("rssType", mSelectedSeeBooks.get(currentIndex).getRssType())
                .withInt("albumId", mSelectedSeeBooks.get(currentIndex).getSeasonId())
                .withInt("albumLang", mSelectedSeeBooks.get(currentIndex).getLang())
                .withInt("audioId", mSelectedSeeBooks.get(currentIndex).getId())
                .withTransition(R.anim.anim_bottom_in, 0)
                .navigation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGrowthStepFinishEvent(GrowthStepFinishEvent event) {
        saveLocalLog("------onGrowthStepFinishEvent--------->type==" + event.getType());
        needRefreshOnResume = true;
        event.getType();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (needRefreshOnResume) {
            needRefreshOnResume = false;
            // The reload is posted 200 ms later through the handler; if several resumes queue
            // messages, handleMessage removes the rest before fetching.
            handler.sendEmptyMessageDelayed(REFRESH_WHAT, 200);
        }
    }

    /**
     * The listen button passes 0 and list items pass their audio id; the id also picks the click
     * event, listen for 0 and listen_e for a positive id.
     */
    private void toOneClickValnedor(int audioId) {
        saveLocalLog("---toOneClickValnedor---videoId: " + audioId);
        if (!isHasDramaFinish) {
            showToast("暂无完播动画，无法熏听哦!");
            return;
        }

        // The server status call returns an Integer; only 1 counts, so any other value, including
        // 0, opens the expiry prompt instead of the player.
        RetrofitManager.getInstance().getUserSVip(
                getToken(),
                new ZalneniaObserver<Integer>() {
                    @Override
                    public void onNext(Integer integer) {
                        super.onNext(integer);
                        // isSvip is inherited, not declared here, and each status check overwrites
                        // it.
                        isSvip = integer == 1;
                        saveLocalLog("toInteractGame----->isSvip: " + isSvip);
                        if (!isSvip) {
                            showGrowthExpired(currentPage, false, null);
                            return;
                        }
                        toValnedorPlayPage(audioId);
                        trackEvent(audioId > 0 ? "listen_e" : "listen");
                    }
                });
    }

    /**
     * Only starts the request; playback and navigation happen when the presenter calls
     * showDramaList with the result.
     */
    private void toValnedorPlayPage(int audioId) {
        saveLocalLog("---toValnedorPlayPage---");
        presenter.loadGrowthDramaList(phaseNo, mid, lessonId, audioId);
    }

    /**
     * Shows the overlay during the status call and hides it in both onNext and onError.
     */
    private void toDramaPlayPage(TodayRecommendV2Entity.StationVOListDTO.DramaVODTO dramaVO, final int position) {
        if (!isHasNet()) {
            showToast(getString(R.string.net_error_toast_tip_text));
            return;
        }

        showLoading();
        RetrofitManager.getInstance().getUserSVip(
                getToken(),
                new ZalneniaObserver<Integer>() {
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
                        saveLocalLog("toPlayPageByRecommend----->getUserSvip: " + isSvip);
                        if (!isSvip) {
                            showGrowthExpired(currentPage, false, null);
                            return;
                        }
                        // Passes the whole station list and the tapped position so the player can
                        // move between stations; planData must be loaded, since its group id,
                        // species flag, popup and open type are read here.
                        ParentRouter.openTreeRecommendPlay(
                                currentPage,
                                phaseNo, stageId, position,
                                mid, planData.getGroupId(), lessonId, lessonName,
                                stationList, true, planData.isGainSpecies(),
                                planData.getSpeciesPopupVO(), planData.getOpenType());
                        trackEvent("video");
                    }
                });
    }

    /**
     * No loading overlay is shown here, and a null interactVO is only detected after the status
     * check, so the check still runs and may show the expiry prompt.
     */
    private void toInteractGame(TodayRecommendV2Entity.StationVOListDTO.InteractVODTO interactVO, final int playingIndex) {
        if (!isHasNet()) {
            showToast(getString(R.string.net_error_toast_tip_text));
            return;
        }

        RetrofitManager.getInstance().getUserSVip(
                getToken(),
                new ZalneniaObserver<Integer>() {
                    @Override
                    public void onNext(Integer integer) {
                        super.onNext(integer);
                        isSvip = integer == 1;
                        saveLocalLog("toInteractGame----->isSvip: " + isSvip);
                        if (!isSvip) {
                            showGrowthExpired(currentPage, false, null);
                            return;
                        }
                        if (interactVO == null)
                            return;

                        saveLocalLog("---toInteractGame---LinkUrl: " + TextUtil.renderString(interactVO.getLinkUrl()));

                        // The game page gets the station list and playingIndex, the tapped
                        // position, rather than the interact item itself.
                        ParentRouter.openTodayRecommendGame(
                                currentPage,
                                phaseNo, planData.getOpenType(), stageId,
                                mid, planData.getGroupId(), lessonId, lessonName,
                                playingIndex, stationList, true, planData.isGainSpecies());
                        trackEvent("game_e");
                    }
                });
    }

    /**
     * Word practice requires a finished drama, the same flag that fades the word button, and then
     * passes the server status check.
     */
    private void checkToWordExercise() {
        saveLocalLog("---checkToWordExercise---");
        if (!isHasDramaFinish) {
            showToast("暂未收集核心词，无法练习哦！");
            return;
        }

        RetrofitManager.getInstance().getUserSVip(
                getToken(),
                new ZalneniaObserver<Integer>() {
                    @Override
                    public void onNext(Integer integer) {
                        super.onNext(integer);
                        isSvip = integer == 1;
                        saveLocalLog("--checkToWordExercise----->isSvip: " + isSvip);
                        if (!isSvip) {
                            showGrowthExpired(currentPage, false, null);
                            return;
                        }
                        toWordExercisePage();
                        trackEvent("practice");
                    }
                });
    }

    /**
     * Returns without feedback when the plan or its word test entry is missing, so a practice
     * click can end with no visible result.
     */
    private void toWordExercisePage() {
        if (planData == null)
            return;
        if (planData.getWordTestGameVO() == null)
            return;
        saveLocalLog("---toWordExercisePage---");
        WordTestGameVO entity = planData.getWordTestGameVO();
        ParentRouter.openGrowthWordGame(currentPage, phaseNo, mid, lessonId,
                entity.getId(), entity.getTitle(), entity.getLinkUrl(), "rcmd_test");
    }

    private void toWordCardPage(final List<PlayerWordsEntityV2> data, final String title) {
        if (!isHasNet()) {
            showToast(getString(R.string.net_error_toast_tip_text));
            return;
        }

        showLoading();
        RetrofitManager.getInstance().getUserSVip(
                getToken(),
                new ZalneniaObserver<Integer>() {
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
                        saveLocalLog("toWordCard----->getUserSvip: " + isSvip);
                        if (!isSvip) {
                            showGrowthExpired(currentPage, false, null);
                            return;
                        }
                        // The presenter turns the item's word list into cards using the plan's
                        // open type before the card page opens.
                        List<WordCardEntity> cardList = presenter.convertToWordCards(data, openType);
                        ParentRouter.openParentWordCardDetailMid(cardList, "growth_lesson_word",
                                lessonId, mid, phaseNo, title, false, false);

                        trackEvent("word");
                    }
                });
    }

    /**
     * Dubbing is gated first by isSupportDub, set from presenter.hasBcDrama, then by the server
     * status check with the loading overlay shown around it.
     */
    private void toDubPlayer() {
        saveLocalLog("---toDubPlayerPlan---");
        if (!isSupportDub) {
            showToast("当前动画暂不支持配音");
            return;
        }

        showLoading();
        RetrofitManager.getInstance().getUserSVip(
                getToken(),
                new ZalneniaObserver<Integer>() {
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
                        saveLocalLog("toWordCard----->getUserSvip: " + isSvip);
                        if (!isSvip) {
                            showGrowthExpired(currentPage, false, null);
                            return;
                        }
                        ParentRouter.openDubPlayerIpLesson(currentPage, phaseNo, mid, lessonId, 0);
                        trackEvent("dub");
                    }
                });
    }

    /**
     * Opens a dialog for the current phase; when it reports loaded lists, the phase modify page
     * opens with those lists and the type it gives.
     */
    private void showIpDeleteDialog() {
        saveLocalLog("----showIpDeleteListHintDialog()---");
        IpDeListHintDialog deleteDialog = IpDeListHintDialog.newInstance(this, phaseNo);

        deleteDialog.show(getSupportFragmentManager(), "IpDeListHintDialog");

        deleteDialog.setOnDialogListener(new IpDeListHintDialog.DeListHintListener() {
            @Override
            public void onDismiss() {

            }

            @Override
            public void onDataLoaded(int type, List<AppGrowthPhaseContentVO> deList, List<AppGrowthPhaseContentVO> mainDeList) {
                ParentRouter.openPhaseModifyAnim(currentPage, deList, mainDeList, phaseNo, type);
            }

            @Override
            public void onCancel() {

            }
        });

    }

    /**
     * True only when learnMode is exactly customer.
     */
    private boolean isCustomerMode() {
        return TextUtils.equals("customer", TextUtil.renderString(learnMode));
    }

    /**
     * Each click event carries the same base parameters as the page event plus the button name.
     */
    private void trackEvent(String button) {
        EventLogReporter.getInstance().trackClick(fromPage, currentPage, buildTrackParams(1, button));
    }

    private void trackPageOnce() {
        if (needTrackPage) {
            needTrackPage = false;
            EventLogReporter.getInstance().trackPageShow(fromPage, currentPage, buildTrackParams(0, ""));
        }
    }

    /**
     * type 1 adds the button key; any other value, such as the 0 used for the page event, leaves
     * it out. The IP and season values are whatever initViewData last set, so after an empty first
     * load ipName and seasonName are still null and the ids 0.
     */
    private HashMap<String, Object> buildTrackParams(int type, String button) {
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("phase", phaseNo);
        paramMap.put("IP_name", ipName);
        paramMap.put("IP_id", ipId);
        paramMap.put("season_id", seasonId);
        paramMap.put("season_name", seasonName);
        paramMap.put("record", isHasRecord ? "Y" : "N");
        if (type == 1) {
            paramMap.put("button", button);
        }
        return paramMap;
    }

    private void resetIpInfo() {
        this.ipId = 0;
        this.ipName = "";
        this.seasonId = 0;
        this.seasonName = "";
    }

    /**
     * Returns the wrapped drawable with the tint applied; callers must use it instead of the
     * original.
     */
    public static Drawable tintDrawable(@NonNull Drawable drawable, int color) {
        Drawable wrapped = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(wrapped, color);
        return wrapped;
    }

    /**
     * Static so it holds no implicit reference to the activity; getWeakReference returns null once
     * the activity has been collected, and the message is then dropped.
     */
    private static class RefreshHandler extends WeakHandler<ParentLessonTodayPlanActivity> {
        RefreshHandler(ParentLessonTodayPlanActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(@NotNull Message msg) {
            ParentLessonTodayPlanActivity activity = getWeakReference();
            if (activity == null)
                return;

            if (msg.what == REFRESH_WHAT) {
                // Removing queued copies first means several delayed refreshes collapse into one
                // fetch.
                removeMessages(REFRESH_WHAT);
                activity.fetchData();
            }
        }
    }

}
