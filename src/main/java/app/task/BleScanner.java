package app.task;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;

import ble.scan.BleScanHandler;

import com.fenbetia.wifipenlib.ble.core.callback.GlobalBleCallback;
import com.fenbetia.wifipenlib.ble.core.callback.abs.IScanCallback;
import com.fenbetia.wifipenlib.ble.core.callback.abs.IScanErrorCallback;
import com.fenbetia.wifipenlib.ble.core.callback.abs.IScanStatusCallback;
import com.fenbetia.wifipenlib.ble.core.callback.scan.SimpleScanConfig;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * BLE 扫描：结果回调给注册的扫描回调和本次扫描的回调，到时后停止
 */
@SuppressLint("MissingPermission")
public class BleScanner {

    public BleManager manager;
    public BluetoothLeScanner leScanner;
    public IScanCallback callback;
    public SimpleScanConfig config;
    public Set<String> foundAddresses = new HashSet<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public Runnable stopAction = () -> manager.sendMessage(new BleScanHandler());

    public final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            manager.post(() -> onResult(result));
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            manager.post(() -> {
                for (ScanResult result : results) {
                    onResult(result);
                }
            });
        }

        @Override
        public void onScanFailed(int errorCode) {
            manager.post(() -> onError(errorCode));
        }
    };

    public BleScanner(BleManager manager) {
        this.manager = manager;
    }

    public boolean isScanning() {
        return manager.scanning;
    }

    /**
     * 开始扫描（在发送线程上），scanTime 毫秒后停止
     */
    public void startScan(long scanTime, IScanCallback callback, SimpleScanConfig config) {
        if (manager.scanning) {
            stopScan();
            onScanStop();
        }
        BluetoothAdapter adapter = manager.getAdapter();
        leScanner = adapter == null || !adapter.isEnabled() ? null : adapter.getBluetoothLeScanner();
        if (leScanner == null) {
            onError(ScanCallback.SCAN_FAILED_INTERNAL_ERROR);
            return;
        }
        this.callback = callback;
        this.config = config;
        List<ScanFilter> filters = new ArrayList<>();
        if (config != null && (config.serviceUuid != null || config.deviceName != null)) {
            ScanFilter.Builder builder = new ScanFilter.Builder();
            if (config.serviceUuid != null) builder.setServiceUuid(new ParcelUuid(config.serviceUuid));
            if (config.deviceName != null) builder.setDeviceName(config.deviceName);
            filters.add(builder.build());
        }
        ScanSettings settings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
        leScanner.startScan(filters, settings, scanCallback);
        manager.setScanning(true);
        manager.postDelayed(stopAction, scanTime);
        notifyStatus(true);
    }

    /**
     * 停止系统扫描
     */
    public void stopScan() {
        manager.removeCallbacks(stopAction);
        if (leScanner != null) {
            BluetoothAdapter adapter = manager.getAdapter();
            if (adapter != null && adapter.isEnabled()) {
                leScanner.stopScan(scanCallback);
            }
            leScanner = null;
        }
    }

    /**
     * 扫描结束后清掉本次扫描的回调和已发现设备
     */
    public void onScanStop() {
        callback = null;
        config = null;
        foundAddresses.clear();
    }

    public void onResult(ScanResult result) {
        if (!manager.scanning) return;
        String address = result.getDevice().getAddress();
        boolean repeat = config != null && config.repeatCallback;
        // 不重复回调时同一设备只回调一次
        if (!foundAddresses.add(address) && !repeat) return;
        byte[] scanRecord = result.getScanRecord() == null ? null : result.getScanRecord().getBytes();
        // 结果在主线程回调，与系统的 ScanCallback 一样
        IScanCallback current = callback;
        List<IScanCallback> registered = new LinkedList<>(manager.callbackRegistry.getScanCallbacks());
        mainHandler.post(() -> {
            if (current != null) {
                current.onLeScan(result.getDevice(), result.getRssi(), scanRecord);
            }
            for (IScanCallback scanCallback : registered) {
                scanCallback.onLeScan(result.getDevice(), result.getRssi(), scanRecord);
            }
        });
    }

    public void onError(int errorCode) {
        boolean wasScanning = manager.scanning;
        stopScan();
        onScanStop();
        manager.setScanning(false);
        for (IScanErrorCallback errorCallback : new LinkedList<>(manager.callbackRegistry.getScanErrorCallbacks())) {
            errorCallback.onScanError(errorCode);
        }
        if (wasScanning) {
            notifyStatus(false);
        }
    }

    public void notifyStatus(boolean scanning) {
        GlobalBleCallback globalCallback = manager.getGlobalBleCallback();
        if (globalCallback != null) {
            globalCallback.onScanStatusChanged(scanning);
        }
        for (IScanStatusCallback statusCallback : new LinkedList<>(manager.callbackRegistry.getScanStatusCallbacks())) {
            statusCallback.onScanStatusChanged(scanning);
        }
    }
}
