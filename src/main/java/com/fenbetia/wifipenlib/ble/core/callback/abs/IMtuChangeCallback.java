package com.fenbetia.wifipenlib.ble.core.callback.abs;

import android.bluetooth.BluetoothDevice;

/**
 * Reports the MTU for the device together with its status.
 */
@FunctionalInterface
public interface IMtuChangeCallback extends IBleOptionCallback {
    /**
     * Mtu变更，回调
     *
     * @param bluetoothDevice
     * @param mtu
     * @param status
     */
    void onMtuChanged(BluetoothDevice bluetoothDevice, int mtu, int status);
}
