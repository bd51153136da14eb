/*
 * Immutable wrapper carrying one AppGrowthPhaseContentVO, set once at construction.
 */
package app.event

import com.zalnenia.library.bean.parent.AppGrowthPhaseContentVO

class GrowthPhaseHolder(val phaseContent:AppGrowthPhaseContentVO) {
}
