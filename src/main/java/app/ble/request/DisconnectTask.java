/*
 * Queues a disconnect of one device address and finishes when the executor reports a matching
 * connect-status change. The builder only carries an optional status callback into
 * DisconnectOperation. execute registers a listener under the address and asks the executor to
 * disconnect, and onCancel removes that listener again.
 */
package app.ble.request;

import app.task.BleRequestBuilder;
import app.task.NamedTask;

import com.fenbetia.wifipenlib.ble.core.callback.abs.IConnectStatusChangeCallback;

import java.util.Queue;

public final class DisconnectTask extends BleRequestBuilder {

    public DisconnectOperation operation;

    public DisconnectTask(String macAddress, Queue<BleRequestBuilder> bleRequestBuilders) {
        super(macAddress, bleRequestBuilders);
        operation = new DisconnectOperation(macAddress);
    }

    @Override
    public NamedTask getOptions() {
        return operation;
    }

    public DisconnectTask setConnectCallback(IConnectStatusChangeCallback callback) {
        operation.connectCallback = callback;
        return this;
    }

    public DisconnectOperation getOperation() {
        return operation;
    }

    @Override
    public NamedTask toTask() {
        return operation;
    }

    public static class DisconnectOperation extends NamedTask<Boolean> {

        public IConnectStatusChangeCallback connectListener;
        public IConnectStatusChangeCallback connectCallback;

        public DisconnectOperation(String key) {
            super(key);
        }

        @Override
        public void execute() {
            String address = getName();
            // A device that is not connected finishes the task at once with false, and disconnect
            // is not called.
            if (!executor().client.isConnected(address)) {
                succeed(false);
                return;
            }

            // The caller sees every status change first. A false result is taken as the device
            // having dropped and completes with false. A true result fails the task with the
            // device address in the message.
            connectListener = (device, result, connStatus, newState) -> {
                if (connectCallback != null) {
                    connectCallback.onConnectStatusChanged(device, result, connStatus, newState);
                }
                if (!result) {
                    succeed(false);
                } else {
                    String errorMsg = String.format("%s disconnect fail", device.getAddress());
                    fail(new IllegalStateException(errorMsg));
                }
            };

            executor().addConnectStatusCallback(getName(), connectListener);
            setFuture(executor().disconnect(getName()));
        }

        @Override
        public void onCancel() {
            super.onCancel();
            executor().removeConnectStatusCallback(getName(), connectListener);
        }
    }
}
