/*
 * Declares the two sides of the child library screen: a view that shows loading, empty, failure or
 * today's plan states, and a presenter that starts the load.
 */
package com.zalnenia.client.phone.parent.growth.child_library;

import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.library.bean.parent.ChildTodayPlanLibraryEntity;

public interface ChildLibraryContract {

    public interface View2 extends LifecycleOwner {
        void showLoading();

        void hideLoading();

        void showNoDataView();

        void showLoadFailure();

        void showTodayPlan(ChildTodayPlanLibraryEntity childTodayPlanLibraryEntity);
    }

    public interface Presenter {
        void loadTodayPlan(int userId, String userName, int needContinueStudy);
    }


}
