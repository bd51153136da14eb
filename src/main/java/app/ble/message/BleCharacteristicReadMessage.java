/*
 * Delivers the result of a characteristic read on the sender thread. The global callback gets the
 * device address, characteristic and status but not the bytes. Each read callback registered under
 * this device's address then gets the device, characteristic, status and read bytes.
 */
package app.ble.message;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;

import com.fenbetia.wifipenlib.ble.core.callback.GlobalBleCallback;
import com.fenbetia.wifipenlib.ble.core.callback.abs.IChacReadCallback;

import app.ble.BleLogger;
import app.ble.GattUtils;
import messenger.DeviceMessage;

import java.util.List;

public class BleCharacteristicReadMessage extends DeviceMessage implements BleCallbackMessage {
    public BluetoothDevice device;
    public BluetoothGattCharacteristic characteristic;
    public byte[] value;
    public int status;

    /**
     * Status comes before value in this constructor, while the write message takes value then
     * status; callers must keep each order or the arguments will not compile in the wrong slot
     * only if types differ.
     */
    public BleCharacteristicReadMessage(BluetoothDevice device, BluetoothGattCharacteristic characteristic, int status, byte[] value) {
        super(device.getAddress());
        this.device = device;
        this.characteristic = characteristic;
        this.status = status;
        this.value = value;
    }

    @Override
    public final void onHandlerMessage() {
        assertCurrentIsSenderThread();
        if (ble.BleConfig.debugEnabled) {
            BleLogger.debug(String.format("BleCallback OnCharacteristicReadMessage:mac=%s,chac=%s,value=%s",
                    device.getAddress(),
                    characteristic.getUuid().toString() ,
                    GattUtils.toHex(value)));
        }

        GlobalBleCallback globalBle = getManager().getGlobalBleCallback();
        if (null != globalBle){
            globalBle.onCharacteristicRead(device.getAddress(),characteristic,status);
        }

        List<IChacReadCallback> chacReadCallback = getManager().getCallbackRegistry().getChacReadCallbacks(getKey());
        // Only null is guarded; an empty list simply makes the loop do nothing.
        if (null!= chacReadCallback){
            for (IChacReadCallback iChacReadCallback: chacReadCallback){
                iChacReadCallback.onCharacteristicRead(device,characteristic,status,value);
            }
        }
    }

}
