/*
 * Reports the transmit and receive PHY read from one device, with the GATT status, on the sender
 * thread. The global callback gets the device address. Each PHY-read callback registered under
 * that address then gets the device itself. The values are forwarded whatever the status is.
 */
package app.ble.message;

import android.bluetooth.BluetoothDevice;

import com.fenbetia.wifipenlib.ble.core.callback.GlobalBleCallback;
import com.fenbetia.wifipenlib.ble.core.callback.abs.IPhyReadCallback;

import app.ble.BleLogger;
import messenger.DeviceMessage;

import java.util.List;

public class BlePhyReadMessage extends DeviceMessage implements BleCallbackMessage {
    public BluetoothDevice device;
    public int txPhy;
    public int rxPhy;
    public int status;

    /**
     * The constructor order is tx, then rx, then status, matching the order both callbacks
     * receive.
     */
    public BlePhyReadMessage(BluetoothDevice device, int txPhy, int rxPhy, int status) {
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
            BleLogger.debug(String.format("BleCallback OnPhyReadMessage:mac=%s,txPhy=%d,rxPhy=%d,status=%d",
                    device.getAddress(),
                    txPhy ,
                    rxPhy ,
                    status));
        }

        GlobalBleCallback globalBle = getManager().getGlobalBleCallback();
        if (null != globalBle){
            globalBle.onPhyRead(device.getAddress(),txPhy,rxPhy,status);
        }

        List<IPhyReadCallback> iPhyReadCallbacks = getManager().getCallbackRegistry().getPhyReadCallbacks(getKey());

        // A null or empty list ends handling; the global callback has already run.
        if (null == iPhyReadCallbacks || iPhyReadCallbacks.isEmpty()) return;

        for (IPhyReadCallback iPhyReadCallback : iPhyReadCallbacks){
            iPhyReadCallback.onPhyRead(device,txPhy,rxPhy,status);
        }
    }
}
