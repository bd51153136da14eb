/*
 * Wraps a final String name set by the constructor. A null name is kept as given.
 */
package com.zalnenia.client.phone.parent.event;

public class NameEvent {
    private final String name;

    public NameEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
