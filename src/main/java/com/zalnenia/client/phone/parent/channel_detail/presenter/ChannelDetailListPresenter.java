/*
 * Builds and updates the mixed-type row list behind the parent channel detail page. loadLevel
 * fetches the level conditions and turns the user's level into a condition type.
 * loadWithConditions then fetches the animations for that type, and rebuildItems puts the header
 * rows ahead of them before handing everything to the view. The header rows are an optional hint,
 * the recent-play title, the history row, a spacer, the all-levels title and the condition
 * selector. Later calls change the adapter's own list in place: refreshHistoryData patches the
 * history title and row, while replaceItems and refreshVideoItems drop or swap the rows from the
 * first item-type-0 row onward.
 */
package com.zalnenia.client.phone.parent.channel_detail.presenter;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenPlayRecord;
import com.zalnenia.client.phone.parent.channel_detail.adapter.ParentAnimationAdapter;
import com.zalnenia.client.phone.parent.channel_detail.script.QuotesBookContract;
import com.zalnenia.client.phone.utils.prefs.QuotesSetPrefs;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.parent.Conditions;
import com.zalnenia.library.bean.parent.ParentAnimationEntity;
import com.zalnenia.library.bean.parent.SubtitleHistoryVO;
import com.zalnenia.library.bean.video.PlayRecordEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.HttpUtils;
import com.zalnenia.library.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class ChannelDetailListPresenter implements QuotesBookContract.Presenter {
    
    /**
     * Every load result, error and loading-state change goes to this view.
     */
    private final QuotesBookContract.QuotesBookView view;
    
    private PlayRecordListCallback playRecordListCallback;
    
    public List<PlayRecordEntity> playRecordEntities;
    
    /**
     * Reused for each first page: rebuildItems clears and refills this same list, which is then
     * passed to renderFirstPage.
     */
    private List<ParentAnimationEntity> listItems;
    
    private Activity activity;
    // 默认数据总数
    public int itemCount;
    
    /**
     * Both lists start empty, so later code can add to them without null checks.
     */
    public ChannelDetailListPresenter(QuotesBookContract.QuotesBookView view) {
        this.view = view;
        playRecordEntities = new ArrayList<>();
        listItems = new ArrayList<>();
    }
    
    /**
     * Starts the first-page load. If the condition list comes back ok, it chains into
     * loadWithConditions, which hides the loading state itself. A network error or a non-ok result
     * hides loading here and shows the error view.
     */
    @Override
    public void loadLevel(int pageSize, int level, LifecycleOwner owner) {
        // itemCount counts only the header rows that rebuildItems adds, one increment per row. It
        // is reset here so a reload does not add to the previous total: 6 when the hint row is
        // shown, 5 otherwise.
        itemCount = 0;
        view.showLoading();
        RetrofitManager.getInstance().getLevelConditionList(new ZalneniaObserver<HttpListResult<Conditions>>() {
            @Override
            public void onError(Throwable e) {
                view.hideLoading();
                view.showErrorView();
            }
            
            @Override
            public void onNext(@NonNull HttpListResult<Conditions> httpResult) {
                if (HttpUtils.isCheckHttpListResultOk(httpResult)) {
                    List<Conditions> conditions = httpResult.getData();
                    // Example: with condition types [1, 2, 3] and level 2 the match is at position
                    // 1, giving type 2. With level 7 there is no match and the fallback type 1 is
                    // used.
                    int userLevelType = findUserLevelType(conditions, level);
                    loadWithConditions(userLevelType, pageSize, conditions, owner);
                } else {
                    view.hideLoading();
                    view.showErrorView();
                }
            }
        }, owner);
    }
    
    /**
     * Fetches only the animation list for a level, sending the level as a string, and leaves the
     * header rows alone. Results go to renderCurrentLevel and failures to renderCurrentLevelError.
     */
    @Override
    public void loadByCondition(int pageSize, int level, LifecycleOwner owner) {
        view.showLoading();
        RetrofitManager.getInstance().getSubtitleIpListByLevel(String.valueOf(level), pageSize, new ZalneniaObserver<HttpListResult<ParentAnimationEntity>>() {
            @Override
            public void onError(Throwable e) {
                view.renderCurrentLevelError();
            }
            
            @Override
            public void onNext(@NonNull HttpListResult<ParentAnimationEntity> httpResult) {
                if (HttpUtils.isCheckHttpListResultOk(httpResult)) {
                    view.renderCurrentLevel(httpResult.getData());
                }
                else {
                    view.renderCurrentLevelError();
                }
            }
        }, owner);
    }
    
    /**
     * type is a condition type, not a list position. The conditions are passed through untouched
     * so rebuildItems can put them in the selector row.
     */
    @Override
    public void loadWithConditions(int type, int pageSize, List<Conditions> conditions, LifecycleOwner owner) {
        RetrofitManager.getInstance().getSubtitleIpListByLevel(String.valueOf(type), pageSize, new ZalneniaObserver<HttpListResult<ParentAnimationEntity>>() {
            @Override
            public void onError(Throwable e) {
                view.hideLoading();
                view.showErrorView();
            }
            
            @Override
            public void onNext(@NonNull HttpListResult<ParentAnimationEntity> listHttpResult) {
                if (HttpUtils.isCheckHttpListResultOk(listHttpResult)) {
                    List<ParentAnimationEntity> datList = listHttpResult.getData();
                    // The page is assembled and rendered before loading is hidden.
                    rebuildItems(type, conditions, datList);
                    view.hideLoading();
                } else {
                    view.hideLoading();
                    view.showErrorView();
                }
            }
        }, owner);
    }
    
    /**
     * Refetches play history and patches two existing rows in place. An error is ignored, so the
     * rows keep their old content.
     */
    public void refreshHistoryData(ParentAnimationAdapter adapter, LifecycleOwner owner) {
        
        RetrofitManager.getInstance().getPlayerSubtitleHistoryListData(new ZalneniaObserver<HttpListResult<SubtitleHistoryVO>>() {
    
            @Override
            public void onError(Throwable e) {
        
            }
    
            @Override
            public void onNext(@NonNull HttpListResult<SubtitleHistoryVO> httpResult) {
                if (HttpUtils.isCheckHttpListResultOk(httpResult)) {
                    List<ParentAnimationEntity> datas = adapter.getItems();
                    // Title rows carry newType 1 for recent play and 2 for all levels, so this
                    // finds the recent-play title.
                    int historyTitleIndex = indexOfTitleItem(datas, 2, 1);
                    logFeedback("---refreshHistoryData---historyTitleIndex: " + historyTitleIndex);
                    if (historyTitleIndex >=0){
                        ParentAnimationEntity parentAnimationEntity = datas.get(historyTitleIndex);
                        // Type 0 means the title was built while no local history existed. It is
                        // switched to 1 once, and only that row is rebound.
                        if (parentAnimationEntity.getType()==0){
                            logFeedback("---refreshHistoryData---notifyHistoryTitleHint---");
                            parentAnimationEntity.setType(1);
                            adapter.notifyHistoryTitleChanged(historyTitleIndex);
                        }
                    }
                    int sumPos = indexOfItemType(datas, 4);
                    logFeedback("---refreshHistoryData---historyListIndex: " + sumPos);
                    if (sumPos >= 0) {
                        // The records come from the first history entry's drama list. An empty
                        // data list makes get(0) throw IndexOutOfBoundsException.
                        datas.get(sumPos).setPlayRecordEntities(httpResult.getData().get(0).getDramaVOList());
                        logFeedback("---refreshHistoryData---notifyHistoryListHint---");
                        adapter.notifyHistoryListChanged(sumPos);
                    }
                }
            }
        },owner);
    }
    
    /**
     * Removes all video rows when at least one exists, then rebinds every remaining row. When none
     * exists it only logs. Loading is hidden on both paths.
     */
    public void refreshVideoItems(ParentAnimationAdapter adapter) {
        List<ParentAnimationEntity> datas = adapter.getItems();
        int tempIndex = indexOfItemType(datas, 0);
        logFeedback("---tempIndex: " + tempIndex);
        if (tempIndex >= 0) {
            removeVideoItems(datas, adapter);
            // After removal, positions 0 to size-1 cover exactly the remaining rows.
            adapter.notifyItemRangeChanged(0, datas.size());
        } else {
            logFeedback("---tempConditionIndex: " + indexOfItemType(datas, 5));
        }
        view.hideLoading();
    }
    
    /**
     * Walks backward so that removing position i does not shift positions still to be visited. For
     * [hint, title, video, video] it removes 3, then 2, notifying each removal on its own.
     */
    public void removeVideoItems(List<ParentAnimationEntity> datas, ParentAnimationAdapter adapter) {
        for (int i = datas.size() - 1; i >= 0; i--) {
            ParentAnimationEntity conditionInfo = datas.get(i);
            if (isVideoItem(conditionInfo, adapter)) {
                logFeedback("---removeVideoItem--i: " + i);
                datas.remove(i);
                adapter.notifyItemRemoved(i);
            }
        }
    }
    
    /**
     * Swaps out the tail of the adapter's list. Every row from the first item-type-0 row to the
     * end is removed, with each removal reported through view.removeItemAt. Then dataList, if
     * non-empty, is appended. With no type-0 row, the new rows go straight after the existing
     * ones. A null or empty dataList only truncates. Loading is hidden in every case.
     */
    public void replaceItems(List<ParentAnimationEntity> dataList, ParentAnimationAdapter adapter) {
        List<ParentAnimationEntity> datas = adapter.getItems();
        int tempIndex = indexOfItemType(datas, 0);
        logFeedback("---tempIndex: " + tempIndex);
        if (dataList != null&&dataList.size()>0) {
            logFeedback("---dataList.hasData---");
            if (tempIndex >= 0) {
                for (int i = datas.size() - 1; i >= 0; i--) {
                    // Any row at or after the first type-0 row is dropped, whatever its own type.
                    if (i >= tempIndex) {
                        datas.remove(i);
                        view.removeItemAt(i);
                    }
                }
                datas.addAll(dataList);
                // The insert range starts at the old size. Example: 6 header rows plus 10 new rows
                // gives size 16, so the range starts at 6 with a count of 10.
                adapter.notifyItemRangeInserted(datas.size() - dataList.size(), dataList.size());
            } else {
                int tempConditionIndex = indexOfItemType(datas, 5);
                logFeedback("---tempConditionIndex: " + tempConditionIndex);
                datas.addAll(dataList);
                adapter.notifyItemRangeInserted(datas.size() - dataList.size(), dataList.size());
            }
        }else {
            logFeedback("---dataList.noData---");
            if (tempIndex >= 0) {
                for (int i = datas.size() - 1; i >= 0; i--) {
                    if (i >= tempIndex) {
                        datas.remove(i);
                        view.removeItemAt(i);
                    }
                }
            }else {
                logFeedback("---tempConditionIndex: " + indexOfItemType(datas, 5));
            }
        }
        view.hideLoading();
    }
    
    /**
     * Returns the first position whose item type matches, or -1 for a null list, an empty list or
     * no match.
     */
    public int indexOfItemType(List<ParentAnimationEntity> datas, int type) {
        if (datas != null && !datas.isEmpty()) {
            for (int i = 0; i < datas.size(); i++) {
                int t = datas.get(i)
                             .getItemType();
                if (type == t) {
                    return i;
                }
            }
        }
        return -1;
    }
    
    /**
     * Both the item type and the newType must match. A title row of the right item type but the
     * other newType is skipped.
     */
    public int indexOfTitleItem(List<ParentAnimationEntity> datas, int type, int newType) {
        if (datas != null && !datas.isEmpty()) {
            for (int i = 0; i < datas.size(); i++) {
                ParentAnimationEntity entity = datas.get(i);
                int t = entity.getItemType();
                int nt = entity.getNewType();
                if (type == t && newType == nt) {
                    return i;
                }
            }
        }
        return -1;
    }
    
    /**
     * Turns a user level into a condition type. The fallback is type 1 when the level is not found
     * or the list is null or empty.
     */
    private int findUserLevelType(List<Conditions> conditions, int userLevel) {
        int userLevelIndex = findConditionIndex(conditions, userLevel);
        logFeedback("--userLevelIndex: " + userLevelIndex);
        return userLevelIndex < 0 ? 1 : conditions.get(userLevelIndex)
                                                  .getType();
    }
    
    /**
     * Returns the position of the first condition with this type. It falls back to 0 instead of
     * -1, and unlike findConditionIndex it does not check for null.
     */
    private int indexOfConditionType(List<Conditions> conditions, int type) {
        int index = 0;
        for (int i = 0; i < conditions.size(); i++) {
            if (conditions.get(i)
                          .getType() == type) {
                index = i;
                break;
            }
        }
        return index;
    }
    
    /**
     * Returns the position of the first condition whose type equals the argument, or -1 for null,
     * empty or no match.
     */
    private int findConditionIndex(List<Conditions> conditions, int type) {
        int index = -1;
        if (conditions != null && !conditions.isEmpty()) {
            for (int i = 0; i < conditions.size(); i++) {
                if (type == conditions.get(i)
                                      .getType()) {
                    index = i;
                    break;
                }
            }
        }
        return index;
    }
    
    /**
     * Header rows come first, each adding one to itemCount. The fetched animations follow and are
     * not counted.
     */
    private void rebuildItems(int userLevelType, List<Conditions> conditions, List<ParentAnimationEntity> subtitleIps) {
        if (listItems == null) {
            listItems = new ArrayList<>();
        } else {
            listItems.clear();
        }
        // The hint row depends on a stored preference, which is read from the application context
        // on each rebuild.
        boolean isNeedShowTopHint = QuotesSetPrefs.getInstance(ZalneNiaApplication.getAppContext())
                                                  .isShowHint();
        logFeedback("----isNeedShowTopHint: " + isNeedShowTopHint);
        if (isNeedShowTopHint)
        {
            listItems.add(buildContentItem());
            itemCount++;
        }
        List<GreenPlayRecord> greenPlayRecordsList = view.getPlayRecordList();
        logFeedback("----greenPlayRecordsList==null==" + (greenPlayRecordsList==null));
        logFeedback("----hasHistoryData-----");
        // This flag sets the recent-play title's type: 1 with local records, 0 without.
        // refreshHistoryData later raises 0 to 1.
        boolean hasHistoryData = greenPlayRecordsList != null && !greenPlayRecordsList.isEmpty();
        listItems.add(buildTitleItem("最近播放", hasHistoryData, 1));
        itemCount++;
        // The history row starts with no records. refreshHistoryData fills them in after its
        // request succeeds.
        listItems.add(buildHistoryItem(greenPlayRecordsList));
        itemCount++;
        listItems.add(buildSpaceLineItem());
        itemCount++;
        listItems.add(buildTitleItem("全部分级", true, 2));
        itemCount++;
        // The selector row carries the whole condition list plus the position to select.
        listItems.add(buildConditionItem(conditions, userLevelType));
        itemCount++;
        if (subtitleIps!=null&&subtitleIps.size()>0) {
            logFeedback("----addAllList---");
            listItems.addAll(subtitleIps);
        }
        logFeedback("----mItemSize: " + itemCount);
        view.renderFirstPage(listItems, itemCount);
    }
    
    /**
     * A bare row of item type 1 with no other fields set.
     */
    private ParentAnimationEntity buildContentItem() {
        logFeedback("----addContentItem-----");
        ParentAnimationEntity entity = new ParentAnimationEntity();
        entity.setItemType(1);
        return entity;
    }
    
    private ParentAnimationEntity buildHistoryItem(List<GreenPlayRecord> greenPlayRecordsList) {
        logFeedback("----addHistoryItem-----");
        ParentAnimationEntity entity = new ParentAnimationEntity();
        entity.setItemType(4);
        entity.setPlayRecordEntities(null);
        return entity;
    }
    
    /**
     * Every title uses item type 2. type holds the hint flag as 1 or 0, newType tells the two
     * titles apart, and the name is the displayed text.
     */
    private ParentAnimationEntity buildTitleItem(String title, boolean needHintWhenNoData, int newItemType) {
        logFeedback("----addTitleItem-----title: " + TextUtil.renderString(title));
        ParentAnimationEntity entity = new ParentAnimationEntity();
        entity.setItemType(2);
        entity.setType(needHintWhenNoData ? 1 : 0);
        entity.setNewType(newItemType);
        entity.setName(title);
        return entity;
    }
    
    /**
     * The row's type holds a list position, not a condition type. Example: with condition types
     * [1, 3, 5] and userLevelType 3, type is set to 1.
     */
    private ParentAnimationEntity buildConditionItem(List<Conditions> conditions, int userLevelType) {
        logFeedback("----addConditionItem-----");
        ParentAnimationEntity entity = new ParentAnimationEntity();
        entity.setItemType(5);
        entity.setType(indexOfConditionType(conditions, userLevelType));
        entity.setConditions(conditions);
        return entity;
    }
    
    /**
     * A spacer row of item type 3.
     */
    private ParentAnimationEntity buildSpaceLineItem() {
        logFeedback("----addSpaceLineItem-----");
        ParentAnimationEntity entity = new ParentAnimationEntity();
        entity.setItemType(3);
        return entity;
    }
    
    private ParentAnimationEntity buildPlaceholderItem(ParentAnimationAdapter adapter) {
        ParentAnimationEntity entity = new ParentAnimationEntity();
        entity.setItemType(6);
        return null;
    }
    
    /**
     * Copies each local record field by field. Episode id becomes dmId, season id becomes vdId,
     * season name becomes vdName, cover becomes vdCvUrl, date becomes playTime and the record's
     * type becomes entrance. A null or empty input returns null, not an empty list.
     */
    public List<PlayRecordEntity> convertPlayRecords(List<GreenPlayRecord> greenPlayRecords) {
        List<PlayRecordEntity> playRecordList = null;
        if (greenPlayRecords!=null&&!greenPlayRecords.isEmpty()) {
            playRecordList = new ArrayList<>();
            for (int i = 0; i < greenPlayRecords.size(); i++)
            {
                GreenPlayRecord greenPlayRecord = greenPlayRecords.get(i);
                PlayRecordEntity entity = new PlayRecordEntity();
                entity.setIpId(greenPlayRecord.getIpId());
                entity.setDmId(greenPlayRecord.getEpisodeId());
                entity.setVdId(greenPlayRecord.getSeasonId());
                entity.setVid(greenPlayRecord.getVid());
                entity.setVdName(greenPlayRecord.getSeasonName());
                entity.setVdCvUrl(greenPlayRecord.getCoverUrl());
                entity.setDuration(greenPlayRecord.getDuration());
                entity.setPlayTime(greenPlayRecord.getDate());
                entity.setLang(greenPlayRecord.getLang());
                entity.setHeadImg(greenPlayRecord.getHeadImg());
                entity.setIpName(greenPlayRecord.getIpName());
                entity.setEntrance(greenPlayRecord.getType());
                playRecordList.add(entity);
            }
        }
        return playRecordList;
    }
    
    /**
     * Each diagnostic line is stored through FeedBackUtil using the application context.
     */
    protected void logFeedback(String log) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(log);
    }
    
    // Item type 0 marks a video entry in the list
    private boolean isVideoItem(ParentAnimationEntity entity, ParentAnimationAdapter adapter) {
        return entity != null && entity.getItemType() == 0;
    }
    
    public void setActivity(Activity activity) {
        this.activity = activity;
    }
}
