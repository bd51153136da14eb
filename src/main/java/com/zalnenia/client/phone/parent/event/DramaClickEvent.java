package com.zalnenia.client.phone.parent.event;

/**
 * The tapped drama id and the season id (position) of its row.
 */
public class DramaClickEvent {
    private final int dramaId;
    private final int position;

    public DramaClickEvent(int dramaId, int position) {
        this.dramaId = dramaId;
        this.position = position;
    }

    public int getDramaId() {
        return dramaId;
    }

    public int getPosition() {
        return position;
    }
}
