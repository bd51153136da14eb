/*
 * Backs the season row, holding the season list, counters and the episode list for the chosen tab.
 * currentItemState starts as ITEM_STATE_NORMAL and can move between the four states, none of which
 * the bean enforces. The factory sets the season fields, while the episode fields and desc stay
 * null until their setters run.
 */
package com.zalnenia.client.phone.parent.player.normal.playerfragment.info.bean;

import com.zalnenia.library.bean.parent.PlayerSeasonVO;
import com.zalnenia.library.bean.video.EpisodeEntity;

import java.util.List;

/**
 * 视频播放季相关信息实体类
 */

public class ParentPlayerInfoSeasonBean extends ParentPlayerInfoBean {

    public static final int ITEM_STATE_NORMAL = 0; //正常状态
    public static final int ITEM_STATE_NO_DATA = 1; //无数据实体
    public static final int ITEM_STATE_DATA_ERROR = 2; //加载错误
    public static final int ITEM_STATE_LOADING = 3; //正在加载

    /**
     * The bean does not check this against the four constants, so any int is kept.
     */
    private int currentItemState = ITEM_STATE_NORMAL;

    public int getCurrentItemState() {
        return currentItemState;
    }

    public void setCurrentItemState(int currentItemState) {
        this.currentItemState = currentItemState;
    }

    private List<PlayerSeasonVO> seasonVOList;

    private String tabKey;

    private List<EpisodeEntity> episodeList;

    private String desc;

    private int subNum;

    private String leftTitle;

    private boolean isNewSeason;

    public void setSeasonVOList(List<PlayerSeasonVO> seasonVOList) {
        this.seasonVOList = seasonVOList;
    }

    public void setSubNum(int subNum) {
        this.subNum = subNum;
    }

    public void setLeftTitle(String leftTitle) {
        this.leftTitle = leftTitle;
    }

    public List<PlayerSeasonVO> getSeasonVOList() {
        return seasonVOList;
    }

    public int getSubNum() {
        return subNum;
    }

    public String getLeftTitle() {
        return leftTitle;
    }

    public String getTabKey() {
        return tabKey;
    }

    public List<EpisodeEntity> getEpisodeList() {
        return episodeList;
    }

    /**
     * The episode list and tabKey are always replaced together, so getTabKey names the tab that
     * the current list belongs to.
     */
    public void setEpisodeList(List<EpisodeEntity> episodeList,String tabKey) {
        this.episodeList = episodeList;
        this.tabKey = tabKey;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isNewSeason() {
        return isNewSeason;
    }

    /**
     * Defaults to false, and no factory sets it.
     */
    public void setNewSeason(boolean newSeason) {
        isNewSeason = newSeason;
    }
}
