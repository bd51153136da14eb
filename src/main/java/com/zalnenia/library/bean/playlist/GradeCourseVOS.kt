/*
 * Read-only holder for one grade's playlist courses, selection flag and sortby value.
 */
package com.zalnenia.library.bean.playlist

data class GradeCourseVOS(
        val grade: Int,
        val name: String,
        val playlistCourseVOS: List<PlaylistCourseVOS>,
        val selected: Boolean,
        val sortby: Int) {
}
