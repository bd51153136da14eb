/*
 * Wraps one subtitlePdf string, which is stored and returned unchanged and is null until set.
 */
package com.zalnenia.library.bean;

/**
 * pdf字幕文件返回
 */
public class PDFUrlEntity{
    /**
     * subtitlePdf : string
     */

    private String subtitlePdf;

    public String getSubtitlePdf() {
        return subtitlePdf;
    }

    public void setSubtitlePdf(String subtitlePdf) {
        this.subtitlePdf = subtitlePdf;
    }
}
