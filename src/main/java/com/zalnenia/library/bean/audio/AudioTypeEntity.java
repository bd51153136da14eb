package com.zalnenia.library.bean.audio;

/**
 * 音频分类
 */
public class AudioTypeEntity {

    public int audioTypId;
    public String audioTypName;
    public boolean select;
}
