package com.zalnenia.library.bean.main_device;

/**
 * 修改主设备请求
 */
public class ModifyReq {

    private String kidMobileDeviceNo;
    private String confirm;

    public ModifyReq(String kidMobileDeviceNo) {
        this.kidMobileDeviceNo = kidMobileDeviceNo;
    }

    public ModifyReq(String kidMobileDeviceNo, String confirm) {
        this.kidMobileDeviceNo = kidMobileDeviceNo;
        this.confirm = confirm;
    }
}
