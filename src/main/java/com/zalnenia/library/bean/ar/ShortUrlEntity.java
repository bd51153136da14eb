package com.zalnenia.library.bean.ar;

/**
 * 短链接
 */
public class ShortUrlEntity {

    private String shortUrl;

    public String getShortUrl() {
        return shortUrl;
    }
}
