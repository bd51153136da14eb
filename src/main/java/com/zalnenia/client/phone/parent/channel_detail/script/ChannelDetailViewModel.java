/*
 * Builds the row list for the channel detail screen by chaining three requests: level conditions,
 * then playback history, then content for the chosen level. loadConditionList starts the chain,
 * and only while items is still null. Each step passes the chosen level type, the show state, the
 * condition list and the owner on to the next. A failed history request does not stop the chain;
 * it goes on with no episodes. A failure on conditions or content sets the load state to 2.
 * buildItemList ends the chain by publishing the header row count to itemCount and the rows to
 * items, and the load state then becomes 0.
 */
package com.zalnenia.client.phone.parent.channel_detail.script;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.zalnenia.client.phone.common.BaseViewModel;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.BlackListFilter;
import com.zalnenia.client.phone.utils.prefs.QuotesSetPrefs;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.parent.Conditions;
import com.zalnenia.library.bean.parent.ParentAnimationEntity;
import com.zalnenia.library.bean.parent.SubtitleHistoryVO;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.HttpUtils;
import com.zalnenia.library.utils.TextUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ChannelDetailViewModel extends BaseViewModel {
    /**
     * Holds the full row list for the screen. It stays null until the first buildItemList, and
     * loadConditionList uses that null as its run-once guard.
     */
    public MutableLiveData<List<ParentAnimationEntity>> items = new MutableLiveData<>();
    /**
     * Receives the unfiltered history response as returned, before any 30-episode limit or
     * blacklist filtering.
     */
    public MutableLiveData<List<SubtitleHistoryVO>> historyList = new MutableLiveData<>();
    /**
     * Holds the number of fixed header rows before the content rows: 4, or 5 when the hint row is
     * shown.
     */
    public MutableLiveData<Integer> itemCount = new MutableLiveData<>();
    /**
     * A weak reference lets the activity be garbage-collected while this view model outlives it.
     */
    private WeakReference<QuotesBookHomeActivity> activity = null;

    /**
     * Builds the row of item type 5 that carries all conditions. Its type is the position of the
     * first selected condition, or 0 when none is selected.
     */
    private ParentAnimationEntity createConditionItem(List<Conditions> conditionsList, int index) {
        saveLog("----addConditionItem-----");
        ParentAnimationEntity entity = new ParentAnimationEntity();
        entity.setItemType(5);
        entity.setType(findSelectedConditionIndex(conditionsList, index));
        entity.setConditions(conditionsList);

        return entity;
    }

    private ParentAnimationEntity createContentItem() {
        saveLog("----addContentItem-----");
        ParentAnimationEntity entity = new ParentAnimationEntity();
        entity.setItemType(1);
        return entity;
    }

    /**
     * Builds the history row of item type 4. Its episode list may be null when there is no history
     * to show.
     */
    private ParentAnimationEntity createHistoryItem(List<EpisodeEntity> subtitleList) {
        saveLog("----addHistoryItem-----");
        ParentAnimationEntity entity = new ParentAnimationEntity();
        entity.setItemType(4);
        entity.setPlayRecordEntities(subtitleList);

        return entity;
    }

    private ParentAnimationEntity createSpaceLineItem() {
        saveLog("----addSpaceLineItem-----");
        ParentAnimationEntity entity = new ParentAnimationEntity();
        entity.setItemType(3);

        return entity;
    }

    /**
     * Builds a title row of item type 2. Its type is 1 when isDivider is set and 0 otherwise, and
     * newTyoe is stored as given.
     */
    private ParentAnimationEntity createTitleItem(String title, boolean isDivider, int newTyoe) {
        saveLog("----addTitleItem-----title: " + TextUtil.renderString(title));
        ParentAnimationEntity entity = new ParentAnimationEntity();
        entity.setItemType(2);
        entity.setType(isDivider ? 1 : 0);
        entity.setNewType(newTyoe);
        entity.setName(title);

        return entity;
    }

    private List<EpisodeEntity> limitEpisodes(List<EpisodeEntity> episodes) {
        // subList returns a view of the first 30 elements, not a copy. For example, 45 episodes
        // give elements 0 to 29, while 12 episodes give back the same list.
        return episodes.size() > 30 ? episodes.subList(0, 30) : episodes;
    }

    /**
     * Scans from the start and returns the index of the first selected condition, or 0 if none is
     * selected. The result does not depend on defaultIndex.
     */
    private int findSelectedConditionIndex(List<Conditions> conditions, int defaultIndex) {
        for (int i = 0; i < conditions.size(); i++) {
            if (conditions.get(i).isSelected()) {
                return i;
            }
        }
        return 0;
    }

    /**
     * 获取平台等级数据
     */
    public void loadConditionList(int showState, int defaultIndex,
                                  LifecycleOwner owner) {
        // Once items has been built, later calls return at once, so a view model that is kept
        // alive does not refetch.
        if (items.getValue() != null) {
            return;
        }
        saveLog("---loadConditionListData---loading----");
        // Load state 1 is set before the request. Every later path sets it to 2 on failure or 0 on
        // success.
        getLoadState().setValue(1);
        RetrofitManager.getInstance().getLevelConditionList(new ZalneniaObserver<HttpListResult<Conditions>>() {
            @Override
            public void onError(Throwable e) {
                getLoadState().setValue(2);
                saveLog("---loadConditionListData---onError--");
            }

            @Override
            public void onNext(@NonNull HttpListResult<Conditions> httpListResult) {
                if (HttpUtils.isCheckHttpListResultOk(httpListResult)) {
                    List<Conditions> conditionsList = httpListResult.getData();
                    // The value passed on is the type of the selected condition (getType), not its
                    // position. It becomes levelType in the next requests.
                    int userLevelIndex = getUserLevelType(conditionsList, defaultIndex);
                    loadHistory(userLevelIndex, showState, conditionsList, owner);
                } else {
                    getLoadState().setValue(2);
                    saveLog("---loadConditionListData---data--error--");
                }
            }
        }, owner);
    }

    /**
     * 获取平台历史数据
     */
    public void loadHistory(int userLevelIndex, int showState, List<Conditions> conditionsList,
                            LifecycleOwner owner) {
        saveLog("---getHistoryListBy---");
        // Each branch below calls loadSubtitleIpList, so history can only change whether the
        // history row has episodes. It never blocks the content load.
        RetrofitManager.getInstance().getPlayerSubtitleHistoryListData(new ZalneniaObserver<HttpListResult<SubtitleHistoryVO>>() {
            @Override
            public void onError(Throwable e) {
                saveLog("---getHistoryListBy---onError---");
                loadSubtitleIpList(userLevelIndex, showState, conditionsList,
                        null,
                        owner);
            }

            @Override
            public void onNext(@NonNull HttpListResult<SubtitleHistoryVO> httpListResult) {
                if (HttpUtils.isCheckHttpListResultOk(httpListResult)) {
                    historyList.setValue(httpListResult.getData());

                    // Only the first history entry feeds the history row. The rest are kept only
                    // in historyList.
                    SubtitleHistoryVO subtitleHistoryVO = httpListResult.getData().get(0);

                    if (subtitleHistoryVO != null && subtitleHistoryVO.getDramaVOList().size() > 0) {
                        List<EpisodeEntity> episodesAll = subtitleHistoryVO.getDramaVOList();

                        // No more than 30 episodes are passed on, so the history row shows at most
                        // 30.
                        loadSubtitleIpList(userLevelIndex, showState, conditionsList,
                                limitEpisodes(episodesAll), owner);
                    } else {
                        saveLog("---getHistoryListBy---DramaVOList()--error---");
                        loadSubtitleIpList(userLevelIndex, showState, conditionsList,
                                null,
                                owner);
                    }
                } else {
                    saveLog("---getHistoryListBy---data--error---");
                    loadSubtitleIpList(userLevelIndex, showState, conditionsList,
                            null,
                            owner);
                }
            }
        }, owner);
    }

    /**
     * 获取平台内容数据
     */
    public void loadSubtitleIpList(int levelType, int index, List<Conditions> conditionsList,
                                   List<EpisodeEntity> episodesAll,
                                   LifecycleOwner owner) {
        saveLog("---getSubtitleIpListByLevel---leveType: " + levelType);
        // The level type is sent as a string, and the show state is passed as the request's index
        // argument.
        RetrofitManager.getInstance().getSubtitleIpListByLevel(
                String.valueOf(levelType), index,
                new ZalneniaObserver<HttpListResult<ParentAnimationEntity>>() {
                    @Override
                    public void onError(Throwable e) {
                        getLoadState().setValue(2);
                    }

                    @Override
                    public void onNext(@NonNull HttpListResult<ParentAnimationEntity> httpListResult) {
                        if (HttpUtils.isCheckHttpListResultOk(httpListResult)) {
                            List<ParentAnimationEntity> result = httpListResult.getData();
                            // Episodes are filtered only when some exist. Otherwise null is
                            // passed, and the title row built for it gets type 0 instead of 1.
                            if (episodesAll != null && episodesAll.size() > 0) {
                                buildItemList(levelType, conditionsList,
                                        BlackListFilter.filterParentAnimations(result),
                                        BlackListFilter.INSTANCE.filterEpisodeList(episodesAll));
                            } else {
                                buildItemList(levelType, conditionsList,
                                        BlackListFilter.filterParentAnimations(result), null);
                            }
                            getLoadState().setValue(0);

                        } else {
                            getLoadState().setValue(2);

                        }
                    }
                }, owner);

    }

    public MutableLiveData<Integer> getItemCountLiveData() {
        return itemCount;
    }

    /**
     * Returns the getType value of the first selected condition, or of the first condition when
     * none is selected. For example, if the condition at index 2 is selected and has type 7, the
     * result is 7.
     */
    public int getUserLevelType(List<Conditions> list, int defaultIndex) {
        int itemSelectedIndex = findSelectedIndex(list, defaultIndex);
        saveLog("--userLevelIndex: " + itemSelectedIndex);
        return list.get(itemSelectedIndex).getType();
    }

    public void buildItemList(int levelType, List<Conditions> conditionsList,
                              List<ParentAnimationEntity> parentAnimationEntity,
                              List<EpisodeEntity> episodesAll) {
        // Fixed order: an optional hint row, the recent-play title, the history row, the
        // all-levels title and the condition row, then the content rows.
        ArrayList<ParentAnimationEntity> finalItems = new ArrayList<>();
        int mTempItemCount = 0;

        // The hint row depends on a stored preference read at build time, so changing that
        // preference takes effect only on the next build.
        boolean isNeedShowTopHint = QuotesSetPrefs.getInstance(ZalneNiaApplication.getAppContext()).isShowHint();
        saveLog("----isNeedShowTopHint: " + isNeedShowTopHint);
        if (isNeedShowTopHint) {
            finalItems.add(createContentItem());
            mTempItemCount += 1;
        }

        saveLog("----hasHistoryData-----");
        // The divider flag depends on whether episodes were passed in, so a missing history still
        // gets a title row, with type 0.
        finalItems.add(createTitleItem("最近播放", episodesAll != null, 1));
        finalItems.add(createHistoryItem(episodesAll));
        finalItems.add(createTitleItem("全部分级", true, 2));
        finalItems.add(createConditionItem(conditionsList, levelType));

        // 头部固定条目数：可选的提示条目 + 两个标题 + 历史 + 分级条件
        mTempItemCount = mTempItemCount + 1 + 1 + 1 + 1;
        // Content rows are appended only when the list is non-empty. The header rows are added
        // either way, so itemCount stays correct even with no content.
        if (parentAnimationEntity != null && parentAnimationEntity.size() > 0) {
            saveLog("----addAllList---");

            finalItems.addAll(parentAnimationEntity);
        }
        saveLog("----mTempItemCount: " + mTempItemCount);
        // itemCount is published before items, so anything observing both already has the header
        // offset when the new rows arrive.
        itemCount.setValue(mTempItemCount);
        items.setValue(finalItems);
    }

    /**
     * Returns the first selected index, or 0 for a null, empty or unselected list. The
     * defaultIndex argument does not change the result.
     */
    public int findSelectedIndex(List<Conditions> list, int defaultIndex) {
        if (null != list && !list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                Conditions data = list.get(i);
                if (data.isSelected()) {
                    return i;
                }
            }
        }
        return 0;
    }

    protected void saveLog(String msg) {
        // Writes the message to the feedback store through the application context, so calls do
        // not depend on any activity being alive.
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);

    }

    public void setActivity(QuotesBookHomeActivity activity) {
        this.activity = new WeakReference<>(activity);
    }

}
