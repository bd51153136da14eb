package com.zalnenia.client.phone.parent.event;

/**
 * checkedType is the tapped item's checked type, stored as given.
 */
public class TelbeNixClickEvent {
    private final int checkedType;

    public TelbeNixClickEvent(int checkedType) {
        this.checkedType = checkedType;
    }
}
