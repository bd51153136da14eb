package com.zalnenia.library.bean.user;

/**
 * 登录设备
 */
public class DeviceInfo {

    private String udid;
    private String udName;
    private String lastLogin;
    private String lastAct;
    private int playStatus;
    private boolean current; //是否是当前设备
    private boolean pd; //是否是主设备
    private boolean platOtt; //是否是电视设备
    private boolean selected;

    public String getUdid() {
        return udid;
    }

    public String getUdName() {
        return udName;
    }

    public String getLastLogin() {
        return lastLogin;
    }

    public String getLastAct() {
        return lastAct;
    }

    public int getPlayStatus() {
        return playStatus;
    }

    public boolean isCurrent() {
        return current;
    }

    public boolean isPd() {
        return pd;
    }

    public boolean isPlatOtt() {
        return platOtt;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
