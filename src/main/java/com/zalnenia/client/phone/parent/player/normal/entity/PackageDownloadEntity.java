package com.zalnenia.client.phone.parent.player.normal.entity;

import com.zalnenia.library.bean.parent.PlayerDetail;
import com.zalnenia.library.bean.video.EpisodeEntity;

import java.util.List;

/**
 * Player detail for an offline package: the downloaded episodes of one package.
 */
public class PackageDownloadEntity implements PlayerDetail {
    private List<EpisodeEntity> episodeEntities;

    public List<EpisodeEntity> getEpisodeEntities() {
        return episodeEntities;
    }

    public void setEpisodeEntities(List<EpisodeEntity> episodeEntities) {
        this.episodeEntities = episodeEntities;
    }
}
