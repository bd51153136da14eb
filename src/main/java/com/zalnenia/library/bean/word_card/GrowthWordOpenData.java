package com.zalnenia.library.bean.word_card;

/**
 * 单词卡开启状态
 */
public class GrowthWordOpenData {

    private int dataStatus; //0 已开启

    public int getDataStatus() {
        return dataStatus;
    }
}
