/*
 * Carries one phase's listening episodes as two lists of GrowTreeListenEpisodeEntity, a core list
 * and an expand list, each with its own count, plus a description string and a tab image string.
 * Every field is set and read through plain accessors with no checks.
 */
package com.zalnenia.library.bean.braterio;

import java.util.List;

public class BrateRioAllVideoListenEntity {


    /**
     * Nothing here ties coreCount to coreVOList.size(). A null or empty list can sit beside any
     * count, and the same holds for explandCount and expandVOList.
     */
    private int coreCount;
    private List<GrowTreeListenEpisodeEntity> coreVOList;
    private List<GrowTreeListenEpisodeEntity> expandVOList;
    private int explandCount;
    private String parentDescp;
    private int phaseNo;//第几阶段
    private String tabImg;

    public int getCoreCount() {
        return coreCount;
    }

    public List<GrowTreeListenEpisodeEntity> getCoreVOList() {
        return coreVOList;
    }

    public List<GrowTreeListenEpisodeEntity> getExpandVOList() {
        return expandVOList;
    }

    public int getExplandCount() {
        return explandCount;
    }

    public String getParentDescp() {
        return parentDescp;
    }

    public int getPhaseNo() {
        return phaseNo;
    }

    public String getTabImg() {
        return tabImg;
    }

    public void setCoreCount(int coreCount) {
        this.coreCount = coreCount;
    }

    /**
     * Stores the caller's list reference itself rather than a copy, so later changes to that list
     * show through getCoreVOList.
     */
    public void setCoreVOList(List<GrowTreeListenEpisodeEntity> coreVOList) {
        this.coreVOList = coreVOList;
    }

    public void setExpandVOList(List<GrowTreeListenEpisodeEntity> expandVOList) {
        this.expandVOList = expandVOList;
    }

    public void setExplandCount(int explandCount) {
        this.explandCount = explandCount;
    }

    public void setParentDescp(String parentDescp) {
        this.parentDescp = parentDescp;
    }

    public void setPhaseNo(int phaseNo) {
        this.phaseNo = phaseNo;
    }


    public void setTabImg(String tabImg) {
        this.tabImg = tabImg;
    }
}
