/*
 * Holds one banner entry's text, color, link and counter fields as a mutable data class that
 * implements Serializable for Java object serialization.
 */
package com.zalnenia.library.bean.family

import java.io.Serializable

/**
 * All 27 properties are non-null and have no defaults, and because each is a var, changing one
 * also changes equals and hashCode results.
 */
data class MomentBannerVO(
    var adType: String,
    var avatar: String,
    var bottomColor: String,
    var bottomDesc: String,
    var close: String,
    var code: String,
    var codeName: String,
    var content: String,
    var dayExpo: Int,
    var id: String,
    var imgs: String,
    var index: Int,
    var link: String,
    var linkSubType: String,
    var linkType: String,
    var name: String,
    var nickname: String,
    var officialFlag: Boolean,
    var readNum: Int,
    var readNumStr: String,
    var secondStart: String,
    var src: String,
    var subDesc: String,
    var tags: String,
    var topicId: String,
    var topicTitle: String,
    var weight: Int
) : Serializable {
}
