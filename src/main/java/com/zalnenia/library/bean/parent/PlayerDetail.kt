package com.zalnenia.library.bean.parent

/**
 * @description: 视频播放详情信息
 */
interface PlayerDetail {
}
