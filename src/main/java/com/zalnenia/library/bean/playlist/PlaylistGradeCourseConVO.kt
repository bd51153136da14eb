/*
 * Holds two required, read-only lists, GradeCourseVOS and SemesterVOS, as one value.
 */
package com.zalnenia.library.bean.playlist

data class PlaylistGradeCourseConVO(
        val gradeCourseVOS: List<GradeCourseVOS>,
        val semesterVOS: List<SemesterVOS>
)
