/*
 * Wraps one EpisodeEntity, fixed at construction and returned unchanged by getEpisode. A null
 * argument is stored as given.
 */
package com.zalnenia.client.phone.parent.event;

import com.zalnenia.library.bean.video.EpisodeEntity;

public class EpisodeEvent {
    private final EpisodeEntity episode;

    public EpisodeEvent(EpisodeEntity episode) {
        this.episode = episode;
    }

    public EpisodeEntity getEpisode() {
        return episode;
    }
}
