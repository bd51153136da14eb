package com.zalnenia.library.bean.log;

/**
 * 接口日志
 */
public class ApiLogEntity {

    private String type;
    private String uuid;
    private String url;
    private String method;
    private String http_result;
    private String http_status;
    private String http_error;
    private String start_time;
    private String end_time;
    private String extra;
    private String xfrom;
    private String app_ver;
    private String device_id;
    private String uTag;

    public ApiLogEntity(String type, String uuid, String url, String method, String http_result, String http_status, String http_error, String start_time, String end_time, String extra, String xfrom, String app_ver, String device_id, String uTag) {
        this.type = type;
        this.uuid = uuid;
        this.url = url;
        this.method = method;
        this.http_result = http_result;
        this.http_status = http_status;
        this.http_error = http_error;
        this.start_time = start_time;
        this.end_time = end_time;
        this.extra = extra;
        this.xfrom = xfrom;
        this.app_ver = app_ver;
        this.device_id = device_id;
        this.uTag = uTag;
    }
}
