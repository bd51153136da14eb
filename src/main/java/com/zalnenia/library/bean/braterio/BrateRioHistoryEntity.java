/*
 * Groups one history record: two BrateRioHistoryChildEntity references, drama and interact, plus a
 * String mt and an int type. Either child may be null, and nothing here ties type to which child
 * is filled.
 */
package com.zalnenia.library.bean.braterio;

public class BrateRioHistoryEntity {

    private BrateRioHistoryChildEntity drama;
    private BrateRioHistoryChildEntity interact;
    private String mt;
    private int type;

    public BrateRioHistoryChildEntity getDrama() {
        return drama;
    }

    public BrateRioHistoryChildEntity getInteract() {
        return interact;
    }

    public String getMt() {
        return mt;
    }

    public int getType() {
        return type;
    }

    public void setDrama(BrateRioHistoryChildEntity drama) {
        this.drama = drama;
    }

    public void setInteract(BrateRioHistoryChildEntity interact) {
        this.interact = interact;
    }

    public void setMt(String mt) {
        this.mt = mt;
    }

    public void setType(int type) {
        this.type = type;
    }
}
