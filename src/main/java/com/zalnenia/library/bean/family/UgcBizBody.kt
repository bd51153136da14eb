/*
 * Serializable enum that pairs each constant with its string type; fromType does the reverse
 * lookup from that string.
 */
package com.zalnenia.library.bean.family

import java.io.Serializable

enum class UgcBizBody(val type: String) : Serializable {

    UGC_MOMENT("ugc_moment"),
    UGC_GUIDE("ugc_guide"),
    UGC_ANSWER("ugc_answer"),
    ARTICLE("article"),
    ANSWER("answer"),
    QUESTION("question"),
    AD("ad"),
    COLL("coll"),
    LIKE("like"),
    //评论
    FILTER_SCN_UGC_CMT("ugc_cmt"),
    //回复中的评论
    FILTER_SCN_UGC_REPLY("ugc_reply");

    companion object {
        /**
         * Scans every constant and returns the first exact, case-sensitive type match, or null for
         * any other string.
         */
        fun fromType(type: String): UgcBizBody? {
            UgcBizBody.values().forEach {
                if (it.type == type){
                    return it
                }
            }
            return null
        }
    }
}
