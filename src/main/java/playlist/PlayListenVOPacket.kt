/*
 * Pairs a list of AppListenVO items with a position, which defaults to 0.
 */
package playlist

import com.zalnenia.library.bean.parent.AppListenVO

data class PlayListenPacket(
    @get:JvmName("getListenVOsValue") var listenVOs: List<AppListenVO>,
    @get:JvmName("getPositionValue") var position: Int = 0
)
