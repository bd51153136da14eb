package com.zalnenia.library.bean;

/**
 * 问答主题
 */
public class QaThemeEntity {

    private int themeKey;
    private String themeName;
    private String descp;
    private String img1;
    private String img2;
    private String img3;
    private String shareUrl;

    public int getThemeKey() {
        return themeKey;
    }

    public void setThemeKey(int themeKey) {
        this.themeKey = themeKey;
    }

    public String getThemeName() {
        return themeName;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public String getDescp() {
        return descp;
    }

    public void setDescp(String descp) {
        this.descp = descp;
    }

    public void setImg1(String img1) {
        this.img1 = img1;
    }

    public String getImg2() {
        return img2;
    }

    public void setImg2(String img2) {
        this.img2 = img2;
    }

    public String getImg3() {
        return img3;
    }

    public void setImg3(String img3) {
        this.img3 = img3;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}
