/*
 * Immutable record of an image string, integer id, name and one combined tags string.
 */
package com.zalnenia.library.bean.playlist

data class PlaylistSearchBeforeVO(
        val headImg: String,
        val ipId: Int,
        val name: String,
        val tags: String
)
