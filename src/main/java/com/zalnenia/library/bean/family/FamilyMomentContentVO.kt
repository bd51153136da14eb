/*
 * Holds one family-moment record as a serializable data class in which every constructor parameter
 * has a default, so an instance can be built with no arguments or with only named ones. The
 * companion's factories rely on this. Most fields are var and can change after construction, while
 * sIcon, showWork, workJumpLinkType and showBottom are val.
 */
package com.zalnenia.library.bean.family

import java.io.Serializable

/**
 * Kotlin版本的家庭时刻内容VO
 */
data class FamilyMomentContentVO(
    var actDescp: String = "",
    var actIcon: String = "",
    var auditId: String = "",
    var auditStatus: String = "",
    var avatar: String = "",
    var chdActStr: String = "",
    var chdId: String = "",
    var chdNickname: String = "",
    var content: String = "",
    var created: String = "",
    var cursor: String = "",
    var dataStatus: Int = 0,  // 数据状态
    var followFlag: Boolean = false,  // true 关注了该用户
    var id: String = "",
    var likeFlag: Boolean = false,  // 是否点赞
    var likeNum: Int = 0,  // 点赞数
    var likeNumStr: String = "",  // 1234拼接单位
    var nickname: String = "",
    var province: String = "",
    var readNum: Int = 0,
    var readNumStr: String = "",  // 1234拼接单位
    var replyNum: Int = 0,
    var replyNumStr: String = "",  // 1234拼接单位
    var role: String = "",
    var shareUrl: String = "",
    var status: Int = 0,
    var tags: String = "",
    var timeLine: String = "",
    var uid: String = "",
    var uploadDTOS: List<UploadDTOS> = emptyList(),
    var userBool: Boolean = false,
    var utag: String = "",
    var biz: String = "",
    var officialFlag: Boolean = false,
    var topicId: String = "",
    var topicTitle: String = "",
    var topicUrl: String = "",
    var sName: String = "",
    val sIcon: String = "",
    var scn: String = "",
    var sid: String = "",
    var sUrl: String = "",
    var topicJumpStatus: Int = 0,
    val showWork: Int = 0,
    val workJumpLinkType: String = "",
    val showBottom: Int = 0,
    var bottomLinkType: String = ""
) : Serializable {
    // Each factory calls the constructor, so every call returns a new instance. Because this is a
    // data class, two empty() results are still equal under equals.
    companion object {
        /**
         * Java callers can write FamilyMomentContentVO.empty() without going through Companion.
         * The result has empty strings, zero numbers, false flags and an empty upload list.
         */
        @JvmStatic
        fun empty() = FamilyMomentContentVO()

        /**
         * Only content is set; every other field keeps its default. For example,
         * createWithContent("hi") gives content "hi", likeNum 0 and followFlag false.
         */
        @JvmStatic
        fun createWithContent(content: String) = FamilyMomentContentVO(content = content)
    }
}
