/*
 * Groups episodes under an id and name; only the episode list is reassignable.
 */
package com.zalnenia.library.bean.parent

import com.zalnenia.library.bean.video.EpisodeEntity

data class SubtitleHistoryVO(
        var dramaVOList: List<EpisodeEntity>,
        val id: Int,
        val name: String
)
