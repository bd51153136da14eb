package app.task;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import app.ble.BleLogger;
import app.ble.GattUtils;
import app.ble.message.BleCharacteristicReadMessage;
import app.ble.message.BleCharacteristicWriteMessage;
import app.ble.message.BleConnectionUpdatedMessage;
import app.ble.message.BleDescriptorReadMessage;
import app.ble.message.BleDescriptorWriteMessage;
import app.ble.message.BleMtuChangedMessage;
import app.ble.message.BleReadRemoteRssiMessage;

import ble.scan.BleScanHandler;

import callback.BiCallback;

import com.fenbetia.wifipenlib.ble.core.callback.abs.IChacWriteCallback;

import java.util.UUID;

import request.PriorityRequest;
import task.RequestMtuTask;

/**
 * 对已连接设备的 GATT 操作；每个操作排进发送线程，结果经系统回调转成的消息送达。
 * 系统拒绝的操作按失败状态回报
 */
@SuppressLint("MissingPermission")
public class GattClient {

    public BleManager manager;

    public GattClient(BleManager manager) {
        this.manager = manager;
    }

    public boolean isConnected(String address) {
        return Boolean.TRUE.equals(manager.connectedStates.get(address));
    }

    public int getConnectCount() {
        return manager.connectedStates.size();
    }

    public int getMtu() {
        return manager.currentMtu;
    }

    public boolean isScanning() {
        return manager.scanner.isScanning();
    }

    public PriorityRequest stopScanning() {
        return manager.sendMessage(new PriorityRequest("", () -> new BleScanHandler().onHandlerMessage()));
    }

    public BluetoothGattCharacteristic findCharacteristic(String address, UUID serviceUuid, UUID charUuid) {
        BluetoothGatt gatt = manager.getGatt(address);
        if (gatt == null) {
            BleLogger.error(String.format("%s no gatt", address));
            return null;
        }
        BluetoothGattService service = gatt.getService(serviceUuid);
        BluetoothGattCharacteristic characteristic = service == null ? null : service.getCharacteristic(charUuid);
        if (characteristic == null) {
            BleLogger.error(String.format("%s no characteristic %s/%s", address, serviceUuid, charUuid));
        }
        return characteristic;
    }

    /**
     * 写特征值，系统忙时最多尝试 retry 次
     */
    public boolean write(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value, int writeType, int retry) {
        characteristic.setValue(value);
        characteristic.setWriteType(writeType);
        int count = retry <= 0 ? 1 : retry;
        for (int i = 0; i < count; i++) {
            if (gatt.writeCharacteristic(characteristic)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 写特征值，写的结果 (是否成功, 状态) 回调给 callback
     */
    public PriorityRequest writeCharacteristic(String address, UUID serviceUuid, UUID charUuid, byte[] value, int retry, BiCallback<Boolean, Integer> callback) {
        return writeWithCallback(address, serviceUuid, charUuid, value, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT, retry, callback);
    }

    /**
     * 不要求应答地写特征值，写的结果回调给 callback
     */
    public PriorityRequest writeCharacteristicRaw(String address, UUID serviceUuid, UUID charUuid, byte[] value, int retry, BiCallback<Boolean, Integer> callback) {
        return writeWithCallback(address, serviceUuid, charUuid, value, BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE, retry, callback);
    }

    public PriorityRequest writeWithCallback(String address, UUID serviceUuid, UUID charUuid, byte[] value, int writeType, int retry, BiCallback<Boolean, Integer> callback) {
        return manager.sendMessage(new PriorityRequest(address, () -> {
            BluetoothGattCharacteristic characteristic = findCharacteristic(address, serviceUuid, charUuid);
            if (characteristic == null) {
                callback.call(false, BluetoothGatt.GATT_FAILURE);
                return;
            }
            IChacWriteCallback writeCallback = (device, chac, singleValue, status) -> {
                if (!GattUtils.matchesCharacteristic(chac, serviceUuid, charUuid)) return;
                manager.callbackRegistry.removeSingleChacWriteCallback(address);
                callback.call(status == BluetoothGatt.GATT_SUCCESS, status);
            };
            manager.callbackRegistry.setChacWriteCallback(address, writeCallback);
            if (!write(manager.getGatt(address), characteristic, value, writeType, retry)) {
                manager.callbackRegistry.removeSingleChacWriteCallback(address);
                callback.call(false, BluetoothGatt.GATT_FAILURE);
            }
        }));
    }

    /**
     * 写特征值，结果经写回调送给监听者
     */
    public PriorityRequest writeCharacteristic(String address, UUID serviceUuid, UUID charUuid, byte[] value, int retry) {
        return manager.sendMessage(new PriorityRequest(address, () -> {
            BluetoothGattCharacteristic characteristic = findCharacteristic(address, serviceUuid, charUuid);
            if (characteristic == null) return;
            BluetoothGatt gatt = manager.getGatt(address);
            if (!write(gatt, characteristic, value, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT, retry)) {
                manager.sendMessage(new BleCharacteristicWriteMessage(gatt.getDevice(), characteristic, value, BluetoothGatt.GATT_FAILURE));
            }
        }));
    }

    public PriorityRequest readCharacteristic(String address, UUID serviceUuid, UUID charUuid) {
        return manager.sendMessage(new PriorityRequest(address, () -> {
            BluetoothGattCharacteristic characteristic = findCharacteristic(address, serviceUuid, charUuid);
            if (characteristic == null) return;
            BluetoothGatt gatt = manager.getGatt(address);
            if (!gatt.readCharacteristic(characteristic)) {
                manager.sendMessage(new BleCharacteristicReadMessage(gatt.getDevice(), characteristic, BluetoothGatt.GATT_FAILURE, null));
            }
        }));
    }

    public PriorityRequest readDescriptor(String address, UUID serviceUuid, UUID charUuid, UUID descUuid) {
        return manager.sendMessage(new PriorityRequest(address, () -> {
            BluetoothGattCharacteristic characteristic = findCharacteristic(address, serviceUuid, charUuid);
            BluetoothGattDescriptor descriptor = characteristic == null ? null : characteristic.getDescriptor(descUuid);
            if (descriptor == null) return;
            BluetoothGatt gatt = manager.getGatt(address);
            if (!gatt.readDescriptor(descriptor)) {
                manager.sendMessage(new BleDescriptorReadMessage(gatt.getDevice(), descriptor, BluetoothGatt.GATT_FAILURE, null));
            }
        }));
    }

    public PriorityRequest writeDescriptor(String address, UUID serviceUuid, UUID charUuid, UUID descUuid, byte[] value) {
        return manager.sendMessage(new PriorityRequest(address, () -> {
            BluetoothGattCharacteristic characteristic = findCharacteristic(address, serviceUuid, charUuid);
            BluetoothGattDescriptor descriptor = characteristic == null ? null : characteristic.getDescriptor(descUuid);
            if (descriptor == null) return;
            BluetoothGatt gatt = manager.getGatt(address);
            descriptor.setValue(value);
            if (!gatt.writeDescriptor(descriptor)) {
                manager.sendMessage(new BleDescriptorWriteMessage(gatt.getDevice(), descriptor, value, BluetoothGatt.GATT_FAILURE));
            }
        }));
    }

    /**
     * 打开或关闭特征值的通知，并把 value 写进其描述符
     */
    public PriorityRequest setNotification(String address, UUID serviceUuid, UUID charUuid, UUID descUuid, byte[] value) {
        return manager.sendMessage(new PriorityRequest(address, () -> {
            BluetoothGattCharacteristic characteristic = findCharacteristic(address, serviceUuid, charUuid);
            BluetoothGattDescriptor descriptor = characteristic == null ? null : characteristic.getDescriptor(descUuid);
            if (descriptor == null) return;
            BluetoothGatt gatt = manager.getGatt(address);
            boolean enable = !java.util.Arrays.equals(value, BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
            descriptor.setValue(value);
            if (!gatt.setCharacteristicNotification(characteristic, enable) || !gatt.writeDescriptor(descriptor)) {
                manager.sendMessage(new BleDescriptorWriteMessage(gatt.getDevice(), descriptor, value, BluetoothGatt.GATT_FAILURE));
            }
        }));
    }

    public PriorityRequest readRssi(String address) {
        return manager.sendMessage(new PriorityRequest(address, () -> {
            BluetoothGatt gatt = manager.getGatt(address);
            if (gatt != null && !gatt.readRemoteRssi()) {
                manager.sendMessage(new BleReadRemoteRssiMessage(gatt.getDevice(), 0, BluetoothGatt.GATT_FAILURE));
            }
        }));
    }

    public PriorityRequest readPhy(String address) {
        return manager.sendMessage(new PriorityRequest(address, () -> {
            BluetoothGatt gatt = manager.getGatt(address);
            if (gatt != null) {
                gatt.readPhy();
            }
        }));
    }

    public PriorityRequest setPreferredPhy(String address, int txPhy, int rxPhy, int phyOption) {
        return manager.sendMessage(new PriorityRequest(address, () -> {
            BluetoothGatt gatt = manager.getGatt(address);
            if (gatt != null) {
                gatt.setPreferredPhy(txPhy, rxPhy, phyOption);
            }
        }));
    }

    public PriorityRequest requestMtu(String address, int mtu) {
        return manager.sendMessage(new RequestMtuTask(address, () -> {
            BluetoothGatt gatt = manager.getGatt(address);
            if (gatt != null && !gatt.requestMtu(mtu)) {
                manager.sendMessage(new BleMtuChangedMessage(gatt.getDevice(), manager.getMtu(address), BluetoothGatt.GATT_FAILURE));
            }
        }));
    }

    public PriorityRequest requestConnectionPriority(String address, int priority) {
        return manager.sendMessage(new PriorityRequest(address, () -> {
            BluetoothGatt gatt = manager.getGatt(address);
            if (gatt != null && !gatt.requestConnectionPriority(priority)) {
                manager.sendMessage(new BleConnectionUpdatedMessage(gatt.getDevice(), 0, 0, 0, BluetoothGatt.GATT_FAILURE));
            }
        }));
    }
}
