/*
 * Enumerates BLE connection states, with DEFAULT before any status is known. ENTRIES is built once
 * from values(), so getEntries returns the same list each time.
 */
package com.fenbetia.wifipenlib.ble.bean;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum BleConnStatusEnum {
    /**
     * ble不支持
     */
    SUPPORT_ERROR,
    CONNECT_FAIL,
    CONNECT_SUCCESS,
    DISCONNECTED,
    /**
     * 默认暂未启动和获取蓝牙状态
     */
    DEFAULT;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<BleConnStatusEnum> getEntries() {
        return ENTRIES;
    }
}
