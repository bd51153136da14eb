/*
 * Immutable group of drama entries with a title, a cover and IP and season sort values.
 */
package com.zalnenia.library.bean.playlist

data class PlaylistDramaContentVO(
        val contentType: Int,
        val coverUrl: String,
        val dramaList: List<PlaylistDramaVO>,
        val ipSortby: Int,
        val seasonSortby: Int,
        val title: String)
