/*
 * Holds one list entry as plain mutable fields: author, title, content, numeric counts each paired
 * with a string form, and flags; Serializable lets an instance pass whole through Java
 * serialization.
 */
package com.zalnenia.library.bean.family

import java.io.Serializable

/**
 * None of the twenty-six properties is nullable or defaulted, so each constructor call passes all
 * of them, and equals, hashCode and copy use every one.
 */
data class UgcGuideListVO(
    var auditStatus: String,
    var avatar: String,
    var collFlag: Boolean,
    var collNum: Int,
    var collNumStr: String,
    var content: String,
    var cursor: String,
    var id: String,
    var likeFlag: Boolean,
    var likeNum: Int,
    var likeNumStr: String,
    var nickname: String,
    var officialRcmd: Int,
    var officialRcmdCoverUrl: String,
    var rcmdArticleId: String,
    var readNum: Int,
    var readNumStr: String,
    var replyNum: Int,
    var replyNumStr: String,
    var shareUrl: String,
    var timeLine: String,
    var title: String,
    var topicId: String,
    var uid: String,
    var biz:String,
    var officialFlag:Boolean
) : Serializable
