/*
 * Holds one drama episode within a growth phase: ids, display text, media URLs, duration, and
 * per-user flags for selection, unlock, favourite, download and validity.
 */
package com.zalnenia.library.bean.parent

/**
 * All properties are var, so the generated equals and hashCode change when a field is edited; only
 * sortBy, type, ipId and the three Boolean flags have defaults.
 */
data class AppGrowthPhaseDramaVO(
    var growthIpId: String,
    var ipName: String,
    var seasonName: String,
    var coverUrl: String,   //封面图
    var ct: String,
    var dramaId: Int,
    var seasonId: Int,
    var duration: String,       //片时长
    var id: String,             //主键ID
    var name: String,           //名称
    var sortBy: Int = 0,
    var subtitleUrl: String,
    var type: Int = 0,
    var ipId: Int = 0,
    var isSelected: Boolean = false,//是否选中
    var unlock: Boolean = false,   //是否解锁
    var collBool: Boolean = false,   //是否收藏
    var rssType: String,
    var descp: String,          // 简介
    var isDownload: Int,        //是否已下载
    var img: String,            //IP图片
    var validStatus: Int,   //0\1\2    是否过期  （包括：正常看、资源已下架、过期3种状态）
)
