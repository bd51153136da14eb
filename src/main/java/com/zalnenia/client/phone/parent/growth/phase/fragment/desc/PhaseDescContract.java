/*
 * Defines the view and presenter pair for a growth phase description screen. The presenter loads,
 * reloads and submits phase data, and it exposes the current pattern, animation type, content
 * lists, level and edit flag. The view is a LifecycleOwner and gets callbacks for loading, data,
 * empty state, a failed set, item updates and phase changes. The fragment calls setPhaseNo and
 * setPageInfo on the presenter before any load starts.
 */
package com.zalnenia.client.phone.parent.growth.phase.fragment.desc;

import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.client.phone.parent.growth.phase.fragment.desc.bean.PhaseItemBean;
import com.zalnenia.library.bean.parent.AppGrowthPhaseContentVO;

import java.util.List;

public interface PhaseDescContract {

    interface PhaseDescView extends LifecycleOwner {
        void showLoading();

        void hideLoading();

        void showData(List<PhaseItemBean> datas);

        void showEmpty(boolean showRefreshStyle);

        void showSetFailed();

        void updateItem(PhaseItemBean imageBean);

        void showPhaseUpdated(boolean modifySelect);
    }

    interface Presenter  {
        void loadData();

        void reloadData();

        void submitPhase(boolean isSelect);

        void reportAction(String type);

        void setPhaseNo(int phaseNo);

        void setPageInfo(String currentPage, String fromPage);

        List<AppGrowthPhaseContentVO> getSelectedContentList();

        String getPattern();

        String getAnimationType();

        List<AppGrowthPhaseContentVO> getContentList();

        int getCurrentLevel();

        int getEditFlag();
    }
}
