/*
 * Keeps listeners for Bluetooth LE events in two kinds of container. Process-wide lists hold scan
 * results, scan errors, adapter status and scan status. Other maps go from a device address to
 * that device's list of listeners. One further map holds at most one write listener per address,
 * and another is keyed by address plus characteristic UUID. Add methods create a device's list on
 * first use and append to it, remove methods take one listener out, and get methods hand the
 * stored list to the code that dispatches events. Nothing here is synchronized, so callers on
 * several threads must coordinate access.
 */
package app.ble.callback;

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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BleCallbackRegistry implements ble2.BleCallbackRegistry {

    /**
     * These process-wide lists are not tied to any device. removeAllCallbacks leaves them alone;
     * only clear or single removals shrink them.
     */
    public List<IScanCallback> scanCallbacks;
    public List<IScanErrorCallback> scanErrorCallbacks;
    public List<IBlueStatusCallback> blueStatusCallbacks;
    public List<IScanStatusCallback> scanStatusCallbacks;
    /**
     * Add methods key these maps by the upper-cased address, but remove and get methods look up
     * the address exactly as passed. A caller must use the upper-case spelling to reach an entry
     * that an add created. A key whose list has been emptied by removals stays in the map, so a
     * get then returns an empty list rather than null.
     */
    public Map<String, List<IConnectStatusChangeCallback>> connectStatusChangeCallbacks;
    public Map<String, List<IChacChangeCallback>> chacChangeCallbacks;
    public Map<String, List<IDescReadCallback>> descReadCallbacks;
    public Map<String, List<IDescWriteCallback>> descWriteCallbacks;
    public Map<String, List<IChacReadCallback>> chacReadCallbacks;
    public Map<String, List<IChacWriteCallback>> chacWriteCallbacks;
    public Map<String, List<IReadRssiCallback>> readRssiCallbacks;
    public Map<String, List<IMtuChangeCallback>> mtuChangeCallbacks;
    public Map<String, List<IConnectionUpdatedCallback>> connectionUpdatedCallbacks;
    /**
     * Maps each address to one write listener, and each set replaces the last one. Unlike the
     * per-device list maps, its key is stored and looked up exactly as passed, with no
     * upper-casing.
     */
    public Map<String, IChacWriteCallback> singleChacWriteCallbacks;
    public Map<String, List<IServicesDiscoveredCallback>> servicesDiscoveredCallbacks;
    public Map<String, List<INotifyStatusChangedCallback>> notifyStatusChangedCallbacks;
    public Map<String, List<INotifyFailCallback>> notifyFailCallbacks;
    // keyed by upper-case address followed by the characteristic UUID
    public Map<String, List<IBleMultiPkgsCallback>> multiPkgsCallbacks;

    /**
     * Both PHY maps follow the same key rules as the per-device maps above: upper-cased on add,
     * exact on get and remove.
     */
    public Map<String, List<IPhyReadCallback>> phyReadCallbacks;
    public Map<String, List<IPhyUpdateCallback>> phyUpdateCallbacks;


    /**
     * Every container starts empty. Per-device getters return null for any address until something
     * is added under it, and the process-wide getters return empty lists.
     */
    public BleCallbackRegistry() {
        this.scanCallbacks = new LinkedList<>();
        this.scanErrorCallbacks = new LinkedList<>();
        this.blueStatusCallbacks = new LinkedList<>();
        this.scanStatusCallbacks = new LinkedList<>();
        this.connectStatusChangeCallbacks = new HashMap<>();
        this.chacChangeCallbacks = new HashMap<>();
        this.descReadCallbacks = new HashMap<>();
        this.descWriteCallbacks = new HashMap<>();
        this.chacReadCallbacks = new HashMap<>();
        this.chacWriteCallbacks = new HashMap<>();
        this.readRssiCallbacks = new HashMap<>();
        this.mtuChangeCallbacks = new HashMap<>();
        this.connectionUpdatedCallbacks = new HashMap<>();
        this.singleChacWriteCallbacks = new HashMap<>();
        this.servicesDiscoveredCallbacks = new HashMap<>();
        this.notifyStatusChangedCallbacks = new HashMap<>();
        this.notifyFailCallbacks = new HashMap<>();
        this.multiPkgsCallbacks = new HashMap<>();
        this.phyReadCallbacks = new HashMap<>();
        this.phyUpdateCallbacks = new HashMap<>();
    }


    /**
     * Empties every list and map, the process-wide ones included. The process-wide lists are
     * cleared in place, so a list a caller got earlier from a getter is now empty too. Per-device
     * entries are dropped whole, so later gets return null until new listeners are added.
     */
    @Override
    public void clear() {
        this.scanCallbacks.clear();
        this.scanErrorCallbacks.clear();
        this.blueStatusCallbacks.clear();
        this.scanStatusCallbacks.clear();
        this.descReadCallbacks.clear();
        this.descWriteCallbacks.clear();
        this.readRssiCallbacks.clear();
        this.mtuChangeCallbacks.clear();
        this.singleChacWriteCallbacks.clear();
        this.servicesDiscoveredCallbacks.clear();
        this.multiPkgsCallbacks.clear();
        this.connectStatusChangeCallbacks.clear();
        this.chacChangeCallbacks.clear();
        this.chacReadCallbacks.clear();
        this.chacWriteCallbacks.clear();
        this.connectionUpdatedCallbacks.clear();
        this.notifyStatusChangedCallbacks.clear();
        this.notifyFailCallbacks.clear();
        this.phyReadCallbacks.clear();
        this.phyUpdateCallbacks.clear();
    }

    /**
     * Drops the entry keyed exactly by this string from each map, including the single write
     * listener, and leaves the process-wide lists untouched. Entries made by the add methods sit
     * under upper-case keys, so the address must be passed in upper case to reach them.
     */
    @Override
    public void removeAllCallbacks(String address) {
        this.connectStatusChangeCallbacks.remove(address);
        this.chacChangeCallbacks.remove(address);
        this.descReadCallbacks.remove(address);
        this.descWriteCallbacks.remove(address);
        this.chacReadCallbacks.remove(address);
        this.chacWriteCallbacks.remove(address);
        this.readRssiCallbacks.remove(address);
        this.mtuChangeCallbacks.remove(address);
        this.connectionUpdatedCallbacks.remove(address);
        this.singleChacWriteCallbacks.remove(address);
        this.servicesDiscoveredCallbacks.remove(address);
        this.notifyStatusChangedCallbacks.remove(address);
        this.notifyFailCallbacks.remove(address);
        this.multiPkgsCallbacks.remove(address);
        this.phyReadCallbacks.remove(address);
        this.phyUpdateCallbacks.remove(address);
    }

    /**
     * Delegates entirely to removeAllCallbacks, so the two names behave identically.
     */
    @Override
    public void removeDeviceCallbacks(String address) {
        removeAllCallbacks(address);
    }

    /**
     * Appends with no duplicate check. Registering the same listener twice puts it in the list
     * twice, and a later removeScanCallback takes out only the first equal occurrence.
     */
    @Override
    public void addScanCallback(IScanCallback scanCallback) {
        this.scanCallbacks.add(scanCallback);
    }

    /**
     * Removing a listener that is not in the list leaves the list unchanged and raises no error.
     */
    @Override
    public void removeScanCallback(IScanCallback scanCallback) {
        this.scanCallbacks.remove(scanCallback);
    }

    @Override
    public void addScanErrorCallback(IScanErrorCallback scanErrorCallback) {
        this.scanErrorCallbacks.add(scanErrorCallback);
    }

    @Override
    public void removeScanErrorCallback(IScanErrorCallback scanErrorCallback) {
        this.scanErrorCallbacks.remove(scanErrorCallback);
    }

    @Override
    public void addBlueStatusCallback(IBlueStatusCallback bluetoothStatusCallback) {
        this.blueStatusCallbacks.add(bluetoothStatusCallback);
    }

    @Override
    public void removeBlueStatusCallback(IBlueStatusCallback bluetoothStatusCallback) {
        this.blueStatusCallbacks.remove(bluetoothStatusCallback);
    }

    /**
     * Follows the same rules as addScanCallback: registration order is kept and duplicates are
     * allowed.
     */
    @Override
    public void addScanStatusCallback(IScanStatusCallback scanStatusCallback) {
        this.scanStatusCallbacks.add(scanStatusCallback);
    }

    @Override
    public void removeScanStatusCallback(IScanStatusCallback scanStatusCallback) {
        this.scanStatusCallbacks.remove(scanStatusCallback);
    }

    /**
     * Creates this address's list on the first registration and appends to it afterwards.
     * Listeners for one device keep registration order, and the same listener may appear more than
     * once.
     */
    @Override
    public void addConnectStatusChangeCallback(String address, IConnectStatusChangeCallback connectStatusChangeCallback) {
        // Upper-casing makes "aa:bb:cc:dd:ee:ff" and "AA:BB:CC:DD:EE:FF" share one list, stored
        // under the upper-case form. The conversion uses the default locale. A null address throws
        // NullPointerException here, before anything is stored.
        address = address.toUpperCase();
        List<IConnectStatusChangeCallback> connectStatusChangeCallbacks = this.connectStatusChangeCallbacks.get(address);
        // On a first registration the new list is filled before it is put, so this path never
        // leaves an empty list in the map.
        if (connectStatusChangeCallbacks == null) {
            connectStatusChangeCallbacks = new ArrayList<>();
            connectStatusChangeCallbacks.add(connectStatusChangeCallback);
            this.connectStatusChangeCallbacks.put(address, connectStatusChangeCallbacks);
        } else {
            connectStatusChangeCallbacks.add(connectStatusChangeCallback);
        }
    }

    /**
     * Looks up the address without upper-casing it. For example, add("aa:bb:cc:dd:ee:ff", cb)
     * stores cb under "AA:BB:CC:DD:EE:FF". A remove with the lower-case string then gets null, the
     * if is skipped, and cb stays registered.
     */
    @Override
    public void removeConnectStatusChangeCallback(String address, IConnectStatusChangeCallback connectStatusChangeCallback) {
        List<IConnectStatusChangeCallback> connectStatusChangeCallbacks = this.connectStatusChangeCallbacks.get(address);
        if (connectStatusChangeCallbacks != null) {
            // Only the first equal occurrence is removed, and the list stays in the map even when
            // it becomes empty.
            connectStatusChangeCallbacks.remove(connectStatusChangeCallback);
        }
    }

    /**
     * Uses the same get-or-create pattern and upper-case key as addConnectStatusChangeCallback,
     * here for characteristic-change listeners.
     */
    @Override
    public void addChacChangeCallback(String address, IChacChangeCallback characteristicChangeCallback) {
        address = address.toUpperCase();
        List<IChacChangeCallback> chacChangeCallbak = this.chacChangeCallbacks.get(address);
        if (chacChangeCallbak == null) {
            chacChangeCallbak = new ArrayList<>();
            chacChangeCallbak.add(characteristicChangeCallback);
            this.chacChangeCallbacks.put(address, chacChangeCallbak);
        } else {
            chacChangeCallbak.add(characteristicChangeCallback);
        }
    }

    @Override
    public void removeChacChangeCallback(String address, IChacChangeCallback characteristicChangeCallback) {
        List<IChacChangeCallback> characteristicChangeCallbacks = this.chacChangeCallbacks.get(address);
        if (characteristicChangeCallbacks != null) {
            characteristicChangeCallbacks.remove(characteristicChangeCallback);
        }
    }

    /**
     * Uses the same get-or-create pattern for characteristic-read listeners; the list is found
     * again only through the upper-case address.
     */
    @Override
    public void addChacReadCallback(String address, IChacReadCallback characteristicReadCallback) {
        address = address.toUpperCase();
        List<IChacReadCallback> chacReadCallbak = this.chacReadCallbacks.get(address);
        if (chacReadCallbak == null) {
            chacReadCallbak = new ArrayList<>();
            chacReadCallbak.add(characteristicReadCallback);
            this.chacReadCallbacks.put(address, chacReadCallbak);
        } else {
            chacReadCallbak.add(characteristicReadCallback);
        }
    }

    @Override
    public void removeChacReadCallback(String address, IChacReadCallback characteristicReadCallback) {
        List<IChacReadCallback> characteristicReadCallbacks = this.chacReadCallbacks.get(address);
        if (characteristicReadCallbacks != null) {
            characteristicReadCallbacks.remove(characteristicReadCallback);
        }
    }

    /**
     * Uses the same pattern for descriptor-read listeners, keyed by the upper-cased address.
     */
    @Override
    public void addDescReadCallback(String address, IDescReadCallback descriptorReadCallback) {
        address = address.toUpperCase();
        List<IDescReadCallback> descReadCallbak = this.descReadCallbacks.get(address);
        if (descReadCallbak == null) {
            descReadCallbak = new ArrayList<>();
            descReadCallbak.add(descriptorReadCallback);
            this.descReadCallbacks.put(address, descReadCallbak);
        } else {
            descReadCallbak.add(descriptorReadCallback);
        }
    }

    @Override
    public void removeDescReadCallback(String address, IDescReadCallback descReadCallback) {
        List<IDescReadCallback> descReadCallbacks = this.descReadCallbacks.get(address);
        if (descReadCallbacks != null) {
            descReadCallbacks.remove(descReadCallback);
        }
    }

    @Override
    public void addDescWriteCallback(String address, IDescWriteCallback descriptorWriteCallback) {
        address = address.toUpperCase();
        List<IDescWriteCallback> descWriteCallbak = this.descWriteCallbacks.get(address);
        if (descWriteCallbak == null) {
            descWriteCallbak = new ArrayList<>();
            descWriteCallbak.add(descriptorWriteCallback);
            this.descWriteCallbacks.put(address, descWriteCallbak);
        } else {
            descWriteCallbak.add(descriptorWriteCallback);
        }
    }

    @Override
    public void removeDescWriteCallback(String address, IDescWriteCallback descriptorWriteCallback) {
        List<IDescWriteCallback> descWriteCallbacks = this.descWriteCallbacks.get(address);
        if (descWriteCallbacks != null) {
            descWriteCallbacks.remove(descriptorWriteCallback);
        }
    }

    /**
     * Uses the same pattern for RSSI-read listeners. Each call appends, so a listener registered
     * before every read accumulates unless it is removed.
     */
    @Override
    public void addReadRssiCallback(String address, IReadRssiCallback readRssiCallback) {
        address = address.toUpperCase();
        List<IReadRssiCallback> readRssiCallbak = this.readRssiCallbacks.get(address);
        if (readRssiCallbak == null) {
            readRssiCallbak = new ArrayList<>();
            readRssiCallbak.add(readRssiCallback);
            this.readRssiCallbacks.put(address, readRssiCallbak);
        } else {
            readRssiCallbak.add(readRssiCallback);
        }
    }

    @Override
    public void removeReadRssiCallback(String address, IReadRssiCallback readRssiCallback) {
        List<IReadRssiCallback> readRssiCallbacks = this.readRssiCallbacks.get(address);
        if (readRssiCallbacks != null) {
            readRssiCallbacks.remove(readRssiCallback);
        }
    }

    @Override
    public void addMtuChangeCallback(String address, IMtuChangeCallback mtuChangeCallback) {
        address = address.toUpperCase();
        List<IMtuChangeCallback> mtuChangeCallbak = this.mtuChangeCallbacks.get(address);
        if (mtuChangeCallbak == null) {
            mtuChangeCallbak = new ArrayList<>();
            mtuChangeCallbak.add(mtuChangeCallback);
            this.mtuChangeCallbacks.put(address, mtuChangeCallbak);
        } else {
            mtuChangeCallbak.add(mtuChangeCallback);
        }
    }

    @Override
    public void removeMtuChangeCallback(String address, IMtuChangeCallback mtuChangeCallback) {
        List<IMtuChangeCallback> mtuChangeCallbacks = this.mtuChangeCallbacks.get(address);
        if (mtuChangeCallbacks != null) {
            mtuChangeCallbacks.remove(mtuChangeCallback);
        }
    }

    /**
     * Uses the same pattern for connection-update listeners, keyed by the upper-cased address.
     */
    @Override
    public void addConnectionUpdatedCallback(String address, IConnectionUpdatedCallback connectionUpdatedCallback) {
        address = address.toUpperCase();
        List<IConnectionUpdatedCallback> connectionUpdatedCallbak = this.connectionUpdatedCallbacks.get(address);
        if (connectionUpdatedCallbak == null) {
            connectionUpdatedCallbak = new ArrayList<>();
            connectionUpdatedCallbak.add(connectionUpdatedCallback);
            this.connectionUpdatedCallbacks.put(address, connectionUpdatedCallbak);
        } else {
            connectionUpdatedCallbak.add(connectionUpdatedCallback);
        }
    }

    @Override
    public void removeConnectionUpdatedCallback(String address, IConnectionUpdatedCallback connectionUpdatedCallback) {
        List<IConnectionUpdatedCallback> connectionUpdatedCallbacks = this.connectionUpdatedCallbacks.get(address);
        if (connectionUpdatedCallbacks != null) {
            connectionUpdatedCallbacks.remove(connectionUpdatedCallback);
        }
    }

    @Override
    public void addServicesDiscoveredCallback(String address, IServicesDiscoveredCallback servicesDiscoveredCallback) {
        address = address.toUpperCase();
        List<IServicesDiscoveredCallback> servicesDiscoveredCallbak = this.servicesDiscoveredCallbacks.get(address);
        if (servicesDiscoveredCallbak == null) {
            servicesDiscoveredCallbak = new ArrayList<>();
            servicesDiscoveredCallbak.add(servicesDiscoveredCallback);
            this.servicesDiscoveredCallbacks.put(address, servicesDiscoveredCallbak);
        } else {
            servicesDiscoveredCallbak.add(servicesDiscoveredCallback);
        }
    }

    @Override
    public void removeServicesDiscoveredCallback(String address, IServicesDiscoveredCallback servicesDiscoveredCallback) {
        List<IServicesDiscoveredCallback> servicesDiscoveredCallbacks = this.servicesDiscoveredCallbacks.get(address);
        if (servicesDiscoveredCallbacks != null) {
            servicesDiscoveredCallbacks.remove(servicesDiscoveredCallback);
        }
    }

    /**
     * This list is separate from singleChacWriteCallbacks. A listener added here is not returned
     * by getChacWriteCallback, and setChacWriteCallback does not touch this list.
     */
    @Override
    public void addChacWriteCallback(String address, IChacWriteCallback characteristicWriteCallback) {
        address = address.toUpperCase();
        List<IChacWriteCallback> chacWriteCallbak = this.chacWriteCallbacks.get(address);
        if (chacWriteCallbak == null) {
            chacWriteCallbak = new ArrayList<>();
            chacWriteCallbak.add(characteristicWriteCallback);
            this.chacWriteCallbacks.put(address, chacWriteCallbak);
        } else {
            chacWriteCallbak.add(characteristicWriteCallback);
        }
    }

    @Override
    public void removeChacWriteCallback(String address, IChacWriteCallback characteristicWriteCallback) {
        List<IChacWriteCallback> characteristicWriteCallbacks = this.chacWriteCallbacks.get(address);
        if (characteristicWriteCallbacks != null) {
            characteristicWriteCallbacks.remove(characteristicWriteCallback);
        }
    }

    /**
     * Uses the same pattern for notify-status listeners; removeNotifyStatusChangedCallback needs
     * the upper-case address to find them.
     */
    @Override
    public void addNotifyStatusChangedCallback(String address, INotifyStatusChangedCallback notifyStatusChangedCallback) {
        address = address.toUpperCase();
        List<INotifyStatusChangedCallback> notifyStatusChangedCallbak = this.notifyStatusChangedCallbacks.get(address);
        if (notifyStatusChangedCallbak == null) {
            notifyStatusChangedCallbak = new ArrayList<>();
            notifyStatusChangedCallbak.add(notifyStatusChangedCallback);
            this.notifyStatusChangedCallbacks.put(address, notifyStatusChangedCallbak);
        } else {
            notifyStatusChangedCallbak.add(notifyStatusChangedCallback);
        }
    }

    @Override
    public void removeNotifyStatusChangedCallback(String address, INotifyStatusChangedCallback notifyStatusChangedCallback) {
        List<INotifyStatusChangedCallback> notifyStatusChangedCallbacks = this.notifyStatusChangedCallbacks.get(address);
        if (notifyStatusChangedCallbacks != null) {
            notifyStatusChangedCallbacks.remove(notifyStatusChangedCallback);
        }
    }

    /**
     * Uses the same pattern for notify-failure listeners.
     */
    @Override
    public void addNotifyFailCallback(String address, INotifyFailCallback notifyFailCallback) {
        address = address.toUpperCase();
        List<INotifyFailCallback> notifyFailCallbak = this.notifyFailCallbacks.get(address);
        if (notifyFailCallbak == null) {
            notifyFailCallbak = new ArrayList<>();
            notifyFailCallbak.add(notifyFailCallback);
            this.notifyFailCallbacks.put(address, notifyFailCallbak);
        } else {
            notifyFailCallbak.add(notifyFailCallback);
        }
    }

    @Override
    public void removeNotifyFailCallback(String address, INotifyFailCallback notifyFailCallback) {
        List<INotifyFailCallback> notifyFailCallbacks = this.notifyFailCallbacks.get(address);
        if (notifyFailCallbacks != null) {
            notifyFailCallbacks.remove(notifyFailCallback);
        }
    }

    /**
     * The key joins the upper-cased address and the characteristic UUID, so one device can hold a
     * separate list for each characteristic.
     */
    @Override
    public void addMultiPkgsCallback(String address, UUID chacUuid, IBleMultiPkgsCallback multiPkgsCallback) {
        // For example, address "aa:bb:cc:dd:ee:ff" and UUID 12345678-1234-1234-1234-123456789abc
        // give the key "AA:BB:CC:DD:EE:FF12345678-1234-1234-1234-123456789abc", with no separator.
        // A null UUID throws NullPointerException.
        address = address.toUpperCase() + chacUuid.toString();
        List<IBleMultiPkgsCallback> multiPkgsCallbak = this.multiPkgsCallbacks.get(address);
        if (multiPkgsCallbak == null) {
            multiPkgsCallbak = new ArrayList<>();
            multiPkgsCallbak.add(multiPkgsCallback);
            this.multiPkgsCallbacks.put(address, multiPkgsCallbak);
        } else {
            multiPkgsCallbak.add(multiPkgsCallback);
        }
    }

    @Override
    public void removeMultiPkgsCallback(String address, UUID chacUuid, IBleMultiPkgsCallback multiPkgsCallback) {
        // Builds the key exactly as addMultiPkgsCallback does, so unlike the other remove methods,
        // any letter case of the address matches.
        address = address.toUpperCase() + chacUuid.toString();

        List<IBleMultiPkgsCallback> multiPkgsCallbacks = this.multiPkgsCallbacks.get(address);
        if (multiPkgsCallbacks != null) {
            multiPkgsCallbacks.remove(multiPkgsCallback);
        }
    }

    /**
     * HashMap.put replaces any listener already set for this address, so only the latest one is
     * kept. A null listener is stored as a value, and getChacWriteCallback then returns null just
     * as when nothing was set.
     */
    @Override
    public void setChacWriteCallback(String address, IChacWriteCallback characteristicWriteCallback) {
        this.singleChacWriteCallbacks.put(address, characteristicWriteCallback);
    }

    public void removeSingleChacWriteCallback(String address) {
        this.singleChacWriteCallbacks.remove(address);
    }

    /**
     * Returns the stored list itself, not a copy. The result is null if nothing was ever added
     * under this exact key, and changes made through it show up in the registry.
     */
    @Override
    public List<IConnectStatusChangeCallback> getConnectStatusChangeCallbacks(String address) {
        return this.connectStatusChangeCallbacks.get(address);
    }

    @Override
    public List<IChacChangeCallback> getChacChangeCallbacks(String address) {
        return this.chacChangeCallbacks.get(address);
    }

    @Override
    public List<IDescReadCallback> getDescReadCallbacks(String address) {
        return this.descReadCallbacks.get(address);
    }

    @Override
    public List<IDescWriteCallback> getDescWriteCallbacks(String address) {
        return this.descWriteCallbacks.get(address);
    }

    @Override
    public List<IChacReadCallback> getChacReadCallbacks(String address) {
        return this.chacReadCallbacks.get(address);
    }

    @Override
    public List<IReadRssiCallback> getReadRssiCallbacks(String address) {
        return this.readRssiCallbacks.get(address);
    }

    @Override
    public List<IMtuChangeCallback> getMtuChangeCallbacks(String address) {
        return this.mtuChangeCallbacks.get(address);
    }

    @Override
    public List<IConnectionUpdatedCallback> getConnectionUpdatedCallbacks(String address) {
        return this.connectionUpdatedCallbacks.get(address);
    }

    @Override
    public List<IServicesDiscoveredCallback> getServicesDiscoveredCallbacks(String address) {
        return this.servicesDiscoveredCallbacks.get(address);
    }

    @Override
    public IChacWriteCallback getChacWriteCallback(String address) {
        // The result is null when nothing is set. The address must match the spelling given to
        // setChacWriteCallback.
        return this.singleChacWriteCallbacks.get(address);
    }

    /**
     * Returns the process-wide list itself. Because clear empties it in place, a reference a
     * caller keeps sees later additions and clearing.
     */
    @Override
    public List<IScanCallback> getScanCallbacks() {
        return this.scanCallbacks;
    }

    @Override
    public List<IScanErrorCallback> getScanErrorCallbacks() {
        return this.scanErrorCallbacks;
    }

    @Override
    public List<IBlueStatusCallback> getBlueStatusCallbacks() {
        return this.blueStatusCallbacks;
    }

    @Override
    public List<IScanStatusCallback> getScanStatusCallbacks() {
        return this.scanStatusCallbacks;
    }

    /**
     * Returns the list built by addChacWriteCallback, not the single listener from
     * setChacWriteCallback. The address must match in case.
     */
    @Override
    public List<IChacWriteCallback> getChacWriteCallbacks(String address) {
        return this.chacWriteCallbacks.get(address);
    }

    @Override
    public List<INotifyStatusChangedCallback> getNotifyStatusChangedCallbacks(String address) {
        return this.notifyStatusChangedCallbacks.get(address);
    }

    @Override
    public List<INotifyFailCallback> getNotifyFailCallbacks(String address) {
        return this.notifyFailCallbacks.get(address);
    }

    /**
     * Upper-cases the address the same way the add method does, so this lookup works in any case,
     * unlike the getters keyed by address alone.
     */
    @Override
    public List<IBleMultiPkgsCallback> getMultiPkgsCallbacks(String address, UUID chacUuid) {
        return this.multiPkgsCallbacks.get(address.toUpperCase() + chacUuid.toString());
    }

    /**
     * Uses the same get-or-create pattern for PHY-read listeners, keyed by the upper-cased
     * address.
     */
    @Override
    public void addPhyReadCallback(String address, IPhyReadCallback callback) {
        address = address.toUpperCase();
        List<IPhyReadCallback> phyReadCallbs = this.phyReadCallbacks.get(address);
        if (phyReadCallbs == null) {
            phyReadCallbs = new ArrayList<>();
            phyReadCallbs.add(callback);
            this.phyReadCallbacks.put(address, phyReadCallbs);
        } else {
            phyReadCallbs.add(callback);
        }
    }

    /**
     * Looks up the exact key with no upper-casing, so pass the upper-case address.
     */
    @Override
    public List<IPhyReadCallback> getPhyReadCallbacks(String address) {
        return this.phyReadCallbacks.get(address);
    }

    @Override
    public void removePhyReadCallback(String address, IPhyReadCallback phyReadCallback) {
        List<IPhyReadCallback> phyReadCallbacks = this.phyReadCallbacks.get(address);
        if (phyReadCallbacks != null) {
            phyReadCallbacks.remove(phyReadCallback);
        }
    }


    /**
     * Uses the same get-or-create pattern for PHY-update listeners.
     */
    @Override
    public void addPhyUpdateCallback(String address, IPhyUpdateCallback callback) {
        address = address.toUpperCase();
        List<IPhyUpdateCallback> phyUpdateCallbs = this.phyUpdateCallbacks.get(address);
        if (phyUpdateCallbs == null) {
            phyUpdateCallbs = new ArrayList<>();
            phyUpdateCallbs.add(callback);
            this.phyUpdateCallbacks.put(address, phyUpdateCallbs);
        } else {
            phyUpdateCallbs.add(callback);
        }
    }

    @Override
    public List<IPhyUpdateCallback> getPhyUpdateCallbacks(String address) {
        return this.phyUpdateCallbacks.get(address);
    }


    /**
     * Matches the address exactly. The list stays in the map after its last listener is removed.
     */
    @Override
    public void removePhyUpdateCallback(String address, IPhyUpdateCallback phyUpdateCallback) {
        List<IPhyUpdateCallback> phyUpdateCallbacks = this.phyUpdateCallbacks.get(address);
        if (phyUpdateCallbacks != null) {
            phyUpdateCallbacks.remove(phyUpdateCallback);
        }
    }
}
