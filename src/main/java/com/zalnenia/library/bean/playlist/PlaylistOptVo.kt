/*
 * Immutable pair of a string id and an integer status, compared by value.
 */
package com.zalnenia.library.bean.playlist

data class PlaylistOptVo(val id: String, val status: Int)
