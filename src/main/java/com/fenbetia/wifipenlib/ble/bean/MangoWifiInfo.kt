package com.fenbetia.wifipenlib.ble.bean

/**
 * 蓝牙协议中的 wifi 类型的精简信息
 */
data class MangoWifiInfo(
  /**
   * wifi 名称
   */
  var name: String = "",
  /**
   * wifi 的 mac 地址
   */
  var mac: String = "",
  /**
   * wifi 的信号强度
   */
  var rssi: Int = 0,
  /**
   * wifi 所处的频率
   */
  var frequency: Int = 0,
) {

  /**
   * 只按 mac 判断是否为同一个 wifi
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MangoWifiInfo) return false
    // Name, rssi and frequency are ignored, so a rescanned entry with new signal values equals the
    // old one.
    return mac == other.mac
  }

  override fun hashCode(): Int {
    return mac.hashCode()
  }
}
