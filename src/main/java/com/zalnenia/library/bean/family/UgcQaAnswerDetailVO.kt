/*
 * Holds one answer record as a mutable data object; every property defaults to an empty string,
 * zero, false or an empty list, so no property starts out null.
 */
package com.zalnenia.library.bean.family

import java.io.Serializable

/**
 * Because every parameter has a default, Kotlin also emits a no-argument constructor. Java
 * serialization of a non-empty uploadDTOS list also needs its elements to be serializable.
 */
data class UgcQaAnswerDetailVO(
    var auditStatus: String = "",
    var avatar: String = "",
    var chdId: String = "",
    var collFlag: Boolean = false,
    var collNum: Int = 0,
    var collNumStr: String = "",
    var content: String = "",
    var created: String = "",
    var cursor: String = "",
    var dataStatus: Int = 0,
    var followFlag: Boolean = false,
    var id: String = "",
    var likeFlag: Boolean = false,
    var likeNum: Int = 0,
    var likeNumStr: String = "",
    var nickname: String = "",
    var province: String = "",
    var questionContent: String = "",
    var questionId: String = "",
    var readNum: Int = 0,
    var readNumStr: String = "",
    var replyNum: Int = 0,
    var replyNumStr: String = "",
    var shareUrl: String = "",
    var status: Int = 0,
    var tags: String = "",
    var timeLine: String = "",
    var uid: String = "",
    var uploadDTOS: List<UploadDTOS> = listOf(),
    var userBool: Boolean = false,
    var biz: String = "",
    var vFlag: Boolean = false,
    var officialFlag:Boolean = false,
    var themeKey: Int = 0
) : Serializable
