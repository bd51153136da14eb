/*
 * Receives a characteristic's data from a device as a list of byte-array packets in one call.
 */
package com.fenbetia.wifipenlib.ble.core.callback.abs;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;

import java.util.List;

public interface IBleMultiPkgsCallback {

   void onResult(BluetoothDevice bluetoothDevice,BluetoothGattCharacteristic characteristic, List<byte[]> bytesList);
}
