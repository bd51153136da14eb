/*
 * Handles a descriptor write result on the sender thread. The global callback and each per-device
 * write callback are told first. A write to the Client Characteristic Configuration descriptor is
 * then treated as a change of notification state. On GATT success, the written bytes are compared
 * with the standard enable and disable values and the result goes to the notify-status callbacks.
 * On any other status, the notify-fail callbacks get the owning characteristic and the status.
 * Writes to any other descriptor end after the generic callbacks.
 */
package app.ble.message;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattDescriptor;

import com.fenbetia.wifipenlib.ble.core.callback.GlobalBleCallback;
import com.fenbetia.wifipenlib.ble.core.callback.abs.IDescWriteCallback;
import com.fenbetia.wifipenlib.ble.core.callback.abs.INotifyFailCallback;
import com.fenbetia.wifipenlib.ble.core.callback.abs.INotifyStatusChangedCallback;

import app.ble.BleLogger;
import app.ble.GattUtils;
import ble.BleUuids;
import messenger.DeviceMessage;

import java.util.Arrays;
import java.util.List;

public class BleDescriptorWriteMessage extends DeviceMessage implements BleCallbackMessage {
    public BluetoothDevice device;
    public BluetoothGattDescriptor descriptor;
    public byte[] value;
    public int status;
    public BleDescriptorWriteMessage(BluetoothDevice device, BluetoothGattDescriptor descriptor,byte[] value, int status) {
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
            BleLogger.debug(String.format("BleCallback OnDescriptorWriteMessage:mac=%s,status=%d,chac=%s,desc=%s,value=%s",
                    device.getAddress(),
                    status ,
                    descriptor.getCharacteristic().getUuid().toString() ,
                    descriptor.getUuid().toString(),
                    GattUtils.toHex(value)));
        }

        GlobalBleCallback globalBle = getManager().getGlobalBleCallback();
        if (null != globalBle){
            globalBle.onDescriptorWrite(device.getAddress(),descriptor,value,status);
        }

        // The list holds descriptor-write callbacks for this device address; each gets the device,
        // descriptor, written bytes and status.
        List<IDescWriteCallback> chacChangeCallbacks = getManager().getCallbackRegistry()
                .getDescWriteCallbacks(getKey());
        if (null != chacChangeCallbacks && !chacChangeCallbacks.isEmpty()){
            for (IDescWriteCallback chacChangeCallback : chacChangeCallbacks){
                chacChangeCallback.onDescriptorWrite(device,descriptor,value,status);
            }
        }

        // Only the configuration descriptor drives the notify-state branch below.
        if(GattUtils.uuidEquals(BleUuids.CLIENT_CHARACTERISTIC_CONFIG, descriptor.getUuid())){
            if(status== BluetoothGatt.GATT_SUCCESS){

                List<INotifyStatusChangedCallback> statusChangedCallbackList = getManager().getCallbackRegistry().getNotifyStatusChangedCallbacks(getKey());

                // success stays null when the value matches none of the three constants, and then
                // no notify-status callback runs. For example, ENABLE_INDICATION_VALUE gives true,
                // and DISABLE_NOTIFICATION_VALUE gives false.
                Boolean success = null;
                // Arrays.equals compares contents, so any array holding the same bytes as a
                // constant matches; a null value matches none of them.
                if(Arrays.equals(value,BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)||
                        Arrays.equals(value,BluetoothGattDescriptor.ENABLE_INDICATION_VALUE)){
                    success = true;
                }else  if(Arrays.equals(value,BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE)){
                    success = false;
                }
                if(success != null){
                    if (null != statusChangedCallbackList && !statusChangedCallbackList.isEmpty()){
                        for (INotifyStatusChangedCallback statusChangedCallback : statusChangedCallbackList){
                            statusChangedCallback.onNotifyStatusChanged(device,descriptor,success);
                        }
                    }
                }

            }else{

                // On a non-success status, the written value is not examined; the failure is
                // reported against the descriptor's characteristic.
                List<INotifyFailCallback> iNotifyFailCallbackList = getManager().getCallbackRegistry()
                        .getNotifyFailCallbacks(getKey());

                for(INotifyFailCallback iNotifyFailCallback : iNotifyFailCallbackList){
                    iNotifyFailCallback.onNotifyFail(descriptor.getCharacteristic(),status);
                }
            }
        }
    }
}
