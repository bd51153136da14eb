/*
 * Groups string scene keys for growth moments into three sets: active scenes, growth word scenes
 * and dubbing game scenes.
 */
package com.zalnenia.library.bean.family

/**
 * Describe:成长时刻场景定义
 */
object GrowthMomentScn {
    const val SCN_ACTIVE_STORY = "story"   //互动故事
    const val SCN_ACTIVE_MOTHER = "mother"
    const val SCN_ACTIVE_YEAR_REPORT = "year"


    /**
     * Every key in this set carries a growth_ prefix, while the other two sets use bare words.
     */
    const val SCN_GROWTH_LESSON_WORD = "growth_lesson_word"  //生字
    const val SCN_GROWTH_PHASE_WORD = "growth_phase_word"  //阶段词
    const val SCN_GROWTH_DRAMA_WORD = "growth_drama_word"  //戏剧词
    const val SCN_GROWTH_DRAMA_SING = "growth_drama_sing"  //跟唱词


    const val SCN_GAME_DUBBING_DUET = "duet" //配音二重唱
    const val SCN_GAME_DUBBING_MONSTER = "monster" //配音怪
    const val SCN_GAME_DUBBING_CHORUS = "chorus" //配音合唱
}
