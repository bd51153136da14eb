package com.fenbetia.wifipenlib.ble.core.callback.abs;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattDescriptor;

/**
 * Descriptor write result: status 0 means success and anything else means failure.
 */
@FunctionalInterface
public interface IDescWriteCallback extends IBleOptionCallback{
    /**
     *  描述写，回调
     * @param bluetoothDevice
     * @param descriptor
     * @param value
     * @param status 0:成功,not 0:失败
     */
    void onDescriptorWrite(BluetoothDevice bluetoothDevice, BluetoothGattDescriptor descriptor, byte[] value, int status);
}
