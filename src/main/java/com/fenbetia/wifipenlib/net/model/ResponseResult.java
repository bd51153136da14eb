/*
 * Holds accessToken and flushToken strings and a long validTime, each through a plain getter and
 * setter; the tokens start null and validTime starts at 0.
 */
package com.fenbetia.wifipenlib.net.model;

public class ResponseResult {

    private String accessToken;
    private String flushToken;
    private long validTime;

    public String getAccessToken() {
        return accessToken;
    }

    public String getFlushToken() {
        return flushToken;
    }

    public long getValidTime() {
        return validTime;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setFlushToken(String flushToken) {
        this.flushToken = flushToken;
    }

    public void setValidTime(long validTime) {
        this.validTime = validTime;
    }
}
