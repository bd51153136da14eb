package com.zalnenia.library.bean.parent.topics

/**
 * ip详情信息
 **/
data class AppIpDetailVO(
    val applyAge: String?,
    val bColor: String?,
    val rcmdColor: String?,
    val descp: String?,
    val dramaDuration: String?,
    val evgScore: String?,
    var hasSubtitle: Boolean=false,
    val headImg: String?,
    val id: Int,
    val ipExtList: List<IpExt>?,
    val itemIds: String?,
    val lang: Int?,
    val level: String?,
    val name: String?,
    val prizeImg: String?,
    var subtitleChange: Boolean=false,
    val themes: Int?,
    val topImg: String?,
    val updateSeason: String?,
    val updateStatus: Int?,
    val notes: String?,
    val tagLibs: String?,
    val wordCountStr: String?,
    val wordCount: Int?,
    val shareImg: String?

)
