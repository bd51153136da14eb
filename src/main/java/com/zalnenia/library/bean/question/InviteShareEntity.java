/*
 * Carries share details: a string id, title, subtitle and share link, plus an integer regDay. Each
 * has a getter and setter that read or write the field directly with no checks.
 */
package com.zalnenia.library.bean.question;

public class InviteShareEntity {

    private String id;
    /**
     * This is the only int field here, so if it is never set it reads 0, while the string fields
     * read null.
     */
    private int regDay;
    private String shareLink;
    private String subtitle;
    private String title;

    public String getId() {
        return id;
    }

    public int getRegDay() {
        return regDay;
    }

    public String getShareLink() {
        return shareLink;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRegDay(int regDay) {
        this.regDay = regDay;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
