package com.zalnenia.client.phone.entity;

/**
 * 某用户某天的累计播放时长
 */
public class Duration {
    private Long id;
    private long duration;//毫秒
    private String token;
    private String date;//写入时的时间戳
    private String formatDate;//yyyy-MM-dd

    public Duration(Long id, long duration, String token, String date, String formatDate) {
        this.id = id;
        this.duration = duration;
        this.token = token;
        this.date = date;
        this.formatDate = formatDate;
    }

    public Duration() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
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
