/*
 * Pairs a MessageEntity preview with an unread flag, both stored as set.
 */
package com.zalnenia.library.bean;

public class NotifyMessageEntity {

    /**
     * preview : {}
     * hasUnRead : true
     */
    private MessageEntity preview;
    /**
     * hasUnRead is independent of preview, so it can be true while preview is null.
     */
    private boolean hasUnRead;

    public MessageEntity getPreview() {
        return preview;
    }

    public void setPreview(MessageEntity preview) {
        this.preview = preview;
    }

    public boolean isHasUnRead() {
        return hasUnRead;
    }

    public void setHasUnRead(boolean hasUnRead) {
        this.hasUnRead = hasUnRead;
    }
}
