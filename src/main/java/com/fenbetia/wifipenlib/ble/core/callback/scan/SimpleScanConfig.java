package com.fenbetia.wifipenlib.ble.core.callback.scan;

import java.util.UUID;

/**
 * 扫描配置：按设备名、服务UUID过滤，是否重复回调同一设备
 */
public class SimpleScanConfig {
    public String deviceName;
    public UUID serviceUuid;
    public boolean repeatCallback = false;

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setServiceUuid(UUID serviceUuid) {
        this.serviceUuid = serviceUuid;
    }

    public void setRepeatCallback(boolean repeatCallback) {
        this.repeatCallback = repeatCallback;
    }

    /**
     * 把本配置复制到另一个配置上
     */
    public void toApplyConfig(SimpleScanConfig config) {
        config.setDeviceName(deviceName);
        config.setServiceUuid(serviceUuid);
        config.setRepeatCallback(repeatCallback);
    }
}
