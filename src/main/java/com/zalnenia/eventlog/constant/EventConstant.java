/*
 * Collects the string constants that the logger shares. They cover the record prefixes for each
 * event type and the cache file names kept in the app's files directory. They also hold the
 * relative upload paths that EventHttp adds to the base URL, and the SharedPreferences file and
 * keys that EventSP uses for its per-type counters.
 */
package com.zalnenia.eventlog.constant;

/**
 * EventIOOperator and EventSP look up stored data only by these names, so renaming a file name or
 * key leaves the data stored under the old name behind.
 */
public class EventConstant {

    /**
     * 点击事件开头
     */
    public static final String START_HEAD_CLICK = "^C";
    /**
     * 曝光事件开头
     */
    public static final String START_HEAD_EXPOSE = "^E";
    /**
     * 异常事件开头
     */
    public static final String START_HEAD_EXCEPTION = "^X";
    /**
     * 点击事件文件名
     */
    public static final String FILE_EVENT_CLICK_NAME = "zalnenia_event_click";
    /**
     * 曝光事件文件名
     */
    public static final String FILE_EVENT_EXPOSE_NAME = "zalnenia_event_expose";
    /**
     * 异常事件文件名
     */
    public static final String FILE_EVENT_EXCEPTION_NAME = "zalnenia_event_exception";
    /**
     * 曝光事件发送地址
     */
    public static final String EXPOSE_EVENT_URL = "tracking/expose/v1";
    /**
     * 点击事件发送地址
     */
    public static final String CLICK_EVENT_URL = "tracking/click/v1";
    /**
     * 异常事件发送地址
     */
    public static final String EXCEPTION_EVENT_URL = "tracking/exc/app";
    /**
     * 事件获取次数的sharedPreferences文件名
     */
    public static final String EVENT_COUNT_SP = "zalnenia_event_count_sp";
    /**
     * 曝光事件个数统计key
     */
    public static final String EVENT_EXPOSE_COUNT_KEY = "zalnenia_expose_count";
    /**
     * 点击事件个数统计key
     */
    public static final String EVENT_CLICK_COUNT_KEY = "zalnenia_click_count";
    /**
     * 异常事件个数统计key
     */
    public static final String EVENT_EXCEPTION_COUNT_KEY = "zalnenia_exception_count";

}
