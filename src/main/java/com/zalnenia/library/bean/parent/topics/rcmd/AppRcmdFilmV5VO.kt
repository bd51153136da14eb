/*
 * Holds one film entry's fields; tags alone is optional, defaulting to null, and reassignable.
 */
package com.zalnenia.library.bean.parent.topics.rcmd

data class AppRcmdFilmV5VO(
        val cnName: String, var tags: String?=null,
        val coverUrl: String,
        val descp: String,
        val enName: String,
        val evgScore: String,
        val id: Int,
        val lang: Int,
        val newType: Int,
        val sortby: Int
)
