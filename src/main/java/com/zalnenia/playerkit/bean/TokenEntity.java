/*
 * Serializable holder for a token, a refresh token, a utag string and an int expires value, set
 * and read through plain accessors with no checks. Nothing in the class computes expiry or links
 * the two tokens, so callers decide when to use refreshToken.
 */
package com.zalnenia.playerkit.bean;

import java.io.Serializable;

public class TokenEntity implements Serializable{

    private int expires;
    private String token;
    private String utag;
    private String refreshToken;

    public int getExpires() {
        return expires;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getToken() {
        return token;
    }

    public String getUtag() {
        return utag;
    }

    public void setExpires(int expires) {
        this.expires = expires;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUtag(String utag) {
        this.utag = utag;
    }
}
