/*
 * Holds one answer record with its question, author details, counters and flags, as a plain
 * mutable value with no logic of its own.
 */
package com.zalnenia.library.bean.family

/**
 * Every property is a constructor var with no default, so each must be supplied, and the generated
 * equals, hashCode and copy cover all of them, including isExpanded; each count is kept both as an
 * Int and as a separate string, and nothing here keeps the two in step.
 */
data class UgcQaAnswerVO(
        var auditStatus: String,
        var avatar: String,
        var chdId: String,
        var collFlag: Boolean,
        var collNum: Int,
        var collNumStr: String,
        var content: String,
        var created: String,
        var cursor: String,
        var followFlag: Boolean,
        var id: String,
        var likeFlag: Boolean,
        var likeNum: Int,
        var likeNumStr: String,
        var nickname: String,
        var province: String,
        var questionContent: String,
        var questionId: String,
        var readNum: Int,
        var readNumStr: String,
        var replyNum: Int,
        var replyNumStr: String,
        var shareUrl: String,
        var status: Int,
        var tags: String,
        var timeLine: String,
        var uid: String,
        var uploadDTOS: MutableList<UploadDTOS>,
        var userBool: Boolean,
        var isExpanded: Boolean,
        var biz: String,
        var officialFlag: Boolean,
        var vFlag: Boolean
)
