package com.zalnenia.client.phone.parent.event;

/**
 * type is final and stored as given.
 */
public class ExperienceClickEvent {
    private final int type;

    public ExperienceClickEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
