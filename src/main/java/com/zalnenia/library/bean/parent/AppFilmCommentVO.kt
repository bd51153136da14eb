package com.zalnenia.library.bean.parent

/**
 * 全部评论数据
 *
 */
data class AppFilmCommentVO(
        var avatarUrl: String?=null,
        var content: String?=null,
        var createdTime: String?=null,
        var nickName: String?=null,
        var expand: Boolean = false
)
