/*
 * Holds one record of text, number and flag fields plus two lists of word entities and a word test
 * game object, with no behaviour of its own.
 */
package com.zalnenia.library.bean.parent

import com.zalnenia.library.bean.video.HighlightWordEntity
import com.zalnenia.library.bean.video.PlayerWordsEntityV2

/**
 * Every property is mutable, non-null and has no default, so each constructor call must supply all
 * values; equality, hashCode and copy cover every field, including both lists and the nested test
 * game object.
 */
data class AppGrowthExpandVO(
        var bcIpId: String,
        var growthIpId: String, var growthIpName: String, var coverUrl: String,
        var dramaId: Int, var dramaName: String, var duration: String,
        var growthSeasonId: String, var growthSeasonName: String, var id: String,
        var ipId: Int, var ipName: String, var name: String, var phaseNo: Int,
        var seasonId: Int, var seasonName: String, var seasonImg: String, var showBc: Boolean,
        var sortby: Int,var wordCardList: List<PlayerWordsEntityV2>,
            var wordHighlightList: List<HighlightWordEntity> ,
                            var wordIds: String,var wordTestGameVO: AppGrowthWordTestGameVO,
                            var isDownload:Int,var validStatus: Int,var viewCount: Int)
