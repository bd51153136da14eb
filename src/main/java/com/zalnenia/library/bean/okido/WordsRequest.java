/*
 * Request holding a single public class id, set by its only constructor.
 */
package com.zalnenia.library.bean.okido;

/**
 * 单词 拼写课程传参
 */
public class WordsRequest {

    public int classId;

    public WordsRequest(int classId) {
        this.classId = classId;
    }
}
