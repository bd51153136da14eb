package com.fenbetia.wifipenlib.ble.core.callback.abs;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattDescriptor;

/**
 * 指令通知打开，回调
 */
@FunctionalInterface
public interface INotifyStatusChangedCallback {
    /**
     * 指令通知打开
     *
     * @param bluetoothDevice
     * @param descriptor
     * @param isConnected
     */
    void onNotifyStatusChanged(BluetoothDevice bluetoothDevice, BluetoothGattDescriptor descriptor, boolean isConnected);
}
