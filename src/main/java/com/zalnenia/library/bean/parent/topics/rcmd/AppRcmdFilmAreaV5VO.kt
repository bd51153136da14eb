/*
 * Pairs a title with a mutable list of AppRcmdFilmV5VO entries.
 */
package com.zalnenia.library.bean.parent.topics.rcmd

data class AppRcmdFilmAreaV5VO(
        val list: MutableList<AppRcmdFilmV5VO>,
        val title: String
)
