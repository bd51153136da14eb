/*
 * Loads the purchased course list over the network and moves the view through its loading,
 * refresh, empty and list states. loadPurchasedList shows loading, then hands RetrofitManager an
 * observer whose onError or onNext hides loading and picks the next state. Each view call is
 * wrapped in a null check, so a null view only skips the UI updates.
 */
package com.zalnenia.client.phone.parent.purchased.presenter;

import com.zalnenia.client.phone.parent.purchased.PurchasedContract;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.parent.AppCourseVO;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

public class MyCoursePresenter implements PurchasedContract.PurchasedPresenter {
    private final PurchasedContract.PurchasedView view;

    public MyCoursePresenter(PurchasedContract.PurchasedView view) {
        this.view = view;
    }

    @Override
    public void loadPurchasedList() {
        if (view != null) {
            view.showLoading();
        }
        RetrofitManager.getInstance().getMyCourse(new ZalneniaObserver<HttpListResult<AppCourseVO>>() {
            @Override
            public void onError(Throwable e) {
                // A failed request leaves nothing to show, so the view is switched to its refresh
                // state.
                super.onError(e);
                if (view != null) {
                    view.hideLoading();
                    view.showRefreshState();
                }
            }

            @Override
            public void onNext(HttpListResult<AppCourseVO> result) {
                super.onNext(result);
                if (view != null) {
                    view.hideLoading();
                    // Null and empty data both count as empty, so showCourses only receives a
                    // non-empty list.
                    if (result.getData() == null || result.getData().isEmpty()) {
                        view.showEmptyState();
                    } else {
                        view.showCourses(result.getData());
                    }
                }
            }
        }, view);
    }
}
