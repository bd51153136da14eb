/*
 * Drives the parent growth-plan screen, choosing between showing a web page and loading the plan
 * list from login state, a pending SVIP claim and the user attributes fetched from the server.
 * onResume, onEntryTestClick and onSwitchTab are the entry points; logged-in reloads go through
 * onReviewStateChanged, which fetches user attributes and then requests either the review list or
 * today's recommendation list depending on isFinishTest. Each list response is checked for
 * completion, deep-copied through Gson, given header items at position 0 and passed to the view
 * with a topIndex. State kept across calls includes the last child id and key, the last phase
 * number, baseline finish counts for completion tracking, the svipPending flag set by onRetry, and
 * whether a web page is shown.
 */
package com.zalnenia.client.phone.parent.home.subpage.parent_growth_plan.presenter;

import android.util.Log;

import androidx.annotation.NonNull;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenChildEntity;
import com.zalnenia.client.phone.parent.home.subpage.parent_growth_plan.ParentGrowthPlanContract;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.prefs.SettingPrefs;
import com.zalnenia.library.bean.active.ReceiveSvipEntity;
import com.zalnenia.library.bean.braterio.TodayRecommendV2Entity;
import com.zalnenia.library.bean.braterio.UserAttrEntity;
import com.zalnenia.library.bean.growth_plan.IpEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import recommend.RecommendButtonTracker;
import recommend.RecommendTracker;

public class GrowthPlanPresenter implements ParentGrowthPlanContract.ParentGrowthPlanPresenter {
    private RecommendTracker stats;
    /**
     * Phase number from the most recent user-attributes response; stays -1 until the first one
     * arrives and is what getCurrentIndex returns.
     */
    private int currentPhase;
    /**
     * Unmodified server response of the latest list request; set to null at the start of every
     * onReviewStateChanged, so getGrowthPlanEntity returns null while a reload is in flight or
     * after it fails.
     */
    private TodayRecommendV2Entity growthPlanEntity;
    private final ParentGrowthPlanContract.ParentGrowthPlanView view;
    /**
     * Child id last recorded by refreshChildInfo; the -1 start makes the first comparison count as
     * a change for any child whose id is not -1.
     */
    private long lastChildId = -1;
    private String lastChildKey;
    /**
     * phaseNo of the last list that parsed successfully; onReviewStateChanged compares the new
     * phase against it to decide whether the view should treat the data as changed.
     */
    private int lastPhaseNo = -1;
    private RecommendButtonTracker tracker;
    /**
     * Set only by onRetry and cleared only by a successful SVIP claim; while true, logged-in
     * refreshes claim SVIP instead of reloading directly.
     */
    private boolean svipPending;
    /**
     * True once loadWebUrl has handed a url to the view while connected; resetWebviewState clears
     * it and switches the view back to the test list.
     */
    private boolean webviewDisplayed;
    /**
     * Baseline finish counts and phase for checkAllFinished; both counts at -1 mean no list
     * response has been seen yet.
     */
    private int lastFinishedDramaCount, lastFinishedInteractCount, lastCurPhaseNo;

    public GrowthPlanPresenter(ParentGrowthPlanContract.ParentGrowthPlanView view) {
        this.currentPhase = -1;
        this.svipPending = false;
        this.webviewDisplayed = false;
        this.lastFinishedDramaCount = -1;
        this.lastFinishedInteractCount = -1;
        this.lastCurPhaseNo = -1;
        this.view = view;
        this.stats = new RecommendTracker();
        tracker = new RecommendButtonTracker();
    }

    /**
     * Prepends a contentType 1 header carrying the plan duration and finished flag; nothing
     * happens when the station list is null. Items added afterwards also go to index 0, so this
     * one ends up behind them.
     */
    private void insertTodayItem(TodayRecommendV2Entity data, boolean isFinish) {
        List<TodayRecommendV2Entity.StationVOListDTO> l = data.getStationVOList();
        if (l != null) {
            TodayRecommendV2Entity.StationVOListDTO todayItem = new TodayRecommendV2Entity.StationVOListDTO();
            todayItem.contentType = 1;
            todayItem.planTime = data.getDuration();
            todayItem.isTodayFinish = isFinish;
            l.add(0, todayItem);
        }
    }

    /**
     * Returns true and records the new values when the current child's id or the user key differs
     * from the last recorded pair. A null child returns false and leaves the saved values alone,
     * but the view is still given the child, null included.
     */
    private boolean refreshChildInfo() {
        boolean refresh = false;

        GreenChildEntity currentChild = UserConfigHelper.getCurrentChild();
        if (currentChild != null
                && (this.lastChildId != currentChild.getId() || !UserConfigHelper.getUserKey().equals(this.lastChildKey))) {
            this.lastChildId = currentChild.getId();
            this.lastChildKey = UserConfigHelper.getUserKey();
            refresh = true;
        }
        view.showChildInfo(currentChild);
        return refresh;
    }

    /**
     * Without a connection the url is dropped and the loading state is replaced by the empty view;
     * with one, the url is passed to view.showToast2.
     */
    private void loadWebUrl(String url) {
        boolean isConnected = NetworkUtil.isConnected(ZalneNiaApplication.getAppContext());
        if (isConnected) {
            this.webviewDisplayed = true;
            view.showToast2(url);
        } else {
            view.hideLoading();
            view.showEmptyView();
        }
    }

    /**
     * A plan passes only when every station has both a finished drama and a finished interaction.
     * Null stations count toward total but never as finished, so they block a pass; an empty or
     * null list passes because 0 equals 0. Example: 3 stations, 3 finished dramas, 2 finished
     * interactions gives false.
     */
    private boolean checkAllFinished(TodayRecommendV2Entity data) {
        int total = data.getStationVOList() == null ? 0 : data.getStationVOList().size();
        int today_finish_count = 0;
        int interact_finish_count = 0;
        boolean phaseChanged = false;

        // The first response, or one from a different current phase, only records a fresh
        // baseline; completion is never tracked on that same call.
        if ((lastFinishedDramaCount == -1 && lastFinishedInteractCount == -1) || lastCurPhaseNo != data.getCurPhaseNo()) {
            lastCurPhaseNo = data.getCurPhaseNo();
            lastFinishedDramaCount = 0;
            lastFinishedInteractCount = 0;
            phaseChanged = true;
        }

        for (int i = 0; i < total; i++) {
            TodayRecommendV2Entity.StationVOListDTO tempItem = data.getStationVOList().get(i);
            if (tempItem == null) {
                continue;
            }

            TodayRecommendV2Entity.StationVOListDTO.DramaVODTO dramaVOItem = tempItem.getDramaVO();
            TodayRecommendV2Entity.StationVOListDTO.InteractVODTO interactVOItem = tempItem.getInteractVO();
            if (dramaVOItem != null && dramaVOItem.isFinished()) {
                today_finish_count++;
            }
            if (interactVOItem != null && interactVOItem.isFinished()) {
                interact_finish_count++;
            }
        }
        boolean isPass = today_finish_count == total && interact_finish_count == total;

        if (phaseChanged) {
            lastFinishedDramaCount = today_finish_count;
            lastFinishedInteractCount = interact_finish_count;
        } else if (lastFinishedDramaCount < today_finish_count || lastFinishedInteractCount < interact_finish_count) {
            if (isPass) {
                tracker.trackComplete();
                lastFinishedDramaCount = today_finish_count;
                lastFinishedInteractCount = interact_finish_count;
            }
        }
        return isPass;
    }

    /**
     * Prepends a contentType 3 item when the list exists and either finishTest or the open-test
     * flag is set; returns whether it was added.
     */
    private boolean addReviewTestItem(TodayRecommendV2Entity data, boolean finishTest) {
        boolean result = true;
        List<TodayRecommendV2Entity.StationVOListDTO> l = data.getStationVOList();
        if (l != null && (finishTest || data.isOpenTest())) {
            Log.i("checkIT", "添加进阶测试 item isReview:" + finishTest + " isOpenTest:" + data.isOpenTest());
            TodayRecommendV2Entity.StationVOListDTO item = new TodayRecommendV2Entity.StationVOListDTO();
            item.contentType = 3;
            l.add(0, item);
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Prepends a contentType 2 test item whose list offers entryTest only when the user has no
     * open test, no entry test and finishTest is false; every other case offers advanceTest.
     * Returns false only when the station list is null.
     */
    private boolean addEntryTestItem(TodayRecommendV2Entity data, boolean finishTest) {
        boolean result = true;
        List<TodayRecommendV2Entity.StationVOListDTO> l = data.getStationVOList();
        if (l != null) {
            TodayRecommendV2Entity.StationVOListDTO item = new TodayRecommendV2Entity.StationVOListDTO();
            item.contentType = 2;
            List<String> testList = new ArrayList<>();
            if (!data.isOpenTest() && !data.isEntryTest() && !finishTest) {
                Log.i("checkIT", "添加入门测试 item");
                testList.add("switchLearnMode");
                testList.add("entryTest");
            } else {
                Log.i("checkIT", "添加入门测试 不添加" + data.isOpenTest() + " " + data.isEntryTest() + " " + finishTest);
                testList.add("switchLearnMode");
                testList.add("advanceTest");
            }
            item.setTestList(testList);
            l.add(0, item);
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Builds a contentType 2 item whose test list always starts with switchLearnMode, then adds
     * advanceTest when a test is open or finishTest is true, otherwise entryTest when no entry
     * test is recorded, otherwise nothing. Example: open false, finishTest false, entryTest true
     * gives only switchLearnMode, which renderTopTestIndex turns into no top test. Returns false
     * only for a null station list.
     */
    private boolean addAdvanceTestItem(TodayRecommendV2Entity data, boolean finishTest) {
        boolean result = true;
        saveLog("--handler--entry--or--advance--isReview: " + finishTest);
        List<TodayRecommendV2Entity.StationVOListDTO> l = data.getStationVOList();
        if (l != null) {
            TodayRecommendV2Entity.StationVOListDTO item = new TodayRecommendV2Entity.StationVOListDTO();
            item.contentType = 2;
            List<String> testList = new ArrayList<>();
            testList.add("switchLearnMode");
            saveLog("add--switch--mode--");
            if (data.isOpenTest() || finishTest) {
                saveLog("add--advance--test--");
                testList.add("advanceTest");
            } else if (!data.isEntryTest()) {
                saveLog("add--entry--test--");
                testList.add("entryTest");
            }
            item.setTestList(testList);
            l.add(0, item);
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Same rule as addEntryTestItem for the entryTest case, but the fallback offers only
     * switchLearnMode instead of advanceTest.
     */
    private boolean addEntryOrSwitchItem(TodayRecommendV2Entity data, boolean finishTest) {
        boolean result = true;
        List<TodayRecommendV2Entity.StationVOListDTO> l = data.getStationVOList();
        if (l != null) {
            TodayRecommendV2Entity.StationVOListDTO item = new TodayRecommendV2Entity.StationVOListDTO();
            item.contentType = 2;
            List<String> testList = new ArrayList<>();
            if (!data.isOpenTest() && !data.isEntryTest() && !finishTest) {
                Log.i("checkIT", "添加入门测试 item");
                testList.add("switchLearnMode");
                testList.add("entryTest");
            } else {
                Log.i("checkIT", "添加入门测试 不添加" + data.isOpenTest() + " " + data.isEntryTest() + " " + finishTest);
                testList.add("switchLearnMode");
            }
            item.setTestList(testList);
            l.add(0, item);
        } else {
            result = false;
        }
        return result;
    }

    private boolean isNetworkAvailable() {
        return NetworkUtil.isConnected(ZalneNiaApplication.getAppContext());
    }

    /**
     * Claims SVIP only when both status and type are 0; any other combination goes straight to a
     * full reload. On success the pending flag is cleared before the view is updated and the list
     * reloaded with needUpdate true; on error the flag stays set, so the next logged-in refresh
     * tries again.
     */
    private void receiveSvipIfNeeded() {
        saveLog("SVip用户状态:" + UserConfigHelper.getSvipStatus());
        saveLog("SVip用户类型:" + UserConfigHelper.getSvipType());
        if (UserConfigHelper.getSvipStatus() == 0 && UserConfigHelper.getSvipType() == 0) {
            RetrofitManager.getInstance().receiveSVip(SysUtil.getVersion(ZalneNiaApplication.getAppContext()), new ZalneniaObserver<ReceiveSvipEntity>() {
                @Override
                public void onNext(ReceiveSvipEntity entity) {
                    super.onNext(entity);
                    svipPending = false;
                    saveLog("领取svip成功");
                    view.showSvipStatus(true, entity);
                    GrowthPlanPresenter.this.resetWebviewState();
                    GrowthPlanPresenter.this.onReviewStateChanged(true, true);
                    tracker.trackButton("SVIP");
                }

                @Override
                public void onError(Throwable throwable) {
                    super.onError(throwable);
                    view.showSvipStatus(false, null);
                }
            }, view);
        } else {
            saveLog("不必领取svip");
            this.resetWebviewState();
            this.onReviewStateChanged(true, true);
        }
    }

    private void resetWebviewState() {
        this.webviewDisplayed = false;
        this.view.showTestList();
    }

    /**
     * isReview does not come from the user state here; onReviewStateChanged passes whether the
     * child or the phase changed, and it is forwarded to showGrowthPlan.
     */
    private void requestTodayRecommend(int phase, String grade, boolean isReview) {
        RetrofitManager.getInstance().getTodayRecommendData(phase, grade, new ZalneniaObserver<TodayRecommendV2Entity>() {
            @Override
            public void onNext(TodayRecommendV2Entity data) {

                // Completion is computed on the raw response before header items are inserted, so
                // those items never count toward the station total.
                boolean isFinish = checkAllFinished(data);
                stats.setFinish(isFinish ? "Y" : "N");
                tracker.setFinish(isFinish ? "Y" : "N");
                growthPlanEntity = data;
                // deep copy so the inserted header items don't touch the original entity
                TodayRecommendV2Entity mTodayRecommendV2Entity = GsonUtils.fromJson(GsonUtils.toJson(data), TodayRecommendV2Entity.class);
                if (mTodayRecommendV2Entity != null) {
                    lastPhaseNo = mTodayRecommendV2Entity.getPhaseNo();
                    insertTodayItem(mTodayRecommendV2Entity, isFinish);
                    // topIndex is the number of prepended header items: 1 for the today item, 2
                    // when the test item is also added, leaving the test item at 0 and the today
                    // item at 1. With a null station list neither is added and topIndex stays 1.
                    int topIndex = 1;
                    boolean isInsertTestItem = addAdvanceTestItem(mTodayRecommendV2Entity, false);
                    if (isInsertTestItem) {
                        topIndex = 2;
                    }
                    // The test flag sent to both trackers is N when an open or entry test is
                    // already recorded, and Y otherwise, in which case the empty view is also
                    // hidden.
                    if (mTodayRecommendV2Entity.isOpenTest() || mTodayRecommendV2Entity.isEntryTest()) {
                        stats.setTest("N");
                        tracker.setTest("N");
                    } else {
                        stats.setTest("Y");
                        tracker.setTest("Y");
                        view.hideEmptyView();
                    }

                    saveLog("数据1：" + growthPlanEntity);
                    saveLog("数据2：" + mTodayRecommendV2Entity);
                    saveLog("数据1-1：" + growthPlanEntity.getStationVOList());
                    saveLog("数据2-1：" + mTodayRecommendV2Entity.getStationVOList());

                    // false marks this as today's recommendation list; the review path passes
                    // true.
                    view.showGrowthPlan(mTodayRecommendV2Entity, false, isReview, topIndex);
                } else {
                    saveLog("--requestRecommendData： mTodayRecommendV2Entity==null");
                    view.showEmptyView();
                }
                // Loading is hidden whether or not the copy parsed; the error path hides it
                // separately.
                view.hideLoading();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                view.hideLoading();
                saveLog("--requestRecommendData---onError---");
                view.showEmptyView();
            }
        }, view);
    }

    /**
     * Mirrors requestTodayRecommend against the review endpoint, but passes finishTest true so the
     * test item always offers advanceTest after switchLearnMode.
     */
    private void requestRecommendReview(int phase, String grade, boolean isReview) {
        RetrofitManager.getInstance().getRecommendReviewData(phase, grade, new ZalneniaObserver<TodayRecommendV2Entity>() {
            @Override
            public void onNext(TodayRecommendV2Entity data) {

                boolean isFinish = checkAllFinished(data);
                stats.setFinish(isFinish ? "Y" : "N");
                tracker.setFinish(isFinish ? "Y" : "N");
                growthPlanEntity = data;
                TodayRecommendV2Entity mTodayRecommendV2Entity = GsonUtils.fromJson(GsonUtils.toJson(data), TodayRecommendV2Entity.class);
                if (mTodayRecommendV2Entity != null) {
                    lastPhaseNo = mTodayRecommendV2Entity.getPhaseNo();

                    insertTodayItem(mTodayRecommendV2Entity, isFinish);
                    int topIndex = 1;
                    boolean isInsertTestItem = addAdvanceTestItem(mTodayRecommendV2Entity, true);
                    if (isInsertTestItem) {
                        topIndex = 2;
                    }
                    if (mTodayRecommendV2Entity.isOpenTest() || mTodayRecommendV2Entity.isEntryTest()) {
                        stats.setTest("N");
                        tracker.setTest("N");
                    } else {
                        stats.setTest("Y");
                        tracker.setTest("Y");
                        view.hideEmptyView();
                    }
                    // true marks the list as the review variant for the view.
                    view.showGrowthPlan(mTodayRecommendV2Entity, true, isReview, topIndex);


                } else {
                    saveLog("---requestRecommendReview： mTodayRecommendV2Entity==null");
                    view.showEmptyView();
                }
                view.hideLoading();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                saveLog("--requestRecommendReview---onError---");
                view.hideLoading();
                view.showEmptyView();
            }
        }, view);
    }


    /**
     * Every diagnostic line is prefixed with growth-plan: before being written to the feedback
     * store.
     */
    private void saveLog(String s) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save("growth-plan:" + s);
    }

    /**
     * 检查内容是否存在需要需要延展的内容
     *
     * @param contentList ip列表
     * @return true:有待展开数据，反之无
     */
    public boolean hasExpandedIp(List<IpEntity> contentList) {
        // A null or empty list returns false; one expandable item is enough for true, and the
        // count only feeds the log line.
        boolean check = false;
        if (contentList != null && !contentList.isEmpty()) {
            int expandNum = 0;
            for (IpEntity ip : contentList) {
                if (ip.isHasExpand()) {
                    expandNum++;
                }
            }
            saveLog("---checkIpHasExpandData---hasExpandCount: " + expandNum);
            if (expandNum > 0) {
                check = true;
            }
        }
        return check;
    }


    public RecommendButtonTracker getTracker() {
        return this.tracker;
    }


    public TodayRecommendV2Entity getGrowthPlanEntity() {
        return this.growthPlanEntity;
    }

    /**
     * Finds the last contentType 2 item and returns its index, or -1 when none exists or its test
     * list holds only switchLearnMode. Otherwise the position of the last switchLearnMode entry is
     * stored on that item as its banner index. A null list or a null element throws
     * NullPointerException. Example: [test item with switchLearnMode and advanceTest, today item]
     * returns 0 with banner index 0.
     */
    public int renderTopTestIndex(List<TodayRecommendV2Entity.StationVOListDTO> stationVoList) {
        int position = -1;
        int index = -1;
        for (int i = 0; i < stationVoList.size(); ++i) {
            TodayRecommendV2Entity.StationVOListDTO tempItem = stationVoList.get(i);
            if (tempItem.contentType == 2) {
                index = i;
            }
        }

        if (index >= 0) {
            TodayRecommendV2Entity.StationVOListDTO itemData = stationVoList.get(index);
            if (itemData != null && itemData.getTestList() != null && itemData.getTestList().size() > 0) {
                List<String> testList = itemData.getTestList();
                int tempSize = testList.size();

                for (int j = 0; j < testList.size(); ++j) {
                    if ("switchLearnMode".equals(testList.get(j))) {
                        position = j;
                    }
                }

                saveLog("---renderTopTestIndex--tempSize: " + tempSize + "---position: " + position);
                // A lone switchLearnMode entry means no real test to show, so the index is
                // withdrawn.
                if (tempSize == 1 && position == 0) {
                    index = -1;
                } else if (position >= 0) {
                    itemData.setSwitchModeBannerIndex(position);
                }
            }
        }

        saveLog("---renderTopTestIndex--index: " + index);
        return index;
    }


    @Override
    public void onEntryTestClick() {
        // Child info is refreshed before the login check so the view shows the current child on
        // every path.
        boolean hasChange = this.refreshChildInfo();
        // Logged in, a pending SVIP claim takes priority over a plain reload, which always
        // requests a list; logged out, any shown page is reset and the entry-test url is loaded
        // again.
        if (UserConfigHelper.isLoggedIn()) {
            if (this.svipPending) {
                this.saveLog("调用领取Svip接口");
                this.receiveSvipIfNeeded();
            } else {
                this.saveLog("普通刷新");
                this.resetWebviewState();
                this.onReviewStateChanged(hasChange, true);
            }
        } else {
            this.saveLog("未登录,展示webview--isWebviewDisplay: " + this.webviewDisplayed);
            if (this.webviewDisplayed) {
                this.resetWebviewState();
            }
            String url = SettingPrefs.getInstance(ZalneNiaApplication.getAppContext()).getEntryTestUrl();
            this.loadWebUrl(url);
        }
    }

    @Override
    public void onBackClick() {

    }

    @Override
    public void initData() {

    }

    @Override
    public int getCurrentIndex() {
        // Stays -1 until the first user-attributes response arrives.
        return currentPhase;
    }

    @Override
    public void onSwitchTab(int stateType) {
        this.saveLog("--onResumePresenter--stateType: " + stateType + "--isWebviewDisplay: " + this.webviewDisplayed);
        String url;
        if (UserConfigHelper.isLoggedIn()) {
            if (this.webviewDisplayed) {
                this.resetWebviewState();
            }

            // stateType 4 loads the entry-test url, 5 the advance-test url, and any other value an
            // empty string that still goes through loadWebUrl.
            if (stateType == 4) {
                url = SettingPrefs.getInstance(ZalneNiaApplication.getAppContext()).getEntryTestUrl();
            } else if (stateType == 5) {
                url = SettingPrefs.getInstance(ZalneNiaApplication.getAppContext()).getAdvanceTestUrl();
            } else {
                url = "";
            }

            this.saveLog("--onResumePresenter--url: " + TextUtil.renderString(url));
            loadWebUrl(TextUtil.renderString(url));
        } else {
            this.saveLog("未登录,展示webview--isWebviewDisplay: " + this.webviewDisplayed);
            if (this.webviewDisplayed) {
                this.resetWebviewState();
            }
            url = SettingPrefs.getInstance(ZalneNiaApplication.getAppContext()).getEntryTestUrl();
            this.saveLog("--未登录,展示webview--url: " + TextUtil.renderString(url));
            loadWebUrl(TextUtil.renderString(url));
        }
    }

    @Override
    public void onAdvanceTestClick() {
        // Only the recommend tracker is reset; no data is requested.
        stats.reset();
    }

    @Override
    public void onReviewStateChanged(boolean hasChildChange, boolean needUpdate) {
        // Loading is shown and the cached entity cleared before the network check, so a missing
        // connection ends in the empty view with no cached data.
        view.showLoading();
        growthPlanEntity = null;
        saveLog("requestGrowthPlanData--isHasNet(): " + isNetworkAvailable());
        if (isNetworkAvailable()) {
            // With needUpdate the list is always loaded; without it, a user with status 0 and no
            // entry test gets the introduction page, and everyone else gets the same list load.
            RetrofitManager.getInstance().getOldUserAttr(0, new ZalneniaObserver<UserAttrEntity>() {
                @Override
                public void onError(Throwable t) {
                    view.hideLoading();
                    view.showEmptyView();
                }

                @Override
                public void onNext(@NonNull UserAttrEntity userAttrEntity) {

                    saveLog("是否进入过成长计划首页" + userAttrEntity.getStatus());
                    saveLog("是否进行过入门测" + userAttrEntity.isEntryTest());
                    view.showUserAttr(userAttrEntity);
                    if (needUpdate) {
                        saveLog("直接请求");
                        saveLog("SVip用户状态:" + UserConfigHelper.getSvipStatus());

                        // The phase is stored before the list request so getCurrentIndex and both
                        // trackers reflect it even if that request fails.
                        currentPhase = userAttrEntity.getPhaseNo();
                        stats.setPhase("P" + currentPhase);
                        tracker.setPhase("P" + currentPhase);

                        // Example: lastPhaseNo 2 and new phase 3 gives true, so the view treats
                        // the list as changed even when the child is the same. lastPhaseNo only
                        // moves when a list response parses.
                        boolean phaseChanged = (currentPhase != lastPhaseNo);

                        // Users who finished the test get the review list, everyone else today's
                        // recommendations; grade is always C1.
                        if (userAttrEntity.isFinishTest()) {
                            saveLog("请求复习接口");
                            requestRecommendReview(currentPhase, "C1",
                                    hasChildChange || phaseChanged);
                        } else {
                            saveLog("请求今日推荐接口");
                            requestTodayRecommend(currentPhase, "C1",
                                    hasChildChange || phaseChanged);
                        }
                    } else {
                        // Without needUpdate, only this first-visit case loads a web page instead
                        // of a list.
                        if (userAttrEntity.getStatus() == 0 && !userAttrEntity.isEntryTest()) {
                            Map<String, String> params = new HashMap<>();
                            params.put("isExpGPlan", "0");

                            saveLog("未体验过成长计划, 展示webview");
                            loadWebUrl(SettingPrefs.getInstance(ZalneNiaApplication.getAppContext()).getIntroductionNoBtn());
                        } else {
                            saveLog("体验过成长计划");
                            saveLog("SVip用户状态:" + UserConfigHelper.getSvipStatus());

                            currentPhase = userAttrEntity.getPhaseNo();
                            stats.setPhase("P" + currentPhase);
                            tracker.setPhase("P" + currentPhase);

                            boolean phaseChanged = (currentPhase != lastPhaseNo);

                            if (userAttrEntity.isFinishTest()) {
                                saveLog("请求复习接口");
                                requestRecommendReview(currentPhase, "C1",
                                        hasChildChange || phaseChanged);
                            } else {
                                saveLog("请求今日推荐接口");
                                requestTodayRecommend(currentPhase, "C1",
                                        hasChildChange || phaseChanged);
                            }
                        }
                    }
                }
            }, view);
        } else {
            view.hideLoading();
            view.showEmptyView();
        }
    }

    @Override
    public void onRetry() {
        // Only marks the claim as pending; it runs on the next onResume or onEntryTestClick while
        // logged in.
        svipPending = true;
    }

    @Override
    public void onResume() {
        // Logged in without a pending claim, the reload uses needUpdate false, so a first-time
        // user sees the introduction page; logged out users always get that page.
        if (UserConfigHelper.isLoggedIn()) {
            if (svipPending) {
                saveLog("onRefreshData 调用领取Svip接口");
                receiveSvipIfNeeded();
            } else {
                saveLog("onRefreshData 普通刷新");
                resetWebviewState();
                onReviewStateChanged(true, false);
            }
        } else {
            saveLog("onRefreshData 未登录,展示webview");
            String url = SettingPrefs.getInstance(ZalneNiaApplication.getAppContext()).getIntroductionNoBtn();
            loadWebUrl(url);
        }
    }
}
