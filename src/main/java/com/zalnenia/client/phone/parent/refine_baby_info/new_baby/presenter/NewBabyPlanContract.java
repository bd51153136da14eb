/*
 * Pairs the screen-side callbacks with the requests a presenter issues. View2 is also the
 * LifecycleOwner handed to each network call. Most Presenter requests answer through a matching
 * View2 result callback, and some are bracketed by showLoading and hideLoading.
 */
package com.zalnenia.client.phone.parent.refine_baby_info.new_baby.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.bean.growth_plan.PlanSaveCallBackEntity;

import java.util.ArrayList;

public interface NewBabyPlanContract {
    interface View2 extends LifecycleOwner {

        void hideLoading();

        void showLoading();

        void onPlanSaved(boolean success, ArrayList<PlanSaveCallBackEntity> callBackEntities);

        void onPhaseReported(boolean success);

        void onChildInfoSaved(boolean success);
    }

    interface Presenter {

        void loadPlanPreview(int attribute);

        void savePhaseNo(int phaseNo);

        void savePlan(int phaseNo, int weekDay, int dayLimit, int level, String endDate);

        void reportPhaseChange(int phaseNo);

        void saveChildInfo(ChildInfo childInfo);
    }
}
