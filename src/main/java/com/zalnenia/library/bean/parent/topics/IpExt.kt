package com.zalnenia.library.bean.parent.topics

/**
 * ip扩展
 **/
data class IpExt(
    val coverUrl: String,
    val imgVOList: List<ImgVO>,
    val subtitle: String,
    val title: String,
    val type: String
)
