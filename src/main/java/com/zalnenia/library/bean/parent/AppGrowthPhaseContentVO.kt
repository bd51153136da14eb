/*
 * Holds one growth phase's cover, score, IP, season, level texts, sort order, flags and word
 * count.
 */
package com.zalnenia.library.bean.parent

/**
 * Every property is mutable, non-null and has no default, and all of them, isSelected included,
 * feed the generated equals and hashCode.
 */
data class AppGrowthPhaseContentVO(
    var coverUrl: String,
    var evgScore: String,
    var growthIpId: String,
    var growthIpName: String,
    var id: String,
    var ipId: Int,
    var ipName: String,
    var ipTags: String,
    var levelInfo1: String,
    var levelInfo2: String,
    var levelTitle1: String,
    var levelTitle2: String,
    var name: String,
    var seasonId: Int,
    var seasonName: String,
    var seasonTags: String,
    var sortby: Int,
    var speechSpeed: String,
    var studyBool: String,
    var wordRepeat: String,
    var validStatus: Int,
    var isSelected: Boolean,
    var isRcmd: Boolean, // 推荐
    var phaseWordNum: Int, // 词汇量
    var type: Int,
)
