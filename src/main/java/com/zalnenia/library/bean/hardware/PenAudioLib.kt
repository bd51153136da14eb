/*
 * Holds one audio library's cover, title, count, sort order and exchange flag, all non-null.
 */
package com.zalnenia.library.bean.hardware

data class PenAudioLib(
    var coverUrl: String,
    var exchangeBool: Boolean,
    var id: String,
    var num: Int,
    var sortBy: Int,
    var title: String
)
