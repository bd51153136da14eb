/*
 * Holds string tags that tell images from videos, one per media type.
 */
package com.zalnenia.library.bean.family

object MediaTypeConstants {
    const val IMG = "img" //图

    const val VD = "vd" //视频
}
