/*
 * Holds a title and description pair together with an expand flag, each read and written through
 * direct accessors.
 */
package com.zalnenia.library.bean.question;

public class InviteQuestionEntity {

    private String descp;
    private String title;
    /**
     * Starts false, so a new entry stays collapsed until setExpand changes it.
     */
    private boolean expand = false;

    public String getDescp() {
        return descp;
    }

    public String getTitle() {
        return title;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setDescp(String descp) {
        this.descp = descp;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
