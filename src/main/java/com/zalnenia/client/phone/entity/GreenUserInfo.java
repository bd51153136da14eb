package com.zalnenia.client.phone.entity;

/**
 * 按 token 缓存的家长账号信息
 */
public class GreenUserInfo {
    private Long id;
    private String token;
    private String mobile;
    private String avatarUrl;
    private int status;
    private String nickName;

    public GreenUserInfo(Long id, String token, String mobile, String avatarUrl, int status, String nickName) {
        this.id = id;
        this.token = token;
        this.mobile = mobile;
        this.avatarUrl = avatarUrl;
        this.status = status;
        this.nickName = nickName;
    }

    public GreenUserInfo() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
