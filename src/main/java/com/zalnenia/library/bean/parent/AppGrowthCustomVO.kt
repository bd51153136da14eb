/*
 * Holds one record of plain values (names, ids, scores and counts stored as strings and ints) plus
 * a list of CustomSeasonListEntity.LevelList entries, with no logic of its own.
 */
package com.zalnenia.library.bean.parent

import com.zalnenia.library.bean.braterio.CustomSeasonListEntity

/**
 * Every field is non-null and has no default, so each value must be supplied when constructing; as
 * a data class, equality, hashCode and copy all use every field, including the level list.
 */
data class AppGrowthCustomVO(
	var dramaNum: Int,
	var evgScore: String,
	var growthIpId: String,
	var growthSeasonId: String,
	var id: String,
	var ipCoverUrl: String,
	var ipEvgScore: String,
	var ipId: Int,
	var ipLables: String,
	var ipName: String,
	var ipNotes: String,
	var ipRcmdReason: String,
	var ipSeasonNum: Int,
	var ipSpeed: String,
	var ipTags: String,
	var ipWordNum: Int,
	var lessonNum: Int,
	var level: String,
	var name: String,
	var phaseNo: Int,
	var tags: String,
	var wordNum: Int,
	var ipPlayCtStr: String,
	var ipLevelList: List<CustomSeasonListEntity.LevelList>
)
