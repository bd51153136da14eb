package com.zalnenia.library.bean.parent

/**
 * 安卓 儿童端播放器 影片推荐区域
 */
data class PlayerFilmRcmdAreaVO(
    var list: List<PlayerFilmRcmdVO>? = null,
    var title: String? = null
)
