/*
 * Represents one user entry: profile strings (avatar, nickname, role, sign, uid), a cursor string
 * and two follow flags, each read and written through its own accessor.
 */
package com.zalnenia.library.bean.user;

public class FansEntity {

    private String avatar;
    /**
     * cursor is kept as an opaque String, and this class neither parses it nor orders entries by
     * it.
     */
    private String cursor;
    /**
     * Both follow flags start false and are independent of each other, so any of the four
     * true/false combinations can be stored.
     */
    private boolean followItFlag = false;
    private boolean followMeFlag = false;
    private String nickname;
    private String role;
    private String sign;
    private String uid;

    public String getAvatar() {
        return avatar;
    }

    public String getCursor() {
        return cursor;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRole() {
        return role;
    }

    public String getSign() {
        return sign;
    }

    public String getUid() {
        return uid;
    }

    public boolean isFollowItFlag() {
        return followItFlag;
    }

    public boolean isFollowMeFlag() {
        return followMeFlag;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    public void setFollowItFlag(boolean followItFlag) {
        this.followItFlag = followItFlag;
    }

    public void setFollowMeFlag(boolean followMeFlag) {
        this.followMeFlag = followMeFlag;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

}
