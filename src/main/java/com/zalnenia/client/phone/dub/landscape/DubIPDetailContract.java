/*
 * Defines the presenter and view sides of the IP detail screen: the view asks the presenter to
 * load seasons and dramas, and the presenter answers through View2's display methods.
 */
package com.zalnenia.client.phone.dub.landscape;

import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.library.bean.parent.AppBcDramaVO;
import com.zalnenia.library.bean.parent.AppBcSeasonVO;

import java.util.List;

public interface DubIPDetailContract {

    interface Presenter {
        void loadSeasons(String ipId, String seasonId);
        void loadDramas();
        void refresh();
        void selectSeason(AppBcSeasonVO season);
        List<AppBcSeasonVO> getSeasonData();
        /**
         * The activity adds 1 to this value before logging, so it treats it as zero-based.
         */
        int getSelectedSeasonPosition();
    }

    interface View2 extends LifecycleOwner {
        void showTitle(String title);
        void showSeasonInfo(String iconUrl, AppBcSeasonVO vo, boolean multSeason);
        void showError();
        void showDramas(List<AppBcDramaVO> dramaVOS);
        void showLoading();
        void hideLoading();
    }
}
