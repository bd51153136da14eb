/*
 * Holds one API request log record: request type, device id, URL, method, result code, HTTP
 * status, error text, start and end times, extra data, a send flag and version fields. It can be
 * built empty, from every field, or copied from a StartPlayApiLogEntity. All fields except id and
 * type are public as well as having getters and setters. Times and codes are strings, so nothing
 * here parses or compares them.
 */
package com.zalnenia.client.phone.entity;

import com.zalnenia.playerkit.bean.StartPlayApiLogEntity;

/**
 * Function: api打点entity
 */
public class GreenApiLogEntity {

    /**
     * Boxed Long, so it reads null until assigned; the copy constructor never sets it.
     */
    private Long id;

    private String type;//请求类型
    public String uuid;//设备ID
    public String url;
    public String method;//请求方式GET/POST
    public String http_result;//returnCode
    public String http_status;//httpStatus状态
    public String http_error;//错误描述
    public String start_time;//请求开始时间
    public String end_time;//请求结束时间
    public String extra;
    /**
     * A plain int that reads 0 unless set; the copy constructor leaves it at 0.
     */
    public int isSend;//发送状态
    /**版本逻辑**/
    public String xfrom;
    public String app_ver;
    public String device_id;
    public String uTag;

    public String getUuid() {
        return this.uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMethod() {
        return this.method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getHttp_result() {
        return this.http_result;
    }

    public void setHttp_result(String http_result) {
        this.http_result = http_result;
    }

    public String getHttp_error() {
        return this.http_error;
    }

    public void setHttp_error(String http_error) {
        this.http_error = http_error;
    }

    public String getEnd_time() {
        return this.end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getExtra() {
        return this.extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getIsSend() {
        return this.isSend;
    }

    public void setIsSend(int isSend) {
        this.isSend = isSend;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getXfrom() {
        return this.xfrom;
    }

    public void setXfrom(String xfrom) {
        this.xfrom = xfrom;
    }

    public String getApp_ver() {
        return this.app_ver;
    }

    public void setApp_ver(String app_ver) {
        this.app_ver = app_ver;
    }

    public String getDevice_id() {
        return this.device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public String getUTag() {
        return this.uTag;
    }

    public void setUTag(String uTag) {
        this.uTag = uTag;
    }

    public String getHttp_status() {
        return this.http_status;
    }

    public void setHttp_status(String http_status) {
        this.http_status = http_status;
    }

    public String getStart_time() {
        return this.start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    /**
     * Parameters follow field declaration order, and fourteen of them are strings, so swapping two
     * string arguments compiles without complaint and stores the values in the wrong fields.
     */
    public GreenApiLogEntity(Long id, String type, String uuid, String url,
            String method, String http_result, String http_status,
            String http_error, String start_time, String end_time, String extra,
            int isSend, String xfrom, String app_ver, String device_id,
            String uTag) {
        this.id = id;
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
        this.isSend = isSend;
        this.xfrom = xfrom;
        this.app_ver = app_ver;
        this.device_id = device_id;
        this.uTag = uTag;
    }

    /**
     * Leaves every field at its default: null references and isSend 0.
     */
    public GreenApiLogEntity() {
    }

    /**
     * Copies getA1 through getA14 in order onto type, uuid, url, method, http_result, http_status,
     * http_error, start_time, end_time, extra, xfrom, app_ver, device_id and uTag. The order is
     * the only link between the two shapes, so reordering lines here moves values into other
     * fields, and a null bean fails at the first getter call.
     */
    public GreenApiLogEntity(StartPlayApiLogEntity bean) {
        this.type = bean.getA1();//请求类型
        this.uuid = bean.getA2();//设备ID
        this.url = bean.getA3();
        this.method = bean.getA4();//请求方式GET/POST
        this.http_result = bean.getA5();//returnCode
        this.http_status = bean.getA6();//httpStatus状态
        this.http_error = bean.getA7();//错误描述
        this.start_time = bean.getA8();//请求开始时间
        this.end_time = bean.getA9();//请求结束时间
        this.extra = bean.getA10();
        this.xfrom = bean.getA11();//版本逻辑
        this.app_ver = bean.getA12();
        this.device_id = bean.getA13();
        this.uTag = bean.getA14();
    }



}
