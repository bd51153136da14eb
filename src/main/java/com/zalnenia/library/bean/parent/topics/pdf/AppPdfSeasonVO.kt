/*
 * Holds one season's fields; only dramaVOList and isSelectedTab can be reassigned after
 * construction.
 */
package com.zalnenia.library.bean.parent.topics.pdf

data class AppPdfSeasonVO(var dramaVOList: List<AppPdfDramaVO>?, val id: Int, val ipId: Int, val seasonId: Int, val seasonName: String,
                          var isSelectedTab: Boolean, val subtitleEnPdfZipSize: Int, val subtitlePdfZipSize: Int)
