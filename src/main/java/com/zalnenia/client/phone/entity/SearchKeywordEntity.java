package com.zalnenia.client.phone.entity;

/**
 * 搜索历史关键词（type 1：关键词，2：词条）
 */
public class SearchKeywordEntity {
    private Long id;
    private String keyword;
    private int type;

    public SearchKeywordEntity(Long id, String keyword, int type) {
        this.id = id;
        this.keyword = keyword;
        this.type = type;
    }

    public SearchKeywordEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
