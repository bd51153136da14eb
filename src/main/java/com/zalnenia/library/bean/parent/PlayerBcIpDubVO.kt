/*
 * Holds one record of text fields with an EpisodeEntity list and a BcDramaVOS list.
 */
package com.zalnenia.library.bean.parent

import com.zalnenia.library.bean.video.EpisodeEntity

/**
 * Every property is mutable and defaults to null, so an instance can be built with no arguments.
 */
data class PlayerBcIpDubVO(

        var dubExcerptNum: String? = null,
        var dubInfo: String? = null,
        var ipId: String? = null,
        var name: String? = null,
        var tags: String? = null,
        var playList: List<EpisodeEntity>? = null,
        var bcDramaVOS: List<BcDramaVOS>? = null
)
