package com.zalnenia.client.phone.entity;

/**
 * 某用户某天的累计播放集数
 */
public class GreenEpisode {
    private Long id;
    private int count;
    private String token;
    private String date;//写入时的时间戳
    private String formatDate;//yyyy-MM-dd

    public GreenEpisode(Long id, int count, String token, String date, String formatDate) {
        this.id = id;
        this.count = count;
        this.token = token;
        this.date = date;
        this.formatDate = formatDate;
    }

    public GreenEpisode() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getFormatDate() {
        return formatDate;
    }

    public void setFormatDate(String formatDate) {
        this.formatDate = formatDate;
    }
}
