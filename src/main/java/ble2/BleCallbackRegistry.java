/*
 * Declares a registry of Bluetooth LE listener lists grouped by event kind, each kind with an add,
 * a remove and a getter. Adapter-state, scan, scan-status and scan-error listeners are global.
 * Every other kind is keyed by device MAC address, and multi-package listeners are keyed by
 * address plus characteristic UUID. Code that handles an event can fetch the matching list through
 * its getter to notify listeners. removeDeviceCallbacks, removeAllCallbacks and clear drop
 * registrations in bulk, the first two for one address and clear with no argument.
 */
package ble2;

import com.fenbetia.wifipenlib.ble.core.callback.abs.IBleMultiPkgsCallback;
import com.fenbetia.wifipenlib.ble.core.callback.abs.IBlueStatusCallback;
import com.fenbetia.wifipenlib.ble.core.callback.abs.IChacChangeCallback;
import com.fenbetia.wifipenlib.ble.core.callback.abs.IChacReadCallback;
import com.fenbetia.wifipenlib.ble.core.callback.abs.IChacWriteCallback;
import com.fenbetia.wifipenlib.ble.core.callback.abs.IConnectStatusChangeCallback;
import com.fenbetia.wifipenlib.ble.core.callback.abs.IConnectionUpdatedCallback;
import com.fenbetia.wifipenlib.ble.core.callback.abs.IDescReadCallback;
import com.fenbetia.wifipenlib.ble.core.callback.abs.IDescWriteCallback;
import com.fenbetia.wifipenlib.ble.core.callback.abs.IMtuChangeCallback;
import com.fenbetia.wifipenlib.ble.core.callback.abs.INotifyFailCallback;
import com.fenbetia.wifipenlib.ble.core.callback.abs.INotifyStatusChangedCallback;
import com.fenbetia.wifipenlib.ble.core.callback.abs.IPhyReadCallback;
import com.fenbetia.wifipenlib.ble.core.callback.abs.IPhyUpdateCallback;
import com.fenbetia.wifipenlib.ble.core.callback.abs.IReadRssiCallback;
import com.fenbetia.wifipenlib.ble.core.callback.abs.IScanCallback;
import com.fenbetia.wifipenlib.ble.core.callback.abs.IScanErrorCallback;
import com.fenbetia.wifipenlib.ble.core.callback.abs.IScanStatusCallback;
import com.fenbetia.wifipenlib.ble.core.callback.abs.IServicesDiscoveredCallback;

import java.util.List;
import java.util.UUID;

/**
 * 蓝牙连接回调
 */
public interface BleCallbackRegistry {

    /**
     * Global list with no address parameter. Together with the scan, scan-status and scan-error
     * lists, these are the only four kinds registered without a device.
     */
    void addBlueStatusCallback(IBlueStatusCallback callback);

    void removeBlueStatusCallback(IBlueStatusCallback callback);

    List<IBlueStatusCallback> getBlueStatusCallbacks();

    /**
     * Service-discovery listeners are held per MAC address, so removal must pass the same address
     * the callback was added under.
     */
    void addServicesDiscoveredCallback(String macAddress, IServicesDiscoveredCallback discoverCallback);

    void removeServicesDiscoveredCallback(String macAddress, IServicesDiscoveredCallback callback);

    List<IServicesDiscoveredCallback> getServicesDiscoveredCallbacks(String macAddress);


    void addScanCallback(IScanCallback callback);

    void removeScanCallback(IScanCallback callback);

    List<IScanCallback> getScanCallbacks();


    /**
     * Connection-state listeners per device. BleClient.addStatusCallback takes the same
     * IConnectStatusChangeCallback type but no address.
     */
    void addConnectStatusChangeCallback(String macAddress, IConnectStatusChangeCallback connetStatusCallback);

    void removeConnectStatusChangeCallback(String macAddress, IConnectStatusChangeCallback callback);

    List<IConnectStatusChangeCallback> getConnectStatusChangeCallbacks(String macAddress);


    /**
     * Chac read, write and change callbacks follow the same per-address add, remove and list
     * pattern as the descriptor callbacks further down.
     */
    void addChacReadCallback(String macAddress, IChacReadCallback callback);

    void removeChacReadCallback(String macAddress, IChacReadCallback callback);

    List<IChacReadCallback> getChacReadCallbacks(String macAddress);


    /**
     * Adds to the per-address list that getChacWriteCallbacks returns.
     */
    void addChacWriteCallback(String macAddress, IChacWriteCallback callback);

    /**
     * Single-callback form, read back through getChacWriteCallback. The signatures do not fix how
     * it relates to the list built by addChacWriteCallback.
     */
    void setChacWriteCallback(String macAddress, IChacWriteCallback callback);

    void removeChacWriteCallback(String macAddress, IChacWriteCallback callback);

    /**
     * Returns one callback rather than a list, unlike every other getter for a per-address kind.
     */
    IChacWriteCallback getChacWriteCallback(String macAddress);

    List<IChacWriteCallback> getChacWriteCallbacks(String macAddress);


    void addChacChangeCallback(String macAddress, IChacChangeCallback callback);

    void removeChacChangeCallback(String macAddress, IChacChangeCallback callback);

    List<IChacChangeCallback> getChacChangeCallbacks(String macAddress);


    void addDescReadCallback(String macAddress, IDescReadCallback callback);

    void removeDescReadCallback(String macAddress, IDescReadCallback callback);

    List<IDescReadCallback> getDescReadCallbacks(String macAddress);


    void addDescWriteCallback(String macAddress, IDescWriteCallback callback);

    void removeDescWriteCallback(String macAddress, IDescWriteCallback callback);

    List<IDescWriteCallback> getDescWriteCallbacks(String macAddress);

    /**
     * Scan status and scan error listeners take no address, like scan results, because the scan
     * calls are not tied to one device.
     */
    void addScanStatusCallback(IScanStatusCallback callback);

    void removeScanStatusCallback(IScanStatusCallback callback);

    List<IScanStatusCallback> getScanStatusCallbacks();

    void addScanErrorCallback(IScanErrorCallback callback);

    void removeScanErrorCallback(IScanErrorCallback callback);

    List<IScanErrorCallback> getScanErrorCallbacks();

    /**
     * The RSSI, MTU, PHY-read, PHY-update and connection-updated listeners below are all keyed by
     * device address.
     */
    void addReadRssiCallback(String macAddress, IReadRssiCallback callback);

    void removeReadRssiCallback(String macAddress, IReadRssiCallback callback);

    List<IReadRssiCallback> getReadRssiCallbacks(String macAddress);

    void addMtuChangeCallback(String macAddress, IMtuChangeCallback callback);

    void removeMtuChangeCallback(String macAddress, IMtuChangeCallback callback);

    List<IMtuChangeCallback> getMtuChangeCallbacks(String macAddress);

    void addPhyReadCallback(String macAddress, IPhyReadCallback callback);

    void removePhyReadCallback(String macAddress, IPhyReadCallback callback);

    List<IPhyReadCallback> getPhyReadCallbacks(String macAddress);

    void addPhyUpdateCallback(String macAddress, IPhyUpdateCallback callback);

    void removePhyUpdateCallback(String macAddress, IPhyUpdateCallback callback);

    public List<IPhyUpdateCallback> getPhyUpdateCallbacks(String macAddress);

    /**
     * Connection-parameter update listeners per device, matching the setConnectionParams and
     * requestConnectionPriority requests in BleOperationFactory by address.
     */
    void addConnectionUpdatedCallback(String macAddress, IConnectionUpdatedCallback callback);

    void removeConnectionUpdatedCallback(String macAddress, IConnectionUpdatedCallback callback);

    List<IConnectionUpdatedCallback> getConnectionUpdatedCallbacks(String macAddress);

    /**
     * 添加多包回调
     *
     * @param macAddress         macAddress
     * @param characteristicUUID characteristicUUID
     * @param callback           callback
     */
    void addMultiPkgsCallback(String macAddress, UUID characteristicUUID, IBleMultiPkgsCallback callback);

    /**
     * 移除多包回调
     *
     * @param macAddress         macAddress
     * @param characteristicUUID characteristicUUID
     * @param callback           callback
     */
    void removeMultiPkgsCallback(String macAddress, UUID characteristicUUID, IBleMultiPkgsCallback callback);

    /**
     * 获取多包回调
     *
     * @param macAddress         macAddress
     * @param characteristicUUID characteristicUUID
     * @return List<IBleMultiPkgsCallback>
     */
    List<IBleMultiPkgsCallback> getMultiPkgsCallbacks(String macAddress, UUID characteristicUUID);

    /**
     * 添加监听
     *
     * @param macAddress
     * @param callback
     */
    void addNotifyStatusChangedCallback(String macAddress, INotifyStatusChangedCallback callback);

    /**
     * 移除监听
     *
     * @param macAddress
     * @param callback
     */
    void removeNotifyStatusChangedCallback(String macAddress, INotifyStatusChangedCallback callback);

    /**
     * 获取监听回调
     *
     * @param macAddress
     * @return List<INotifyStatusChangedCallback>
     */
    List<INotifyStatusChangedCallback> getNotifyStatusChangedCallbacks(String macAddress);

    /**
     * removeDeviceCallbacks
     *
     * @param macAddress macAddress
     */
    void removeDeviceCallbacks(String macAddress);

    /**
     * 移除设备的所有回调
     */
    void removeAllCallbacks(String macAddress);

    /**
     * clear
     */
    void clear();

    /**
     * Notify-failure listeners are per address and kept as a separate list from the
     * notify-status-changed listeners.
     */
    void addNotifyFailCallback(String macAddress, INotifyFailCallback callback);
    void removeNotifyFailCallback(String macAddress, INotifyFailCallback callback);
    List<INotifyFailCallback> getNotifyFailCallbacks(String macAddress);
}
