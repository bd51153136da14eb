/*
 * Immutable value for one course: a number, a name, a selected flag and a sort value.
 */
package com.zalnenia.library.bean.playlist

data class PlaylistCourseVOS(val course: Int, val name: String, val selected: Boolean,val sortby:Int)
