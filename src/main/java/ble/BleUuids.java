/*
 * Holds the standard Bluetooth Client Characteristic Configuration descriptor UUID (0x2902).
 */
package ble;

import java.util.UUID;

public class BleUuids {
    public static final UUID CLIENT_CHARACTERISTIC_CONFIG =
            UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
}
