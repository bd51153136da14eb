package ble2;

import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;

import com.fenbetia.wifipenlib.ble.core.callback.abs.IScanCallback;
import com.fenbetia.wifipenlib.ble.core.callback.scan.SimpleScanConfig;

import java.util.List;
import java.util.UUID;

import callback.BiCallback;
import request.PriorityRequest;
import callback.TriCallback;

/**
 * BLE操作工厂类
 * 
 * 用于创建各种BLE操作请求
 * 
 */
public interface BleOperationFactory {


    /**
     * Both scan variants take a timeout and a callback. This one passes platform ScanFilter and
     * ScanSettings directly.
     */
    public PriorityRequest scanWithFilters(long timeout, List<ScanFilter> filters,  ScanSettings settings, IScanCallback callback) ;
    /**
     * Here the callback comes before the config, the reverse of the filter variant's argument
     * order.
     */
    public PriorityRequest scanWithConfig(long timeout, IScanCallback callback, SimpleScanConfig simpleScanConfig);

    /**
     * 连接设备
     * @param macAddress 设备MAC地址
     * @return 操作请求
     */
    PriorityRequest connect(String macAddress);
    
    /**
     * 断开连接
     * 
     * @return 操作请求
     */
    PriorityRequest disconnectAll();
    
    /**
     * 连接设备并自动重试
     * @param macAddress 设备MAC地址
     * @param timeout 超时时间
     * @param maxRetries 最大重试次数
     * @param callback 回调函数
     * @return 操作请求
     */
    PriorityRequest connectWithRetry(String macAddress, long timeout, int maxRetries, TriCallback<Boolean, Integer, Integer> callback);
    
    /**
     * 读取特征值
     * @param macAddress 设备MAC地址
     * @param serviceUuid 服务UUID
     * @param charUuid 特征UUID
     * @return 操作请求
     */
    PriorityRequest readCharacteristic(String macAddress, UUID serviceUuid, UUID charUuid);
    
    /**
     * 写入特征值
     *
     * @param macAddress 设备MAC地址
     * @param serviceUuid 服务UUID
     * @param charUuid 特征UUID
     * @param value 写入的数据
     * @param writeType 写入类型
     * @param callback 完成回调
     * @return 操作请求
     */
    PriorityRequest writeCharacteristicAsync(String macAddress, UUID serviceUuid, UUID charUuid, byte[] value, int writeType, BiCallback<Boolean, Integer> callback);

    /**
     * 写入特征值
     *
     * @param macAddress 设备MAC地址
     * @param serviceUuid 服务UUID
     * @param charUuid 特征UUID
     * @param value 写入的数据
     * @param writeType 写入类型
     * @param callback 完成回调
     * @return 操作请求
     */
    PriorityRequest writeCharacteristicWithCallback(String macAddress, UUID serviceUuid, UUID charUuid, byte[] value, int writeType, BiCallback<Boolean, Integer> callback);
    /**
     * 写入无响应特征值
     * @param macAddress 设备MAC地址
     * @param serviceUuid 服务UUID
     * @param charUuid 特征UUID
     * @param value 写入的数据
     * @return 操作请求
     */
    PriorityRequest writeCharacteristicNoResponse(String macAddress, UUID serviceUuid, UUID charUuid, byte[] value, int count);



    /**
     * Like the no-response write, this has no completion callback. It takes an index where that
     * one takes a count.
     */
    PriorityRequest writeCharacteristic(String macAddress, UUID serviceUuid, UUID charUuid, byte[] value, int index);

    /**
     * 读取描述符
     * @param macAddress 设备MAC地址
     * @param serviceUuid 服务UUID
     * @param charUuid 特征UUID
     * @param descriptorUuid 描述符UUID
     * @return 操作请求
     */
    PriorityRequest readDescriptor(String macAddress, UUID serviceUuid, UUID charUuid, UUID descriptorUuid);
    
    /**
     * 写入描述符
     * @param macAddress 设备MAC地址
     * @param serviceUuid 服务UUID
     * @param charUuid 特征UUID
     * @param descriptorUuid 描述符UUID
     * @param value 写入的数据
     * @return 操作请求
     */
    PriorityRequest writeDescriptor(String macAddress, UUID serviceUuid, UUID charUuid, UUID descriptorUuid, byte[] value);
    
    /**
     * 启用通知
     * @param macAddress 设备MAC地址
     * @param serviceUuid 服务UUID
     * @param charUuid 特征UUID
     * @return 操作请求
     */
    PriorityRequest enableNotify(String macAddress, UUID serviceUuid, UUID charUuid);
    
    /**
     * 启用指示
     * @param macAddress 设备MAC地址
     * @param serviceUuid 服务UUID
     * @param charUuid 特征UUID
     * @return 操作请求
     */
    PriorityRequest enableIndication(String macAddress, UUID serviceUuid, UUID charUuid);
    
    /**
     * 读取RSSI
     * @param macAddress 设备MAC地址
     * @return 操作请求
     */
    PriorityRequest readRssi(String macAddress);
    
    /**
     * 设置MTU大小
     * @param macAddress 设备MAC地址
     * @param mtu MTU大小
     * @return 操作请求
     */
    PriorityRequest requestMtu(String macAddress, int mtu);
    
    /**
     * 读取PHY
     * @param macAddress 设备MAC地址
     * @return 操作请求
     */
    PriorityRequest readPhy(String macAddress);
    
    /**
     * 设置连接参数
     * @param macAddress 设备MAC地址
     * @param priority 优先级
     * @return 操作请求
     */
    PriorityRequest requestConnectionPriority(String macAddress, int priority);

    /**
     * 设置连接参数
     * @param macAddress 设备MAC地址
     * @param connectInterval 连接间隔
     * @param slaveLatency 从机延迟
     * @param supervisionTimeout 连接超时时间
     * @return 操作请求
     */
    PriorityRequest setConnectionParams(String macAddress, int connectInterval, int slaveLatency, int supervisionTimeout);
}
