/*
 * Declares callbacks for a screen that shows loading and refreshes. It receives common entities,
 * paged app lists, screen entities and two string config maps.
 */
package app.valnedor;

import com.zalnenia.library.bean.parent.AppListenVO;
import com.zalnenia.library.bean.parent.valnedor.CommonEntity;
import com.zalnenia.library.bean.parent.valnedor.ScreenEntity;

import java.util.List;
import java.util.Map;

public interface ValnedorView {
    void showLoading();
    void hideLoading();
    void onRefreshDone();
    void onCommonListLoaded(boolean isRefresh, List<CommonEntity> commonEntityList);
    void onAppListLoaded(List<AppListenVO> listenVO, int total, boolean hasMore);
    void onPageUpdated(boolean hasMore, int num, int currentRow);
    void onScreensLoaded(List<ScreenEntity> screenList);
    /**
     * Receives a general config map and an advert config map, both with string keys and values.
     */
    void onConfigLoaded(Map<String, String> configMap, Map<String, String> advertConfigMap);
}
