package app.listener;

import com.zalnenia.library.bean.family.UgcBizBody;
import com.zalnenia.library.bean.parent.strategy_home.StrategyHomeEntity;
import com.zalnenia.library.bean.parent.strategy_home.StrategySectionListEntity;

/**
 * 攻略首页模板条目的操作回调。
 */
public interface StrategyItemListener {
    /**
     * 头像点击
     */
    void onHeadClick(StrategyHomeEntity homeEntity, StrategySectionListEntity sectionEntity);

    /**
     * 需要登录
     */
    void onLoginRequired(int type);

    /**
     * 鼓掌
     */
    void onHandClap(int position, StrategyHomeEntity homeEntity, StrategySectionListEntity sectionEntity);

    /**
     * 条目点击
     */
    void onSectionClick(int templateIndex, StrategyHomeEntity homeEntity, StrategySectionListEntity sectionEntity);

    /**
     * 更多
     */
    void onMoreClick(int templateIndex, StrategyHomeEntity homeEntity);

    /**
     * 问答的回答点击
     */
    void onQaAnswerClick(int templateIndex, StrategyHomeEntity homeEntity, StrategySectionListEntity sectionEntity, int qaNumber);

    /**
     * 操作点击
     */
    void onActionClick(int templateIndex, StrategyHomeEntity homeEntity, StrategySectionListEntity sectionEntity, int aid);

    /**
     * 点赞或收藏状态
     */
    void onUgcClick(UgcBizBody body, boolean state);
}
