/*
 * Writes one byte array to a characteristic of a connected device using the raw write call of the
 * BleManager client. The task finishes when that call reports its result. The builder fixes
 * service, characteristic and data at construction and lets the caller set a result callback and
 * writeType. onStart turns the data length and writeType into a timeout.
 */
package app.ble.request;

import app.task.BleManager;
import app.task.BleRequestBuilder;
import app.task.NamedTask;

import ble.BleScanConfig;

import callback.BiCallback;

import java.util.Queue;
import java.util.UUID;

public final class WriteCharacteristicRawTask extends BleRequestBuilder {

    public WriteCharacteristicRawOperation operation;

    public WriteCharacteristicRawTask(String macAddress, UUID serviceUuid, UUID characteristicUuid, byte[] data, Queue<BleRequestBuilder> bleRequestBuilders) {
        super(macAddress, bleRequestBuilders);
        operation = new WriteCharacteristicRawOperation(macAddress);
        operation.serviceUuid = serviceUuid;
        operation.characteristicUuid = characteristicUuid;
        operation.data = data;
    }

    @Override
    public NamedTask getOptions() {
        return operation;
    }

    public WriteCharacteristicRawTask setResultCallback(BiCallback<Boolean, Integer> callback) {
        operation.resultCallback = callback;
        return this;
    }

    public WriteCharacteristicRawTask setWriteType(int writeType) {
        operation.writeType = writeType;
        return this;
    }

    public WriteCharacteristicRawTask setWriteTypeValue(int writeType) {
        operation.writeType = writeType;
        return this;
    }

    public WriteCharacteristicRawTask.WriteCharacteristicRawOperation getOperation() {
        return operation;
    }

    @Override
    public NamedTask toTask() {
        return operation;
    }

    /**
     * The class is not static, so each instance belongs to the builder that creates it in its
     * constructor.
     */
    public class WriteCharacteristicRawOperation extends NamedTask<Boolean> {

        public UUID serviceUuid;
        public UUID characteristicUuid;
        public byte[] data;
        public BiCallback<Boolean, Integer> resultCallback;
        public int writeType = BleScanConfig.CONNECT_RETRIES;

        public WriteCharacteristicRawOperation(String key) {
            super(key);
        }

        /**
         * Forwards the write result to the caller first. It then succeeds, or fails with the
         * address, characteristic and status in the message.
         */
        private void onResult(Boolean success, Integer status) {
            if (resultCallback != null) {
                resultCallback.call(success, status);
            }
            if (success) {
                succeed(true);
            } else {
                String errorMsg = String.format("%s write chac %s,status=%d", getName(), characteristicUuid.toString(), status);
                fail(new IllegalStateException(errorMsg));
            }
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
            // Goes through BleManager.getInstance() rather than executor(), and routes the
            // reported result into onResult.
            setFuture(bleManager.client.writeCharacteristicRaw(getName(), serviceUuid, characteristicUuid, data, writeType,
                    (success, status) -> {
                        onResult(success, status);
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
                // 45 bytes gives 2 packs; with writeType 3 the interval is 600, so the timeout is
                // 1200 ms.
                int actualInterval = (writeType == 0 ? 1 : writeType) * 200;
                setTimeout(packs*actualInterval);
            }
        }
    }
}
