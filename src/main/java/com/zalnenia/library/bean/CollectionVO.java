package com.zalnenia.library.bean;

/**
 * 已收藏的内容
 */
public class CollectionVO {

    private int contentId;

    public int getContentId() {
        return contentId;
    }
}
