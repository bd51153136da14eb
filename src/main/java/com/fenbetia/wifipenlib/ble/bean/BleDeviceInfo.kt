/*
 * Holds one scanned Bluetooth device with its bound flag, signal strength and raw advertising
 * bytes.
 */
package com.fenbetia.wifipenlib.ble.bean

import android.bluetooth.BluetoothDevice

data class BleDeviceInfo(
  /**
   * 设备是否已经绑定
   */
  var isBind: Boolean = false,
  /**
   * 信号强度
   */
  var rssi: Int = 0,
  /**
   * 广播数据
   */
  var scanRecord: ByteArray,
  /**
   * 系统传回的蓝牙设备
   */
  var bluetoothDevice: BluetoothDevice
)
