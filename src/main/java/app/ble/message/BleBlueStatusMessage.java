/*
 * Handles a Bluetooth adapter on/off change on the sender thread. When the adapter turns off, it
 * first drops every queued task, resets the manager's state and clears its busy flag. For either
 * state, it then reports the change to the global callback and to each registered status callback.
 */
package app.ble.message;

import com.fenbetia.wifipenlib.ble.core.callback.GlobalBleCallback;
import com.fenbetia.wifipenlib.ble.core.callback.abs.IBlueStatusCallback;

import app.ble.BleLogger;
import messenger.DeviceMessage;

import java.util.List;

public class BleBlueStatusMessage extends DeviceMessage implements BleCallbackMessage {
    public boolean isOpen;

    public BleBlueStatusMessage(boolean isOpen) {
        super("");
        this.isOpen = isOpen;
    }

    @Override
    public final void onHandlerMessage() {
        assertCurrentIsSenderThread();
        if (ble.BleConfig.debugEnabled) {
            BleLogger.debug(String.format("BleCallback OnBlueStatusChangedMessage:isOpen=%s",isOpen));
        }

        if(!isOpen) {
            //蓝牙断开
            getManager().removeTasks((m) -> { return true;  },null);
            getManager().resetState();
            getManager().setBusy(false);
        }

        GlobalBleCallback globalBle = getManager().getGlobalBleCallback();
        if (null != globalBle){
            globalBle.onBluetoothStatusChanged(isOpen);
        }

        List<IBlueStatusCallback> blueCallbackList = getManager().getCallbackRegistry().getBlueStatusCallbacks();
        // A null or empty list ends the handler here, after the global callback has already been
        // told.
        if (blueCallbackList == null || blueCallbackList.isEmpty()) return;
        for (IBlueStatusCallback callback : blueCallbackList){
            callback.onBluetoothStatusChanged(isOpen);
        }
    }

    @Override
    public void verifyMessage() {

    }
}
