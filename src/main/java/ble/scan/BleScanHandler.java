/*
 * Handles a device message that ends BLE scanning. On the sender thread it stops the scanner and
 * fires the scanner's own stop callback. It then clears the manager's scanning flag and reports
 * false to the global callback, if one is set, and to every registered scan-status callback.
 */
package ble.scan;

import com.fenbetia.wifipenlib.ble.core.callback.GlobalBleCallback;
import com.fenbetia.wifipenlib.ble.core.callback.abs.IScanStatusCallback;
import message.front.FrontMessage;
import messenger.DeviceMessage;

public class BleScanHandler extends DeviceMessage implements FrontMessage, ScanTask {

    public BleScanHandler() {
        super("");
    }

    @Override
    public void onHandlerMessage() {
        assertCurrentIsSenderThread();

        // 停止扫描设备
        getManager().getScanner().stopScan();

        // 回调给客户端Scan状态
        getManager().getScanner().onScanStop();
        getManager().setScanning(false);


        // 返回扫描状态给APP层
        GlobalBleCallback globalCallback = getManager().getGlobalBleCallback();
        if (globalCallback != null) {
            globalCallback.onScanStatusChanged(false);
        }
        // 通知已注册的扫描状态回调
        for (IScanStatusCallback scanStatusCallback : getManager().getCallbackRegistry().getScanStatusCallbacks()) {
            scanStatusCallback.onScanStatusChanged(false);
        }
    }

    @Override
    public void verifyMessage() {
        // 无需校验
    }
}
