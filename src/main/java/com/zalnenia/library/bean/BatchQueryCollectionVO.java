package com.zalnenia.library.bean;

import java.util.List;

/**
 * 批量查询收藏状态
 */
public class BatchQueryCollectionVO {

    private int isCollection; //1 已收藏
    private List<CollectionVO> collections;

    public int isCollection() {
        return isCollection;
    }

    public List<CollectionVO> getCollections() {
        return collections;
    }
}
