/*
 * Describes a single dub with its ids, season, cover, duration, subtitle and titles. Only
 * sourceType and recFlag can be reassigned after construction.
 */
package com.zalnenia.library.bean.parent

/**
 * Only newType, sortby, sourceType and recFlag have defaults, so callers must pass every other
 * field; videoId is the one required non-null value.
 */
data class AppBcDubVO(val bcIpId: String?,
                      val bcMaterialId: String?,
                      val bcSeasonId: String?,
                      val coverUrl: String?,
                      val duration: String?,
                      val id: String?,
                      val ipId: String?,
                      val newType: Int? = 0,
                      val seasonId: String?,
                      val sortby: Int? = 0,
                      val subtitleFirst: String?,
                      val title: String?,
                      val bcIpTitle: String?,
                      var sourceType: Int = 0,//区分内容来源
                      var recFlag: Boolean = false,//是否推荐 true 代表推荐
                      val videoId: Int)
