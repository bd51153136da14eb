package com.zalnenia.library.bean.dub

/**
 * 配音第一层
 */
data class AppBcVO( val coverUrl: String?,//图片
                    val id: String?,
                    val ipId: String?,
                    var newType: Int,
                   public val roundImg: String?,
                    val sortby: Int,
                    val subTitle: String,//小标题
                    val title: String,//主标题
)
