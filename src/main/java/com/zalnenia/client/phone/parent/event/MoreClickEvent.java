package com.zalnenia.client.phone.parent.event;

/**
 * type picks the "more" view; the child works row (type 2) also carries the nickname, whether
 * more pages exist and the total.
 */
public class MoreClickEvent {
    private final int type;
    private String title;
    private boolean flag;
    private int index;

    public MoreClickEvent(int type) {
        this.type = type;
    }

    public MoreClickEvent(int type, String title, boolean flag, int index) {
        this.type = type;
        this.title = title;
        this.flag = flag;
        this.index = index;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public boolean isFlag() {
        return flag;
    }

    public int getIndex() {
        return index;
    }
}
