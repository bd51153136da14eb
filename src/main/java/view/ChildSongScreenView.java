package view;

import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.parent.Conditions;
import com.zalnenia.library.bean.parent.ParentChildSongEntity;
import com.zalnenia.library.bean.parent.ScreenEntity;

import java.util.List;
import java.util.Map;

/**
 * 儿歌筛选页。失败时列表参数为 null。
 */
public interface ChildSongScreenView {
    void hideLoading();

    void onChildSongListLoaded(HttpListResult<ParentChildSongEntity> result);

    void onScreenListLoaded(List<ScreenEntity> entities);

    void onConditionsLoaded(Map<Integer, Conditions> conditions, Map<String, Integer> params);
}
