/*
 * Serializable, immutable value for one listed comment, holding the author's avatar, nickname and
 * uid, the text and time, a like tag, a paging cursor and a flag for the user's own comment.
 */
package com.zalnenia.library.bean.parent.topics.comment

import java.io.Serializable

data class AppCommentListVO(
    val avatar: String,          //用户头像
    val content: String,         //评论
    val ct: String,              //评论时间
    val id: String,              //评论ID
    val nickname: String,        //用户昵称
    val optBool: Boolean,        //是否是自己的评论
    val tag: String,             //点赞标识
    val cursor: String,          //游标ID
    val uid:String
) : Serializable {


}
