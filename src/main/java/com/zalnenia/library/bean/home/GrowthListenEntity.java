/*
 * Mutable Serializable record for one listen entry, used as listenVO in GrowthTreeVOBean and as
 * listenEntity in GrowthCommonEntity; setters store values unchecked.
 */
package com.zalnenia.library.bean.home;

import java.io.Serializable;

public class GrowthListenEntity implements Serializable {
    /**
     * Unlike GrowThVOBean.ListenVODTO, there is no growthIpId here, only the season id as a
     * String.
     */
    private String growthSeasonId;
    /**
     * listenCount, phaseNo and stage are ints defaulting to 0; negative values are accepted, since
     * no setter checks them.
     */
    private int listenCount;
    private String listenCoverUrl;
    private String listenName;
    private int phaseNo;
    private int stage;

    public String getGrowthSeasonId() {
        return growthSeasonId;
    }

    public void setGrowthSeasonId(String growthSeasonId) {
        this.growthSeasonId = growthSeasonId;
    }

    public int getListenCount() {
        return listenCount;
    }

    public void setListenCount(int listenCount) {
        this.listenCount = listenCount;
    }

    public String getListenCoverUrl() {
        return listenCoverUrl;
    }

    public void setListenCoverUrl(String listenCoverUrl) {
        this.listenCoverUrl = listenCoverUrl;
    }

    public String getListenName() {
        return listenName;
    }

    public void setListenName(String listenName) {
        this.listenName = listenName;
    }

    public int getPhaseNo() {
        return phaseNo;
    }

    public void setPhaseNo(int phaseNo) {
        this.phaseNo = phaseNo;
    }

    public int getStage() {
        return stage;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }
}
