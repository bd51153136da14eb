/*
 * Holds one word's audio URL, two names, id, sort order and background color; it is Serializable.
 */
package com.zalnenia.library.bean.playlist

import java.io.Serializable

data class PlaylistWordBean(
    val audioUrl: String,
    val cnName: String,
    val enName: String,
    val id: String,
    val sortby: Int,
    val bgColor: String
) : Serializable
