/*
 * Immutable semester entry holding a name, a selected flag and a sortby value.
 */
package com.zalnenia.library.bean.playlist

data class SemesterVOS(
        val name: String,
        val selected: Boolean,
        val semester: Int,
        val sortby: Int
)
