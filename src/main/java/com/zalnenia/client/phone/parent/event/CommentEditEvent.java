package com.zalnenia.client.phone.parent.event;

/**
 * The comment text to edit and its id.
 */
public class CommentEditEvent {
    private final String commentContent;
    private final String commentId;

    public CommentEditEvent(String commentContent, String commentId) {
        this.commentContent = commentContent;
        this.commentId = commentId;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public String getCommentId() {
        return commentId;
    }
}
