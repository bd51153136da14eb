/*
 * Carries the values gathered at an app start, every one of them held as a String, including
 * numeric codes and memory amounts. Apart from id, each field is public, so callers can write it
 * directly or through the setters, and both reach the same storage. The full constructor fills
 * everything at once and the empty one leaves every field null. toString prints every value,
 * user_phone and imei included.
 */
package com.zalnenia.client.phone.entity;

/**
 * 记录app启动日志
 */
public class GreenLaunchLogEntity {
    /**
     * The only private field, and a boxed Long, so it can be null while the other fields are set.
     */
    private Long id;

    /**
     * Because these fields are public, writes can skip the setters, and no setter checks the value
     * it stores.
     */
    public String terminal_category;//终端类别（1：iOS系统 2：安卓系统 3：pc）
    public String device_info;//设备号
    public String device_type;//手机类型
    public String os_version;//操作系统版本
    public String channel_id;//渠道号
    public String user_id;//用户ID
    public String user_phone;//用户手机号
    /**
     * Codes such as -1 are held as text, so comparisons need String equality rather than ==.
     */
    public String user_status;// 用户状态（0-虚拟，1-待激活，2-使用中，3-试用，4-流失，-1表示未填写，老用户）
    public String app_version;
    /**
     * Kept as a String, and no format is imposed on it here.
     */
    public String start_time;//启动开始时间
    public String start_kind;//启动类型（1：冷启动 2：热启动）
    public String push_id;//CID
    public String network_environment;//网络环境
    public String isp;// 网络运营商
    /**
     * Memory amounts are Strings too, and this class does no number parsing or unit conversion on
     * them.
     */
    public String total_memory;//内存总量（GB）
    public String free_memory;//剩余内存（GB）
    public String environment;//测试环境：1， 2为正式环境
    public String imei;

    /**
     * Every field starts null, including id.
     */
    public GreenLaunchLogEntity() {
    }

    /**
     * Accessors keep the underscored field names, as in getApp_version for app_version.
     */
    public String getApp_version() {
        return app_version;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public String getDevice_info() {
        return device_info;
    }

    public String getDevice_type() {
        return device_type;
    }

    public String getEnvironment() {
        return environment;
    }

    public String getFree_memory() {
        return free_memory;
    }

    public Long getId() {
        return id;
    }

    public String getImei() {
        return imei;
    }

    public String getIsp() {
        return isp;
    }

    public String getNetwork_environment() {
        return network_environment;
    }

    public String getOs_version() {
        return os_version;
    }

    public String getPush_id() {
        return push_id;
    }

    public String getStart_kind() {
        return start_kind;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getTerminal_category() {
        return terminal_category;
    }

    public String getTotal_memory() {
        return total_memory;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public String getUser_status() {
        return user_status;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public void setDevice_info(String device_info) {
        this.device_info = device_info;
    }

    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }

    public void setEnvironment(String environment) {
        this.environment = environment;
    }

    public void setFree_memory(String free_memory) {
        this.free_memory = free_memory;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setIsp(String isp) {
        this.isp = isp;
    }

    public void setNetwork_environment(String network_environment) {
        this.network_environment = network_environment;
    }

    public void setOs_version(String os_version) {
        this.os_version = os_version;
    }

    public void setPush_id(String push_id) {
        this.push_id = push_id;
    }

    public void setStart_kind(String start_kind) {
        this.start_kind = start_kind;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setTerminal_category(String terminal_category) {
        this.terminal_category = terminal_category;
    }

    public void setTotal_memory(String total_memory) {
        this.total_memory = total_memory;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    public void setUser_status(String user_status) {
        this.user_status = user_status;
    }

    @Override
    public String toString() {
        // Each String field is wrapped in single quotes and id is not. A null String prints as
        // 'null', which looks the same as the literal text null. The output holds user_phone, imei
        // and device_info verbatim, so those values go wherever the string is written.
        return "GreenLaunchLogEntity{" +
                "id=" + id +
                ", terminal_category='" + terminal_category + '\'' +
                ", device_info='" + device_info + '\'' +
                ", device_type='" + device_type + '\'' +
                ", os_version='" + os_version + '\'' +
                ", channel_id='" + channel_id + '\'' +
                ", user_id='" + user_id + '\'' +
                ", user_phone='" + user_phone + '\'' +
                ", user_status='" + user_status + '\'' +
                ", app_version='" + app_version + '\'' +
                ", start_time='" + start_time + '\'' +
                ", start_kind='" + start_kind + '\'' +
                ", push_id='" + push_id + '\'' +
                ", network_environment='" + network_environment + '\'' +
                ", isp='" + isp + '\'' +
                ", total_memory='" + total_memory + '\'' +
                ", free_memory='" + free_memory + '\'' +
                ", environment='" + environment + '\'' +
                ", imei='" + imei + '\'' +
                '}';
    }

    /**
     * Parameters follow the field declaration order exactly. All of them except id are Strings, so
     * two swapped arguments, such as total_memory and free_memory, compile and each lands in the
     * other's field.
     */
    public GreenLaunchLogEntity(Long id, String terminal_category,
            String device_info, String device_type, String os_version,
            String channel_id, String user_id, String user_phone,
            String user_status, String app_version, String start_time,
            String start_kind, String push_id, String network_environment,
            String isp, String total_memory, String free_memory,
            String environment, String imei) {
        this.id = id;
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
