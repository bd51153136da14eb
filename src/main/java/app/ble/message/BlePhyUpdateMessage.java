/*
 * Reports a PHY update for one device on the sender thread. The global callback receives the
 * device address with tx, rx and status. Each update callback registered under that address then
 * gets the device. It follows the same steps as the PHY read handler but uses the update lookup
 * and methods, and it forwards values without checking the status.
 */
package app.ble.message;

import android.bluetooth.BluetoothDevice;

import com.fenbetia.wifipenlib.ble.core.callback.GlobalBleCallback;
import com.fenbetia.wifipenlib.ble.core.callback.abs.IPhyUpdateCallback;

import app.ble.BleLogger;
import messenger.DeviceMessage;

import java.util.List;

public class BlePhyUpdateMessage extends DeviceMessage implements BleCallbackMessage {
    public BluetoothDevice device;
    public int txPhy;
    public int rxPhy;
    public int status;

    /**
     * The argument order tx, rx, status is the same one passed on to both callbacks.
     */
    public BlePhyUpdateMessage(BluetoothDevice device, int txPhy, int rxPhy, int status) {
        super(device.getAddress());
        this.device = device;
        this.txPhy = txPhy;
        this.rxPhy = rxPhy;
        this.status = status;
    }

    @Override
    public final void onHandlerMessage() {
        assertCurrentIsSenderThread();
        if (ble.BleConfig.debugEnabled) {
            BleLogger.debug(String.format("BleCallback OnPhyUpdateMessage:mac=%s,txPhy=%d,rxPhy=%d,status=%d",
                    device.getAddress(),
                    txPhy ,
                    rxPhy ,
                    status));
        }

        GlobalBleCallback globalBle = getManager().getGlobalBleCallback();
        if (null != globalBle){
            globalBle.onPhyUpdate(device.getAddress(),txPhy,rxPhy,status);
        }

        List<IPhyUpdateCallback> iPhyUpdateCallbacks = getManager().getCallbackRegistry().getPhyUpdateCallbacks(getKey());

        // A null or empty list ends handling after the global callback.
        if (null == iPhyUpdateCallbacks || iPhyUpdateCallbacks.isEmpty()) return;

        for (IPhyUpdateCallback iPhyUpdateCallback : iPhyUpdateCallbacks){
            iPhyUpdateCallback.onPhyUpdate(device,txPhy,rxPhy,status);
        }
    }
}
