package app.ble.request;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import app.ble.GattUtils;
import app.task.BleRequestBuilder;
import app.task.NamedTask;

import ble.BleUuids;

import com.fenbetia.wifipenlib.ble.core.callback.abs.IDescWriteCallback;

import java.util.Queue;
import java.util.UUID;

/**
 * 打开特征值的通知：支持 notify 的用通知，否则用指示；结果为 "notification" 或 "indication"
 */
public final class NotifyRequest extends BleRequestBuilder {

    public NotifyTask operation;

    public NotifyRequest(String macAddress, UUID serviceUuid, UUID charUuid, Queue<BleRequestBuilder> queue) {
        super(macAddress, queue);
        operation = new NotifyTask(this.macAddress);
        operation.serviceUuid = serviceUuid;
        operation.charUuid = charUuid;
    }

    @Override
    public NamedTask getOptions() {
        return operation;
    }

    @Override
    public NamedTask toTask() {
        return operation;
    }

    public static class NotifyTask extends NamedTask<String> {
        public UUID serviceUuid;
        public UUID charUuid;
        public IDescWriteCallback internalCallback;

        public NotifyTask(String macAddress) {
            super(macAddress);
        }

        @Override
        public void execute() {
            if (!executor().client.isConnected(getName())) {
                fail(new IllegalStateException(String.format("%s device not connect", getName())));
                return;
            }
            BluetoothGattCharacteristic characteristic = executor().client.findCharacteristic(getName(), serviceUuid, charUuid);
            if (characteristic == null) {
                fail(new IllegalStateException(String.format("%s no chac %s", getName(), charUuid)));
                return;
            }
            String kind;
            byte[] value;
            if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                kind = "notification";
                value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE;
            } else if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0) {
                kind = "indication";
                value = BluetoothGattDescriptor.ENABLE_INDICATION_VALUE;
            } else {
                fail(new IllegalStateException(String.format("%s chac %s can not notify", getName(), charUuid)));
                return;
            }
            internalCallback = (device, descriptor, singleValue, status) -> {
                if (!GattUtils.matchesDescriptor(descriptor, serviceUuid, charUuid, BleUuids.CLIENT_CHARACTERISTIC_CONFIG)) {
                    return;
                }
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    succeed(kind);
                } else {
                    fail(new IllegalStateException(String.format("%s enable %s fail,status=%d", device.getAddress(), kind, status)));
                }
            };
            executor().addDescWriteListener(getName(), internalCallback);
            setFuture(executor().client.setNotification(getName(), serviceUuid, charUuid, BleUuids.CLIENT_CHARACTERISTIC_CONFIG, value));
        }

        @Override
        public void onCancel() {
            super.onCancel();
            executor().removeDescWriteListener(getName(), internalCallback);
        }
    }
}
