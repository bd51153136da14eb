/*
 * Holds one IP entry; it implements Serializable, and only evgScore and tags may be null.
 */
package com.zalnenia.library.bean.parent.topics.rcmd

import java.io.Serializable

data class AppRcmdIpV5VO(
val evgScore: String?, var tags: String?=null,
val headImg: String,
val ipId: Int,
val lang: Int,
val name: String,
val newType: Int,
val numInfo: String,
val subName: String,
val taglib: String
)  : Serializable
