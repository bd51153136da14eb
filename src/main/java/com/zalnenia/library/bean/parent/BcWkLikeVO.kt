/*
 * Carries a like result: the flag, the record id, a valid status and a count.
 */
package com.zalnenia.library.bean.parent

data class BcWkLikeVO(var flag: Boolean = false, var id: String? = null, var validStatus: Int = 0, var num: String? = null)
