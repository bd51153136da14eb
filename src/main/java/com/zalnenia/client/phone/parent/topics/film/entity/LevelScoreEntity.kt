/*
 * Level row holding level, evgScore and two word-count strings, all nullable.
 */
package com.zalnenia.client.phone.parent.topics.film.entity

class LevelScoreEntity(//难度等级
        val level: String?,//等级概述
        val evgScore: String?,//单词量
        val wordCount: String?,//累计已学
        val wordStudyCount: String?) : FilmEntity()
