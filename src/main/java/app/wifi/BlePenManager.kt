/*
 * Manages the connection to a single BLE pen for Wi-Fi setup. It scans either into a shared device
 * list or for one exact name, connects, enables notifications, and then sends commands that
 * request Wi-Fi data or pairing. Shared state lives in BleStatusData together with the mac and
 * connectedDevice fields here. The three callback fields are registered under mac, so every path
 * that changes mac or tears down the link detaches them first. Incoming notifications are routed
 * by their first byte to WifiSender or to the pairing result.
 */
package app.wifi

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import android.util.Log
import app.ble.BleLogger
import app.chain.awaitFlag
import app.chain.awaitBoolean
import app.chain.awaitNullableInts
import app.chain.awaitNullableInt
import app.chain.awaitString
import app.task.BleManager
import ble.BleScanConfig
import com.fenbetia.wifipenlib.BleStatusData
import com.fenbetia.wifipenlib.ble.await.BleLifeScope
import com.fenbetia.wifipenlib.ble.bean.BleConnStatusEnum
import com.fenbetia.wifipenlib.ble.bean.BleDeviceInfo
import com.fenbetia.wifipenlib.ble.bean.PairNetEnum
import com.fenbetia.wifipenlib.ble.core.callback.abs.IChacChangeCallback
import com.fenbetia.wifipenlib.ble.core.callback.abs.IConnectStatusChangeCallback
import com.fenbetia.wifipenlib.ble.core.callback.abs.IConnectionUpdatedCallback
import com.fenbetia.wifipenlib.ble.core.callback.abs.IScanCallback
import com.fenbetia.wifipenlib.ble.core.callback.scan.SimpleScanConfig
import kotlinx.coroutines.channels.Channel
import rensabex.HexUtil
import java.util.UUID

/**
 * A single object shared by every caller, so its scan settings and its current address apply
 * across the whole app.
 */
object BlePenManager {//Wifi笔的连接架构

    //搜索条件
    private var nameFilter: String = ""
    //搜索最久持续时间
    private var scanDurationMs : Long = 24 * 60 * 60 * 1000L

    //连接的mac地址
    private var mac :String? = null

    //连接设备
    private var connectedDevice: BluetoothDevice? = null

    /**
     * Every coroutine in this object runs in this scope, and the scope is exposed through
     * getScope.
     */
    private val scope = BleLifeScope()

    /**
     * Each callback is held in a field so that the same instance is passed to the add, remove and
     * set calls for a given address.
     */
    private var connectionUpdatedCallback=IConnectionUpdatedCallback { device, interval, latency, supervisionTimeout, status ->
        onConnectionUpdated(device, interval, latency, supervisionTimeout, status)
    }

    private var connectStatusChangeCallback=IConnectStatusChangeCallback { device, connected, status, profileState ->
        onConnectStatusChanged(device, connected, status, profileState)
    }

    private var chacChangeCallback=IChacChangeCallback { device, characteristic, value ->
        onCharacteristicChanged(device, characteristic, value)
    }
    // Getter 方法
    fun getConnectionUpdatedCallback(): IConnectionUpdatedCallback = connectionUpdatedCallback
    fun getChacChangeCallback(): IChacChangeCallback = chacChangeCallback
    fun getConnectStatusChangeCallback(): IConnectStatusChangeCallback = connectStatusChangeCallback

    /**
     * 获取扫描时间
     */
    fun getScanDuration(): Long {
        return scanDurationMs
    }

    /**
     * If a property is unset, its UUID stays null. A malformed value makes UUID.fromString throw
     * IllegalArgumentException, and that exception fails the object's initialization.
     */
    init {
        // 笔的服务、写、通知UUID：设置项（系统属性），未设置时为null
        BleScanConfig.SERVICE_UUID= System.getProperty("zalnenia.pen_service_uuid")?.let(UUID::fromString)
        BleScanConfig.WRITE_UUID= System.getProperty("zalnenia.pen_write_uuid")?.let(UUID::fromString)
        BleScanConfig.NOTIFY_UUID= System.getProperty("zalnenia.pen_notify_uuid")?.let(UUID::fromString)
    }

    /**
     * 获取当前连接的设备
     */
    fun getConnectedAddress(): String? {
        return mac
    }

    /**
     * 重新绑定回调
     */
    fun rebindCallbacks() {
        // Registration runs inside a coroutine, so the callbacks are attached some time after this
        // method returns, using whatever mac holds when the block runs.
        scope.launch(
            block = {
                BleManager.getInstance().addChacChangeCallback(mac, chacChangeCallback)
                BleManager.instance.addConnectStatusChangeCallback(mac, connectStatusChangeCallback)
                BleManager.instance.setConnectionUpdatedCallback(mac, connectionUpdatedCallback)
            }
        )
    }


    /**
     * 获取扫描过滤条件
     */
    fun getNameFilter(): String {
        return nameFilter
    }

    /**
     * 设置待连接或已连接的设备 MAC 地址。
     */
    fun setConnectedAddress(address: String?) {
        mac = address
    }


    /**
     * 断开连接并清理资源
     */
    @SuppressLint("MissingPermission")
    fun disconnect() {
        // 停止扫描
        BleManager.getInstance().scanner.stopScan()

        // 断开连接设备
        BleStatusData.connBleDevice.value?.address?.let {
            // This disconnects the address recorded in BleStatusData, which may differ from mac.
            // The shared connection data is cleared only when such a device exists.
            BleManager.instance.disconnect(it)
            BleStatusData.disconnectData()
        }

        // 解绑回调
        mac?.let {
            BleManager.instance.removeChacChangeCallback(mac, chacChangeCallback)
            BleManager.instance.removeConnectStatusChangeCallback(mac, connectStatusChangeCallback)
            BleManager.instance.setConnectionUpdatedCallback(mac, connectionUpdatedCallback)
        }
    }

    /**
     * 获取当前连接的 Device
     */
    fun getConnectedDevice(): BluetoothDevice? {
        return connectedDevice
    }

    /**
     * 获取底层用于生命周期绑定的 BleLifeScope
     */
    fun getScope(): BleLifeScope {
        return scope
    }


    /**
     * 重置连接
     * 重置连接状态和数据
     */
    @SuppressLint("MissingPermission")
    fun resetConnection() {
        BleManager.getInstance().scanner.stopScan()
        BleStatusData.connBleDevice.value?.address?.let { BleManager.instance.disconnect(it) }
        // Unlike disconnect, this clears all shared data even when no device is recorded.
        BleStatusData.clearAllData()

        mac?.let{
            BleManager.instance.removeChacChangeCallback(mac, chacChangeCallback)
            BleManager.instance.removeConnectStatusChangeCallback(mac, connectStatusChangeCallback)
            BleManager.instance.setConnectionUpdatedCallback(mac, connectionUpdatedCallback)
        }
    }


    /**
     * 解绑当前地址的连接更新、连接状态、数据通道回调
     */
    fun unbindCallbacks() {
        mac?.let{
            BleManager.getInstance().removeChacChangeCallback(mac, chacChangeCallback)
            BleManager.instance.removeConnectStatusChangeCallback(mac, connectStatusChangeCallback)
            BleManager.instance.setConnectionUpdatedCallback(mac, connectionUpdatedCallback)
        }
    }

    /**
     * 清除已扫描到的设备列表
     */
    fun clearDeviceList() {
        // 停止扫描
        BleManager.getInstance().scanner.stopScan()
        // A fresh list replaces the old one, which lets onScanResult rebuild its duplicate check
        // from empty.
        BleStatusData.setBleDeviceList(ArrayList())
    }

    /**
     * 设置扫描总时长（毫秒）
     */
    fun setScanDuration(duration: Long) {
        scanDurationMs = duration
    }

    /**
     * 设置已连接的 Device
     */
    fun setConnectedDevice(device: BluetoothDevice?) {
        connectedDevice = device
    }

    /**
     * 设置扫描过滤条件（设备名称）
     */
    fun setNameFilter(value: String) {
        nameFilter = value
    }

    fun onConnectionUpdated(device: BluetoothDevice, interval: Int, latency: Int, timeout: Int, status: Int) {
        BleLogger.debug("", "iConnectionUpdatedCallback: status: $status")
    }

    fun onCharacteristicChanged(device: BluetoothDevice,
                                chac: BluetoothGattCharacteristic,
                                value: ByteArray?) {
        // A null payload is ignored. Otherwise the first byte selects the handler, and first bytes
        // matching no branch are dropped.
        value ?: return
        HexUtil.formatHexString(value,true)
        BleLogger.error("","onCharacteristicChanged=${HexUtil.formatHexString(value, true)}")
        when (value[0]) {
            //处理wifi指令回复
            0xa0.toByte() ->{
                // Only a second byte of 0x00 is forwarded, so a payload of 0xa0 0x01 is ignored.
                if(value[1].toInt() == 0x00){
                    BleLogger.error("","onCharacteristicChanged= 重发" )
                    WifiSender.onCommandReceived(value)
                }
            }
            // 配网
            0xb0.toByte() -> {
                // The second byte maps to a pairing result. For example, 0xb0 0x02 gives
                // PASSWORD_ERROR, and any code above 0x03 is treated as FAIL.
                BleStatusData.setPairNetResult(when(value[1].toInt()){
                    0x00 -> PairNetEnum.FAIL
                    0x01 -> PairNetEnum.SUCCESS
                    0x02 -> PairNetEnum.PASSWORD_ERROR
                    0x03 -> PairNetEnum.WIFI_TIMEOUT
                    else -> PairNetEnum.FAIL
                })
            }

            //wifi 信息
            0xc0.toByte() -> {
                // Packets that start with 0xc0 carry the data that getWifiList asks for, and
                // WifiSender collects them after that method has cleared its list.
                WifiSender.onDataReceived(value)
            }
        }
    }
    fun onConnectStatusChanged(device: BluetoothDevice, connected: Boolean, status: Int, profileState: Int) {
        BleLogger.debug("", "IConnectStatusChangeCallback: status: $status")
    }

    /**
     * 使用通道获取数据
     */
    fun onChannelScanResult(channel: Channel<BluetoothDevice>, name: String,
                           device: BluetoothDevice,
                           rssi: Int,
                           bytes: ByteArray
    ) {
        BleLogger.debug("", device.name)
        // Results keep arriving until the scan ends, so sends stop once the channel refuses them.
        if (channel.isClosedForSend) {
            return
        }
        // Only an exact name match is sent. trySend never suspends the scan callback, and the
        // conflated channel keeps only the newest match.
        if (device.name == name) {
            channel.trySend(device)
            return
        }
    }
    @SuppressLint("MissingPermission")
    fun scanByName(name: String, again: Boolean = false,
                   connectFail: (() -> Unit)? = null,
                   connectSuccess: (() -> Unit)? = null) {
        clearDeviceList()
        val config= SimpleScanConfig().apply {
            setServiceUuid(BleScanConfig.SERVICE_UUID)
        }
        BleLogger.debug("",name)

        // The coroutine takes only the first device it receives, so one scanByName call leads to
        // at most one connect.
        val channel= Channel<BluetoothDevice>(Channel.CONFLATED)
        val callback=IScanCallback{device,rssi,bytes->
            onChannelScanResult(channel,name, device, rssi, bytes)
        }

        scope.launch {
            val connDevice = channel.receive()
            connect(connDevice, again, connectFail, connectSuccess)
        }
        // The scan is started after the receiver is launched. Both the receiver and the scan
        // callback use the same channel and name.
        BleManager.getInstance().startScan(scanDurationMs, callback, config)
    }

    @SuppressLint("MissingPermission")
    fun connectByMac(mac: String) {
        // This stops scanning, disconnects the given address, clears the connection data and
        // detaches the callbacks keyed by that address. It does not change mac.
        BleManager.getInstance().scanner.stopScan()
        BleManager.instance.disconnect(mac)
        BleStatusData.disconnectData()

        BleManager.instance.removeChacChangeCallback(mac, chacChangeCallback)
        BleManager.instance.removeConnectStatusChangeCallback(mac, connectStatusChangeCallback)
        BleManager.instance.setConnectionUpdatedCallback(mac, connectionUpdatedCallback)
    }

    /**
     * The advertising payload is read as a sequence of blocks, each made of a length byte, a type
     * byte and data. Parsing stops at a zero length or at the end of the array.
     */
    fun hasPairingFlag(bytes: ByteArray): Boolean {
        var offset = 0
        // 解析广播
        while (offset < bytes.size) {
            // The length counts the type byte plus the data bytes, and masking with 0xFF keeps it
            // positive.
            val len = bytes[offset++].toInt() and 0xFF
            if (len == 0) break
            if (offset >= bytes.size) break
            val type = bytes[offset++].toInt() and 0xFF
            if (type == 0xFF) {
                // A manufacturer block needs two ID bytes plus two flag bytes after the type, and
                // a shorter remainder ends the parse.
                if (offset + 3 >= bytes.size) break
                // The manufacturer ID is little-endian. For example, the bytes 06 FF BF FF 0b 01
                // give id (0xFF shl 8) or 0xBF = 0xFFBF, and data bytes 0x0b and 0x01 then give
                // true.
                val manufacturerId = ((bytes[offset + 1].toInt() and 0xFF) shl 8) or (bytes[offset].toInt() and 0xFF)
                if (manufacturerId == 0xFFBF) {
                    // 检查配网标志
                    val containsPeiFlag = bytes[offset + 3].toInt() == 0x01 && bytes[offset + 2].toInt() == 0x0b
                    return containsPeiFlag
                }
            }
            // The type byte was already consumed, so len - 1 skips only the data. For example, a
            // block 02 01 06 moves offset from 2 to 3.
            offset += len - 1
        }
        return false
    }

    /**
     * onScanResult处理
     */
    fun onScanResult(device: BluetoothDevice,
                     rssi: Int,
                     bytes: ByteArray
    ) {
        // Devices without a name are never listed, and names that do not contain nameFilter are
        // skipped.
        if (device.name.isNullOrEmpty()){ return }
        if (device.name?.contains(nameFilter) == false){ return }
        //避免多个应答信息
        val currentList = BleStatusData.bleDeviceList.value!!
        for (knownDevice in currentList) {
            BleLogger.debug("搜索到的设备${device.name}--${device.address}")
            if (knownDevice.bluetoothDevice.name == device.name) {
                if (knownDevice.bluetoothDevice.address == device.address){
                    return
                }else{
                    val updatedList =
                        BleStatusData.bleDeviceList.value!!
                    // The list held by BleStatusData is modified in place and then set again, so
                    // observers receive the updated contents.
                    updatedList.remove(knownDevice)
                    val  hasPairingFlag =hasPairingFlag(bytes)
                    updatedList.add(BleDeviceInfo(hasPairingFlag,rssi, bytes,device))
                    BleStatusData.setBleDeviceList(updatedList)
                    return
                }
            }
        }
        // The device is appended when no listed entry shares its name.
        val updatedList =
            BleStatusData.bleDeviceList.value!!
        val  hasPairingFlag =hasPairingFlag(bytes)
        updatedList.add(BleDeviceInfo(hasPairingFlag,rssi, bytes,device))
        BleStatusData.setBleDeviceList(updatedList)

    }

    /**
     * 开始执行扫描
     */
    @SuppressLint("MissingPermission")
    fun startScan(again: Boolean = false) {
        // With again set, any running scan is stopped and the list emptied before a new scan
        // starts. Without it, a scan already in progress is left running and this call does
        // nothing.
        if (again) {
            clearDeviceList()
        }else {
            val manager = BleManager.getInstance()
            val checkScan =manager.scanner.isScanning()
            if (checkScan) {
                return
            }
        }

        BleStatusData.clearAllData()
        val config= SimpleScanConfig().apply {
            setServiceUuid(BleScanConfig.SERVICE_UUID)
        }
        val callback = IScanCallback{device,rssi,bytes->
            onScanResult(device,rssi,bytes)
        }
        BleManager.getInstance().startScan(scanDurationMs, callback, config)
    }



    @SuppressLint("MissingPermission")
    fun sendBytes(byteArray: ByteArray,
                  connectFail: (() -> Unit)? = null,
                  connectSuccess: (() -> Unit)? = null) {
        // Without a recorded connected device, connectFail is called at once and no coroutine is
        // started.
        if (BleStatusData.connBleDevice.value==null){
            connectFail?.invoke()
            return
        }
        scope.launch(
            block = {
                val writeTask = BleManager.getInstance().newRequestBuilder(BleStatusData.connBleDevice.value!!.address).writeData(byteArray)
                val written =writeTask.awaitFlag()
                val safeName = BleStatusData.connBleDevice.value!!.name
                val safeAddress = BleStatusData.connBleDevice.value!!.address
                Log.e("", "${written.toString()}--${safeName}--${safeAddress}")
                if (!written){
                        // A rejected write is only logged here. The onFinish and onError handlers
                        // that BleLifeScope invokes decide which caller callback runs.
                        Log.e("", "onError sendData")
                }

            },
            onStart = {},
            onFinish = {
                //处理完成回调
                if (connectSuccess!=null){connectSuccess()}
            },
            onError = {
                if (connectFail!=null){connectFail()}
            }
        )
    }



    /**
     * 连接设备
     *
     *  @param again 连接后是否写入数据
     *  @param connectSuccess 完成回调
     *  @param connectFail 组件错误回调
     *
     */
    fun connect(bluetoothDevice: BluetoothDevice, again: Boolean = false,connectFail: (() -> Unit)? = null,connectSuccess: (() -> Unit)? = null) {

        // connectedDevice and mac are assigned before the coroutine starts. Because of this, the
        // callbacks that resetConnection detaches in onStart are the ones keyed to the new
        // address.
        BleLogger.debug("", "${bluetoothDevice.address}")
        connectedDevice = bluetoothDevice
        mac = connectedDevice?.address
        scope.launch(
            block = {
                val requestBuilder = BleManager.getInstance().newRequestBuilder(mac!!)

                val connBle = requestBuilder.connect()
                connBle.operation.connectTimeout = 7000L
                val isConnect =connBle.awaitFlag()
                if (!isConnect){
                    // The block does not return here. The following enable-notify step ends it
                    // when that step does not report notification or indication.
                    BleStatusData.setBleConnStatus(BleConnStatusEnum.CONNECT_FAIL)
                }
                BleLogger.debug("", "connBle: isConnect: $isConnect")

                val notificationOrIndication = requestBuilder.enableNotify()
                notificationOrIndication.operation.setRetryCount(3)
                val result = notificationOrIndication.awaitString()
                if (result != "notification" && result != "indication") {
                    // A result other than "notification" or "indication" stops the sequence before
                    // callbacks are bound and before the success status is set.
                    BleStatusData.setBleConnStatus(BleConnStatusEnum.CONNECT_FAIL)
                    return@launch
                }
                rebindAddress(mac!!)

                val phyRequest = requestBuilder.newSetPhyRequest()
                val phy = phyRequest.awaitNullableInts()
                BleLogger.debug("", "connBle: status1: $phy")

                BleStatusData.setBleConnStatus(BleConnStatusEnum.CONNECT_SUCCESS)
                BleStatusData.setConnBleDevice(bluetoothDevice)
                val mtuRequest = requestBuilder.newRequestMtuRequest(185)
                val mtu = mtuRequest.awaitNullableInt()

                if (!again) {
                    // When again is false, the sequence ends after the MTU request. Only a repeat
                    // connection writes data and records a write failure as a pairing FAIL.
                    return@launch
                }
                val writeRequest = requestBuilder.writeData(byteArrayOf())
                //true 表示写入成功
                var written = writeRequest.awaitFlag()
                if (!written) {
                    BleStatusData.setPairNetResult(PairNetEnum.FAIL)
                }
            },
            onStart = {
                resetConnection()
            },
            onFinish = {
                //处理完成回调
                if (connectSuccess!=null){connectSuccess()}
            },
            onError = {
                if (connectFail!=null){connectFail()}
            }
        )
    }

    fun sendInitQuery(connectFail: (() -> Unit)? = null,
                      connectSuccess: (() -> Unit)? = null
                      ) {
        // The two-byte query goes through sendBytes, so it needs a recorded connected device.
        val byteArray = byteArrayOf(0xD0.toByte(), 0xD0.toByte())
       sendBytes(byteArray,connectFail, connectSuccess)
    }


    fun getWifiList(connectFail: (() -> Unit)? = null,
                    connectSuccess: (() -> Unit)? = null){
        BleLogger.debug("", "getWifiList: ${BleStatusData.connBleDevice.value}")
        if (BleStatusData.connBleDevice.value==null){
            connectFail?.invoke()
            return
        }
        // The list is emptied before the request so that only data arriving after it is collected.
        WifiSender.clearWifiList()
        scope.launch(
            block = {
                val wifiTask = BleManager.getInstance()
                    .newRequestBuilder(BleStatusData.connBleDevice.value!!.address)
                    .writeDescriptor(byteArrayOf())
                val res = wifiTask.awaitBoolean()
                BleLogger.debug("", "getWifiList: wifi 结果 $res")
                if (!res) {
                    // A failed descriptor write is reported through the pairing result, not
                    // through connectFail.
                    BleStatusData.setPairNetResult(PairNetEnum.FAIL)
                }

            },
            onStart = {},
            onFinish = {
                //处理完成回调
                if (connectSuccess!=null){connectSuccess()}
            },
            onError = {
                if (connectFail!=null){connectFail()}
            }
        )

    }

    /**
     * Callbacks are detached from the old address before mac changes. If mac were updated first,
     * the old registrations would remain attached to the previous address.
     */
    fun rebindAddress(newMac: String) {
        mac?.let{
            BleManager.getInstance().removeChacChangeCallback(mac, chacChangeCallback)
            BleManager.instance.removeConnectStatusChangeCallback(mac, connectStatusChangeCallback)
            BleManager.instance.setConnectionUpdatedCallback(mac, connectionUpdatedCallback)
        }

        mac = newMac
        //绑定回调
        scope.launch {
            BleManager.getInstance().addChacChangeCallback(newMac, chacChangeCallback)
            BleManager.instance.addConnectStatusChangeCallback(newMac, connectStatusChangeCallback)
            BleManager.instance.setConnectionUpdatedCallback(newMac, connectionUpdatedCallback)
        }
    }

    /**
     * Nothing is sent while mac is null. Otherwise the bytes go straight to the client, without
     * the request builder used by sendBytes, using the configured service and notify UUIDs and the
     * configured retry count.
     */
    fun sendRaw(byteArray: ByteArray) {
        if (mac == null) return
        BleManager.getInstance().client.writeCharacteristic(mac!!, BleScanConfig.SERVICE_UUID, BleScanConfig.NOTIFY_UUID, byteArray, BleScanConfig.CONNECT_RETRIES)
    }
}
