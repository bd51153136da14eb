/*
 * Groups one titled section of an article: a title plus an ordered list of ParagraphContentEntity
 * items, stored by reference and possibly null until set.
 */
package com.zalnenia.library.bean.parent.article;

import java.util.List;

public class ParagraphEntity {
    private List<ParagraphContentEntity> paragraphList;
    private String title;

    public List<ParagraphContentEntity> getParagraphList() {
        return paragraphList;
    }

    public String getTitle() {
        return title;
    }

    public void setParagraphList(List<ParagraphContentEntity> paragraphList) {
        this.paragraphList = paragraphList;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
