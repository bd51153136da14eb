/*
 * Holds one int for today's game duration; it is zero until setGameDurationToday is called, and
 * the unit is not fixed here.
 */
package com.zalnenia.library.bean.braterio;

public class BrateRioGameStatsEntity {
    private int gameDurationToday;

    public int getGameDurationToday() {
        return gameDurationToday;
    }

    public void setGameDurationToday(int gameDurationToday) {
        this.gameDurationToday = gameDurationToday;
    }
}
