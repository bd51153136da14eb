/*
 * Serializable data holder of strings; only questionName can be reassigned after construction.
 */
package com.zalnenia.library.bean.family

import java.io.Serializable

data class PubQuestionVO(
        val id: String,
        val msg: String,
        val shareUrl: String,
        val uid: String,
        var questionName: String
) : Serializable
