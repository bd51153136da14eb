/*
 * Declares the two sides of the growth plan map screen. The presenter takes lifecycle binding,
 * first load, user attribute and phase requests and lesson taps. The view shows loading, coins,
 * child info, map data, lesson popups, banners, a guide and the results of phase or setting
 * changes.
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

import java.util.List;

public interface GrowthPlanMapContract {

    interface GrowthPlanMapPresenter {

        //绑定生命周期
        void bindLifecycle(LifecycleOwner lifecycleOwner);

        void getUserAttr(int currentAnimClickPosition);

        /**
         * Receives the tapped view along with the lesson, the same pair of anchor view and
         * LessonEntity that showLessonPopup takes on the view side.
         */
        void onLessonClicked(int position, View anchorView, LessonEntity lessonEntity, int renderer_type, String delay, String prePosId);

        void loadPhase(int position);

        //定义首次请求
        void initData();
    }

    /**
     * Because the view extends LifecycleOwner, an implementation can be handed to bindLifecycle as
     * its own owner.
     */
    interface GrowthPlanMapView extends LifecycleOwner {

        //展示加载框
        void showLoading();

        //隐藏加载框
        void hideLoading();

        void showCoinCount(BrateRioGoldCoinEntity todayCoinData);

        void renderMapData(UserAttrEntity userAttrEntity, GrowthPlanMapEntity growthMapData, boolean identityChange, int activitySource, int refreshWeekday);

        //展示孩子信息及列表
        void showChildInfo(GreenChildEntity entity, List<GreenChildEntity> greenChildEntityList);

        void showNoDataView();

        /**
         * One flag controls the banner area: true when there are banners to show.
         */
        void setBannerVisible(boolean hasData);

        void showLessonPopup(int index, View view, LessonEntity lessonEntity, TodayRecommendV2Entity todayRecommendV2Entity);

        void showGuide();

        //期数设置成功
        void onPhaseNoSet();

        //用户设置（推荐类型/学习模式）变化
        void onUserSettingChanged(boolean typeChanged);
    }
}
