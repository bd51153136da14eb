/*
 * Holds an expiry value and an id. Both fields are public, so callers may read or write them
 * directly and bypass the accessors.
 */
package com.zalnenia.library.bean;

public class WarrantEntity {

    public long expireAt;
    public String warrantId;

    public long getExpireAt() {
        return expireAt;
    }

    public void setExpireAt(long expireAt) {
        this.expireAt = expireAt;
    }

    public String getWarrantId() {
        return warrantId;
    }

    public void setWarrantId(String warrantId) {
        this.warrantId = warrantId;
    }
}
