/*
 * Description row holding the film text and its expanded topic.
 */
package com.zalnenia.client.phone.parent.topics.film.entity

class DescEntity(val descp: String?, val expandTopic: String?) : FilmEntity()
