/*
 * Pairs a bid with a biz string for a collect request, and offers five string constants as biz
 * values.
 */
package com.zalnenia.library.bean.parent.home;

public class UgcCollectBody {

    public static final String ARTICLE = "article";//专栏

    public static final String UGC_ANSWER = "ugc_answer";//脑洞回答

    public static final String UGC_QUESTION = "ugc_question";//脑洞问题

    public static final String UGC_GUIDE = "ugc_guide";//攻略

    public static final String UGC_MOMENT = "ugc_moment";//轻博客

    /**
     * 业务id
     */
    private String bid;
    /**
     * 业务类型
     */
    private String biz;

    /**
     * This is the only constructor, so both fields must be given up front. biz is not checked
     * against the constants, so any string is kept.
     */
    public UgcCollectBody(String bid, String biz) {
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
