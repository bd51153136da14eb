/*
 * Exposes Bluetooth scanning, connection, Wi-Fi list retrieval and Wi-Fi pairing as static methods
 * that Java can call through @JvmStatic. Every method only forwards to the BleManager singleton,
 * its client, BlePenManager or WifiSender, and keeps no state of its own. Overloads without
 * callbacks pass null for onSuccess and onFailure, and scanBle() is the same as scanBle(false).
 */
package com.fenbetia.wifipenlib

import android.bluetooth.BluetoothDevice
import android.content.Context
import app.task.BleManager
import app.wifi.BlePenManager
import app.wifi.WifiSender

object ConfigureNetManager {
    /**
     * 初始化
     */
    @JvmStatic
    fun init(context: Context) {
        // The context is forwarded unchanged, and the second init argument is passed as null.
        BleManager.getInstance().init(context, null)
    }

    @JvmStatic
    fun getDeviceSign() = BlePenManager.getNameFilter()

    /**
     * 设置需要连接的设备
     */
    @JvmStatic
    fun setDeviceSign(name: String) {
        BlePenManager.setNameFilter(name)
    }

    /**
     * 设置扫描时长
     */
    @JvmStatic
    fun setScanTime(timeout: Long) {
        // The timeout is forwarded as is; no unit conversion or range check happens here.
        BlePenManager.setScanDuration(timeout)
    }

    /**
     * 扫描蓝牙
     */
    @JvmStatic
    fun scanBle(autoConnect: Boolean) {
        BlePenManager.startScan(autoConnect)
    }

    /**
     * 扫描蓝牙
     */
    @JvmStatic
    fun scanBle() {
        BlePenManager.startScan(false)
    }

    @JvmStatic
    fun stopScanBle() {
        BlePenManager.clearDeviceList()
    }

    /**
     * 是否正在扫描
     */
    @JvmStatic
    fun isScan() = BleManager.getInstance().client.isScanning()

    /**
     * 连接指定的设备
     */
    @JvmStatic
    fun connBle(device: BluetoothDevice,reconnect: Boolean) {
        // Equivalent to the callback overload with onSuccess and onFailure both null.
        BlePenManager.connect(device,reconnect,null,null)
    }
    /**
     * 连接指定的设备
     */
    @JvmStatic
    fun connBle(device: BluetoothDevice,reconnect: Boolean,onSuccess: (() -> Unit)?, onFailure: (() -> Unit)?) {
        BlePenManager.connect(device,reconnect,onSuccess,onFailure)
    }

    /**
     * 通过BLE设备名连接指定的设备
     */
    @JvmStatic
    fun connectBleByName(deviceName: String,reconnect: Boolean) {
        // Goes through BlePenManager.scanByName rather than connect, since only a name is known
        // and not a BluetoothDevice; both callbacks are null.
        BlePenManager.scanByName(deviceName,reconnect,null,null)
    }

    /**
     * 通过BLE设备名连接指定的设备
     */
    @JvmStatic
    fun connectBleByName(deviceName: String,reconnect: Boolean,onSuccess: (() -> Unit)?, onFailure: (() -> Unit)?) {
        BlePenManager.scanByName(deviceName, reconnect,onSuccess, onFailure)
    }

    /**
     * 连接指定的设备次数
     */
    @JvmStatic
    fun getConnectCount() = BleManager.getInstance().client.getConnectCount()

    /**
     * 蓝牙链接状态
     */
    @JvmStatic
    fun isConnect(address: String) = BleManager.getInstance().client.isConnected(address)

    /**
     * 获取Wifi列表
     */
    @JvmStatic
    fun getWifiList() {
        // Callback-free variant that passes both callbacks as null.
        BlePenManager.getWifiList(null,null)
    }

    @JvmStatic
    fun getWifiList(onSuccess: (() -> Unit)?, onFailure: (() -> Unit)?) {
        BlePenManager.getWifiList(onSuccess,onFailure)
    }

    @JvmStatic
    fun bluetoothEnable(): Boolean {
         return BleManager.getInstance().isBluetoothEnabled()
    }

    /**
     * 重置蓝牙链接
     */
    @JvmStatic
    fun resetBle() {
        BlePenManager.resetConnection()
    }

    /**
     * 发送并开始配网
     */
    @JvmStatic
    fun sendWifiConfig() {
        WifiSender.startSending()
    }

    /**
     * 设备配置
     */
    @JvmStatic
    fun setPairNetConfig(wifiName: String,wifiPassword:String,userId:String,pushId:String){
        // Only passes the four values to WifiSender.setWifiCredentials. sendWifiConfig is the
        // separate call that invokes WifiSender.startSending.
        WifiSender.setWifiCredentials(wifiName,wifiPassword,userId,pushId)
    }

}
