/*
 * Immutable holder pairing a list of PlaylistWordBean entries with the drama, IP, season and
 * playlist info they belong to.
 */
package com.zalnenia.library.bean.playlist

data class PlaylistWordListVO(
        val coverUrl: String,
        val dramaId: Int,
        val dramaName: String,
        val ipId: Int,
        val ipName: String,
        val playlistDramaId: String,
        val playlistInfoId: String,
        val playlistInfoName: String,
        val playlistInfoType: Int,
        val playlistWordVOList: List<PlaylistWordBean>,
        val seasonId: Int,
        val seasonName: String
)
