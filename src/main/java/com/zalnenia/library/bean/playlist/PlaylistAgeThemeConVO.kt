/*
 * Holder grouping the playlist themes for one age, with a selection flag and sortby.
 */
package com.zalnenia.library.bean.playlist

data class PlaylistAgeThemeConVO(
        val age: Int,
        val name: String,
        val playlistThemeVOS: List<PlaylistThemeVOS>,
        val selected: Boolean,
        val sortby: Int) {
}
