/*
 * Flat list entry with id, cover, name, two type codes, wordNum, sortby and taglib; it is not
 * Serializable.
 */
package com.zalnenia.library.bean.playlist

data class PlaylistAgeThemeOrGradeCourseListVO(
        val coverUrl: String,
        val id: String,
        val name: String,
        val newType: Int,
        val sortby: Int,
        val type: Int,
        val wordNum: Int,
        val taglib: String
) {
}
