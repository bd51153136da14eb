/*
 * Dispatches a changed characteristic value from one device, keyed by its address, on the sender
 * thread. The global callback sees the change first. If a packet receiver is registered for this
 * device, the value is appended to it; once the receiver expects no further packets, the whole
 * collected list goes to the multi-packet callbacks for this device and characteristic UUID.
 * Finally, every per-device characteristic-change callback gets the single raw value, whether or
 * not that value completed a multi-packet set.
 */
package app.ble.message;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;

import com.fenbetia.wifipenlib.ble.core.callback.GlobalBleCallback;
import com.fenbetia.wifipenlib.ble.core.callback.abs.IBleMultiPkgsCallback;
import com.fenbetia.wifipenlib.ble.core.callback.abs.IChacChangeCallback;

import app.ble.BleLogger;
import app.ble.GattUtils;
import ble2.PacketReceiver;
import messenger.DeviceMessage;

import java.util.List;

public class BleCharacteristicChangedMessage extends DeviceMessage implements BleCallbackMessage {
    public BluetoothDevice device;
    public BluetoothGattCharacteristic characteristic;
    public byte[] value;


    public BleCharacteristicChangedMessage(BluetoothDevice device, BluetoothGattCharacteristic characteristic, byte[] value) {
        super(device.getAddress());
        this.device = device;
        this.characteristic = characteristic;
        this.value = value;
    }

    @Override
    public final void onHandlerMessage() {
        assertCurrentIsSenderThread();
        if (ble.BleConfig.debugEnabled) {
            BleLogger.debug(String.format("BleCallback OnCharacteristicChangedMessage:mac=%s,chac=%s,value=%s",
                    device.getAddress(),
                    characteristic.getUuid().toString() ,
                    GattUtils.toHex(value)));
        }

        GlobalBleCallback globalBle = getManager().getGlobalBleCallback();
        if (null != globalBle){
            globalBle.onCharacteristicChanged(device.getAddress(),characteristic);
        }

        // getKey() is the device address given to the constructor, so the receiver and every
        // callback list here are looked up per device.
        PacketReceiver stream = getManager().getPacketReceiver(getKey());
        if (null != stream) {
            // The value is added before hasMorePackets is asked, so the list from getAllPackets
            // includes the packet that completed it.
            stream.onPacketReceived(characteristic,value);
            // the collected packages are delivered once no more are expected
            if (!stream.hasMorePackets(value)) {
                List<byte[]> res = stream.getAllPackets();
                List<IBleMultiPkgsCallback> iBleMultiPkgsCallbackList = getManager().getCallbackRegistry().getMultiPkgsCallbacks(getKey(),characteristic.getUuid());
                if (iBleMultiPkgsCallbackList!=null){
                    for(IBleMultiPkgsCallback result:iBleMultiPkgsCallbackList){
                        result.onResult(device,characteristic,res);
                    }
                }
            }
        }

        // This runs for every change, including packets also collected above, so these callbacks
        // see each fragment on its own.
        List<IChacChangeCallback> chacChangeCallbacks = getManager().getCallbackRegistry().getChacChangeCallbacks(getKey());
        if (null != chacChangeCallbacks){
            for (IChacChangeCallback chacChangeCallback : chacChangeCallbacks){
                chacChangeCallback.onCharacteristicChanged(device,characteristic,value);
            }
        }
    }
}
