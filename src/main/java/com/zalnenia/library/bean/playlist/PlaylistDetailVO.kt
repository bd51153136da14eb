/*
 * Mutable playlist details that hold scalar counts, flags and texts next to lists of IP, level and
 * word entries.
 */
package com.zalnenia.library.bean.playlist

/**
 * Every property is var and non-null, so callers can reassign any field but cannot store null.
 */
data class PlaylistDetailVO(
        var ages: String,
        var collBool: Boolean,
        var contentType: Int,
        var coverUrl: String,
        var dramaNum: Int,
        var id: String,
        var name: String,
        var note: String,
        var playlistIpVOS: List<PlaylistIpVOS>,//play list ip
        var playlistLevelVOS: List<PlaylistLevelVOS>,//play list level
        var playlistWordVOS: List<PlaylistWordVO>,
        var type: Int,
        var wordNum: Int,
        var pdfName: String,
        var kolFlag: Int,
        var publicFlag: Int
)
