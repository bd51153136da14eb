package ble2;

import com.fenbetia.wifipenlib.ble.core.callback.abs.IConnectStatusChangeCallback;

/**
 * 基础客户端接口
 * 
 * 基础蓝牙客户端接口，定义了蓝牙设备的基本操作。
 */
public interface BleClient {
    /**
     * 连接蓝牙设备
     * 
     * @param callback 连接回调函数
     * @param timeoutMs 超时时间（毫秒）
     */
    void connect(IConnectStatusChangeCallback callback, long timeoutMs);
    
    /**
     * 检查设备是否已连接
     * 
     * @return 如果已连接返回true，否则返回false
     */
    boolean isConnected();
    
    /**
     * 关闭设备连接
     * 
     * @param macAddress 设备MAC地址
     */
    void close(String macAddress);
    
    /**
     * 添加状态变化回调
     * 
     * @param callback 状态变化回调
     */
    void addStatusCallback(IConnectStatusChangeCallback callback);
    
    /**
     * 移除状态变化回调
     * 
     * @param callback 状态变化回调
     */
    void removeStatusCallback(IConnectStatusChangeCallback callback);
}
