/*
 * Carries the fields for saving a new comment or reply: a bid, a biz value, the comment and reply
 * ids, a reply name, the text and scn. The public string constants name kinds of target (moment,
 * article, answer, reply, comment, guide). Nothing in the class restricts a field to those values.
 */
package com.zalnenia.library.bean.parent.comment;

public class UgcCommentSaveBody {

    public static final String UGC_MOMENT = "ugc_moment";

    public static final String ARTICLE    = "article";

    public static final String UGC_ANSWER = "ugc_answer";
    public static final String UGC_REPLY  = "ugc_reply";       // 回复回复
    public static final String UGC_CMT    = "ugc_cmt";         // 回复评论
    public static final String UGC_GUIDE  = "ugc_guide";       //指导文章

    /**
     * All fields start as null and no constructor fills them, so each needed field must be set
     * before the body is used.
     */
    private String bid;
    private String biz;
    private String cmtId;
    private String content;
    private String replyId; //回复哪一条评论id
    private String replyName;
    private String scn;

    public String getBid() {
        return bid;
    }

    public String getBiz() {
        return biz;
    }

    public String getCmtId() {
        return cmtId;
    }

    public String getContent() {
        return content;
    }

    public String getReplyId() {
        return replyId;
    }

    public String getReplyName() {
        return replyName;
    }

    public String getScn() {
        return scn;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public void setBiz(String biz) {
        this.biz = biz;
    }

    public void setCmtId(String cmtId) {
        this.cmtId = cmtId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public void setReplyName(String replyName) {
        this.replyName = replyName;
    }

    public void setScn(String scn) {
        this.scn = scn;
    }
}
