/*
 * Holds an int collType and a String contentId. Here contentId is text, while EnClassEntity's
 * contentId is an int, so an id of 42 must be passed as "42".
 */
package com.zalnenia.library.bean.collect;

public class DelXTCollectEntity {
    private int collType;
    private String contentId;

    public int getCollType() {
        return this.collType;
    }

    public String getContentId() {
        return this.contentId;
    }

    public void setCollType(int collType) {
        this.collType = collType;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }
}
