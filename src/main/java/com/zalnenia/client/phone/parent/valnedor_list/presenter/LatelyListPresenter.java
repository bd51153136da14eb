/*
 * Drives a "lately" listing screen for a ValnedorView. loadLatelyData first fetches the filter
 * conditions and turns them into screen rows and selection maps through the inherited
 * buildScreenData. It then chains into loadListenList to fetch one page of items using the
 * selected values. loadListenList can also be called directly for later pages or filter changes.
 * addMultiEpisodeData posts an episode addition and echoes the caller's list back on success,
 * while dispose clears the list-request subscriptions that were collected and hasMore carries the
 * last known paging state between calls.
 */
package com.zalnenia.client.phone.parent.valnedor_list.presenter;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import app.valnedor.ValnedorView;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.parent.AppListenVO;
import com.zalnenia.library.bean.parent.valnedor.ValnedorLatelyConditionEntity;
import com.zalnenia.library.bean.parent.valnedor.MultiEntity;
import com.zalnenia.library.bean.parent.valnedor.ScreenEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.HttpUtils;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class LatelyListPresenter extends ScreenDataPresenter {
    private ValnedorView view;
    /**
     * Paging flag from the last successful list response. It is kept between requests, so an error
     * on a later page reports whatever the previous page returned, or false before any success.
     */
    private boolean hasMore = false;
    /**
     * Only loadListenList adds to this; subscriptions from the condition and add-episode requests
     * are not registered here.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public LatelyListPresenter(ValnedorView view) {
        this.view = view;
    }

    /**
     * 服务端添加多集某集
     *
     * @param data               数据
     * @param resetToFirstOnLast 成功时回传给视图的标记
     * @param owner              生命周期接口
     */
    public void addMultiEpisodeData(MultiEntity data, boolean resetToFirstOnLast, LifecycleOwner owner) {
        // Success is judged only by a non-null MsgInfo, and the list sent to the view comes from
        // the request data rather than from the response.
        RetrofitManager.getInstance().addMultiEpisode(data, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.onRefreshDone();
            }

            @Override
            public void onNext(MsgInfo msgInfo) {
                super.onNext(msgInfo);
                if (msgInfo != null) {
                    view.onCommonListLoaded(resetToFirstOnLast, data.getList());
                } else {
                    view.onRefreshDone();
                }

            }
        }, owner);
    }

    /**
     * 清除presenter的订阅
     */
    public void dispose() {
        // clear() disposes the held subscriptions but leaves the container usable, so the
        // presenter can keep issuing requests after dispose.
        if (disposables != null) {
            disposables.clear();
        }
    }

    /**
     * 最近点播条件接口，获取后台筛选数据
     *
     * @param curPage    当前页
     * @param size       当前size
     * @param selectedId 缓存已选中的故事id
     * @param owner      生命周期接口
     */
    public void loadLatelyData(int curPage, int size, int selectedId, LifecycleOwner owner) {
        view.showLoading();
        RetrofitManager.getInstance().getValnedorLatelyConditionData(new ZalneniaObserver<HttpResult<ValnedorLatelyConditionEntity>>() {
            @Override
            public void onError(Throwable e) {
                // On failure the screen still gets a list: the filters are reported as absent and
                // an unfiltered request follows with empty ids and search text, keeping the
                // requested page and size.
                view.hideLoading();
                view.onScreensLoaded(null);
                loadListenList("", "", "", curPage, size, "", selectedId, owner);
            }

            @Override
            public void onNext(@NonNull HttpResult<ValnedorLatelyConditionEntity> result) {
                // A null payload reports no screens and stops there; no list request follows in
                // that case.
                if (result.getData() != null) {
                    //handle result
                    List<ScreenEntity> results = buildScreenData(result.getData());
                    //load screens data
                    view.onScreensLoaded(results);
                    // nameMap and valueMap were just refilled by buildScreenData, so the view and
                    // the following request both see this response's selections.
                    view.onConfigLoaded(nameMap, valueMap);
                    //request
                    loadListenList(valueMap.get("period"), valueMap.get(""),
                            valueMap.get(""), curPage, size, "", selectedId, owner);
                } else {
                    view.onScreensLoaded(null);
                }
            }
        }, owner);
    }


    /**
     * 最近点播列表接口
     *
     * @param curPage    当前页
     * @param size       当前size
     * @param selectedId 缓存已选中的故事id
     * @param owner      生命周期接口
     */
    public void loadListenList(String id, String videoOrAudio, String ipIndex,
                               int curPage, int size, String searchText, int selectedId, LifecycleOwner owner) {
        RetrofitManager.getInstance().getLatelyListData(id,
                videoOrAudio, ipIndex, curPage, size, searchText,
                new ZalneniaObserver<HttpListResult<AppListenVO>>() {
                    @Override
                    public void onError(Throwable e) {
                        view.onAppListLoaded(null, curPage, hasMore);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Registering each subscription here is what lets dispose cancel an
                        // in-flight page request.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull HttpListResult<AppListenVO> listenVOHttpListResult) {
                        // A missing page block counts as no more pages and a total of 0. For
                        // example, page {hasMore:true, total:42} sends (true, 42, curPage), while
                        // no page block sends (false, 0, curPage).
                        hasMore = listenVOHttpListResult.getPage() != null
                                && listenVOHttpListResult.getPage().isHasMore();
                        saveLog("---getListData---isHasMore: " + hasMore);

                        view.onPageUpdated(hasMore, listenVOHttpListResult.getPage() != null
                                ? listenVOHttpListResult.getPage().getTotal() : 0, curPage);
                        // Paging is pushed to the view before the list, even when the list check
                        // fails and null is delivered.
                        if (HttpUtils.isCheckHttpListResultOk(listenVOHttpListResult)) {
                            view.onAppListLoaded(markSelectedListen(listenVOHttpListResult.getData(), selectedId), curPage, hasMore);
                        } else {
                            view.onAppListLoaded(null, curPage, hasMore);
                        }
                    }
                }, owner);
    }
}
