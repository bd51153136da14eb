package com.zalnenia.library.bean.parent

/**
 * Every field has a default, so missing numbers read as 0 and missing text as null.
 */
data class PlayerIpRcmdVO(
	var dmNum: Int = 0,//播放量	int32
	var tags: String? = null,//标签	string
	var ipId: Int = 0,//动画id	int32
	var name: String? = null,//名称	string
	var subName: String? = null,//标签	string
	var newType: Int = 0,//新番类型	int32
	var notes: String? = null,//备注	string
	var squareImg: String? = null,//正方形图片	string
	var evgScore: String? = null//评分	string
);//推荐信息
