/*
 * Holds one video entry's id, flags and nullable text fields; data class equality and copy cover
 * all eight constructor properties.
 */
package com.zalnenia.library.bean.parent

/**
 * Only the Int and Boolean fields have defaults.
 */
data class AppParentClassVideoV3VO(var id: Int = 0,
                                    val img: String?,
                                    var last: Boolean = false,
                                    val playCtStr: String?,
                                    val textUrl: String?,
                                    val title: String?,
                                    var trySee: Boolean = false,
                                    var duration: String?)
