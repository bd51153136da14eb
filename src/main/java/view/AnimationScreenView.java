package view;

import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.parent.Conditions;
import com.zalnenia.library.bean.parent.ParentAnimationEntity;
import com.zalnenia.library.bean.parent.ScreenEntity;

import java.util.List;
import java.util.Map;

/**
 * 动画筛选页。失败时列表参数为 null。
 */
public interface AnimationScreenView {
    void hideLoading();

    void onAnimationListLoaded(HttpListResult<ParentAnimationEntity> result);

    void onScreenListLoaded(List<ScreenEntity> entities);

    void onConditionsLoaded(Map<Integer, Conditions> conditions, Map<String, Integer> params);
}
