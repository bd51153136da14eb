package com.zalnenia.library.bean.search;

/**
 * 搜索关键词
 */
public class KeywordEntity {

    public String title;
    public String entryStr;
}
