/*
 * Pairs a title with a read-only list of AppRcmdIpV5VO entries.
 */
package com.zalnenia.library.bean.parent.topics.rcmd

data class AppRcmdIpAreaV5VO(
        val list: List<AppRcmdIpV5VO>,
        val title: String
)
