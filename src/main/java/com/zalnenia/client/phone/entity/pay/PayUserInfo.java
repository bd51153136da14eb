/*
 * Groups three holders in public fields: device details in ud, account and membership data in
 * user, and a config flag in conf. Each is a nested class with public fields only, and nothing
 * here fills or checks them.
 */
package com.zalnenia.client.phone.entity.pay;

public class PayUserInfo {

    public DeviceInfo ud;
    public User user;
    public Config conf;

    public static class DeviceInfo {
        public String deviceType;
        public String udName;
        public String udid;
        public String os;
        public String ver;
        public String verCode;
        public String xfrom;
        public String net;
        public String channel;
        public String ua;
    }

    public static class WxInfo {
        public String avatarUrl;
        public String nickName;
    }

    public static class User {
        public String utag;
        public String token;
        public String mobile;
        /**
         * The vip and svip groups each repeat type, end, total and effect fields. Their ints
         * default to 0 and their end strings to null.
         */
        public int vipType;
        public String vipEnd;
        public int vipTotal;
        public int vipEffect;
        public int svipType;
        public String svipEnd;
        public int svipTotal;
        public int svipEffect;
        public int rgtDays;
        public int vip;
        public int svip;
        /**
         * mine nests a WxInfo with an avatar url and a nickname, and it stays null until assigned.
         */
        public WxInfo mine;
    }

    public static class Config {
        public String isX86;
    }

}
