/*
 * Recommend row whose title, list and level are mutable for filling after loading.
 */
package com.zalnenia.client.phone.parent.topics.film.entity

import com.zalnenia.library.bean.parent.topics.rcmd.AppRcmdFilmV5VO

class RecommendEntity(var title: String?, var list: MutableList<AppRcmdFilmV5VO>?, var level: String?) : FilmEntity()
