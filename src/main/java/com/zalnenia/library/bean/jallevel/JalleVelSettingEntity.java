/*
 * Holds five optional string settings, each null until its setter runs, with plain getters and
 * setters and no checks.
 */
package com.zalnenia.library.bean.jallevel;

import java.io.Serializable;

/**
 * Implements Serializable so the whole object can go through Java object streams; all its fields
 * are Strings, which are serializable too.
 */
public class JalleVelSettingEntity implements Serializable {

    /**
     * Fixed version id: keeping it unchanged lets data written before a field change still be
     * read, while changing it makes old data fail with InvalidClassException.
     */
    private static final long serialVersionUID = 5841374753335514680L;
    private String adBannerImg;
    private String previewPageWord;
    private String youZanUrl;
    private String afterPlayImg;
    private String afterPlayAudio;

    public String getAdBannerImg() {
        return adBannerImg;
    }

    public String getPreviewPageWord() {
        return previewPageWord;
    }

    public void setAdBannerImg(String adBannerImg) {
        this.adBannerImg = adBannerImg;
    }

    public void setPreviewPageWord(String previewPageWord) {
        this.previewPageWord = previewPageWord;
    }

    public String getYouZanUrl() {
        return youZanUrl;
    }

    public void setYouZanUrl(String youZanUrl) {
        this.youZanUrl = youZanUrl;
    }

    public String getAfterPlayImg() {
        return afterPlayImg;
    }

    public void setAfterPlayImg(String afterPlayImg) {
        this.afterPlayImg = afterPlayImg;
    }

    public String getAfterPlayAudio() {
        return afterPlayAudio;
    }

    public void setAfterPlayAudio(String afterPlayAudio) {
        this.afterPlayAudio = afterPlayAudio;
    }
}
