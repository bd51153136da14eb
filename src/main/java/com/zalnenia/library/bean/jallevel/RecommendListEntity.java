/*
 * Pairs a link string with a boxed Integer index, both given at construction.
 */
package com.zalnenia.library.bean.jallevel;

public class RecommendListEntity {
    private String onLineLink;
    /**
     * A boxed Integer, so it may be null, and unboxing a null value into an int throws
     * NullPointerException.
     */
    private Integer localIndex;

    public RecommendListEntity(String onLineLink, Integer localIndex) {
        this.onLineLink = onLineLink;
        this.localIndex = localIndex;
    }

    public Integer getLocalIndex() {
        return localIndex;
    }

    public String getOnLineLink() {
        return onLineLink;
    }

    public void setLocalIndex(Integer localIndex) {
        this.localIndex = localIndex;
    }

    public void setOnLineLink(String onLineLink) {
        this.onLineLink = onLineLink;
    }
}
