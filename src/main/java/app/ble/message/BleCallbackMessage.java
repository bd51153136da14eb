package app.ble.message;

/**
 * 由系统蓝牙回调产生的消息
 */
public interface BleCallbackMessage {
}
