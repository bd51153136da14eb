/*
 * Describes one selectable IP entry with names, a cover address, season data, ordering and flags.
 * It is the element type of GrowthPlanMapEntity's ipList and nextIpList and of LessonEntity's
 * nextIpList.
 */
package com.zalnenia.library.bean.growth_plan;

public class IpEntity {
    /**
     * name and ipName are separate fields set separately; neither getter falls back to the other
     * when its own field is null.
     */
    private String name;
    private String coverUrl;
    private boolean hasExpand;
    /**
     * disabled starts false explicitly, and hasExpand and custom take the Java default, which is
     * also false.
     */
    private boolean disabled = false;
    /**
     * sortby and id are boxed Integer, so they read as null until set; unboxing them, as a
     * comparator like a.getSortby() - b.getSortby() does, throws NullPointerException on an entry
     * where they were never set.
     */
    private Integer sortby;
    private String seasonName;
    private String seasonId;
    private Integer id;
    private String ipName;
    private boolean custom;

    public String getCoverUrl() {
        return coverUrl;
    }

    public Integer getId() {
        return id;
    }

    public String getIpName() {
        return ipName;
    }

    public String getName() {
        return name;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public String getSeasonName() {
        return seasonName;
    }

    public Integer getSortby() {
        return sortby;
    }

    public boolean isCustom() {
        return custom;
    }

    public boolean isDisabled() {
        return disabled;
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

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public void setHasExpand(boolean hasExpand) {
        this.hasExpand = hasExpand;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIpName(String ipName) {
        this.ipName = ipName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSeasonId(String seasonId) {
        this.seasonId = seasonId;
    }

    public void setSeasonName(String seasonName) {
        this.seasonName = seasonName;
    }

    public void setSortby(Integer sortby) {
        this.sortby = sortby;
    }
}
