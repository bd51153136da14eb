/*
 * Describes one season entry: cover, IP names, level texts, phase numbers, speech and repeat
 * settings, study flag and a selection flag.
 */
package com.zalnenia.library.bean.phase

/**
 * Score, tags, speed and repeat values stay strings; isSelected defaults to false and, as a
 * constructor var, counts in equals.
 */
data class SeasonVO(
    val coverUrl: String,
    val evgScore: String,
    val growthIpId: String,
    val growthIpName: String,
    val id: String,
    val ipId: Int,
    val ipName: String,
    val ipTags: String,
    val level: Int,
    val levelInfo1: String,
    val levelInfo2: String,
    val levelTitle1: String,
    val levelTitle2: String,
    val name: String,
    val phaseNo: Int,
    val phaseWordNum: Int,
    val sortby: Int,
    val speechSpeed: String,
    val studyFlag: Boolean,
    val wordRepeat: String,
    var isSelected: Boolean = false,
)
