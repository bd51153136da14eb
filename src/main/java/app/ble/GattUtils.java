/*
 * Byte and GATT helpers: hex encoding and decoding of byte arrays, UUID matching of services,
 * characteristics and descriptors against expected UUIDs, and padding of a payload up to a
 * multiple of a packet size. Descriptor and characteristic matching walk up to the parent
 * characteristic and service, so those parents must be non-null.
 */
package app.ble;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import java.util.Arrays;
import java.util.UUID;

public class GattUtils {
    /**
     * 将字节数组转换为Hex字符串
     *
     * @param bytes 字节数组
     * @return 字符串
     */
    public static String toHex(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF keeps negative bytes in 0..255, so -1 becomes "ff" rather than a
            // sign-extended value.
            builder.append(String.format("%02x", bytes[i] & 0xFF));
        }
        return builder.toString();
    }

    public static boolean matchesCharacteristic(BluetoothGattCharacteristic characteristic, UUID service, UUID uuid) {
        return (uuidEquals(characteristic.getUuid(), uuid))
                && (uuidEquals(characteristic.getService().getUuid(), service));
    }

    public static boolean matchesDescriptor(BluetoothGattDescriptor descriptor, UUID service, UUID characteristic, UUID uuid) {
        return (uuidEquals(descriptor.getUuid(), uuid))
                && (uuidEquals(descriptor.getCharacteristic().getUuid(), characteristic))
                && (uuidEquals(descriptor.getCharacteristic().getService().getUuid(), service));
    }

    public static boolean matchesService(BluetoothGattService service, UUID uuid) {
        return uuidEquals(service.getUuid(), uuid);
    }

    public static boolean uuidEquals(UUID u1, UUID u2) {
        // A null on either side counts as no match, even when both are null; otherwise the string
        // forms are compared.
        if (u1 == null || u2 == null) {
            return false;
        }
        return u1.toString().equals(u2.toString());
    }

    public static byte[] hexToBytes(String hexString) {
        if (hexString == null) {
            return null;
        } else if (hexString.length() == 0) {
            return new byte[0];
        }
        // An odd length drops the last character: "abc" gives one byte from "ab". A non-hex pair
        // makes Integer.valueOf throw NumberFormatException.
        int len = hexString.length() / 2;
        byte[] result = new byte[len];
        for (int i = 0; i < len; i++) {
            // Each pair parses to 0..255 and is narrowed, so "ff" becomes -1.
            result[i] = Integer.valueOf(hexString.substring(i * 2, i * 2 + 2), 16).byteValue();
        }

        return result;
    }


    /**
     * 补充byte[]
     *
     * @param bytes 待补充数组
     * @return 补充完毕后的
     */
    public static byte[] padBytes(byte[] bytes, byte b, int subPackageNum) {
        // 分包长度，用于充值bytes的长度
        if (bytes.length % subPackageNum == 0) {
            // Input whose length is already a multiple, including an empty array, comes back as
            // the same instance, not a copy.
            return bytes;
        }
        // subPackageNum must be positive, since zero makes the modulo above throw
        // ArithmeticException.
        byte[] data;
        if (bytes.length > subPackageNum) {
            // Rounds up to the next multiple: length 10 with packet size 8 gives 10 + 8 - 2 = 16
            // bytes.
            data = new byte[bytes.length + subPackageNum - bytes.length % subPackageNum];
        } else {
            // Shorter input grows to exactly one packet, so 3 bytes with size 8 become 8.
            data = new byte[subPackageNum];
        }
        // Filling first and then copying the original over the front leaves the pad byte b only in
        // the tail.
        Arrays.fill(data, b);
        System.arraycopy(bytes, 0, data, 0, bytes.length);
        return data;
    }
}
