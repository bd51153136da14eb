/*
 * Holds one word-test game's cover, id, link and title; every property is mutable and non-null.
 */
package com.zalnenia.library.bean.parent

data class AppGrowthWordTestGameVO(
	var coverUrl: String,
	var id: Int,
	var linkUrl: String,
	var title: String
)
