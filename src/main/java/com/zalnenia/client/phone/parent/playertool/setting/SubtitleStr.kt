/*
 * Holds one subtitle option's text with its enabled and selected flags.
 */
package com.zalnenia.client.phone.parent.playertool.setting

data class SubtitleStr(
    var isEnable: Boolean,
    val str: String,
    var isSelected: Boolean = false,
)
