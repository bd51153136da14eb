package com.zalnenia.library.bean.log;

/**
 * 启动日志
 */
public class LaunchLogEntity {

    private String terminal_category;
    private String device_info;
    private String device_type;
    private String os_version;
    private String channel_id;
    private String user_id;
    private String user_phone;
    private String user_status;
    private String app_version;
    private String start_time;
    private String start_kind;
    private String push_id;
    private String network_environment;
    private String isp;
    private String total_memory;
    private String free_memory;
    private String environment;
    private String imei;

    public LaunchLogEntity(String terminal_category, String device_info, String device_type, String os_version, String channel_id, String user_id, String user_phone, String user_status, String app_version, String start_time, String start_kind, String push_id, String network_environment, String isp, String total_memory, String free_memory, String environment, String imei) {
        this.terminal_category = terminal_category;
        this.device_info = device_info;
        this.device_type = device_type;
        this.os_version = os_version;
        this.channel_id = channel_id;
        this.user_id = user_id;
        this.user_phone = user_phone;
        this.user_status = user_status;
        this.app_version = app_version;
        this.start_time = start_time;
        this.start_kind = start_kind;
        this.push_id = push_id;
        this.network_environment = network_environment;
        this.isp = isp;
        this.total_memory = total_memory;
        this.free_memory = free_memory;
        this.environment = environment;
        this.imei = imei;
    }
}
