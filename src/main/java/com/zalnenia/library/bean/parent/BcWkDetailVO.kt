/*
 * Carries the detail of one work as a data class: its book, IP, season, material and video ids,
 * the child's profile, cover, like state and like count.
 */
package com.zalnenia.library.bean.parent

/**
 * Every property is a var with a default, so an instance can be built with no arguments and filled
 * in later; like count is kept as a String.
 */
data class BcWkDetailVO(
    /**
     * 好书id
     */
    var bcDramaId: String? = null,
    /**
     * 好书名称
     */
    var bcDramaTitle: String? = null,
    var bcIpId: String? = null,
    var bcIpTitle: String? = null,
    var bcMaterialId: String? = null,

    var bcSeasonId: String? = null,
    /**
     * 小孩年龄
     */
    var chdAge: String? = null,
    /**
     * 小孩头像
     */
    var chdAvatarUrl: String? = null,
    /**
     * 小孩id
     */
    var chdId: String? = null,
    /**
     * 小孩昵称
     */
    var chdNickName: String? = null,
    /**
     * 贡献数据
     */
    var contrStatus: String? = null,
    /**
     * 封面
     */
    var coverUrl: String? = null,

    var id: String? = null,
    /**
     * 点赞状态
     */
    var likeFlag: Boolean = false,
    /**
     * 点赞数量
     */
    var likeNum: String? = null,
    /**
     * 合法状态
     */
    var validStatus: Int = 0,
    /**
     * video的id
     */
    var videoId: String? = null
)
