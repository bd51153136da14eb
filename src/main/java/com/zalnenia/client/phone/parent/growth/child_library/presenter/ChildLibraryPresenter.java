/*
 * Loads today's library plan for one child and routes the result to the view. loadTodayPlan shows
 * loading, requests the plan through RetrofitManager, then hides loading and shows either the plan
 * or a failure. Both the success and the error path end by hiding the loading state.
 */
package com.zalnenia.client.phone.parent.growth.child_library.presenter;

import com.zalnenia.client.phone.parent.growth.child_library.ChildLibraryContract;
import com.zalnenia.library.bean.parent.ChildTodayPlanLibraryEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

public class ChildLibraryPresenter implements ChildLibraryContract.Presenter {
    private ChildLibraryContract.View2 view;

    public ChildLibraryPresenter(ChildLibraryContract.View2 view) {
        this.view = view;
    }

    @Override
    public void loadTodayPlan(int accountId, String growthUserId, int needContinueStudy) {
        view.showLoading();
        RetrofitManager.getInstance().getChildTodayPlanLibrary(accountId, growthUserId, new ZalneniaObserver<ChildTodayPlanLibraryEntity>() {
            @Override
            public void onNext(ChildTodayPlanLibraryEntity childTodayPlanLibraryEntity) {
                super.onNext(childTodayPlanLibraryEntity);
                view.hideLoading();
                // A response with no entity is shown as a load failure, not as the empty view.
                if(childTodayPlanLibraryEntity != null) {
                    view.showTodayPlan(childTodayPlanLibraryEntity);
                } else {
                    view.showLoadFailure();
                }
            }

            @Override
            public void onError(Throwable e) {
                // super.onError runs first, so the shared observer's error handling happens before
                // the view changes state.
                super.onError(e);
                view.hideLoading();
                view.showLoadFailure();
            }
        }, view);
    }
}
