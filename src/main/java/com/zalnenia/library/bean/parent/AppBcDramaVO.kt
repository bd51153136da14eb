/*
 * Holds one drama entry: its dub list, episode play list, cover, title and ids, plus the mutable
 * unlock and selection flags.
 */
package com.zalnenia.library.bean.parent

import com.zalnenia.library.bean.video.EpisodeEntity

data class AppBcDramaVO (
        var bcDubVOS : List<AppBcDubVO>? = null,
        var playList : List<EpisodeEntity>? = null,
        var coverUrl: String?,
        var dubNum :String?,
        var newType: Int = 0,
        var sortby: Int? = 0,
        var title: String?,
        var videoId: Int,
        var ipId: String?,
        var ipName: String?,
        var bcSeasonId: String?,
        var unlock:Boolean = true,//是否解锁
        var isSelectedDrama: Boolean =false) {

        /**
         * The no-argument constructor sets every nullable field to null and newType, sortby and
         * videoId to 0, while unlock keeps its default true and isSelectedDrama its default false.
         */
        constructor(): this(null,null,null,null,0,0,null,0,null,null,null)

}
