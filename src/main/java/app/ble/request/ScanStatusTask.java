/*
 * Stops a running scan and finishes once the scan-status callback reports that scanning has ended.
 * The operation is created with an empty name because it targets no single device.
 */
package app.ble.request;

import app.task.BleRequestBuilder;
import app.task.NamedTask;

import com.fenbetia.wifipenlib.ble.core.callback.abs.IScanStatusCallback;

import java.util.Queue;

public final class ScanStatusTask extends BleRequestBuilder {

    public ScanStatusOperation operation;

    public ScanStatusTask(String macAddress, Queue<BleRequestBuilder> bleRequestBuilders) {
        super(macAddress, bleRequestBuilders);
        operation = new ScanStatusOperation("");
    }

    @Override
    public NamedTask getOptions() {
        return operation;
    }

    public ScanStatusTask setStatusCallback(IScanStatusCallback callback) {
        operation.statusCallback = callback;
        return this;
    }

    public ScanStatusTask.ScanStatusOperation getOperation() {
        return operation;
    }

    @Override
    public NamedTask toTask() {
        return operation;
    }

    /**
     * The empty body means no address check runs for this builder, whose operation name is empty.
     */
    @Override
    public void checkMacAddress(String address) {
    }

    public static class ScanStatusOperation extends NamedTask<Boolean> {
        public IScanStatusCallback scanListener;
        public IScanStatusCallback statusCallback;

        public ScanStatusOperation(String key) {
            super(key);
        }

        @Override
        public void execute() {
            // With no scan in progress there is nothing to stop, so the task completes with false
            // at once.
            if (!executor().client.isScanning()) {
                succeed(false);
                return;
            }
            scanListener = scanning -> {
                if (statusCallback != null) {
                    statusCallback.onScanStatusChanged(scanning);
                }
                // A report that scanning has stopped completes the task with false. A report that
                // scanning is still on fails it.
                if (!scanning) {
                    succeed(false);
                } else {
                    fail(new IllegalStateException());
                }
            };
            executor().addScanStatusCallback(scanListener);
            setFuture(executor().client.stopScanning());
        }

        @Override
        public void onCancel() {
            super.onCancel();
            executor().removeScanStatusCallback(scanListener);
        }
    }
}
