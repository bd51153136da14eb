/*
 * Delivers the result of a descriptor read on the sender thread. The global callback gets the
 * device address, descriptor and status. Each read callback registered for this device's address
 * then gets the device, descriptor, status and bytes. The debug line also logs the UUID of the
 * characteristic that owns the descriptor.
 */
package app.ble.message;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattDescriptor;

import com.fenbetia.wifipenlib.ble.core.callback.GlobalBleCallback;
import com.fenbetia.wifipenlib.ble.core.callback.abs.IDescReadCallback;

import app.ble.BleLogger;
import app.ble.GattUtils;
import messenger.DeviceMessage;

import java.util.List;

public class BleDescriptorReadMessage extends DeviceMessage implements BleCallbackMessage {
    public BluetoothDevice device;
    public BluetoothGattDescriptor descriptor;
    public byte[] value;
    public int status;
    /**
     * As in the characteristic read message, status comes before value in this constructor.
     */
    public BleDescriptorReadMessage(BluetoothDevice device, BluetoothGattDescriptor descriptor,int status, byte[] value) {
        super(device.getAddress());
        this.device = device;
        this.descriptor = descriptor;
        this.status = status;
        this.value = value;
    }


    @Override
    public final void onHandlerMessage() {
        assertCurrentIsSenderThread();
        if (ble.BleConfig.debugEnabled) {
            BleLogger.debug(String.format("BleCallback OnDescriptorReadMessage:mac=%s,status=%d,chac=%s,desc=%s,value=%s",
                    device.getAddress(),
                    status ,
                    descriptor.getCharacteristic().getUuid().toString() ,
                    descriptor.getUuid().toString(),
                    GattUtils.toHex(value)));
        }

        // The global callback gets the status but not the read bytes.
        GlobalBleCallback globalBle = getManager().getGlobalBleCallback();
        if (null != globalBle){
            globalBle.onDescriptorRead(device.getAddress(),descriptor,status);
        }

        List<IDescReadCallback> iDescReadCallbacks = getManager().getCallbackRegistry().getDescReadCallbacks(getKey());

        // Only null is guarded here; an empty list just makes the loop do nothing.
        if (null != iDescReadCallbacks){
            for (IDescReadCallback iDescReadCallback:iDescReadCallbacks){
                iDescReadCallback.onDescriptorRead(device,descriptor,status,value);
            }
        }

    }
}
