/*
 * Four-field value holder with two ints and two strings, exposed through plain getters and setters
 * with no checks.
 */
package com.zalnenia.library.bean.ar;

public class ArThemeEntity {
    private int pid;
    private String title;
    private String content;
    /**
     * Both int fields read 0 until set, so 0 also stands for "unset".
     */
    private int drawableId;

    public String getContent() {
        return content;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public int getPid() {
        return pid;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
