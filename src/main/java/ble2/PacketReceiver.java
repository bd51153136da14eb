package ble2;

import android.bluetooth.BluetoothGattCharacteristic;

import java.util.List;

/**
 * 数据包接收器接口
 * 专注于处理接收到的每一个数据包
 */
public interface PacketReceiver {
    /**
     * 处理接收到的数据包
     * @param characteristic 特征值
     * @param value 数据包内容
     */
    void onPacketReceived(BluetoothGattCharacteristic characteristic, byte[] value);
    
    /**
     * 检查是否还有更多数据包
     * @param lastPacket 最后一个接收到的数据包
     * @return 是否还有更多数据包
     */
    boolean hasMorePackets(byte[] lastPacket);
    
    /**
     * 获取所有已接收的数据包
     * @return 按顺序排列的数据包列表
     */
    List<byte[]> getAllPackets();
}
