/*
 * Writes one byte array to a characteristic of a connected device through the BleManager client's
 * writeCharacteristic call. The task finishes when that call reports success or failure. The
 * builder fixes service, characteristic and data at construction and lets the caller set a result
 * callback and writeType. onStart derives the task timeout from the data length and writeType.
 */
package app.ble.request;

import app.task.BleManager;
import app.task.BleRequestBuilder;
import app.task.NamedTask;

import ble.BleScanConfig;

import callback.BiCallback;

import java.util.Queue;
import java.util.UUID;

public final class WriteCharacteristicTask extends BleRequestBuilder {

    public WriteCharacteristicOperation operation;

    public WriteCharacteristicTask(String macAddress, UUID serviceUuid, UUID characteristicUuid, byte[] data, Queue<BleRequestBuilder> bleRequestBuilders) {
        super(macAddress, bleRequestBuilders);
        operation = new WriteCharacteristicOperation(macAddress);
        operation.serviceUuid = serviceUuid;
        operation.characteristicUuid = characteristicUuid;
        operation.data = data;
    }

    @Override
    public NamedTask getOptions() {
        return operation;
    }

    public WriteCharacteristicTask setResultCallback(BiCallback<Boolean, Integer> callback) {
        operation.resultCallback = callback;
        return this;
    }

    public WriteCharacteristicTask setWriteType(int writeType) {
        operation.writeType = writeType;
        return this;
    }

    public WriteCharacteristicTask.WriteCharacteristicOperation getOperation() {
        return operation;
    }

    @Override
    public NamedTask toTask() {
        return operation;
    }

    /**
     * The class is not static, so each instance is tied to the builder that creates it in its
     * constructor.
     */
    public class WriteCharacteristicOperation extends NamedTask<Boolean> {

        public UUID serviceUuid;
        public UUID characteristicUuid;
        public byte[] data;
        public BiCallback<Boolean, Integer> resultCallback;
        public int writeType = BleScanConfig.CONNECT_RETRIES;

        public WriteCharacteristicOperation(String key) {
            super(key);
        }

        @Override
        public void execute() {
            String address = getName();
            // A device that is not connected fails the task without any write being attempted.
            if (!executor().client.isConnected(address)) {
                String errorMsg = String.format("%s device not connect", getName());
                fail(new IllegalStateException(errorMsg));
                return;
            }

            BleManager bleManager = BleManager.getInstance();
            // Goes through BleManager.getInstance() rather than executor(). The inline callback
            // informs the caller first, then succeeds or fails with the address, characteristic
            // and status in the message.
            setFuture(bleManager.client.writeCharacteristic(getName(), serviceUuid, characteristicUuid, data, writeType,
                    (success, status) -> {
                        if (resultCallback != null) {
                            resultCallback.call(success, status);
                        }
                        if (success) {
                            succeed(true);
                        } else {
                            String errorMsg = String.format("%s write chac %s,status=%d", getName(), characteristicUuid.toString(), status);
                            fail(new IllegalStateException(errorMsg));
                        }
                    }));
        }

        @Override
        public boolean isRepeatable() {
            return true;
        }

        @Override
        public void onStart() {
            if (getTimeout() == 0) {
                // 200 ms per 20-byte packet, scaled by writeType
                int packs = data.length / 20;
                // Integer division drops any remainder, and writeType 0 counts as 1. For example,
                // 100 bytes gives 5 packs; with writeType 0 the interval is 200, so the timeout is
                // 1000 ms.
                int actualInterval = (writeType == 0 ? 1 : writeType) * 200;
                setTimeout(packs*actualInterval);
            }
        }
    }
}
