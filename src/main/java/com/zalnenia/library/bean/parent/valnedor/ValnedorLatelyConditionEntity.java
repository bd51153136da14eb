/*
 * Groups five ConditionEntity lists into one object: duration, type, audio, story and IP. Nothing
 * links the five lists, and each is set and read on its own through its own getter and setter.
 */
package com.zalnenia.library.bean.parent.valnedor;

import java.util.List;

public class ValnedorLatelyConditionEntity {

    //时长
    private List<ConditionEntity> contentTimes;
    //类型
    private List<ConditionEntity> contentTypes;
    //知识音频
    private List<ConditionEntity> contentAudios;
    //知识故事
    private List<ConditionEntity> contentFilms;
    //IP
    private List<ConditionEntity> contentIps;

    public List<ConditionEntity> getContentAudios() {
        return contentAudios;
    }

    public List<ConditionEntity> getContentFilms() {
        return contentFilms;
    }

    public List<ConditionEntity> getContentIps() {
        return contentIps;
    }

    public List<ConditionEntity> getContentTimes() {
        return contentTimes;
    }

    public List<ConditionEntity> getContentTypes() {
        return contentTypes;
    }

    public void setContentAudios(List<ConditionEntity> contentAudios) {
        this.contentAudios = contentAudios;
    }

    public void setContentFilms(List<ConditionEntity> contentFilms) {
        this.contentFilms = contentFilms;
    }

    public void setContentIps(List<ConditionEntity> contentIps) {
        this.contentIps = contentIps;
    }

    public void setContentTimes(List<ConditionEntity> contentTimes) {
        this.contentTimes = contentTimes;
    }

    public void setContentTypes(List<ConditionEntity> contentTypes) {
        this.contentTypes = contentTypes;
    }
}
