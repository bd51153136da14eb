package com.zalnenia.client.phone.entity;

/**
 * 按 token 缓存的会员信息
 */
public class GreenVipInfo {
    private Long id;
    private String token;
    private String mobile;
    private int vip;
    private int vipType;
    private String vipEnd;
    private int svip;
    private int svipEffect;
    private String svipEnd;
    private int svipTotal;
    private int svipType;
    private int vipEffect;
    private int vipTotal;
    private int rgtDays;

    public GreenVipInfo(Long id, String token, String mobile, int vip, int vipType, String vipEnd, int svip, int svipEffect, String svipEnd, int svipTotal, int svipType, int vipEffect, int vipTotal, int rgtDays) {
        this.id = id;
        this.token = token;
        this.mobile = mobile;
        this.vip = vip;
        this.vipType = vipType;
        this.vipEnd = vipEnd;
        this.svip = svip;
        this.svipEffect = svipEffect;
        this.svipEnd = svipEnd;
        this.svipTotal = svipTotal;
        this.svipType = svipType;
        this.vipEffect = vipEffect;
        this.vipTotal = vipTotal;
        this.rgtDays = rgtDays;
    }

    public GreenVipInfo() {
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

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public int getVipType() {
        return vipType;
    }

    public void setVipType(int vipType) {
        this.vipType = vipType;
    }

    public String getVipEnd() {
        return vipEnd;
    }

    public void setVipEnd(String vipEnd) {
        this.vipEnd = vipEnd;
    }

    public int getSvip() {
        return svip;
    }

    public void setSvip(int svip) {
        this.svip = svip;
    }

    public int getSvipEffect() {
        return svipEffect;
    }

    public void setSvipEffect(int svipEffect) {
        this.svipEffect = svipEffect;
    }

    public String getSvipEnd() {
        return svipEnd;
    }

    public void setSvipEnd(String svipEnd) {
        this.svipEnd = svipEnd;
    }

    public int getSvipTotal() {
        return svipTotal;
    }

    public void setSvipTotal(int svipTotal) {
        this.svipTotal = svipTotal;
    }

    public int getSvipType() {
        return svipType;
    }

    public void setSvipType(int svipType) {
        this.svipType = svipType;
    }

    public int getVipEffect() {
        return vipEffect;
    }

    public void setVipEffect(int vipEffect) {
        this.vipEffect = vipEffect;
    }

    public int getVipTotal() {
        return vipTotal;
    }

    public void setVipTotal(int vipTotal) {
        this.vipTotal = vipTotal;
    }

    public int getRgtDays() {
        return rgtDays;
    }

    public void setRgtDays(int rgtDays) {
        this.rgtDays = rgtDays;
    }
}
