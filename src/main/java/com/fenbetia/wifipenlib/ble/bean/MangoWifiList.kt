/*
 * Keeps a mutable list of Wi-Fi entries that compare equal by mac alone.
 */
package com.fenbetia.wifipenlib.ble.bean

/**
 * 蓝牙协议中的 wifi 列表封装类
 */
data class MangoWifiList(
    val wifiInfoList: ArrayList<MangoWifiInfo>
) {

    fun add(mangoWifiInfo: MangoWifiInfo) {
        // Removing first keeps one entry per mac and moves the newest copy to the end.
        wifiInfoList.remove(mangoWifiInfo)
        wifiInfoList.add(mangoWifiInfo)
    }

    fun addAll(value: ArrayList<MangoWifiInfo>) {
        // Replaces the whole list, and incoming duplicates are kept.
        wifiInfoList.clear()
        wifiInfoList.addAll(value)
    }

    fun clear() {
        wifiInfoList.clear()
    }

    fun remove(mangoWifiInfo: MangoWifiInfo) {
        wifiInfoList.remove(mangoWifiInfo)
    }
}
