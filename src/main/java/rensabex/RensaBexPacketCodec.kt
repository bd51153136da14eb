/*
 * Turns an "ssid|bssid|rssi" string into 20-byte frames, each closed by a one-byte checksum.
 * buildPackets writes byte 0 as 0xC0, then the command, seq+1, the frame count, the 1-based index
 * and the payload length. It copies up to 13 UTF-8 bytes into bytes 6–18 and calls checksum last,
 * over bytes 0–18.
 */
package rensabex

import android.util.Log

/**
 * 数据协议
 */
object RensaBexPacketCodec {

    const val TAG = "RensaBex"

    // 校验和：前 len 个字节求和，取低 8 位后再取负
    fun checksum(data: ByteArray, len: Int): Byte {
        var left_xor: Int = 0x00000000
        for (i in 0 until len) {
            left_xor += data[i]
        }
        // Bytes add as signed values, but only the low 8 bits are kept. The negated result makes
        // the summed bytes plus the checksum total 0 mod 256, so a sum ending in 0xC2 gives 0x3E.
        val ttt = (left_xor and 0x000000FF).toByte()
        return (0 - ttt).toByte()
    }

    // 把 "ssid|bssid|rssi" 按每包 13 字节数据拆成 20 字节的数据包
    fun buildPackets(ssid: String, bssid: String, rssi: String, seq: Int, command: Int): ArrayList<ByteArray> {

        val packets = java.util.ArrayList<ByteArray>()
        val content = "$ssid|$bssid|$rssi"
        Log.i(TAG, "${content.length},[$content]------------------------------------------------")

        //.getBytes(UTF_8).size 不能用字符串的length
        val contentLength = content.toByteArray().size
        // Ceiling division: 30 content bytes give 3 frames carrying 13, 13 and 4 bytes. The two
        // separators keep the content at 2 bytes or more, so there is always at least one frame.
        val packetCount = if (contentLength % 13 == 0) {
            contentLength / 13
        } else {
            contentLength / 13 + 1
        }

        for (i in 0 until packetCount) {
            var packet = ByteArray(20)
            packet[0] = 0xC0.toByte()
            packet[1] = command.toByte()
            packet[2] = (seq + 1).toByte()

            // A single frame leaves the count and index bytes at zero; only split content fills
            // them.
            if (packetCount == 1) {
                packet[3] = 0x00.toByte()
                packet[4] = 0x00.toByte()
                packet[5] = contentLength.toByte()
                System.arraycopy(
                    content.toByteArray(), 0,
                    packet, 6, content.toByteArray().size
                )
                packet[19] = checksum(packet, 19)
            } else {
                packet[3] = packetCount.toByte()
                packet[4] = (i + 1).toByte()
                if (i < packetCount - 1) {
                    packet[5] = 13.toByte()
                } else
                    packet[5] =
                        (content.toByteArray().size - (i * 13)).toByte()
                System.arraycopy(
                    content.toByteArray(),
                    i * 13, packet, 6, packet[5].toInt()
                )
                packet[19] = checksum(packet, 19)
            }

            val bleAddr = ByteArray(6)
            System.arraycopy(packet, 0, bleAddr, 0, 6)

            val dataArray = ByteArray(13)
            System.arraycopy(packet, 6, dataArray, 0, dataArray.size)

            String(dataArray)

            packets.add(packet)
        }
        return packets

    }

    fun release() {

    }

    fun reset() {

    }


}
