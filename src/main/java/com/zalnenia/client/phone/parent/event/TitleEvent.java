/*
 * Wraps a final String title given to the constructor and returned by getTitle.
 */
package com.zalnenia.client.phone.parent.event;

public class TitleEvent {
    private final String title;

    public TitleEvent(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
