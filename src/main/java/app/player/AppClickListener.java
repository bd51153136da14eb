/*
 * Single-method callback that hands the implementer an AppListenVO and an int position.
 */
package app.player;

import com.zalnenia.library.bean.parent.AppListenVO;

public interface AppClickListener {
    void onAppClick(AppListenVO appInfo, int position);
}
