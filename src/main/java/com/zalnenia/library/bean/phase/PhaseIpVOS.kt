/*
 * Groups the content items of one growth IP with its cover, name and sort order.
 */
package com.zalnenia.library.bean.phase

import com.zalnenia.library.bean.parent.AppGrowthPhaseContentVO

/**
 * isSelected defaults to false, is mutable, and is part of equals and hashCode, so toggling it
 * changes equality.
 */
data class PhaseIpVOS(
    val contentVOS: List<AppGrowthPhaseContentVO>,
    val coverUrl: String,
    val growthIpId: String,
    val growthIpName: String,
    val sortby: Int,
    var isSelected: Boolean = false,
)
