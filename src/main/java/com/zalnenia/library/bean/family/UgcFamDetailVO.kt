/*
 * Holds one user's profile details: numeric counts alongside their display strings, follow and
 * privacy flags, nickname and sign fields, and a list of MomentInfo.
 */
package com.zalnenia.library.bean.family

/**
 * Only the var properties can change after construction, and equals, hashCode and copy cover every
 * constructor property, including the mutable ones.
 */
data class UgcFamDetailVO(
    var avatar: String,
    val collNum: Int,
    val fansNum: Int,
    val fansNumStr: String,
    val followFlag: Boolean,
    val followNum: Int,
    val followNumStr: String,
    val id: String,
    val likeCollNumStr: String,
    val likeNum: Int,
    var nickname: String,
    var nicknameFlag: Boolean,
    val nicknameMt: String,
    val nicknameNextMt: String,
    val nicknameTip: String,
    val privacyStatus: String,
    val readNum: Int,
    val readNumStr: String,
    var role: String,
    val shareUrl: String,
    var sign: String,
    var signTip: String,
    var signFlag: Boolean,
    val signMt: String,
    val signNextMt: String,
    val userBool: Boolean,
    var onlyRefresh: Boolean,
    var biz: String,
    var momentInfos: List<MomentInfo>
)
