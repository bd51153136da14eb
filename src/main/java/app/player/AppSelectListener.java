/*
 * Single-method callback that hands the implementer a selected AppListenVO.
 */
package app.player;

import com.zalnenia.library.bean.parent.AppListenVO;

public interface AppSelectListener {
    void onAppSelected(AppListenVO appInfo);
}
