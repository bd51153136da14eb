package com.zalnenia.library.bean.user;

import java.util.List;

/**
 * 用户登录设备信息
 */
public class UserDeviceEntity {

    private boolean topLimit; //登录设备是否超出限制
    private boolean blocked; //是否被限制播放
    private boolean unblock; //是否已临时解除限制
    private boolean pdModify; //是否可修改主设备
    private String pdMt; //上次修改主设备的时间
    private String msg;
    private List<DeviceInfo> list;

    public boolean isTopLimit() {
        return topLimit;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public boolean isUnblock() {
        return unblock;
    }

    public boolean isPdModify() {
        return pdModify;
    }

    public String getPdMt() {
        return pdMt;
    }

    public String getMsg() {
        return msg;
    }

    public List<DeviceInfo> getList() {
        return list;
    }
}
