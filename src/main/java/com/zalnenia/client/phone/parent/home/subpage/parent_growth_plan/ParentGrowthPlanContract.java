/*
 * Pairs a presenter, which takes the growth-plan screen's lifecycle calls, clicks, retries, tab
 * switches and review-state changes, with a view that renders SVIP status, child info, user
 * attributes, the plan list, the test list, the empty state, loading and toasts. The view extends
 * LifecycleOwner so the presenter can tie its work to the view's lifecycle.
 */
package com.zalnenia.client.phone.parent.home.subpage.parent_growth_plan;

import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.client.phone.entity.GreenChildEntity;
import com.zalnenia.library.bean.active.ReceiveSvipEntity;
import com.zalnenia.library.bean.braterio.TodayRecommendV2Entity;
import com.zalnenia.library.bean.braterio.UserAttrEntity;

public interface ParentGrowthPlanContract {

    interface ParentGrowthPlanPresenter  {
        void initData();

        void onBackClick();

        void onResume();

        void onRetry();

        void onSwitchTab(int index);

        int getCurrentIndex();

        void onAdvanceTestClick();

        void onEntryTestClick();

        void onReviewStateChanged(boolean isReview, boolean needTestTab);
    }


    interface ParentGrowthPlanView extends LifecycleOwner {
        void showSvipStatus(boolean isSvip,ReceiveSvipEntity data);

        void showChildInfo(GreenChildEntity childEntity);

        void showUserAttr(UserAttrEntity data);

        void showGrowthPlan(TodayRecommendV2Entity rawData, boolean isCompress, boolean hasTipInfo, int nextLevelTipType);

        void showEmptyView();

        void hideEmptyView();

        void showToast2(String content);

        void showTestList();

        void showLoading();

        void hideLoading();
    }
}
