/*
 * Contract between the level screen and its presenters: a Presenter loads, filters and locates
 * episodes and builds playlists, and View2 receives the results and the loading and error states.
 */
package com.zalnenia.client.phone.parent.growth.level_xt;

import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.library.bean.parent.AppGrowthPhaseDramaVO;
import com.zalnenia.library.bean.parent.AppSubConVO;

import playlist.PlayListenPacket;

import java.util.List;

public interface LevelXTContract {
    /**
     * The last four methods default to no-ops, so each implementation overrides only what its mode
     * uses.
     */
    interface Presenter {
        void reload();

        /**
         * The screen passes null as the item for play-all and treats a null packet as nothing to
         * play.
         */
        PlayListenPacket buildPlayList(List<AppGrowthPhaseDramaVO> data, AppGrowthPhaseDramaVO appGrowthPhaseDramaVO, int phaseNo, String mid, String lessonId);

        /**
         * The screen treats -1 as no playing row.
         */
        int findPlayingIndex(List<AppGrowthPhaseDramaVO> data);

        int[] findPositions(List<AppGrowthPhaseDramaVO> data, int dramaId);

        List<AppSubConVO> getFilters();

        void applyFilter(List<AppSubConVO> subCons, String selectedKey);

        default void loadPhase(int phaseNo, String mid) {
        }

        default void loadLesson(int phaseNo, String lessonDetailId, String courseMid) {
        }

        default void onFilterSelected(AppSubConVO filter) {
        }

        default void reportView(int contentId, String mcvType, String type, int viewSource) {
        }
    }

    /**
     * Extends LifecycleOwner so a presenter can reach the screen's Lifecycle.
     */
    interface View2 extends LifecycleOwner {
        void showLoading();

        void hideLoading();

        void showFilters(List<AppSubConVO> subCons);

        void showDramas(List<AppGrowthPhaseDramaVO> dramas);

        void showErrorPage();

        void hideFilterEntry();
    }

}
