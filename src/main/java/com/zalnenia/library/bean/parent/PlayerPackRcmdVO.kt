package com.zalnenia.library.bean.parent

/**
 * Equality uses all five mutable fields, so changing one breaks hash-based lookups.
 */
data class PlayerPackRcmdVO(
	var descp: String? = null,//简介	string
	var subTitle: String? = null,//小标题	string
	var id: Int = 0,//专辑id	int32
	var name: String? = null,//名称	string
	var mainImg: String? = null //主图	string
);//更多效果的推荐信息
