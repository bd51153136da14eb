/*
 * Callback contract for a screen that receives harvest week data with its level list, a guide list
 * for a given type, or a load failure.
 */
package com.zalnenia.client.phone.braterio.parents;

import com.zalnenia.library.bean.HarvestLevelListEntity;
import com.zalnenia.library.bean.HarvestWeeksDataEntity;
import com.zalnenia.library.bean.braterio.BrateRioParentGuideListEntity;

public interface BrateRioParentView {


    void showHarvestWeeks(int currentStyle, HarvestWeeksDataEntity weeksDataEntity, HarvestLevelListEntity harvestLevelListEntity);

    void onLoadFailed();

    void showGuideList(int type, BrateRioParentGuideListEntity dataEntity);
}
