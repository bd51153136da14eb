package com.zalnenia.library.bean.video;

import com.zalnenia.library.bean.ScrollEntity;

import java.util.List;

/**
 * 季信息
 */
public class SeasonEntity extends ScrollEntity {

    private int id;
    private int customId;
    private String name;
    private int nameDisable; //2 显示季名称
    private String coverUrl;
    private int lang;
    private int newType;
    private String notes;
    private int updateStatus; //1 更新中
    private int videoType;
    private List<EpisodeEntity> dramaDTOS;

    public int getId() {
        return id;
    }

    public int getCustomId() {
        return customId;
    }

    public String getName() {
        return name;
    }

    public int getNameDisable() {
        return nameDisable;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getLang() {
        return lang;
    }

    public int getNewType() {
        return newType;
    }

    public String getNotes() {
        return notes;
    }

    public int getUpdateStatus() {
        return updateStatus;
    }

    public int getVideoType() {
        return videoType;
    }

    public List<EpisodeEntity> getDramaDTOS() {
        return dramaDTOS;
    }
}
