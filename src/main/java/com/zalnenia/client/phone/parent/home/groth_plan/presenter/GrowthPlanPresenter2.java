/*
 * Drives a growth-plan map screen. It loads the user's attributes, picks the custom or phase map
 * request by learn mode, reshapes the returned lesson list into a laid-out path, and hands the
 * result to the view through renderMapData. Loads start at initData or getUserAttr, which reset
 * lastLessonIndex and phaseChanged before the network round trip. For type 100000 the map
 * callbacks then compare the returned phase with originPhaseNo to flag a phase switch. Cached
 * rmdType and learnMode, read from preferences at construction, are the baseline that
 * requestGrowthPlanSet compares fresh settings against.
 */
package com.zalnenia.client.phone.parent.home.groth_plan.presenter;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenChildEntity;
import com.zalnenia.client.phone.braterio.todayrecommend.TodayRecommendUtil;
import com.zalnenia.client.phone.parent.home.SaveCurrentIpFunction;
import com.zalnenia.client.phone.parent.home.groth_plan.GrowthPlanMapContract;
import com.zalnenia.client.phone.parent.home.groth_plan.PlanMapConfig;
import com.zalnenia.client.phone.utils.ChildInfoDbManager;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.utils.prefs.TreeConfigPrefs;
import com.zalnenia.client.phone.utils.prefs.TreeSetPrefs;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.braterio.BrateRioGoldCoinEntity;
import com.zalnenia.library.bean.braterio.TodayRecommendV2Entity;
import com.zalnenia.library.bean.braterio.UserAttrEntity;
import com.zalnenia.library.bean.growth_plan.BannerEntity;
import com.zalnenia.library.bean.growth_plan.GrowthPlanMapEntity;
import com.zalnenia.library.bean.growth_plan.GrowthSetEntity;
import com.zalnenia.library.bean.growth_plan.IpEntity;
import com.zalnenia.library.bean.growth_plan.LessonEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.TextUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GrowthPlanPresenter2 implements GrowthPlanMapContract.GrowthPlanMapPresenter {

    /**
     * Receives all rendered results and loading toggles from the request callbacks below.
     */
    private GrowthPlanMapContract.GrowthPlanMapView view;
    /**
     * Phase last rendered by a map callback, -1 until the first load. For type 100000, getUserAttr
     * leaves it unchanged so the map callback can compare it with the returned phase.
     */
    private int originPhaseNo = -1;
    /**
     * Phase number from the latest user attributes; also the fallback phase when
     * createCustomerLesson gets no map.
     */
    private int currentPhaseNo = -1;
    /**
     * Child id and user id last reported by checkGreenChildChanged. Starting at -1 and null makes
     * the first check with a current child report a change.
     */
    private long lastGreenChildId = -1;
    private int stationIndex = -1;
    /**
     * Baseline settings read from preferences in the constructor and replaced by
     * requestGrowthPlanSet with type 1; compareUserSetting checks fresh values against them.
     */
    private String rmdType;
    private String learnMode;
    private String lastUserId;
    /**
     * Reloaded from the local database on each checkGreenChildChanged call.
     */
    private List<GreenChildEntity> greenChildList;
    /**
     * Index of the lesson exposed as last through getLastLessonIndex. getUserAttr resets it to -1
     * and handleLessonList sets it; it stays -1 when no lesson qualifies.
     */
    private int lastLessonIndex = -1;
    private int retryCount = 0;
    /**
     * Set to true once a type 100000 reload returns a map whose phase differs from originPhaseNo;
     * reset by initData and getUserAttr.
     */
    private boolean phaseChanged = false;


    /**
     * Only reads cached settings; no request starts until initData or getUserAttr is called.
     */
    public GrowthPlanPresenter2(GrowthPlanMapContract.GrowthPlanMapView view) {
        this.view = view;
        rmdType = TreeSetPrefs.getInstance(ZalneNiaApplication.getInstance()).getRmdType();
        learnMode = TreeSetPrefs.getInstance(ZalneNiaApplication.getInstance()).getLearnMode();
    }


    /**
     * Builds the type 1 entry appended after the server lessons. It is unlocked only when the
     * map's current count equals its total, e.g. 8 of 8, and its finish state mirrors whether the
     * phase test is done.
     */
    private LessonEntity createCurrentLesson(GrowthPlanMapEntity growthMapEntity) {
        LessonEntity middleLesson = new LessonEntity();
        middleLesson.setType(1);
        middleLesson.setLast(false);
        middleLesson.setStageId(growthMapEntity.getStage());
        middleLesson.setUnlock(Objects.equals(growthMapEntity.getCurrent(), growthMapEntity.getTotal()));
        middleLesson.setFinish(growthMapEntity.isFinishTest());

        return middleLesson;
    }

    /**
     * Replaces the map's banner list with a fresh one, but only when attributes exist, so the
     * logged-out path keeps whatever the map returned. Type 0 is the introduction banner, shown
     * unless closed for the current child id. Type 1 is the entry-test banner, shown until the
     * entry test is taken. The list therefore holds zero, one or two banners, in that order.
     */
    private void addBanners(UserAttrEntity userAttr, GrowthPlanMapEntity growthMapEntity) {
        if (userAttr == null) return;
        List<BannerEntity> bannerEntityList = new ArrayList<>();
        boolean showIntroductionBanner = !PlanMapConfig.getInstance(ZalneNiaApplication.getInstance()).isCloseIntroduceBanner(UserConfigHelper.getChildId());
        if (showIntroductionBanner) {
            log("---add--introduceBanner---");
            BannerEntity introductionBanner = new BannerEntity();
            introductionBanner.setType(0);
            introductionBanner.setImageUrl(userAttr.getIntroduceCoverUrl());
            bannerEntityList.add(introductionBanner);
        }

        if (!userAttr.isEntryTest()) {
            log("---add--entryTestBanner---");
            BannerEntity introductionBanner = new BannerEntity();
            introductionBanner.setType(1);
            introductionBanner.setImageUrl(userAttr.getTestCoverUrl());
            bannerEntityList.add(introductionBanner);
        }
        growthMapEntity.setBannerList(bannerEntityList);
    }

    /**
     * Mutates the server lesson list in place into the drawable path. Callers only invoke it for a
     * non-empty list, and the appended current lesson brings it to at least two entries, so
     * lastLessonIndex - 1 below is never negative.
     */
    private void handleLessonList(UserAttrEntity userAttr, GrowthPlanMapEntity growthMapEntity) {
        List<LessonEntity> lessonList = growthMapEntity.getLessonList();
        // The current-phase entry is appended before layout so it receives the shared fields and a
        // slot like the server lessons.
        LessonEntity currentLesson = createCurrentLesson(growthMapEntity);
        lessonList.add(currentLesson);

        int lessonCount = lessonList.size();

        // Copies stage, phase and mid from the map to every entry and flags only the final one
        // through setLastIndex.
        for (int i = 0; i < lessonCount; i++) {
            LessonEntity lesson = lessonList.get(i);
            lesson.setStageId(growthMapEntity.getStage());
            lesson.setPhaseNo(growthMapEntity.getPhaseNo());
            lesson.setMid(growthMapEntity.getMid());
            lesson.setLastIndex(i == lessonCount - 1);

            // The server's last flag decides; if several lessons carry it, the highest index is
            // kept because the loop keeps overwriting.
            if (lesson.isLast()) {
                lastLessonIndex = i;
            }

            // Slots repeat every four lessons in a zigzag: indices 0 to 5 get right, middle_one,
            // left, middle_two, right, middle_one.
            int index = i % 4;
            if (index == 0) {
                lesson.setLocationType("right");
            } else if (index == 1) {
                lesson.setLocationType("middle_one");
            } else if (index == 2) {
                lesson.setLocationType("left");
            } else {
                lesson.setLocationType("middle_two");
            }
        }

        // This local shadows the field. It points at the appended current lesson, which records
        // its predecessor's slot as previousType.
        int lastLessonIndex = lessonCount - 1;
        LessonEntity lastLesson = lessonList.get(lastLessonIndex);
        lastLesson.setPreviousType(lessonList.get(lastLessonIndex - 1).getLocationType());

        // Fallback when no server lesson is flagged last: if current equals total but the test is
        // not finished, the current lesson becomes the last index. A value already set by the loop
        // is kept.
        if (this.lastLessonIndex < 0 && growthMapEntity.getCurrent() == growthMapEntity.getTotal() && !growthMapEntity.isFinishTest()) {
            this.lastLessonIndex = lastLessonIndex;
        }

        int nextPhaseNo = growthMapEntity.getNextPhaseNo();
        int phaseNo = growthMapEntity.getPhaseNo();

        log("---handlerLessonList---nextPhase: " + nextPhaseNo + "---currentPhase: " + phaseNo);

        // One trailing entry is appended after layout, so it gets no zigzag slot and no lastIndex
        // flag. Customer mode gets the customer lesson once the test is finished and a spacer
        // otherwise. Other modes get the next-phase lesson when the next phase differs, e.g. phase
        // 2 with next 3, and a spacer when both are equal.
        if (isCustomerMode(userAttr)) {
            if (growthMapEntity.isFinishTest()) {
                lessonList.add(createCustomerLesson(growthMapEntity));
            } else {
                lessonList.add(createEmptyLesson());
            }
        } else {
            if (phaseNo != nextPhaseNo) {
                lessonList.add(createNextPhaseLesson(growthMapEntity));
            } else {
                lessonList.add(createEmptyLesson());
            }
        }
    }

    /**
     * Type 2 entry leading to the next phase. It carries the next phase's IP list and unlocks only
     * after the current phase test is finished.
     */
    private LessonEntity createNextPhaseLesson(GrowthPlanMapEntity growthMapEntity) {
        LessonEntity lastMiddleLesson = new LessonEntity();
        lastMiddleLesson.setType(2);
        lastMiddleLesson.setLast(false);
        lastMiddleLesson.setStageId(growthMapEntity.getStage());
        lastMiddleLesson.setLocationType("next_phase");
        lastMiddleLesson.setNextIpList(growthMapEntity.getNextIpList());
        lastMiddleLesson.setUnlock(growthMapEntity.isFinishTest());
        lastMiddleLesson.setNextPhaseNo(growthMapEntity.getNextPhaseNo());
        lastMiddleLesson.setPhaseNo(growthMapEntity.getPhaseNo());

        return lastMiddleLesson;
    }

    /**
     * Type 4 spacer with no stage or phase, used where no next step is offered.
     */
    private LessonEntity createEmptyLesson() {
        LessonEntity emptySpaceLesson = new LessonEntity();
        emptySpaceLesson.setType(4);
        emptySpaceLesson.setLocationType("next_phase_empty_space");

        return emptySpaceLesson;
    }


    /**
     * Maps a lesson to 0 for any type other than 0, to 2 when a type 0 lesson is finished and to 1
     * otherwise.
     */
    public int getLessonStatus(LessonEntity lessonEntity) {
        if (lessonEntity.getType() == 0) {
            return lessonEntity.getFinish() ? 2 : 1;
        }
        return 0;
    }

    /**
     * Same split as getLessonStatus, except an unfinished type 0 lesson returns 3 when every
     * station of today's recommendation has a finished drama. The recommendation is read only on
     * that branch, so it must be non-null there.
     */
    public int getHeightFromType(LessonEntity lessonEntity, TodayRecommendV2Entity todayRecommendEntity) {
        if (lessonEntity.getType() == 0) {
            if (lessonEntity.getFinish()) {
                return 2;
            } else {
                boolean isTodayPlanFinish = isTodayPlanFinished(todayRecommendEntity);
                log("---getHeightFromType--isTodayPlanFinish: " + isTodayPlanFinish);
                return isTodayPlanFinish ? 3 : 1;
            }
        } else {
            return 0;
        }
    }

    /**
     * Only dramas decide the result: every station must be non-null and have a finished drama. For
     * example, 3 stations with 3 finished dramas and 1 finished interaction yield true.
     * Interaction counts are only logged, and a null or empty station list yields false.
     */
    private boolean isTodayPlanFinished(TodayRecommendV2Entity todayRecommendEntity) {
        //判断今日推荐完成情况
        boolean isTodayPlanFinish = false;
        if (todayRecommendEntity.getStationVOList() != null
                && todayRecommendEntity.getStationVOList().size() > 0) {
            List<TodayRecommendV2Entity.StationVOListDTO> list = todayRecommendEntity.getStationVOList();
            int listSize = list.size();
            log("---handlerTodayPlanFinish---listSize: " + listSize);
            int videoFinishedCount = 0;
            int interactFinishedCount = 0;
            for (int i = 0; i < listSize; i++) {
                TodayRecommendV2Entity.StationVOListDTO stationBean = list.get(i);
                if (stationBean != null) {
                    TodayRecommendV2Entity.StationVOListDTO.DramaVODTO videoBean = stationBean.getDramaVO();
                    TodayRecommendV2Entity.StationVOListDTO.InteractVODTO interactBean = stationBean.getInteractVO();
                    if (videoBean != null && videoBean.isFinished()) {
                        videoFinishedCount += 1;
                    }
                    if (interactBean != null && interactBean.isFinished()) {
                        interactFinishedCount += 1;
                    }
                }
            }
            log("---handlerTodayPlanFinish---videoFinishedCount: " + videoFinishedCount);
            log("---handlerTodayPlanFinish---interactFinishedCount: " + interactFinishedCount);
            if (videoFinishedCount == listSize) {
                isTodayPlanFinish = true;
            }
        }
        return isTodayPlanFinish;
    }


    /**
     * Type 3 entry for customer mode, always unlocked. Without a map it falls back to
     * currentPhaseNo from the last attributes, derives the stage from that phase and takes the
     * next phase as one higher, e.g. 4 gives 5. mid is then left unset.
     */
    public LessonEntity createCustomerLesson(GrowthPlanMapEntity growthMapEntity) {
        LessonEntity customerLesson = new LessonEntity();
        customerLesson.setType(3);
        customerLesson.setLast(false);
        if (growthMapEntity == null) {
            customerLesson.setStageId(TodayRecommendUtil.getStageIdByPhaseNo(currentPhaseNo));
            customerLesson.setLocationType("next_phase_customer");
            customerLesson.setUnlock(true);
            customerLesson.setNextPhaseNo(currentPhaseNo + 1);
            customerLesson.setPhaseNo(currentPhaseNo);
        } else {
            customerLesson.setStageId(growthMapEntity.getStage());
            customerLesson.setLocationType("next_phase_customer");
            customerLesson.setUnlock(true);
            customerLesson.setNextPhaseNo(growthMapEntity.getNextPhaseNo());
            customerLesson.setPhaseNo(growthMapEntity.getPhaseNo());
            customerLesson.setMid(growthMapEntity.getMid());
        }
        return customerLesson;
    }

    /**
     * Null attributes count as not customer; otherwise the rendered learn mode must equal customer
     * exactly.
     */
    public boolean isCustomerMode(UserAttrEntity userAttr) {
        if (userAttr == null) return false;
        String currentLearnMode = TextUtil.renderString(userAttr.getLearnMode());
        return TextUtils.equals("customer", currentLearnMode);
    }

    /**
     * True only when a map exists and holds at least one banner.
     */
    public boolean hasBanner(GrowthPlanMapEntity growthMapEntity) {
        return growthMapEntity != null && growthMapEntity.getBannerList() != null && growthMapEntity.getBannerList().size() > 0;
    }

    public int getCurrentPhaseNo() {
        return currentPhaseNo;
    }


    /**
     * A lesson counts as finished once its finish count is above zero. A null or empty list, or an
     * index past the end, yields false.
     */
    public boolean isLessonFinished(List<LessonEntity> lessonEntityList, int index) {
        if (lessonEntityList == null || lessonEntityList.isEmpty()) return false;

        if (index > lessonEntityList.size() - 1) return false;

        return lessonEntityList.get(index).getFinishCount() > 0;
    }

    /**
     * Popup height per lesson type: type 1 gets 188, types 2 and 3 get 236, and any other type
     * 140.
     */
    public int getPopupHeight(int type) {
        log("---renderShowLessonLearnPopupHeight--type: " + type);
        switch (type) {
            case 1:
                return 188;
            case 2:
            case 3:
                return 236;
            default:
                return 140;
        }
    }

    /**
     * Fetches the gold-coin total with the given lifecycle owner. On failure the view receives
     * null instead of a count, so it must handle a missing value.
     */
    @Override
    public void bindLifecycle(LifecycleOwner lifecycleOwner) {
        RetrofitManager.getInstance().getGrowthGoldCoins(new ZalneniaObserver<BrateRioGoldCoinEntity>() {

            @Override
            public void onNext(@NonNull BrateRioGoldCoinEntity response) {
                super.onNext(response);
                view.showCoinCount(response);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.showCoinCount(null);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }
        }, lifecycleOwner);
    }

    /**
     * Saves the chosen phase on the server. Only after success is it stored locally through
     * saveUserType and the view told through onPhaseNoSet; a failure just ends the loading state.
     */
    @Override
    public void loadPhase(final int phaseNo) {
        view.showLoading();
        RetrofitManager.getInstance().setPhaseNo(phaseNo, new ZalneniaObserver<MsgInfo>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.hideLoading();
            }

            @Override
            public void onNext(MsgInfo msgResult) {
                UserConfigHelper.saveUserType(phaseNo);
                view.hideLoading();
                view.onPhaseNoSet();
            }
        }, view);
    }

    /**
     * Loads today's recommendation for the given stage, phase and IP, then opens the popup with
     * it. Type, clicked view and lesson pass through unchanged. Loading is hidden on both outcomes
     * but is not shown here.
     */
    @Override
    public void onLessonClicked(final int type, final View clickedView, final LessonEntity lessonEntity, final int stage, final String phaseNo, final String ipId) {
        RetrofitManager.getInstance().getTodayRecommendDataNew(stage, phaseNo, ipId, new ZalneniaObserver<TodayRecommendV2Entity>() {

            @Override
            public void onNext(TodayRecommendV2Entity todayRecommendEntity) {
                view.hideLoading();
                view.showLessonPopup(type, clickedView, lessonEntity, todayRecommendEntity);
            }


            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.hideLoading();
            }
        }, view);
    }

    /**
     * 获取用户属性，并按学习模式请求自定义地图或阶段地图
     */
    @Override
    public void getUserAttr(final int type) {
        // Resetting here keeps values from an earlier map out of this load. handleLessonList sets
        // lastLessonIndex only when a lesson qualifies, and the map callbacks only ever set
        // phaseChanged to true.
        log("---getUserAttr--type: " + type);
        lastLessonIndex = -1;
        phaseChanged = false;
        // Logged-out users skip attributes and get the phase 1 map with null attributes, so no
        // banners are built and customer mode never applies.
        if (UserConfigHelper.isLogin()) {
            RetrofitManager.getInstance().getOldUserAttr(0, new ZalneniaObserver<UserAttrEntity>() {

                @Override
                public void onNext(final UserAttrEntity userAttr) {
                    super.onNext(userAttr);
                    if (userAttr != null) {
                        TreeConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).saveUserAttr(userAttr);
                        currentPhaseNo = userAttr.getPhaseNo();
                        log("---成长计划--before--originPhaseNo: " + originPhaseNo);
                        // Type 100000 keeps the old originPhaseNo so the map callback can detect a
                        // switch. Every other type aligns it with the current phase, so no change
                        // gets reported.
                        if (type != 100000) {
                            if (originPhaseNo != currentPhaseNo) {
                                originPhaseNo = currentPhaseNo;
                            }
                        }
                        log("---成长计划--after--originPhaseNo: " + originPhaseNo);
                        log("---成长计划---mIsPhaseChange: " + phaseChanged);
                        log("---成长计划---currentPhaseNo: " + currentPhaseNo);
                        // This local shadows the field and is only logged.
                        String learnMode = TextUtil.renderString(userAttr.getLearnMode());
                        log("---成长计划---学习模式---learnMode: " + learnMode);
                        if (isCustomerMode(userAttr)) {
                            requestCustomMap(currentPhaseNo, userAttr, type);
                        } else {
                            requestPhaseMap(currentPhaseNo, userAttr, type);
                        }
                    } else {
                        // A null body is handled like an error: loading ends and the no-data view
                        // shows.
                        view.hideLoading();
                        view.showNoDataView();
                    }

                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    view.hideLoading();
                    view.showNoDataView();
                }

                @Override
                public void onSubscribe(Disposable d) {
                    super.onSubscribe(d);
                }
            }, view);
        } else {
            requestPhaseMap(1, null, type);
        }
    }

    /**
     * Requests the custom-mode map and passes a SaveCurrentIpFunction along with the request. The
     * phase parameter shadows the field of the same name. Unlike the phase map, no banners are
     * added here.
     */
    private void requestCustomMap(final int currentPhaseNo, final UserAttrEntity userAttr, final int type) {
        log("---requestCustomMap---type: " + type);
        RetrofitManager.getInstance().getGrowthPlanCustomMap(currentPhaseNo, new ZalneniaObserver<GrowthPlanMapEntity>() {

            @Override
            public void onNext(GrowthPlanMapEntity growthMapEntity) {
                super.onNext(growthMapEntity);
                if (growthMapEntity != null) {
                    log("---requestCustomMap---getPhaseNo: " + growthMapEntity.getPhaseNo());
                    // Layout runs only for a non-empty lesson list, which handleLessonList relies
                    // on.
                    if (growthMapEntity.getLessonList() != null && !growthMapEntity.getLessonList().isEmpty()) {
                        handleLessonList(userAttr, growthMapEntity);
                    }
                    if (type == 100000) {
                        if (originPhaseNo != growthMapEntity.getPhaseNo()) {
                            log("--requestCustomMap--phase--switch---custom---");
                            phaseChanged = true;
                        }
                    }
                    // The view receives the previous originPhaseNo, and only afterwards does it
                    // move to the returned phase, so the next reload compares against this one.
                    view.renderMapData(userAttr, growthMapEntity, phaseChanged, type, originPhaseNo);
                    originPhaseNo = growthMapEntity.getPhaseNo();
                } else {
                    view.showNoDataView();
                }
                // Loading ends whether or not a map arrived.
                view.hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.hideLoading();
                view.showNoDataView();
            }
        }, view, new SaveCurrentIpFunction());
    }

    /**
     * Phase-mode counterpart of requestCustomMap. It also builds banners after lesson layout and
     * serves logged-out users with null attributes.
     */
    private void requestPhaseMap(final int currentPhaseNo, final UserAttrEntity userAttr, final int type) {
        log("---requestPhaseMap---type: " + type);
        RetrofitManager.getInstance().getGrowthPlanPhaseMap(currentPhaseNo, new ZalneniaObserver<GrowthPlanMapEntity>() {

            @Override
            public void onNext(GrowthPlanMapEntity growthMapEntity) {
                super.onNext(growthMapEntity);
                if (growthMapEntity != null) {
                    log("---requestPhaseMap---getPhaseNo: " + growthMapEntity.getPhaseNo());
                    if (growthMapEntity.getLessonList() != null && !growthMapEntity.getLessonList().isEmpty()) {
                        handleLessonList(userAttr, growthMapEntity);
                    }
                    addBanners(userAttr, growthMapEntity);
                    // For example, originPhaseNo 2 with a returned phase 3 sets phaseChanged,
                    // which stays true until the next reset.
                    if (type == 100000) {
                        if (originPhaseNo != growthMapEntity.getPhaseNo()) {
                            log("--requestPhaseMap--custom--switch---phase---");
                            phaseChanged = true;
                        }
                    }
                    view.renderMapData(userAttr, growthMapEntity, phaseChanged, type, originPhaseNo);
                    originPhaseNo = growthMapEntity.getPhaseNo();
                } else {
                    view.showNoDataView();
                }
                view.hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.hideLoading();
                view.showNoDataView();
            }
        }, view);
    }

    /**
     * First load: shows loading, then requests attributes with type 1, which never triggers
     * phase-switch detection.
     */
    @Override
    public void initData() {
        view.showLoading();
        phaseChanged = false;
        getUserAttr(1);
    }


    /**
     * Reloads the child list from the database for the current token on every call and always
     * shows the child info once. Returns true and records both ids when the current child or the
     * logged-in user differs from the last one seen. With no current child it returns false and
     * leaves the records alone.
     */
    public boolean checkGreenChildChanged() {
        GreenChildEntity greenChild = UserConfigHelper.getCurrentChild();
        greenChildList = ChildInfoDbManager.getInstance().getGreenChildList(TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getToken());
        if (greenChild != null) {
            if (lastGreenChildId != greenChild.getId() || !UserConfigHelper.getUserId().equals(lastUserId)) {
                lastGreenChildId = greenChild.getId();
                lastUserId = UserConfigHelper.getUserId();
                view.showChildInfo(greenChild, greenChildList);
                return true;
            }
        }
        view.showChildInfo(greenChild, greenChildList);
        return false;
    }

    /**
     * typeChanged reflects only the learn mode, while a difference in either setting notifies the
     * view. The cached baseline is not updated here. Both arguments must be non-null because
     * equals is called on them.
     */
    public void compareUserSetting(String compareRmdType, String compareLearnMode) {
        log("---compareUserSettingData--compareRmdType: " + compareRmdType + "--compareLearnMode: " + compareLearnMode);
        log("---compareUserSettingData--rmdType: " + rmdType + "--learnMode: " + learnMode);
        boolean typeChanged = !compareLearnMode.equals(learnMode);
        if (!compareRmdType.equals(rmdType) || !compareLearnMode.equals(learnMode)) {
            view.onUserSettingChanged(typeChanged);
        }
    }

    /**
     * Returns the id of the first non-null entry, skipping leading nulls, or 0 when there is none.
     */
    public int getFirstIpId(List<IpEntity> seasonList) {
        for (int i = 0; i < seasonList.size(); i++) {
            IpEntity ipEntity = seasonList.get(i);
            if (ipEntity != null) {
                return ipEntity.getId();
            }
        }
        return 0;
    }

    public int getLastLessonIndex() {
        return lastLessonIndex;
    }

    /**
     * Same scan as getFirstIpId, returning the rendered season id, or an empty string when there
     * is no entry.
     */
    public String getFirstSeasonId(List<IpEntity> seasonList) {
        for (int i = 0; i < seasonList.size(); i++) {
            IpEntity ipEntity = seasonList.get(i);
            if (ipEntity != null) {
                return TextUtil.renderString(ipEntity.getSeasonId());
            }
        }
        return "";
    }

    /**
     * Loads the growth-plan settings for the phase and learn mode stored in preferences plus the
     * given season, and caches them. Type 1 adopts the result as the new baseline without showing
     * or hiding loading. Any other type compares the result with the baseline through
     * compareUserSetting. Only types above 1 show loading first.
     */
    public void requestGrowthPlanSet(final int type, String seasonId) {
        log("---getParentGrowthPlanUserSetData---type== " + type);
        if (type > 1) { //进入后不做加载
            view.showLoading();
        }
        int phaseNo = TreeConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).getPhaseNo();
        String savedLearnMode = TreeSetPrefs.getInstance(ZalneNiaApplication.getInstance()).getLearnMode();
        RetrofitManager.getInstance().getGrowthPlanSet(phaseNo, savedLearnMode, seasonId, new ZalneniaObserver<GrowthSetEntity>() {

            @Override
            public void onNext(GrowthSetEntity growthSetEntity) {
                super.onNext(growthSetEntity);
                if (growthSetEntity != null) {
                    TreeSetPrefs.getInstance(ZalneNiaApplication.getInstance()).saveGrowthSet(growthSetEntity);

                    if (type == 1) {
                        log("---type==1--before--rmdType: " + rmdType + "--learnMode: " + learnMode);
                        rmdType = growthSetEntity.getRmdType();
                        learnMode = growthSetEntity.getLearnMode();
                        log("---type==1--after--rmdType: " + rmdType + "--learnMode: " + learnMode);
                    } else {
                        String compareRmdType = growthSetEntity.getRmdType();
                        String compareLearnMode = growthSetEntity.getLearnMode();
                        log("---type==2--before--rmdType: " + compareRmdType + "--learnMode: " + compareLearnMode);
                        compareUserSetting(compareRmdType, compareLearnMode);
                        view.hideLoading();
                    }
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.hideLoading();
            }

        }, view);
    }

    /**
     * Prefixes every message with growth-plan: and stores it through FeedBackUtil.
     */
    private void log(String text) {
        String newText = "growth-plan:" + text;
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(newText);
    }


}
