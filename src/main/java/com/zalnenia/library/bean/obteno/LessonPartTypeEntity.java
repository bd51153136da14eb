package com.zalnenia.library.bean.obteno;

/**
 * 课程详情列表项：1 课程头部，2 介绍视频，3 环节
 */
public class LessonPartTypeEntity {

    private int type;
    private LessonDetailEntity entity;
    private LessonPartListEntity listEntity;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public LessonDetailEntity getEntity() {
        return entity;
    }

    public void setEntity(LessonDetailEntity entity) {
        this.entity = entity;
    }

    public LessonPartListEntity getListEntity() {
        return listEntity;
    }

    public void setListEntity(LessonPartListEntity listEntity) {
        this.listEntity = listEntity;
    }
}
