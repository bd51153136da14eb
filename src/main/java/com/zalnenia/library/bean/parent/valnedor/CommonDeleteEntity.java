/*
 * Names one item to delete by its int id and an rssType string, such as the ipVideoList shown in
 * the field note.
 */
package com.zalnenia.library.bean.parent.valnedor;

public class CommonDeleteEntity {

    /**
     * rssType : ipVideoList
     */

    private String rssType;
    private int id;

    public int getId() {
        return id;
    }

    public String getRssType() {
        return rssType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRssType(String rssType) {
        this.rssType = rssType;
    }
}
