/*
 * Highlight item base; its mutable type stays template 2 until a caller changes it.
 */
package com.zalnenia.client.phone.parent.topics.ip.detail.entity

/**
 * 模板基类
 * 提供type字段
 **/
open class HighlightEntity {

    companion object {

        const val HIGHLIGHTS_TEMPLATE_1 = 1

        const val HIGHLIGHTS_TEMPLATE_2 = 2

    }

    var type = HIGHLIGHTS_TEMPLATE_2  //定义默认的类型

}
