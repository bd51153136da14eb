/*
 * Forwards a remote RSSI reading and its GATT status for one device on the sender thread. The
 * global callback gets the device address. Each RSSI callback registered under that address then
 * gets the device. The reading is passed on even when the status reports a failure.
 */
package app.ble.message;

import android.bluetooth.BluetoothDevice;

import com.fenbetia.wifipenlib.ble.core.callback.GlobalBleCallback;
import com.fenbetia.wifipenlib.ble.core.callback.abs.IReadRssiCallback;

import app.ble.BleLogger;
import messenger.DeviceMessage;

import java.util.List;

public class BleReadRemoteRssiMessage extends DeviceMessage implements BleCallbackMessage {
    public int rssi;
    public int status;
    public BluetoothDevice device;

    /**
     * The constructor takes rssi before status, while the debug line prints status first.
     */
    public BleReadRemoteRssiMessage(BluetoothDevice device, int rssi, int status) {
        super(device.getAddress());
        this.rssi = rssi;
        this.status = status;
        this.device = device;
    }

    @Override
    public final void onHandlerMessage() {
        assertCurrentIsSenderThread();
        if (ble.BleConfig.debugEnabled) {
            BleLogger.debug(String.format("BleCallback OnReadRemoteRssiMessage:mac=%s,status=%d,rssi=%d",
                    device.getAddress(),
                    status ,
                    rssi));
        }

        GlobalBleCallback globalBle = getManager().getGlobalBleCallback();
        if (null != globalBle){
            globalBle.onReadRemoteRssi(device.getAddress(),rssi,status);
        }

        List<IReadRssiCallback> iReadRssiCallbacks = getManager().getCallbackRegistry().getReadRssiCallbacks(getKey());

        // A null or empty list returns early; the global callback has already been told.
        if (null == iReadRssiCallbacks || iReadRssiCallbacks.isEmpty()) return;

        for (IReadRssiCallback iReadRssiCallback : iReadRssiCallbacks){
            iReadRssiCallback.onReadRssi(device,rssi,status);
        }
    }
}
