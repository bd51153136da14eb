package com.fenbetia.wifipenlib.ble.core.callback.abs;

import android.bluetooth.BluetoothDevice;

/**
 * Reports the transmit and receive PHY values read for the device.
 */
@FunctionalInterface
public interface IPhyReadCallback extends IBleOptionCallback {
    /**
     * Phy读取
     *
     * @param bluetoothDevice
     * @param txPhy
     * @param rxPhy
     * @param status
     */
    void onPhyRead(BluetoothDevice bluetoothDevice, int txPhy, int rxPhy, int status);
}
