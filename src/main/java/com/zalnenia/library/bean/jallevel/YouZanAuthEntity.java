/*
 * Holds a cookie key, a cookie value and an open id, all strings that stay null until their
 * setters run; the class has no constructor, checks or other logic.
 */
package com.zalnenia.library.bean.jallevel;

public class YouZanAuthEntity {
    private String cookieKey;
    private String cookieValue;
    private String yzOpenId;

    public String getCookieKey() {
        return cookieKey;
    }

    public String getCookieValue() {
        return cookieValue;
    }

    public String getYzOpenId() {
        return yzOpenId;
    }

    public void setCookieKey(String cookieKey) {
        this.cookieKey = cookieKey;
    }

    public void setCookieValue(String cookieValue) {
        this.cookieValue = cookieValue;
    }

    public void setYzOpenId(String yzOpenId) {
        this.yzOpenId = yzOpenId;
    }
}
