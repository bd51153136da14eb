/*
 * Highlight item of a title and image list; serialization skips the inherited type, which comes
 * back as 2.
 */
package com.zalnenia.client.phone.parent.topics.ip.detail.entity

import com.zalnenia.library.bean.parent.topics.ImgVO

import java.io.Serializable

/**
 * 亮点模板1实体类
 **/
data class HighlightListEntity(val topTitle: String?, val hl: List<ImgVO>?) : HighlightEntity(), Serializable {
    override fun toString(): String {
        return "HighlightEntity1(topTitle=$topTitle, hl=$hl)"
    }
}
