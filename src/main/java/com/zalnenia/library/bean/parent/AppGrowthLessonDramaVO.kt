/*
 * Carries one lesson drama record as a mutable data class.
 */
package com.zalnenia.library.bean.parent

/**
 * All sixteen fields lack defaults, so every constructor call must supply each value.
 */
data class AppGrowthLessonDramaVO(var bcId: String, var bcIpId: String, var coverUrl: String, var dramaId: Int, var dramaName: String, var id: String, var ipId: Int,
        var ipName: String, var name: String, var showBc: Boolean, var showDialogue: Boolean, var 	growthSeasonId: String, var mid: String, var lessonId: String, var lessonName: String,
        var voIndex: Int
)
