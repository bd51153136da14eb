/*
 * Holds one listen sheet operation; all four values are required and read-only.
 */
package com.zalnenia.library.bean.parent

data class ListenSheetOperateVO(val id: Int, val ipId: Int, val rssType: String, val vdId: Int)
