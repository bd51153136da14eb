/*
 * Wraps one String text, set in the constructor and read by getText.
 */
package com.zalnenia.client.phone.parent.event;

public class TextEvent {
    private String text;

    public TextEvent(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
