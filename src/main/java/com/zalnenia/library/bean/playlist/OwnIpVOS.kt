/*
 * Serializable holder grouping an ipId's ownSeasonVOS list with its name and sortby.
 */
package com.zalnenia.library.bean.playlist

import java.io.Serializable

data class OwnIpVOS(
        val ipId: Int,
        val name: String,
        val ownSeasonVOS: List<OwnSeasonVOS>,
        val sortby: Int) : Serializable {
}
