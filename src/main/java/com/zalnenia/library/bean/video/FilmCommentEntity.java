/*
 * Carries one comment on a film: the commenter's avatar URL and nick name, the comment text, a
 * film description, and an expand flag that defaults to false; every accessor reads or writes its
 * field directly.
 */
package com.zalnenia.library.bean.video;

public class FilmCommentEntity {

    private String avatarUrl;
    private String content;
    private String filmDesc;
    private String nickName;

    /**
     * This is the only field given an explicit start value; it stays false until setExpand is
     * called, and the text fields have no effect on it.
     */
    private boolean expand = false;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getContent() {
        return content;
    }

    public String getFilmDesc() {
        return filmDesc;
    }

    public String getNickName() {
        return nickName;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public void setFilmDesc(String filmDesc) {
        this.filmDesc = filmDesc;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
