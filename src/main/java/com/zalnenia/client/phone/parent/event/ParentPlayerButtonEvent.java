package com.zalnenia.client.phone.parent.event;

/**
 * type is the tapped info button; collect is that button's current state. Only the shoot
 * button sets cooperateLogoShow.
 */
public class ParentPlayerButtonEvent {
    private final int type;
    private final boolean collect;
    private boolean cooperateLogoShow;

    public ParentPlayerButtonEvent(int type, boolean collect) {
        this.type = type;
        this.collect = collect;
    }

    public int getType() {
        return type;
    }

    public boolean isCollect() {
        return collect;
    }

    public boolean isCooperateLogoShow() {
        return cooperateLogoShow;
    }

    public void setCooperateLogoShow(boolean cooperateLogoShow) {
        this.cooperateLogoShow = cooperateLogoShow;
    }
}
