/*
 * Declares the contract between the lesson tab's presenter and its view. The view asks the
 * presenter to load lessons and open players, and the presenter answers through View2's loading,
 * content, empty-state and navigation callbacks.
 */
package com.zalnenia.client.phone.parent.growth.phase.fragment.lesson;

import androidx.lifecycle.LifecycleOwner;

import app.lesson.params.LessonDramaParams;

import com.zalnenia.client.phone.parent.growth.phase.fragment.lesson.event.LessonEvent;
import com.zalnenia.library.bean.braterio.TodayRecommendV2Entity;
import com.zalnenia.library.bean.parent.AppGrowthLessonDramaVO;
import com.zalnenia.library.bean.parent.AppGrowthPhaseBcDramaVO;
import com.zalnenia.library.bean.parent.AppListenVO;

import java.util.List;

public interface LessonContract {

    interface Presenter {

        void setPageInfo(String pageName, String fromPage);

        void loadData();

        void trackClick(String page);

        void openSubtitle(int dramaId, String lessonId, String ipId);

        void setPhaseNo(int phaseNo);

        void openDub(String ipId, int dramaId);

        void openLesson(AppGrowthLessonDramaVO data);

        void handleLessonEvent(LessonEvent event);
    }

    /**
     * Extending LifecycleOwner lets a presenter observe the view's lifecycle.
     */
    interface View2 extends LifecycleOwner {

        void hideLoading();

        /**
         * When isRefresh is true the retry style is shown, and LessonFragment's retry calls
         * loadData again.
         */
        void showEmptyState(boolean isRefresh);

        void showContent(List<LessonDramaParams> displayData);

        void showLoading();

        void showBcDrama(AppGrowthPhaseBcDramaVO data);

        void showListenList(List<AppListenVO> list, int currentIndex);

        void showRecommend(TodayRecommendV2Entity data, LessonEvent event);
    }
}
