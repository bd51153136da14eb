/*
 * Wraps a single final int index, passed to the constructor and returned by getIndex.
 */
package com.zalnenia.client.phone.parent.event;

public class IndexEvent {
    private final int index;

    public IndexEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
