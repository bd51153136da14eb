/*
 * Film detail comment row whose comments list is filled later.
 */
package com.zalnenia.client.phone.parent.topics.film.entity

import com.zalnenia.library.bean.parent.topics.comment.AppCommentListVO

class CommentEntity(var comments: List<AppCommentListVO>?) : FilmEntity()
