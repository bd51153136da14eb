/*
 * Holds one answer from a question-and-answer list as a mutable, serializable record of its text,
 * author, counters and viewer flags, with no logic of its own.
 */
package com.zalnenia.library.bean.family

import java.io.Serializable

/**
 * Every property is non-null and has no default, so a caller must pass all of them. Each counter
 * is kept twice, as an Int and as a String, and nothing here keeps the two in step. As a data
 * class, equals and hashCode use every property, and all are var, so changing one while the object
 * is a HashMap key breaks lookups. Java serialization also needs the list and each UploadDTOS in
 * it to be serializable.
 */
data class UgcQaAnswerListVO(var auditStatus: String,
                             var avatar: String,
                             var chdId: String,
                             var collFlag: Boolean,
                             var collNum: Int,
                             var collNumStr: String,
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
                             var  biz:String,
                             var uploadDTOS: List<UploadDTOS>,
                             var userBool: Boolean,
                             var vFlag: Boolean,
                             var officialFlag: Boolean) : Serializable
