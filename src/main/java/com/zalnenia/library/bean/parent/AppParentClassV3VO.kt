/*
 * Holds one record of counts, prices, purchase flags and text fields plus a required, non-null
 * list of AppParentClassModuleV3VO entries; as a data class it gets equals, hashCode, toString and
 * copy over every constructor property.
 */
package com.zalnenia.library.bean.parent

/**
 * Nullable strings have no defaults, so callers must pass each one, even as null; changing any
 * var, such as purchased, changes equals and hashCode.
 */
data class AppParentClassV3VO(var count: Int = 0,
                              val descCoverImg: String?,
                              var paid: Int = 0,
                              val itemId: String?,
                              val pdf: String?,
                              val pdfImgList: List<String>?,
                              val playCtStr: String?,
                              var purchased: Boolean = false,
                              val subtitle: String?,
                              val title: String?,
                              var userTryCount: Int = 0,
                              val videoCoverImg: String?,
                              var videoId: Int = 0,
                              val modules: List<AppParentClassModuleV3VO>,
                              var priceOrigin: Int = 0,
                              var priceReal: Int = 0,
                              var saleNum: Int = 0,
                              var itemUrl: String?)
