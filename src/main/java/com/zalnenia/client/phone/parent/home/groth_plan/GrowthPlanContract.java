/*
 * Declares the two sides of the growth plan screen. Presenter loads plan map, phase, child plan,
 * popup and user-attribute data by record or plan id. View2 renders those results, along with
 * loading, empty and error states. attachView takes a LifecycleOwner, and View2 extends
 * LifecycleOwner, so a View2 implementation can be passed to it directly.
 */
package com.zalnenia.client.phone.parent.home.groth_plan;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.client.phone.entity.GreenChildEntity;
import com.zalnenia.library.bean.braterio.BrateRioGoldCoinEntity;
import com.zalnenia.library.bean.braterio.TodayRecommendV2Entity;
import com.zalnenia.library.bean.braterio.UserAttrEntity;
import com.zalnenia.library.bean.growth_plan.GrowthPlanMapEntity;
import com.zalnenia.library.bean.growth_plan.LessonEntity;
import com.zalnenia.library.bean.growth_plan.PlanPopupEntity;

import java.util.List;

public interface GrowthPlanContract {

    interface Presenter {

        void attachView(LifecycleOwner view);
        void initData();

        /**
         * Loads the map for one record id; its result arrives through View2.showPlanMap together
         * with a UserAttrEntity.
         */
        void loadPlanMap(int recordId);

        void loadPhaseData(int recordId, int phase);

        void loadChildPlan(int planId, int recordId);

        void refresh();

        void getUserPlanPopup(int planId);

        void getUserAttr(int planId);

        /**
         * Receives the tapped item's adapter position and view, which View2.showLessonDetail takes
         * back together with the lesson and a TodayRecommendV2Entity.
         */
        void onLessonClick(int position, View itemView, LessonEntity lessonEntity, int recordId, String enrollTag, String lessonTag);

        void release();
    }

    interface View2 extends LifecycleOwner {
        void showNoDataView();

        /**
         * isAutoJump, recommendId and recommendPhase travel with the map data so the view can act
         * on a recommended target along with it.
         */
        void showPlanMap(UserAttrEntity userAttrEntity, GrowthPlanMapEntity map, boolean isAutoJump, int recommendId, int recommendPhase);

        void showUserAttr(UserAttrEntity userAttrEntity, int currentRecordId);

        void updateProgress(int curPhase, int targetPhase);

        void hideLoading();

        void showLoadError();

        void showTodayPlan(UserAttrEntity userAttrEntity, int currentRecordId);

        void showLessonDetail(int position, View itemView, LessonEntity lessonEntity, TodayRecommendV2Entity todayRecommendV2Entity);

        void dismissPlanPopup();

        void showPlanPopup(PlanPopupEntity request, int currentRecordId);

        void updateLessonStatus(int lessonId, int readStatus);

        void showChildInfo(GreenChildEntity childEntity, List<GreenChildEntity> childEntityList);

        void showUserLevel(UserAttrEntity userAttrEntity);

        void showFirstFinishHint(boolean isFinished);

        void showLoading();

        void showGoldCoin(BrateRioGoldCoinEntity coinData);

        void showTodayRecommend();
    }
}
