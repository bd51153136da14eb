/*
 * Request naming a class id and a word id, both set in the constructor and open to change through
 * setters.
 */
package com.zalnenia.library.bean.okido;

import java.io.Serializable;

/**
 * 上传webcall mp3文件
 */

public class UploadRecordingRequest implements Serializable {

    private int classId;
    private int wordId;

    /**
     * This is the only constructor, so both ids must be given up front.
     */
    public UploadRecordingRequest(int classId, int wordId) {
        this.classId = classId;
        this.wordId = wordId;
    }

    public int getClassId() {
        return classId;
    }

    public int getWordId() {
        return wordId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public void setWordId(int wordId) {
        this.wordId = wordId;
    }
}
