package com.zalnenia.library.bean.parent.all_article;

/**
 * 文章筛选条件
 */
public class ArticleCondition {

    private int type;
    private String name;
    private boolean selected;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
