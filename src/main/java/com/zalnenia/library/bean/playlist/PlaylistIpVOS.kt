/*
 * Mutable record of an integer id, image string, name and integer sort key.
 */
package com.zalnenia.library.bean.playlist

data class PlaylistIpVOS(
        var ipId: Int,
        var mainImg: String,
        var name: String,
        var sortby: Int
)
