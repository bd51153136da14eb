/*
 * Wraps a request to change a connected device's connection priority as a queued task. The builder
 * creates one ConnectionPriorityTask named by the device address, stores the numeric priority on
 * it, and returns that same task from getOptions, getTask and toTask. When run, the task checks
 * the connection, registers a listener for connection updates, then issues the priority request
 * and keeps its result as the task's future. The listener finishes the task from the reported
 * status, and cancelling removes the listener.
 */
package app.ble.request;

import android.bluetooth.BluetoothGatt;
import android.os.Build;

import androidx.annotation.RequiresApi;

import app.task.BleManager;
import app.task.BleRequestBuilder;
import app.task.NamedTask;

import com.fenbetia.wifipenlib.ble.core.callback.abs.IConnectionUpdatedCallback;

import java.util.Queue;

import request.PriorityRequest;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public final class ConnectionPriorityRequest extends BleRequestBuilder {

    public ConnectionPriorityTask task;

    public ConnectionPriorityRequest(String mac, int priority, Queue<BleRequestBuilder> requestQueue) {
        super(mac, requestQueue);
        // The task name is the device address, so every getName() call in execute addresses this
        // device on the client.
        this.task = new ConnectionPriorityTask(macAddress);
        ConnectionPriorityTask.setPriority(task, priority);
    }

    @Override
    public NamedTask getOptions() {
        return task;
    }

    public ConnectionPriorityRequest setConnectionCallback(IConnectionUpdatedCallback callback) {
        this.task.callback = callback;
        return this;
    }

    public ConnectionPriorityTask getTask() {
        return task;
    }

    @Override
    public NamedTask toTask() {
        return task;
    }

    public static class ConnectionPriorityTask extends NamedTask<int[]> {

        public int priority;

        public IConnectionUpdatedCallback callback;
        public IConnectionUpdatedCallback listener;

        public ConnectionPriorityTask(String name) {
            super(name);
        }

        /**
         * Static setters return the value they store, so callers can use the assignment as an
         * expression.
         */
        public static int setPriority(ConnectionPriorityTask task, int priority) {
            task.priority = priority;
            return priority;
        }

        public static IConnectionUpdatedCallback setCallback(ConnectionPriorityTask task, IConnectionUpdatedCallback callback) {
            task.callback = callback;
            return callback;
        }

        @Override
        public void onStart() {
            // A zero timeout is treated as unset and replaced by 4000; any nonzero timeout set
            // beforehand is kept.
            if (getTimeout() == 0L) {
                setTimeout(4000L);
            }
        }

        @Override
        public void execute() {
            BleManager ble = executor();
            if (!ble.client.isConnected(getName())) {
                fail(new IllegalStateException(String.format("%s device not connect", getName())));
                return;
            }
            // The user callback is called before the status check, so it also sees failed updates.
            this.listener = (device, interval, latency, timeout, status) -> {
                if (callback != null) {
                    callback.onConnectionUpdated(device, interval, latency, timeout, status);
                }
                if (BluetoothGatt.GATT_SUCCESS == status) {
                    // On success the result holds the three reported values in order, e.g.
                    // interval 24, latency 0 and timeout 500 give {24, 0, 500}.
                    int[] result = new int[]{interval, latency, timeout};
                    succeed(result);
                } else
                    fail(new IllegalStateException(String.format("%s set connection priority fail,status=%d", device.getAddress(), status)));
            };
            // Registering before sending the request puts the update listener in place before the
            // request can produce an update.
            executor().registerConnectionUpdatedCallback(getName(), listener);
            // Option 0 is high, 1 is balanced and 2 is low power; other values send nothing
            PriorityRequest request;
            if (priority == 0) {
                request = executor().client.requestConnectionPriority(getName(),BluetoothGatt.CONNECTION_PRIORITY_HIGH);
            } else if (priority == 1) {
                request = executor().client.requestConnectionPriority(getName(),BluetoothGatt.CONNECTION_PRIORITY_BALANCED);
            } else if (priority == 2) {
                request = executor().client.requestConnectionPriority(getName(),BluetoothGatt.CONNECTION_PRIORITY_LOW_POWER);
            } else {
                return;
            }
            setFuture(request);
        }

        @Override
        public void onCancel() {
            super.onCancel();
            // Removes the same listener instance that execute registered, so later updates no
            // longer reach this task's listener.
            executor().unregisterConnectionUpdatedCallback(getName(), listener);
        }
    }
}
