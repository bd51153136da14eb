package com.zalnenia.client.phone.parent.playertool.setting

/**
 * @param [langType] 语言类型
 *
 */
data class LanguageStr(
    val langType: Int,
    val str: String,
    var isEnable: Boolean = true,
    var isSelected: Boolean = false
)
