package com.zalnenia.library.bean.collect;

/**
 * 收藏剧集
 */
public class CollectPassEntity {

    private int id;
    private int lang;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLang(int lang) {
        this.lang = lang;
    }
}
