/*
 * Holds one quality option's type key, label, and enabled and selected flags.
 */
package com.zalnenia.client.phone.parent.playertool.setting

data class QualityStr(
    val qualityType: String,
    val str: String,
    var isEnable: Boolean,
    var isSelected: Boolean
)
