/*
 * Describes one banner: a cover image URL, an attrKey string, a sortby number and an audio id.
 */
package com.zalnenia.library.bean.parent.valnedor;

public class SssBannerEntity {

    /**
     * attrKey : zzzz
     * sortby : 77
     * audioId : 626
     */

    private String coverUrl;
    private String attrKey;
    /**
     * sortby and audioId are ints and read 0 until set; the field note shows sample values 77 and
     * 626.
     */
    private int sortby;
    private int audioId;

    public String getAttrKey() {
        return attrKey;
    }

    public int getAudioId() {
        return audioId;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getSortby() {
        return sortby;
    }

    public void setAttrKey(String attrKey) {
        this.attrKey = attrKey;
    }

    public void setAudioId(int audioId) {
        this.audioId = audioId;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setSortby(int sortby) {
        this.sortby = sortby;
    }
}
