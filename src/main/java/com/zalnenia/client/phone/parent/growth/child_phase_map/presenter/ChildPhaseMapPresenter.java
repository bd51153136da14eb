/*
 * Drives the child growth-plan map screen: it tracks which child is selected, loads that child's
 * plan from the server, reshapes the lesson list for layout and hands the result to the view. The
 * main chain is selectStage or setStageLocked, then updatePhase, which reads the user attributes.
 * That leads either to requestOldUserAttr and showStageCount, or to requestCustomMap,
 * requestPopupData and finally view.showGrowthPlan. Before each load, updatePhase resets the
 * fields currentLocationIndex, isLuckyDrawItem and isIpDeleteList. They are filled again only when
 * the map response is processed, so their getters return fresh values only after that callback has
 * run.
 */
package com.zalnenia.client.phone.parent.growth.child_phase_map.presenter;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenChildEntity;
import com.zalnenia.client.phone.parent.growth.child_phase_map.ChildPhaseMapContract;
import com.zalnenia.client.phone.parent.home.SaveCurrentIpFunction;
import com.zalnenia.client.phone.parent.util.GrowthJudgeUtil;
import com.zalnenia.client.phone.utils.ChildInfoDbManager;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.prefs.TreeConfigPrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.bean.braterio.BrateRioGoldCoinEntity;
import com.zalnenia.library.bean.braterio.UserAttrEntity;
import com.zalnenia.library.bean.growth_plan.GroupLessonEntity;
import com.zalnenia.library.bean.growth_plan.GrowthPlanMapEntity;
import com.zalnenia.library.bean.growth_plan.IpEntity;
import com.zalnenia.library.bean.growth_plan.LessonEntity;
import com.zalnenia.library.bean.growth_plan.PlanPopupEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.TextUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Every request callback reports back through the single view passed in at construction; the same
 * view is also handed to most RetrofitManager calls.
 */
public class ChildPhaseMapPresenter implements ChildPhaseMapContract.Presenter {

    private final ChildPhaseMapContract.View2 view;
    /**
     * Phase number taken from the server's user attributes in updatePhase, as opposed to a phase
     * the caller requested.
     */
    private int currentPhaseNo = -1;
    /**
     * Together with lastChildCode, remembers the child seen on the previous isEmpty2 call so that
     * a switch of child can be detected.
     */
    private long lastChildId = -1;
    private String lastChildCode;
    private int pendingIndex = -1;
    /**
     * Index in the processed lesson list where the child currently stands, or -1 when no lesson
     * was marked as last; getCurrentPhaseNo returns this value.
     */
    private int currentLocationIndex = -1;

    public ChildPhaseMapPresenter(ChildPhaseMapContract.View2 view) {
        this.view = view;
    }

    /**
     * Returns true only when the current child differs from the one seen on the previous call, by
     * id or by uid, and records the new one. The first call with a child returns true, because
     * lastChildCode starts as null and equals(null) is false. In every branch the view still gets
     * the current child (possibly null) and the child list stored for the current token.
     */
    @Override
    public boolean isEmpty2() {
        GreenChildEntity childEntity = UserConfigHelper.getCurrentChild();
        List<GreenChildEntity> childEntities = ChildInfoDbManager.getInstance().queryChildListByToken(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getUtag());

        if (childEntity == null) {
            view.showGreenChild(childEntity, childEntities);
            return false;
        } else {
            if (lastChildId != childEntity.getId() || !UserConfigHelper.getCurrentChildUid().equals(lastChildCode)) {
                lastChildId = childEntity.getId();
                lastChildCode = UserConfigHelper.getCurrentChildUid();
                view.showGreenChild(childEntity, childEntities);
                return true;
            }
            view.showGreenChild(childEntity, childEntities);
            return false;
        }
    }

    /**
     * Fetches the children list for the given token; on error the view receives null rather than a
     * result, so it must handle a missing list.
     */
    @Override
    public void showTitle(String token) {
        RetrofitManager.getInstance().getChildrenListByTree(token, new ZalneniaObserver<HttpListResult<ChildInfo>>() {
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.showChildList(null);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
            }

            @Override
            public void onNext(@NonNull HttpListResult<ChildInfo> commonResult) {
                super.onNext(commonResult);
                view.showChildList(commonResult);
            }

        });
    }

    /**
     * Decides what to show from the attributes of phase 0. New users get the level map hidden,
     * upgrade-phase users get the requested phaseNo, and anyone else sees the guide plus a full
     * reload through setStageLocked(0, false). When the attributes are null or the request fails,
     * the view falls back to phase 0.
     */
    @Override
    public void selectStage(int phaseNo) {
        view.showLoading();
        RetrofitManager.getInstance().getUserAttr(0, new ZalneniaObserver<UserAttrEntity>() {
            @Override
            public void onNext(UserAttrEntity userAttrEntity) {
                super.onNext(userAttrEntity);
                if (userAttrEntity != null) {
                    if (GrowthJudgeUtil.isNewUser(userAttrEntity)) {
                        view.hideLoading();
                        view.hideLevelMap();
                    } else if (GrowthJudgeUtil.isUpgradePhaseUser(userAttrEntity)) {
                        view.hideLoading();
                        view.showPhaseNo(phaseNo);
                    } else {
                        view.showGuide();
                        setStageLocked(0, false);
                    }
                } else {
                    view.hideLoading();
                    view.showPhaseNo(0);
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.hideLoading();
                view.showPhaseNo(0);
            }
        }, view);

    }

    /**
     * The boolean is passed on as updatePhase's isFromLevelMap argument. With false, the map
     * loaded is the server's current phase, not phaseNo; the lesson index is always 0.
     */
    @Override
    public void setStageLocked(int phaseNo, boolean isPlayGrowthVideo) {
        view.showLoading();
        isLoadingPhase = false;
        updatePhase(phaseNo, 0, isPlayGrowthVideo);
    }

    /**
     * Returns the lesson-list position computed by handleLessonList, not a phase number; -1 until
     * a map has been processed.
     */
    @Override
    public int getCurrentPhaseNo() {
        return currentLocationIndex;
    }

    /**
     * Returns whether the last custom map's IP list held at least one disabled entry, as computed
     * by hasDisabledIp.
     */
    @Override
    public boolean isFromLevelMap() {
        log("---isIpDeleteList--mIsIpDeleteList: " + isIpDeleteList);
        return isIpDeleteList;
    }

    /**
     * True when the lesson at the current location is a group node (type 5); handleLessonList sets
     * this value and its finish-lesson fallback clears it.
     */
    @Override
    public boolean isTodayGrowthDone() {
        log("---isLuckyDrawItem--mIsLuckyDrawItem: " + isLuckyDrawItem);
        return isLuckyDrawItem;
    }

    /**
     * A lesson counts as unlocked only if its finish count is above zero; a null or empty list, or
     * an index past the end, gives false.
     */
    @Override
    public boolean hasUnlockedLesson(List<LessonEntity> lessonList, int lessonIndex) {
        if (lessonList != null && !lessonList.isEmpty()) {
            if (lessonIndex <= lessonList.size() - 1) {
                LessonEntity lessonEntity = lessonList.get(lessonIndex);
                return lessonEntity.getFinishCount() > 0;
            }
        }
        return false;
    }

    /**
     * Uses only the first non-null entry: for example, with [null, ip] it returns the rendered
     * season id of ip, and an all-null or empty list gives an empty string.
     */
    @Override
    public String getIpName(List<IpEntity> ipList) {
        for (int i = 0; i < ipList.size(); i++) {
            IpEntity ipEntity = ipList.get(i);
            if (ipEntity != null) {
                String seasonId = ipEntity.getSeasonId();
                return TextUtil.renderString(seasonId);
            }
        }
        return "";
    }

    /**
     * Clears the location and flag state first, so that values from a previous load cannot leak
     * into this one if the request fails.
     */
    @Override
    public void updatePhase(int phaseNo, int lessonIndex, boolean isFromLevelMap) {
        currentLocationIndex = -1;
        isLoadingPhase = false;
        isLuckyDrawItem = false;
        isIpDeleteList = false;
        log("----getUserAttr---isFromLevelMap: " + isFromLevelMap);
        RetrofitManager.getInstance().getUserAttr(phaseNo, new ZalneniaObserver<UserAttrEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            public void onNext(UserAttrEntity userAttrEntity) {
                super.onNext(userAttrEntity);
                if (userAttrEntity != null) {
                    String learnMode = userAttrEntity.getLearnMode();
                    log("----learnMode: " + TextUtil.renderString(learnMode));
                    // Upgrade-phase users leave the map flow entirely; the old attributes only set
                    // the stage count on the view.
                    if (GrowthJudgeUtil.isUpgradePhaseUser(userAttrEntity)) {
                        int oldPhaseNo = userAttrEntity.getPhaseNo();
                        log("----getOldUserAttrData---userAttrEntity.getPhaseNo(): " + oldPhaseNo);
                        requestOldUserAttr();
                    } else {
                        // Saved before the map request, so the stored attributes follow every
                        // successful non-upgrade response.
                        TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).saveUserAttr(userAttrEntity);
                        currentPhaseNo = userAttrEntity.getPhaseNo();
                        log("----currentPhaseNo: " + currentPhaseNo);
                        // From the level map the caller's chosen phase is loaded; otherwise the
                        // server's current phase is loaded.
                        if (isFromLevelMap) {
                            requestCustomMap(phaseNo, userAttrEntity, lessonIndex);
                        } else {
                            requestCustomMap(currentPhaseNo, userAttrEntity, lessonIndex);
                        }
                    }
                } else {
                    // Without attributes only a level-map request can still proceed, with null
                    // attributes; any other caller gets the no-data view.
                    if (isFromLevelMap) {
                        requestCustomMap(phaseNo, null, lessonIndex);
                    } else {
                        view.hideLoading();
                        view.showNoDataView();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                log("----getUserAttr--onError: " + TextUtil.renderString(e.getMessage()));
                view.hideLoading();
                view.showNoDataView();
            }
        }, view);
    }

    /**
     * Always requests phase 0; when the attributes are null or the call fails, the stage count
     * falls back to 1.
     */
    private void requestOldUserAttr() {
        RetrofitManager.getInstance().getOldUserAttr(0, new ZalneniaObserver<UserAttrEntity>() {
            @Override
            public void onNext(UserAttrEntity userAttrEntity) {
                super.onNext(userAttrEntity);
                view.hideLoading();
                if (userAttrEntity != null) {
                    TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).saveUserAttr(userAttrEntity);
                    view.showStageCount(userAttrEntity.getPhaseNo());
                } else {
                    view.showStageCount(1);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.hideLoading();
                view.showStageCount(1);
            }
        }, view);
    }

    /**
     * Lessons must be merged with their group nodes before handleLessonList runs. That way the
     * group nodes take part in layout slots and location search, and the appended finish lesson
     * stays at the end. The popup request uses the phase number from the response, which may
     * differ from the one requested.
     */
    public void requestCustomMap(int phaseNo, UserAttrEntity userAttrEntity, int lessonIndex) {
        log("---requestCustomMap---phaseNo: " + phaseNo);
        RetrofitManager.getInstance().getGrowthPlanCustomMap(phaseNo, new ZalneniaObserver<GrowthPlanMapEntity>() {
            @Override
            public void onNext(GrowthPlanMapEntity growthPlan) {
                super.onNext(growthPlan);
                if (growthPlan != null) {
                    if (growthPlan.getLessonList() != null && !growthPlan.getLessonList().isEmpty()) {
                        if (growthPlan.getGroupMap() != null && !growthPlan.getGroupMap().isEmpty()) {
                            mergeGroupLessons(growthPlan);
                        }
                        handleLessonList(growthPlan);
                    }
                    if (growthPlan.getIpList() != null && !growthPlan.getIpList().isEmpty()) {
                        isIpDeleteList = hasDisabledIp(growthPlan.getIpList());
                    }

                    requestPopupData(growthPlan.getPhaseNo(), userAttrEntity, growthPlan, lessonIndex);
                } else {
                    view.showNoDataView();
                }
                // Loading is hidden here right after the popup request starts, so the view may
                // stop loading before showGrowthPlan is called.
                view.hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                log("----requestCustomMapData--onError: " + TextUtil.renderString(e.getMessage()));
                view.hideLoading();
                view.showNoDataView();
            }
        }, view, new SaveCurrentIpFunction());
    }

    /**
     * Example: with three IPs of which one is disabled, the count is 1 and the result is true; a
     * null or empty list gives false.
     */
    public boolean hasDisabledIp(List<IpEntity> ipList) {
        if (ipList != null && !ipList.isEmpty()) {
            int disableIpCount = 0;
            for (IpEntity ipEntity : ipList) {
                if (ipEntity.isDisabled()) {
                    disableIpCount++;
                }
            }
            log("---checkIpDeleteList---disabledCount: " + disableIpCount);
            return disableIpCount > 0;
        }
        return false;
    }

    /**
     * Passed to every showGrowthPlan call; the code here only ever assigns it false.
     */
    private boolean isLoadingPhase = false;

    /**
     * Both mode checks compare the rendered learn mode exactly, with case mattering, and give
     * false for null attributes.
     */
    public boolean isCustomerMode(UserAttrEntity userAttrEntity) {
        return userAttrEntity != null &&
                TextUtils.equals("customer", TextUtil.renderString(userAttrEntity.getLearnMode()));
    }

    public boolean isPhaseMode(UserAttrEntity userAttrEntity) {
        return userAttrEntity != null &&
                TextUtils.equals("phase", TextUtil.renderString(userAttrEntity.getLearnMode()));
    }

    /**
     * Like requestCustomMap, but there is no group merge, no IP check and no popup request: the
     * map goes to the view directly, without a popup.
     */
    public void requestPhaseMap(int phaseNo, UserAttrEntity userAttrEntity, int lessonIndex) {
        log("---requestPhaseMap---phaseNo: " + phaseNo);
        RetrofitManager.getInstance().getGrowthPlanPhaseMap(phaseNo, new ZalneniaObserver<GrowthPlanMapEntity>() {
            @Override
            public void onNext(GrowthPlanMapEntity growthPlan) {
                super.onNext(growthPlan);
                if (growthPlan != null) {
                    if (growthPlan.getLessonList() != null && !growthPlan.getLessonList().isEmpty()) {
                        handleLessonList(growthPlan);
                    }
                    view.showGrowthPlan(userAttrEntity, growthPlan, isLoadingPhase, lessonIndex, null);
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
     * Builds a type 5 node that stands for a whole group. It takes its last flag from the group,
     * its stage from the map's phase level and its test-record flag from the map, and it starts
     * locked.
     */
    private LessonEntity createGroupLesson(GrowthPlanMapEntity mapEntity, GroupLessonEntity groupLesson) {
        LessonEntity lessonEntity = new LessonEntity();
        lessonEntity.setType(5);
        lessonEntity.setLast(groupLesson.isLast());
        lessonEntity.setStageId(mapEntity.getPhaseLevel());
        lessonEntity.setUnlock(false);
        lessonEntity.setHasTestRecord(mapEntity.isHasTestRecord());
        lessonEntity.setGroupLessonEntity(groupLesson);
        lessonEntity.setGroupId(groupLesson.getGroupId());
        return lessonEntity;
    }

    private boolean isIpDeleteList = false;
    private boolean isLuckyDrawItem = false;
    private int lessonCounter = 0;

    /**
     * Appends a finish lesson, then gives every lesson the map's stage, phase and mid values and
     * marks only the final index. It also assigns layout slots in a repeating four-step cycle,
     * with a lucky_ variant for type 5 nodes. For example, index 5 gives 5 % 4 = 1, so "top", or
     * "lucky_top" for a group node.
     */
    private void handleLessonList(GrowthPlanMapEntity growthPlan) {
        isLuckyDrawItem = false;
        List<LessonEntity> lessonList = growthPlan.getLessonList();
        LessonEntity finishLesson = createFinishLesson(growthPlan);
        lessonList.add(finishLesson);
        int totalLessons = lessonList.size();
        for (int i = 0; i < lessonList.size(); i++) {
            LessonEntity lesson = lessonList.get(i);
            lesson.setStageId(growthPlan.getPhaseLevel());
            lesson.setPhaseNo(growthPlan.getPhaseNo());
            lesson.setMid(growthPlan.getMid());
            lesson.setLastIndex(i == totalLessons - 1);
            // If several lessons are marked last, the later one wins, because each match
            // overwrites the index and the flag.
            if (lesson.isLast()) {
                currentLocationIndex = i;
                isLuckyDrawItem = lesson.getType() == 5;
            }
            int remainder = i % 4;
            if (remainder == 0) {
                if (lesson.getType() == 5) {
                    lesson.setLocationType("lucky_left");
                } else {
                    lesson.setLocationType("left");
                }
            } else if (remainder == 1) {
                if (lesson.getType() == 5) {
                    lesson.setLocationType("lucky_top");
                } else {
                    lesson.setLocationType("top");
                }
            } else if (remainder == 2) {
                if (lesson.getType() == 5) {
                    lesson.setLocationType("lucky_right");
                } else {
                    lesson.setLocationType("right");
                }
            } else {
                if (lesson.getType() == 5) {
                    lesson.setLocationType("lucky_bottom");
                } else {
                    lesson.setLocationType("bottom");
                }
            }
        }
        log("---handlerLessonList---mIsLuckyDrawItem: " + isLuckyDrawItem);
        log("---handlerLessonList---mCurrentLocationIndex: " + currentLocationIndex);
        // Fallback when no lesson is marked last and the plan is complete but its test is not
        // finished. Example: three lessons plus the finish lesson make four entries, so the
        // location becomes index 3, the finish lesson.
        if (currentLocationIndex < 0 &&
                growthPlan.getCurrent() == growthPlan.getTotal() &&
                !growthPlan.isFinishTest()) {
            currentLocationIndex = totalLessons - 1;
            isLuckyDrawItem = false;
        }
    }

    /**
     * Lessons are regrouped in the order each groupId first appears. After each group's lessons,
     * one group node is added when the id is non-empty and groupMap has an entry for it. Example:
     * A1, A2, B1, A3 becomes A1, A2, A3, A-node, B1, B-node, so lessons of the same group that
     * were not adjacent are pulled together.
     */
    private void mergeGroupLessons(GrowthPlanMapEntity growthPlan) {
        List<LessonEntity> lessonList = growthPlan.getLessonList();
        // Read only for logging; the merge itself does not depend on it.
        LessonEntity lastLesson = lessonList.get(lessonList.size() - 1);
        log("---handlerLessonListStepOne---lastGroupId: " + TextUtil.renderString(lastLesson.getGroupId()));
        Map<String, GroupLessonEntity> groupMap = growthPlan.getGroupMap();
        List<LessonEntity> mergedList = new ArrayList<>();
        LinkedHashMap<String, List<LessonEntity>> groupLessons = groupLessonsByGroupId(lessonList);
        for (Map.Entry<String, List<LessonEntity>> entry : groupLessons.entrySet()) {
            String groupId = entry.getKey();
            List<LessonEntity> groupLessonList = entry.getValue();
            log("---key: " + groupId);
            if (groupLessonList != null && groupLessonList.size() > 0) {
                mergedList.addAll(groupLessonList);
                GroupLessonEntity groupLesson = groupMap == null ? null : groupMap.get(groupId);
                if (!TextUtil.isEmpty(groupId) && groupLesson != null) {
                    log("---getStatus(): " + groupLesson.getStatus());
                    log("---getCurrent(): " + groupLesson.getCurrent() + (("---getTotal(): " + groupLesson.getTotal())));
                    log("---isLast(): " + groupLesson.isLast());
                    LessonEntity groupLessonEntity = createGroupLesson(growthPlan, groupLesson);
                    mergedList.add(groupLessonEntity);
                }
            }
        }
        growthPlan.setLessonList(mergedList);
    }

    /**
     * Keeps insertion order so that groups come out in first-appearance order. Any exception,
     * including one from a null input list, is caught, and the map built so far is returned, which
     * may be empty.
     */
    public LinkedHashMap<String, List<LessonEntity>> groupLessonsByGroupId(List<LessonEntity> inputList) {
        LinkedHashMap<String, List<LessonEntity>> resultMap = new LinkedHashMap<>();
        try {
            for (LessonEntity lessonEntity : inputList) {
                String groupId = lessonEntity.getGroupId();
                if (resultMap.containsKey(groupId)) {
                    List<LessonEntity> lessonEntities = resultMap.get(groupId);
                    Objects.requireNonNull(lessonEntities).add(lessonEntity);
                } else {
                    List<LessonEntity> lessonEntities = new ArrayList<>();
                    lessonEntities.add(lessonEntity);
                    resultMap.put(groupId, lessonEntities);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultMap;
    }

    /**
     * Only popup type 11 passes the popup entity on to the view; a null entity, any other type or
     * an error shows the same map without a popup.
     */
    private void requestPopupData(int phaseNo, UserAttrEntity userAttrEntity, GrowthPlanMapEntity growthPlanMapEntity, int lessonIndex) {
        log("---requestPopupData---phaseNo: " + phaseNo);
        RetrofitManager.getInstance().getUserPlanPopup(phaseNo, new ZalneniaObserver<PlanPopupEntity>() {
            @Override
            public void onNext(PlanPopupEntity planPopupEntity) {
                super.onNext(planPopupEntity);
                if (planPopupEntity == null) {
                    log("---requestPopupData---entity == null---");
                    view.showGrowthPlan(userAttrEntity, growthPlanMapEntity, isLoadingPhase, lessonIndex, null);
                    view.hideLoading();
                    return;
                }
                int popupType = planPopupEntity.getPopupType();
                log("---getUserPlanPopup---popupType: " + popupType);
                if (popupType == 11) {
                    view.showGrowthPlan(userAttrEntity, growthPlanMapEntity, isLoadingPhase, lessonIndex, planPopupEntity);
                } else {
                    view.showGrowthPlan(userAttrEntity, growthPlanMapEntity, isLoadingPhase, lessonIndex, null);
                }
                view.hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                log("---requestPopupData---onError---");
                view.showGrowthPlan(userAttrEntity, growthPlanMapEntity, isLoadingPhase, lessonIndex, null);
            }
        }, view);
    }

    /**
     * Type 1 node placed at the end of every processed lesson list. It is unlocked only when
     * current equals total, and finished when the map reports the test as finished.
     */
    private LessonEntity createFinishLesson(GrowthPlanMapEntity mapEntity) {
        LessonEntity finishLesson = new LessonEntity();
        finishLesson.setType(1);
        finishLesson.setLast(false);
        finishLesson.setStageId(mapEntity.getPhaseLevel());
        finishLesson.setUnlock(Objects.equals(mapEntity.getCurrent(), mapEntity.getTotal()));
        finishLesson.setFinish(mapEntity.isFinishTest());
        return finishLesson;
    }

    private int retryCount = 0;
    private boolean hasPendingLoad = false;
    public int lastSelectedIndex = -1;
    private int lastPhaseNo = -1;
    private boolean hasPendingRefresh = false;

    /**
     * Every diagnostic message in this presenter goes through FeedBackUtil's save instead of a
     * platform logger.
     */
    protected void log(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
    }

    /**
     * The gold-coin request is tied to the given lifecycle owner, not to the view; errors are left
     * to the base observer, so the view is never told about a failure.
     */
    @Override
    public void bindLifecycle(LifecycleOwner lifecycleOwner) {
        RetrofitManager.getInstance().getGrowthGoldCoins(new ZalneniaObserver<BrateRioGoldCoinEntity>() {
            @Override
            public void onNext(@NonNull BrateRioGoldCoinEntity entity) {
                super.onNext(entity);
                view.showGoldCoin(entity);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
            }

        }, lifecycleOwner);
    }

}
