/*
 * Serializable immutable record holding course, grade, city and province, all as strings.
 */
package com.zalnenia.library.bean.playlist

import java.io.Serializable

data class PlaylistGetCourseFeedbackVO(val city: String, val course: String,
                                       val grade: String, val province: String) : Serializable
