/*
 * Holds one row of the account device list: either a title row or a device row, with its kind,
 * heading and device read through properties.
 */
package com.zalnenia.client.phone.activity.setting.devices.bean

import com.zalnenia.library.bean.user.DeviceInfo

/**
 * desc： 账号-设备
 *
 */
data class DevicesItem(private val type: Int,
                       private val title: String? = null,
                       private val device: DeviceInfo? = null) {

    val deviceInfo: DeviceInfo? get() = device


    val titleText: String? get() = title

    val itemType: Int get() = type

    companion object {

        /**
         * These are the values stored in type and returned by itemType.
         */
        const val TYPE_DEVICE = 1
        const val TYPE_TITLE = 2
    }
}
