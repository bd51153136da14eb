package ble;

/**
 * 蓝牙日志开关
 */
public class BleConfig {
    /**
     * 打印回调消息的调试日志
     */
    public static boolean debugEnabled = false;

    /**
     * 日志总开关
     */
    public static boolean enabled = true;

    /**
     * 日志前加上调用位置
     */
    public static boolean showCaller = false;
}
