/*
 * Fallback receiver that gives every packet index 0 and treats it as last, so each new packet
 * replaces the stored one at key 0.
 */
package ble2;

/**
 * 默认的数据包接收器实现
 */
public class DefaultPacketReceiver extends MultiPacketReceiver {
    @Override
    public void onParseError(Exception e) {
        e.printStackTrace();
    }

    @Override
    public int getPacketIndex(byte[] value) {
        // 默认索引始终为0
        return 0;
    }

    @Override
    public boolean isLastPacket(byte[] value) {
        // 默认每个包都是最后一个包
        return true;
    }
}
