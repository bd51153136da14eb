/*
 * Enumerates pairing results, DEFAULT until pairing runs, then one of four outcomes. ENTRIES wraps
 * values() once, so getEntries returns the same list, in declaration order, on each call.
 */
package com.fenbetia.wifipenlib.ble.bean;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PairNetEnum {
    /**
     * 默认暂未经过配网
     */
    DEFAULT,
    /**
     * 连接设备wifi失败
     */
    FAIL,
    /**
     * Wi-Fi密码错误
     */
    PASSWORD_ERROR,
    /**
     * 配网成功
     */
    SUCCESS,
    /**
     * 搜索Wi-Fi超时
     */
    WIFI_TIMEOUT;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<PairNetEnum> getEntries() {
        return ENTRIES;
    }
}
