/*
 * Mutable holder for one String token. setToken replaces the value the constructor stored.
 */
package com.zalnenia.client.phone.parent.event;

public class TokenEvent {
    private String token;

    public TokenEvent(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
