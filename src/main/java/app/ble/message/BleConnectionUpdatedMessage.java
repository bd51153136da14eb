/*
 * Passes a connection parameter update for one device to each callback registered under that
 * device's address, on the sender thread. The update carries interval, latency, timeout and status
 * exactly as received. Unlike its sibling message classes that reach the global callback, this
 * handler calls no global callback at all.
 */
package app.ble.message;

import android.bluetooth.BluetoothDevice;

import com.fenbetia.wifipenlib.ble.core.callback.abs.IConnectionUpdatedCallback;

import app.ble.BleLogger;
import messenger.DeviceMessage;

import java.util.List;

public class BleConnectionUpdatedMessage extends DeviceMessage implements BleCallbackMessage {
    public BluetoothDevice device;
    public int interval;
    public int latency;
    public int timeout;
    public int status;

    public BleConnectionUpdatedMessage(BluetoothDevice device, int interval, int latency, int timeout, int status) {
        super(device.getAddress());
        this.device = device;
        this.interval = interval;
        this.latency = latency;
        this.timeout = timeout;
        this.status = status;
    }

    @Override
    public final void onHandlerMessage() {
        assertCurrentIsSenderThread();
        if (ble.BleConfig.debugEnabled) {
            BleLogger.debug(String.format("BleCallback OnConnectionUpdatedMessage:mac=%s,interval=%d,latency=%d,timeout=%d,status=%d",
                    device.getAddress(),
                    interval ,
                    latency ,
                    timeout ,
                    status));
        }

        // Callbacks are looked up by the device address passed to the constructor.
        List<IConnectionUpdatedCallback> iConnectionUpdatedCallbacks = getManager().getCallbackRegistry().getConnectionUpdatedCallbacks(getKey());

        // A null or empty list returns early; nothing else follows the loop.
        if (iConnectionUpdatedCallbacks == null || iConnectionUpdatedCallbacks.isEmpty()) return;

        for (IConnectionUpdatedCallback connectionUpdatedCallback : iConnectionUpdatedCallbacks){
            connectionUpdatedCallback.onConnectionUpdated(device,interval,latency,timeout,status);
        }
    }
}
