/*
 * Pairs a bid with a biz string for a like request, with six constants for biz. Four of them match
 * values in UgcCollectBody, while ugc_reply and ugc_cmt appear only here.
 */
package com.zalnenia.library.bean.parent.home;

public class UgcLikeBody {

    public static final String ARTICLE = "article";

    public static final String UGC_ANSWER = "ugc_answer";

    public static final String UGC_MOMENT = "ugc_moment";//轻博客

    public static final String UGC_REPLY = "ugc_reply";

    public static final String UGC_GUIDE = "ugc_guide";

    public static final String UGC_CMT = "ugc_cmt";

    /**
     * 业务id
     */
    private String bid;
    /**
     * 业务类型
     */
    private String biz;

    /**
     * As the only constructor, it needs both values up front and validates neither of them.
     */
    public UgcLikeBody(String bid, String biz) {
        this.bid = bid;
        this.biz = biz;
    }

    public String getBid() {
        return bid;
    }

    public String getBiz() {
        return biz;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public void setBiz(String biz) {
        this.biz = biz;
    }
}
