package com.zalnenia.library.bean.moment

import java.io.Serializable

/**
 * 活动实体
 */

data class MomentActGetVO(
    val actDescp: String?,
    val actIcon: String?,
    val id: String?
) : Serializable
