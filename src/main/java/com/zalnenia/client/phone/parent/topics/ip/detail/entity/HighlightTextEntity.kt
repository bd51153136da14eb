/*
 * Highlight item of a title, description and image; its toString, like the list item's, leaves out
 * type.
 */
package com.zalnenia.client.phone.parent.topics.ip.detail.entity

import java.io.Serializable

/**
 * 亮点模板2实体类
 **/
data class HighlightTextEntity(val topTitle: String?, val desc: String?, val img: String?) : HighlightEntity(), Serializable {
    override fun toString(): String {
        return "HighlightEntity2(topTitle=$topTitle, desc=$desc, img=$img)"
    }
}
