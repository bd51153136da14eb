/*
 * Holds one playlist search result in a mutable data class; every field has a default, so an
 * instance can be built with no arguments.
 */
package com.zalnenia.library.bean.playlist

data class PlaylistSearchResultListVO(
    var coverUrl: String = "",
    var hasAdd: Boolean = false,
    var id: String = "",
    var ipId: Int = 0,
    var ipTitle: String = "",
    var ipTitleRed: String = "",
    var lang: Int=0,
    var q: Any = 0,
    var r: Any = 0,
    var s: Any = 0,
    var score: Any=0,
    var seasonId: Int=0,
    var seasonTitle: String="",
    var title: String="",
    var titleRed: String=""
)
