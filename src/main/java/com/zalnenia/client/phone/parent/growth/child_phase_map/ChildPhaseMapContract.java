/*
 * Declares the view and presenter sides of the child phase map screen. The view shows loading,
 * empty, child list, gold coin, growth plan, guide, level map and stage or phase states. The
 * presenter handles phase and stage selection, lock state and queries over lessons and IP names.
 */
package com.zalnenia.client.phone.parent.growth.child_phase_map;

import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.client.phone.entity.GreenChildEntity;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.bean.braterio.BrateRioGoldCoinEntity;
import com.zalnenia.library.bean.braterio.UserAttrEntity;
import com.zalnenia.library.bean.growth_plan.GrowthPlanMapEntity;
import com.zalnenia.library.bean.growth_plan.IpEntity;
import com.zalnenia.library.bean.growth_plan.LessonEntity;
import com.zalnenia.library.bean.growth_plan.PlanPopupEntity;
import com.zalnenia.library.bean.http.HttpListResult;

import java.util.List;

public interface ChildPhaseMapContract {
    /**
     * Because the view is a LifecycleOwner, an implementation can be handed straight to
     * Presenter.bindLifecycle.
     */
    interface View2 extends LifecycleOwner {
        void showLoading();

        /**
         * 隐藏loading
         */
        void hideLoading();

        /**
         * 没有课程数据
         */
        void showNoDataView();

        /**
         * 展示孩子列表
         */
        void showChildList(HttpListResult<ChildInfo> resultList);

        /**
         * 展示绿孩子
         */
        void showGreenChild(GreenChildEntity greenChildEntity,
                                   List<GreenChildEntity> greenChildEntities);

        /**
         * 展示金币
         */
        void showGoldCoin(BrateRioGoldCoinEntity brateRioGoldCoinEntity);

        /**
         * 展示我的成长计划
         */
        void showGrowthPlan(UserAttrEntity userAttrEntity,
                                   GrowthPlanMapEntity growthPlanEntity,
                                   boolean supportDubbed, int lessonIndex,
                                   PlanPopupEntity planPopupEntity);

        void showGuide();

        void hideLevelMap();

        /**
         * Receives a count of stages, while showPhaseNo below receives a single phase number.
         */
        void showStageCount(int stageCount);

        void showPhaseNo(int currentPhaseNo);
    }

    interface Presenter {
        void showTitle(String name);

        /**
         * Takes the phase number together with its lock flag, so a call sets one phase's stage
         * lock state.
         */
        void setStageLocked(int curPhaseNo, boolean locked);

        /**
         * Takes a lesson list and an index and answers with a boolean. How the index is used is
         * left to the implementation.
         */
        boolean hasUnlockedLesson(List<LessonEntity> list, int index);

        boolean isFromLevelMap();

        /**
         * longTitle is passed along with the phase and stage count, so the caller chooses the
         * title form on each update.
         */
        void updatePhase(int phaseNo, int stageCount, boolean longTitle);

        String getIpName(List<IpEntity> ipEntities);

        boolean isTodayGrowthDone();

        void selectStage(int curPhaseNo);

        boolean isEmpty2();

        int getCurrentPhaseNo();

        /**
         * Accepts any LifecycleOwner, not only View2, so a binding is not tied to this contract's
         * view type.
         */
        void bindLifecycle(LifecycleOwner view);
    }
}
