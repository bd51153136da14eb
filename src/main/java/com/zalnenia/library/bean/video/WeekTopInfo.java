/*
 * Pairs an update time, kept as text, with a list of WeekTopEntity; both are null until set, and
 * the getter hands back the stored list itself.
 */
package com.zalnenia.library.bean.video;

import java.util.List;

public class WeekTopInfo {
    private String updateTime;
    private List<WeekTopEntity> weekTops;

    public String getUpdateTime() {
        return updateTime;
    }

    public List<WeekTopEntity> getWeekTops() {
        return weekTops;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setWeekTops(List<WeekTopEntity> weekTops) {
        this.weekTops = weekTops;
    }
}
