/*
 * Holds an item's cover, id, two titles and a mutable check state.
 */
package com.zalnenia.library.bean.parent

data class AppIpESVO(
    val coverUrl: String,
    val id: Int,
    val title: String,
    val titleRed: String,
    var checkedType: Int = 0
)
