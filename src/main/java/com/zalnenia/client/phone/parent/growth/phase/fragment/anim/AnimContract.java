/*
 * Defines the view and presenter roles for the phase animation list. The presenter loads data and
 * drives logging and navigation, and the view, a LifecycleOwner, shows loading, the list or an
 * empty state and launches playback.
 */
package com.zalnenia.client.phone.parent.growth.phase.fragment.anim;

import androidx.lifecycle.LifecycleOwner;

import app.growth.expand.GrowthExpandItem;
import com.zalnenia.library.bean.parent.AppGrowthExpandVO;
import com.zalnenia.library.bean.parent.AppGrowthPhaseBcDramaVO;
import com.zalnenia.library.bean.parent.AppListenVO;

import java.util.List;

public interface AnimContract {
    interface AnimView extends LifecycleOwner {
        /**
         * In PhaseAnimFragment, true shows a retry style that reloads on tap, and false shows a
         * plain no-content message.
         */
        void showEmptyState(boolean canRefresh);

        /**
         * 展示剧集列表
         *
         * @param dramaList 获取到的剧集列表
         */
        void showDramaList(List<GrowthExpandItem> dramaList);

        void hideLoading();

        void showLoading();

        void playDrama(AppGrowthPhaseBcDramaVO dramaVO);

        /**
         * PhaseAnimFragment passes the second argument on as the start position of the audio list.
         */
        void openListenList(List<AppListenVO> listenList, int dubId);
    }

    interface AnimPresenter {
		void init(String currentPage, String fromPage);

		/**
         * 请求动画数据
         */
        void loadData();

        /**
         * The default does nothing, so implementations that ignore the phase need not override it.
         */
        default void setPhaseNo(int phaseNo) {}

        void logClick(String currentMid);

        void openSubtitle(int id, String mUrl, String s);

        void openDubbing(String s, int id);

        List<AppGrowthExpandVO> getExpandList();

        void selectExpand(AppGrowthExpandVO appGrowthExpandVO);
    }
}
