package com.zalnenia.library.bean.parent.all_article;

import java.util.List;

/**
 * 文章筛选分类
 */
public class ArticleTabEntity {

    private String key; //articleType applyAgeN
    private List<ArticleCondition> conditions;

    public String getKey() {
        return key;
    }

    public List<ArticleCondition> getConditions() {
        return conditions;
    }
}
