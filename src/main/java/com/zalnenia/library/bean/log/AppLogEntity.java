/*
 * Gathers the shared attributes of one app log report: platform, version, channel, membership
 * flags and durations, device and user identifiers, mode, network, launch state and timestamps.
 * Every field except map is a String, so flags and day counts are kept as text, with no parsing or
 * range checks here. Map is typed Object, so a value of any type can be attached as extra detail.
 */
package com.zalnenia.library.bean.log;

public class AppLogEntity {

    // 平台标识
    public String os;
    // 版本号
    public String ver;
    // 渠道号
    public String channel;
    // 是否是VIP
    public String vip;
    // VIP类型
    public String vip_type;
    // VIP有效期
    public String vip_days;
    // 是否是SVIP
    public String svip;
    // SVIP类型
    public String svip_type;
    // SVIP有效期
    public String svip_days;
    // 设备号
    public String udid;
    // 用户标识
    public String udname;
    // 购买班级类型
    public String buy_class;
    // 模式
    public String mode;
    // 网络环境
    public String netenv;
    // app是否重新启动
    public String en_open;
    // 用户进入app时间
    public String dtp;
    // 日志发生时间戳
    public String event_time;
    public String ssid;
    /**
     * Typed Object, so any value fits; getMap returns it as Object, and callers must cast it back
     * to the type they stored.
     */
    public Object map;
    public String user_days;

    /**
     * Leaves every field null; nothing here fills in defaults such as os or ver.
     */
    public AppLogEntity() {
    }

    /**
     * Accessors are listed alphabetically rather than in field order, and each one only reads or
     * writes its own field.
     */
    public String getBuy_class() {
        return buy_class;
    }

    public String getChannel() {
        return channel;
    }

    public String getDtp() {
        return dtp;
    }

    public String getEn_open() {
        return en_open;
    }

    public String getEvent_time() {
        return event_time;
    }

    public Object getMap() {
        return map;
    }

    public String getMode() {
        return mode;
    }

    public String getNetenv() {
        return netenv;
    }

    public String getOs() {
        return os;
    }

    public String getSsid() {
        return ssid;
    }

    public String getSvip() {
        return svip;
    }

    public String getSvip_days() {
        return svip_days;
    }

    public String getSvip_type() {
        return svip_type;
    }

    public String getUdid() {
        return udid;
    }

    public String getUdname() {
        return udname;
    }

    public String getUser_days() {
        return user_days;
    }

    public String getVer() {
        return ver;
    }

    public String getVip() {
        return vip;
    }

    public String getVip_days() {
        return vip_days;
    }

    public String getVip_type() {
        return vip_type;
    }

    public void setBuy_class(String buy_class) {
        this.buy_class = buy_class;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDtp(String dtp) {
        this.dtp = dtp;
    }

    public void setEn_open(String en_open) {
        this.en_open = en_open;
    }

    public void setEvent_time(String event_time) {
        this.event_time = event_time;
    }

    /**
     * Stores the reference as given, so a mutable object passed in can still change after it is
     * set.
     */
    public void setMap(Object map) {
        this.map = map;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setNetenv(String netenv) {
        this.netenv = netenv;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public void setSvip(String svip) {
        this.svip = svip;
    }

    public void setSvip_days(String svip_days) {
        this.svip_days = svip_days;
    }

    public void setSvip_type(String svip_type) {
        this.svip_type = svip_type;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }

    public void setUdname(String udname) {
        this.udname = udname;
    }

    public void setUser_days(String user_days) {
        this.user_days = user_days;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public void setVip_days(String vip_days) {
        this.vip_days = vip_days;
    }

    public void setVip_type(String vip_type) {
        this.vip_type = vip_type;
    }
}
