/*
 * Converts ints to and from four big-endian bytes and packs a string as its byte length followed
 * by its bytes.
 */
package com.fenbetia.wifipenlib.socket;

import androidx.annotation.NonNull;

public class PacketUtil {

    /**
     * int到byte[] 由高位到低位
     *
     * @param i 需要转换为byte数组的整行值。
     * @return byte数组
     */
    public static byte[] intToBytes(int i) {
        // Example: 258 becomes {0, 0, 1, 2}.
        byte[] result = new byte[4];
        result[0] = (byte) ((i >> 24) & 0xFF);
        result[1] = (byte) ((i >> 16) & 0xFF);
        result[2] = (byte) ((i >> 8) & 0xFF);
        result[3] = (byte) (i & 0xFF);
        return result;
    }


    /**
     * 4个字节byte[]到Int 由高位到低位
     *
     * @param bytes byte数组
     * @return int数值
     */
    public static int bytesToInt(byte[] bytes) {
        // The masks drop the sign extension of each byte, and only the first four bytes are read,
        // so bytesToInt(intToBytes(i)) returns i; the input needs at least four bytes.
        int addr = bytes[3] & 0xFF;
        addr |= ((bytes[2] << 8) & 0xFF00);
        addr |= ((bytes[1] << 16) & 0xFF0000);
        addr |= ((bytes[0] << 24) & 0xFF000000);
        return addr;
    }

    @NonNull
    public static byte[] packString(String str) {
        // Uses the platform default charset, and the prefix counts bytes, not characters: "ab"
        // packs to {0, 0, 0, 2, 'a', 'b'}.
        byte[] strBytes = str.getBytes();
        byte[] intBytes = intToBytes(strBytes.length);
        byte[] data = new byte[intBytes.length + strBytes.length];
        System.arraycopy(intBytes, 0, data, 0, intBytes.length);
        System.arraycopy(strBytes, 0, data, intBytes.length, strBytes.length);
        return data;
    }
}
