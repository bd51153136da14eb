package com.zalnenia.client.phone.parent.event;

import com.zalnenia.library.bean.parent.PlayerSeasonVO;

/**
 * season is the tapped season tab, stored as given.
 */
public class PlayerClickEvent {
    private final PlayerSeasonVO season;

    public PlayerClickEvent(PlayerSeasonVO season) {
        this.season = season;
    }
}
