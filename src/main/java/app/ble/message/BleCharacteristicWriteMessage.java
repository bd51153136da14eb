/*
 * Reports the outcome of a characteristic write on the sender thread to three kinds of listener in
 * a fixed order. First the global callback, then a single write callback stored for this device
 * address, then each entry of the write-callback list for that address. The last two receive the
 * same device, characteristic, written bytes and GATT status; the global callback gets the address
 * instead of the device and no bytes.
 */
package app.ble.message;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;

import com.fenbetia.wifipenlib.ble.core.callback.GlobalBleCallback;
import com.fenbetia.wifipenlib.ble.core.callback.abs.IChacWriteCallback;

import app.ble.BleLogger;
import app.ble.GattUtils;
import messenger.DeviceMessage;

import java.util.List;

public class BleCharacteristicWriteMessage extends DeviceMessage implements BleCallbackMessage {
    public BluetoothDevice device;
    public BluetoothGattCharacteristic characteristic;
    public byte[] value;
    public int status;



    /**
     * Here value comes before status, the reverse of the read message constructors.
     */
    public BleCharacteristicWriteMessage(BluetoothDevice device, BluetoothGattCharacteristic characteristic, byte[] value, int status) {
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
            BleLogger.debug(String.format("BleCallback OnCharacteristicWriteMessage:mac=%s,status=%d,chac=%s,value=%s",
                    device.getAddress(),
                    status ,
                    characteristic.getUuid().toString() ,
                    GattUtils.toHex(value)));
        }

        GlobalBleCallback globalBle = getManager().getGlobalBleCallback();
        if (null != globalBle){
            globalBle.onCharacteristicWrite(device.getAddress(),characteristic,status);
        }

        // The single callback runs before the list; the two lookups are independent and either may
        // come back null.
        IChacWriteCallback iChacWriteCallback = getManager().getCallbackRegistry().getChacWriteCallback(getKey());

        if (null != iChacWriteCallback) {
            iChacWriteCallback.onCharacteristicWrite(device,characteristic,value,status);
        }

        List<IChacWriteCallback> writeCallbackList = getManager().getCallbackRegistry().getChacWriteCallbacks(getKey());

        // Null and empty lists are both skipped.
        if (null != writeCallbackList && !writeCallbackList.isEmpty()){
            for (IChacWriteCallback writeCallback : writeCallbackList){
                writeCallback.onCharacteristicWrite(device,characteristic,value,status);
            }
        }
    }
}
