package com.zalnenia.client.phone.entity;

/**
 * 按用户 token 保存的设置项（settingInfo 为 SettingInfo 的 JSON）
 */
public class GreenSettingEntity {
    private Long id;
    private String settingInfo;
    private String userId;
    private String token;

    public GreenSettingEntity(Long id, String settingInfo, String userId, String token) {
        this.id = id;
        this.settingInfo = settingInfo;
        this.userId = userId;
        this.token = token;
    }

    public GreenSettingEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSettingInfo() {
        return settingInfo;
    }

    public void setSettingInfo(String settingInfo) {
        this.settingInfo = settingInfo;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
