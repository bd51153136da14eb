/*
 * Reports that enabling a characteristic's notification failed, with an integer code; it does not
 * extend IBleOptionCallback.
 */
package com.fenbetia.wifipenlib.ble.core.callback.abs;

import android.bluetooth.BluetoothGattCharacteristic;

@FunctionalInterface
public interface INotifyFailCallback {


    /**
     * 指令通知打开失败
     *
     * @param bluetoothGattCharacteristic
     * @param code
     */
    void onNotifyFail(BluetoothGattCharacteristic bluetoothGattCharacteristic,int code);
}
