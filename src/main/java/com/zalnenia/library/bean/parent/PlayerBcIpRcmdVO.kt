/*
 * Holds a flat record of text fields and two integer fields.
 */
package com.zalnenia.library.bean.parent

/**
 * newType can never be null; sortby can be, but starts at 0 rather than null.
 */
data class PlayerBcIpRcmdVO(

        var coverUrl: String? = null,
        var id: String? = null,
        var ipId: String? = null,
        var newBegin: String? = null,
        var newEnd: String? = null,
        var newType: Int = 0,
        var roundImg: String? = null,
        var sortby: Int? = 0,
        var subTitle: String? = null,
        var title: String? = null
)
