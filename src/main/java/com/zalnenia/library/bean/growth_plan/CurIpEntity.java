/*
 * Carries the display data for one entry of a current list: names, a cover address string, season
 * data, ordering and phase numbers, and two flags. Each field has a plain getter and setter pair
 * with no checks.
 */
package com.zalnenia.library.bean.growth_plan;

public class CurIpEntity {
    private boolean custom;
    private String ipName;
    private String coverUrl;
    /**
     * Unlike IpEntity, id and sortby here are primitive ints, so an unset value reads as 0 rather
     * than null.
     */
    private int id;
    private String seasonName;
    private String seasonId;
    private int sortby;
    private int phaseNo;
    /**
     * Both booleans default to false until a setter runs, and no setter validates a value or
     * derives it from another field.
     */
    private boolean hasExpand;

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getId() {
        return id;
    }

    public String getIpName() {
        return ipName;
    }

    public int getPhaseNo() {
        return phaseNo;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public String getSeasonName() {
        return seasonName;
    }

    public int getSortby() {
        return sortby;
    }

    public boolean isCustom() {
        return custom;
    }

    public boolean isHasExpand() {
        return hasExpand;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setCustom(boolean custom) {
        this.custom = custom;
    }

    public void setHasExpand(boolean hasExpand) {
        this.hasExpand = hasExpand;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIpName(String ipName) {
        this.ipName = ipName;
    }

    public void setPhaseNo(int phaseNo) {
        this.phaseNo = phaseNo;
    }

    public void setSeasonId(String seasonId) {
        this.seasonId = seasonId;
    }

    public void setSeasonName(String seasonName) {
        this.seasonName = seasonName;
    }

    public void setSortby(int sortby) {
        this.sortby = sortby;
    }
}
