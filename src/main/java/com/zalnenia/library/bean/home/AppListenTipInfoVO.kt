package com.zalnenia.library.bean.home

/**
 * @description: 监测时常的
 */


 data class AppListenTipInfoVO(
    val descp: String,
    val listenDuration: Int,
    val rcmdDuration: Int,
    val viewBool: Boolean
)
