/*
 * Holds one film's detail values in read-only properties, and equals, hashCode, toString and copy
 * are generated from all of them; only evgScore, prizeImg and level accept null.
 */
package com.zalnenia.library.bean.parent.topics

/**
 * Sizes and counts such as subtitlePdfSize and wordCountStr are typed as String, not numbers, so
 * any arithmetic on them needs parsing first.
 */
data class AppFilmDetailV2VO(
        val age: String,
        val headImg: String,
        val cnName: String,
        val coverUrl: String,
        val duration: String,
        val enName: String,
        val evgScore: String?,
        val expandTopic: String,
        val historyImg: String,
        val id: Int,
        val ipId: Int,
        val isDownload: Int,
        val isPure: Int,
        val lang: Int,
        val paid: Int,
        val pdfCoverUrl: String,
        val prizeImg: String?,
        val rcmdReason: String,
        val subtitlePdfEnSize:String,
        val subtitlePdfEnUrl:String,
        val subtitlePdfSize: String,
        val subtitlePdfUrl: String,
        val tag: String,
        val descp: String,
        val level:String?,
        val wordStudyCountStr: String,
        val listenImg: String,
        val wordCountStr: String
)
