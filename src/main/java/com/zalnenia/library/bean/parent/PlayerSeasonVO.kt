package com.zalnenia.library.bean.parent

/**
 * isSelectedTab counts in equals, so toggling selection makes an otherwise identical season
 * compare unequal.
 */
data class PlayerSeasonVO(
	var id: Int = 0,//专辑id	int32
	var lang: Int = 0,//语言	int32
	var name: String? = null,//名称	string
	var newType: Int = 0,//新番类型	int32
	var sortby: Int = 0,//排序值	int32
	var subNum: Int = 0,//订阅数	int32
	var descp: String? = null,//简单描述	string
	var tags: String? = null,//标签	string
	var updateStatus: Int = 0,//更新状态	int32
	var level: Int = 0,//分级	int32
	var isSelectedTab:Boolean = false,
	var type:Int = 0,
	var tabKey:String?=null,//tab的key
);//子专辑对象
