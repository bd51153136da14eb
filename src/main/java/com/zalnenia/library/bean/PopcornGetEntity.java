/*
 * Holds a total both as an int and as a separate text form, plus a hasGive flag; nothing links
 * total to totalDesc, and hasGive reads false when unset.
 */
package com.zalnenia.library.bean;

public class PopcornGetEntity {

    private int total;
    private String totalDesc;
    private boolean hasGive;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getTotalDesc() {
        return totalDesc;
    }

    public void setTotalDesc(String totalDesc) {
        this.totalDesc = totalDesc;
    }

    public boolean isHasGive() {
        return hasGive;
    }

    public void setHasGive(boolean hasGive) {
        this.hasGive = hasGive;
    }
}
