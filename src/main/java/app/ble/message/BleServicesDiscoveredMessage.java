/*
 * Reports the result of GATT service discovery for one device on the sender thread. The global
 * callback gets the device address, the service list and the status. Each discovery callback
 * registered under that address then gets the device with the same list and status. The same list
 * reference goes to every listener, so all of them see one shared list rather than copies.
 */
package app.ble.message;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattService;

import com.fenbetia.wifipenlib.ble.core.callback.GlobalBleCallback;
import com.fenbetia.wifipenlib.ble.core.callback.abs.IServicesDiscoveredCallback;

import app.ble.BleLogger;
import messenger.DeviceMessage;

import java.util.Iterator;
import java.util.List;

public class BleServicesDiscoveredMessage extends DeviceMessage implements BleCallbackMessage {
    public BluetoothDevice device;
    public List<BluetoothGattService> services;
    public int status;


    public BleServicesDiscoveredMessage(BluetoothDevice device, List<BluetoothGattService> services, int status) {
        super(device.getAddress());
        this.device = device;
        this.services = services;
        this.status = status;
    }

    @Override
    public final void onHandlerMessage() {
        assertCurrentIsSenderThread();
        if (ble.BleConfig.debugEnabled) {
            // Only when debug logging is on, the service UUIDs are joined inside square brackets,
            // each one followed by a comma, and logged with the address and status.
            StringBuilder serviceBuilder = new StringBuilder("[");
            Iterator<BluetoothGattService> iterator = services.iterator();
            while(iterator.hasNext()){
                serviceBuilder.append(iterator.next().getUuid().toString()+",");
            }

            serviceBuilder.append("]");
            BleLogger.debug(String.format("BleCallback OnServicesDiscoveredMessage:mac=%s,status=%d,services=%s",
                    device.getAddress(),
                    status ,
                    serviceBuilder.toString()));

        }

        GlobalBleCallback globalBle = getManager().getGlobalBleCallback();
        if (null != globalBle){
            globalBle.onServicesDiscovered(device.getAddress(),services, status);
        }

        List<IServicesDiscoveredCallback> iServicesDiscoveredCallbacks = getManager().getCallbackRegistry().getServicesDiscoveredCallbacks(getKey());

        // A null or empty list ends handling after the global callback.
        if (null == iServicesDiscoveredCallbacks || iServicesDiscoveredCallbacks.isEmpty()) return;

        for (IServicesDiscoveredCallback servicesDiscoveredCallback : iServicesDiscoveredCallbacks){
            servicesDiscoveredCallback.onServicesDiscovered(device,services,status);
        }
    }
}
