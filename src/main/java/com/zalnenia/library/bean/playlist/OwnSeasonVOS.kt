/*
 * Serializable season entry carrying seasonId, ipId, name and sortby values.
 */
package com.zalnenia.library.bean.playlist

import java.io.Serializable

data class OwnSeasonVOS(
        val ipId: Int,
        val name: String,
        val seasonId: Int,
        val sortby: Int
) : Serializable {
}
