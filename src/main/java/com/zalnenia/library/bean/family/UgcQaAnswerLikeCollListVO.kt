/*
 * Holds one answer to a question, with its author, texts, cursor and like, collect, read and reply
 * state, as a serializable value; each count is kept both as an Int and as a String, and nothing
 * here keeps the pair in step.
 */
package com.zalnenia.library.bean.family

import java.io.Serializable

/**
 * Equality, hashing and copy use every constructor property; all are non-null, and each is a var,
 * so changing one also changes the object's hash.
 */
data class UgcQaAnswerLikeCollListVO(
        var answerContent: String,
        var answerNum: Int,
        var answerNumStr: String,
        var avatar: String,
        var biz: String,
        var collFlag: Boolean,
        var collNum: Int,
        var collNumStr: String,
        var cursor: String,
        var questionId: String,
        var id: String,
        var likeFlag: Boolean,
        var likeNum: Int,
        var likeNumStr: String,
        var nickname: String,
        var questionContent: String,
        var readNum: Int,
        var readNumStr: String,
        var replyNum: Int,
        var replyNumStr: String,
        var timeline: String,
        var uid: String,
        var vFlag: Boolean,
        var officialFlag: Boolean


) : Serializable
