package com.zalnenia.library.bean.phase

/**
 * The three sort fields are separate Int keys, and every field is non-null.
 */
data class PhaseBeforeIpVOS(
    val coverUrl: String,  //影片封面地址
    val phaseInfo: String,   //走近ips收看提示
    val id: String,   //IP的ID
    val name: String,  //IP的名字
    val sortby1: Int,  //IP的排序
    val sortby2: Int,  //IP的排序
    val sortby3: Int,  //IP的排序
    val tags: String //IP的标签

)
