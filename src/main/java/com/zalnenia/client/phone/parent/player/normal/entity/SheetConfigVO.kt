/*
 * Describes a sheet for the player. The prefix of sheetID tells a custom sheet ("own") from a
 * system sheet ("sys"); an ID with neither prefix makes both checks false.
 */
package com.zalnenia.client.phone.parent.player.normal.entity

import com.zalnenia.library.bean.parent.PlayerDetail

data class SheetConfigVO(
    val sheetID: String,
    var sheetLevel: Int = 0,
    var sheetIPID: Int = 0,
    var sheetTitle: String,
    val dramaId: Int,
    val lang: Int
) : PlayerDetail {
    
    // 判断是否是自定义单
    fun isOwnSheet(): Boolean = sheetID.startsWith("own")
    
    // 判断是否是系统单
    fun isSysSheet(): Boolean = sheetID.startsWith("sys")
}
