/*
 * Holds non-null key, name, img and value strings with a mutable selected flag defaulting to
 * false.
 */
package com.zalnenia.library.bean.parent

data class AppSubConVO(
    var key: String,
    var name: String,
    var selected: Boolean = false,
    var img: String,
    var value: String
)
