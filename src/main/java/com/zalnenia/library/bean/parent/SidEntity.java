/*
 * Holds two ints: the id field is exposed through getSid/setSid rather than getId/setId, and lang
 * has its own accessors.
 */
package com.zalnenia.library.bean.parent;

public class SidEntity {

    private int id;
    private int lang;

    public int getLang() {
        return lang;
    }

    public int getSid() {
        return id;
    }

    public void setLang(int lang) {
        this.lang = lang;
    }

    public void setSid(int id) {
        this.id = id;
    }
}
