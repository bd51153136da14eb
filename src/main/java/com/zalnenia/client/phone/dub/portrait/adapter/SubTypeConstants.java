/*
 * Holds the subtype strings that home entries carry; SubTypeMapper turns each into a view type,
 * and DubHomePresenter sets and matches them.
 */
package com.zalnenia.client.phone.dub.portrait.adapter;

public class SubTypeConstants {
    public static final String ugcType = "bc_ugc";
    /*热门趣配*/
    public static final String hotRankType = "bc_hot_rank";
    public static final String feedType = "feed_bc";
    public static final String siteType = "site_n_2";
    /*趣配-查看更多入口*/
    public static final String dubMoreType = "dub_more";
    public static final String bottomHintType = "bottom_hint";
}
