/*
 * Immutable result that pairs an ip and a season, each by id and name, with a download url.
 */
package com.zalnenia.library.bean.parent.topics.pdf

data class AppIpPdfDownloadVO(val ipId: Int,
                                val ipName: String,
                                val seasonId: Int,
                                val seasonName: String,
                               val url: String
)
