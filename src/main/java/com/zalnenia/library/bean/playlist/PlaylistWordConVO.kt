/*
 * Pairs a PlaylistIpVOS list and a PlaylistLevelVOS list with content-type and type codes.
 */
package com.zalnenia.library.bean.playlist

data class PlaylistWordConVO(
    val contentType: Int,
    val playlistIpVOS: List<PlaylistIpVOS>,
    val playlistLevelVOS: List<PlaylistLevelVOS>,
    val type: Int
)
