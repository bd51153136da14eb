/*
 * Holds one IP area's display text, colors, images, counts and capability flags as a PlayerDetail,
 * nesting its seasons and topics as PlayerSeasonVO lists and its collect entries as
 * CollectPassEntity items.
 */
package com.zalnenia.library.bean.parent

import com.zalnenia.library.bean.collect.CollectPassEntity

/**
 * Every parameter has a default, so the JVM class also gets a no-argument constructor; the
 * Boolean? flags start false but accept null, and equals and hashCode read the mutable lists.
 */
data class PlayerIpAreaVO(var descp: String? = null, var topImg: String? = null, var bColor: String? = null,
                          var rcmdColor: String? = null, var headImg: String? = null, var ipId: Int = 0, var lang: Int = 0,
                          var name: String? = null, var notes: String? = null, var playCtStr: String? = null, var rcmdReason: String? = null,
                          var subName: String? = null, var subNum: Int = 0, var tags: String? = null, var supportDub: Boolean ? = false,
                          var bcIpId: String? = null, var cooperateVideo: Boolean? = false, var downloadSubtitle: Boolean? = false,
                          var cooperateLogoShow: Boolean? = false, var seasons: MutableList<PlayerSeasonVO>? = null, var topics: MutableList<PlayerSeasonVO>? = null,
                          var tagsList: List<String>? = null,
                          var collectIds: List<CollectPassEntity>? = null) : PlayerDetail
