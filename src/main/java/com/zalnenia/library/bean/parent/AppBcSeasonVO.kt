/*
 * Describes one season of an IP, with count, ordering and title, plus mutable newType and
 * tab-selection state.
 */
package com.zalnenia.library.bean.parent

data class AppBcSeasonVO (
        //绑定IPID
        val bcIpId:String?,
        //season-id
        val id: String?,
        //绑定IPID
        val ipId: String?,
        var newType :Int=0,
        //动画数量
        val num: Int?=0,
        //第几季
        val seasonId: Int,
        val sortby : Int?=0,
        //title
        val title: String?,
        var isSelectedTab : Boolean = false
) {
    /**
     * Builds an empty season: null strings, zero numbers, tab unselected.
     */
    constructor(): this(null,null,null,0,0,0,0,null,false)
}
