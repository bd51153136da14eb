/*
 * Pairs a bid with an item id to identify one thing to delete; the constructor sets both together.
 */
package com.zalnenia.library.bean.parent.comment;

public class UgcDeleteBody {

    String bid;
    String id;

    public UgcDeleteBody(String bid, String id) {
        this.bid = bid;
        this.id = id;
    }

    public String getBid() {
        return bid;
    }

    public String getId() {
        return id;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public void setId(String id) {
        this.id = id;
    }
}
