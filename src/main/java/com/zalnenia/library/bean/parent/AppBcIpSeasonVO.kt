/*
 * Holds one IP entry with name, tags, image and dialect strings, an optional season list, and a
 * mutable validStatus defaulting to 0.
 */
package com.zalnenia.library.bean.parent

data class AppBcIpSeasonVO (
        val bcSeasonVOS: List<AppBcSeasonVO>?=null,
        //方言信息
        val dubInfo: String?,
        //有几个方言
        val dubNum: String?,
        val ipId: String?,
        //IP名称
        val name: String?,
        //tags
        val tags: String?,
        //列表subPicture
        val  roundImg:String?,
        var validStatus:Int=0,
        val videoType :Int?=0
)
