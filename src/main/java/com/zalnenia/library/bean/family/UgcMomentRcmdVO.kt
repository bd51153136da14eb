/*
 * Holds one recommended user-posted moment as a single Serializable record: author and audit data,
 * text, counters, topic, short-drama and link fields, and a list of uploads. Java serialization
 * also writes the nested UploadDTOS entries, so those must be Serializable too or writing fails.
 */
package com.zalnenia.library.bean.family

import java.io.Serializable

/**
 * Five trailing parameters have defaults, but bottomIcon comes after them without one, so every
 * constructor call must supply it. Counters such as likeNum and likeNumStr are separate fields,
 * and neither is computed from the other.
 */
data class UgcMomentRcmdVO(
    var actDescp: String,
    var actIcon: String,
    var auditId: String,
    var auditStatus: String,
    var avatar: String,
    var chdActStr: String,
    var chdId: String,
    var chdNickname: String,
    var content: String,
    var created: String,
    var cursor: String,
    var dataStatus: Int,
    var followFlag: Boolean,
    var id: String,
    var likeFlag: Boolean,
    var likeNum: Int,
    var likeNumStr: String,
    var nickname: String,
    var province: String,
    var readNum: Int,
    var readNumStr: String,
    var replyNum: Int,
    var replyNumStr: String,
    var role: String,
    var shareUrl: String,
    var status: Int,
    var tags: String,
    var timeLine: String,
    var uid: String,
    var uploadDTOS: List<UploadDTOS>,
    var userBool: Boolean,
    var utag: String,
    var biz: String,
    var officialFlag: Boolean,//是否官方作业
    var topicId: String,//话题ID
    var topicTitle: String,//话题标题
    var topicUrl: String,
    var sName: String,//短剧名称
    val sIcon: String,
    var scn: String,
    var sid: String,
    var sUrl: String,
    var linkName: String,//超链文本
    var link: String,//超链跳转链接
    var topicJumpStatus: Int = 0,//话题跳转状态
    val  showWork: Int = 0, // 是否显示去做作业
    val workJumpLinkType: String = "",// 做作业跳转链接类型
    val showBottom: Int = 0, // 是否显示底部图标
    var bottomLinkType: String = "",// 底部跳转参数
    val bottomIcon:String,//底部图标
) : Serializable
