package com.zalnenia.library.bean.collect;

/**
 * 收藏状态
 */
public class CollectResult {

    public int contentId;
    public boolean collection;
}
