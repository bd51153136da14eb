/*
 * Immutable pair of a boolean flag and an integer status, compared by value.
 */
package com.zalnenia.library.bean.playlist

data class PlaylistMsgInfoVo(val firstFlg: Boolean, val status: Int)
