package com.zalnenia.client.phone.activity.play.view;

import com.zalnenia.library.bean.video.EpisodeEntity;

import java.util.List;

/**
 * 播放相关数据回调
 */
public interface PlayView {

    /**
     * 剧集列表获取成功
     */
    void getEpisodeDataCallBack(List<EpisodeEntity> episodeEntities);

    /**
     * 剧集列表获取失败
     */
    void getEpisodeDataErrorCallBack(Throwable throwable);
}
