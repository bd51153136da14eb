/*
 * Declares the two sides of the lesson-plan screen: View2, which shows loading, empty, status,
 * drama-list and lesson-plan states, and Presenter, which loads data and converts it for the view.
 * The presenter reports each request's outcome through View2 callbacks, and because View2 is a
 * LifecycleOwner, the view itself is passed into the request calls.
 */
package com.zalnenia.client.phone.parent.growth.lesson_plan;

import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.library.bean.braterio.TodayRecommendV2Entity;
import com.zalnenia.library.bean.braterio.lesson_today_plan.LessonPlanItemEntity;
import com.zalnenia.library.bean.parent.AppListenVO;
import com.zalnenia.library.bean.video.PlayerWordsEntityV2;
import com.zalnenia.library.bean.word_card.WordCardEntity;

import java.util.List;

public interface LessonPlanContract {

    interface View2 extends LifecycleOwner {
        void showLoading();

        void hideLoading();

        void showNoDataView();

        /**
         * The presenter in this document passes 0 when the drama request fails and 1 when the
         * first drama's validStatus is 2.
         */
        void showStatusView(int status);

        void showDramaList(List<AppListenVO> listenList, int selectIndex);

        void showLessonPlan(TodayRecommendV2Entity codeEntity, List<LessonPlanItemEntity> itemEntities);
    }

    interface Presenter {
        /**
         * The first argument is compared with each entry's id, not used as a position; the
         * matching position is read back through getCurrentIndex.
         */
        List<AppListenVO> selectById(int index, List<AppListenVO> textListens);

        void loadGrowthDramaList(int phaseId, String studentId, String title, int index);

        void loadTodayRecommend(int pageStore, String studentId, String time);

        List<WordCardEntity> convertToWordCards(List<PlayerWordsEntityV2> wordList, String courseType);

        boolean hasBcDrama(List<TodayRecommendV2Entity.StationVOListDTO> stationVOList);

        boolean hasFinishedDrama(List<TodayRecommendV2Entity.StationVOListDTO> stationVOList);

        int getCurrentIndex();
    }
}
