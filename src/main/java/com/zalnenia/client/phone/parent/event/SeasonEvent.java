/*
 * Carries one AppBcSeasonVO, fixed in the constructor and read back through getSeason.
 */
package com.zalnenia.client.phone.parent.event;

import com.zalnenia.library.bean.parent.AppBcSeasonVO;

public class SeasonEvent {
    private final AppBcSeasonVO season;

    public SeasonEvent(AppBcSeasonVO season) {
        this.season = season;
    }

    public AppBcSeasonVO getSeason() {
        return season;
    }
}
