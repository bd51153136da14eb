package com.zalnenia.library.bean.parent.comment;

/**
 * 评论更多操作
 */
public class CommentMoreActionEntity {

    private int resId;
    private String name;
    private String type;

    public CommentMoreActionEntity(int resId, String name, String type) {
        this.resId = resId;
        this.name = name;
        this.type = type;
    }

    public int getResId() {
        return resId;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
