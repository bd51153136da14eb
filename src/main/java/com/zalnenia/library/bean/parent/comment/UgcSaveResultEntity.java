package com.zalnenia.library.bean.parent.comment;

/**
 * 发布评论结果
 */
public class UgcSaveResultEntity {

    private String id;
    private String province;
    private String timeline;

    public String getId() {
        return id;
    }

    public String getProvince() {
        return province;
    }

    public String getTimeline() {
        return timeline;
    }
}
