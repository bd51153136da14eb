/*
 * Serializable data holder of read-only strings; its fields cannot be reassigned after
 * construction.
 */
package com.zalnenia.library.bean.family

import java.io.Serializable

data class PubAnswerVO(
        val answerUid: String,
        val id: String,
        val msg: String,
        val questionId: String,
        val questionUid: String,
        val shareUrl: String
) : Serializable
