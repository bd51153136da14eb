package com.zalnenia.client.phone.parent.event;

import com.zalnenia.library.bean.video.EpisodeEntity;

import java.util.List;

/**
 * The episode to play next, the list it came from, its index in that list and the list's tab key.
 */
public class PlayNextEvent {
    private final EpisodeEntity episode;
    private final List<EpisodeEntity> episodeList;
    private final int index;
    private final String tabKey;

    public PlayNextEvent(EpisodeEntity episode, List<EpisodeEntity> episodeList, int index, String tabKey) {
        this.episode = episode;
        this.episodeList = episodeList;
        this.index = index;
        this.tabKey = tabKey;
    }

    /**
     * The last argument (true from OnPlayerDLNAListener) is read by no receiver.
     */
    public PlayNextEvent(EpisodeEntity episode, List<EpisodeEntity> episodeList, int index, String tabKey, boolean fromDlna) {
        this(episode, episodeList, index, tabKey);
    }

    public EpisodeEntity getEpisode() {
        return episode;
    }

    public int getIndex() {
        return index;
    }

    public List<EpisodeEntity> getEpisodeList() {
        return episodeList;
    }

    public String getTabKey() {
        return tabKey;
    }

    public int getSelectedIndex() {
        return index;
    }

    public int getEpisodeId() {
        return episode.getId();
    }

    public int getSeasonId() {
        return episode.getSeasonId();
    }
}
