/*
 * Reports the services found on a device along with a status. The first parameter, named gatt, is
 * a BluetoothDevice, and the list holds the discovered services.
 */
package com.fenbetia.wifipenlib.ble.core.callback.abs;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattService;

import java.util.List;

@FunctionalInterface
public interface IServicesDiscoveredCallback extends IBleOptionCallback {
    /**
     * 搜索设备的服务列表
     * @param gatt
     * @param service
     * @param status
     */
    void onServicesDiscovered(BluetoothDevice gatt, List<BluetoothGattService> service, int status);
}
