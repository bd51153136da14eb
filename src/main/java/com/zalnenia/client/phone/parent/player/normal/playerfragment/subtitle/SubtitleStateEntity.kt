/*
 * Holds the mutable subtitle state for one player: a status code from the companion constants, a
 * support flag, the auth info, the media and ip ids, a DLNA flag, and the subtitle list with an
 * index.
 */
package com.zalnenia.client.phone.parent.player.normal.playerfragment.subtitle

import com.zalnenia.library.bean.audioRecord.SubtitleEntity
import com.zalnenia.playerkit.bean.PlayInfoEntity

class SubtitleStateEntity {
    companion object {
        const val SUBTITLE_STATE_LOADING = 0
        const val SUBTITLE_STATE_FAIL = 1
        const val SUBTITLE_STATE_NOT_SUPPORT = 2
        const val SUBTITLE_STATE_NEED_VIP_PDF = 3
        /**
         * The codes are not numbered in declaration order, so compare against the named constant,
         * never by position.
         */
        const val SUBTITLE_STATE_NEED_VIP_NO_PDF = 6
        /**
         * currentState starts at this value.
         */
        const val SUBTITLE_STATE_DEFAULT = 5
    }

    /**
     * 当前PDF的状态
     */
    var currentState = SUBTITLE_STATE_DEFAULT
    /**
     * 当前PDF支持的信息
     */
    var isSupport: Boolean = false
    var currentAuthInfo: PlayInfoEntity? = null
    var currentMediaId: String? = null
    var isDlna: Boolean = false
    var currentIpId: String? = null
    var subtitleList: List<SubtitleEntity>? = null
    var index: Int = 0
}
