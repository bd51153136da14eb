/*
 * Holds slash-separated message topic strings as compile-time constants; most start with app/,
 * while the download-files and batch-play topics start with device/.
 */
package app.remote;

/**
 * Two acknowledgement constants reuse existing values: appDownloadStatusAck equals
 * appDownloadStatus and appClientCloseAck equals appClientClose. A comparison on the topic string
 * therefore cannot tell a topic from its acknowledgement, and one switch cannot hold both as
 * separate cases.
 */
public class MessageTopics {


    // 用户登录
    public static final String appUserLogin = "app/user/login";
    // 消息发送
    public static final String appMessageSend = "app/message/send";
    // 设备上线通知
    public static final String appDeviceOnline = "app/device/online";
    // 设备下线通知
    public static final String appDeviceOffline = "app/device/offline";
    // 手机设置音量
    public static final String appSetVolume = "app/set/volume";
    // 心跳发送
    public static final String appHeartbeatSend = "app/heartbeat/send";
    // 消息通知
    public static final String appMessageNotify = "app/message/notify";
    // 手机设置是否发音
    public static final String appSetTalking = "app/set/talking";
    // 设备内存
    public static final String appDeviceMemory = "app/device/memory";
    // 通知手机绑定成功
    public static final String appNoticeBind = "app/notice/bind";
    // 通知手机绑定取消
    public static final String appNoticeUnbind = "app/notice/unbind";
    // 客户端主动关闭通知
    public static final String appClientClose = "app/client/close";
    // 设备关机
    public static final String appDeviceShutdown = "app/device/shutdown";
    // 设备切换
    public static final String appDeviceSwitch = "app/device/switch";
    // 内容拷贝，标记是否可拷贝
    public static final String appCopyMark = "app/copy/mark";
    // 内容拷贝，拷贝状态
    public static final String appCopyStatus = "app/copy/status";

    // 通知手机下载状态
    public static final String appDownloadStatus = "app/download/status";
    // 通知设备下载
    public static final String deviceDownloadFiles = "device/download/files";

    // 手机获取下载状态命令确认
    public static final String appDownloadStatusAck = "app/download/status";
    // 手机主动关闭命令确认
    public static final String appClientCloseAck = "app/client/close";

    // 批量播放音频
    public static final String devicePlayBatch = "device/play/batch";
}
