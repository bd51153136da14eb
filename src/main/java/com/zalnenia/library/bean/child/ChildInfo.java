package com.zalnenia.library.bean.child;

import java.io.Serializable;

/**
 * 孩子信息
 */
public class ChildInfo implements Serializable {

    private String chdId;
    private String nickName;
    private String avatarUrl;
    private String birthday;
    private int gender; //1 男 2 女
    private int nowMonths;
    private int chdAgeDays;
    private String chdAgeStr;
    private String listenDescp; //听力能力
    private String spokenDescp; //口语能力
    private String readDescp; //阅读能力
    private int state; //1 当前选中
    private String tags;
    private int stage;
    private int phaseNo;
    private boolean nicknameFlag; //是否可修改昵称
    private String nicknameNextMt;
    private String nicknameTip;
    private String yearShareUrl; //周年动画url
    private String udid;

    public String getChdId() {
        return chdId;
    }

    public void setChdId(String chdId) {
        this.chdId = chdId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getNowMonths() {
        return nowMonths;
    }

    public void setNowMonths(int nowMonths) {
        this.nowMonths = nowMonths;
    }

    public int getChdAgeDays() {
        return chdAgeDays;
    }

    public void setChdAgeDays(int chdAgeDays) {
        this.chdAgeDays = chdAgeDays;
    }

    public String getChdAgeStr() {
        return chdAgeStr;
    }

    public String getListenDescp() {
        return listenDescp;
    }

    public void setListenDescp(String listenDescp) {
        this.listenDescp = listenDescp;
    }

    public String getSpokenDescp() {
        return spokenDescp;
    }

    public void setSpokenDescp(String spokenDescp) {
        this.spokenDescp = spokenDescp;
    }

    public String getReadDescp() {
        return readDescp;
    }

    public void setReadDescp(String readDescp) {
        this.readDescp = readDescp;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getTags() {
        return tags;
    }

    public int getStage() {
        return stage;
    }

    public int getPhaseNo() {
        return phaseNo;
    }

    public boolean isNicknameFlag() {
        return nicknameFlag;
    }

    public void setNicknameFlag(boolean nicknameFlag) {
        this.nicknameFlag = nicknameFlag;
    }

    public String getNicknameNextMt() {
        return nicknameNextMt;
    }

    public String getNicknameTip() {
        return nicknameTip;
    }

    public String getYearShareUrl() {
        return yearShareUrl;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }
}
