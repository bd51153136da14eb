/*
 * Serializable holder pairing an audio URL with a keyword flag; ReadingEntity keeps a list of
 * these as its audioList.
 */
package com.zalnenia.library.bean.evaluation;

import java.io.Serializable;

public class AudioDataEntity implements Serializable {

    private String audioUrl;
    /**
     * Defaults to false until set.
     */
    private boolean keywordFlag;


    public String getAudioUrl() {
        return audioUrl;
    }

    public boolean isKeywordFlag() {
        return keywordFlag;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setKeywordFlag(boolean keywordFlag) {
        this.keywordFlag = keywordFlag;
    }
}
