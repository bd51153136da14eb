/*
 * String constants naming the two sort modes: by content or by time.
 */
package com.zalnenia.library.bean.playlist

object SortType {
    const val SORT_CONTENT = "content"
    const val SORT_TIME = "time"
}
