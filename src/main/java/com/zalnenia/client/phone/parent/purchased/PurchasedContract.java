/*
 * The purchased-course screen is split into a view and a presenter. The presenter has one call,
 * which loads the list. The view is a LifecycleOwner and shows loading, an empty state, a retry
 * state or the courses.
 */
package com.zalnenia.client.phone.parent.purchased;

import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.library.bean.parent.AppCourseVO;

import java.util.List;

public interface PurchasedContract {

    interface PurchasedView extends LifecycleOwner {
        void showRefreshState();

        void showEmptyState();

        void showCourses(List<AppCourseVO> appCourseList);

        void hideLoading();

        void showLoading();
    }

    interface PurchasedPresenter {
        void loadPurchasedList();
    }
}
