/*
 * Immutable record for one playlist word: its names, content type, owning ids and sortby value.
 */
package com.zalnenia.library.bean.playlist

data class PlaylistWordVO(
        val cnName: String,
        val contentType: Int,
        val dramaId: String,
        val enName: String,
        val id: String,
        val infoId: String,
        val sortby: Int
)
