package com.zalnenia.library.bean.obteno;

/**
 * 用户得星
 */
public class ObtenoUserInfoEntity {

    private int star;

    public int getStar() {
        return star;
    }
}
