package com.zalnenia.client.phone.parent.event;

/**
 * type, id, rcmdIndex and name of the tapped recommended package, stored as given.
 */
public class RecommendPackageClickEvent {
    private final int type;
    private final int id;
    private final int rcmdIndex;
    private final String name;

    public RecommendPackageClickEvent(int type, int id, int rcmdIndex, String name) {
        this.type = type;
        this.id = id;
        this.rcmdIndex = rcmdIndex;
        this.name = name;
    }
}
