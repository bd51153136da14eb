/*
 * Immutable record of display strings, counts, status and OwnIpVOS items; only title can be
 * reassigned.
 */
package com.zalnenia.library.bean.playlist

import java.io.Serializable

/**
 * Java serialization also needs OwnIpVOS and the runtime list to be serializable.
 */
data class PlaylistOwnListVO(
        val bgColor: String,
        val coverUrl: String,
        val cursor: String,
        val dramaNum: Int,
        val id: String,
        val optStatus: Int,
        val ownIpVOS: List<OwnIpVOS>,
        var title: String,
        val sortType: String
) : Serializable
