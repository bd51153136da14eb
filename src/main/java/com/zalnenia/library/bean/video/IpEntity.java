package com.zalnenia.library.bean.video;

/**
 * IP 信息
 */
public class IpEntity {

    private String name;
    private String descp;
    private String logoImg;

    public String getName() {
        return name;
    }

    public String getDescp() {
        return descp;
    }

    public String getLogoImg() {
        return logoImg;
    }
}
