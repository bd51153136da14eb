/*
 * Groups one recommendation block: a keyId, an int position, a title and a list of
 * RecommendSubListEntity items, all set and read through plain accessors.
 */
package com.zalnenia.library.bean.parent.home;

import java.util.List;

/**
 * @Description 推荐配置替换滚播图实体
 */
public class HomeRecommendEntity {
    private String keyId;
    private int position;
    private List<RecommendSubListEntity> subList;
    private String title;

    public String getKeyId() {
        return keyId;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Returns the stored list itself, or null if none was set, so callers should check before
     * iterating.
     */
    public List<RecommendSubListEntity> getSubList() {
        return subList;
    }

    public String getTitle() {
        return title;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSubList(List<RecommendSubListEntity> subList) {
        this.subList = subList;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
