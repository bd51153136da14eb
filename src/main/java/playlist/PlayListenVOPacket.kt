package playlist

import com.zalnenia.library.bean.parent.AppListenVO

/**
 * Pairs a listen list with a position, which starts at 0 when omitted.
 */
data class PlayListenVOPacket(
    var listenVOs: List<AppListenVO>,
    var position: Int = 0
)
