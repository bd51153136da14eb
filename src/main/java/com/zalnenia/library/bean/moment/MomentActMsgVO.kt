package com.zalnenia.library.bean.moment

/**
 * 打卡提示消息实体
 */
data class MomentActMsgVO(

    val id: String,
    val status: Int
)
