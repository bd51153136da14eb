/*
 * Reports one status change as a bid string and an int status, read and written through plain
 * accessors; status reads 0 when unset.
 */
package com.zalnenia.library.bean.parent.home;

/**
 * @Description 家长端ugc状态变化bean
 */
public class UgcStateEntity {
    /**
     * bid :
     * status : 0
     */

    private String bid;
    private int status;

    public String getBid() {
        return bid;
    }

    public int getStatus() {
        return status;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
