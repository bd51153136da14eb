/*
 * A mutable data holder for one growth phase: counts of lessons, words and dramas, two level ratio
 * and title strings, an overview image and two lists of phase content.
 */
package com.zalnenia.library.bean.parent

/**
 * All thirteen properties are non-null with no defaults, so each must be passed to the
 * constructor. Because they are all vars, the generated equals and hashCode change whenever a
 * field such as expandBool is toggled.
 */
data class AppGrowthPhaseDetailVO(var lessonNum: Int, // 成长阶段要学的课程数
                                  var levelRatio1: String,
                                  var levelRatio2: String,
                                  var levelTitle1: String,
                                  var levelTitle2: String,
                                  var overviewImg: String, // 概览图
                                  var extraContentList: MutableList<AppGrowthPhaseContentVO>,
                                  var rcmdContentList: MutableList<AppGrowthPhaseContentVO>, // 推荐内容列表
                                  var styleType: Int,
                                  var descp: String,
                                  var phaseWordNum: Int, // 成长阶段新学单词数
                                  var dramaNum: Int, // 剧情数
                                  var expandBool: Boolean // 展开状态：false-收起 true-展开
)
