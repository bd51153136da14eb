/*
 * Groups a list of IpDramaEntity items under one initiation id and name, together with a sortby
 * value; each accessor reads or writes its field directly.
 */
package com.zalnenia.library.bean.video;

import java.util.ArrayList;
import java.util.List;

public class HobbyEntity {
    private int initiationId;
    private String initiationName;
    private int sortby;//展示顺序
    /**
     * Starts as an empty ArrayList, so getIpDTOS returns a usable list until setIpDTOS replaces
     * it, possibly with null.
     */
    private List<IpDramaEntity> ipDTOS = new ArrayList<>();

    public int getInitiationId() {
        return initiationId;
    }

    public String getInitiationName() {
        return initiationName;
    }

    public List<IpDramaEntity> getIpDTOS() {
        return ipDTOS;
    }

    public int getSortby() {
        return sortby;
    }

    public void setInitiationId(int initiationId) {
        this.initiationId = initiationId;
    }

    public void setInitiationName(String initiationName) {
        this.initiationName = initiationName;
    }

    public void setIpDTOS(List<IpDramaEntity> ipDTOS) {
        this.ipDTOS = ipDTOS;
    }

    public void setSortby(int sortby) {
        this.sortby = sortby;
    }
}
