/*
 * Holds one drama record as a mutable data class whose fields all have defaults, so it can be
 * built empty and filled in later.
 */
package com.zalnenia.library.bean.parent

/**
 * Generated equals and hashCode cover every constructor field, including isSelected, so toggling
 * selection changes equality.
 */
data class BcDramaVOS(
    var bcIpId: String? = null,
    var bcMaterialId: String? = null,
    var bcSeasonId: String? = null,
    var coverUrl: String? = null,
    var id: String? = null,
    var ipId: String? = null,
    var mp4Url: String? = null,
    var newBegin: String? = null,
    var newEnd: String? = null,
    var newType: Int = 0,
    var seasonId: String? = null,
    var sortby: Int = 0,
    var title: String? = null,
    var dramaId: Int = 0,
    var isSelected: Boolean = false,
    var zipUrl: String? = null
)
