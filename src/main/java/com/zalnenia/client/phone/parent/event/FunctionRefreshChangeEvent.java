/*
 * Describes a change of one FunctionType, which may be tied to a content id, a status flag and a
 * badge count. Five constructors cover the combinations. Any field a constructor skips keeps its
 * default: contentId is null, status is false and badge is 0. There are no setters, so every field
 * stays as it was built.
 */
package com.zalnenia.client.phone.parent.event;

import androidx.annotation.NonNull;

public class FunctionRefreshChangeEvent {

    private FunctionType functionType;
    private String contentId;
    private int badge;
    private boolean status;

    public FunctionRefreshChangeEvent(FunctionType functionType) {
        this.functionType = functionType;
    }

    public String getContentId() {
        return contentId;
    }

    /**
     * Returns the int field autoboxed, so the result is never null. A badge left unset reads as 0.
     */
    public Integer getBadge() {
        return badge;
    }

    public FunctionType getFunctionType() {
        return functionType;
    }

    public boolean isStatus() {
        return status;
    }

    /**
     * Lists functionType, contentId and status but not badge, for example
     * FunctionRefreshChangeEvent{functionType=LIKE, contentId='7', isStatus=true}.
     */
    @NonNull
    @Override
    public String toString() {
        return "FunctionRefreshChangeEvent{" +
                "functionType=" + functionType +
                ", contentId='" + contentId + '\'' +
                ", isStatus=" + status +
                '}';
    }

    public FunctionRefreshChangeEvent(FunctionType functionType, String contentId) {
        this.functionType = functionType;
        this.contentId = contentId;
    }

    public FunctionRefreshChangeEvent(FunctionType functionType, String contentId, boolean status) {
        this.functionType = functionType;
        this.contentId = contentId;
        this.status = status;
    }

    public FunctionRefreshChangeEvent(FunctionType functionType,
                                      String contentId,
                                      boolean status,
                                      int badge) {
        this.functionType = functionType;
        this.contentId = contentId;
        this.status = status;
        this.badge = badge;
    }

    public FunctionRefreshChangeEvent(FunctionType functionType,
                                      String contentId,
                                      int badge) {
        this.functionType = functionType;
        this.contentId = contentId;
        this.badge = badge;
    }

    /**
     * Kinds of change the event can carry. toString prints these names exactly as they stand.
     */
    public enum FunctionType {
        QA_UPDATE,
        MOMENT_UPDATE,
        MOMENT_REPLAY_SYNC,
        DUIDE_UPDATE,
        RCOM_FAMILY_RED_FLAG,
        COMMENT_MAGNIFY_CLICK,
        COLL,
        LIKE,
        REPLY,
        FOLLOW,
        ANSWER_NUM,
        QUESTION_DEL
    }
}
