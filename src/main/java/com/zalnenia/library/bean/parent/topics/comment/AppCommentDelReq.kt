/*
 * Immutable request body that carries only the id of the comment to delete.
 */
package com.zalnenia.library.bean.parent.topics.comment

data class AppCommentDelReq(
    val id: String     //评论id
) {


}
