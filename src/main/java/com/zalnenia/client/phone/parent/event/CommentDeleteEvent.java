package com.zalnenia.client.phone.parent.event;

/**
 * The comment to delete and its list position.
 */
public class CommentDeleteEvent {
    private final String commentId;
    private final int position;

    public CommentDeleteEvent(String commentId, int position) {
        this.commentId = commentId;
        this.position = position;
    }

    public String getCommentId() {
        return commentId;
    }

    public int getPosition() {
        return position;
    }
}
