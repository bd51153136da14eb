/*
 * View contract for a home screen: quick-video and family-type results arrive as HTTP list
 * results, and a loading indicator can be shown or hidden.
 */
package app.home;

import com.zalnenia.library.bean.jallevel.FamilyTypeEntity;
import com.zalnenia.library.bean.jallevel.QuickVideoEntity;
import com.zalnenia.library.bean.http.HttpListResult;

public interface HomeDataView {
    void showQuickVideos(HttpListResult<QuickVideoEntity> result);

    void showFamilyTypes(HttpListResult<FamilyTypeEntity> result);

    void showLoading();
    void hideLoading();
}
