/*
 * Holds four strings, srcs, title, wechatNumber and wechatQrCode, with plain getters and setters
 * that store values unchanged. No field is validated or formatted here, so an empty or null value
 * reaches the caller exactly as it was set.
 */
package com.zalnenia.library.bean.setting;

/**
 * @Description: 服务信息/微信
 */

public class SettingServiceInfo {

    private String srcs;
    private String title;
    private String wechatNumber;
    private String wechatQrCode;

    public String getSrcs() {
        return srcs;
    }

    public String getTitle() {
        return title;
    }

    public String getWechatNumber() {
        return wechatNumber;
    }

    public String getWechatQrCode() {
        return wechatQrCode;
    }

    public void setSrcs(String srcs) {
        this.srcs = srcs;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWechatNumber(String wechatNumber) {
        this.wechatNumber = wechatNumber;
    }

    public void setWechatQrCode(String wechatQrCode) {
        this.wechatQrCode = wechatQrCode;
    }
}
