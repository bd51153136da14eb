/*
 * Plain, non-data class with one flag defaulting to false, so it uses identity equality.
 */
package com.zalnenia.library.bean.playlist

class PlaylistOwnTipVO(
        var showPop: Boolean = false
)
