/*
 * A mutable key/value entry with name, image and optional sub-entries.
 */
package com.zalnenia.library.bean.parent

data class AppConVO (
         var key: String,
         var value: String,
         var name: String,
         var img: String,
         var subConVOS: List<AppSubConVO>?=null
)
