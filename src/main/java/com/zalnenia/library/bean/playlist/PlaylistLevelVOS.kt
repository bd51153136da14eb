/*
 * Mutable record that groups PlaylistIpVOS entries under a level, with a selection flag and sort
 * key.
 */
package com.zalnenia.library.bean.playlist

data class PlaylistLevelVOS(
        var levelId: Int,
        var levelName: String,
        var playlistIpVOS: List<PlaylistIpVOS>,
        var selected: Boolean,
        var sortby: Int
)
