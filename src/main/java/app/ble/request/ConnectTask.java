/*
 * Runs a queued connection to one device address. The task finishes once the connection is up and,
 * if UUIDs were listed, once those services have appeared in service discovery. The builder's
 * setters write straight into ConnectOperation, and getOptions and toTask both return that
 * operation. execute registers a connect-status listener and a services-discovered listener with
 * the executor under the address, then calls connect. onCancel removes those same listener
 * references, so it relies on execute having created them.
 */
package app.ble.request;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattService;

import app.task.BleRequestBuilder;
import app.task.NamedTask;

import ble.BleScanConfig;

import callback.TriCallback;

import com.fenbetia.wifipenlib.ble.core.callback.abs.IConnectStatusChangeCallback;
import com.fenbetia.wifipenlib.ble.core.callback.abs.IServicesDiscoveredCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.UUID;

public final class ConnectTask extends BleRequestBuilder {

    public ConnectOperation operation;

    /**
     * The address becomes the operation's name. execute uses it for the connected check and as the
     * key for every executor registration.
     */
    public ConnectTask(String macAddress, Queue<BleRequestBuilder> bleRequestBuilders) {
        super(macAddress, bleRequestBuilders);
        operation = new ConnectOperation(macAddress);
    }

    @Override
    public NamedTask getOptions() {
        return operation;
    }

    public ConnectTask setConnectCallback(IConnectStatusChangeCallback callback) {
        operation.connectCallback = callback;
        return this;
    }

    public ConnectTask setServicesCallback(IServicesDiscoveredCallback callback) {
        operation.servicesCallback = callback;
        return this;
    }

    /**
     * Receives what the connect call itself reports: a success flag, an error code and a retry
     * count. execute decides how that report ends the task.
     */
    public ConnectTask setResultCallback(TriCallback<Boolean, Integer, Integer> callback) {
        operation.resultCallback = callback;
        return this;
    }

    /**
     * Replaces any earlier set rather than adding to it. Each UUID is stored under its string form
     * with false, meaning not yet discovered. Duplicates collapse into one entry. Calling with no
     * UUIDs leaves an empty map, so any successful discovery then finishes the task.
     */
    public ConnectTask setCharacteristicUuids(UUID... serviceUuids) {
        if (operation.pendingUuids == null) {
            operation.pendingUuids = new HashMap<>();
        } else {
            operation.pendingUuids.clear();
        }
        for (UUID uuid : serviceUuids) {
            operation.pendingUuids.put(uuid.toString(), false);
        }
        return this;
    }

    public ConnectTask setConnectRetryCount(int connectRetryCount) {
        operation.connectRetryCount = connectRetryCount;
        return this;
    }

    public ConnectTask setConnectTimeout(long connectTimeout) {
        operation.connectTimeout = connectTimeout;
        return this;
    }

    public ConnectOperation getOperation() {
        return operation;
    }

    @Override
    public NamedTask toTask() {
        return operation;
    }

    public static class ConnectOperation extends NamedTask<Boolean> {

        public IConnectStatusChangeCallback connectListener;
        public IServicesDiscoveredCallback servicesListener;
        public IConnectStatusChangeCallback connectCallback;
        public IServicesDiscoveredCallback servicesCallback;
        public TriCallback<Boolean, Integer, Integer> resultCallback;
        /**
         * Keys are UUID strings so they match service.getUuid().toString() in the discovery
         * listener. Values flip to true as those services are seen.
         */
        public Map<String, Boolean> pendingUuids;
        public long connectTimeout = BleScanConfig.CONNECT_TIMEOUT_MS;
        public int connectRetryCount = 0;
        public boolean pendingFlag = false;

        public ConnectOperation(String key) {
            super(key);
        }

        @Override
        public void execute() {
            String address = getName();
            // An existing connection finishes the task at once, before any listener is registered
            // or connect is called.
            if (executor().client.isConnected(address)) {
                succeed(true);
                return;
            }

            // Forwards every status change to the caller first. A false result fails the task; a
            // true one leaves completion to service discovery.
            connectListener = (device, result, connectState, finalRetryCount) -> {
                if (connectCallback != null) {
                    connectCallback.onConnectStatusChanged(device, result, connectState, finalRetryCount);
                }
                if (!result) {
                    fail(new IllegalStateException("device connect fail"));
                }
            };

            executor().addConnectStatusCallback(getName(), connectListener);

            servicesListener = (address1, deviceServices, status) -> {
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    // succeed only once every requested service has been discovered
                    if (pendingUuids != null && !pendingUuids.isEmpty()) {
                        // Only UUIDs already in the map are marked, so services that were not
                        // asked for are ignored. For example, with A and B pending, an event
                        // listing only A marks A and returns below. A later event listing B then
                        // reaches succeed.
                        for (BluetoothGattService service : deviceServices) {
                            if (pendingUuids.get(service.getUuid().toString()) != null) {
                                pendingUuids.put(service.getUuid().toString(), true);
                            }
                        }
                        for (String uuid : pendingUuids.keySet()) {
                            if (pendingUuids.get(uuid)) {
                                continue;
                            }
                            return;
                        }
                    }
                    succeed(true);
                } else {
                    // A non-success discovery status fails the task whatever the pending set
                    // holds.
                    fail(new IllegalStateException());
                }
            };

            executor().addServicesDiscoveredCallback(getName(), servicesListener);

            // The caller's callback is registered as is rather than wrapped, so onCancel can
            // remove it by the same reference.
            if (servicesCallback != null) {
                executor().addServicesDiscoveredCallback(getName(), servicesCallback);
            }

            // Whatever connect reports through this callback is forwarded to resultCallback and
            // then fails the task. Success comes only from the services listener.
            TriCallback<Boolean, Integer, Integer> connectResultCallback =
                    (success, errorCode, finalRetryCount) -> {
                        if (resultCallback != null) {
                            resultCallback.call(success, errorCode, finalRetryCount);
                        }
                        fail(new IllegalStateException("device connect fail"));
                    };
            setFuture(executor().connect(getName(), connectTimeout, connectRetryCount, connectResultCallback));
        }

        @Override
        public void onStart() {
            if (getTimeout() == 0) {
                // Each attempt gets connectTimeout plus 3000 ms, and a retry count of 0 counts as one
                // attempt. For example, connectTimeout 10000 with connectRetryCount 2 gives 26000 ms.
                int retryCount = connectRetryCount == 0 ? 1 : connectRetryCount;
                setTimeout((connectTimeout + 3000) * retryCount);
            }
        }

        /**
         * Removes the caller's services callback and both listeners made by execute, keyed by the
         * address they were added under.
         */
        @Override
        public void onCancel() {
            super.onCancel();
            if (servicesCallback != null) {
                executor().removeServicesDiscoveredCallback(getName(), servicesCallback);
            }
            executor().removeServicesDiscoveredCallback(getName(), servicesListener);
            executor().removeConnectStatusCallback(getName(), connectListener);
        }
    }
}
