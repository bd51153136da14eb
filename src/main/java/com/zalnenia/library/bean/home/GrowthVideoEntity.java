/*
 * Mutable Serializable record for one drama-list item, held in GrowthTreeVOBean's dramaVOList and
 * as the videoEntity of GrowthCommonEntity, with plain unchecked accessors.
 */
package com.zalnenia.library.bean.home;

import java.io.Serializable;

public class GrowthVideoEntity implements Serializable {
    private String dramaCoverUrl;
    private String dramaName;
    /**
     * ipId, phaseNo, stage and videoId are ints defaulting to 0; compared with
     * GrowThVOBean.DramaVOListDTO, there is no contentId or dramaId, but phaseNo and stage are
     * added.
     */
    private int ipId;
    private int phaseNo;
    private int stage;
    private int videoId;

    public String getDramaCoverUrl() {
        return dramaCoverUrl;
    }

    public void setDramaCoverUrl(String dramaCoverUrl) {
        this.dramaCoverUrl = dramaCoverUrl;
    }

    public String getDramaName() {
        return dramaName;
    }

    public void setDramaName(String dramaName) {
        this.dramaName = dramaName;
    }

    public int getIpId() {
        return ipId;
    }

    public void setIpId(int ipId) {
        this.ipId = ipId;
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

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }
}
