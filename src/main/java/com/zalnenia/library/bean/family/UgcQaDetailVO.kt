/*
 * Holds the details of one Q&A question: the asker and their child, the content, counts, attached
 * uploads and flags. Only collFlag, collNum, biz and officialFlag are var, so only they can change
 * in place; any other field needs copy().
 */
package com.zalnenia.library.bean.family

/**
 * equals and hashCode cover every field, including the var ones, so changing collFlag or collNum
 * changes the hash of an instance already stored in a HashSet or used as a HashMap key.
 */
data class UgcQaDetailVO(
    val answerNum: Int,//回答数量
    val answerUserNum: Int,//回答人数量
    val auditStatus: String,
    val avatar: String,
    val chdActDays: Int,//宝宝激活时间又多少天
    val chdAgeDays: Int,//宝宝的年龄
    val chdId: String,//宝宝id
    val chdLevel: String,//宝宝星级
    var collFlag: Boolean,//是否收藏问题
    var collNum: Int,//收藏总数
    val content: String,//问题内容
    val created: String,//问题创建时间
    val cursor: String,
    val followFlag: Boolean,
    val id: String,
    val likeNum: Int,
    val nickname: String,//发问题家长昵称
    val province: String,
    val readNum: Int,//阅读数
    val readNumStr: String,
    val replyNum: Int,
    val shareUrl: String,//分享链接
    val status: Int,
    val dataStatus: Int,
    val tags: String,
    val timeLine: String,
    val uid: String,
    val uploadDTOS: List<UploadDTOS>,//附图
    val userBool: Boolean,//是否提问人
    val answerUserNumStr: String,
    var biz: String,
    var officialFlag: Boolean,//问题表示是否是官方，true 是官方账号

)
