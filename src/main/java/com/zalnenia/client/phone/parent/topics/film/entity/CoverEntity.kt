/*
 * Cover row data for the film detail list; index defaults to 0.
 */
package com.zalnenia.client.phone.parent.topics.film.entity

class CoverEntity(val id: Int,//专题/音视频id
        val coverUrl: String?,//封面图
        val historyImg: String?,//历史图
        val lang: Int, //语言id
        var index: Int = 0
) : FilmEntity()
