/*
 * Only onIndexChanged must be implemented; both list callbacks have empty default bodies, so
 * implementers override just the ones they need.
 */
package app.player;

import com.zalnenia.library.bean.parent.AppListenVO;

import java.util.List;

public interface AppListListener {
    void onIndexChanged(int num);
    default void onAppsLoaded(List<AppListenVO> appList, boolean isOrder, int total, String appId, String tagsName) {}

    default void onAppsUpdated(List<AppListenVO> appList, boolean isOrder, int total) {}
}
