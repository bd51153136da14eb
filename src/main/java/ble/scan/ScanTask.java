package ble.scan;

/**
 * 扫描相关的消息
 */
public interface ScanTask {
}
