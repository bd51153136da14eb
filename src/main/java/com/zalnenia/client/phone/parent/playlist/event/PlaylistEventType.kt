package com.zalnenia.client.phone.parent.playlist.event

/**
 * Tells playlist listeners what changed; PlaylistEvent carries the details.
 */
enum class PlaylistEventType {
    REFRESH,//表示播放列表有更新，包括新加入、删除播放表、修改播放列表信息
    DELETE,//删除playlist中的单个视频
    MODIFY,//修改播放地址
    SORT,//播放列表的播放视频有所变化
    HOME,//回到首页
    DELETE_ALL//删除播放列表的所有视频
}
