/*
 * Holds an audio entry's ids, duration and title, plus a playing flag that defaults to false.
 */
package com.zalnenia.library.bean.hardware

data class AppPenSongVO(
    var audioId: String,
    var duration: String,
    var id: String,
    var title: String,
    //标识是否正在播放
    var isPlaying: Boolean = false
) {

}
