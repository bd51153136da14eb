package com.zalnenia.library.bean;

/**
 * 记录列表滚动位置
 */
public class ScrollEntity {

    public int scrollPosition;
    public int scrollOffset;
}
