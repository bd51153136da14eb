/*
 * Sends requests through the RetrofitManager singleton and routes each outcome to a callback
 * passed in by the caller. onNext forwards the list result, and onError forwards null, so a
 * receiver must treat null as a failed load. Each subscription is added to the inherited
 * disposables container so that all pending requests can be disposed together when the owner
 * clears it. prefetchQuickVideos has an empty body.
 */
package com.zalnenia.client.phone.activity.jallevel.family.model;

import com.zalnenia.client.phone.common.BasePresenter;
import com.zalnenia.library.bean.jallevel.FamilyTypeEntity;
import com.zalnenia.library.bean.jallevel.QuickVideoEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import episode2.FamilyListView;
import episode2.FamilyPresenter;

import io.reactivex.disposables.Disposable;

public class FamilyModelImpl extends BasePresenter implements FamilyModel {

    @Override
    public void loadCourseTypes(int deviceSeriesId, final FamilyListView view) {
        // The view gets the result directly. Each override calls super first, so the base
        // observer's handling runs before the view is notified.
        RetrofitManager.getInstance().getFamilyCourseTypeList(deviceSeriesId, new ZalneniaObserver<HttpListResult<FamilyTypeEntity>>
                () {
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Null is sent only on error, so the view must null-check before it reads the
                // list.
                view.onFamilyTypesLoaded(null);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Registering on subscribe, before any item arrives, lets a later clear of
                // disposables reach this request while it is still in flight.
                disposables.add(d);
            }

            @Override
            public void onNext(HttpListResult<FamilyTypeEntity> result) {
                super.onNext(result);
                view.onFamilyTypesLoaded(result);
            }
        });
    }

    /**
     * Empty body: callers get no callback and no request is made.
     */
    @Override
    public void prefetchQuickVideos(int stage, FamilyPresenter presenter) {
    }

    @Override
    public void loadQuickVideos(FamilyPresenter presenter) {
        // Same pattern as loadCourseTypes, but the result goes to the presenter, and null again
        // means the request failed.
        RetrofitManager.getInstance().getQuickVideos(new ZalneniaObserver<HttpListResult<QuickVideoEntity>>() {
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                presenter.onQuickVideosLoaded(null);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }

            @Override
            public void onNext(HttpListResult<QuickVideoEntity> result) {
                super.onNext(result);
                presenter.onQuickVideosLoaded(result);
            }
        });

    }

}
