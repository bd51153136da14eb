/*
 * Delivers an RSSI reading for a device together with its status code.
 */
package com.fenbetia.wifipenlib.ble.core.callback.abs;

import android.bluetooth.BluetoothDevice;

/**
 * 读取Rssi，回调
 */
public interface IReadRssiCallback extends IBleOptionCallback{
    void onReadRssi(BluetoothDevice bluetoothDevice, int rssi, int status);
}
