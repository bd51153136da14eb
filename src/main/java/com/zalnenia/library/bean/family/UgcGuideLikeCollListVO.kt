/*
 * Holds one list entry as a mutable, Serializable record of user fields, text, a cursor string,
 * like and collect flags, and counts kept both as Int and as separate Strings.
 */
package com.zalnenia.library.bean.family

import java.io.Serializable

/**
 * All 25 properties are non-null without defaults, so every construction must supply each value,
 * and equals and hashCode compare all of them.
 */
data class UgcGuideLikeCollListVO(
        var avatar: String,
        var biz: String,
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
        var timeLine: String,
        var title: String,
        var topicId: String,
        var uid: String,
        var userTag: String,
        var officialFlag: Boolean
) : Serializable
