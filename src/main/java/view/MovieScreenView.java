package view;

import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.parent.Conditions;
import com.zalnenia.library.bean.parent.ParentMovieEntity;
import com.zalnenia.library.bean.parent.ScreenEntity;

import java.util.List;
import java.util.Map;

/**
 * 电影筛选页。失败时列表参数为 null。
 */
public interface MovieScreenView {
    void hideLoading();

    void onMovieListLoaded(HttpListResult<ParentMovieEntity> result);

    void onScreenListLoaded(List<ScreenEntity> entities);

    void onConditionsLoaded(Map<Integer, Conditions> conditions, Map<String, Integer> params);
}
