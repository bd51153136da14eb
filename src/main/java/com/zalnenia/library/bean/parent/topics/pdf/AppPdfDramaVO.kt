/*
 * Drama entry with a cover url, id, name and subtitle PDF size; only sortby can change, and it
 * defaults to 0 when omitted.
 */
package com.zalnenia.library.bean.parent.topics.pdf

data class AppPdfDramaVO(val coverUrl: String,
                         val id: Int,
                         val name: String,
                         var sortby: Int = 0,
                         val subtitlePdfSize: Int)
