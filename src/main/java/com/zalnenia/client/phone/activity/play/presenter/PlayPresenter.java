package com.zalnenia.client.phone.activity.play.presenter;

import com.zalnenia.client.phone.activity.play.view.PlayView;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import java.util.List;

/**
 * 播放相关请求，结果交给 PlayView
 */
public class PlayPresenter {
    private final PlayView view;

    public PlayPresenter(PlayView view) {
        this.view = view;
    }

    /**
     * 按季获取剧集列表
     */
    public void getEpisodeData(int seasonId, int page, int pageSize) {
        RetrofitManager.getInstance().getEpisodeData(seasonId, page, pageSize, 0, new ZalneniaObserver<List<EpisodeEntity>>() {
            @Override
            public void onNext(List<EpisodeEntity> episodeEntities) {
                view.getEpisodeDataCallBack(episodeEntities);
            }

            @Override
            public void onError(Throwable e) {
                view.getEpisodeDataErrorCallBack(e);
            }
        }, null);
    }
}
