package com.zalnenia.library.bean.okido;

/**
 * 得星事件
 */
public class StarEvenEntity {

    private int star;

    public StarEvenEntity(int star) {
        this.star = star;
    }

    public int getStar() {
        return star;
    }
}
