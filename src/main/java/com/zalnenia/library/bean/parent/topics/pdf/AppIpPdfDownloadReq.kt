/*
 * Immutable request that names an ip id, a season id and a type for a PDF download.
 */
package com.zalnenia.library.bean.parent.topics.pdf

data class AppIpPdfDownloadReq(val ipId: Int, val seasonId: Int, val type: String)
