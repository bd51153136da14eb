/*
 * Groups an optional title with an optional, mutable PlayerIpRcmdVO list.
 */
package com.zalnenia.library.bean.parent

data class PlayerIpRcmdAreaVO(var title: String? = null, var list: MutableList<PlayerIpRcmdVO>? = null)
