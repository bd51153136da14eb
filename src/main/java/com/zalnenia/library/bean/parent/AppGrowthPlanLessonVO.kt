/*
 * Holds one growth-plan lesson with its dramas, completion counts, and unlock and disabled flags.
 */
package com.zalnenia.library.bean.parent

/**
 * No property has a default, so every field must be passed.
 */
data class AppGrowthPlanLessonVO(
    var count: Int,
    var dramaList: List<AppGrowthLessonDramaVO>,
    var finish: Boolean,
    var finishCount: Int,
    var lessonId: String,
    var mid: String,
    var lessonName: String,
    var phaseNo: Int,
    var unlock: Boolean,
    var disabled: Boolean,
)
