/*
 * Click and scroll callbacks for a growth plan list. Each method takes an int type first, followed
 * by the entities and position involved: header or footer, banner, recommendation, entry test, or
 * a position change.
 */
package app.parent.callback;

import com.zalnenia.library.bean.parent.EntryTestEntity;
import com.zalnenia.library.bean.parent.ExpandGrowthPlanBannerEntity;
import com.zalnenia.library.bean.parent.ExpandGrowthPlanHeadOrFootItemEntity;
import com.zalnenia.library.bean.parent.GrowthRecommendEntity;

public interface GrowthPlanItemListener {

    void onHeadFootClick(int mType);

    void onGrowthBannerClick(int mType, ExpandGrowthPlanHeadOrFootItemEntity itemEntity, ExpandGrowthPlanBannerEntity entity, int position);

    void onRecommendClick(int mType, GrowthRecommendEntity categoryData, GrowthRecommendEntity.DramaListDTO data, int position);

    void onEntryTestClick(int mType, int count, EntryTestEntity entity, int position);

    void onPositionChanged(int mType, int position);
}
