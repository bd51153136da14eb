/*
 * Holds the result of a check as an int hit value and a tip string, both plain mutable fields.
 */
package com.zalnenia.library.bean.user;

public class SVipCheckEntity {

    private int hit;
    private String tip;

    public int getHit() {
        return hit;
    }

    public String getTip() {
        return tip;
    }

    public void setHit(int hit) {
        this.hit = hit;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

}
