/*
 * Prize row holding a single nullable prizeImg value.
 */
package com.zalnenia.client.phone.parent.topics.film.entity

class PrizeEntity(val prizeImg: String?) : FilmEntity()
