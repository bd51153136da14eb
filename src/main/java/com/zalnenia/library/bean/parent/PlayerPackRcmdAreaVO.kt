package com.zalnenia.library.bean.parent

/**
 * list may be null rather than empty, so callers must handle both.
 */
data class PlayerPackRcmdAreaVO(
	var title: String? = null,//推荐区名称	string
	var list: List<PlayerPackRcmdVO>? = null//推荐信息列表
);//推荐区
