/*
 * Wraps one growth item with an int type, a learNode string and three optional entity slots
 * holding video, game and listen data.
 */
package com.zalnenia.library.bean.home;

public class GrowthCommonEntity {
    private String learNode;
    /**
     * Nothing in this class ties type to which slot is filled; any, all or none of the three
     * entities may be set, and unset ones stay null.
     */
    private int type;
    private GrowthVideoEntity videoEntity;
    private GrowthGameEntity gameEntity;
    private GrowthListenEntity listenEntity;

    public String getLearNode() {
        return learNode;
    }

    public void setLearNode(String learNode) {
        this.learNode = learNode;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public GrowthVideoEntity getVideoEntity() {
        return videoEntity;
    }

    public void setVideoEntity(GrowthVideoEntity videoEntity) {
        this.videoEntity = videoEntity;
    }

    public GrowthGameEntity getGameEntity() {
        return gameEntity;
    }

    public void setGameEntity(GrowthGameEntity gameEntity) {
        this.gameEntity = gameEntity;
    }

    public GrowthListenEntity getListenEntity() {
        return listenEntity;
    }

    public void setListenEntity(GrowthListenEntity listenEntity) {
        this.listenEntity = listenEntity;
    }
}
