package com.zalnenia.client.phone.utils;

import com.zalnenia.client.phone.common.ZalneNiaApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * 友盟事件统计：组装参数并上报
 */
public class StatsUtil {

    private static volatile StatsUtil instance;

    private StatsUtil() {
    }

    public static StatsUtil getInstance() {
        if (instance == null) {
            synchronized (StatsUtil.class) {
                if (instance == null) {
                    instance = new StatsUtil();
                }
            }
        }
        return instance;
    }

    /** 上报带参数的事件 */
    public void onEvent(String eventId, Map<String, String> params) {
        UmengEventUtil.onEventWithParams(ZalneNiaApplication.getInstance(), eventId, params);
    }

    public void recordEvent(String eventId, Map<String, String> params) {
        onEvent(eventId, params);
    }

    /** 参数：type 与 pid */
    public Map<String, String> buildParams(String type, int pid) {
        return buildParams("type", type, "pid", String.valueOf(pid));
    }

    public Map<String, String> buildParams(String key1, String value1, String key2, String value2) {
        Map<String, String> params = new HashMap<>();
        params.put(key1, value1);
        params.put(key2, value2);
        return params;
    }

    public Map<String, String> buildEvent(String type, int pid) {
        return buildParams(type, pid);
    }

    public Map<String, String> buildKey(String type, int pid) {
        return buildParams(type, pid);
    }

    public Map<String, String> getEventId(String type, int pid) {
        return buildParams(type, pid);
    }
}
