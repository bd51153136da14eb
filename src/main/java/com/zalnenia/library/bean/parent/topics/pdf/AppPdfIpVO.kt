/*
 * Ip entry with an id, a name and a mutable, nullable list of AppPdfSeasonVO seasons.
 */
package com.zalnenia.library.bean.parent.topics.pdf

data class AppPdfIpVO(val id: Int, val name: String, val seasonList: MutableList<AppPdfSeasonVO>?)
