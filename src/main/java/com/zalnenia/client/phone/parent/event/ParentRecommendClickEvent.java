package com.zalnenia.client.phone.parent.event;

/**
 * contentType 1 is an animation, 2 a movie; position is the recommendation index.
 */
public class ParentRecommendClickEvent {
    private final int contentType;
    private final int contentId;
    private final int position;
    private final String contentName;

    public ParentRecommendClickEvent(int contentType, int contentId, int position, String contentName) {
        this.contentType = contentType;
        this.contentId = contentId;
        this.position = position;
        this.contentName = contentName;
    }

    public int getContentType() {
        return contentType;
    }

    public int getContentId() {
        return contentId;
    }

    public int getPosition() {
        return position;
    }

    public String getContentName() {
        return contentName;
    }
}
