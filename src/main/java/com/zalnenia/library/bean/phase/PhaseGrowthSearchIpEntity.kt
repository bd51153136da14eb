/*
 * Holds one IP search result, and implements Serializable so Java serialization can write it,
 * since every field is a String, Int or Double.
 */
package com.zalnenia.library.bean.phase

import java.io.Serializable

data class PhaseGrowthSearchIpEntity(
    val coverUrl: String,  //影片封面地址
    val evgScore: String,
    val id: String,
    val phaseNoInfo: String,
    val q: Int,
    val r: Int,
    val s: Int,
    val score: Double,
    val tags: String,
    val title: String,
    val titleRed: String,
    val level:Int,
    val phaseNo:Int

): Serializable
