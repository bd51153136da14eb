package com.zalnenia.library.bean.user;

import java.util.List;

/**
 * 用户信息及绑定的账号
 */
public class BindUserInfo {

    private String uid;
    private String nickname;
    private String avatar;
    private String mobile;
    private String role;
    private int type;
    private int vip;
    private int vipEffect;
    private String vipEnd;
    private int vipTotal;
    private int svip;
    private int svipEffect;
    private String svipEnd;
    private int svipTotal;
    private int svipType;
    private int rgtDays;
    private UserInfo mine;
    private List<UserInfo> binds;

    public String getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRole() {
        return role;
    }

    public int getType() {
        return type;
    }

    public int getVip() {
        return vip;
    }

    public int getVipEffect() {
        return vipEffect;
    }

    public String getVipEnd() {
        return vipEnd;
    }

    public int getVipTotal() {
        return vipTotal;
    }

    public int getSvip() {
        return svip;
    }

    public int getSvipEffect() {
        return svipEffect;
    }

    public String getSvipEnd() {
        return svipEnd;
    }

    public int getSvipTotal() {
        return svipTotal;
    }

    public int getSvipType() {
        return svipType;
    }

    public int getRgtDays() {
        return rgtDays;
    }

    public UserInfo getMine() {
        return mine;
    }

    public List<UserInfo> getBinds() {
        return binds;
    }

    /**
     * 绑定的账号信息
     */
    public static class UserInfo {

        private int id;
        private String nickName;
        private String avatarUrl;

        public int getId() {
            return id;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }
    }
}
