package com.zalnenia.library.bean.moment

import java.io.Serializable

/**
 * 最佳瞬间上传图片时获取到的webview跳转链接
 */
data class MomentSuccessVO(
        val contentNum: Int,
        val chdId: String,
        val uid: String,
        val id: String,
        val msg: String,
        val shareUrl: String
) : Serializable
