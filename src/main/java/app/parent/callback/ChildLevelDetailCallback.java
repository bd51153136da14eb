package app.parent.callback;

import com.zalnenia.library.bean.braterio.UserAttrEntity;
import com.zalnenia.library.bean.growth_plan.LevelMapEntity;

/**
 * 等级地图页通知宿主 Activity 的回调
 */
public interface ChildLevelDetailCallback {
    /**
     * 用户属性，没有时为 null
     */
    UserAttrEntity getUserAttr();

    /**
     * 引导定位到阶段，phaseVO 为 null 时没有可定位的阶段
     */
    void showGuideLocation(LevelMapEntity.PhaseVOSDTO phaseVO, int x, int y, int count);

    /**
     * 等级曝光
     */
    void reportLevelClick(int cur);

    /**
     * 去入门测试
     */
    void toEntryTest(int from);

    /**
     * 打开阶段地图
     */
    void toPhaseMap(LevelMapEntity.PhaseVOSDTO phaseVo, int index);

    /**
     * 上一等级
     */
    void onPrevLevelClick();

    /**
     * 下一等级
     */
    void onNextLevelClick();
}
