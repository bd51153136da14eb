/*
 * Holds four string values, set one by one and returned unchanged; all are null until set.
 */
package com.zalnenia.library.bean.braterio;

public class ShipParameterEntity {
    /**
     * Kept as a String, so any numeric time must be turned into text before it is set and parsed
     * back after it is read.
     */
    private String currentTimeMillis;
    private String id;
    private String mid;
    private String type;

    public String getCurrentTimeMillis() {
        return currentTimeMillis;
    }

    public String getId() {
        return id;
    }

    public String getMid() {
        return mid;
    }

    public String getType() {
        return type;
    }

    public void setCurrentTimeMillis(String currentTimeMillis) {
        this.currentTimeMillis = currentTimeMillis;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setType(String type) {
        this.type = type;
    }
}
