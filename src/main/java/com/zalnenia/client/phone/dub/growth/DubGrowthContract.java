/*
 * Pairs a presenter that loads lists of growth-phase dramas with a view that shows loading, an
 * error, or the dramas. The three load methods that take arguments default to doing nothing, so a
 * presenter fills in only the one it uses.
 */
package com.zalnenia.client.phone.dub.growth;

import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.library.bean.parent.AppGrowthPhaseBcDramaVO;

import java.util.List;

public interface DubGrowthContract {

    interface Presenter {
        void load();
        void reload();
        default void loadPhase(int phaseNo, String mid, int dramaType) {

        }

        default void loadDrama(int phaseNo, String mid,String lessonId, int dramaType) {

        }

        default void loadLesson(int phaseNo,String mid,String lessonId) {

        }
    }

    /**
     * Because the view is a LifecycleOwner, it can be passed wherever a lifecycle is needed.
     */
    interface View2 extends LifecycleOwner {

        void showLoading();

        void hideLoading();

        void showError();

        void showDramas(List<AppGrowthPhaseBcDramaVO> datas);
    }
}
