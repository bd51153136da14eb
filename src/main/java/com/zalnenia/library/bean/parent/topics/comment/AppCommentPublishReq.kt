/*
 * Immutable request that carries a comment's text, the target content id, the comment id and a
 * scene value.
 */
package com.zalnenia.library.bean.parent.topics.comment

data class AppCommentPublishReq(
    val content: String,              //评论内容
    val contentId: String,            //主题/作品id
    val id: String,                   //评论id
    val scn: String                   //场景值
) {


}
