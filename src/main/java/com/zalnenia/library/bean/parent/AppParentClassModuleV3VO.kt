/*
 * Pairs an optional title with a non-null list of video entries.
 */
package com.zalnenia.library.bean.parent

data class AppParentClassModuleV3VO(
        val title: String?,
        val videos: List<AppParentClassVideoV3VO>
)
