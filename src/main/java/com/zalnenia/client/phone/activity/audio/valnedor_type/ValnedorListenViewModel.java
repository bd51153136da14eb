/*
 * Loads paged lists of AppListenVO items from several server endpoints through RetrofitManager and
 * publishes them through LiveData: listenData holds the items, stateData the page state (0
 * success, 1 loading, 2 failure), conditionData the filter bar and recommendData the
 * recommendations. Filter responses are reduced by handleScreenData to the first value of each
 * category, stored in conditionMap under "rssType", "ipId" and "period", which the later list
 * requests read. The paged loaders set pageNum to the requested page before sending and decrement
 * it when a later page fails. They report paging to the View2 given to setView, which must be
 * called before any paged load because the callbacks call it without a null check.
 */
package com.zalnenia.client.phone.activity.audio.valnedor_type;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.common.BaseViewModel;
import com.zalnenia.client.phone.utils.AudioPlaylistState;
import com.zalnenia.client.phone.utils.UserPrefsManager;
import com.zalnenia.library.bean.audio.AudioSongEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.parent.AppListenRcmdSumVO;
import com.zalnenia.library.bean.parent.AppListenVO;
import com.zalnenia.library.bean.parent.valnedor.ConditionEntity;
import com.zalnenia.library.bean.parent.valnedor.ValnedorLatelyConditionEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.HttpUtils;
import com.zalnenia.library.utils.TextUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 听啥列表ViewModel
 */
public class ValnedorListenViewModel extends BaseViewModel {
    /**
     * 听啥列表
     */
    public MutableLiveData<List<AppListenVO>> listenData = new MutableLiveData<>();
    /**
     * 筛选条件参数
     */
    public Map<String, String> conditionMap = new HashMap<>();
    /**
     * 页面状态 0=成功 1=正在加载 2=失败
     */
    public MutableLiveData<Integer> stateData = new MutableLiveData<>();
    /**
     * 顶部筛选条件
     */
    public MutableLiveData<ValnedorLatelyConditionEntity> conditionData = new MutableLiveData<>();
    /**
     * 推荐数据
     */
    public MutableLiveData<AppListenRcmdSumVO> recommendData = new MutableLiveData<>();
    /**
     * 分页码
     */
    public int pageNum = 1;
    /**
     * Rewritten in every list onNext: true only when the response carries page info that says more
     * pages exist. Error callbacks leave it unchanged.
     */
    public boolean hasMore = false;

    /**
     * 最新加载的游标值，是单条数据的游标
     */
    public String cursor = "";
    /**
     * 分页结果回调
     */
    private ValnedorContract.View2 view;

    /**
     * 首次加载最近更新条件和听啥列表
     *
     * @param page      页码
     * @param isHasMore 每页数量
     * @param cursor    选中的听啥id
     * @param owner     生命周期
     */
    public void loadLatelyConditionAndList(final int page,
                                           final int isHasMore,
                                           final int cursor,
                                           final LifecycleOwner owner) {
        // The int cursor parameter is the selected item id, passed on to markSelectedListen. The
        // string cursor sent to the server is this ViewModel's cursor field, filled by
        // updateCursor.
        stateData.setValue(1);
        RetrofitManager.getInstance().getValnedorLatelyConditionData(new ZalneniaObserver<HttpResult<ValnedorLatelyConditionEntity>>() {
            @Override
            public void onNext(@NonNull HttpResult<ValnedorLatelyConditionEntity> result) {

                // handleScreenData must run before loadLatelyPlayList, because it clears and
                // refills conditionMap, and the period, rssType and ipId read on the next line
                // come from that map.
                if (result.getData() != null) {
                    conditionData.setValue(handleScreenData(result.getData()));
                    //加载最近播放列表
                    loadLatelyPlayList(conditionMap.get("period"), conditionMap.get("rssType"), conditionMap.get("ipId"),
                            page, isHasMore, TextUtil.renderString(ValnedorListenViewModel.this.cursor), cursor, owner);
                } else {
                    // Without condition data the filter bar is cleared, the page ends in failure
                    // state 2, and no list request is made.
                    stateData.setValue(0);
                    conditionData.setValue(null);
                    stateData.setValue(2);
                }
            }

            @Override
            public void onError(Throwable e) {
                // When the condition request fails, the list is still requested, with empty
                // filters. conditionData is left as it was.
                loadLatelyPlayList("", "", "",
                        page, isHasMore, TextUtil.renderString(ValnedorListenViewModel.this.cursor), cursor, owner);
            }
        }, owner);
    }

    /**
     * 获取孩子听啥列表数据
     */
    public void loadChildListenList(final String ipId,
                                    final int page,
                                    final int isHasMore,
                                    String cursor,
                                    final int cursor1, LifecycleOwner owner) {
        // Sent to the FeedBackUtil store, not to the system log.
        log("---getValnedorListenListData---page: " + page + "---ipId: " + ipId);
        // pageNum holds the requested page before the response arrives, so the failure branches
        // can step it back. For example, a failed request for page 3 leaves pageNum at 2.
        pageNum = page;
        RetrofitManager.getInstance().getChildValnedorListenListData(ipId, page, isHasMore, cursor, new ZalneniaObserver<HttpListResult<AppListenVO>>() {
            @Override
            public void onNext(@NonNull HttpListResult<AppListenVO> result) {
                // A response without page info counts as having no more pages.
                hasMore = result.getPage() != null && result.getPage().isHasMore();
                log("---getValnedorListenListData---isHasMore: " + hasMore);
                // The view receives paging info before the result is checked, so it is told even
                // when the list is rejected. Total falls back to 0 without page info.
                view.onPageResult(hasMore, result.getPage() != null ? result.getPage().getTotal() : 0, page);
                if (HttpUtils.isCheckHttpListResultOk(result)) {
                    stateData.setValue(0);
                    listenData.setValue(markSelectedListen(result.getData(), cursor1));
                } else if (page == 1) {
                    // A failed first page shows the error state. A failed later page keeps the
                    // content already shown (state 0) and rolls pageNum back, so the next load
                    // asks for the same page again.
                    stateData.setValue(2);
                } else {
                    stateData.setValue(0);
                    pageNum--;
                    log("---getValnedorListenListData---noData--mPageNum: " + pageNum);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Network errors follow the same first-page versus later-page split as a rejected
                // response.
                if (page == 1) {
                    stateData.setValue(2);
                } else {
                    stateData.setValue(0);
                    pageNum--;
                    log("---getValnedorListenListData---onError--mPageNum: " + pageNum);
                }
            }
        }, owner);
    }

    /**
     * 获取听啥列表数据，成功时同时更新筛选条件
     */
    public void loadValnedorListenList(final ValnedorLatelyConditionEntity valnedorCondition,
                                         final String ipId,
                                         final int page,
                                         final int isHasMore,
                                         String cursor,
                                         final int cursor1, LifecycleOwner owner) {
        // Uses the same endpoint as loadChildListenList, but also decides the filter bar from the
        // outcome of the list request.
        log("---getValnedorListenListData---page: " + page + "---ipId: " + ipId);
        pageNum = page;
        RetrofitManager.getInstance().getChildValnedorListenListData(ipId, page, isHasMore, cursor, new ZalneniaObserver<HttpListResult<AppListenVO>>() {
            @Override
            public void onNext(@NonNull HttpListResult<AppListenVO> result) {
                hasMore = result.getPage() != null && result.getPage().isHasMore();
                log("---getValnedorListenListData---isHasMore: " + hasMore);
                view.onPageResult(hasMore, result.getPage() != null ? result.getPage().getTotal() : 0, page);
                if (HttpUtils.isCheckHttpListResultOk(result)) {
                    // The filter bar is published only together with a successful list. When the
                    // condition entity is non-null, handleScreenData runs on it again, which
                    // clears and refills conditionMap a second time.
                    if (valnedorCondition != null) {
                        conditionData.setValue(handleScreenData(valnedorCondition));
                    } else {
                        conditionData.setValue(null);
                    }
                    stateData.setValue(0);
                    listenData.setValue(markSelectedListen(result.getData(), cursor1));
                } else {
                    // A rejected list hides the filter bar for any page number. The onError branch
                    // below does not touch conditionData.
                    conditionData.setValue(null);
                    if (page == 1) {
                        stateData.setValue(2);
                    } else {
                        stateData.setValue(0);
                        pageNum--;
                        log("---getValnedorListenListData---noData--mPageNum: " + pageNum);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Network errors leave conditionData unchanged and only adjust state and pageNum.
                if (page == 1) {
                    stateData.setValue(2);
                } else {
                    stateData.setValue(0);
                    pageNum--;
                    log("---getValnedorListenListData---onError--mPageNum: " + pageNum);
                }
            }
        }, owner);
    }

    /**
     * 获取最近播放列表
     */
    public void loadLatelyPlayList(String period,
                                   String rssType,
                                   String ipId,
                                   final int page,
                                   final int isHasMore,
                                   String cursor,
                                   final int cursor1, LifecycleOwner owner) {
        log("---getLatelyPlayListData---page: " + page);
        // The period, rssType and ipId arguments are either the values from conditionMap or empty
        // strings from the error path in loadLatelyConditionAndList.
        pageNum = page;
        RetrofitManager.getInstance().getLatelyListData(period, rssType, ipId, page, isHasMore, cursor, new ZalneniaObserver<HttpListResult<AppListenVO>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            public void onNext(@NonNull HttpListResult<AppListenVO> result) {
                // A missing page object gives hasMore false. The view below then gets a total of
                // 0.
                hasMore = (result.getPage() != null) && result.getPage().isHasMore();
                log("---getLatelyPlayListData---isHasMore: " + hasMore);
                view.onPageResult(hasMore, result.getPage() != null ? result.getPage().getTotal() : 0, page);
                // Items whose id equals cursor1 are flagged as selected before they are published.
                if (HttpUtils.isCheckHttpListResultOk(result)) {
                    stateData.setValue(0);
                    listenData.setValue(markSelectedListen(result.getData(), cursor1));
                } else if (page == 1) {
                    stateData.setValue(2);
                } else {
                    // Later-page failures keep state 0 so existing items stay visible, and pageNum
                    // moves back one.
                    stateData.setValue(0);
                    pageNum--;
                    log("---getLatelyPlayListData---noData--mPageNum: " + pageNum);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Error handling mirrors onNext: error state only on the first page.
                if (page == 1) {
                    stateData.setValue(2);
                } else {
                    stateData.setValue(0);
                    pageNum--;
                    log("---getLatelyPlayListData---onError--mPageNum: " + pageNum);
                }
            }
        }, owner);
    }

    /**
     * 获取筛选条件后加载听啥列表
     */
    public void loadConditionListenList(final int page, final int isHasMore, final int cursor1, LifecycleOwner owner) {
        // The list query below uses the default ipId of the fetched conditions when they arrive,
        // otherwise the ipId already in conditionMap; the condition bar is refreshed only after
        // the list succeeds.
        stateData.setValue(1);
        RetrofitManager.getInstance().getValnedorConditionListenListData(new ZalneniaObserver<HttpResult<ValnedorLatelyConditionEntity>>() {
            @Override
            public void onNext(@NonNull HttpResult<ValnedorLatelyConditionEntity> result) {
                if (result.getData() != null) {
                    // The return value is ignored; the call is made for its side effect of
                    // refilling conditionMap, so the next line reads the default ipId of this
                    // response.
                    handleScreenData(result.getData());
                    loadValnedorListenList(result.getData(), conditionMap.get("ipId"), page, isHasMore, TextUtil.renderString(ValnedorListenViewModel.this.cursor), cursor1, owner);
                } else {
                    // Without condition data conditionMap is not cleared, so ipId is whatever an
                    // earlier call stored, or null if no earlier call filled it. The null entity
                    // also means a successful list clears the filter bar.
                    loadValnedorListenList(null, conditionMap.get("ipId"), page, isHasMore, TextUtil.renderString(ValnedorListenViewModel.this.cursor), cursor1, owner);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed condition request still loads the list. Passing null means the filter
                // bar ends up cleared whether or not the list succeeds.
                loadValnedorListenList(null, conditionMap.get("ipId"), page, isHasMore, TextUtil.renderString(cursor), cursor1, owner);
            }
        }, owner);
    }

    /**
     * 获取推荐数据
     */
    public void loadRecommendList() {
        // Unlike the paged loaders, this request takes no LifecycleOwner, leaves pageNum alone and
        // never calls the view.
        stateData.setValue(1);
        RetrofitManager.getInstance().getXunTingRcmdV2(new ZalneniaObserver<AppListenRcmdSumVO>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            public void onNext(AppListenRcmdSumVO appListenRcmdEntity) {
                if (appListenRcmdEntity != null) {
                    // getList() is expected to be non-null. An empty recommendation list is
                    // treated like a missing response and shows failure state 2.
                    if (appListenRcmdEntity.getList().size() > 0) {
                        stateData.setValue(0);
                        recommendData.setValue(appListenRcmdEntity);
                    } else {
                        stateData.setValue(2);
                    }
                } else {
                    stateData.setValue(2);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The base observer handles the error first; then the page switches to the failure
                // state.
                super.onError(e);
                stateData.setValue(2);
            }
        });
    }

    /**
     * 获取场景列表数据
     */
    public void loadSceneSongList(final int sceneType, final int page, final int isHasMore, final int cursor, LifecycleOwner owner) {
        log("---getSceneListData---sceneType: " + sceneType);
        log("---getSceneListData---page: " + page);
        // Scene lists share pageNum and hasMore with the other loaders, so only one kind of list
        // should be paged at a time.
        pageNum = page;
        stateData.setValue(1);
        // The current user type from UserPrefsManager is sent with the topic request, and the
        // returned songs are converted to AppListenVO items before they are published.
        RetrofitManager.getInstance()
                .getSongsByTopicV2(sceneType, page, isHasMore, UserPrefsManager.getInstance().getUserType(),
                        new ZalneniaObserver<HttpListResult<AudioSongEntity>>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                super.onSubscribe(d);
                            }

                            @Override
                            public void onNext(HttpListResult<AudioSongEntity> result) {
                                super.onNext(result);
                                hasMore = (result.getPage()) != null && result.getPage().isHasMore();
                                log("---getSceneListData---isHasMore: " + hasMore);
                                view.onPageResult(hasMore, result.getPage() != null ? result.getPage().getTotal() : 0, page);
                                if (HttpUtils.isCheckHttpListResultOk(result)) {
                                    log("---getSceneListData---setValue---");
                                    stateData.setValue(0);
                                    // The first page is published without selection marking. Later
                                    // pages are marked against the cursor id.
                                    if (page == 1) {
                                        listenData.setValue(AudioPlaylistState.getInstance().convertSongsToVos(result.getData()));
                                    } else {
                                        listenData.setValue(markSelectedListen(AudioPlaylistState.getInstance().convertSongsToVos(result.getData()), cursor));
                                    }
                                } else if (page == 1) {
                                    stateData.setValue(2);
                                } else {
                                    // Later-page failure keeps the list visible and rolls back
                                    // pageNum.
                                    stateData.setValue(0);
                                    pageNum--;
                                    log("---getSceneListData---noData--mPageNum: " + pageNum);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                // The base observer's error handling runs before the page logic.
                                if (page == 1) {
                                    stateData.setValue(2);
                                } else {
                                    stateData.setValue(0);
                                    pageNum--;
                                    log("---getSceneListData---onError--mPageNum: " + pageNum);
                                }
                            }

                            @Override
                            public void onComplete() {
                                super.onComplete();
                            }
                        }, owner);
    }

    /**
     * 标记选中的听啥玩法
     *
     * @param data 听啥列表
     * @param id   选中的id
     * @return 标记后的列表
     */
    public List<AppListenVO> markSelectedListen(List<AppListenVO> data, int id) {
        // Items are changed in place and the same list is returned. Every item whose id matches is
        // flagged and all others are cleared. For example, id 7 over items 3, 7, 9 flags only the
        // second item. A null list would throw a NullPointerException when iterated.
        for (AppListenVO item : data) {
            if (id == item.getId()) {
                item.setListenSelected(true);
            } else {
                item.setListenSelected(false);
            }
        }
        // The returned list is the same instance that was passed in, now with its flags updated.
        return data;
    }

    /**
     * 标记选中的条件
     *
     * @param list 条件列表
     * @param type 选中的type
     */
    public void markSelectedCondition(List<ConditionEntity> list, int type) {
        // Works like markSelectedListen for condition entries but returns nothing, because the
        // caller's list itself is updated.
        for (int i = 0; i < list.size(); i++) {
            ConditionEntity item = list.get(i);
            if (type == item.getType()) {
                item.setSelected(true);
            } else {
                item.setSelected(false);
            }
        }
    }

    /**
     * 保存对应type的条件值并返回其index，找不到时返回0
     *
     * @param data 条件列表
     * @param type 条件type
     * @param key  保存的参数名
     * @return 对应index
     */
    private int storeConditionValue(List<ConditionEntity> data, int type, String key) {
        // Only the first entry with a matching type is stored. If there is no match, conditionMap
        // is unchanged and 0 is returned, the same value as a match at index 0.
        for (int i = 0; i < data.size(); i++) {
            ConditionEntity entity = data.get(i);
            if (type == entity.getType()) {
                conditionMap.put(key, TextUtil.renderString(entity.getValue()));
                return i;
            }
        }
        return 0;
    }

    /**
     * 获取对应type index
     */
    public int indexOfConditionType(List<ConditionEntity> data, int type) {
        // Returns 0 when nothing matches, so callers cannot tell a miss from the first entry.
        for (int i = 0; i < data.size(); i++) {
            ConditionEntity entity = data.get(i);
            if (type == entity.getType()) {
                return i;
            }
        }
        return 0;
    }

    /**
     * 是否包含对应type的条件
     *
     * @param data 条件列表
     * @param type 条件type
     * @return 是否包含
     */
    private boolean hasConditionType(List<ConditionEntity> data, int type) {
        // Scans the whole list and stops at the first entry with a matching type.
        for (int i = 0; i < data.size(); i++) {
            ConditionEntity entity = data.get(i);
            if (type == entity.getType()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 处理筛选条件数据，默认取每类条件的第一个
     *
     * @param data 筛选条件
     * @return 处理后的筛选条件
     */
    public ValnedorLatelyConditionEntity handleScreenData(ValnedorLatelyConditionEntity data) {
        log("----handlerScreenData----");
        // Clearing drops keys left by an earlier response. All three keys are then written every
        // time, as an empty string when their category is empty, so later map reads return empty
        // strings rather than null.
        conditionMap.clear();
        if (isNoEmpty(data.getContentTypes())) {
            List<ConditionEntity> list = data.getContentTypes();
            conditionMap.put("rssType", TextUtil.renderString(list.get(0).getValue()));
        } else {
            conditionMap.put("rssType", "");
        }
        if (isNoEmpty(data.getContentIps())) {
            List<ConditionEntity> list = data.getContentIps();
            // The list is trimmed to at most five IPs, and the first of them becomes the default
            // ipId.
            list = limitContentIps(list);
            conditionMap.put("ipId", TextUtil.renderString(list.get(0).getValue()));
            // The trimmed list is written back into the entity, so the caller's object is changed
            // as well as returned.
            data.setContentIps(list);
        } else {
            conditionMap.put("ipId", "");
        }
        if (isNoEmpty(data.getContentTimes())) {
            List<ConditionEntity> list = data.getContentTimes();
            conditionMap.put("period", TextUtil.renderString(list.get(0).getValue()));
        } else {
            conditionMap.put("period", "");
        }
        // The same entity is returned, so a caller can pass it straight to conditionData.
        return data;
    }

    /**
     * 处理联动IP限制在5个以内
     */
    private List<ConditionEntity> limitContentIps(List<ConditionEntity> list) {
        // Lists of five or more are cut to their first five entries. For example, 8 IPs become
        // indices 0 to 4. A list of exactly 5 also passes through subList, with the same contents.
        // subList returns a view backed by the original list.
        if (list.size() > 4) {
            log("----contentTimes---subList---");
            list = list.subList(0, 5);
        }
        return list;
    }

    /**
     * 判断集合非空
     *
     * @param list 集合
     * @return 是否非空
     */
    private boolean isNoEmpty(List<ConditionEntity> list) {
        // Treats a null list the same as an empty one, so handleScreenData can call get(0) safely.
        return (list != null && list.size() > 0);
    }

    /**
     * 更新游标
     */
    public void updateCursor(List<AppListenVO> data) {
        // Takes the cursor of the last item for the next request. data must be non-empty, or
        // get(-1) throws IndexOutOfBoundsException.
        cursor = TextUtil.renderString(data.get(data.size() - 1).getCursor());
    }

    protected void log(String msg) {
        // Log lines are saved through FeedBackUtil with the application context rather than
        // written to the console.
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
    }

    public void setView(ValnedorContract.View2 view) {
        // Must be set before any paged load, since the list callbacks call view.onPageResult
        // directly.
        this.view = view;
    }
}
