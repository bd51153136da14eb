/*
 * Holds four unread counters as ints, one for each message category, each 0 until set.
 */
package com.zalnenia.library.bean.user;

/**
 * No total is derived here, and every setter stores whatever int it is given, including negative
 * values, without change.
 */
public class MessageCountEntity {
    private int cmtReplyUnreadNum;// 评论回复未读数
    private int collLikeUnreadNum;// 赞收藏未读数
    private int followUnreadNum;// 新关注未读数
    private int sysUnreadNum;// 系统消息未读数

    public int getCmtReplyUnreadNum() {
        return cmtReplyUnreadNum;
    }

    public int getCollLikeUnreadNum() {
        return collLikeUnreadNum;
    }

    public int getFollowUnreadNum() {
        return followUnreadNum;
    }

    public int getSysUnreadNum() {
        return sysUnreadNum;
    }

    public void setCmtReplyUnreadNum(int cmtReplyUnreadNum) {
        this.cmtReplyUnreadNum = cmtReplyUnreadNum;
    }

    public void setCollLikeUnreadNum(int collLikeUnreadNum) {
        this.collLikeUnreadNum = collLikeUnreadNum;
    }

    public void setFollowUnreadNum(int followUnreadNum) {
        this.followUnreadNum = followUnreadNum;
    }

    public void setSysUnreadNum(int sysUnreadNum) {
        this.sysUnreadNum = sysUnreadNum;
    }

}
