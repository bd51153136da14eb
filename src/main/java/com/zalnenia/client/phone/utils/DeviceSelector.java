package com.zalnenia.client.phone.utils;

import android.content.Context;

import com.library.upnpdlna.entity.ClingDevice;
import com.library.upnpdlna.entity.DlnaDevice;

/**
 * 投屏设备选择状态
 */
public class DeviceSelector {
    private static DeviceSelector instance;

    /** 选中的投屏设备 */
    public DlnaDevice selectedDevice;
    /** 当前连接的设备 */
    public ClingDevice currentDevice;
    public int playState;
    public int selectedIndex;

    private DeviceSelector() {
    }

    public static DeviceSelector getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceSelector();
        }
        return instance;
    }
}
