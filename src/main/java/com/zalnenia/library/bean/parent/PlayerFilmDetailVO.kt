package com.zalnenia.library.bean.parent

/**
 * 安卓 儿童端播放器 影片信息
 */
data class PlayerFilmDetailVO(
    var cnName: String? = null,
    var commentNum: Int = 0,
    var enName: String? = null,
    var expandTopic: String? = null,
    var filmCommentVOS: List<AppFilmCommentVO>? = null,
    var headImg: String? = null,
    var historyImg: String? = null,
    var id: Int = 0,
    var isComment: Int = 0,
    var isCloudCinema: Int = 0,
    var isDownload: Int = 0,
    var labels: List<String>? = null,
    var lang: Int = 0,
    var note: String? = null,
    var paid: Int = 0,
    var isPure: Int = 0,
    var isWhiteList:Int = 0,
    var playCtStr: String? = null,
    var propose: String? = null,
    var rcmdReason: String? = null,
    val listenImg: String,
    var tagsList: List<String>? = null
) : PlayerDetail
