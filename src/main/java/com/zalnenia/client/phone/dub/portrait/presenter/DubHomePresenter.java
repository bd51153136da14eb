/*
 * Loads dub home data through RetrofitManager and passes the results to a DubHomeView.
 * loadDubHomeList shows a loading state, then renders the list, or null on an error or a failed
 * result check. loadDubMoreFeed wraps each returned DubFeedEntity as a dub_more entry before
 * rendering it, and reports whether more pages exist. Each request passes its LifecycleOwner on to
 * RetrofitManager. refreshFeedEntry finds the first feed_bc entry in a list and sends it to the
 * view along with its index.
 */
package com.zalnenia.client.phone.dub.portrait.presenter;

import view.DubHomeView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.client.phone.dub.portrait.adapter.SubTypeConstants;
import com.zalnenia.library.bean.dub.DubFeedEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.parent.ParentHomeEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.HttpUtils;
import com.zalnenia.library.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class DubHomePresenter {
    private final DubHomeView view;

    public DubHomePresenter(DubHomeView view) {
        this.view = view;
    }

    /*每条配音数据包装为“查看更多”类型的首页条目*/
    private List<ParentHomeEntity> toHomeEntities(List<DubFeedEntity> entities) {
        List<ParentHomeEntity> homeEntities = new ArrayList<>();

        for (DubFeedEntity item : entities) {
            ParentHomeEntity entity = new ParentHomeEntity();
            entity.setSubType(SubTypeConstants.dubMoreType);
            entity.setFeedDub(item);
            homeEntities.add(entity);
        }

        return homeEntities;
    }

    public void loadDubHomeList(int result, int page, int pageSize, LifecycleOwner owner) {
        view.showLoading();
        RetrofitManager.getInstance().getDubHomeListData(result, page, pageSize,
                new ZalneniaObserver<HttpListResult<ParentHomeEntity>>() {
                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        // A network error renders null, the same signal as a failed result check,
                        // so the view cannot tell the two apart.
                        view.renderListData(null);
                    }

                    @Override
                    public void onNext(@NonNull HttpListResult<ParentHomeEntity> entities) {
                        view.hideLoading();
                        if (HttpUtils.isCheckHttpListResultOk(entities)) {
                            view.renderListData(entities.getData());
                        } else {
                            view.renderListData(null);
                        }
                    }
                }, owner);
    }

    public void loadDubMoreFeed(int result, int page, int pageSize, LifecycleOwner owner) {
        RetrofitManager.getInstance().getDubMoreFeedData(result, page, pageSize,
                new ZalneniaObserver<HttpListResult<DubFeedEntity>>() {
                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.onLoadFailed();
                    }

                    @Override
                    public void onNext(@NonNull HttpListResult<DubFeedEntity> entities) {
                        view.hideLoading();
                        // hasMore is true only when a page object exists and reports more pages; a
                        // missing page counts as the last one.
                        boolean hasMore = (entities.getPage() == null || !entities.getPage().isHasMore()) ? false : true;

                        if (HttpUtils.isCheckHttpListResultOk(entities)) {
                            view.renderMoreListData(toHomeEntities(entities.getData()), hasMore);
                        } else {
                            // A failed result check still passes hasMore, so the view gets a null
                            // list together with the server's paging flag.
                            view.renderMoreListData(null, hasMore);
                        }
                    }
                }, owner);
    }

    public void refreshFeedEntry(List<ParentHomeEntity> entities) {
        // A null or empty list returns at once, without calling the view.
        if (entities == null || entities.size() <= 0) return;

        for (int i = 0; i < entities.size(); i++) {
            ParentHomeEntity item = entities.get(i);
            if (item == null) continue;

            // The loop stops at the first feed_bc entry, so any later ones are ignored; null items
            // are skipped in place, so i still matches the entry's list position.
            if (TextUtil.renderString(item.getSubType()).equals(SubTypeConstants.feedType)) {
                view.renderFeedParentHomeEntityOrIndex(item, i);
                break;
            }
        }
    }
}
