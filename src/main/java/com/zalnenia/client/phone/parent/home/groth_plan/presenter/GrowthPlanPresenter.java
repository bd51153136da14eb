/*
 * Drives the growth-plan screen: it fetches the user's attributes, picks a display path from them
 * and, for custom-map users, fetches the plan map, reshapes its lesson list and banners, and
 * reports each result to the GrowthPlanContract.View2 it was built with. The reshaping runs in a
 * fixed order: handleLessonGroups places a synthetic group lesson after each group's lessons,
 * handleLessonList appends the test lesson, gives each entry one of four path positions and adds a
 * trailing slot, and addEntryTestBanner then replaces the banner list. Fields shared across calls
 * keep a baseline from the first load (request type 1) next to the latest response values, and
 * checkUpgradeType compares the two, so it is only meaningful after a map load has finished. Other
 * helpers read and bump per-child counters and flags in preference stores that decide whether hint
 * dialogs and popups appear.
 */
package com.zalnenia.client.phone.parent.home.groth_plan.presenter;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenChildEntity;
import com.zalnenia.client.phone.braterio.todayrecommend.TodayRecommendUtil;
import com.zalnenia.client.phone.parent.home.SaveCurrentIpFunction;
import com.zalnenia.client.phone.parent.home.groth_plan.GrowthPlanContract;
import com.zalnenia.client.phone.parent.home.groth_plan.PlanMapConfig;
import com.zalnenia.client.phone.parent.home.groth_plan.PlanReportConfig;
import com.zalnenia.client.phone.parent.util.GrowthJudgeUtil;
import com.zalnenia.client.phone.utils.BlackListFilter;
import com.zalnenia.client.phone.utils.ChildInfoDbManager;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.prefs.TreeConfigPrefs;
import com.zalnenia.client.phone.utils.prefs.TreeSetPrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import app.growth.prefs.GrowthMakePlanHintStore;
import app.growth.prefs.GrowthNewUserEntryTestStore;
import app.growth.prefs.GrowthNewUserPlanHintStore;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.active.ad.AdConfigEntity;
import com.zalnenia.library.bean.active.ad.AdListConfigEntity;
import com.zalnenia.library.bean.braterio.BrateRioGoldCoinEntity;
import com.zalnenia.library.bean.braterio.TodayRecommendV2Entity;
import com.zalnenia.library.bean.braterio.UserAttrEntity;
import com.zalnenia.library.bean.growth_plan.BannerEntity;
import com.zalnenia.library.bean.growth_plan.GroupLessonEntity;
import com.zalnenia.library.bean.growth_plan.GrowthPlanMapEntity;
import com.zalnenia.library.bean.growth_plan.GrowthSetEntity;
import com.zalnenia.library.bean.growth_plan.IpEntity;
import com.zalnenia.library.bean.growth_plan.LessonEntity;
import com.zalnenia.library.bean.growth_plan.PlanPopupEntity;
import com.zalnenia.library.bean.growth_plan.ReportPlanPopupEntity;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Holds per-screen state between asynchronous responses, so one instance must serve one screen for
 * its whole life. Every network call is issued through RetrofitManager with an anonymous
 * ZalneniaObserver whose callbacks run the view updates, and the view itself is passed as the last
 * argument of most requests.
 */
public class GrowthPlanPresenter implements GrowthPlanContract.Presenter {
    /**
     * Baseline phase from the map response of a type-1 load (initData). It stays -1 until that
     * load succeeds, is moved to currentPhaseNo by resetPhaseState, and may be moved again inside
     * checkUpgradeType.
     */
    private int originPhaseNo = -1;
    /**
     * Phase number from the latest user-attribute response. createCustomerLesson falls back to it
     * when no map entity is given.
     */
    private int currentPhaseNo = -1;
    /**
     * Re-queried from the database on every isChildChanged call and passed straight to the view.
     */
    private List<GreenChildEntity> childList;
    /**
     * Together with lastChildKey, identifies the child last reported by isChildChanged. The
     * starting values -1 and null make the first call with a current child report a change.
     */
    private long lastChildId = -1;
    private String lastChildKey;

    /**
     * Receives every result. It is also the lifecycle argument of most requests, so the callbacks
     * below assume it is still usable when they run.
     */
    private GrowthPlanContract.View2 view;
    private int lastLocationIndex = -1;
    /**
     * Index of the current lesson in the reshaped lesson list. getUserAttr resets it to -1 before
     * each load, and handleLessonList sets it; -1 means no lesson is current.
     */
    private int currentLocationIndex = -1;

    /**
     * These four settings are read once from TreeSetPrefs when the presenter is built, replaced by
     * a type-1 getUserSetData response, and used as the baseline in compareUserSettingData.
     */
    private String recommendType = TreeSetPrefs.getInstance(ZalneNiaApplication.getAppContext()).getRmdType();
    private String learnMode = TreeSetPrefs.getInstance(ZalneNiaApplication.getAppContext()).getLearnMode();
    private int dayLimitCount = TreeSetPrefs.getInstance(ZalneNiaApplication.getAppContext()).getDayLimit();
    private String gameType = TreeSetPrefs.getInstance(ZalneNiaApplication.getAppContext()).getGameType();

    private int phaseChangeCount = 0;
    /**
     * Cleared at the start of each load and forwarded to showPlanMap.
     */
    private boolean isPhaseChange = false;

    /**
     * Whether the entry test was finished at the baseline load; it is captured only on a type-1
     * map response and cleared by resetPhaseState.
     */
    private boolean originAdvanceFinish = false;
    /**
     * Whether the test is finished in the latest map response. A type-100000 load forces it to
     * true.
     */
    private boolean currentAdvanceFinish = false;
    /**
     * Baseline phase level from the type-1 map response. resetPhaseState leaves it unchanged.
     */
    private int originLevel = 0;
    /**
     * Phase level from the latest map response; -1 until the first map arrives.
     */
    public int currentLevel = -1;
    /**
     * Type of the latest getUserAttr call: 1 from initData, 100000 from refresh, and 0 after
     * resetPhaseState. isBackRequest checks it.
     */
    public int requestType = -1;

    /**
     * True when the current lesson chosen by handleLessonList is a group lesson (type 5). It is
     * cleared at the start of each load and when the test lesson becomes current.
     */
    private boolean isLuckyDrawItem = false;


    /**
     * The view is fixed for the presenter's life; no method here replaces it.
     */
    public GrowthPlanPresenter(GrowthPlanContract.View2 view) {
        this.view = view;
    }


    /**
     * Requests the gold-coin balance tied to the given lifecycle owner. On failure the view gets
     * null, so showGoldCoin must handle a missing entity.
     */
    @Override
    public void attachView(LifecycleOwner owner) {
        RetrofitManager.getInstance().getGrowthGoldCoins(new ZalneniaObserver<BrateRioGoldCoinEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.showGoldCoin(null);
            }

            @Override
            public void onNext(@NonNull BrateRioGoldCoinEntity brateRioGoldCoinEntity) {
                super.onNext(brateRioGoldCoinEntity);
                view.showGoldCoin(brateRioGoldCoinEntity);
            }
        }, owner);
    }


    /**
     * Sends the chosen phase to the server through setPhaseNo, and only on success stores it
     * locally as the user type and closes the plan popup. On error only the loading indicator is
     * hidden, so the popup stays open.
     */
    @Override
    public void loadPlanMap(final int phaseNo) {
        view.showLoading();
        RetrofitManager.getInstance().setPhaseNo(phaseNo, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onNext(MsgInfo msgInfo) {
                UserConfigHelper.saveUserType(phaseNo);
                view.hideLoading();
                view.dismissPlanPopup();
            }


            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.hideLoading();
            }
        }, view);
    }

    /**
     * The View parameter shadows the view field, so the presenter's view is reached through
     * this.view and GrowthPlanPresenter.this.view. The clicked View and the lesson are passed
     * through unchanged to showLessonDetail together with the fetched recommendation.
     */
    @Override
    public void onLessonClick(int id, View view, LessonEntity
            lessonEntity, int stageId, String phase, String season) {
        this.view.showLoading();
        RetrofitManager.getInstance().getTodayRecommendDataNew(stageId, phase, season, new ZalneniaObserver<TodayRecommendV2Entity>() {
            @Override
            public void onNext(TodayRecommendV2Entity todayRecommendV2Entity) {
                GrowthPlanPresenter.this.view.hideLoading();
                GrowthPlanPresenter.this.view.showLessonDetail(id, view, lessonEntity, todayRecommendV2Entity);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                GrowthPlanPresenter.this.view.hideLoading();
            }
        }, this.view);
    }

    /**
     * Saves the learn mode "customer" for the given phase. updateProgress runs only when the
     * response repeats "customer" as its learn mode, so a response in any other mode just hides
     * the loading indicator.
     */
    @Override
    public void loadPhaseData(final int phaseNo, final int level) {
        view.showLoading();

        GrowthSetEntity growthSetEntity = new GrowthSetEntity();
        growthSetEntity.setLearnMode("customer");
        growthSetEntity.setPhaseNo(phaseNo);
        RetrofitManager.getInstance().saveGrowthLearnMode(growthSetEntity, new ZalneniaObserver<GrowthSetEntity>() {
            @Override
            public void onNext(GrowthSetEntity growthSetEntity) {
                super.onNext(growthSetEntity);
                view.hideLoading();

                if (null != growthSetEntity && "customer".equals(TextUtil.renderString(growthSetEntity.getLearnMode()))) {
                    view.updateProgress(phaseNo, level);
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
     * A type-100000 load. isBackRequest then reports true, and requestCustomMap forces the current
     * test-finished flag to true.
     */
    @Override
    public void refresh() {
        view.showLoading();
        isPhaseChange = false;
        getUserAttr(100000);
    }


    /**
     * Reports which popup was shown for the phase. The view's lesson status changes only when the
     * HttpResult reports success; failures and errors are only logged.
     */
    @Override
    public void loadChildPlan(final int phaseNo, int dialogType) {
        logGrowthPlan("---reportPlanPopup---phaseNo: " + phaseNo + "---popupType: " + dialogType);
        ReportPlanPopupEntity reportPlanEntity = new ReportPlanPopupEntity(phaseNo, dialogType);
        RetrofitManager.getInstance().reportUserPlanPopup(reportPlanEntity, new ZalneniaObserver<HttpResult<MsgInfo>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                logGrowthPlan("---reportPlanPopup---onError---");
            }

            @Override
            public void onNext(HttpResult<MsgInfo> httpResult) {
                super.onNext(httpResult);
                if (httpResult.isSuccess()) {
                    logGrowthPlan("---reportPlanPopup---isSuccess---");
                    view.updateLessonStatus(phaseNo, dialogType);
                } else {
                    logGrowthPlan("---reportPlanPopup---noSuccess---");
                }
            }
        }, view);
    }

    /**
     * Fetches the user attributes and sets the level display from them. A non-upgrade customer
     * gets the entity shown and saved to TreeConfigPrefs, an upgrade customer gets it saved but
     * shows null, and every other case, including a null entity or an error, shows null without
     * saving.
     */
    @Override
    public void release() {
        RetrofitManager.getInstance().getUserAttr(0, new ZalneniaObserver<UserAttrEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            public void onNext(UserAttrEntity userAttrEntity) {
                super.onNext(userAttrEntity);

                if (null != userAttrEntity) {
                    view.hideLoading();

                    logGrowthPlan("---getUserAttrData--isGrowthUpgradeUser: " + userAttrEntity.isGrowthUpgradeUser());
                    logGrowthPlan("---getUserAttrData--getLearnMode: " + TextUtil.renderString(userAttrEntity.getLearnMode()));

                    if (GrowthJudgeUtil.isNonUpgradeCustomer(userAttrEntity)) {
                        logGrowthPlan("---isNewUserAndCustomMode----");

                        view.showUserLevel(userAttrEntity);
                        TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).saveUserAttr(userAttrEntity);
                    } else if (GrowthJudgeUtil.isUpgradeCustomer(userAttrEntity)) {
                        logGrowthPlan("---isOldUserAndCustomMode----");

                        TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).saveUserAttr(userAttrEntity);
                        view.showUserLevel(null);
                    } else {
                        logGrowthPlan("---isNewUserAndCustomMode----");

                        view.showUserLevel(null);
                    }
                } else {
                    view.hideLoading();
                    view.showUserLevel(null);
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.hideLoading();
                view.showUserLevel(null);
            }
        }, view);
    }


    // 成长计划获取用户属性
    @Override
    public void getUserAttr(final int type) {
        // The main load. It resets per-load state, needs both a network and a logged-in user, then
        // picks a path from the response: a growth-new user gets showTodayPlan (code 4), an
        // upgrade phase user gets showUserAttr (code 1), and every other user gets showUserAttr
        // (code 2 or 3) followed by the custom-map request. Only that last path goes on to change
        // the map-related fields.
        logGrowthPlan("---getUserAttr--type: " + type);
        currentLocationIndex = -1;
        isPhaseChange = false;
        isLuckyDrawItem = false;
        // Recorded before any network check, so requestType reflects this call even when it
        // returns early.
        requestType = type;

        if (hasNetwork()) {
            // A logged-out user only gets the loading indicator hidden, with no error view, unlike
            // the no-network branch, which shows the load error.
            if (!UserConfigHelper.isLoggedIn()) {
                view.hideLoading();
                return;
            }

            RetrofitManager.getInstance().getUserAttr(0, new ZalneniaObserver<UserAttrEntity>() {
                @Override
                public void onSubscribe(Disposable d) {
                    super.onSubscribe(d);
                }

                @Override
                public void onNext(final UserAttrEntity userAttrEntity) {
                    super.onNext(userAttrEntity);
                    if (null != userAttrEntity) {
                        currentPhaseNo = userAttrEntity.getPhaseNo();
                        logGrowthPlan("---getUserAttr--currentPhaseNo: " + currentPhaseNo);

                        // The attributes are saved before branching, so every non-null response
                        // updates TreeConfigPrefs whichever path follows.
                        TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).saveUserAttr(userAttrEntity);
                        logGrowthPlan("---成长计划--isGrowthNewUser: " + userAttrEntity.isGrowthNewUser());

                        if (userAttrEntity.isGrowthNewUser()) {
                            view.showTodayPlan(userAttrEntity, 4);
                            view.hideLoading();
                        } else {
                            currentPhaseNo = userAttrEntity.getPhaseNo();
                            logGrowthPlan("---成长计划--before--originPhaseNo: " + originPhaseNo);
                            logGrowthPlan("---成长计划--before--isGrowthUpgradeUser: " + userAttrEntity.isGrowthUpgradeUser());
                            logGrowthPlan("---成长计划--before--getLearnMode: " + TextUtil.renderString(userAttrEntity.getLearnMode()));
                            // This path and the growth-new path end here, so the lesson list,
                            // location index and baseline fields keep their previous values.
                            if (GrowthJudgeUtil.isUpgradePhaseUser(userAttrEntity)) {
                                logGrowthPlan("---OldUserAndPhaseMode----");
                                logGrowthPlan("---OldUserAndPhaseMode----isPhaseChanged(): " + userAttrEntity.isPhaseChanged());
                                logGrowthPlan("---OldUserAndPhaseMode----isHasMap()(): " + userAttrEntity.isHasMap());
                                view.showUserAttr(userAttrEntity, 1);

                                view.hideLoading();
                            } else {
                                if (GrowthJudgeUtil.isUpgradeCustomer(userAttrEntity)) {
                                    logGrowthPlan("---isOldUserAndCustomMode----");

                                    view.showUserAttr(userAttrEntity, 2);
                                } else {
                                    logGrowthPlan("---isNewUserAndCustomMode----");

                                    view.showUserAttr(userAttrEntity, 3);
                                }
                                logGrowthPlan("---成长计划--after--originPhaseNo: " + originPhaseNo);
                                logGrowthPlan("---成长计划---mIsPhaseChange: " + isPhaseChange);
                                logGrowthPlan("---成长计划---currentPhaseNo: " + currentPhaseNo);
                                logGrowthPlan("---成长计划---学习模式---learnMode: " + TextUtil.renderString(userAttrEntity.getLearnMode()));

                                // The loading indicator is left on here; requestCustomMap hides it
                                // when its own request finishes.
                                requestCustomMap(currentPhaseNo, userAttrEntity, type);
                            }
                        }
                    } else {
                        // A null entity is treated like a failed load, but without the error
                        // toast.
                        view.hideLoading();
                        view.showNoDataView();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    view.hideLoading();
                    view.showNoDataView();

                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(),
                            ZalneNiaApplication.getAppContext().getString(R.string.net_error_toast_tip));
                }
            }, view);
        } else {
            logGrowthPlan("---getUserAttr--noHasNet()---");
            view.hideLoading();
            view.showLoadError();
        }
    }

    /**
     * True only when currentPhaseNo is positive and the other phase is larger. For example, 3 and
     * 5 give true, 5 and 5 give false, and 0 and 5 give false.
     */
    private boolean isNeedShowPhaseUpGrades(int currentPhaseNo, int mPhaseNo) {
        logGrowthPlan("----checkIsNeedShowPhaseUpGrades--currentPhaseNo: " + currentPhaseNo + "---phaseNo: " + mPhaseNo);
        return currentPhaseNo > 0 && mPhaseNo > currentPhaseNo;
    }

    /**
     * Fetches the map for the phase and runs the reshaping steps before the view sees it.
     * SaveCurrentIpFunction is passed as an extra argument of the request. The loading indicator
     * is hidden on every outcome.
     */
    private void requestCustomMap(final int currentPhaseNo, final UserAttrEntity userAttrEntity, final int type) {
        logGrowthPlan("---requestCustomMap---type: " + type);

        RetrofitManager.getInstance().getGrowthPlanCustomMap(currentPhaseNo, new ZalneniaObserver<GrowthPlanMapEntity>() {
            @Override
            public void onNext(GrowthPlanMapEntity mapEntity) {
                super.onNext(mapEntity);

                if (null != mapEntity) {
                    logGrowthPlan("---requestCustomMap---getPhaseNo: " + mapEntity.getPhaseNo());
                    logGrowthPlan("---requestCustomMap---isFinishTest: " + mapEntity.isFinishTest());

                    List<LessonEntity> lessonEntityList = mapEntity.getLessonList();
                    // The lesson steps run only for a non-empty list. handleLessonList depends on
                    // this, because it reads the entry before the one it appends.
                    if (null != lessonEntityList && !lessonEntityList.isEmpty()) {
                        Map<String, GroupLessonEntity> groupMap = mapEntity.getGroupMap();
                        if (null != groupMap && !groupMap.isEmpty()) {
                            // Groups are rebuilt first, so the synthetic group lessons are also
                            // given path positions and can become the current lesson in
                            // handleLessonList.
                            handleLessonGroups(mapEntity);
                        }

                        handleLessonList(userAttrEntity, mapEntity);
                    }

                    // Runs even when the lesson list is empty, so the banner list is always
                    // rebuilt for a non-null user.
                    addEntryTestBanner(userAttrEntity, mapEntity);

                    // showPlanMap receives originPhaseNo before this response updates it, which is
                    // -1 on the very first type-1 load.
                    view.showPlanMap(userAttrEntity, mapEntity, isPhaseChange, type, originPhaseNo);
                    // Only a type-1 load (initData) captures the baseline that checkUpgradeType
                    // compares against.
                    if (type == 1) {
                        originPhaseNo = mapEntity.getPhaseNo();
                        originLevel = mapEntity.getPhaseLevel();
                        originAdvanceFinish = mapEntity.isFinishTest();
                    }
                    currentAdvanceFinish = mapEntity.isFinishTest();
                    currentLevel = mapEntity.getPhaseLevel();

                    // After a type-100000 load (refresh) the test always counts as finished.
                    // checkUpgradeType therefore sees a finish whenever the baseline was
                    // unfinished.
                    if (type == 100000) {
                        if (!currentAdvanceFinish) {
                            currentAdvanceFinish = true;
                        }
                    }


                    logGrowthPlan("---requestCustomMap---originLevel: " + originLevel);
                    logGrowthPlan("---requestCustomMap---currentLevel: " + currentLevel);
                    logGrowthPlan("---requestCustomMap---originAdvanceFinish: " + originAdvanceFinish);
                    logGrowthPlan("---requestCustomMap---currentAdvanceFinish: " + currentAdvanceFinish);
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
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(),
                        ZalneNiaApplication.getAppContext().getString(R.string.net_error_toast_tip));
            }
        }, view, new SaveCurrentIpFunction());
    }


    /**
     * Expects a non-empty lesson list. Appending the test lesson makes it at least two entries
     * long, so the read of the second-to-last entry below is always in range. The trailing slot is
     * added after size was taken, so it gets neither a path position nor a lastIndex flag.
     */
    private void handleLessonList(UserAttrEntity userAttr, GrowthPlanMapEntity mapEntity) {
        isLuckyDrawItem = false;
        List<LessonEntity> lessonList = mapEntity.getLessonList();

        // The test lesson always sits right after the real and group lessons and is the entry that
        // size - 1 refers to.
        LessonEntity testLesson = createTestLesson(mapEntity);
        lessonList.add(testLesson);

        int size = lessonList.size();
        for (int i = 0; i < size; i++) {
            LessonEntity lessonEntity = lessonList.get(i);
            lessonEntity.setStageId(mapEntity.getPhaseLevel());
            lessonEntity.setPhaseNo(mapEntity.getPhaseNo());

            lessonEntity.setMid(mapEntity.getMid());
            // Only the test lesson gets true here, because the trailing slot is appended later.
            lessonEntity.setLastIndex(i == size - 1);

            // If several entries are flagged last, the loop keeps the highest index, since later
            // matches overwrite earlier ones.
            if (lessonEntity.isLast()) {
                currentLocationIndex = i;
                isLuckyDrawItem = lessonEntity.getType() == 5;
            }

            // the map path cycles through four positions
            GroupLessonEntity group = lessonEntity.getGroupLessonEntity();
            // Six lessons plus the test lesson give seven entries with positions right,
            // middle_one, left, middle_two, right, middle_one, left. A group lesson (type 5) in
            // the same slot gets the matching lucky-draw name, without "_progress" only when its
            // group status is locked or opened.
            int index = i % 4;
            if (index == 0) {
                if (lessonEntity.getType() == 5) {
                    if (null != group && isLockedOrOpened(group.getStatus())) {
                        lessonEntity.setLocationType("right_lucky_draw");
                    } else {
                        lessonEntity.setLocationType("right_lucky_draw_progress");
                    }
                } else {
                    lessonEntity.setLocationType("right");
                }
            } else if (index == 1) {
                if (lessonEntity.getType() == 5) {
                    if (null != group && isLockedOrOpened(group.getStatus())) {
                        lessonEntity.setLocationType("middle_lucky_draw");
                    } else {
                        lessonEntity.setLocationType("middle_lucky_draw_progress");
                    }
                } else {
                    lessonEntity.setLocationType("middle_one");
                }
            } else if (index == 2) {
                if (lessonEntity.getType() == 5) {
                    if (null != group && isLockedOrOpened(group.getStatus())) {
                        lessonEntity.setLocationType("left_lucky_draw");
                    } else {
                        lessonEntity.setLocationType("left_lucky_draw_progress");
                    }
                } else {
                    lessonEntity.setLocationType("left");
                }
            } else {
                if (lessonEntity.getType() == 5) {
                    if (null != group && isLockedOrOpened(group.getStatus())) {
                        lessonEntity.setLocationType("middle_lucky_draw_two");
                    } else {
                        lessonEntity.setLocationType("middle_lucky_draw_progress_two");
                    }
                } else {
                    lessonEntity.setLocationType("middle_two");
                }
            }

        }

        logGrowthPlan("---handlerLessonList---mIsLuckyDrawItem: " + isLuckyDrawItem);
        logGrowthPlan("---handlerLessonList---mCurrentLocationIndex: " + currentLocationIndex);

        // The test lesson records the position of the entry before it. With seven entries, index 6
        // takes "middle_one" from index 5.
        LessonEntity lessonEntity = lessonList.get(size - 1);
        lessonEntity.setPreviousType(lessonList.get(size - 2).getLocationType());

        // no lesson marked as current: point at the test lesson when all lessons are done but the test is not
        if (currentLocationIndex < 0 && (mapEntity.getCurrent() == mapEntity.getTotal()
                && !mapEntity.isFinishTest())) {
            // For example, with seven entries, current equal to total and the test unfinished, the
            // test lesson at index 6 becomes current and the lucky-draw flag is cleared.
            currentLocationIndex = size - 1;
            isLuckyDrawItem = false;
        }


        int nextPhase = mapEntity.getNextPhaseNo();
        int phaseNo = mapEntity.getPhaseNo();
        logGrowthPlan("---handlerLessonList---nextPhase: " + nextPhase + "---currentPhase: " + phaseNo);

        // The server signals an open next phase by sending a next phase number that differs from
        // the current one.
        boolean isNextPhaseOpen = phaseNo != nextPhase;
        // in customer mode the trailing slot is the customise lesson once the test is finished, else
        // the empty placeholder. Otherwise it is the next-phase lesson when a next phase is open. The
        // slot is added after size was taken, so it never becomes the current location.
        if (isCustomerMode(userAttr)) {
            if (mapEntity.isFinishTest()) {
                lessonList.add(createCustomerLesson(mapEntity));
            } else {
                lessonList.add(createEmptyLesson());
            }
        } else {
            if (isNextPhaseOpen) {
                LessonEntity nextPhaseLesson = createNextPhaseLesson(mapEntity);
                lessonList.add(nextPhaseLesson);
            } else {
                lessonList.add(createEmptyLesson());
            }
        }
    }


    /**
     * Rebuilds the lesson list so that each group's lessons are contiguous, in the order in which
     * each group id first appears, each followed by one synthetic group lesson. For example,
     * A(g1), B(g2), C(g1) with both groups in the map becomes A, C, G1, B, G2. Keys that are empty
     * or missing from the group map get no synthetic lesson.
     */
    private void handleLessonGroups(GrowthPlanMapEntity mapEntity) {
        List<LessonEntity> lessonList = mapEntity.getLessonList();
        // Reads the last entry only for logging, which is why the caller checks for a non-empty
        // list first.
        logGrowthPlan("---handlerLessonListStepOne---lastGroupId: " + TextUtil.renderString(lessonList.get(lessonList.size() - 1).getGroupId()));

        Map<String, GroupLessonEntity> groupMap = mapEntity.getGroupMap();

        List<LessonEntity> lessonEntityList = new ArrayList<>();

        LinkedHashMap<String, List<LessonEntity>> normalLessons = groupLessonsById(lessonList);
        for (Map.Entry<String, List<LessonEntity>> lessonEntry : normalLessons.entrySet()) {
            String key = lessonEntry.getKey();
            List<LessonEntity> list = lessonEntry.getValue();

            logGrowthPlan("---key: " + key);

            if (null != list && list.size() > 0) {
                lessonEntityList.addAll(list);

                // The null check keeps lookups from failing if the map is absent, though the
                // caller only comes here when the map is non-empty.
                GroupLessonEntity group = null == groupMap ? null : groupMap.get(key);
                if (!TextUtil.isEmpty(key) && null != group) {
                    logGrowthPlan("---getStatus(): " + group.getStatus());
                    logGrowthPlan("---getCurrent(): " + group.getCurrent() + "---getTotal(): " + group.getTotal());
                    logGrowthPlan("---isLast(): " + group.isLast());

                    LessonEntity groupLesson = createGroupLesson(mapEntity, group);
                    lessonEntityList.add(groupLesson);
                }
            }
        }

        // Replaces the map's list, so handleLessonList, which runs next, works on this rebuilt
        // list.
        mapEntity.setLessonList(lessonEntityList);
    }

    /**
     * Builds a locked type-5 entry that carries the group. Its last flag comes from the group,
     * which lets handleLessonList make a group lesson the current location and set the lucky-draw
     * flag.
     */
    private LessonEntity createGroupLesson(GrowthPlanMapEntity mapEntity, GroupLessonEntity group) {
        LessonEntity lessonEntity;
        lessonEntity = new LessonEntity();
        lessonEntity.setType(5);
        lessonEntity.setLast(group.isLast());
        lessonEntity.setStageId(mapEntity.getPhaseLevel());
        lessonEntity.setUnlock(false);
        lessonEntity.setHasTestRecord(mapEntity.isHasTestRecord());
        lessonEntity.setGroupLessonEntity(group);
        lessonEntity.setGroupId(TextUtil.renderString(group.getGroupId()));

        return lessonEntity;
    }


    /**
     * The constants are on the left, so a null status just gives false.
     */
    private boolean isLockedOrOpened(String status) {
        return "locked".equals(status) || "opened".equals(status);
    }


    /**
     * With a null user nothing is changed. Otherwise the map's banner list is always replaced, and
     * any banners sent by the server are dropped. The one entry-test banner (type 1) is added only
     * when it has not been closed for the current child and the user has not taken the entry test.
     */
    private void addEntryTestBanner(UserAttrEntity userAttr, final GrowthPlanMapEntity mapEntity) {
        if (null == userAttr) {
            return;
        }

        List<BannerEntity> bannerList = new ArrayList<>();
        logGrowthPlan("---add--handlerBannerData---status: " + userAttr.getStatus());
        logGrowthPlan("---add--entryTestBanner---isEntryTest: " + userAttr.isEntryTest());
        logGrowthPlan("---add--entryTestBanner---isPhaseChanged: " + userAttr.isPhaseChanged());

        boolean isNeedAddBanner;
        // A closed banner for this child wins over the entry-test state. Only when it is not
        // closed does a missing entry test add the banner.
        isNeedAddBanner = !PlanMapConfig.getInstance(ZalneNiaApplication.getAppContext()).
                isCloseEntryTestBanner(UserConfigHelper.getCurrentChildId()) ? !userAttr.isEntryTest() : false;

        logGrowthPlan("---add--entryTestBanner---isNeedAddBanner: " + isNeedAddBanner);

        if (isNeedAddBanner) {
            logGrowthPlan("---add--entryTestBanner---");

            BannerEntity bannerEntity = new BannerEntity();
            bannerEntity.setType(1);
            bannerEntity.setImageUrl(userAttr.getTestCoverUrl());
            bannerList.add(bannerEntity);
        }

        mapEntity.setBannerList(bannerList);
    }

    /**
     * Compares freshly fetched settings with the baseline fields. Any difference among the four
     * triggers showFirstFinishHint, whose flag says whether the learn mode is among them. rmdType,
     * lm and gameType are the receivers of equals, so they must not be null. For example, if only
     * the day limit changes from 3 to 5, the view gets showFirstFinishHint(false).
     */
    public void compareUserSettingData(String rmdType, String lm,
                                       int mDayLimitCount, String gameType) {
        logGrowthPlan("---compareUserSettingData--compareRmdType: " + rmdType
                + "--compareLearnMode: " + lm
                + "--compareDayLimit: " + mDayLimitCount + "--compareGameType: " + gameType);
        logGrowthPlan("---compareUserSettingData--rmdType: " + recommendType
                + "--learnMode: " + learnMode + "--dayLimitCount: " + dayLimitCount);

        boolean isChangeLearnModel = !lm.equals(learnMode);

        if (!rmdType.equals(recommendType) || !lm.equals(learnMode) || mDayLimitCount != dayLimitCount || !gameType.equals(GrowthPlanPresenter.this.gameType)) {
            view.showFirstFinishHint(isChangeLearnModel);
        }
    }


    public int getOriginPhaseNo() {
        return originPhaseNo;
    }

    public int getCurrentPhaseNo() {
        return currentPhaseNo;
    }


    /**
     * Makes the current phase the new baseline and clears both finish flags, so checkUpgradeType
     * returns 0 until a later map reports a finish. Setting requestType to 0 makes isBackRequest
     * false. originLevel is left unchanged.
     */
    public void resetPhaseState() {
        originPhaseNo = currentPhaseNo;
        originAdvanceFinish = false;
        currentAdvanceFinish = false;
        requestType = 0;
    }


    /**
     * Returns 0 for a null user, 1 for an upgrade user, 3 for a non-upgrade user who has taken the
     * entry test, and 2 otherwise. shouldShowMakePlanDialog and addDialogShowNum use these codes
     * to pick their preference store.
     */
    public int judgeMakePlanType(UserAttrEntity userAttr) {
        int planType = 0;

        if (null != userAttr) {
            boolean isOldUser = userAttr.isGrowthUpgradeUser();
            boolean isEntryTest = userAttr.isEntryTest();
            logGrowthPlan("---judeMakePlanType--isOldUser: " + isOldUser);
            logGrowthPlan("---judeMakePlanType--isEntryTest: " + isEntryTest);

            if (isOldUser) {
                planType = 1;
            } else {
                if (isEntryTest) {
                    planType = 3;
                } else {
                    planType = 2;
                }
            }
        }

        return planType;
    }


    /**
     * Returns PlanMapConfig's isNeedShowFirstFinishHint value unchanged.
     */
    public boolean isUserSettingFinished() {
        return PlanMapConfig.getInstance(ZalneNiaApplication.getAppContext()).isNeedShowFirstFinishHint();
    }

    /**
     * Each outcome ends in exactly one of two view calls: showPlanPopup for popup types 10 and 11,
     * and showTodayRecommend for any other type, a null entity or an error.
     */
    @Override
    public void getUserPlanPopup(final int phaseNo) {
        view.showLoading();
        RetrofitManager.getInstance().getUserPlanPopup(phaseNo, new ZalneniaObserver<PlanPopupEntity>() {
            @Override
            public void onNext(PlanPopupEntity entity) {
                super.onNext(entity);
                if (entity == null) {
                    view.hideLoading();
                    view.showTodayRecommend();
                    return;
                }
                view.hideLoading();
                int popupType = entity.getPopupType();

                logGrowthPlan("---getUserPlanPopup---popupType: " + popupType);

                if (popupType == 10 ||
                        popupType == 11) {
                    view.showPlanPopup(entity, phaseNo);
                } else {
                    view.showTodayRecommend();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.hideLoading();
                view.showTodayRecommend();
            }
        }, view);
    }


    /**
     * Returns false for a null or empty list or an index past the end. Only the upper bound is
     * checked, so the index must be non-negative. Otherwise a lesson counts as finished once its
     * finish count is above zero.
     */
    public boolean hasFinishedLesson(List<LessonEntity> lessonEntityList, int lessonIndex) {
        boolean flag = false;

        if (null != lessonEntityList && !lessonEntityList.isEmpty()) {
            if (lessonIndex > lessonEntityList.size() - 1) {
                return false;
            }
            flag = (lessonEntityList.get(lessonIndex)).getFinishCount() > 0;
        }

        return flag;
    }


    /**
     * True only after a load type above 1, such as refresh's 100000. It is false after initData
     * (1) and after resetPhaseState (0).
     */
    public boolean isBackRequest() {
        logGrowthPlan("---renderIsBackRequest--mRequestType: " + requestType);
        return requestType > 1;
    }


    public int getRequestType() {
        logGrowthPlan("---renderRequestType--mRequestType: " + requestType);
        return requestType;
    }


    /**
     * Maps a type code to a fixed height: 2 and 3 give 188, and anything else gives 140. Of the
     * codes getHeightFromType returns (0 to 3), the two higher ones take the taller value.
     */
    public int getPopupHeight(int popupType) {
        logGrowthPlan("---renderShowLessonLearnPopupHeight--type: " + popupType);

        if ((popupType == 2)
                || (popupType == 3)) {
            return 188;
        } else {
            return 140;
        }
    }


    /**
     * The next-phase slot (type 2) unlocks only once the current phase's test is finished. It
     * carries both phase numbers and the next IP list for the view.
     */
    private LessonEntity createNextPhaseLesson(GrowthPlanMapEntity mapEntity) {
        LessonEntity lessonEntity = new LessonEntity();
        lessonEntity.setType(2);
        lessonEntity.setLast(false);
        lessonEntity.setStageId(mapEntity.getPhaseLevel());

        lessonEntity.setLocationType("next_phase");
        lessonEntity.setNextIpList(mapEntity.getNextIpList());

        lessonEntity.setUnlock(mapEntity.isFinishTest());
        lessonEntity.setNextPhaseNo(mapEntity.getNextPhaseNo());
        lessonEntity.setPhaseNo(mapEntity.getPhaseNo());
        lessonEntity.setPhaseLevel(mapEntity.getPhaseLevel());


        return lessonEntity;
    }

    /**
     * A placeholder (type 4) that sets only its position name, used when no customise or
     * next-phase lesson applies.
     */
    private LessonEntity createEmptyLesson() {
        LessonEntity lessonEntity = new LessonEntity();
        lessonEntity.setType(4);
        lessonEntity.setLocationType("next_phase_empty_space");

        return lessonEntity;
    }

    /**
     * The test lesson (type 1) unlocks when current equals total. Objects.equals compares the
     * values even if they are boxed or null. Its finish flag mirrors the map's test state.
     */
    private LessonEntity createTestLesson(GrowthPlanMapEntity mapEntity) {
        LessonEntity lessonEntity = new LessonEntity();
        lessonEntity.setType(1);
        lessonEntity.setLast(false);
        lessonEntity.setStageId(mapEntity.getPhaseLevel());

        lessonEntity.setUnlock(Objects.equals(mapEntity.getCurrent(), mapEntity.getTotal()));

        lessonEntity.setFinish(mapEntity.isFinishTest());
        lessonEntity.setHasTestRecord(mapEntity.isHasTestRecord());

        return lessonEntity;
    }

    /**
     * Also callable without a map. In that case the stage id comes from currentPhaseNo through
     * TodayRecommendUtil, and the next phase is currentPhaseNo + 1; for example, phase 5 gives
     * next phase 6. With a map, every value comes from the map. Both paths give an unlocked type-3
     * entry.
     */
    public LessonEntity createCustomerLesson(GrowthPlanMapEntity mapEntity) {
        LessonEntity lessonEntity;
        lessonEntity = new LessonEntity();
        lessonEntity.setType(3);
        lessonEntity.setLast(false);

        if (null == mapEntity) {
            lessonEntity.setStageId(TodayRecommendUtil.getStageIdByPhase(currentPhaseNo));

            lessonEntity.setLocationType("next_phase_customer");
            lessonEntity.setUnlock(true);

            lessonEntity.setNextPhaseNo(currentPhaseNo + 1);
            lessonEntity.setPhaseNo(currentPhaseNo);
        } else {
            lessonEntity.setStageId(mapEntity.getPhaseLevel());

            lessonEntity.setLocationType("next_phase_customer");
            lessonEntity.setUnlock(true);

            lessonEntity.setNextPhaseNo(mapEntity.getNextPhaseNo());
            lessonEntity.setPhaseNo(mapEntity.getPhaseNo());
            lessonEntity.setMid(mapEntity.getMid());
        }

        return lessonEntity;
    }

    /**
     * Holds -1 when no lesson is current or when the latest load did not reach handleLessonList.
     */
    public int getCurrentLocationIndex() {
        return currentLocationIndex;
    }

    /**
     * Skips null entries and returns the id of the first non-null one, or 0 when there is none.
     * The list itself must not be null.
     */
    public int getFirstIpId(List<IpEntity> list) {
        int ipId = 0;
        for (int i = 0; i < list.size(); i++) {
            IpEntity entity = list.get(i);
            if (null != entity) {
                ipId = entity.getId();
                break;
            }
        }
        return ipId;
    }

    /**
     * Same scan as getFirstIpId for the season id. When the list has no non-null entry, the
     * initial value is returned unchanged.
     */
    public String getFirstSeasonId(List<IpEntity> list) {
        String ipId = "";
        for (int i = 0; i < list.size(); i++) {
            IpEntity entity = list.get(i);
            if (null != entity) {
                ipId = TextUtil.renderString(entity.getSeasonId());
                break;
            }
        }
        return ipId;
    }

    /**
     * LinkedHashMap keeps the groups in first-appearance order, and each group's list keeps the
     * original relative order. LinkedHashMap accepts a null key, so lessons without a group id
     * share one bucket. Any exception, such as a null list or a null element, is printed and the
     * map built so far is returned.
     */
    public LinkedHashMap<String, List<LessonEntity>> groupLessonsById(List<LessonEntity> LessonEntityList) {
        LinkedHashMap<String, List<LessonEntity>> hashMap = new LinkedHashMap<>();

        try {
            for (LessonEntity LessonEntity : LessonEntityList) {
                String id = LessonEntity.getGroupId();

                if (hashMap.containsKey(id)) {
                    Objects.requireNonNull(hashMap.get(id)).add(LessonEntity);
                } else {
                    List<LessonEntity> list = new ArrayList<>();
                    list.add(LessonEntity);
                    hashMap.put(id, list);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return hashMap;
    }

    /**
     * Only ordinary lessons (type 0) get a state: 2 when finished and 1 otherwise. Every other
     * type gives 0.
     */
    public int getLessonStateType(LessonEntity lessonEntity) {
        int type = 0;

        if (lessonEntity.getType() == 0) {
            type = lessonEntity.getFinish() ? 2
                    : 1;
        }

        return type;
    }

    /**
     * Ordinary lessons (type 0) give 2 when finished. An unfinished one gives 3 when today's plan
     * is finished and 1 otherwise, and only in that case is todayRecommend read, so it must be
     * non-null there. Other types give 0.
     */
    public int getHeightFromType(LessonEntity lessonEntity, TodayRecommendV2Entity todayRecommend) {
        int type = 0;

        if (lessonEntity.getType() == 0) {

            if (lessonEntity.getFinish()) {
                type = 2;
            } else {
                boolean flag = isTodayPlanFinish(todayRecommend);

                logGrowthPlan("---getHeightFromType--isTodayPlanFinish: " + flag);

                type = flag ? 3 :
                        1;
            }
        }

        return type;
    }

    /**
     * Counts as finished only when every station's drama is finished. A null station or null drama
     * counts as unfinished, and a null or empty list gives false. The interactive count is only
     * logged. For example, three stations with two finished dramas give false.
     */
    private boolean isTodayPlanFinish(TodayRecommendV2Entity todayFeedsEntity) {
        boolean isFinished = false;

        if (null != todayFeedsEntity.getStationVOList()
                && todayFeedsEntity.getStationVOList().size() > 0) {
            List<TodayRecommendV2Entity.StationVOListDTO> dtoList = todayFeedsEntity.getStationVOList();
            int size = dtoList.size();
            logGrowthPlan("---handlerTodayPlanFinish---listSize: " + size);

            int finishCount = 0;
            int interactiveFinishCount = 0;
            for (int i = 0; i < size; i++) {
                TodayRecommendV2Entity.StationVOListDTO dto = dtoList.get(i);
                if (null != dto) {
                    TodayRecommendV2Entity.StationVOListDTO.DramaVODTO dramaVODTO = dto.getDramaVO();
                    TodayRecommendV2Entity.StationVOListDTO.InteractVODTO interactVODTO = dto.getInteractVO();
                    if (null != dramaVODTO) {
                        boolean isWatchFinished = dramaVODTO.isFinished();
                        finishCount += isWatchFinished ? 1 : 0;
                    }

                    if (null != interactVODTO) {
                        boolean isInteractiveFinished = interactVODTO.isFinished();
                        interactiveFinishCount += isInteractiveFinished ? 1 : 0;
                    }
                }
            }

            logGrowthPlan("---handlerTodayPlanFinish---videoFinishedCount: " + finishCount);
            logGrowthPlan("---handlerTodayPlanFinish---interactFinishedCount: " + interactiveFinishCount);

            isFinished = finishCount == size;
        }

        return isFinished;
    }


    /**
     * Returns false for plan type 0 or below. Each known type reads the close count and today's
     * show count for the current child from its own store, and type 2 returns false first when the
     * entry-test banner was closed. A type above 3 reads no store and leaves both counts at 0, so
     * it returns true.
     */
    public boolean shouldShowMakePlanDialog(int planType) {
        int closeNum = 0;
        int todayShowNum = 0;
        boolean isNeedOpenDialog = false;

        if (planType > 0) {
            switch (planType) {
                case 1:
                    closeNum = GrowthMakePlanHintStore.getInstance(ZalneNiaApplication.getAppContext()).getCloseNum(UserConfigHelper.getCurrentChildId());
                    todayShowNum = GrowthMakePlanHintStore.getInstance(ZalneNiaApplication.getAppContext()).getTodayShowNum(UserConfigHelper.getCurrentChildId());

                    logGrowthPlan("--GrowthMakePlanHintSP---closeNum: " + closeNum + "--todayShowNum: " + todayShowNum);
                    break;
                case 2:
                    if (PlanMapConfig.getInstance(ZalneNiaApplication.getAppContext()).isCloseEntryTestBanner(UserConfigHelper.getCurrentChildId())) {
                        return false;
                    }

                    closeNum = GrowthNewUserEntryTestStore.getInstance(ZalneNiaApplication.getAppContext()).getCloseNum(UserConfigHelper.getCurrentChildId());
                    todayShowNum = GrowthNewUserEntryTestStore.getInstance(ZalneNiaApplication.getAppContext()).getTodayShowNum(UserConfigHelper.getCurrentChildId());

                    logGrowthPlan("--GrowthNewUserEntryTestSP---closeNum: " + closeNum + "--todayShowNum: " + todayShowNum);
                    break;
                case 3:
                    closeNum = GrowthNewUserPlanHintStore.getInstance(ZalneNiaApplication.getAppContext()).getCloseNum(UserConfigHelper.getCurrentChildId());
                    todayShowNum = GrowthNewUserPlanHintStore.getInstance(ZalneNiaApplication.getAppContext()).getTodayShowNum(UserConfigHelper.getCurrentChildId());

                    logGrowthPlan("--GrowthNewUseToMakePlanSP---closeNum: " + closeNum + "--todayShowNum: " + todayShowNum);
                    break;
            }

            // Three or more closes suppress the dialog for good; otherwise it shows only when it
            // has not been shown today. For example, 2 closes and 0 shows give true, while 2
            // closes and 1 show give false.
            if (closeNum >= 3) {
                isNeedOpenDialog = false;
            } else if (todayShowNum <= 0) {
                isNeedOpenDialog = true;
            }
        }

        return isNeedOpenDialog;
    }

    /**
     * Returns a non-zero code only when the baseline test was unfinished and the latest one is
     * finished: 3 when the baseline is level 4 and phase 24, whatever the current values,
     * otherwise 2 when the level rose and 1 when only the phase rose. For example, baseline level
     * 2 and phase 6 against current level 2 and phase 7 gives 1.
     */
    public int checkUpgradeType() {
        logGrowthPlan("--checkIsNeedShowUpgradeType---originAdvanceFinish: " + originAdvanceFinish);
        logGrowthPlan("--checkIsNeedShowUpgradeType---currentAdvanceFinish: " + currentAdvanceFinish);
        logGrowthPlan("--checkIsNeedShowUpgradeType---originPhaseNo: " + originPhaseNo);
        logGrowthPlan("--checkIsNeedShowUpgradeType---currentPhaseNo: " + currentPhaseNo);
        logGrowthPlan("--checkIsNeedShowUpgradeType---originLevel: " + originLevel);
        logGrowthPlan("--checkIsNeedShowUpgradeType---currentLevel: " + currentLevel);

        if (!originAdvanceFinish && currentAdvanceFinish) {
            if (originLevel == 4 && originPhaseNo == 24) {
                return 3;
            } else {
                if (currentLevel > originLevel) {
                    return 2;
                } else if (currentPhaseNo > originPhaseNo) {
                    return 1;
                } else {
                    // With no rise, the phase baseline moves to the current phase before 0 is
                    // returned, which changes what later calls compare against.
                    originPhaseNo = currentPhaseNo;
                }
            }

        }

        return 0;
    }

    /**
     * A type-1 load, so the map response that follows becomes the baseline for checkUpgradeType.
     */
    @Override
    public void initData() {
        view.showLoading();
        isPhaseChange = false;
        getUserAttr(1);
    }

    /**
     * Fetches growth settings for the phase and learn mode stored in preferences and saves the
     * response to TreeSetPrefs. Type 1 replaces the baseline settings; any other type compares the
     * response with that baseline. The loading indicator is shown only for types above 1.
     */
    public void getUserSetData(final int type, String childUid) {
        logGrowthPlan("---getParentGrowthPlanUserSetData---type== " + type);
        if (type > 1) {
            view.showLoading();
        }
        int phaseNo = TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getPhaseNo();
        String learndModel = TreeSetPrefs.getInstance(ZalneNiaApplication.getAppContext()).getLearnMode();

        RetrofitManager.getInstance().getGrowthPlanSet(phaseNo, learndModel, childUid, new ZalneniaObserver<GrowthSetEntity>() {
            @Override
            public void onNext(GrowthSetEntity growthSetEntity) {
                super.onNext(growthSetEntity);
                if (null != growthSetEntity) {
                    TreeSetPrefs.getInstance(ZalneNiaApplication.getAppContext()).saveGrowthSet(growthSetEntity);

                    // The baseline changes only here, so repeated comparing calls keep measuring
                    // against the settings of the last type-1 response.
                    if (type == 1) {
                        logGrowthPlan("---type==1--before--rmdType: "
                                + recommendType + "--learnMode: " + learnMode);

                        recommendType = growthSetEntity.getRmdType();
                        learnMode = growthSetEntity.getLearnMode();
                        dayLimitCount = growthSetEntity.getDayLimit();
                        gameType = growthSetEntity.getGameType();

                        logGrowthPlan("---type==1--after--rmdType: "
                                + recommendType + "--learnMode: " + learnMode + "--dayLimitCount: "
                                + dayLimitCount);
                    } else {
                        // These locals shadow the fields; compareUserSettingData receives the
                        // response values while reading the baseline from the fields.
                        String rmdType = growthSetEntity.getRmdType();
                        String learnMode = growthSetEntity.getLearnMode();
                        int dayLimitCount = growthSetEntity.getDayLimit();
                        String gameType = growthSetEntity.getGameType();

                        logGrowthPlan("---type==2--before--rmdType: "
                                + rmdType + "--learnMode: " + learnMode + "--dayLimitCount: "
                                + dayLimitCount + "--gameType: " + gameType);

                        compareUserSettingData(rmdType, learnMode, dayLimitCount, gameType);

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
     * Returns true when the current child's id or uid differs from the pair remembered from the
     * last call, and then remembers the new pair. The view gets showChildInfo on every call, with
     * the freshly queried list, even when nothing changed or there is no current child, which
     * returns false.
     */
    public boolean isChildChanged() {
        GreenChildEntity entity = UserConfigHelper.getCurrentChild();
        childList = ChildInfoDbManager.getInstance().queryChildListByToken(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getUtag());
        // The uid is compared through the current uid's equals, so the null lastChildKey at start
        // just reads as a change.
        if (null != entity && (lastChildId != entity.getId() || !UserConfigHelper.getCurrentChildUid().equals(lastChildKey))) {
            lastChildId = entity.getId();
            lastChildKey = UserConfigHelper.getCurrentChildUid();
            view.showChildInfo(entity, childList);
            return true;
        } else {
            view.showChildInfo(entity, childList);
            return false;
        }
    }

    private boolean hasNetwork() {
        return NetworkUtil.isNetworkConnected(ZalneNiaApplication.getAppContext());
    }

    /**
     * Adds one to today's show count in the store for the plan type, the same stores that
     * shouldShowMakePlanDialog reads. Types other than 1, 2 and 3 do nothing.
     */
    public void addDialogShowNum(int planType) {
        switch (planType) {
            case 1:
                GrowthMakePlanHintStore.getInstance(ZalneNiaApplication.getAppContext()).increaseTodayShowNum(UserConfigHelper.getCurrentChildId());

                logGrowthPlan("--GrowthMakePlanHintSP---addDialogShowNum---");
                break;
            case 2:
                GrowthNewUserEntryTestStore.getInstance(ZalneNiaApplication.getAppContext()).increaseTodayShowNum(UserConfigHelper.getCurrentChildId());

                logGrowthPlan("--GrowthNewUserEntryTestSP---addDialogShowNum---");
                break;
            case 3:
                GrowthNewUserPlanHintStore.getInstance(ZalneNiaApplication.getAppContext()).increaseTodayShowNum(UserConfigHelper.getCurrentChildId());

                logGrowthPlan("--GrowthNewUseToMakePlanSP---addDialogShowNum---");
                break;
        }
    }

    /**
     * Stores the phase under the current child's chdId in PlanReportConfig. With no current child
     * nothing is stored.
     */
    public void saveNeedShowPlanPhase(int phaseNo) {
        GreenChildEntity currentChild = UserConfigHelper.getCurrentChild();

        if (null != currentChild) {
            String currentChildId = currentChild.getChdId();

            logGrowthPlan("---saveNeedShowPlanPhase----currentChildId: " + currentChildId);
            logGrowthPlan("---saveNeedShowPlanPhase----phaseNo: " + phaseNo);

            PlanReportConfig.getInstance(ZalneNiaApplication.getAppContext()).putInt(currentChildId, phaseNo);
        }
    }


    /**
     * Returns the value saved by saveNeedShowPlanPhase for the current child, or 0 when there is
     * no current child.
     */
    public int judgeIsNeedShowPlanCompleteHint() {
        GreenChildEntity currentChild = UserConfigHelper.getCurrentChild();

        if (null != currentChild) {
            String currentChildId = currentChild.getChdId();

            logGrowthPlan("---judgeIsNeedShowPlanCompleteHint----currentChildId: " + currentChildId);

            return PlanReportConfig.getInstance(ZalneNiaApplication.getAppContext()).getInt(currentChildId);
        } else {
            return 0;
        }
    }


    public int getCurrentLevel() {
        return currentLevel;
    }

    /**
     * Returns currentPhaseNo, the latest phase, not the baseline held in originPhaseNo.
     */
    public int getPhaseNoSnapshot() {
        return currentPhaseNo;
    }


    /**
     * Every log line goes through FeedBackUtil's save with a "growth-plan:" prefix.
     */
    private void logGrowthPlan(String message) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save("growth-plan:" + message);
    }

    /**
     * Reflects the latest handleLessonList run, and reads false after a load that skipped the map.
     */
    public boolean isLuckyDrawItemShown() {
        logGrowthPlan("---isLuckyDrawItem--mIsLuckyDrawItem: " + isLuckyDrawItem);

        return isLuckyDrawItem;
    }

    /**
     * True only for a non-null entity whose learn mode, after TextUtil.renderString, equals
     * "customer".
     */
    public boolean isCustomerMode(UserAttrEntity userAttrEntity) {
        return null != userAttrEntity && TextUtils.equals("customer",
                TextUtil.renderString(userAttrEntity.getLearnMode()));
    }

    /**
     * Merges ad banners from the config into the map. When the map already has banners, the
     * filtered ads are appended to that same list and the result is true even if no ad survives.
     * Otherwise a new list is set and true is returned only when at least one ad survives
     * filtering. For example, an entry-test banner plus two surviving ads gives three banners and
     * true.
     */
    public boolean fillAdvertBanners(GrowthPlanMapEntity mapEntity, AdConfigEntity adConfigEntity) {
        if (null == mapEntity) {
            return false;
        } else {
            List<BannerEntity> bannerList = new ArrayList<>();
            boolean flag;
            List<AdListConfigEntity> configList;
            if (null != mapEntity.getBannerList() && !mapEntity.getBannerList().isEmpty()) {
                logGrowthPlan("---isHasBannerList---true---");

                // This is the map's own list, not a copy, so the adds below change the map's
                // banners in place without a call to setBannerList.
                bannerList = mapEntity.getBannerList();

                if (null != adConfigEntity) {
                    if (SysUtil.isPad(ZalneNiaApplication.getAppContext())) {
                        logGrowthPlan("---isHasBannerList---isPad---");

                        configList = adConfigEntity.getANP_ParentMode_GrowthPlan_IndexBottom_Banner();
                    } else {
                        logGrowthPlan("---isHasBannerList---isPhone---");

                        configList = adConfigEntity.getANP_ParentMode_GrowthPlan_IndexBottom_Banner();
                    }

                    flag = null != configList && !configList.isEmpty();

                    if (flag) {
                        logGrowthPlan("---isHasBannerList---hasGrowthPlanBottom---");

                        List<AdListConfigEntity> filterList = filterAdList(configList);

                        if (null != filterList && !filterList.isEmpty()) {
                            logGrowthPlan("---isHasBannerList---filterList.size()==" + filterList.size());

                            for (int i = 0; i < filterList.size(); i++) {
                                bannerList.add(toAdBanner(filterList.get(i)));
                            }
                        }
                    }
                }

                return true;
            } else {
                logGrowthPlan("---isHasBannerList---false---");

                // In this branch the map is left untouched unless ads survive filtering, so a
                // false result means its banners did not change.
                if (null != adConfigEntity) {
                    if (SysUtil.isPad(ZalneNiaApplication.getAppContext())) {
                        logGrowthPlan("---isHasBannerList---isPad---22--");

                        configList = adConfigEntity.getANP_ParentMode_GrowthPlan_IndexBottom_Banner();
                    } else {
                        logGrowthPlan("---isHasBannerList---isPhone---22--");

                        configList = adConfigEntity.getANP_ParentMode_GrowthPlan_IndexBottom_Banner();
                    }

                    flag = null != configList && !configList.isEmpty();

                    if (flag) {
                        logGrowthPlan("---isHasBannerList---hasGrowthPlanBottom---22--");

                        List<AdListConfigEntity> filterList = filterAdList(configList);

                        if (null != filterList && !filterList.isEmpty()) {
                            logGrowthPlan("---isHasBannerList---22--filterList.size()==" + filterList.size());

                            for (int i = 0; i < filterList.size(); i++) {
                                bannerList.add(toAdBanner(filterList.get(i)));
                            }

                            mapEntity.setBannerList(bannerList);
                            return true;
                        }
                    }
                }
            }

            return false;
        }
    }

    /**
     * Filtering is keyed by the current child's id through BlackListFilter.
     */
    private List<AdListConfigEntity> filterAdList(List<AdListConfigEntity> adListConfigEntityList) {
        return BlackListFilter.INSTANCE.getAdFilterList(UserConfigHelper.getCurrentChildId(), adListConfigEntityList);
    }

    /**
     * Ad banners are type 3, unlike the type-1 entry-test banner. Each field goes through
     * TextUtil.renderString before it is copied.
     */
    private BannerEntity toAdBanner(AdListConfigEntity adListConfigEntity) {
        BannerEntity bannerEntity = new BannerEntity();
bannerEntity.setType(3);
        bannerEntity.setImageUrl(TextUtil.renderString(adListConfigEntity.getImgs()));
        bannerEntity.setId(TextUtil.renderString(adListConfigEntity.getId()));
        bannerEntity.setLink(TextUtil.renderString(adListConfigEntity.getLink()));
        bannerEntity.setLinkType(TextUtil.renderString(adListConfigEntity.getLinkType()));

        return bannerEntity;
    }
}
