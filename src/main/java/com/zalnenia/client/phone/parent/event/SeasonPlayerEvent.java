/*
 * Carries one PlayerSeasonVO, set once in the constructor and returned by getPlayerSeason. A null
 * argument is kept as given.
 */
package com.zalnenia.client.phone.parent.event;

import com.zalnenia.library.bean.parent.PlayerSeasonVO;

public class SeasonPlayerEvent {
    private final PlayerSeasonVO playerSeason;

    public SeasonPlayerEvent(PlayerSeasonVO playerSeason) {
        this.playerSeason = playerSeason;
    }

    public PlayerSeasonVO getPlayerSeason() {
        return playerSeason;
    }
}
