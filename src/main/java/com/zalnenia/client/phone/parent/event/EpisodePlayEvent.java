/*
 * Bundles an episode with its int position and a selected flag, all set once by the single
 * constructor.
 */
package com.zalnenia.client.phone.parent.event;

import com.zalnenia.library.bean.video.EpisodeEntity;

public class EpisodePlayEvent {
    private final EpisodeEntity episode;
    private final int position;
    /**
     * This field is not final, but no setter exists, so it never changes after construction.
     */
    private boolean selected;

    public EpisodePlayEvent(EpisodeEntity episode, int position, boolean selected) {
        this.episode = episode;
        this.position = position;
        this.selected = selected;
    }

    public EpisodeEntity getEpisode() {
        return episode;
    }

    public int getPosition() {
        return position;
    }

    public boolean isSelected() {
        return selected;
    }
}
