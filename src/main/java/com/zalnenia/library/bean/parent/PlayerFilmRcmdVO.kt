/*
 * Holds eleven mutable properties with defaults, null for strings and 0 for integers, so an
 * instance needs no arguments.
 */
package com.zalnenia.library.bean.parent

/**
 * As a data class, equals, hashCode, toString and copy cover every constructor property listed
 * here.
 */
data class PlayerFilmRcmdVO (
    var evgScore: String? = null,
    var tags: String? = null,
    var cnName: String? = null,
    var coverUrl: String? = null,
    var descp: String? = null,
    var enName: String? = null,
    var id: Int = 0,
    var lang: Int = 0,
    var newBegin: String? = null,
    var newType: Int = 0,
    var sortby: Int = 0
)
