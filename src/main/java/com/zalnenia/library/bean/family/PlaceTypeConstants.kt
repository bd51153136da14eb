package com.zalnenia.library.bean.family

/**
 * Names the integer codes 1 and 2 for horizontal and vertical placement.
 */
object PlaceTypeConstants {
    const val HORIZONTAL = 1
    const val VERTICAL = 2
}
