/*
 * Drives a child's daily lesson plan screen. It sends requests through RetrofitManager, hands each
 * result to the View2 callbacks and turns server station lists into display rows.
 * reportStudyRecord fetches the day's recommendation and stores completion state in fields through
 * updateFinishedState; findItemLocation, isPlayable and isOriginAllStationFinished then read that
 * state, so they reflect the last non-empty response. extractStations appends extra rows with item
 * types 1 to 4 after the server stations, and findItemLocation searches those types to pick a row
 * to scroll to. isPlanLoaded remembers the last child ids so that it reports a child change once
 * per switch.
 */
package com.zalnenia.client.phone.parent.growth.child_leeson_plan.presenter;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenChildEntity;
import com.zalnenia.client.phone.parent.growth.child_leeson_plan.ChildLessonPlanContract;
import com.zalnenia.client.phone.parent.util.GrowthJudgeUtil;
import com.zalnenia.client.phone.utils.ChildInfoDbManager;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.utils.prefs.TreeConfigPrefs;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.bean.braterio.BrateRioGoldCoinEntity;
import com.zalnenia.library.bean.braterio.GrowthXTReportEntity;
import com.zalnenia.library.bean.braterio.TodayRecommendV2Entity;
import com.zalnenia.library.bean.braterio.TodayRecommendV2Entity.StationVOListDTO;
import com.zalnenia.library.bean.braterio.UserAttrEntity;
import com.zalnenia.library.bean.braterio.lesson_today_plan.LessonPlanItemEntity;
import com.zalnenia.library.bean.growth_plan.ItemLocationEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.parent.AppGrowthPhaseDramaVO;
import com.zalnenia.library.bean.parent.AppListenVO;
import com.zalnenia.library.bean.video.PlayerWordsEntityV2;
import com.zalnenia.library.bean.word_card.WordCardEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.HttpUtils;
import com.zalnenia.library.utils.TextUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class LessonPlanPresenterImpl implements ChildLessonPlanContract.Presenter {
    /**
     * Receives every result. Each request below reports success, empty data or failure back
     * through this view, and passes it as the lifecycle owner where the call takes one.
     */
    private final ChildLessonPlanContract.View2 view;

    public LessonPlanPresenterImpl(ChildLessonPlanContract.View2 view) {
        this.view = view;
    }

    /**
     * State kept between calls. It is written only by updateFinishedState, findItemLocation and
     * the recommendation callback, and is read by isPlayable, isOriginAllStationFinished and findItemLocation.
     */
    private List<LessonPlanItemEntity> lessonPlanItems = new ArrayList<>();
    /**
     * Completion baseline, written only when reportStudyRecord runs with phaseNo 0. Later calls
     * with another phaseNo update only currentAllStationFinished, so comparing the two shows
     * whether the plan became fully finished after the baseline was taken.
     */
    private boolean originAllStationFinished = false;
    private boolean currentAllStationFinished = false;
    /**
     * Index of the first server station whose drama is unfinished, or -1. updateFinishedState
     * resets it on each non-empty response, and findItemLocation may overwrite it with the index
     * of the type-1 row.
     */
    private int noFinishIndex = -1;
    /**
     * Number of finished stations from the last non-empty response. It is not touched when a
     * response is empty, so it keeps the previous value.
     */
    private int finishedStationCount = 0;
    /**
     * The id starts at -1 and the uid at null, so the first call that finds a current child counts
     * as a change.
     */
    private long lastGreenChildId = -1;
    private String lastChildId;

    @Override
    public void observeLifecycle(LifecycleOwner owner) {
        // Requests the gold coin balance for the owner's lifetime. Only onNext reaches the view;
        // on failure the base observer handles the error and the view is left as it is.
        RetrofitManager.getInstance().getGrowthGoldCoins(new ZalneniaObserver<BrateRioGoldCoinEntity>() {
            @Override
            public void onNext(@NonNull BrateRioGoldCoinEntity goldCoinEntity) {
                super.onNext(goldCoinEntity);
                view.showGoldCoins(goldCoinEntity);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }
        }, owner);
    }

    /**
     * 展示孩子信息，当前孩子发生变化时返回 true
     */
    @Override
    public boolean isPlanLoaded() {
        // 拿到选中的孩子

        GreenChildEntity currentChild = UserConfigHelper.getCurrentChild();
        //获取登录用户下所有孩子列表
        List<GreenChildEntity> greenChildList = ChildInfoDbManager.getInstance().queryChildListByToken(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getUtag());
        // A change is either a different local database id or a different child uid. Example: on
        // the first call lastGreenChildId is -1, so any child with an id takes this branch and
        // returns true; a repeat call with the same child returns false.
        if (currentChild != null && (lastGreenChildId != currentChild.getId() || !UserConfigHelper.getCurrentChildUid().equals(lastChildId))) {
            //展示数据信息(孩子)
            lastGreenChildId = currentChild.getId();
            lastChildId = UserConfigHelper.getCurrentChildUid();
            // The child list is shown on both branches. Only the return value tells the caller to
            // reload, and when there is no current child the view still gets a null child and the
            // list.
            view.showChildList(currentChild, greenChildList);
            return true;
        } else {
            //展示数据信息(孩子)
            view.showChildList(currentChild, greenChildList);
        }
        return false;
    }

    @Override
    public void setTitle(String childId) {
        // Loads the children under the given tree id. On failure the view gets null, so it must
        // handle a missing result as well as a real list.
        RetrofitManager.getInstance().getChildrenListByTree(childId, new ZalneniaObserver<HttpListResult<ChildInfo>>() {

            @Override
            public void onComplete() {
                super.onComplete();

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.showChildInfos(null);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            public void onNext(@NonNull HttpListResult<ChildInfo> childInfoHttpData) {
                super.onNext(childInfoHttpData);
                view.showChildInfos(childInfoHttpData);
            }
        });
    }

    @Override
    public void selectStage(final int selectStage) {
        view.showLoading();
        // Always queries attributes for stage 0, whatever stage was selected. Upgrade-phase users
        // are moved to the old plan map at the selected stage, and other users get onLoadComplete.
        // On failure the view falls back to the old map at stage 0.
        RetrofitManager.getInstance().getUserAttr(0, new ZalneniaObserver<UserAttrEntity>() {

            @Override
            public void onNext(UserAttrEntity userAttrEntity) {
                super.onNext(userAttrEntity);
                view.hideLoading();
                if (GrowthJudgeUtil.isUpgradePhaseUser(userAttrEntity)) {
                    view.changeOldPlanMap(selectStage);
                } else {
                    view.onLoadComplete();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.hideLoading();
                view.changeOldPlanMap(0);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }
        }, view);
    }

    @Override
    public boolean hasAvailableStations(List<TodayRecommendV2Entity.StationVOListDTO> list) {
        // Returns true at the first station whose drama has isShowBc set. Null stations and null
        // dramas are skipped, and a null or empty list gives false.
        if (list != null && !list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                TodayRecommendV2Entity.StationVOListDTO item = list.get(i);
                if (item != null && item.getDramaVO() != null && item.getDramaVO().isShowBc()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean hasLockedStations(List<TodayRecommendV2Entity.StationVOListDTO> list) {
        // Returns true as soon as any station's drama reports isFinished. Null entries are
        // skipped, and a null or empty list gives false.
        if (list != null && !list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                TodayRecommendV2Entity.StationVOListDTO item = list.get(i);
                if (item != null && item.getDramaVO() != null && item.getDramaVO().isFinished()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean isOriginAllStationFinished() {
        return originAllStationFinished;
    }

    @Override
    public void getUserAttr(int stage) {
        // Caches a non-null result in TreeConfigPrefs before showing it. A null result or a
        // failure shows null and leaves the cached value as it was.
        RetrofitManager.getInstance().getUserAttr(stage, new ZalneniaObserver<UserAttrEntity>() {

            @Override
            public void onNext(UserAttrEntity userAttrEntity) {
                super.onNext(userAttrEntity);
                if (userAttrEntity != null) {
                    TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).saveUserAttr(userAttrEntity);
                    view.showUserAttr(userAttrEntity);
                } else {
                    view.showUserAttr(null);
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.showUserAttr(null);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }
        }, view);
    }

    @Override
    public ItemLocationEntity findItemLocation(List<TodayRecommendV2Entity.StationVOListDTO> list, int stage) {
        int locationIndex = -1, itemType = 0;
        log("---renderNoFinishIndex---locationIndex: " + noFinishIndex);
        log("---renderNoFinishIndex---type: " + stage);
        // For stages above 1 the whole list is scanned and the last row with a positive type wins.
        // On a list from extractStations whose server stations carry no type, that is the type-2
        // row at the end: with 3 stations it returns index 4 and type 2.
        if (stage > 1) {
            if (list != null && !list.isEmpty()) {
                for (int i = 0; i < list.size(); i++) {
                    StationVOListDTO item = list.get(i);
                    if (item.getItemType() > 0) {
                        itemType = item.getItemType();
                        locationIndex = i;
                    }
                }
            }
            log("---renderNoFinishIndex--locationIndex: " + locationIndex);
            log("---renderNoFinishIndex--itemType: " + itemType);
            return new ItemLocationEntity(locationIndex, itemType);
        }
        // For stage 0 or 1, an index already found (an unfinished station from
        // updateFinishedState) is returned with type 0. Otherwise the type-1 row is searched only
        // when the plan was unfinished at the baseline and is finished now. That index is stored,
        // so later calls take the first branch and return it with type 0 until the next response
        // resets it.
        if (noFinishIndex >= 0) {
        } else if (!originAllStationFinished && currentAllStationFinished) {
            if (list != null && !list.isEmpty()) {
                for (int i = 0; i < list.size(); i++) {
                    StationVOListDTO item = list.get(i);
                    if (item.getItemType() == 1) {
                        noFinishIndex = i;
                        itemType = 1;
                    }
                }

            }
        }
        log("---renderNoFinishIndex--itemType: " + itemType);
        return new ItemLocationEntity(noFinishIndex, itemType);
    }

    @Override
    public void reportStudyRecord(int stage, String planId, String childUid, int phaseNo) {
        view.showLoading();
        // Fetches today's recommendation for the stage, plan and child. Completion state is
        // recomputed before showRecommendations, so anything the view asks the presenter during
        // that callback sees the new values.
        RetrofitManager.getInstance().getTodayRecommendDataNew(stage, planId, childUid, new ZalneniaObserver<TodayRecommendV2Entity>() {

            @Override
            public void onNext(TodayRecommendV2Entity data) {
                if (data != null && data.getStationVOList() != null && !data.getStationVOList().isEmpty()) {
                    currentAllStationFinished = updateFinishedState(data.getStationVOList());
                    // Only phase 0 sets the baseline that findItemLocation compares against.
                    if (phaseNo == 0) {
                        originAllStationFinished = currentAllStationFinished;
                    }
                    log("---getLessonTodayPlanData--originAllStationFinished: " + originAllStationFinished);
                    log("---getLessonTodayPlanData--currentAllStationFinished: " + currentAllStationFinished);
                    view.showRecommendations(data, phaseNo);
                } else {
                    // A null response or an empty station list leaves the completion fields
                    // unchanged.
                    view.showNoDataView();
                    view.hideLoading();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.hideLoading();
                view.showNoDataView();
            }
        }, view);
    }

    @Override
    public void loadData() {
        view.showLoading();
        // Reads the old-style user attributes, caches them and sets the stage index from their
        // phase number. A null result or a failure falls back to stage 1.
        RetrofitManager.getInstance().getOldUserAttr(0, new ZalneniaObserver<UserAttrEntity>() {

            @Override
            public void onNext(UserAttrEntity userAttrEntity) {
                super.onNext(userAttrEntity);
                view.hideLoading();
                if (userAttrEntity != null) {
                    TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).saveUserAttr(userAttrEntity);
                    view.setStageIndex(userAttrEntity.getPhaseNo());
                } else {
                    view.setStageIndex(1);
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.hideLoading();
                view.setStageIndex(1);
            }

        }, view);
    }

    // 是否至少有一个站点已完成
    @Override
    public boolean isPlayable() {
        // Reads the count from the last non-empty response, so it stays false until one has been
        // processed.
        return finishedStationCount > 0;
    }

    @Override
    public void updateStatus(int stage, String planId, String childUid) {
        // Only a result that passes the HttpUtils list check reaches the view, so a failed check
        // leaves the listen list as it was. A network error shows null.
        RetrofitManager.getInstance().queryGrowthDramaOfPlan(stage, planId, childUid, 1, new ZalneniaObserver<HttpListResult<AppGrowthPhaseDramaVO>>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.showListenList(null);
            }

            @Override
            public void onNext(HttpListResult<AppGrowthPhaseDramaVO> data) {
                if (HttpUtils.isCheckHttpListResultOk(data)) {
                    view.showListenList(toListenVOs(data.getData(), stage, planId, childUid));
                }
            }
        }, view);
    }

    @Override
    public List<WordCardEntity> convertToWordCards(List<PlayerWordsEntityV2> list) {
        List<WordCardEntity> wordCardEntities = new ArrayList<>();
        // Builds one card per word, in order; the list must not be null. Card fields that have no
        // source here get empty strings, 0, false or null, and isHasOpenRecord fills two
        // constructor arguments.
        for (PlayerWordsEntityV2 wordsEntityV2 : list) {
            WordCardEntity wordCardEntity = new WordCardEntity(wordsEntityV2.getWordLibId(), wordsEntityV2.getWord(),
                    wordsEntityV2.getWordCn(), wordsEntityV2.getType(),
                    wordsEntityV2.getCoverUrl(), wordsEntityV2.getWordMp3(),
                    "", 0,
                    "", false, null,
                    wordsEntityV2.getCoreFlag(),
                    wordsEntityV2.isHasOpenRecord(), wordsEntityV2.isHasOpenRecord());
            wordCardEntities.add(wordCardEntity);
        }
        return wordCardEntities;
    }

    @Override
    public List<StationVOListDTO> extractStations(TodayRecommendV2Entity data) {
        // Returns a new list, but sets the last flag on the response's own station objects as a
        // side effect.
        List<StationVOListDTO> list = new ArrayList<>();
        if (data != null && data.getStationVOList() != null && !data.getStationVOList().isEmpty()) {
            List<StationVOListDTO> dataList = data.getStationVOList();
            int size = dataList.size();
            int videoFinishCount = 0;
            // The single-station case marks that station as last and counts it the same way the
            // loop does.
            if (size == 1) {//说明方案里有1个站点
                StationVOListDTO item = dataList.get(0);
                dataList.get(0).setLast(true);
                StationVOListDTO.DramaVODTO dramaVO = item.getDramaVO();
                boolean finished = dramaVO != null && dramaVO.isFinished();
                if (finished) {
                    videoFinishCount++;
                }
            } else {
                for (int i = 0; i < dataList.size(); i++) {
                    StationVOListDTO item = dataList.get(i);
                    // Only the final server station is flagged last. The rows appended below never
                    // get the flag.
                    item.setLast(i == size - 1);
                    StationVOListDTO.DramaVODTO dramaVO = item.getDramaVO();
                    boolean finished = dramaVO != null && dramaVO.isFinished();
                    if (finished) {
                        videoFinishCount++;
                    }
                }
            }

            log("---handlerList---videoFinishCount: " + videoFinishCount);
            list.addAll(dataList);
            String openType = TextUtil.renderString(data.getOpenType());
            log("---handlerList---openType: " + openType);
            log("---handlerList---isSingOutStatus: " + data.isSingOutStatus());
            // An empty openType or "no" adds nothing here. "sing" adds a type-3 row only when
            // isSingOutStatus is set, and "reading" always adds a type-4 row. All comparisons
            // ignore case.
            if (!TextUtil.isEmpty(openType) && !"no".equalsIgnoreCase(openType)) {
                if ("sing".equalsIgnoreCase(openType)) {
                    if (data.isSingOutStatus()) {
                        StationVOListDTO item = new StationVOListDTO();
                        item.setItemType(3);
                        item.setVideoFinishedCount(videoFinishCount);
                        list.add(item);
                    }
                } else if ("reading".equalsIgnoreCase(openType)) {
                    StationVOListDTO item = buildReadingItem(data, videoFinishCount);
                    list.add(item);
                }
            }
            // The type-1 and type-2 rows are always appended last, each carrying the finished
            // count. Example: 3 stations with 2 finished and openType reading give 6 rows: the
            // stations, then type 4, type 1 and type 2, each with count 2.
            StationVOListDTO item = new StationVOListDTO();
            item.setItemType(1);
            item.setVideoFinishedCount(videoFinishCount);
            list.add(item);
            StationVOListDTO item2 = new StationVOListDTO();
            item2.setItemType(2);
            item2.setVideoFinishedCount(videoFinishCount);
            list.add(item2);
        }
        return list;
    }

    /**
     * Builds the reading row. If isHashReadWord is not set, its count is -1 so the row can be told
     * apart; otherwise it gets the finished count, held at 0 or above.
     */
    private static StationVOListDTO buildReadingItem(TodayRecommendV2Entity data, int videoFinishCount) {
        StationVOListDTO item = new StationVOListDTO();
        item.setItemType(4);
        if (data.isHashReadWord()) {
            item.setVideoFinishedCount(Math.max(videoFinishCount, 0));
        } else {
            item.setVideoFinishedCount(-1);
        }
        return item;
    }

    /**
     * Leaves lessonPlanItems empty and non-null whether or not it existed before.
     */
    private void clearLessonPlanItems(TodayRecommendV2Entity item) {
        if (lessonPlanItems != null) {
            lessonPlanItems.clear();
        } else {
            lessonPlanItems = new ArrayList<>();
        }
    }

    private List<AppListenVO> toListenVOs(List<AppGrowthPhaseDramaVO> list, int nodeNo, String planId, String childUid) {
        List<AppListenVO> buyList = new ArrayList<>();
        // Only unlocked dramas become listen entries; the list must not be null. The download flag
        // is true when isDownload equals 1. A report entity with nodeNo, the plan and the child is
        // attached only when a child uid is present.
        for (AppGrowthPhaseDramaVO item : list) {
            if (item.getUnlock()) {
                AppListenVO bookVO = new AppListenVO();
                bookVO.setImg(item.getCoverUrl());
                bookVO.setName(item.getName());
                bookVO.setRssType(item.getRssType());
                bookVO.setId(item.getDramaId());
                bookVO.setGrowthId(item.getId());
                bookVO.setSeasonId(item.getSeasonId());
                bookVO.setIpId(item.getIpId());
                bookVO.setSubtitleUrl(item.getSubtitleUrl());
                bookVO.setDownload(item.isDownload() == 1);
                bookVO.setDownloadSubtitle(1);
                bookVO.setIpName(item.getIpName());
                bookVO.setSeasonName(item.getSeasonName());
                bookVO.setDuration(item.getDuration());
                if (!TextUtils.isEmpty(childUid)) {
                    GrowthXTReportEntity growthXTReportEntity = new GrowthXTReportEntity(item.getId(), childUid, planId, nodeNo);
                    bookVO.setObject(growthXTReportEntity);
                }
                buyList.add(bookVO);
            }
        }
        return buyList;
    }

    /**
     * Walks the stations once, recording the first unfinished index and counting finished ones.
     * Example: finished flags T, F, T, F give noFinishIndex 1 and a count of 2, and return false.
     * Null entries are skipped but still count toward size, so a list holding a null never counts
     * as all finished. An empty list returns false and leaves the count unchanged.
     */
    private boolean updateFinishedState(List<StationVOListDTO> items) {
        noFinishIndex = -1;
        int videoFinishCount = 0;
        boolean finished = false;
        if (items != null && !items.isEmpty()) {
            int size = items.size();
            for (int i = 0; i < items.size(); i++) {
                StationVOListDTO item = items.get(i);
                if (item == null) continue;
                StationVOListDTO.DramaVODTO dramaVO = item.getDramaVO();
                if (noFinishIndex < 0 && dramaVO != null && !dramaVO.isFinished()) {
                    noFinishIndex = i;
                }
                if (dramaVO != null && dramaVO.isFinished()) {
                    videoFinishCount++;
                }
            }
            finishedStationCount = videoFinishCount;
            if (videoFinishCount == size) {
                finished = true;
            }
        }
        return finished;
    }

    /**
     * Messages go to the FeedBackUtil store, not to logcat.
     */
    protected void log(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
    }
}
