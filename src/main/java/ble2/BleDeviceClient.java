package ble2;

import callback.ResultCallback;
import com.fenbetia.wifipenlib.ble.core.callback.abs.IConnectStatusChangeCallback;

/**
 * 设备操作接口
 * 
 * 设备操作接口，用于操作蓝牙设备，如断开设备、执行设备操作等。
 * 继承自BleClient，扩展了设备特定的操作。
 * 
 */
public interface BleDeviceClient extends BleClient {

    /**
     * 断开设备连接
     * 
     * @param macAddress 设备MAC地址
     */
    void disconnect(String macAddress);

    /**
     * 在设备上执行操作
     * 
     * @param action 操作接口
     * @param callback 回调函数
     */
    void runOnDevice(ResultCallback<IConnectStatusChangeCallback> action, Runnable callback);
}
