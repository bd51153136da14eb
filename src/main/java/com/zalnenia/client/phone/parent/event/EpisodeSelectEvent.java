/*
 * Holds a single EpisodeEntity set in the constructor and exposed read-only through getEpisode.
 */
package com.zalnenia.client.phone.parent.event;

import com.zalnenia.library.bean.video.EpisodeEntity;

public class EpisodeSelectEvent {
    private final EpisodeEntity episode;

    public EpisodeSelectEvent(EpisodeEntity episode) {
        this.episode = episode;
    }

    public EpisodeEntity getEpisode() {
        return episode;
    }
}
