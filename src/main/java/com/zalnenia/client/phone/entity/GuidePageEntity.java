/*
 * Holds one guide page's two int ids and two strings in public fields, set directly or all at once
 * by the four-argument constructor. The empty constructor leaves the ints at 0 and the strings
 * null.
 */
package com.zalnenia.client.phone.entity;

public class GuidePageEntity {
    public int bgResId;
    public int pageResId;
    public String title;
    public String desc;

    public GuidePageEntity(){}
    public GuidePageEntity(int bgResId, int pageResId, String title, String desc) {
        this.bgResId = bgResId;
        this.pageResId = pageResId;
        this.title = title;
        this.desc = desc;
    }
}
