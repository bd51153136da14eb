package com.fenbetia.wifipenlib.ble.core.callback;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import java.util.List;

/**
 * 全局蓝牙回调，所有设备的事件都先回调到这里
 */
public interface GlobalBleCallback {

    void onBluetoothStatusChanged(boolean isOpen);

    void onScanStatusChanged(boolean scanning);

    void onServicesDiscovered(String address, List<BluetoothGattService> services, int status);

    void onCharacteristicRead(String address, BluetoothGattCharacteristic characteristic, int status);

    void onCharacteristicWrite(String address, BluetoothGattCharacteristic characteristic, int status);

    void onCharacteristicChanged(String address, BluetoothGattCharacteristic characteristic);

    void onDescriptorRead(String address, BluetoothGattDescriptor descriptor, int status);

    void onDescriptorWrite(String address, BluetoothGattDescriptor descriptor, byte[] value, int status);

    void onReadRemoteRssi(String address, int rssi, int status);

    void onMtuChanged(String address, int mtu, int status);

    void onPhyRead(String address, int txPhy, int rxPhy, int status);

    void onPhyUpdate(String address, int txPhy, int rxPhy, int status);
}
