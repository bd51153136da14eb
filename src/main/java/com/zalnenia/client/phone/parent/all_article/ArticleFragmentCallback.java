package com.zalnenia.client.phone.parent.all_article;

import com.zalnenia.library.bean.parent.all_article.ArticleCondition;

import java.util.List;

/**
 * Implemented by the host activity. ArticleFragment requires this when it attaches.
 */
public interface ArticleFragmentCallback {

    /**
     * 获取年龄条件列表
     * @return  List
     */
    List<ArticleCondition> getAgeConditionList();

    /**
     * 获取到当前选中的IpId
     *
     * @return id
     */
    int getIpId();

    /**
     * 筛选条件点击回调
     * @param condition 条件
     * @param position  位置
     */
    void onFilterClick(int condition, int position);
}
