/*
 * Holds one recommendation record's fields immutably; implementing Serializable lets it pass
 * through Java serialization.
 */
package com.zalnenia.library.bean.parent.topics

import java.io.Serializable

data class RcmdVO(
        val bColor: String,
        val descp: String,
        val evgScore: String,
        val headImg: String,
        val id: Int,
        val name: String,
        val newType: Int,
        val seasonCount: Int,
        val taglib: String
) : Serializable
