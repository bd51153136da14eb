/*
 * Reuses the DubPlayerPresenter player flow, but builds the play list from a dub list passed in
 * through onDubListLoaded instead of querying the server. When onPlayerClose runs, it restarts
 * that list from its first episode.
 */
package com.zalnenia.client.phone.dub.player.presenter;

import com.zalnenia.client.phone.dub.player.DubPlayerContract2;
import com.zalnenia.library.bean.parent.AppBcDubVO;
import com.zalnenia.library.bean.video.EpisodeEntity;

import java.util.List;

/**
 * 使用已传入的配音列表，不再请求接口
 */
public class DubLocalPlayerPresenter extends DubPlayerPresenter {

    /**
     * Null until onDubListLoaded runs; a null list makes toEpisodeList return null.
     */
    private List<AppBcDubVO> dubVoList;

    public DubLocalPlayerPresenter(DubPlayerContract2.DubPlayerView view, String fromPage, String currentPage) {
        super(view, fromPage, currentPage);
    }

    @Override
    public void onDubListLoaded(List<AppBcDubVO> dubVOList) {
        this.dubVoList = dubVOList;
    }

    @Override
    public void onPlayerClose() {
        List<EpisodeEntity> episodeEntityList = toEpisodeList(dubVoList);
        playListManager.setPlayEpisodeList(episodeEntityList);
        playListManager.setPlayEpisodeListFromFirst();
        refreshCurrentEpisodeInfo();
        view.showEpisodes(episodeEntityList);
    }
}
