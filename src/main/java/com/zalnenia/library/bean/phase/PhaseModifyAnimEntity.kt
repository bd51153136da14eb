/*
 * Bundles an optional current content item with all IP groups and a season list.
 */
package com.zalnenia.library.bean.phase

import com.zalnenia.library.bean.parent.AppGrowthPhaseContentVO
import java.util.ArrayList

/**
 * allSeasons is a var, so its list reference can be replaced after construction.
 */
data class PhaseModifyAnimEntity(
    val curContentVO: AppGrowthPhaseContentVO?,
    val phaseIpVOS: List<PhaseIpVOS>,
    var allSeasons: ArrayList<AppGrowthPhaseContentVO>
)
