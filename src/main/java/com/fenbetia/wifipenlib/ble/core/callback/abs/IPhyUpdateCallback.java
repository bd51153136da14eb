package com.fenbetia.wifipenlib.ble.core.callback.abs;

import android.bluetooth.BluetoothDevice;

/**
 * Reports the new transmit and receive PHY values after a change.
 */
@FunctionalInterface
public interface IPhyUpdateCallback extends IBleOptionCallback {
    /**
     * Phy变更
     *
     * @param bluetoothDevice
     * @param txPhy
     * @param rxPhy
     * @param status
     */
    void onPhyUpdate(BluetoothDevice bluetoothDevice, int txPhy, int rxPhy, int status);
}
