/*
 * Runs a scan that finishes when a result from the builder's address arrives, returning that
 * result's RSSI and scan record. The builder collects caller callbacks and filters into
 * ScanOperation. execute stops any earlier scan, registers scan, status and error listeners,
 * builds a scan config and starts the scan through the executor. onStart derives the task timeout
 * from scanTime, and onCancel removes the three listeners.
 */
package app.ble.request;

import app.task.BleRequestBuilder;
import app.task.NamedTask;

import ble.BleScanConfig;

import com.fenbetia.wifipenlib.ble.core.callback.abs.IScanCallback;
import com.fenbetia.wifipenlib.ble.core.callback.abs.IScanErrorCallback;
import com.fenbetia.wifipenlib.ble.core.callback.abs.IScanStatusCallback;
import com.fenbetia.wifipenlib.ble.core.callback.scan.SimpleScanConfig;

import java.util.Queue;
import java.util.UUID;

import result.ScanResult;

public final class ScanTask extends BleRequestBuilder {

    public ScanOperation operation;

    /**
     * The operation is built with an empty name and given the address afterwards through setName.
     * The scan listener compares device addresses against that name.
     */
    public ScanTask(String macAddress, Queue<BleRequestBuilder> bleRequestBuilders) {
        super(macAddress, bleRequestBuilders);
        operation = new ScanOperation();
        operation.setName(macAddress);
    }

    @Override
    public NamedTask getOptions() {
        return operation;
    }

    public ScanTask setScanCallback(IScanCallback callback) {
        operation.scanCallback = callback;
        return this;
    }

    public ScanTask setErrorCallback(IScanErrorCallback callback) {
        operation.errorCallback = callback;
        return this;
    }

    public ScanTask setStatusCallback(IScanStatusCallback callback) {
        operation.statusCallback = callback;
        return this;
    }

    public ScanTask setServiceUuid(UUID serviceUuid) {
        operation.serviceUuid = serviceUuid;
        return this;
    }

    public ScanTask setScanTime(long scanTime) {
        operation.scanTime = scanTime;
        return this;
    }

    public ScanTask setDeviceName(String deviceName) {
        operation.deviceName = deviceName;
        return this;
    }

    public ScanTask.ScanOperation getOperation() {
        return operation;
    }

    /**
     * repeatCallback starts as null, which leaves the config's own setting untouched. This call
     * sets it to false explicitly.
     */
    public ScanTask clearRepeatCallback() {
        operation.repeatCallback = false;
        return this;
    }

    /**
     * A timeout set before this call must be at least 500 ms shorter than scanTime, or
     * IllegalArgumentException is thrown. For example, a timeout of 10000 needs a scanTime of at
     * least 10500. With no timeout set, onStart later uses scanTime itself.
     */
    @Override
    public NamedTask toTask() {
        if (operation.getTimeout() != 0) {
            if (operation.scanTime < operation.getTimeout() + 500) {
                throw new IllegalArgumentException("scanTime不能小于(timeout+500)");
            }
        }
        return operation;
    }

    public static class ScanOperation extends NamedTask<ScanResult<Integer, byte[]>> {
        public IScanCallback scanListener;
        public IScanErrorCallback errorListener;
        public IScanStatusCallback statusListener;
        public long scanTime = BleScanConfig.SCAN_TIMEOUT_MS;
        public IScanCallback scanCallback;
        public IScanErrorCallback errorCallback;
        public IScanStatusCallback statusCallback;
        public Boolean repeatCallback;
        public String deviceName;
        public UUID serviceUuid;
        public boolean scanStarted = false;

        @Override
        public void execute() {
            // stop a scan that is still running before this one starts
            if (executor().client.isScanning()) {
                executor().client.stopScanning();
            }
            // Every result goes to the caller's callback, but only one whose address equals the
            // task name finishes the task.
            scanListener = (device, rssi, scanRecord) -> {
                if (scanCallback != null) {
                    scanCallback.onLeScan(device, rssi, scanRecord);
                }
                if (device.getAddress().equals(getName())) {
                    succeed(new ScanResult<>(rssi, scanRecord));
                }
            };

            // Any scan error is forwarded and then fails the task, with the error code in the
            // message.
            errorListener = errorCode -> {
                if (errorCallback != null) {
                    errorCallback.onScanError(errorCode);
                }
                String errorMsg = String.format("scan error errorCode:%d", errorCode);
                fail(new IllegalStateException(errorMsg));
            };

            // The caller's status callback is registered as is, not wrapped, and is removed by the
            // same reference on cancel.
            statusListener = statusCallback;

            executor().addScanCallback(scanListener);
            executor().addScanStatusCallback(statusListener);
            executor().addScanErrorCallback(errorListener);

            // The global SCAN_CONFIG is applied first, and any filters set on this builder then
            // override it.
            SimpleScanConfig config = new SimpleScanConfig();
            if (BleScanConfig.SCAN_CONFIG != null) {
                BleScanConfig.SCAN_CONFIG.toApplyConfig(config);
            }
            if (repeatCallback != null) {
                config.setRepeatCallback(repeatCallback);
            }
            if (deviceName != null) {
                config.setDeviceName(deviceName);
            }
            if (serviceUuid != null) {
                config.setServiceUuid(serviceUuid);
            }
            setFuture(executor().startScan(scanTime, null, config));
        }

        @Override
        public void onStart() {
            if (getTimeout() == 0) {
                setTimeout(scanTime);
            }
        }

        public ScanOperation() {
            super("");
        }

        @Override
        public void onCancel() {
            super.onCancel();
            executor().removeScanCallback(scanListener);
            executor().removeScanStatusCallback(statusListener);
            executor().removeScanErrorCallback(errorListener);
        }

        public void setScanStarted(boolean scanStarted) {
            this.scanStarted = scanStarted;
        }

        public boolean isScanStarted() {
            return scanStarted;
        }
    }
}
