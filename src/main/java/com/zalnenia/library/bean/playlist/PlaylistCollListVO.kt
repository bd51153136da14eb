/*
 * Serializable list entry that adds contentType and a cursor string to the id, cover, name, type
 * and wordNum fields.
 */
package com.zalnenia.library.bean.playlist

import java.io.Serializable

data class PlaylistCollListVO(
        val contentType: Int,
        val coverUrl: String,
        val cursor: String,
        val id: String,
        val name: String,
        val newType: Int,
        val type: Int,
        val wordNum: Int
) : Serializable
