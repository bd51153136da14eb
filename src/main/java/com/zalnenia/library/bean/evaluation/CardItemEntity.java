/*
 * Mutable holder for one card in a sentence: the card text, the audio to play for it, an int type,
 * and two display flags.
 */
package com.zalnenia.library.bean.evaluation;

/**
 * 句子中卡片管理类
 */
public class CardItemEntity {
    private String cardAudio;//卡片播放音频
    private String cardStr;//卡片内容
    /**
     * No meaning for type values is set here; it starts at 0 until setType is called.
     */
    private int type;
    private boolean isKeyWord = false;//是否是标注的关键词
    private boolean isShowHighlight = false;//高亮标识

    public String getCardAudio() {
        return cardAudio;
    }

    public String getCardStr() {
        return cardStr;
    }

    public int getType() {
        return type;
    }

    public boolean isKeyWord() {
        return isKeyWord;
    }

    public boolean isShowHighlight() {
        return isShowHighlight;
    }

    public void setCardAudio(String cardAudio) {
        this.cardAudio = cardAudio;
    }

    public void setCardStr(String cardStr) {
        this.cardStr = cardStr;
    }

    /**
     * The setter drops the is prefix: setKeyWord writes isKeyWord.
     */
    public void setKeyWord(boolean keyWord) {
        isKeyWord = keyWord;
    }

    public void setShowHighlight(boolean showHighlight) {
        isShowHighlight = showHighlight;
    }

    public void setType(int type) {
        this.type = type;
    }
}
