/*
 * Collects notification packets into a map keyed by the index a subclass reads from each packet.
 * It records the index of the packet the subclass marks as last. getAllPackets then returns
 * packets 0 through that index in order. Subclasses supply indexing, last-packet detection and
 * error handling.
 */
package ble2;

import android.bluetooth.BluetoothGattCharacteristic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 多包接收器抽象类
 * 提供通用的多包接收逻辑
 */
public abstract class MultiPacketReceiver implements PacketReceiver {
    /**
     * A packet whose index is already present replaces the stored one.
     */
    public Map<Integer, byte[]> packets = new HashMap<>();
    public int lastIndex = 0;
    
    @Override
    public void onPacketReceived(BluetoothGattCharacteristic characteristic, byte[] value) {
        if (!isValidPacket(value)) return;
        
        int index = getPacketIndex(value);
        packets.put(index, value);
        
        if (isLastPacket(value)) {
            lastIndex = index;
            try {
                // 完整性检查，结果在此未被使用
                hasAllPacketsUpTo(index);
            } catch (Exception e) {
                onParseError(e);
            }
        }
    }
    
    /**
     * 检查数据包是否有效
     */
    public boolean isValidPacket(byte[] value) {
        return true;
    }
    
    /**
     * 获取数据包索引
     */
    public abstract int getPacketIndex(byte[] value);
    
    /**
     * 判断是否为最后一个数据包
     */
    public abstract boolean isLastPacket(byte[] value);
    
    @Override
    public boolean hasMorePackets(byte[] lastPacket) {
        return !isLastPacket(lastPacket);
    }
    
    @Override
    public List<byte[]> getAllPackets() {
        List<byte[]> result = new ArrayList<>();
        // Gaps come back as null entries. For example, with lastIndex 2 and only packets 0 and 2
        // received, the result is [p0, null, p2].
        for (int i = 0; i <= lastIndex; i++) {
            result.add(packets.get(i));
        }
        return result;
    }
    
    /**
     * 检查是否已收集到所有数据包
     */
    public final boolean hasAllPacketsUpTo(int index) {
        // Checks keys 0 through index inclusive and stops at the first missing one. For example,
        // index 2 checks keys 0, 1 and 2. A negative index returns true.
        for (int i = 0; i < index + 1; i++) {
            if (packets.get(i) == null) {
                return false;
            }
        }
        return true;
    }
    
    /**
     * 处理解析错误
     */
    public abstract void onParseError(Exception e);
}
