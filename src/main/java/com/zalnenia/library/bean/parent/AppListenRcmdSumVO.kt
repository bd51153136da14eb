/*
 * Bundles a list of listen items with two tip strings and a separate total count.
 */
package com.zalnenia.library.bean.parent

data class AppListenRcmdSumVO(
	var list: List<AppListenVO?>,
	var tip: String,
	var tip2: String,
	var total: Int
)
