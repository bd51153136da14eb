/*
 * Mutable Serializable record for one interactive entry, with plain getters and setters and no
 * validation; GrowthTreeVOBean holds one as its interactVO and GrowthCommonEntity as its
 * gameEntity.
 */
package com.zalnenia.library.bean.home;

import java.io.Serializable;

public class GrowthGameEntity implements Serializable {
    private String interactCoverUrl;
    /**
     * interactId, phaseNo and stage are ints that read 0 when never set, so 0 cannot be told from
     * a real zero value.
     */
    private int interactId;
    private String interactName;
    private String linkUrl;
    /**
     * phaseNo and stage are the two fields this class has beyond GrowThVOBean.InteractVODTO.
     */
    private int phaseNo;
    private int stage;
    private String title;

    public String getInteractCoverUrl() {
        return interactCoverUrl;
    }

    public void setInteractCoverUrl(String interactCoverUrl) {
        this.interactCoverUrl = interactCoverUrl;
    }

    public int getInteractId() {
        return interactId;
    }

    public void setInteractId(int interactId) {
        this.interactId = interactId;
    }

    public String getInteractName() {
        return interactName;
    }

    public void setInteractName(String interactName) {
        this.interactName = interactName;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
