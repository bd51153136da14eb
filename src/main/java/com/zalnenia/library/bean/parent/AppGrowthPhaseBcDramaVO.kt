/*
 * Carries one phase drama record with optional dub entries.
 */
package com.zalnenia.library.bean.parent

/**
 * contentId, dramaId, newType, sortby and type default to zero, unlock to false, bcDubVOS to null;
 * strings, ipId and seasonId are required.
 */
data class AppGrowthPhaseBcDramaVO(var bcDubVOS: List<AppBcDubVO>? = null, var contentId: Int = 0, var coverUrl: String, var ct: String, var dramaId: Int = 0,
                                   var dubNum: String, var id: String, var name: String, var newType: Int = 0, var sortby: Int = 0,var type: Int = 0,
                                   var ipId: Int, var ipName :String, var seasonId:Int, var seasonName: String, var unlock: Boolean = false)
