package com.zalnenia.playerkit.bean;

/**
 * 服务器地址及其类型
 */
public class UrlEntity {

    private String url;
    //地址类型 如 -fast -cdn
    private String type;

    public UrlEntity(String url, String type) {
        this.url = url;
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public String getType() {
        return type;
    }
}
