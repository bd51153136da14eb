/*
 * Sends stored credential strings to a connected BLE device as 20-byte frames, and rebuilds the
 * device's reported network list from its 20-byte replies. setWifiCredentials stores the strings.
 * startSending then sends field 1, and each finished field chains into the next; onCommandReceived
 * sends only the one field the device asks for. onDataReceived reassembles multi-frame entries in
 * receivedChunks and splits each entry with splitWifiInfo. It appends the result to wifiList,
 * which is copied into BleStatusData when a frame's bytes 1 and 2 match.
 */
package app.wifi

import android.text.TextUtils
import app.ble.BleLogger
import app.chain.awaitBoolean
import app.task.BleManager
import app.task.BleRequestBuilder
import com.fenbetia.wifipenlib.BleStatusData
import com.fenbetia.wifipenlib.ble.bean.MangoWifiInfo
import com.fenbetia.wifipenlib.ble.bean.MangoWifiList
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import rensabex.HexUtil
import kotlin.math.ceil

object WifiSender {

    /**
     * Nothing else resets wifiList, so until this runs, entries from earlier replies keep being
     * republished.
     */
    fun clearWifiList() {
        wifiList.clear()
    }
    private var wifiList: MangoWifiList = MangoWifiList(ArrayList())
    /**
     * Forwards to sendWifiData on the given instance; because WifiSender is an object, this is the
     * same singleton.
     */
    fun sendWifiDataOn(
        sender: WifiSender,
        action: String,
        flag: Int,
        task: BleRequestBuilder<*, *, *>?,
        shouldContinue: Boolean
    ) = sender.sendWifiData(action, flag, task, shouldContinue)

    /**
     * Sends one field as a run of frames inside a coroutine on BlePenManager's scope, so the call
     * returns before anything is written. flag becomes byte 1 of every frame; with shouldContinue
     * the next field follows this field's last frame.
     */
    fun sendWifiData(
        action: String,
        flag: Int,
        task: BleRequestBuilder<*, *, *>?,
        shouldContinue: Boolean
    ) {
        if (flag > 5)
            return
        BlePenManager.getScope().launch {
            val dataLength: Int
            var packages = 0.0

            val actionBytes =
                action.toByteArray(Charsets.UTF_8) // 使用 Charsets.UTF_8 获取 Charset 对象
            dataLength = actionBytes.size
            // packages becomes the zero-based index of the last 14-byte chunk, using integer
            // division (ceil changes nothing). For 30 bytes, 30/14 = 2, giving chunks of 14, 14
            // and 2. For 28 bytes, 2 - 1 = 1, giving two full chunks. Fourteen bytes or fewer keep
            // 0, a single chunk.
            if (dataLength > 14) {
                if (dataLength % 14 == 0) {
                    packages = (ceil((dataLength / 14).toDouble()) - 1)
                } else
                    packages = (ceil((dataLength / 14).toDouble()))
            }
            var currentPackage = 0;
            // If no address is connected when the coroutine runs, nothing is sent and the chain
            // stops here.
            if (BlePenManager.getConnectedAddress() != null) {
                while (true) {
                    BleLogger.error("蓝牙调试", "${Thread.currentThread().name}sendWifiData1=-----------开始----------------------${currentPackage}===${packages}")

                    // The != 0 test forces at least one frame, so an empty string still sends one
                    // frame with length 0.
                    if  ((currentPackage!=0) && (currentPackage >packages)  ){
                        BleLogger.error("蓝牙调试", "sendWifiData2 ==============retrun=${currentPackage}===${packages}")

                        //继续发送下一个字段
                        if(shouldContinue){
                            // Chains to field flag + 1 in a new coroutine. Starting from field 1
                            // this runs 2 to 5, with fields 4 and 5 both sending mac; 5 + 1
                            // matches no branch, so the chain ends.
                            when(flag+1){
                                1 ->{
                                    sendWifiData(ssid,1,task,true)
                                }

                                2 ->{
                                    sendWifiData(wifiPasswd,2,task,true)
                                }

                                3 ->{
                                    sendWifiData(userId,3,task,true)
                                }

                                4 ->{
                                    sendWifiData(mac,4,task,true)
                                }
                                5 ->{
                                    sendWifiData(mac,5,task,true)
                                }
                            }

                        }
                        break;
                    }else{
                        var msg =  ByteArray(14);
                        var chunkBytes = ByteArray(14);

                        var copyLength = 14;
                        // Only the last chunk may be short: for 30 bytes, chunk 2 copies 30 - 28 =
                        // 2 bytes and the rest of chunkBytes stays zero.
                        if (currentPackage.toDouble() == packages) {
                            copyLength = dataLength - (currentPackage * 14);
                            System.arraycopy(actionBytes, currentPackage * 14, chunkBytes, 0, copyLength);
                        } else {
                            System.arraycopy(actionBytes, currentPackage * 14, chunkBytes, 0, 14);


                        }

                        System.arraycopy(chunkBytes, 0, msg, 0, 14);

                        // Frame layout: byte 0 is 0xA0, byte 1 the field number, byte 2 the total
                        // frame count, byte 3 the 1-based frame number, byte 4 the chunk length,
                        // bytes 5 to 18 the zero-padded chunk and byte 19 the checksum.
                        val tempBytes = ByteArray(20);
                        tempBytes[0] = 0xA0.toByte()

                        //字段序号
                        tempBytes[1] = flag.toByte();

                        // Single-frame fields carry 0 in both count bytes; 30 bytes instead give a
                        // total of 3 and frame numbers 1 to 3.
                        if (packages > 0) {
                            //总包数
                            tempBytes[2] = (packages + 1).toInt().toByte();
                            //包信息
                            tempBytes[3] = (currentPackage + 1).toByte();
                        } else {
                            //总包数
                            tempBytes[2] = 0
                            //包信息
                            tempBytes[3] = 0
                        }
                        //数据长度
                        tempBytes[4] = copyLength.toByte();
                        System.arraycopy(msg, 0, tempBytes, 5, 14)

                        //和验证
                        var sum = 0;
                        //去掉结尾的校验位
                        for (i in 0 until (tempBytes.size - 1)) {
                            sum += tempBytes[i];
                        }
                        // Negating the signed sum of bytes 0 to 18 makes all 20 bytes sum to 0
                        // modulo 256; a sum of 300 stores -300, which truncates to 0xD4.
                        sum = 0 - sum;

                        //设置结尾的校验位
                        tempBytes[tempBytes.size - 1] = sum.toByte();
                        BleLogger.error("蓝牙调试", "sendWifiData=${HexUtil.formatHexString(tempBytes, true)}")

                        // task is dereferenced with !!, so a builder must be supplied whenever an
                        // address is connected.
                        val writeRequest =
                            task!!.writeDescriptor(tempBytes);
                        // Retries are off for every frame, and the write is awaited through
                        // awaitBoolean before the index advances.
                        writeRequest.options.retryable = false;
                        writeRequest.awaitBoolean()
                        BleLogger.error("蓝牙调试", "sendWifiData=结束"+shouldContinue)
                        currentPackage++;
                        delay(50);

                    }

                }

            }
        }

    }

    /**
     * Splits at the last two '|' characters and leaves index 3 null, so callers' fourth
     * MangoWifiInfo argument falls back to 0. "a|b|c|7" gives "a|b", "c" and "7". Empty input,
     * fewer than two '|', or a second-last '|' at index 0 give null. A non-numeric third part
     * makes the callers' toInt throw.
     */
    fun splitWifiInfo(data: String): Array<String?>? {
        if (!TextUtils.isEmpty(data)) {
            val arr = arrayOfNulls<String>(4)
            var startPos = 0
            var endPos1 = data.lastIndexOf("|")
            val endPos2 = data.lastIndexOf("|", endPos1 - 1)
            if (endPos2 > 0) {
                startPos = 0
                arr[0] = data.substring(startPos, endPos2)
                startPos = endPos2 + 1
                arr[1] = data.substring(startPos, endPos1)
                startPos = endPos1 + 1
                arr[2] = data.substring(startPos)
                return arr
            }
        }
        return null
    }

    /**
     * Fields 1 to 4 send these strings, and field 5 sends mac again; an unset field sends one
     * frame of length 0.
     */
    var ssid: String = "";
    var wifiPasswd: String = "";
    var userId: String = "";
    var mac: String = "";
    fun setWifiCredentials(wifiName: String, wifiPasswd: String, userid: String, mac: String) {
        this.ssid = wifiName
        this.wifiPasswd = wifiPasswd
        this.userId = userid
        this.mac = mac
    }

    /**
     * byte 2 of value names the single field to send, without chaining, and values outside 1 to 5
     * send nothing; value needs at least 3 bytes.
     */
    fun onCommandReceived(value: ByteArray) {

        val task =
            BlePenManager.getConnectedAddress()?.let { BleManager.getInstance().newRequestBuilder(it) }

        val flag = value[2]
        when (flag.toInt()) {
            1 -> sendWifiData(ssid, 1, task, false)
            2 -> sendWifiData(wifiPasswd, 2, task, false)
            3 -> sendWifiData(userId, 3, task, false)
            4 -> sendWifiData(mac, 4, task, false)
            5 -> sendWifiData(mac, 5, task, false)
        }
    }

    /**
     * Holds the chunks of the entry being reassembled, in arrival order, with their total length;
     * both persist between calls.
     */
    private var receivedChunks: ArrayList<ByteArray>? = null;
    private var receivedLength = 0;

    /**
     * In an incoming frame, byte 3 is the frame number (0 for a single-frame entry), byte 4 the
     * frame count, byte 5 the payload length, and the payload starts at byte 6.
     */
    fun onDataReceived(value: ByteArray) {

        if (value.size < 20) {
            return
        }

        val checkSum = value[19]; //校验
        val flag = value[1]; //标记

        val msgName = value[2]; //重发包序号

        val packageId = value[3]; //包ID
        val packages = value[4];
        val msgLength = value[5]; //数据长度

        // The length may be at most value.size - 6, so 14 for a 20-byte frame.
        if (msgLength < 0 || msgLength.toInt() > value.size - 6) {
            return
        }

        var sum = 0;

        for (i in 0 until 19) {
            sum += value[i];
        }

        // Frame number 0 means the whole entry is in this frame, and it is parsed at once.
        if (packageId == 0.toByte()) {
            val messageBytes = ByteArray(msgLength.toInt());
            System.arraycopy(value, 6, messageBytes, 0, msgLength.toInt());
            //合并后的总数据
            val result = HexUtil.bytesToString(messageBytes);
            val dataInfo = splitWifiInfo(result!!);
            if (dataInfo != null) {
                val wifiInfo = MangoWifiInfo(
                    dataInfo[0].toString(),
                    dataInfo[1].toString(),
                    dataInfo[2]?.toInt() ?: 0,
                    dataInfo[3]?.toInt() ?: 0
                )
                wifiList.add(wifiInfo)
            }

        } else {
            //分包发送

            // 如果是第一个包，初始化缓存
            if (packages == 1.toByte()) {
                // A new cache starts whenever byte 4 equals 1; until one has started,
                // receivedChunks is null, add is skipped and the final frame's !! throws.
                receivedChunks = ArrayList()
                receivedLength = 0
            }

            // 累加数据长度
            receivedLength += msgLength

            // 存储当前包的数据
            val messageBytes = ByteArray(msgLength.toInt())
            System.arraycopy(value, 6, messageBytes, 0, msgLength.toInt())
            receivedChunks?.add(messageBytes)

            // 如果是最后一个包，合并所有数据
            if (packageId == packages) {
                // When byte 3 equals byte 4 this is the last frame, and the chunks are
                // concatenated in arrival order: 14 + 14 + 5 gives a 33-byte message.
                val completeMessage = ByteArray(receivedLength)
                var offset = 0
                for (chunk in receivedChunks!!) {
                    System.arraycopy(chunk, 0, completeMessage, offset, chunk.size)
                    offset += chunk.size
                }

                // 处理完成的消息数据
                val dataInfo = splitWifiInfo(String(completeMessage))
                if (dataInfo != null) {
                    val wifiInfo = MangoWifiInfo(
                        dataInfo[0].toString(),
                        dataInfo[1].toString(),
                        dataInfo[2]?.toInt() ?: 0,
                        dataInfo[3]?.toInt() ?: 0
                    )
                    wifiList.add(wifiInfo)
                }

            }
        }

//未实现的消息长度和校验
        if (flag == msgName) {
            // The whole accumulated wifiList, not just this frame's entry, replaces the contents
            // of the existing list, whose value must be non-null.
            val deviceWifiList = BleStatusData.deviceWifiList.value!!
            deviceWifiList.clear()
            deviceWifiList.addAll(wifiList.wifiInfoList)
            BleStatusData.setDeviceWifiList(deviceWifiList)
        }
    }

    /**
     * Starts the chain at field 1 with a builder for the connected address, or with null when none
     * is connected.
     */
    fun startSending() {
        BleLogger.debug("Start sending data")
        val task =
            BlePenManager.getConnectedAddress()?.let { BleManager.getInstance().newRequestBuilder(it) }

        sendWifiData(ssid, 1, task, true)
    }
}
