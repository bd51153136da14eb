/*
 * Pairs a chdId with a cursor string as an immutable value compared on both fields.
 */
package com.zalnenia.library.bean.family

data class MomentInfo(
        val chdId: String,
        val cursor: String
){
}
