/*
 * Callback for family-section loads: quick videos and family types each arrive wrapped in
 * HttpListResult, alongside a cancelRequest hook.
 */
package episode2;

import com.zalnenia.library.bean.jallevel.FamilyTypeEntity;
import com.zalnenia.library.bean.jallevel.QuickVideoEntity;
import com.zalnenia.library.bean.http.HttpListResult;

public interface FamilyListView {
    void cancelRequest();

    void onQuickVideosLoaded(HttpListResult<QuickVideoEntity> quickVideos);

    void onFamilyTypesLoaded(HttpListResult<FamilyTypeEntity> familyTypes);
}
