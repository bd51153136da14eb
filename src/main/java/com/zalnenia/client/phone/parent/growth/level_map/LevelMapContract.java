/*
 * Defines how a level-map screen and its presenter talk. The presenter loads user attributes, the
 * child list, level-map pages and gold coins, and pushes the results to the view through its show
 * and update methods. It also drives the view's loading, progress and no-data states. The view is
 * a LifecycleOwner, so it can be passed to bindLifecycle, letting the presenter tie its work to
 * that lifecycle, and isReady reports whether the presenter can take requests.
 */
package com.zalnenia.client.phone.parent.growth.level_map;

import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.client.phone.entity.GreenChildEntity;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.bean.braterio.BrateRioGoldCoinEntity;
import com.zalnenia.library.bean.braterio.UserAttrEntity;
import com.zalnenia.library.bean.growth_plan.LevelMapEntity;
import com.zalnenia.library.bean.http.HttpListResult;

import java.util.List;

public interface LevelMapContract {
    /**
     * Extending LifecycleOwner lets any view implementation be handed straight to the presenter's
     * bindLifecycle.
     */
    interface LevelMapView extends LifecycleOwner {
        void showUserAttr(UserAttrEntity userAttrEntity);

        void showChildren(GreenChildEntity default_green_child_key, List<GreenChildEntity> entityList);

        void showChildList(HttpListResult<ChildInfo> data);

        void showLevelMap(UserAttrEntity attrEntity, List<LevelMapEntity> levelMapEntities, int index, LevelMapEntity.PhaseVOSDTO currentPhase);

        void updateProgress(int progress);

        void showGoldCoins(BrateRioGoldCoinEntity data);

        void showLoading();

        void hideLoading();

        void showNoDataView();
    }

    interface LevelMapPresenter {
        void loadLevel(int size);

        void getData();

        void loadPage(String sourcePage);

        void getUserAttr();

        void bindLifecycle(LifecycleOwner lifecycleOwner);

        boolean isReady();

    }
}
