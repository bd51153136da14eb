/*
 * Pairs an image resource id with a string resource id. The only constructor takes both values, so
 * no instance exists without them.
 */
package com.zalnenia.library.bean.braterio;

public class LevelCollectEntity {
    /**
     * Plain ints, not checked here; whether they name real resources is left to the code that
     * loads them.
     */
    private int imgResourceId;
    private int strResourceId;

    public LevelCollectEntity(int imgResourceId, int strResourceId) {
        this.imgResourceId = imgResourceId;
        this.strResourceId = strResourceId;
    }

    public int getImgResourceId() {
        return imgResourceId;
    }

    public int getStrResourceId() {
        return strResourceId;
    }

    public void setImgResourceId(int imgResourceId) {
        this.imgResourceId = imgResourceId;
    }

    public void setStrResourceId(int strResourceId) {
        this.strResourceId = strResourceId;
    }
}
