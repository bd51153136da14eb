/*
 * Keeps Bluetooth pairing state as process-wide LiveData: the connected device, connection status,
 * network-pairing result, scanned device list and the device's Wi-Fi list. Each private mutable
 * holder is exposed only as read-only LiveData. Every setter uses postValue, so any thread may
 * write while observers get the value later on the main thread, and several quick posts can
 * collapse into the last one. mediatorLiveData mirrors the device list only after addListen is
 * called.
 */
package com.fenbetia.wifipenlib

import android.bluetooth.BluetoothDevice
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.fenbetia.wifipenlib.ble.bean.BleConnStatusEnum
import com.fenbetia.wifipenlib.ble.bean.BleDeviceInfo
import com.fenbetia.wifipenlib.ble.bean.MangoWifiList
import com.fenbetia.wifipenlib.ble.bean.PairNetEnum

object BleStatusData {
    // 私有的、可变的 LiveData
    private val _connBleDevice = MutableLiveData<BluetoothDevice?>(null)

    // 对外暴露的、不可变的 LiveData
    val connBleDevice: LiveData<BluetoothDevice?> = _connBleDevice

    // 私有的、可变的 LiveData
    private val _bleConnStatus = MutableLiveData<BleConnStatusEnum>(BleConnStatusEnum.DEFAULT)

    // 对外暴露的、不可变的 LiveData
    val bleConnStatus: LiveData<BleConnStatusEnum> = _bleConnStatus

    // 私有的、可变的 LiveData
    private val _pairNetResult = MutableLiveData<PairNetEnum>(PairNetEnum.DEFAULT)

    // 对外暴露的、不可变的 LiveData
    val pairNetResult: LiveData<PairNetEnum> = _pairNetResult

    // 私有的、可变的 LiveData
    private val _bleDeviceList = MutableLiveData<ArrayList<BleDeviceInfo>>(arrayListOf())

    // 对外暴露的、不可变的 LiveData
    val bleDeviceList: LiveData<ArrayList<BleDeviceInfo>> = _bleDeviceList

    // 私有的、可变的 LiveData
    private val _deviceWifiList = MutableLiveData<MangoWifiList>(MangoWifiList(arrayListOf()))

    // 对外暴露的、不可变的 LiveData
    val deviceWifiList: LiveData<MangoWifiList> = _deviceWifiList


    /**
     * Null is a valid value, and it is what both reset functions post to mean no connected device.
     */
    fun setConnBleDevice(device: BluetoothDevice?) {
        _connBleDevice.postValue(device)
    }

    fun setBleConnStatus(value: BleConnStatusEnum) {
        _bleConnStatus.postValue(value)
    }

    /**
     * Must run on the main thread, as MediatorLiveData.addSource requires. The forwarding only
     * happens while mediatorLiveData has an active observer.
     */
    fun addListen(){
        // 将 bleDeviceList 的变化转发到 mediatorLiveData
        mediatorLiveData.addSource(bleDeviceList) { list ->
            mediatorLiveData.value = list
        }
    }

    fun setPairNetResult(value: PairNetEnum) {
        _pairNetResult.postValue(value)
    }

    fun setBleDeviceList(value: ArrayList<BleDeviceInfo>) {
        _bleDeviceList.postValue(value)
    }

    fun setDeviceWifiList(value: MangoWifiList) {
        _deviceWifiList.postValue(value)
    }

    /**
     * Posts every field back to its initial value: empty lists, DEFAULT status and result, and a
     * null device.
     */
    fun clearAllData() {
        // 通过调用 setter 方法来重置值并触发更新
        setDeviceWifiList(MangoWifiList(arrayListOf()))
        setBleConnStatus(BleConnStatusEnum.DEFAULT)
        setPairNetResult(PairNetEnum.DEFAULT)
        setBleDeviceList(arrayListOf())
        setConnBleDevice(null)
    }

    /**
     * Does the same resets as clearAllData, except the connection status becomes DISCONNECTED
     * instead of DEFAULT.
     */
    fun disconnectData() {
        // 通过调用 setter 方法来重置值并触发更新
        setDeviceWifiList(MangoWifiList(arrayListOf()))
        setBleConnStatus(BleConnStatusEnum.DISCONNECTED)
        setPairNetResult(PairNetEnum.DEFAULT)
        setBleDeviceList(arrayListOf())
        setConnBleDevice(null)
    }

    // 跟随 bleDeviceList 的设备列表
    val mediatorLiveData = MediatorLiveData<ArrayList<BleDeviceInfo>>()
}
