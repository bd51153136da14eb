/*
 * Holds five values for one entry, two strings and three ints, stored and returned unchanged by
 * plain getters and setters. Ints default to 0 and strings to null when never set, so a 0 from
 * getIpId or getIndex may mean the value was never filled.
 */
package com.zalnenia.library.bean.braterio;

public class IpSwitchEntity {
    private int index;
    private String ipHeadUrl;
    private int ipId;
    private String ipName;
    private int videoType;

    public int getIndex() {
        return index;
    }

    public String getIpHeadUrl() {
        return ipHeadUrl;
    }

    public int getIpId() {
        return ipId;
    }

    public String getIpName() {
        return ipName;
    }

    public int getVideoType() {
        return videoType;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setIpHeadUrl(String ipHeadUrl) {
        this.ipHeadUrl = ipHeadUrl;
    }

    public void setIpId(int ipId) {
        this.ipId = ipId;
    }

    public void setIpName(String ipName) {
        this.ipName = ipName;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }
}
