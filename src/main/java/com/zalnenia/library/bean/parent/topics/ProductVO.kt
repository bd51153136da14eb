/*
 * Holds one product's display and stock values; only itemType, priceDescp and saleNum can change
 * after construction.
 */
package com.zalnenia.library.bean.parent.topics

data class ProductVO(
        var itemType: Int = 0,
        val biz: String,
        val id: String,
        val mainImg: String,
        var priceDescp: String ="",
        val priceTag: String?,
        val recommend: String?,
        var saleNum: Int = 0,
        val saleStatus: String,
        val stockNum: Int,
        val tags: String?,
        val title: String?
)
