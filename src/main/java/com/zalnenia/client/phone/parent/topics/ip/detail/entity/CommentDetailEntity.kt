/*
 * Comment-section row holding a nullable comment list; createComment stamps type 4.
 */
package com.zalnenia.client.phone.parent.topics.ip.detail.entity

import com.zalnenia.library.bean.parent.topics.comment.AppCommentListVO

class CommentDetailEntity(var comments: List<AppCommentListVO>?) : DetailEntity()
